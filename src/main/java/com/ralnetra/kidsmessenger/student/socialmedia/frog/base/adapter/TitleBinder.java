/*
 * Binds TitleBinderBean items in a MultiType list to the item_title_binder_layout data-binding
 * layout. Creation inflates the binding and keeps it in the holder, and each bind hands the bean
 * to the binding's titleBean variable so the layout's expressions can show it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.TitleBinderBean;

public class TitleBinder extends ItemViewBinder<TitleBinderBean, TitleBinder.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder holder, TitleBinderBean TitleBinderBean) {

        // Only the variable is set here; data binding applies it to the views on its next
        // pending-bindings pass.
        holder.titleBinderLayoutBinding.setTitleBean(TitleBinderBean);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {

        TitleBinding view = DataBindingUtil.inflate(inflater, R.layout.item_title_binder_layout, parent, false);
        return new ViewHolder(view.getRoot(), view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the binder that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TitleBinding titleBinderLayoutBinding;

        public ViewHolder(View itemView, TitleBinding titleBinderLayoutBinding) {
            super(itemView);
            this.titleBinderLayoutBinding = titleBinderLayoutBinding;
        }
    }
}
