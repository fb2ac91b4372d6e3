package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of cells: each cell names its view type, creates the holder
 * for that type and binds itself to it.
 */
public class BaseRecyclerAdapter<T extends BaseListCell> extends RecyclerView.Adapter<BaseViewHolder> {

    protected final List<T> mData = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first cell of the type creates the holder
        for (T cell : mData) {
            if (cell.getType() == viewType) {
                return cell.onCreateViewHolder(parent);
            }
        }
        throw new IllegalStateException("no cell of view type " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        mData.get(position).onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
