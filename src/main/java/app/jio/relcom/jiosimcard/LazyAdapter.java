/*
 * Shows each string of the array as one inflated list_row, with the string set into that row's
 * title view. Each position also serves as its item id.
 */
package app.jio.relcom.jiosimcard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Lists the titles it is handed, one list_row per title.
 */
public class LazyAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * The array is kept by reference. Its length sets the row count, and positions index it
	 * directly.
	 */
	private String[] data;

	public LazyAdapter(Activity a, String[] d) {
		activity = a;
		data = d;
	}

	public int getCount() {
		return data.length;
	}

	public Object getItem(int position) {
		return data[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and only its title text is replaced.
		View vi = convertView;
		if (vi == null)
			vi = activity.getLayoutInflater().inflate(R.layout.list_row, parent, false);
		TextView title = (TextView) vi.findViewById(R.id.title);
		title.setText(data[position]);
		return vi;
	}
}
