package com.dortanor.thealbum_blackpinkoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SecActivityTest {

    @Test
    public void gridShowsEachSongsTitleAndAuthorInTheFontOnCardsThirtyPercentHigh() {
        SecActivity songs = Robolectric.buildActivity(SecActivity.class).setup().get();
        GridView grid = songs.findViewById(R.id.grdSounds);
        String[] titles = songs.getResources().getStringArray(R.array.audios_titles);
        String[] authors = songs.getResources().getStringArray(R.array.audios_authors);

        assertEquals(titles.length, grid.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView title = cell.findViewById(R.id.txtTitle);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(authors[i], ((TextView) cell.findViewById(R.id.txtAuthor)).getText().toString());
            assertEquals("Mali-Light.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());

            cell.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST));
            assertEquals(300, cell.getMeasuredHeight());
        }
    }

    @Test
    public void tapOpensThePlayerWithThatSongOnlineAndOffline() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        SecActivity songs = Robolectric.buildActivity(SecActivity.class).setup().get();
        String[] lyrics = songs.getResources().getStringArray(R.array.audios_lyrics);

        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                        .setActiveNetworkInfo(null);
            }
            GridView grid = songs.findViewById(R.id.grdSounds);
            grid.performItemClick(grid.getChildAt(1), 1, 1);
            Intent open = shadowOf(songs).getNextStartedActivity();
            assertEquals(PlayActivity.class.getName(), open.getComponent().getClassName());

            PlayActivity player = Robolectric.buildActivity(PlayActivity.class, open).setup().get();
            assertEquals(songs.titles[1], player.titleText.getText().toString());
            assertEquals(lyrics[1], player.contentText.getText().toString());
        }
    }
}
