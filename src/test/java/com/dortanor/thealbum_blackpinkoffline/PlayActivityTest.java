package com.dortanor.thealbum_blackpinkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    PlayActivity player;

    /** Opens the player as the song grid does, on a track of 3 seconds. */
    @Before
    public void openFirstSong() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        SecActivity songs = Robolectric.buildActivity(SecActivity.class).setup().get();
        songs.songGrid.performItemClick(null, 0, 0);
        player = Robolectric.buildActivity(PlayActivity.class, shadowOf(songs).getNextStartedActivity()).setup().get();
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int background(android.view.View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void tabsSwitchBetweenLyricsAndTranslation() {
        String[] translations = player.getResources().getStringArray(R.array.audios_lyrics_translation);
        int white = player.getResources().getColor(R.color.white);

        player.translationText.performClick();
        assertEquals(translations[0], player.contentText.getText().toString());
        assertEquals(white, background(player.translationText));
        assertEquals(player.getResources().getColor(R.color.off_grey), background(player.romanizationText));

        player.romanizationText.performClick();
        assertEquals(player.getResources().getStringArray(R.array.audios_lyrics)[0], player.contentText.getText().toString());
        assertEquals(white, background(player.romanizationText));
    }

    @Test
    public void playStartsTheUpdaterAndPauseStopsThePlayer() {
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_round, icon(player.playButton));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1050));
        assertEquals(1000, player.seekbar.getProgress(), 100);
        assertEquals("00:01", player.positionText.getText().toString());
        assertEquals("00:01", player.remainingText.getText().toString());

        player.playButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_round, icon(player.playButton));
    }

    @Test
    public void dragOnTheSeekBarSeeksThePlayer() {
        player.playButton.performClick();
        float x = player.seekbar.getWidth() * 0.5f;
        long now = SystemClock.uptimeMillis();
        player.seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        player.seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500, player.mediaPlayer.getCurrentPosition(), 100);
    }

    @Test
    public void textSizeStepsWithinItsBounds() {
        player.decreaseButton.performClick();
        assertEquals(16, player.contentText.getTextSize(), 0.01);

        for (int i = 0; i < 30; i++) {
            player.increaseButton.performClick();
        }
        assertEquals(64, player.contentText.getTextSize(), 0.01);
        for (int i = 0; i < 30; i++) {
            player.decreaseButton.performClick();
        }
        assertEquals(22, player.contentText.getTextSize(), 0.01);
    }

    @Test
    public void repeatTogglesLoopingAndItsIcon() {
        player.repeatButton.performClick();
        assertTrue(player.mediaPlayer.isLooping());
        assertEquals(R.drawable.ic_repeat_on, icon(player.repeatButton));

        player.repeatButton.performClick();
        assertFalse(player.mediaPlayer.isLooping());
        assertEquals(R.drawable.ic_repeat_off, icon(player.repeatButton));
    }

    @Test
    public void backStopsAPlayingTrackAndFinishes() {
        player.playButton.performClick();
        MediaPlayer playing = player.mediaPlayer;

        player.onBackPressed();
        assertNull(player.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertTrue(player.isFinishing());
    }

    @Test
    public void backReleasesAPausedTrackAndEndsTheUpdater() {
        player.playButton.performClick();
        player.playButton.performClick();
        MediaPlayer paused = player.mediaPlayer;

        player.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(player.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
        assertFalse(player.myHandler.hasCallbacks(player.progressUpdater));
    }
}
