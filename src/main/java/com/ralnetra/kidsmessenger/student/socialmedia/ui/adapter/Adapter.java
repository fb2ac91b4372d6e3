/*
 * Binds a list of Country entries into rows inflated from item_country, showing each entry's flag,
 * name and its code prefixed with "+". setSelectedCountries swaps in a whole list, and
 * setItemHeight sets an optional row height that every later bind applies. Tapping a row hands
 * that row's Country to the OnPick callback, if one has been set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.sahooz.library.Country;
import com.sahooz.library.OnPick;

import java.util.ArrayList;

public class Adapter extends RecyclerView.Adapter<VH> {

    private final LayoutInflater inflater;

    private ArrayList<Country> selectedCountries = new ArrayList<>();
    private OnPick onPick = null;

    /**
     * Row height in pixels, or -1 while unset; at -1 a row keeps the height from its inflated
     * layout params.
     */
    private int itemHeight = -1;

    private final Context context;

    public Adapter(Context context) {
        this.inflater = LayoutInflater.from(context);

        this.context = context;
    }

    public int getItemCount() {
        return this.selectedCountries.size();
    }

    /**
     * Converts sp to pixels with the display's scaled density and truncates; for example 48 sp at
     * a scaled density of 2.0 gives 96. Nothing is refreshed here, so only rows bound afterwards
     * use it.
     */
    public void setItemHeight(float height) {
        itemHeight =
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        height,
                        context.getResources().getDisplayMetrics());
    }

    public void setOnPick(OnPick onPick) {
        this.onPick = onPick;
    }

    /**
     * Keeps the caller's list object itself rather than a copy; a null list would fail in
     * getItemCount.
     */
    public void setSelectedCountries(ArrayList<Country> countries) {
        this.selectedCountries = countries;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(VH vh, int position) {
        final Country country = selectedCountries.get(position);

        vh.ivFlag.setImageResource(country.flag);
        vh.tvName.setText(country.name);
        vh.tvCode.setText("+" + country.code);

        if (itemHeight != -1) {
            ViewGroup.LayoutParams lp = vh.itemView.getLayoutParams();
            lp.height = itemHeight;
            vh.itemView.setLayoutParams(lp);
        }

        // The listener captures this row's Country and reads onPick at click time, so a callback
        // set after binding still receives the click.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onPick != null) {
                    onPick.onPick(country);
                }
            }
        });
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.item_country, parent, false));
    }
}
