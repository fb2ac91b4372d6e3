/*
 * Keeps a caller-owned item list and shows each item in a row type registered through addItemType.
 * onCreateViewHolder inflates the type's layout into a plain BaseViewHolder, and onBindViewHolder
 * fills it through a RecyclerViewHolder that is built by reflection and cached per view type and
 * item key. Binding the same item again therefore reuses its filler and any state that filler
 * keeps. Every type that getViewType can return must be registered before the first bind.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter with several row types. Each view type has a row layout and a RecyclerViewHolder
 * class; one holder instance is made per item (by getItemKey) and fills the row of that item.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected final RecyclerView recyclerView;
    protected final List<T> mData;

    // view type -> row layout, holder class, holders by item key
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    /**
     * Each registered type gets an empty map here, which onBindViewHolder and remove look up
     * without a null check.
     */
    private final Map<Integer, Map<String, RecyclerViewHolder>> multiTypeViewHolders = new HashMap<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.mData = data;
    }

    protected abstract int getViewType(T item);

    /**
     * Items with equal keys share one filler, so a key should be unique within its type.
     */
    protected abstract String getItemKey(T item);

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
        multiTypeViewHolders.put(type, new HashMap<>());
    }

    public List<T> getData() {
        return mData;
    }

    public int getDataSize() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        return (K) new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(K holder, int position) {
        T item = mData.get(position);
        String key = getItemKey(item);
        int viewType = holder.getItemViewType();
        RecyclerViewHolder h = multiTypeViewHolders.get(viewType).get(key);
        if (h == null) {
            try {
                // The filler is built through the first declared constructor of the holder class,
                // with this adapter as its single argument; setAccessible lets private or nested
                // classes be built.
                Constructor<?> c = holderClasses.get(viewType).getDeclaredConstructors()[0];
                c.setAccessible(true);
                h = (RecyclerViewHolder) c.newInstance(this);
                multiTypeViewHolders.get(viewType).put(key, h);
            } catch (Exception e) {
                // On failure nothing is cached and h stays null, so the row stays as inflated and
                // the next bind tries again.
                e.printStackTrace();
            }
        }
        if (h != null) {
            // The last argument is true while the list is being dragged or is settling.
            h.convert(holder, item, position, recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /**
     * Appends items at the end of the list.
     */
    public void appendData(List<T> items) {
        int start = mData.size();
        mData.addAll(items);
        // start is the old size: appending 3 items to a list of 5 notifies positions 5 to 7.
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Puts items in front of the list.
     */
    public void addData(int position, List<T> items) {
        // Later items shift by items.size(): inserting 2 items at 0 moves the old first row to
        // position 2.
        mData.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    public void remove(int position) {
        T item = mData.remove(position);
        // The removed item's cached filler is dropped, so an item added later with the same key
        // gets a fresh one.
        multiTypeViewHolders.get(getViewType(item)).remove(getItemKey(item));
        notifyItemRemoved(position);
    }
}
