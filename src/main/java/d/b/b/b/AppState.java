package d.b.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dortanor.thealbum_blackpinkoffline.AppController;

/**
 * The song chosen on the song grid, handed to the player, and the app's screen changes.
 */
public class AppState {
    /** Title of the chosen song. */
    public static String songTitle;
    /** Name of the chosen song's raw audio resource. */
    public static String songAudio;
    /** Lyrics of the chosen song. */
    public static String songLyrics;
    /** Translation of the chosen song's lyrics. */
    public static String songTranslation;

    /** Whether the device has a connected network. */
    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) AppController.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Starts the intent from the activity. */
    public static void open(Intent intent, Activity activity) {
        activity.startActivity(intent);
    }
}
