/*
 * Feeds the main menu GridView with one cell per category name, pairing each name with the image
 * resource at the same index in a parallel array. The GridView asks getCount for the number of
 * cells and getView for each cell. getItem returns null and getItemId returns 0, so a click can
 * only be identified by its position.
 */
package ralroNor.kvs.statusmarathi.mainMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ralroNor.kvs.statusmarathi.R;

public class GridviewMainMenuActivityAdapter extends BaseAdapter {
	private Context mContext;
	private final int[] Imageid;
	private final String[] status_type;

	public GridviewMainMenuActivityAdapter(Context c, String[] main_category_type,
			int[] main_category_image) {
		mContext = c;
		Imageid = main_category_image;
		status_type = main_category_type;
	}

	@Override
	public int getCount() {
		// The count comes from the names alone, so the image array must be at least as long or
		// getView fails at the higher indexes.
		return status_type.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh cell is inflated on every call and convertView is never reused.
		View grid = inflater.inflate(R.layout.gridview_single_item_main_menu_activity, null);
		TextView textView = (TextView) grid.findViewById(R.id.gridview_single_item_main_menu_activity_text);
		ImageView imageView = (ImageView) grid.findViewById(R.id.gridview_single_item_main_menu_activity_image);
		textView.setText(status_type[position]);
		imageView.setImageResource(Imageid[position]);
		return grid;

	}

}
