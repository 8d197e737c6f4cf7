/*
 * Shows HealthCenterDetailsModel items as rows of the news layout, each with a title, publication
 * date and image. getView inflates the layout only when no recycled view is given, caches its
 * views in a ViewHolder stored as the view's tag, and on every call resets the background, sets
 * the text and starts a Glide image load from the item's image URL.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.soltarix.app.main.R;
import com.soltarix.app.main.model.HealthCenterDetailsModel;

import java.util.ArrayList;

public class NewsDetailsAdapter extends BaseAdapter {
    public ImageLoader imageLoader;
    ArrayList<HealthCenterDetailsModel> sHealthCenterDetailsaryArt;
    Context context;
    String Tag;

    /**
     * Keeps the caller's list reference; a null list yields zero rows.
     */
    public NewsDetailsAdapter(Context context, ArrayList<HealthCenterDetailsModel> spArray, String tag) {
        this.context = context;
        this.Tag = tag;
        this.sHealthCenterDetailsaryArt = spArray;
        imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        // The size is logged at error level on each call.
        if (sHealthCenterDetailsaryArt != null) {
            Log.e("get count main array size ????", "" + sHealthCenterDetailsaryArt.size());
            return sHealthCenterDetailsaryArt.size();
        } else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the model object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // New rows are inflated and their views looked up once; recycled rows reuse the holder
        // from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.news_support_lay, null);
            holder.relative = (RelativeLayout) convertView.findViewById(R.id.subLayRelative);
            holder.titleTxt = (TextView) convertView
                    .findViewById(R.id.subLayTxtTitle);
            holder.dateTxt = (TextView) convertView
                    .findViewById(R.id.subLayTxtDate);
            holder.imgView = (ImageView) convertView
                    .findViewById(R.id.subLayImg);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Reset on each bind, so every row shows list_bg.
        holder.relative.setBackgroundResource(R.color.list_bg);

        holder.titleTxt.setText(sHealthCenterDetailsaryArt.get(position).getTitle());

        Log.v("holder.titleTxt    ", "" + sHealthCenterDetailsaryArt.get(position).getTitle());

        holder.dateTxt.setText(sHealthCenterDetailsaryArt.get(position).getPubDate());

        Log.v("holder.dateTxt    ", "" + sHealthCenterDetailsaryArt.get(position).getImageURL());

        // Unlike ListAdapter there is no null check, and visibility is never changed here: Glide
        // is asked to load whatever URL the model holds, and into replaces any earlier request on
        // this recycled view.
        Glide.with(context)
                .load(sHealthCenterDetailsaryArt.get(position).getImageURL())
                .thumbnail(0.5f)
                .crossFade().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgView);

        return convertView;

    }

    /**
     * Only relative, titleTxt, dateTxt and imgView are filled by this adapter.
     */
    class ViewHolder {

        TextView titleTxt, descTxt, manufacture, Type, Unit, dateTxt;
        ImageView imgView;
        RelativeLayout relative;
    }

}
