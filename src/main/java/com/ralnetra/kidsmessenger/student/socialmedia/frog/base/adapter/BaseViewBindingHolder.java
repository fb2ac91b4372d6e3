package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of BaseViewBindingAdapter: the row's data binding, with the quick adapter's child
 * click routing (addOnClickListener).
 */
public class BaseViewBindingHolder<VB extends ViewDataBinding> extends BaseViewHolder {

    public final VB viewBind;

    public BaseViewBindingHolder(VB viewBind) {
        super(viewBind.getRoot());
        this.viewBind = viewBind;
    }
}
