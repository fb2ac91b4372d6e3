/*
 * Shows a fixed empty-state row for a NoDataBean in a MultiType list; its layout is inflated
 * against the parent without being attached, and nothing changes per item.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.NoDataBean;

public class GiftWallNoDataBinder extends ItemViewBinder<NoDataBean, GiftWallNoDataBinder.ViewHolder> {



    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        EmptyBaseBinding discussionNoDataBinding  = DataBindingUtil.inflate(inflater,
                R.layout.item_gift_wall_no_data_layout, root, false);
        return new ViewHolder(discussionNoDataBinding.getRoot());
    }

    /**
     * Nothing varies per item, so binding leaves the inflated layout as it is and never reads the
     * NoDataBean.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, NoDataBean item) {

    }


    /**
     * A bare holder that keeps only the item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }

    }
}
