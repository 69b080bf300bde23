package d.app.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortanor.thealbum_blackpinkoffline.R;

/**
 * One card of the song grid per song, with its title and author.
 */
public class SongGridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] titles;
    public final String[] authors;

    public SongGridAdapter(Context context, String[] titles, String[] authors) {
        this.context = context;
        this.titles = titles;
        this.authors = authors;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.grid_item_song, parent, false);
        }
        ((TextView) cell.findViewById(R.id.txtTitle)).setText(titles[position]);
        ((TextView) cell.findViewById(R.id.txtAuthor)).setText(authors[position]);
        return cell;
    }
}
