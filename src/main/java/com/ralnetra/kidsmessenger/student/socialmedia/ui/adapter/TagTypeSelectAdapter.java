/*
 * Shows a RecyclerView list of TagSubBean rows, each with the tag's name and up to three fire
 * icons, followed by one extra footer row inflated from a default layout. getItemCount reports one
 * more than the list size, and getItemViewType marks that last position as the footer.
 * onCreateViewHolder picks the holder class from that type, so only item rows reach the binding
 * code in onBindViewHolder. A tap on a row goes to the listener set through
 * setOnItemClickListener, along with the row's position. changeState stores a footer state and
 * redraws the whole list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;

import java.util.List;

public class TagTypeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values for footer_state, which starts at NO_MORE.
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * Kept as the reference passed in, so rows the caller adds to this list show up after the next
     * notify call.
     */
    final List<TagSubBean> lodaData;
    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * Negative view type codes tell item rows apart from the footer.
     */
    public static final int ITEM_TYPE_1 = -3;
    public static final int TYPE_FOOTER = -6; // footer
    int footer_state = NO_MORE;

    private OnItemClickListener onItemClickListener;

    public TagTypeSelectAdapter(Context mContext, List<TagSubBean> lodaData) {
        this.mContext = mContext;
        this.lodaData = lodaData;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Redraws every row, not just the footer, after storing the new state.
     */
    public void changeState(int state) {
        this.footer_state = state;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. An empty list gives 1 (footer only), and a null list gives
        // 0, with no footer at all.
        return lodaData == null ? 0 : lodaData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 4, so position 3 is the footer and positions 0 to 2 are items.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return ITEM_TYPE_1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer holder fails this check, so lodaData.get is never called with position equal
        // to the list size.
        if (viewHolder instanceof LogViewHolder) {
            LogViewHolder holder = (LogViewHolder) viewHolder;
            TagSubBean mTagSubBean = lodaData.get(position);
            int fireSize = mTagSubBean.getFireSize();
            // A count of 1 keeps the first icon invisible but still taking space and shows only
            // the second. A count of 2 shows the first two, and 3 shows all. Any other value hides
            // all three.
            if (fireSize == 1) {
                holder.imgFire_01.setVisibility(View.INVISIBLE);
                holder.imgFire_02.setVisibility(View.VISIBLE);
                holder.imgFire_03.setVisibility(View.GONE);
            } else if (fireSize == 2) {
                holder.imgFire_01.setVisibility(View.VISIBLE);
                holder.imgFire_02.setVisibility(View.VISIBLE);
                holder.imgFire_03.setVisibility(View.GONE);
            } else if (fireSize == 3) {
                holder.imgFire_01.setVisibility(View.VISIBLE);
                holder.imgFire_02.setVisibility(View.VISIBLE);
                holder.imgFire_03.setVisibility(View.VISIBLE);
            } else {
                holder.imgFire_01.setVisibility(View.GONE);
                holder.imgFire_02.setVisibility(View.GONE);
                holder.imgFire_03.setVisibility(View.GONE);
            }
            holder.tv_topic_name.setText(mTagSubBean.getTagEName());
            // The position is stored on the view and read back at click time, so the listener gets
            // the position from this row's latest bind.
            holder.linear_yyq.setTag(R.id.body_tag, position);
            holder.linear_yyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (Integer) v.getTag(R.id.body_tag);
                    // The listener is looked up when the tap happens, so it can be set after rows
                    // are already bound.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than ITEM_TYPE_1 gets the footer layout.
        if (viewType == ITEM_TYPE_1) {
            return new LogViewHolder(inflater.inflate(R.layout.item_commen_tagtypeselect, parent, false));
        } else {//返回尾部
            return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding does no view
     * searches.
     */
    public class LogViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linear_yyq;
        private final ImageView imgFire_01;
        private final ImageView imgFire_02;
        private final ImageView imgFire_03;
        private final TextView tv_topic_name;

        public LogViewHolder(View itemView) {
            super(itemView);
            linear_yyq = itemView.findViewById(R.id.linear_yyq);
            imgFire_01 = itemView.findViewById(R.id.img_fire_01);
            imgFire_02 = itemView.findViewById(R.id.img_fire_02);
            imgFire_03 = itemView.findViewById(R.id.img_fire_03);
            tv_topic_name = itemView.findViewById(R.id.tv_topic_name);
        }
    }


}
