/*
 * Base for BaseQuickAdapter lists whose holders wrap a view binding. The library's default holder
 * creation is sent to getViewBinding, which each subclass implements to inflate its binding for
 * the view type and return the holder.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseViewBindingAdapter<T, VH extends BaseViewBindingHolder> extends BaseQuickAdapter<T, VH> {


    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return getViewBinding(viewType, LayoutInflater.from(mContext), parent);
    }


    public BaseViewBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseViewBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * get view binding
     */
    protected abstract VH getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent);
}
