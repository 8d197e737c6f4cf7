/*
 * Binds NewsFeed items to list rows in one of two layouts chosen by the tag given to the
 * constructor: "Health Tips" rows with a title and image, and, for any other tag, news rows with a
 * title, publication date and image. getView inflates the chosen layout only when no recycled view
 * is passed, keeps the looked-up views in a ViewHolder attached as the view's tag, and then sets
 * the text on every call. Images load asynchronously with Glide from the item's image link, and
 * the image view is hidden when there is none. The tag is fixed after construction, so recycled
 * rows always match the branch's holder fields.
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
import com.soltarix.app.main.model.NewsFeed;

import java.util.ArrayList;

/**
 * Tag must be non-null, because getView compares it on every call.
 */
public class ListAdapter extends BaseAdapter {
    public ImageLoader imageLoader;
    Context context;
    ArrayList<NewsFeed> aryArt;
    String Tag;

    /**
     * Keeps the caller's list reference, so later changes show once the list view asks again.
     */
    public ListAdapter(Context context, ArrayList<NewsFeed> spArray, String tag) {
        this.context = context;
        this.aryArt = spArray;
        this.Tag = tag;
        imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; the size is logged at error level on each call.
        if (aryArt != null) {
            Log.e("get count main array size ????", "" + aryArt.size());
            return aryArt.size();
        } else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the NewsFeed.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // The comparison ignores case, so "health tips" also selects this layout.
        if (Tag.equalsIgnoreCase("Health Tips")) {

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.health_tips_support_layout, null);
                holder.titleTxt = (TextView) convertView
                        .findViewById(R.id.subLayTxtTitle);
                holder.imgView = (ImageView) convertView
                        .findViewById(R.id.subLayImg);


                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            holder.titleTxt.setText(aryArt.get(position).getTitle());

            Log.v("holder.titleTxt    ", "" + aryArt.get(position).getTitle());

            Log.v("holder.getImageLink    ", "" + aryArt.get(position).getImageLink());
            // Only a null link counts as no image; any non-null string, even an empty one, goes to
            // Glide.
            if (aryArt.get(position).getImageLink() != null) {
                // A recycled row may have had its image hidden
                holder.imgView.setVisibility(View.VISIBLE);

                // Glide loads asynchronously, first a thumbnail at half the target size, then
                // fades in the full image, and caches both the source and the resized versions on
                // disk; calling into on a recycled view replaces any earlier request for it, so a
                // fast scroll does not show another row's image.
                Glide.with(context)
                        .load(aryArt.get(position).getImageLink())
                        .thumbnail(0.5f)
                        .crossFade().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imgView);
            } else
                holder.imgView.setVisibility(View.GONE);

        } else {
            // Every other tag, listed or not, uses the news layout with a date line.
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
            // The background is reset on each bind, so every row gets the list_bg color whatever
            // it had before.
            holder.relative.setBackgroundResource(R.color.list_bg);

            holder.titleTxt.setText(aryArt.get(position).getTitle());

            Log.v("holder.titleTxt    ", "" + aryArt.get(position).getTitle());

            // The publication date is shown exactly as the model holds it, with no formatting
            // here.
            holder.dateTxt.setText(aryArt.get(position).getPubDate());

            Log.v("holder.getImageLink    ", "" + aryArt.get(position).getImageLink());
            // Same null rule and Glide load as in the health tips branch.
            if (aryArt.get(position).getImageLink() != null) {
                // A recycled row may have had its image hidden
                holder.imgView.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(aryArt.get(position).getImageLink())
                        .thumbnail(0.5f)
                        .crossFade().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imgView);
            } else
                holder.imgView.setVisibility(View.GONE);
        }

        return convertView;

    }

    /**
     * Health tips rows fill only titleTxt and imgView; relative and dateTxt are set only by the
     * news branch.
     */
    class ViewHolder {

        TextView titleTxt, descTxt, dateTxt;
        ImageView imgView;
        RelativeLayout relative;
    }

}
