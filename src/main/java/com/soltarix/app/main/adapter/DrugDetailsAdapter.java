/*
 * Shows drug price entries from AnimationFeeds items in a list when its Tag is "Drug Price List",
 * compared case-insensitively. Each row shows the trade name, manufacturer, unit, type, price and
 * quantity, and a ViewHolder kept in the row's tag lets recycled rows reuse the views already
 * looked up. Every value goes through the same check: "-", an empty string or "null" in any letter
 * case is shown as "-", and anything else is shown unchanged.
 */
package com.soltarix.app.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltarix.app.main.R;
import com.soltarix.app.main.model.AnimationFeeds;

import java.util.ArrayList;

public class DrugDetailsAdapter extends BaseAdapter {

	Context context;
	public ImageLoader imageLoader;
	ArrayList<AnimationFeeds> aryArtAnimation;
	String Tag;

	public DrugDetailsAdapter(Context context,
			ArrayList<AnimationFeeds> aryArtAnimation, String Tag) {
		this.context = context;
		this.Tag = Tag;
		this.aryArtAnimation = aryArtAnimation;
		imageLoader = new ImageLoader(this.context);
	}

	@Override
	public int getCount() {
		int count = 0;
		// A null list gives zero rows.
		if (this.aryArtAnimation != null) {

			Log.e("get count main array size ????", ""
					+ aryArtAnimation.size());
			count = aryArtAnimation.size();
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
		// Tag is fixed at construction, so every recycled row reaching this branch was built from
		// drug_price_details_lay and its holder has these views.
		if (Tag.equalsIgnoreCase("Drug Price List")) {
			View row = convertView;
			ViewHolder holder = null;

			if (row == null) {
				holder = new ViewHolder();
				row = LayoutInflater.from(this.context).inflate(
						R.layout.drug_price_details_lay, null);
				
				holder.titleTxt = (TextView) row.findViewById(R.id.trade_name);
				holder.manufacture = (TextView) row
						.findViewById(R.id.manufacture);
				holder.Unit = (TextView) row.findViewById(R.id.Unit);
				holder.Type = (TextView) row.findViewById(R.id.Type);
				holder.Quantity = (TextView) row.findViewById(R.id.quantity);
				holder.Price = (TextView) row.findViewById(R.id.viewprice);

				row.setTag(holder);
			} else {
				holder = (ViewHolder) row.getTag();
			}
			// Example: a trade name of "NULL" fails the third test and shows "-", while "Tab A"
			// passes all three tests and is shown as is.
			if (!aryArtAnimation.get(position).getTrade_name()
					.equalsIgnoreCase("-")
					&& !aryArtAnimation.get(position).getTrade_name()
							.equalsIgnoreCase("")
					&& !aryArtAnimation.get(position).getTrade_name()
							.equalsIgnoreCase("null")) {
				holder.titleTxt
						.setText(aryArtAnimation.get(position).getTrade_name());
			} else {
				holder.titleTxt.setText("-");
			}

			if (!aryArtAnimation.get(position).getManufacture_name()
					.equalsIgnoreCase("-")
					&& !aryArtAnimation.get(position).getManufacture_name()
							.equalsIgnoreCase("")
					&& !aryArtAnimation.get(position).getManufacture_name()
							.equalsIgnoreCase("null")) {
				holder.manufacture
						.setText(aryArtAnimation.get(position)
								.getManufacture_name());
			} else {
				holder.manufacture.setText("-");
			}

			if (!aryArtAnimation.get(position).getUnit()
					.equalsIgnoreCase("-")
					&& !aryArtAnimation.get(position).getUnit()
							.equalsIgnoreCase("")
					&& !aryArtAnimation.get(position).getUnit()
							.equalsIgnoreCase("null")) {
				holder.Unit.setText(aryArtAnimation.get(position).getUnit());
			} else {
				holder.Unit.setText("-");
			}

			if (!aryArtAnimation.get(position).gettype()
					.equalsIgnoreCase("-")
					&& !aryArtAnimation.get(position).gettype()
							.equalsIgnoreCase("")
					&& !aryArtAnimation.get(position).gettype()
							.equalsIgnoreCase("null")) {
				holder.Type.setText(aryArtAnimation.get(position).gettype());
			} else {
				holder.Type.setText("-");
			}
			if (!aryArtAnimation.get(position).getViewPrice()
					.equalsIgnoreCase("-")
					&& !aryArtAnimation.get(position).getViewPrice()
							.equalsIgnoreCase("")
					&& !aryArtAnimation.get(position).getViewPrice()
							.equalsIgnoreCase("null")) {
				// Only a real price gets the rupee sign, so "45" is shown with the sign in front
				// of it, while "null" still shows a bare "-".
				holder.Price.setText("\u20B9"
						+ aryArtAnimation.get(position).getViewPrice());
			} else {
				holder.Price.setText("-");
			}
			if (!aryArtAnimation.get(position).getQuantity()
					.equalsIgnoreCase("-")
					&& !aryArtAnimation.get(position).getQuantity()
							.equalsIgnoreCase("")
					&& !aryArtAnimation.get(position).getQuantity()
							.equalsIgnoreCase("null")) {
				holder.Quantity.setText(aryArtAnimation.get(position)
						.getQuantity());
			} else {
				holder.Quantity.setText("-");
			}
			// The row is written back to convertView so that one return covers both paths; for any
			// other Tag the given convertView is returned untouched, possibly null.
			convertView = row;
		}

		return convertView;

	}

	/**
	 * Only the six views the price layout contains are set; the other fields stay null.
	 */
	class ViewHolder {
		RelativeLayout relative;
		TextView Type;
		TextView Quantity;
		TextView titleTxt;
		TextView descTxt;
		TextView dateTxt;
		ImageView imgView;
		TextView manufacture;
		TextView Unit;
		TextView Price;

	}

}
