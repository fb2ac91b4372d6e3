package com.ralnetra.common.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.ItemViewBinder;

/**
 * MultiType binder for rows built from a data-binding layout: subclasses give the layout and
 * fill the binding for each item.
 */
public abstract class DataBindingItemBinder<T, B extends ViewDataBinding> extends ItemViewBinder<T, BindingViewHolder<B>> {

    protected abstract int getLayoutId();

    protected abstract void bindData(@NonNull BindingViewHolder<B> holder, T data, B binding);

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        B binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, T item) {
        bindData(holder, item, holder.getBinding());
        holder.getBinding().executePendingBindings();
    }
}
