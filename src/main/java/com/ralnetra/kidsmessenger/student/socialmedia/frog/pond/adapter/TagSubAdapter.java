/*
 * Shows TagSubBean rows in a RecyclerView and forwards row taps to a listener. notifyData either
 * appends a page or replaces the list, and sends matching range notifications. Every position
 * reports ITEM_TYPE_1, so rows are inflated from the tag layout, and onCreateViewHolder uses an
 * empty default layout for any other type. Each tapped row view carries its bean under
 * R.id.body_tag, so the listener receives only the view and takes the bean from the tag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TagItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;

import java.util.ArrayList;
import java.util.List;

public class TagSubAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Returned for every position; any other type value selects the empty default holder.
     */
    public static final int ITEM_TYPE_1 = -3;
    /**
     * Public and mutable; changes made directly to it send no notifications, unlike notifyData.
     */
    public List<TagSubBean> dataList = new ArrayList<>();


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * A null list is ignored. A refresh clears the data, reports the old range as removed and
     * inserts from 0; otherwise the items are appended after the old end. For example, 10 items
     * refreshed with 5 removes 0–9 and inserts 0–4, while appending 5 to 10 inserts at 10 with
     * count 5.
     */
    public void notifyData(List<TagSubBean> list, boolean isRefresh) {
        if (list != null) {
            int originCount = dataList.size();
            int insertStart = originCount;
            if (isRefresh) {
                dataList.clear();
                notifyItemRangeRemoved(0, originCount);
                insertStart = 0;
            }
            dataList.addAll(list);
            notifyItemRangeInserted(insertStart, list.size());
        }
    }
    private OnItemClickListener onItemClickListener;
    /**
     * Does nothing when no listener is set.
     */
    private void dispatchItemClick(View view) {
        if (onItemClickListener !=null){
            onItemClickListener.onItemClick(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Only tag-item holders are bound; the default holder shows nothing.
        if (holder instanceof ViewHolder1) {
            ViewHolder1 binding1 = (ViewHolder1) holder;
            TagSubBean post = dataList.get(position);
            ((TagItemBinding) binding1.getBinding()).setTagSub(post);
            binding1.getBinding().executePendingBindings();
            ((TagItemBinding) binding1.getBinding()).layoutItem.setTag(R.id.body_tag,post);
            ((TagItemBinding) binding1.getBinding()).layoutItem.setOnClickListener(view -> dispatchItemClick(view));
        }
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Any type other than -3 gets the empty item_home_default layout.
        if (viewType != ITEM_TYPE_1) {
            EmptyBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_default, parent, false);
            holder = new DefaultHolder(binding);
        } else {
            TagItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_tagsub, parent, false);
            holder = new ViewHolder1(binding);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_1;

    }


    private class ViewHolder1 extends BaseViewHolder {
        private ViewHolder1(TagItemBinding binding) {
            super(binding);
        }
    }


    private class DefaultHolder extends BaseViewHolder {
        public DefaultHolder(EmptyBinding2 binding) {
            super(binding);
        }
    }
}
