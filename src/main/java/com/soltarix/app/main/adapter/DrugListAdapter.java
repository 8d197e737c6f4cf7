/*
 * Binds a list of NewsFeed items to list rows, with the tag string given to the constructor
 * choosing one of several row layouts and which item fields fill them. getView is the single path:
 * on first use it inflates the layout for the tag and caches its TextViews in a ViewHolder stored
 * as the view's tag, then on every call, fresh or recycled, it writes the item at that position
 * into them. For the drug price list it also shows "View Price" cells whose clicks start a details
 * activity, reading the link from the shared GlobalData list. Since the tag never changes after
 * construction, every recycled row already has the layout and holder fields that the current
 * branch expects.
 */
package com.soltarix.app.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soltarix.app.main.DrugPrice_List_Details_Activity;
import com.soltarix.app.main.GlobalData;
import com.soltarix.app.main.R;
import com.soltarix.app.main.model.NewsFeed;

import java.util.ArrayList;

/**
 * Tag must be non-null, since getView calls equalsIgnoreCase on it for every row; a null list is
 * allowed and gives an empty list.
 */
public class DrugListAdapter extends BaseAdapter {
    public ImageLoader imageLoader;
    ArrayList<NewsFeed> aryArt;
    Context context;
    String Tag;

    /**
     * Keeps a reference to the caller's list, so changes the caller makes to that list show up on
     * the next getCount and getView calls.
     */
    public DrugListAdapter(Context context, ArrayList<NewsFeed> spArray,
                           String tag) {
        this.Tag = tag;
        this.context = context;
        this.aryArt = spArray;
        imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view shows nothing rather than failing; the
        // size is also logged at error level on every call.
        if (aryArt != null) {
            Log.e("get count main array size ????", "" + aryArt.size());
            return aryArt.size();
        } else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the NewsFeed, so callers
        // that want the item must index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id follows the slot, not the item, when items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // The tag chooses which row layout is inflated and filled.
        if (Tag.equalsIgnoreCase("Acronym List")) {
            // Inflating and calling findViewById only when no recycled view is passed keeps
            // scrolling cheap; the holder rides on the view so later calls skip the lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.acronyms_support_lay, null);
                holder.acronym = (TextView) convertView
                        .findViewById(R.id.acronym);
                holder.abbreviation = (TextView) convertView
                        .findViewById(R.id.abbreviation);


                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            // Both texts are set on every call, fresh or recycled, so a reused row never keeps the
            // previous item's text.
            holder.acronym.setText(aryArt.get(position).getTitle());
            holder.abbreviation.setText(aryArt.get(position).getDescription());
        } else if (Tag.equalsIgnoreCase("Phobias")) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.phobia_list_support, null);
                holder.phobia = (TextView) convertView
                        .findViewById(R.id.phobia);
                holder.description = (TextView) convertView
                        .findViewById(R.id.description);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            // Same pattern on the phobia layout: the title goes to the phobia view and the
            // description to the view below it.
            holder.phobia.setText(aryArt.get(position).getTitle());
            holder.description.setText(aryArt.get(position).getDescription());
        } else if (Tag.equalsIgnoreCase("Hospital Search")) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.hospital_list_support, null);
                holder.hospitalname = (TextView) convertView
                        .findViewById(R.id.hosp_name);
                holder.city = (TextView) convertView
                        .findViewById(R.id.cityy);
                holder.id = (TextView) convertView
                        .findViewById(R.id.idd);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            // Hospital rows put the title, description and newsid link into three fields; the
            // doctor and emergency branches below repeat this exact binding on the same layout, so
            // a change here should be made in all three.
            holder.hospitalname.setText(aryArt.get(position).getTitle());
            holder.city.setText(aryArt.get(position).getDescription());
            holder.id.setText(aryArt.get(position).getNewsidLink());
        } else if (Tag.equalsIgnoreCase("Doctor Search")) {
            // Doctor Search reuses the hospital layout and its three fields unchanged.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.hospital_list_support, null);
                holder.hospitalname = (TextView) convertView
                        .findViewById(R.id.hosp_name);
                holder.city = (TextView) convertView
                        .findViewById(R.id.cityy);
                holder.id = (TextView) convertView
                        .findViewById(R.id.idd);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            holder.hospitalname.setText(aryArt.get(position).getTitle());
            holder.city.setText(aryArt.get(position).getDescription());
            holder.id.setText(aryArt.get(position).getNewsidLink());
        } else if (Tag.equalsIgnoreCase("Emergency Service")) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.hospital_list_support, null);
                holder.hospitalname = (TextView) convertView
                        .findViewById(R.id.hosp_name);
                holder.city = (TextView) convertView
                        .findViewById(R.id.cityy);
                holder.id = (TextView) convertView
                        .findViewById(R.id.idd);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            holder.hospitalname.setText(aryArt.get(position).getTitle());
            holder.city.setText(aryArt.get(position).getDescription());
            holder.id.setText(aryArt.get(position).getNewsidLink());
        } else if (Tag.equalsIgnoreCase("Drug Price List")) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.drug_price_list_lay, null);

                // Drug price rows show the title plus two link cells: one for the single generic
                // link held in imageLink, one for the combination link.
                holder.titleTxt = (TextView) convertView
                        .findViewById(R.id.generic_brand);
                holder.single_generic = (TextView) convertView.findViewById(R.id.single_generic);
                holder.Combination_Generic = (TextView) convertView.findViewById(R.id.Combination);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.titleTxt.setText(aryArt.get(position).getTitle());
            // A link counts as missing when it is "-", empty or the text "null" in any case; for
            // example "NULL" shows "-" while any other value shows a blue "View Price".
            // getImageLink must not return null, since equalsIgnoreCase is called on its result.
            if (!aryArt.get(position).getImageLink().equalsIgnoreCase("-") && !aryArt.get(position).getImageLink().equalsIgnoreCase("")
                    && !aryArt.get(position).getImageLink().equalsIgnoreCase("null")) {
                holder.single_generic.setText("View Price");
                holder.single_generic.setTextColor(Color.BLUE);
            } else {
                holder.single_generic.setText("-");
            }
            // Same rule for the combination link, which has its own cell and its own click.
            if (!aryArt.get(position).getCombination().equalsIgnoreCase("-") && !aryArt.get(position).getCombination().equalsIgnoreCase("")
                    && !aryArt.get(position).getCombination().equalsIgnoreCase("null")) {
                holder.Combination_Generic.setText("View Price");
                holder.Combination_Generic.setTextColor(Color.BLUE);
            } else {
                holder.Combination_Generic.setText("-");
            }
            Log.v("holder.titleTxt    ", "" + aryArt.get(position).getTitle());
            Log.v("holder.getImageLink    ", "" + aryArt.get(position).getImageLink());
            // The listener is set on every bind, replacing the one a recycled row carried, so it
            // always uses this call's position, which is final so the anonymous class can capture
            // it. The link is read from GlobalData.aryArt at that position, so that list must hold
            // the same rows in the same order as this adapter's list.
            holder.single_generic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new-task flag lets the activity start from a context that is not an
                    // Activity; the link goes as the "id" extra with TAG fixed to "Drug Price
                    // List".
                    context.startActivity(new Intent(context, DrugPrice_List_Details_Activity.class).putExtra("id", GlobalData.aryArt.get(position).getImageLink()).putExtra("TAG", "Drug Price List").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });

            holder.Combination_Generic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same launch as the single generic cell, but with the combination link as
                    // "id".
                    context.startActivity(new Intent(context, DrugPrice_List_Details_Activity.class).putExtra("id", GlobalData.aryArt.get(position).getCombination()).putExtra("TAG", "Drug Price List").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else {
            // Any other tag, including ones not listed above, falls back to a row that shows only
            // the title.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.supportlay_details, null);

                holder.titleTxt = (TextView) convertView
                        .findViewById(R.id.btn_support_details);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titleTxt.setText(aryArt.get(position).getTitle());

            Log.v("holder.titleTxt    ", "" + aryArt.get(position).getTitle());

        }

        return convertView;
    }

    /**
     * Holds the view lookups for whichever layout the tag selected; only that branch's fields are
     * filled and the rest stay null.
     */
    class ViewHolder {

        TextView titleTxt, abbreviation, acronym, description, phobia, single_generic, Combination_Generic, hospitalname, city, id;
    }

}
