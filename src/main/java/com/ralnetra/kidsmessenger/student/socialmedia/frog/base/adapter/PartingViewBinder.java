/*
 * Renders Parting divider items in a MultiType list. onCreateViewHolder inflates the item_parting
 * layout, and the holder finds its inner view with the id view. onBindViewHolder colors that view,
 * sets its side margins and height from the Parting, and stores the item on the holder. When the
 * list uses a staggered grid, attaching the holder makes the divider span every column.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LinearDividerBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.Parting;

public class PartingViewBinder extends ItemViewBinder<Parting, PartingViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(PartingViewBinder.ViewHolder holder, Parting parting) {

        // A null or empty color string gives a transparent view; otherwise Color.parseColor reads
        // it, as with the default "#f7f7f7".
        if (!TextUtils.isEmpty(parting.getColorString())) {
            holder.mView.setBackgroundColor(Color.parseColor(parting.getColorString()));
        } else {
            holder.mView.setBackgroundColor(Color.TRANSPARENT);
        }
        // The cast needs the inner view's parent to be a LinearLayout. The margins are used as
        // pixels, so the default of -10 is applied unchanged.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.mView.getLayoutParams();
        linearParams.setMargins(parting.getMarginLeft(), 0, parting.getMarginRight(), 0);

        // Height is held in dp and converted here. A height of 0 or less, as a Builder leaves it
        // when setHeight is not called, falls back to the dp_10 dimension resource.
        if (parting.getHeight() > 0) {
            linearParams.height = SizeUtils.dp2px(parting.getHeight());
        } else {
            linearParams.height = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.dp_10);
        }
        // Setting the params again is what makes the view lay out with the new margins and height.
        holder.mView.setLayoutParams(linearParams);

        holder.setData(parting);
        //set cell data
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        LinearDividerBinding linearDividerBinding =
            (LinearDividerBinding) DataBindingUtil.inflate(inflater, R.layout.item_parting, parent, false);
        return new ViewHolder(linearDividerBinding.getRoot());
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            //divider占满整行
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private View mView;

        Parting parting;

        ViewHolder(View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.view);
        }

        public void setData(Parting parting) {
            this.parting = parting;
        }
    }
}
