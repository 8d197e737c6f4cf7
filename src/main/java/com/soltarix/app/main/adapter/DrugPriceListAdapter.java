/*
 * Binds ListData price records to rows of one fixed details layout, writing brand, manufacturer,
 * type and unit, and turning the record's URL into a "View Price" cell. getView inflates the
 * layout only for a new row, caches its five TextViews in a ViewHolder set as the view's tag, and
 * rebinds every field on each call. Values that look empty are shown as "-". Tapping the price
 * cell starts DrugPriceDetailsActivity with a URL read from the shared GlobalData.aryArt2 list at
 * the same position.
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

import com.soltarix.app.main.DrugPriceDetailsActivity;
import com.soltarix.app.main.GlobalData;
import com.soltarix.app.main.R;
import com.soltarix.app.main.model.ListData;

import java.util.ArrayList;

/**
 * Takes no tag, so every row uses the same layout.
 */
public class DrugPriceListAdapter extends BaseAdapter {
    public ImageLoader imageLoader;
    ArrayList<ListData> aryArt2;
    Context context;
    String Tag;

    /**
     * Keeps the caller's list reference; a null list yields zero rows.
     */
    public DrugPriceListAdapter(Context context, ArrayList<ListData> spArray2) {
        this.context = context;
        this.aryArt2 = spArray2;
        imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        if (aryArt2 != null)
            return aryArt2.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the ListData record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Inflate and look up views only for a new row; recycled rows bring their holder in the
        // view tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.drug_price_list_details_lay, null);
            holder.titleTxt = (TextView) convertView.findViewById(R.id.brand_name);
            holder.manufacture_name = (TextView) convertView.findViewById(R.id.manufacture_name);
            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.unit = (TextView) convertView.findViewById(R.id.unit);
            holder.price = (TextView) convertView.findViewById(R.id.price);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each text field follows one rule: "-", "" or "null" in any case becomes "-", and
        // anything else is shown as is; for example a manufacturer of "Null" shows "-". Every
        // getter must return non-null, since equalsIgnoreCase is called on its result, and writing
        // a value in both branches keeps recycled rows from showing old text.
        if (!aryArt2.get(position).getBrand_name().equalsIgnoreCase("-") && !aryArt2.get(position).getBrand_name().equalsIgnoreCase("")
                && !aryArt2.get(position).getBrand_name().equalsIgnoreCase("null")) {
            holder.titleTxt.setText(aryArt2.get(position).getBrand_name());
        } else {
            holder.titleTxt.setText("-");
        }
        if (!aryArt2.get(position).getManufacturers().equalsIgnoreCase("-") && !aryArt2.get(position).getManufacturers().equalsIgnoreCase("")
                && !aryArt2.get(position).getManufacturers().equalsIgnoreCase("null")) {
            holder.manufacture_name.setText(aryArt2.get(position).getManufacturers());
        } else {
            holder.manufacture_name.setText("-");
        }
        if (!aryArt2.get(position).getType().equalsIgnoreCase("-") && !aryArt2.get(position).getType().equalsIgnoreCase("")
                && !aryArt2.get(position).getType().equalsIgnoreCase("null")) {
            holder.type.setText(aryArt2.get(position).getType());
        } else {
            holder.type.setText("-");
        }
        if (!aryArt2.get(position).getUnit().equalsIgnoreCase("-") && !aryArt2.get(position).getUnit().equalsIgnoreCase("")
                && !aryArt2.get(position).getUnit().equalsIgnoreCase("null")) {
            holder.unit.setText(aryArt2.get(position).getUnit());
        } else {
            holder.unit.setText("-");
        }
        // The URL itself is never shown; a usable one turns the price cell into a blue "View
        // Price" link.
        if (!aryArt2.get(position).getURL().equalsIgnoreCase("-") && !aryArt2.get(position).getURL().equalsIgnoreCase("")
                && !aryArt2.get(position).getURL().equalsIgnoreCase("null")) {
            holder.price.setText("View Price");
            holder.price.setTextColor(Color.BLUE);
        } else {
            holder.price.setText("-");
        }

        Log.v("holder.titleTxt    ", "" + aryArt2.get(position).getTitle());

        // Replaced on each bind so the captured final position matches this row;
        // GlobalData.aryArt2 must hold the same records in the same order as this adapter's list
        // for the tapped row's URL to be sent.
        holder.price.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new-task flag allows starting from a context that is not an Activity; the
                // URL goes as the "id" extra.
                context.startActivity(new Intent(context, DrugPriceDetailsActivity.class).putExtra("id", GlobalData.aryArt2.get(position).getURL()).putExtra("TAG", "Drug Price List").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        Log.v("holder.titleTxt    ", "" + aryArt2.get(position).getURL());

        return convertView;

    }

    /**
     * Cached views of the details layout, created once per inflated row.
     */
    class ViewHolder {

        TextView titleTxt, manufacture_name, type, unit, price;
    }

}
