/*
 * A generic RecyclerView holder that finds child views by id once, caches them, and offers
 * chainable setters for text, local images and images loaded from a URL. Every setter goes through
 * getView, so rebinding a recycled row reuses the earlier lookups instead of searching the layout
 * again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to the child found under itemView, filled lazily by getView.
     */
    private final SparseArray<View> mViews;
    private final Context context;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.mViews = new SparseArray<>();
    }

    /**
     * A cached view is returned directly; otherwise findViewById result is stored. A null result
     * is stored too, but reads back as a miss, so the search repeats. The cast is unchecked and
     * follows the caller's target type.
     */
    public <T extends View> T getView(int viewId) {
        T v = null;
        View view = this.mViews.get(viewId);
        if (null != view) {
            v = (T) view;
        } else {
            v = itemView.findViewById(viewId);
            this.mViews.put(viewId, v);
        }
        return v;
    }

    public RecyclerViewHolder setText(int viewId, SpannableStringBuilder text) {
        ((TextView) this.getView(viewId)).setText(text);
        return this;
    }

    public RecyclerViewHolder setText(int viewId, String string) {
        ((TextView) getView(viewId)).setText(string);
        return this;
    }

    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = this.getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = this.getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * Glide loads the URL with the holder's context and fills the view once the image arrives.
     */
    public RecyclerViewHolder setImageByUrl(int viewId, String url) {
        Glide.with(context)
                .load(url)
                .into((ImageView) this.getView(viewId));
        return this;
    }
}
