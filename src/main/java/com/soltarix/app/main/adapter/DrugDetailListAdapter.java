/*
 * Shows NewsFeed items in a list using one of three row layouts, for hospital, doctor or emergency
 * details, picked by the Tag text given to the constructor. Tag never changes after construction,
 * so every row of one adapter uses the same layout and a recycled row's ViewHolder always matches
 * it. Each branch copies NewsFeed getters onto TextViews whose meaning differs from the getter
 * names; for example, the content link fills the director field.
 */
package com.soltarix.app.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltarix.app.main.R;
import com.soltarix.app.main.model.NewsFeed;

import java.util.ArrayList;

public class DrugDetailListAdapter extends BaseAdapter {

	Context context;
	/**
	 * Compared case-insensitively in getView, so "hospital search" picks the same layout as
	 * "Hospital Search".
	 */
	String Tag;

	ArrayList<NewsFeed> aryArt;

	public DrugDetailListAdapter(Context context, ArrayList<NewsFeed> aryArt,
			String Tag) {
		this.Tag = Tag;
		this.context = context;
		this.aryArt = aryArt;
	}

	@Override
	public int getCount() {
		int count = 0;
		// A null list gives zero rows.
		if (this.aryArt != null) {

			Log.e("get count main array size ????", "" + aryArt.size());
			count = aryArt.size();
		} else {
			count = 0;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// The hospital layout fills all seven fields: title, content link, author name, row
		// number, description, publication date and combination go to the name, director, two
		// contacts, city, pincode and state.
		if (Tag.equalsIgnoreCase("Hospital Search")) {
			ViewHolder holder = null;
			if (row == null) {

				holder = new ViewHolder();
				row = LayoutInflater.from(this.context).inflate(
						R.layout.hospitaldetailsupport, null);
				holder.hospitalname = (TextView) row
						.findViewById(R.id.hospitalname);
				holder.director = (TextView) row.findViewById(R.id.director);
				holder.contact1 = (TextView) row.findViewById(R.id.contact1);
				holder.contact2 = (TextView) row.findViewById(R.id.contact2);
				holder.city = (TextView) row.findViewById(R.id.ccc);
				holder.pincode = (TextView) row.findViewById(R.id.pppin);
				holder.state = (TextView) row.findViewById(R.id.sstate);
				row.setTag(holder);

			} else {
				holder = (ViewHolder) row.getTag();
			}
			holder.hospitalname.setText(aryArt.get(position).getTitle());
			holder.director.setText(aryArt.get(position).getContentLink());
			holder.contact1.setText(aryArt.get(position).get_author_name());
			holder.contact2.setText(aryArt.get(position).getrowNumber());
			holder.city.setText(aryArt.get(position).getDescription());
			holder.pincode.setText(aryArt.get(position).getPubDate());
			holder.state.setText(aryArt.get(position).getCombination());

		} else if (Tag.equalsIgnoreCase("Doctor Search")) {
			ViewHolder holder = null;
			if (row == null) {
				holder = new ViewHolder();
				row = LayoutInflater.from(this.context).inflate(
						R.layout.doctordetailssupport, null);
				holder.hospitalname = (TextView) row
						.findViewById(R.id.hospitalname);
				holder.director = (TextView) row.findViewById(R.id.director);
				holder.city = (TextView) row.findViewById(R.id.ccc);
				holder.state = (TextView) row.findViewById(R.id.sstate);
				row.setTag(holder);

			} else {
				holder = (ViewHolder) row.getTag();
			}

			holder.hospitalname.setText(aryArt.get(position).getTitle());
			holder.director.setText(aryArt.get(position).getContentLink());
			holder.city.setText(aryArt.get(position).getDescription());
			holder.state.setText(aryArt.get(position).getCombination());

		} else if (Tag.equalsIgnoreCase("Emergency Service")) {

			ViewHolder holder = null;
			if (row == null) {

				holder = new ViewHolder();
				row = LayoutInflater.from(this.context).inflate(
						R.layout.emergencydetailsupport, null);
				holder.hospitalname = (TextView) row
						.findViewById(R.id.hospitalname);
				holder.contact1 = (TextView) row.findViewById(R.id.contact1);
				holder.contact2 = (TextView) row.findViewById(R.id.contact2);

				holder.city = (TextView) row.findViewById(R.id.citty);
				holder.pincode = (TextView) row.findViewById(R.id.pppin);

				row.setTag(holder);

			} else {
				holder = (ViewHolder) row.getTag();
			}

			holder.hospitalname.setText(aryArt.get(position).getTitle());
			holder.contact1.setText(aryArt.get(position).get_author_name());
			holder.contact2.setText(aryArt.get(position).getrowNumber());
			holder.city.setText(aryArt.get(position).getDescription());
			holder.pincode.setText(aryArt.get(position).getPubDate());
		}

		// For any other Tag nothing is inflated or filled, and convertView is returned as given,
		// which may be null.
		return row;

	}

	/**
	 * One holder type serves all three layouts; each branch sets only the views its own layout
	 * contains.
	 */
	class ViewHolder {

		TextView hospitalname;
		TextView director;
		TextView contact1;
		TextView contact2;
		TextView city;
		TextView pincode;
		TextView state;
		TextView acronym;
		TextView phobia;
		TextView Combination_Generic;
		TextView single_generic;
		TextView abbreviation;
		public ImageView locations;

		TextView titleTxt;

	}
}
