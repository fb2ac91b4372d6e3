/*
 * Binds a SearchPlaceWrapper to a two-line row showing its name and address. When a listener is
 * set at bind time, the item is stored as a tag on the container and a click listener reads it
 * back. A tap therefore reports whatever item the container was last bound to.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralnetra.common.binding.BindingViewHolder;
import com.ralnetra.common.binding.DataBindingItemBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SearchPlaceWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleSubtitleBinding;

public class LocationSearchViewBinder extends DataBindingItemBinder<SearchPlaceWrapper, TitleSubtitleBinding> {

    private OnItemClickListener listener;

    @Override
    protected void bindData(@NonNull BindingViewHolder<TitleSubtitleBinding> holder, SearchPlaceWrapper data, TitleSubtitleBinding dataBinding) {
        dataBinding.titleText.setText(data.getName());
        dataBinding.subtitleText.setText(data.getAddress());

        if (listener != null) {
            // The tag is rewritten on every bind while a listener is set, so a recycled container
            // carries its current item.
            dataBinding.container.setTag(R.id.body_tag, data);
            dataBinding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast holds because this binder stores only SearchPlaceWrapper values
                    // under body_tag.
                    SearchPlaceWrapper tagData = (SearchPlaceWrapper) v.getTag(R.id.body_tag);
                    listener.onItemClick(tagData);
                }
            });
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        // Uses the same view_binder_location layout as LocationNearViewBinder, so both bind the
        // same title and subtitle views.
        return R.layout.view_binder_location;
    }

    public interface OnItemClickListener {
        void onItemClick(SearchPlaceWrapper location);
    }
}
