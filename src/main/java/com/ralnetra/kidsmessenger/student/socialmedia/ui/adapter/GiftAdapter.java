/*
 * Shows one gift image per element of the list given to the constructor, for an AdapterView using
 * the BaseAdapter contract. getView inflates item_personal_gift only when no recycled view is
 * offered. It keeps the found views in a ViewHolder tag, so recycled rows skip the lookup. The
 * picture chosen depends on the gift's use status.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftRecInfoBean;

import java.util.List;

public class GiftAdapter extends BaseAdapter {
    final List<GiftRecInfoBean> lodaData;
    private final Activity mContext;

    public GiftAdapter(Activity mContext, List<GiftRecInfoBean> data) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so later changes to it show after
        // notifyDataSetChanged; a null list would make getCount throw.
        lodaData = data;
    }

    @Override
    public int getCount() {
        return lodaData.size();
    }

    @Override
    public Object getItem(int position) {
        return lodaData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_personal_gift, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.linear_yyq = convertView.findViewById(R.id.linear_yyq);
            viewHolder.img_gift = convertView.findViewById(R.id.img_gift);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GiftRecInfoBean recordsBean = lodaData.get(position);
        String useStatus = recordsBean.getUseStatus();
        // Only wait_use loads the small image; any other status, including null, loads the invalid
        // image.
        if ("wait_use".equals(useStatus)) {//待使用
            Glide.with(mContext).load(recordsBean.getSmallImg()).into(viewHolder.img_gift);
        } else {
            Glide.with(mContext).load(recordsBean.getInvalidImg()).into(viewHolder.img_gift);
        }

        return convertView;
    }

    class ViewHolder {
        private LinearLayout linear_yyq;
        private ImageView img_gift;
    }
}
