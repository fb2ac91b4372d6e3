/*
 * Shows a single-type list of toolkit entries and reports taps on each entry's name text.
 * notifyData appends beans to dataList, and onBindViewHolder binds each one and tags its name view
 * with the position and the bean. The click handler reads both tags back and calls the registered
 * OnItemClickListener with the bean's id, its content and the tagged position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ViewerToolkitItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ViewerToolkitListBean;

import java.util.ArrayList;
import java.util.List;

public class ViewerToolkitAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Rows in display order; getItemCount returns 0 if this field is set to null.
     */
    public List<ViewerToolkitListBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Appends only and never clears; a null list is ignored. The event starts at the old size, so
     * 4 old rows plus 2 new ones cover positions 4 and 5.
     */
    public void notifyData(List<ViewerToolkitListBean> dataList) {
        if (dataList != null) {
            int size = this.dataList.size();
            this.dataList.addAll(dataList);
            notifyItemRangeChanged(size, dataList.size());
        }
    }

    public interface OnItemClickListener {
        /**
         * Gets the tapped view, the bean's id and content, and the position tagged at bind time.
         */
        void onItemClick(View view, String id, String content, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewerToolkitHolder) {
            ViewerToolkitHolder holder = (ViewerToolkitHolder) viewHolder;

            ViewerToolkitListBean viewerToolkitListBean = dataList.get(position);

            ((ViewerToolkitItemBinding) holder.getBinding()).setViewerToolkitList(viewerToolkitListBean);
            ((ViewerToolkitItemBinding) holder.getBinding()).nameText.setTag(R.id.body_tag, position);
            ((ViewerToolkitItemBinding) holder.getBinding()).nameText.setTag(R.id.body_tag1, viewerToolkitListBean);
            ((ViewerToolkitItemBinding) holder.getBinding()).nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while no listener is registered.
                    if (onItemClickListener != null) {
                        int position = (int) v.getTag(R.id.body_tag);
                        ViewerToolkitListBean bean = (ViewerToolkitListBean) v.getTag(R.id.body_tag1);
                        onItemClickListener.onItemClick(v, bean.getId(), bean.getContent(), position);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewerToolkitItemBinding holder = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_viewer_toolkit, viewGroup, false);
        return new ViewerToolkitHolder(holder);
    }

    private class ViewerToolkitHolder extends BaseViewHolder {
        ViewerToolkitHolder(@NonNull ViewerToolkitItemBinding viewerToolkitItemBinding) {
            super(viewerToolkitItemBinding);
        }
    }
}
