/*
 * Feeds a list view with AnimationFeeds items, one row per item showing its title and an image
 * that Glide loads from the item's URL. Row views are reused: a ViewHolder kept in each row's tag
 * holds the TextView and ImageView it looked up, so recycled rows skip findViewById.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.soltarix.app.main.R;
import com.soltarix.app.main.model.AnimationFeeds;

import java.util.ArrayList;

public class AnimationListAdapter extends BaseAdapter {

	Context context;
	public ImageLoader imageLoader;
	ArrayList<AnimationFeeds> aryArt_animation;

	public AnimationListAdapter(Context context,
			ArrayList<AnimationFeeds> aryArt_animation) {
		this.context = context;
		this.aryArt_animation = aryArt_animation;
		imageLoader = new ImageLoader(this.context);

	}

	@Override
	public int getCount() {
		int count = 0;
		
		// A null list gives zero rows instead of failing.
		if (this.aryArt_animation != null) {
			Log.e("get count main array size ????", ""
					+ aryArt_animation.size());
			count = aryArt_animation.size();
		}else{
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
		ViewHolder holder = null;

		if (row == null) {

			holder = new ViewHolder();
			// The row is inflated with a null parent, so layout attributes on the layout's root
			// element are not applied.
			row = LayoutInflater.from(this.context).inflate(
					R.layout.support_lay_animation, null);
			holder.titleTxt = (TextView) row
					.findViewById(R.id.subLay_animationTitleTxt);
			holder.imgView = (ImageView) row
					.findViewById(R.id.support_lay_image_animation);

			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}
		holder.titleTxt.setText(aryArt_animation.get(position).getTitle());
		Log.v("holder.titleTxt    ",
				"" + aryArt_animation.get(position).getTitle());

		// Glide first shows a copy at half the target size, cross-fades to the full image, and
		// caches both the source and the resized versions on disk.
		Glide.with(context)
				.load(aryArt_animation.get(position).getImageURL())
				.thumbnail(0.5f).crossFade()
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgView);
		return row;

	}

	class ViewHolder {
		TextView titleTxt;
		ImageView imgView;
	}

}
