package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list;

import android.view.View;
import android.view.ViewGroup;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;

/**
 * One cell of a BaseRecyclerAdapter list: its data, its view type, and how it creates and binds
 * its view holder.
 */
public abstract class BaseListCell<DATA, VH extends BaseViewHolder> {

    protected DATA mData;

    public BaseListCell(DATA data) {
        mData = data;
    }

    /** View type of the cell; cells of one type share view holders. */
    protected abstract int getType();

    public abstract View getShareElement();

    protected abstract VH onCreateViewHolder(ViewGroup parent);

    protected abstract void onBindViewHolder(VH holder, int position);
}
