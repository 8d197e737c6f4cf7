package com.soltarix.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soltarix.app.main.R;

/**
 * One row per calculator title. The URLs run parallel to the titles; the screen opens them from
 * its own list on an item click.
 */
public class DetailsListAdapter extends BaseAdapter {

	Context context;
	String[] titles;
	String[] urls;

	public DetailsListAdapter(Context context, String[] titles, String[] urls) {
		this.context = context;
		this.titles = titles;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// The row count comes from titles alone; urls is expected to hold a matching entry for
		// each row.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it follows the order of titles.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; only its title is reset.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.details_list_row, null);
		}
		TextView titleTxt = (TextView) convertView
				.findViewById(R.id.details_list_title);
		titleTxt.setText(titles[position]);
		return convertView;
	}

}
