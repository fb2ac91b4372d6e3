/*
 * Supplies a MultiType binder for ViewablePondBean items that inflates item_viewable_pond_layout
 * through data binding. Binding reads nothing from the item, so every row shows the layout as
 * inflated.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LinearRootBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.ViewablePondBean;

public class ViewablePondBinder extends ItemViewBinder<ViewablePondBean, ViewablePondBinder.ViewHolder> {

    @Override public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        LinearRootBinding linearRootBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_viewable_pond_layout, parent, false);
        // Only the root view is passed on; the binding object is not kept, so the holder gives no
        // typed access to the layout's views.
        return new ViewHolder(linearRootBinding.getRoot());
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ViewablePondBean item) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
