package com.dortanor.thealbum_blackpinkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.dortanor.thealbum_blackpinkoffline";
    static final String EXIT_DATA_PATH = "/www/voodoo/get_twicemusiclyricsoffline.php";

    HttpServer server;
    volatile int hits;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the app as the launcher does: the manifest's launcher activity under its application class. */
    static ActivityController<FirstActivity> launchHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(FirstActivity.class, launch).setup();
    }

    @Test
    public void homeScreenOpensWithItsBanner() {
        FirstActivity home = launchHome().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(RuntimeEnvironment.getApplication(), AppController.instance);
        assertSame(home.adView, ((ViewGroup) home.findViewById(R.id.adCont)).getChildAt(0));
        assertEquals(1.0f, home.goSongsText.getAlpha(), 0);
    }

    @Test
    public void songsLabelDimsOpensTheSongListAndBrightensOnResume() {
        ActivityController<FirstActivity> controller = launchHome();
        FirstActivity home = controller.get();

        home.findViewById(R.id.txtGoSongs).performClick();
        assertEquals(0.5f, home.goSongsText.getAlpha(), 0);
        assertEquals(SecActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop().restart().start().resume();
        assertEquals(1.0f, home.goSongsText.getAlpha(), 0);
    }

    @Test
    public void shareAndRateSendTheStoreLink() {
        FirstActivity home = launchHome().get();

        home.findViewById(R.id.txtGoShare).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(home.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        home.findViewById(R.id.txtGoRate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void backShowsTheExitDialogNoClosesItYesFinishes() {
        FirstActivity home = launchHome().get();

        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.cadbtnNo).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        home.exitDialog.findViewById(R.id.cadbtnYes).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitListShowsOneRowPerLineOfTheServersExitData() throws Exception {
        serve("[{\"data_exit\":\"first row\\nsecond \\\"row\\\"\\nthird row\"}]");
        FirstActivity home = launchHome().get();
        waitFor(() -> home.exitData != null);

        ListAdapter rows = exitList(home).getAdapter();
        assertEquals(3, rows.getCount());
        assertEquals("first row", rows.getItem(0));
        assertEquals("second \"row\"", rows.getItem(1));
        assertEquals("third row", rows.getItem(2));
        assertEquals(1, hits);
    }

    @Test
    public void exitDialogShowsWithoutRowsForEmptyMissingOrFailedExitData() throws Exception {
        serve("[{\"data_exit\":\"\"}]");
        FirstActivity empty = launchHome().get();
        waitFor(() -> empty.exitData != null);
        assertNull(exitList(empty).getAdapter());
        assertTrue(empty.exitDialog.isShowing());
        server.stop(0);

        serve("[{\"other\":\"x\"}]");
        FirstActivity missing = launchHome().get();
        waitFor(() -> missing.exitData != null);
        assertNull(exitList(missing).getAdapter());
        assertTrue(missing.exitDialog.isShowing());
        server.stop(0);

        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        FirstActivity failed = launchHome().get();
        waitFor(() -> !ShadowLog.getLogsForTag(AppController.TAG).isEmpty());
        assertNull(failed.exitData);
        assertNull(exitList(failed).getAdapter());
        assertTrue(failed.exitDialog.isShowing());
    }

    @Test
    public void offlineAsksForNoExitData() throws Exception {
        serve("[{\"data_exit\":\"a\"}]");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        FirstActivity home = launchHome().get();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(AppController.instance.requestQueue);
        assertEquals(0, hits);
        assertNull(exitList(home).getAdapter());
        assertTrue(home.exitDialog.isShowing());
    }

    /** Serves the exit data path on loopback and points the JVM's HTTP proxy at it. */
    void serve(String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(EXIT_DATA_PATH, exchange -> {
            hits++;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Presses back and gives the exit dialog's list. */
    static ListView exitList(FirstActivity home) {
        home.onBackPressed();
        return home.exitDialog.findViewById(R.id.listExitApp);
    }

    /** Lets Volley's threads work and delivers on the main looper until done, a bounded number of times. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
