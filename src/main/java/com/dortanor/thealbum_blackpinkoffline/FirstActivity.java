/*
 * Start screen of the app. onCreate makes the window fullscreen, runs a one-time setup guarded by
 * flags, adds a banner view sized to the screen width, and, when AppState.isOnline() passes, sends
 * a JSON GET request through the request queue shared on AppController. Replies go to
 * ExitDataListener and failures to ExitDataErrorListener, each given this activity. The back key
 * does not close the activity; it opens a dialog built from exitData, whose list shows the lines
 * of the first element's "data_exit" string. Three text views open the song grid through
 * AppState.open, share the store link, or open the store page.
 */
package com.dortanor.thealbum_blackpinkoffline;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;
import d.app.helper.ExitDataErrorListener;
import d.app.helper.ExitDataListener;
import d.app.helper.ExitDialogClickListener;
import d.app.helper.ExitListAdapter;
import d.b.b.a.a.f_2;
import d.b.b.a.e.a.bb;
import d.b.b.a.e.a.d0;
import d.b.b.a.e.a.fk2;
import d.b.b.a.e.a.hb;
import d.b.b.a.e.a.jl2;
import d.b.b.a.e.a.nm2;
import d.b.b.a.e.a.ok;
import d.b.b.a.e.a.p;
import d.b.b.a.e.a.pm2;
import d.b.b.a.e.a.qm2;
import d.b.b.a.e.a.sm2;
import d.b.b.b.AppState;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstActivity extends AppCompatActivity {


    public TextView goSongsText;

    public d.b.b.a.a.h adView;
    public ListView  homeList;
    /**
     * Stays null until something assigns it; nothing in this class does, and while it is null the
     * exit dialog shows no list.
     */
    public JSONArray exitData=null;
    /**
     * A new dialog is built on each back press; the field keeps only the latest one.
     */
    public Dialog exitDialog;
    @Override
    public void onBackPressed() {

        // super.onBackPressed() is never called, so the back key shows this dialog instead of
        // finishing the activity.
        exitDialog = new Dialog(FirstActivity.this, R.style.Dialog_No_Border);

        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater liInflater = LayoutInflater.from(FirstActivity.this);
        View dialogElt = liInflater.inflate(R.layout.dialog_exit, null);

        final TextView btnYes = (TextView) dialogElt.findViewById(R.id.cadbtnYes);
        final TextView btnNo = (TextView) dialogElt.findViewById(R.id.cadbtnNo);
        final ListView exitListView = (ListView) dialogElt.findViewById(R.id.listExitApp);

        String text = "";
        if (exitData != null) {
            try {
                // getJSONObject(0) and getString throw JSONException on an empty array or a
                // missing "data_exit" key; the catch below then leaves the list without an
                // adapter.
                JSONObject jsonExitData = exitData.getJSONObject(0);
                text = jsonExitData.getString("data_exit");
                if (!text.equals("")) {
                    // Each line becomes one row, so "A\nB" gives two rows.
                    String[] exitList = text.split("\n");
                    exitListView.setAdapter(new ExitListAdapter(this, exitList));
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        // One listener instance is shared by both buttons.
        ExitDialogClickListener exitClickListener = new ExitDialogClickListener(this);
        btnYes.setOnClickListener(exitClickListener);
        btnNo.setOnClickListener(exitClickListener);

        exitDialog.setContentView(dialogElt);
        exitDialog.show();
    }


    @Override
    public void onPause() {


        super.onPause();
    }

    @Override
    public void onResume() {


        super.onResume();
        // Undoes the 0.5 dimming that the songs button applies when tapped, once the user returns
        // to this screen.
        goSongsText.setAlpha(1.0f);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated into a window
        // that is already fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first);

        //initialize the Ads
        d.b.b.a.a.x.c_2 initializationCallback =
                new d.b.b.a.a.x.c_2() {
                    @Override
                    public void a(d.b.b.a.a.x.b_2 initializationStatus) {}
                };
        nm2 settingManager = nm2.e();
        // Everything under the lock on settingManager.b picks one of three branches from the flags
        // d_4 and e, so concurrent callers cannot both run the setup steps.
        synchronized (settingManager.b) {
            // When d_4 is already set, the callback is only queued in a_4 and no setup is
            // repeated.
            if (settingManager.d_4) {
                nm2.e().a_4.add(initializationCallback);
            } else if (settingManager.e) {
                // When e is set, a() is called and the callback is not queued.
                settingManager.a();
            } else {
                // d_4 is set before the setup steps run, so any later call takes the first branch
                // even if a step below throws.
                settingManager.d_4 = true;
                nm2.e().a_4.add(initializationCallback);
                // The steps run in order on settingManager.c; a RemoteException from any of them
                // skips the rest and is passed to q2 with the message, and d_4 stays true.
                try {
                    // bb.b is created on first use and reused on later calls.
                    if (bb.b == null) {
                        bb.b = new bb();
                    }
                    bb.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.i1(settingManager.new a(null));
                    settingManager.c.p4(new hb());
                    settingManager.c.s0();
                    jl2 settingService = settingManager.c;
                    qm2 initTask = new qm2(settingManager, this);
                    settingService.l6(null, new d.b.b.a.c.b_2<>(initTask));
                    d0.a(this);
                    p<Boolean> initFlag = d0.G2;
                    // d0.a(this) runs before the d0.G2 flag is read through fk2.j.f; only when
                    // that flag is false and settingManager.b() does not end in "0" is the message
                    // logged, h assigned and a pm2 task posted to ok.b with the callback.
                    if (!fk2.j.f.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        d.b.b.a.a.w.a.C2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new sm2(settingManager);
                        ok.b.post(new pm2(settingManager, initializationCallback));
                    }
                } catch (RemoteException e) {
                    d.b.b.a.a.w.a.q2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        final RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.adCont);
        // The banner is created in code and placed in the adCont layout rather than declared in
        // XML.
        adView = new d.b.b.a.a.h(this);
        final String ADMOB_BANNER_AD_PUB_ID = getResources().getString(R.string.BANNER_AD_PUB_ID);
        adView.setAdUnitId(ADMOB_BANNER_AD_PUB_ID);
        parentLayout.addView(adView);
        final String TEST_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB";

        d.b.b.a.a.e_2.a adReqBuilder = new d.b.b.a.a.e_2.a();
        // The device id is added to the builder's list before b() builds the request, so the built
        // request carries it.
        adReqBuilder.a.d.add(TEST_DEVICE_ID);
        d.b.b.a.a.e_2 adReq = adReqBuilder.b();
        // determine adSize
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The width is converted from pixels to density-independent units; for example, 1080 px at
        // density 2.625 gives (int) 411.43 = 411.
        int adWidth  = (int) (adWidthPixels/density);
        f_2 mAdSize = f_2.a(FirstActivity.this, adWidth);
        adView.setAdSize(mAdSize);
        // The unit id and size are set before a(adReq) is called with the built request.
        adView.a(adReq);




        final String exitDataUrl = "http://appdata.example/www/voodoo/get_twicemusiclyricsoffline.php";
        homeList = (ListView) findViewById(R.id.lstHome);
        // When the check fails, no request is sent and exitData keeps its current value.
        if(AppState.isOnline()) {

            Request<JSONArray> req = new JsonArrayRequest(Request.Method.GET, exitDataUrl, null,
                    new ExitDataListener(this), new ExitDataErrorListener(this));
            AppController controller;
            // AppController.onCreate runs before any activity is created, so instance is already
            // set when read here.
            synchronized (AppController.class) {
                controller = AppController.instance;
            }
            // Create the shared request queue on first use and start its dispatchers
            if (controller.requestQueue == null) {
                Context applicationContext = controller.getApplicationContext();
                BasicNetwork network = new BasicNetwork(new HurlStack());
                // Volley's disk cache goes in a "volley" folder inside the app's cache directory.
                File cacheDir = new File(applicationContext.getCacheDir(), "volley");
                RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
                // The queue is started before it is stored, so every later caller gets a queue
                // whose dispatchers are already running.
                queue.start();
                controller.requestQueue = queue;
            }
            RequestQueue requestQueue = controller.requestQueue;
            // The request is tied to its queue and kept in the queue's set of current requests
            // before it gets a sequence number.
            // The sequence number comes from an atomic counter, so each request added gets a
            // distinct increasing value.
            requestQueue.add(req);
        }

        goSongsText = (TextView) findViewById(R.id.txtGoSongs);
        goSongsText.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                // The text stays dimmed until onResume restores full alpha.
                goSongsText.setAlpha(0.5f);
                Intent intent = new Intent(FirstActivity.this, SecActivity.class);
                AppState.open(intent, FirstActivity.this);
            }
        });

        View txtGoShareLink = findViewById(R.id.txtGoShare);
        txtGoShareLink.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {



                // The store link is built from this app's package name, so it matches whatever
                // package the app is installed under.
                final String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();


                String strAppName =  getResources().getString(R.string.app_name);


                //Starting a new Intent
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);


                // The link is the message body and the app name the subject; createChooser makes
                // the user pick the target app.
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, storeLink);

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, strAppName);

                startActivity(Intent.createChooser(sharingIntent, "Share Via"));




            }
        });

        View txtGoRateLink = findViewById(R.id.txtGoRate);
        txtGoRateLink.setOnClickListener(new View.OnClickListener() {



            public void onClick(View v) {





                final String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

                // ACTION_VIEW hands the store URL to whichever installed app handles it.
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
                startActivity(in);




            }


        });

    }
}
