package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a pager page's root view and its binding; BaseMultiItemPageAdapter stores it as the view's
 * tag.
 */
public class BasePagerViewHolder extends RecyclerView.ViewHolder {
    public View convertView;
    public ViewDataBinding viewDataBinding;
    public int mPosition;
    private SparseArray<View> views;

    public BasePagerViewHolder(View view, ViewDataBinding viewDataBinding) {
        super(view);
        views = new SparseArray<View>();
        this.convertView = view;
        this.viewDataBinding = viewDataBinding;
    }

    /**
     * Get Item's position.
     * @return the stored position
     */
    public int getItemPosition() {
        return mPosition;
    }

    /**
     * Returns the child view with the given id, caching the lookup.
     * @param <T> the type of view
     * @param viewId the view’s ID
     * @return The Item View Object
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id caches null, so the lookup runs again on the next call. The cast is
        // unchecked: asking for the wrong type fails where the result is assigned.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
