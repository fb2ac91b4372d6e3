/*
 * Shows a list of NominationBean rows, all of one view type, with a fixed icon for each of the
 * first five positions. setModels replaces the list and refreshes everything. Binding fills the
 * row through data binding and stores the row's position as a tag on the click view. A tap reads
 * that tag back and passes the position to the OnItemClickListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemNominationBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominationBean;

import java.util.List;

/**
 * 提名适配器
 */
public class NominationAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The only view type getItemViewType returns.
     */
    public static final int ITEM_NOMINATION = -2;
    /**
     * Public and replaced by setModels; a null list counts as empty.
     */
    public List<NominationBean> dataList;
    private OnItemClickListener onItemClickListener;

    private void onItemClick(View v) {
        // The tag holds the position stored at bind time.
        int pos = (int) v.getTag(R.id.body_tag);
        if (onItemClickListener != null) {
            onItemClickListener.itemClickListener(pos);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    public void setModels(List<NominationBean> models) {
        this.dataList = models;
        // Refreshes every row, since the whole list is swapped at once.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so onCreateViewHolder always takes the ITEM_NOMINATION
        // branch.
        return ITEM_NOMINATION;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof TypeNominationHolder) {
            TypeNominationHolder viewHolder = (TypeNominationHolder) holder;
            ((ItemNominationBinding) viewHolder.getBinding()).setNominationBean(dataList.get(position));
            // Applies the new bean at once, so the row shows it before the next frame draws.
            viewHolder.getBinding().executePendingBindings();

            // Icons depend on position, not on the bean; rows after index 4 keep the icon their
            // recycled view already had.
            if (position == 0) {
                ((ItemNominationBinding) viewHolder.getBinding()).iconView.setBackgroundResource(R.mipmap.icon_nomination_add_on);
            } else if (position == 1) {
                ((ItemNominationBinding) viewHolder.getBinding()).iconView.setBackgroundResource(R.mipmap.icon_nomination_anonymous);
            } else if (position == 2) {
                ((ItemNominationBinding) viewHolder.getBinding()).iconView.setBackgroundResource(R.mipmap.icon_nomination_mention);
            } else if (position == 3) {
                ((ItemNominationBinding) viewHolder.getBinding()).iconView.setBackgroundResource(R.mipmap.icon_attitude);
            } else if (position == 4) {
                ((ItemNominationBinding) viewHolder.getBinding()).iconView.setBackgroundResource(R.mipmap.icon_nomination_multiple);
            }
            //点击事件的监听
            ((ItemNominationBinding) viewHolder.getBinding()).clickView.setTag(R.id.body_tag, position);
            ((ItemNominationBinding) viewHolder.getBinding()).clickView.setOnClickListener((v) -> {
                // The lambda is replaced on every bind, so it always calls into this adapter's
                // current listener.
                onItemClick(v);
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case ITEM_NOMINATION:

                ItemNominationBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_nomination, parent, false);
                viewHolder = new TypeNominationHolder(itemBinding);
                break;

            // Any other view type gets the item_home_default layout.
            default:
                EmptyBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_default, parent, false);
                viewHolder = new DefaultHolder(binding);
                break;

        }
        return viewHolder;
    }


    /**
     * Receives the adapter position stored on the tapped row.
     */
    public interface OnItemClickListener {
        void itemClickListener(int pos);
    }



    /**
     * Holder for item_nomination; getBinding is cast to ItemNominationBinding when the row is
     * bound.
     */
    private class TypeNominationHolder extends BaseViewHolder {

        TypeNominationHolder(ItemNominationBinding binding) {
            super(binding);
        }
    }


    private class DefaultHolder extends BaseViewHolder {
        public DefaultHolder(EmptyBinding2 binding) {
            super(binding);
        }
    }


}
