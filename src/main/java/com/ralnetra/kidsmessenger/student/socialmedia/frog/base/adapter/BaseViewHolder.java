/*
 * RecyclerView holder that keeps a data binding and uses the binding's root as its item view, so a
 * binder can reach the bound views through getBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T mViewDataBinding;

    public BaseViewHolder(T mViewDataBinding) {
        super(mViewDataBinding.getRoot());
        this.mViewDataBinding = mViewDataBinding;
    }


    /**
     * 返回视图绑定
     */
    public T getBinding() {
        return mViewDataBinding;
    }
}
