package d.app.helper;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dortanor.thealbum_blackpinkoffline.AppController;
import com.dortanor.thealbum_blackpinkoffline.FirstActivity;

/**
 * Logs a failed exit data request; the home screen's exit data stays null.
 */
public class ExitDataErrorListener implements Response.ErrorListener {
    public final FirstActivity activity;

    public ExitDataErrorListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(AppController.TAG, "Exit data request failed", error);
    }
}
