/*
 * Song grid screen. onCreate fullscreens the window, adds a screen-width banner, loads parallel
 * string arrays of titles, authors, audio names, lyrics and translations, and shows titles and
 * authors in a grid. A tap copies the entries at that position into AppState's static song fields,
 * and PlayActivity later reads them; it then opens PlayActivity through AppState.open when
 * AppState.isOnline() passes, otherwise directly. Back only calls f.a() and never calls super, so
 * the back key does not finish this activity here.
 */
package com.dortanor.thealbum_blackpinkoffline;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import d.app.helper.SongGridAdapter;
import d.b.b.a.a.e_2;
import d.b.b.a.a.f_2;
import d.b.b.b.AppState;

public class SecActivity extends  AppCompatActivity {


    public GridView songGrid;
    public d.b.b.a.a.h adView;
    public String[] titles;
    public String[] authors;
    /**
     * These arrays are indexed by grid position, so each must have at least as many entries as
     * titles.
     */
    public String[] mp3Files;

    public String[] lyricsTranslations;
    public String[] lyrics;

    @Override
    public void onBackPressed() {

        f.a();
    }

    @Override
    public void onPause() {


        super.onPause();
    }

    @Override
    public void onResume() {


        super.onResume();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sec);

        final RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.adCont);
        adView = new d.b.b.a.a.h(this);
        final String ADMOB_BANNER_AD_PUB_ID = getResources().getString(R.string.BANNER_AD_PUB_ID);
        adView.setAdUnitId(ADMOB_BANNER_AD_PUB_ID);
        parentLayout.addView(adView);
        final String TEST_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB";

        e_2.a adReqBuilder = new e_2.a();
        adReqBuilder.a.d.add(TEST_DEVICE_ID);
        e_2 adReq = adReqBuilder.b();
        // determine adSize
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth  = (int) (adWidthPixels/density);
        f_2 mAdSize = f_2.a(SecActivity.this, adWidth);
        adView.setAdSize(mAdSize);
        adView.a(adReq);


        String[] audios = getResources().getStringArray(R.array.audios_file);
        titles = getResources().getStringArray(R.array.audios_titles);
        authors = getResources().getStringArray(R.array.audios_authors);
        mp3Files = getResources().getStringArray(R.array.audios_mp3);
        lyricsTranslations = getResources().getStringArray(R.array.audios_lyrics_translation);
        lyrics = getResources().getStringArray(R.array.audios_lyrics);


        songGrid = (GridView) findViewById(R.id.grdSounds);
        // The adapter gets only titles and authors; the rest of the song data stays in this
        // activity's arrays until a tap.
        songGrid.setAdapter(new SongGridAdapter(SecActivity.this, titles, authors));

        songGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // All four AppState fields are set before the intent is built, because
                // PlayActivity reads them in its onCreate.
                AppState.songTitle = titles[position];
                AppState.songAudio = mp3Files[position];
                AppState.songLyrics = lyrics[position];
                AppState.songTranslation = lyricsTranslations[position];

                Intent intent = new Intent(SecActivity.this, PlayActivity.class);
                // When the check passes the intent goes to AppState.open, otherwise the activity is
                // started directly.
                if (AppState.isOnline()) {
                    AppState.open(intent, SecActivity.this);
                }else {
                    startActivity(intent);
                }
            }
        });



    }
}
