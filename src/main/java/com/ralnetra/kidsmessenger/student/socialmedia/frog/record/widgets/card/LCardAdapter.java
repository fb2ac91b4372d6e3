/*
 * RecyclerView adapter that shows the same item_imagecard layout through data binding, filling
 * only the name text from each ShakeUSerInfoBean. Unlike ImageCardItem, its listeners report the
 * adapter position rather than a user id, so a caller maps the position back to the list it gave
 * setData.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemImagecardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUSerInfoBean;

import java.util.List;

public class LCardAdapter extends RecyclerView.Adapter<LCardAdapter.ViewHolder> {

    private List<ShakeUSerInfoBean> shakeUserInfoList;

    private OnIgnoreListener onIgnoreListener;

    private QuickRecordListener quickRecordListener;

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0, so onBindViewHolder is never called before
        // setData supplies items.
        return (shakeUserInfoList == null || shakeUserInfoList.isEmpty()) ? 0 : shakeUserInfoList.size();
    }

    /**
     * The list is kept by reference, and notifyDataSetChanged rebinds every row. Later changes to
     * that list show only after another setData or notify call.
     */
    public void setData(List<ShakeUSerInfoBean> shakeUserInfoList) {
        this.shakeUserInfoList = shakeUserInfoList;
        notifyDataSetChanged();
    }

    public void setOnIgnoreListener(OnIgnoreListener onIgnoreListener) {
        this.onIgnoreListener = onIgnoreListener;
    }

    public void setQuickRecordListener(QuickRecordListener quickRecordListener) {
        this.quickRecordListener = quickRecordListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is within 0 to getItemCount() minus 1, so the get call is in range while
        // the list is unchanged.
        ShakeUSerInfoBean shakeUserInfo = shakeUserInfoList.get(position);
        holder.binding.tvCardContent.setText(shakeUserInfo.getUserEName());
    }

    @Override
    public LCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemImagecardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_imagecard, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    /**
     * The holder is an inner class, so its click handlers read the adapter's listener fields as
     * they are at tap time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemImagecardBinding binding;

        public ViewHolder(View itemView, ItemImagecardBinding binding) {
            super(itemView);
            this.binding = binding;
            // Listeners are attached once per holder. getAdapterPosition is read at click time, so
            // it follows rebinding, but it can be RecyclerView.NO_POSITION (-1) while the item is
            // being removed.
            this.binding.tvCardIgnore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIgnoreListener != null) {
                        onIgnoreListener.ignoreListener(getAdapterPosition());
                    }
                }
            });

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (quickRecordListener != null) {
                        quickRecordListener.quickRecordListener(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnIgnoreListener {
        void ignoreListener(int position);
    }

    public interface QuickRecordListener {
        void quickRecordListener(int position);
    }
}
