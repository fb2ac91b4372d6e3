package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills a row (V) with one data item (K). One instance is kept per item by the adapter (T), which
 * builds it through its one-argument constructor taking the adapter.
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {
    private final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
