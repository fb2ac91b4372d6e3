/*
 * Maps adapter positions to list rows around the optional header and footer: position p shows
 * dataList at p minus headerCount(), and the footer always takes the last position. For example,
 * with a header, three permissions and a footer, getItemCount() is 5, position 0 is the header,
 * positions 1 to 3 show indices 0 to 2, and position 4 is the footer. Header and footer holders
 * wrap the views the caller set; only permission rows are inflated and bound. Rows read dataList
 * when they are bound, so the caller must notify the adapter after changing the list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CardItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.mvp.bean.PermissionsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission rows with an optional header view at position 0 and an optional footer view at
 * the last position. Each row shows the permission's name and purpose and a granted or not
 * granted mark; a tap reports the row's index in dataList.
 */
public class PermissionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Public and changed directly by callers; the adapter sees changes only at the next bind.
     */
    public final List<PermissionsBean> dataList = new ArrayList<>();
    private View mHeaderView;
    private View mFooterView;
    private OnItemClickListener onItemClickListener;

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces one new row at the top, so the rows below shift down by one position.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // Footer position depends on the item count, so everything is rebound.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The offset between adapter positions and dataList indices.
     */
    private int headerCount() {
        return mHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra row each for header and footer, around the list rows.
        return headerCount() + dataList.size() + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so with both extras and an empty list position 0 is the
        // header and position 1 the footer.
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header holder is built from the caller's own view, not from an inflated layout.
            return new SimpleHolder(mHeaderView);
        }
        if (viewType == TYPE_FOOTER) {
            return new SimpleHolder(mFooterView);
        }
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_permissions, parent, false);
        return new NormalHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer have no data to bind.
        if (!(holder instanceof NormalHolder)) {
            return;
        }
        CardItemBinding binding = ((NormalHolder) holder).binding;
        // Rows read the list at position minus the header row.
        int index = position - headerCount();
        PermissionsBean bean = dataList.get(index);
        binding.textOne.setText(bean.getName());
        binding.textTwo.setText(bean.getContent());
        // Only status 2 shows the selected icon; 0 and 1 both show the unselected one.
        binding.imageView.setImageResource(bean.getStatus() == 2 ? R.mipmap.icon_permission_sel : R.mipmap.icon_permission_unsel);
        // The listener field is read at click time, so a listener set after binding still gets the
        // clicks; the index is the one from bind time.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, index);
            }
        });
    }

    private static class NormalHolder extends RecyclerView.ViewHolder {
        final CardItemBinding binding;

        NormalHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class SimpleHolder extends RecyclerView.ViewHolder {
        SimpleHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
