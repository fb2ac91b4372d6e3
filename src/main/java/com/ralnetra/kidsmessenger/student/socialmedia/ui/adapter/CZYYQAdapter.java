/*
 * Lists course packages for a ListView-style widget and highlights the one at selectorPosition.
 * Each item shows the package title and a description built from its price. changeState moves the
 * highlight and redraws every item.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CoursePackageBean;

import java.util.List;

public class CZYYQAdapter extends BaseAdapter {

    private final Activity mContext;
    final List<CoursePackageBean> lodaData;
    /**
     * Defaults to 0, so the first package is highlighted until changeState is called. A value
     * outside the list highlights nothing.
     */
    private int selectorPosition = 0;

    public CZYYQAdapter(Activity context, List<CoursePackageBean> lodaData) {
        mContext = context;
        this.lodaData = lodaData;
    }

    public void changeState(int state) {
        selectorPosition = state;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lodaData == null ? 0 : lodaData.size();
    }

    @Override
    public Object getItem(int position) {
        return lodaData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they do not stay tied to a package when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when none is recycled. Its holder is kept in the view's tag
        // so later calls skip the findViewById lookups.
        if (converView == null) {
            converView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_personal_yyq_cz, parent, false);
            holder = new ViewHolder();
            holder.linear_yyq = converView.findViewById(R.id.linear_yyq);
            holder.radio_yyq_title = converView.findViewById(R.id.radio_yyq_title);
            holder.radio_yyq_desc = converView.findViewById(R.id.radio_yyq_desc);
            converView.setTag(holder);

        } else {
            holder = (ViewHolder) converView.getTag();
        }
        // Both branches set the background and both text colors, so a recycled view never keeps
        // the highlight from its earlier position.
        if (selectorPosition == position) {
            holder.linear_yyq.setBackgroundResource(R.drawable.background_view_7e24b9);
            holder.radio_yyq_title.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.radio_yyq_desc.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.linear_yyq.setBackgroundResource(R.drawable.background_view_item_yyq_cz);
            holder.radio_yyq_title.setTextColor(mContext.getResources().getColor(R.color.color_7e24b9));
            holder.radio_yyq_desc.setTextColor(mContext.getResources().getColor(R.color.color_7e24b9));
        }
        // 设置文字

        holder.radio_yyq_title.setText(lodaData.get(position).getPackageTitle());
        String currentPrice = lodaData.get(position).getCurrentPrice();
        String countryCodePrice;
        // Falls back to the original price when the current price is null or empty. For example, a
        // null current price and an original price of 9.99 format yyq_desc with 9.99.
        if (!TextUtils.isEmpty(currentPrice)) {
            countryCodePrice = lodaData.get(position).getCurrentPrice();
        } else {
            countryCodePrice = lodaData.get(position).getOriginalPrice();
        }
        holder.radio_yyq_desc.setText(mContext.getString(R.string.yyq_desc, countryCodePrice));
        return converView;
    }

    class ViewHolder {
        private LinearLayout linear_yyq;
        private TextView radio_yyq_title;
        private TextView radio_yyq_desc;
    }
}
