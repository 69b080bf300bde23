package d.app.helper;

import android.view.View;

import com.dortanor.thealbum_blackpinkoffline.FirstActivity;
import com.dortanor.thealbum_blackpinkoffline.R;

/**
 * Serves both exit dialog buttons: Yes closes the dialog and the app, No only the dialog.
 */
public class ExitDialogClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public ExitDialogClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        if (v.getId() == R.id.cadbtnYes) {
            activity.finish();
        }
    }
}
