package d.app.helper;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One row of the exit dialog's list per line of the exit data.
 */
public class ExitListAdapter extends ArrayAdapter<String> {
    public ExitListAdapter(Context context, String[] lines) {
        super(context, android.R.layout.simple_list_item_1, lines);
    }
}
