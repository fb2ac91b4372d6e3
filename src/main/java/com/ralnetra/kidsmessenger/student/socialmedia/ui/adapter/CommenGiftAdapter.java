/*
 * Lists gifts in a RecyclerView. Each row shows the gift's small image through Glide, its name,
 * and its gold price formatted by the yyq_num string resource. A tap on a row's price area reports
 * that row's position to an optional listener set with setOnItemClickListener. The list is held by
 * reference and never modified here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoBean;

import java.util.List;

public class CommenGiftAdapter extends RecyclerView.Adapter<CommenGiftAdapter.LogViewHolder> {

    final List<GiftInfoBean> lodaData;
    private OnItemClickListener onItemClickListener;
    private final Activity mContext;

    public CommenGiftAdapter(Activity context, List<GiftInfoBean> data) {
        this.mContext = context;
        this.lodaData = data;
    }
    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so the adapter can exist before any data is supplied.
        return lodaData == null ? 0 : lodaData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(LogViewHolder holder, final int position) {
        GiftInfoBean leaveLogData = lodaData.get(position);
        Glide.with(mContext).load(leaveLogData.getSmallImg()).into(holder.img_gift);
        holder.tv_gift_name.setText(leaveLogData.getGiftEName());
        // getGoldPriceValue is passed as the format argument of the yyq_num string, so that
        // resource decides how the price appears.
        holder.tv_gift_desc.setText(mContext.getString(R.string.yyq_num,leaveLogData.getGoldPriceValue()));
        // The position is stored as a tag at bind time and read back on tap. The listener
        // therefore receives the position this view was last bound to.
        holder.linear_yyq.setTag(R.id.body_tag, position);
        holder.linear_yyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag(R.id.body_tag);
                // If no listener has been set, the tap is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commen_gift, parent, false));
    }

    /**
     * Looks up the four views of item_commen_gift once per holder, so onBindViewHolder only fills
     * them.
     */
    public class LogViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linear_yyq;
        private final ImageView img_gift;
        private final TextView tv_gift_name;
        private final TextView tv_gift_desc;

        public LogViewHolder(View view) {
            super(view);
            linear_yyq = (LinearLayout) view.findViewById(R.id.linear_yyq);
            img_gift = (ImageView) view.findViewById(R.id.img_gift);
            tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
            tv_gift_desc = (TextView) view.findViewById(R.id.tv_gift_desc);
        }
    }
}
