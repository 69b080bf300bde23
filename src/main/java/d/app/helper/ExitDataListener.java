package d.app.helper;

import com.android.volley.Response;
import com.dortanor.thealbum_blackpinkoffline.FirstActivity;

import org.json.JSONArray;

/**
 * Keeps the exit data answered by the server in the home screen, for its exit dialog.
 */
public class ExitDataListener implements Response.Listener<JSONArray> {
    public final FirstActivity activity;

    public ExitDataListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.exitData = response;
    }
}
