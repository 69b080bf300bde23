/*
 * Player screen for one song chosen earlier. onCreate fullscreens the window, adds a banner, finds
 * the raw audio resource named by AppState.songAudio, and shows AppState's title and lyrics, with
 * two tabs that swap between lyrics and translation. The play button toggles start and pause and
 * posts progressUpdater, which reads the player every 100 ms to move the seek bar and fill the
 * elapsed and remaining labels. The inner listener classes and the runnable all share this
 * activity's fields, mediaPlayer, isPaused, startTime and finalTime, through the activity
 * reference they are given. Back stops and releases the player, finishes the activity, and then
 * calls f.a().
 */
package com.dortanor.thealbum_blackpinkoffline;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import d.b.b.a.a.e_2;
import d.b.b.a.a.f_2;
import d.b.b.b.AppState;

import java.util.concurrent.TimeUnit;

public class PlayActivity extends androidx.appcompat.app.AppCompatActivity {

    public d.b.b.a.a.h adView;
    public TextView contentText;
    public TextView titleText;
    public TextView romanizationText;
    public TextView translationText;
    public TextView positionText;
    public TextView remainingText;


    public ImageView playButton;
    public ImageView increaseButton;
    public ImageView decreaseButton;
    public ImageView repeatButton;
    /**
     * Kept in step with the player's looping flag by the repeat button.
     */
    public boolean repeatEnabled = false;
    /**
     * Holds pixel values, because getTextSize() returns pixels.
     */
    public float textSize = 0;
    public float previousTextSize=0;

    /**
     * getIdentifier returns 0 when no raw resource has the given name.
     */
    public int resourceId=0;
    public MediaPlayer mediaPlayer;
    /**
     * Starts as "00:00" and is recomputed each tick; the runnable compares it with "00:00" to
     * detect the end of the track.
     */
    public String remainingData="00:00";
    /**
     * True at start because MediaPlayer.create returns a prepared player that is not yet playing.
     */
    public boolean isPaused=true;

    /**
     * Created during field initialisation on the main thread, so its posted runnables run on that
     * thread and may touch views.
     */
    public Handler myHandler = new Handler();
    /**
     * Both values are in milliseconds; startTime is the last position read and finalTime the track
     * length.
     */
    public double startTime = 0;
    public double finalTime = 0;
    public SeekBar seekbar;

    @Override
    public void onBackPressed() {


        // The player is released whether playing or paused; the null player also ends the updater.
        if (mediaPlayer != null) {
            // stop comes before release, and the field is set to null so that no handler reads a
            // released player afterwards.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        finish();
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
        setContentView(R.layout.activity_play);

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
        f_2 mAdSize = f_2.a(PlayActivity.this, adWidth);
        adView.setAdSize(mAdSize);
        adView.a(adReq);

        // The name is looked up among this package's raw resources; SecActivity sets it from the
        // audios_mp3 array.
        resourceId = getResources().getIdentifier(AppState.songAudio, "raw", getPackageName());
        // MediaPlayer.create returns a player that is already prepared, so getDuration can be
        // called below without calling prepare.
        mediaPlayer = MediaPlayer.create(this, resourceId);
        contentText = (TextView) findViewById(R.id.tvContent);
        titleText = (TextView) findViewById(R.id.txtSongTitle);
        romanizationText = (TextView) findViewById(R.id.txtRomanization);
        translationText = (TextView) findViewById(R.id.txtTranslation);
        positionText = (TextView) findViewById(R.id.tvDuration);
        remainingText = (TextView) findViewById(R.id.tvElapsed);

        playButton = (ImageView) findViewById(R.id.ivPlay);
        increaseButton = (ImageView) findViewById(R.id.ivInc);
        decreaseButton = (ImageView) findViewById(R.id.ivDec);
        repeatButton = (ImageView) findViewById(R.id.ivRepeate);

        titleText.setText(AppState.songTitle);
        contentText.setText(AppState.songLyrics);
        // The lyrics tab shows songLyrics and turns its own background white and the other tab's
        // background grey; the translation tab below does the reverse.
        romanizationText.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {


                contentText.setText(AppState.songLyrics);
                romanizationText.setBackgroundColor(getResources().getColor(R.color.white));
                translationText.setBackgroundColor(getResources().getColor(R.color.off_grey));
            }
        });

        translationText.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                contentText.setText(AppState.songTranslation);
                romanizationText.setBackgroundColor(getResources().getColor(R.color.off_grey));
                translationText.setBackgroundColor(getResources().getColor(R.color.white));
            }



        });


        // The seek bar's maximum is set to the track length in ms, so its progress values are
        // positions in ms.
        finalTime = mediaPlayer.getDuration();

        seekbar = (SeekBar) findViewById(R.id.seek_bar);
        seekbar.setMax((int) finalTime);
        seekbar.setPadding(0,0,0,0);
        seekbar.setOnTouchListener(new TouchListener(this));
        // The touch listener seeks only while playing; the change listener seeks on user drags
        // whether playing or not.
        seekbar.setOnSeekBarChangeListener(new SeekListener(this));

        playButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {


                // isPaused is true while playback is stopped: true means the next tap starts it,
                // false means the next tap pauses it.
                if (isPaused) {
                    mediaPlayer.start();
                    // Reads the position after start, so a resume after pausing at 30000 ms sets
                    // the bar to 30000.
                    startTime = mediaPlayer.getCurrentPosition();
                    seekbar.setProgress((int) startTime);
                    // Starts the 100 ms refresh; the runnable then keeps posting itself.
                    myHandler.postDelayed(progressUpdater, 100);

                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_round));
                    isPaused = false;
                } else {
                    mediaPlayer.pause();


                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_round));
                    isPaused = true;
                }

            }
        });


        increaseButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {


                // The check uses pixels, so size grows only while below 64 px; for example 62 px
                // becomes 64 px, and then no further.
                if (contentText.getTextSize() < 64) {
                    previousTextSize = contentText.getTextSize();
                    textSize = previousTextSize + 2;

                    contentText.setTextSize(textSize);
                    // Dividing by scaledDensity turns the pixel target into sp for setTextSize;
                    // for example 42 px at scaledDensity 2 gives 21 sp, which renders as 42 px.
                    contentText.setTextSize(textSize / getApplicationContext().getResources().getDisplayMetrics().scaledDensity);

                }

            }
        });

        decreaseButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {


                // Shrinks only while above 22 px, so 24 px becomes 22 px and then stops.
                if (contentText.getTextSize() > 22) {
                    previousTextSize = contentText.getTextSize();
                    textSize = previousTextSize - 2;
                    contentText.setTextSize(textSize);
                    contentText.setTextSize(textSize / getApplicationContext().getResources().getDisplayMetrics().scaledDensity);
                }
            }
        });


        repeatButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {


                if (repeatEnabled) {
                    repeatEnabled = false;
                    repeatButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_repeat_off));
                    // While looping is on, MediaPlayer restarts the track itself and does not call
                    // the completion listener.
                    mediaPlayer.setLooping(false);

                } else {
                    repeatEnabled = true;
                    repeatButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_repeat_on));
                    mediaPlayer.setLooping(true);
                }

            }
        });


        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
    }

    /**
     * On any touch, while the player is playing, it seeks to the bar's current progress, then
     * returns false so the SeekBar still handles the touch and dragging works.
     */
    public class TouchListener implements View.OnTouchListener {
        public final PlayActivity activity;

        public TouchListener(PlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if(activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                SeekBar sb = (SeekBar)view;
                activity.mediaPlayer.seekTo(sb.getProgress());
            }
            return false;
        }
    }


    public class SeekListener implements SeekBar.OnSeekBarChangeListener {
        public final PlayActivity activity;

        public SeekListener(PlayActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Seeks only on user changes, so the runnable's setProgress calls do not seek the
            // player again.
            if (fromUser) {
                activity.mediaPlayer.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    public class CompletionListener implements MediaPlayer.OnCompletionListener {

        public final PlayActivity activity;

        public CompletionListener(PlayActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            // Shows the play icon when the track ends; isPaused is not changed here.
            activity.playButton.setImageResource(R.drawable.ic_play_round);
        }
    }

    /**
     * Refreshes the seek bar and the time labels every 100 ms while a player exists.
     */
    public class ProgressRunnable implements Runnable {

        public final PlayActivity activity;

        public ProgressRunnable(PlayActivity activity) {
            this.activity = activity;

        }

        @Override
        public void run() {

            if (activity.mediaPlayer == null)
                return;

            // The position in ms drives both the bar and the labels.
            activity.startTime = activity.mediaPlayer.getCurrentPosition();

            activity.seekbar.setProgress((int)activity.startTime);
            // Remaining ms is split into minutes and leftover seconds; for example 125000 ms gives
            // 2 minutes and 125 − 120 = 5 seconds, so "02:05".
            long remainingTime = (long)(activity.finalTime - activity.startTime);

            activity.remainingData =String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(remainingTime),
                    TimeUnit.MILLISECONDS.toSeconds(remainingTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingTime))
            );



            // positionText (the tvDuration view) shows the position played so far, and remainingText
            // (the tvElapsed view) the remaining time.
            activity.positionText.setText(String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes((long) activity.startTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) activity.startTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) activity.startTime)))
            );
            activity.remainingText.setText(activity.remainingData);
            // It reposts before the end check, so the loop keeps running while paused and stops
            // only when mediaPlayer is null.
            activity.myHandler.postDelayed(this, 100);

            // Any remaining time under one second formats as "00:00"; for example 800 ms gives 0
            // minutes and 0 seconds.
            if(activity.remainingData.equals("00:00")) {
                // repeatEnabled, isPaused and getResources() here refer to the enclosing
                // PlayActivity, the same object as activity because the runnable is built with
                // this.
                if (repeatEnabled) {
                    activity.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_round));
                    isPaused = false;
                } else {
                    activity.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_round));
                    isPaused = true;
                }

                // The next tick sets the bar from the player's position again.
                activity.seekbar.setProgress(0);
            }

            // The icon is set again from isPaused each tick, overriding anything set in the
            // end-of-track branch above.
            if (isPaused) {
                activity.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_round));
            } else {
                activity.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_round));
            }
        }
    }



    /**
     * Built during field initialisation with this, so the runnable and the play button share one
     * instance and one activity.
     */
    public Runnable progressUpdater = new ProgressRunnable(this);
}
