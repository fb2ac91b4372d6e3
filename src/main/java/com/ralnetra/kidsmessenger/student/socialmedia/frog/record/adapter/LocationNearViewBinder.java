/*
 * Binds a PlaceWrapper to a two-line row showing its name and address, and passes row taps to an
 * OnItemClickListener. The click handler is attached only if a listener is already set when the
 * row is bound. setListener must therefore be called before the list appears, or rows bound
 * earlier will not respond.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralnetra.common.binding.BindingViewHolder;
import com.ralnetra.common.binding.DataBindingItemBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PlaceWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleSubtitleBinding;

public class LocationNearViewBinder extends DataBindingItemBinder<PlaceWrapper, TitleSubtitleBinding> {

    private OnItemClickListener listener;

    @Override
    protected void bindData(@NonNull BindingViewHolder<TitleSubtitleBinding> holder, PlaceWrapper data, TitleSubtitleBinding binding) {
        binding.titleText.setText(data.getName());
        binding.subtitleText.setText(data.getAddress());

        if (listener != null) {
            // The lambda captures this row's data, so each bind attaches a handler for the item
            // currently shown.
            binding.getRoot().setOnClickListener(v -> dispatchItemClick(data, v));
        }
    }

    private void dispatchItemClick(PlaceWrapper data, View v) {
        // Only reached through a handler attached while listener was non-null.
        listener.onItemClick(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_binder_location;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PlaceWrapper location);
    }
}
