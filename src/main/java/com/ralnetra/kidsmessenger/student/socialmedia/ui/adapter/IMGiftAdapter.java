/*
 * Shows a list of gifts in a RecyclerView, one row for each GiftInfoBean in the list given to the
 * constructor. Each row is inflated from nim_commen_gift and shows three things: the gift's small
 * image loaded with Glide, its name from getGiftEName, and a price line built from the yyq_num
 * string resource. Taps on a row's linear_yyq area go to an optional OnItemClickListener, together
 * with the position the row was bound at.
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

/**
 * 礼物
 */
public class IMGiftAdapter extends RecyclerView.Adapter<IMGiftAdapter.LogViewHolder> {

    /**
     * The Activity serves as the Glide load context and as the source of string resources and the
     * layout inflater.
     */
    private final Activity mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor stores this reference without copying it, and the adapter reads it on every
     * count and bind. A caller that changes the list must notify the adapter itself.
     */
    final List<GiftInfoBean> lodaData;

    public IMGiftAdapter(Activity mContext,List<GiftInfoBean> lodaData) {
        this.mContext = mContext;
        this.lodaData = lodaData;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return lodaData == null ? 0 : lodaData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The listener is read only when a tap happens, so it may be set or replaced after rows
        // are bound. A null listener just drops taps.
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(LogViewHolder holder, final int position) {
        GiftInfoBean bean=lodaData.get(position);
        Glide.with(mContext).load(bean.getSmallImg()).into(holder.img_gift);
        holder.tv_gift_name.setText(bean.getGiftEName());
        // The gold price value is the format argument of yyq_num, so the resource must hold a
        // matching placeholder.
        holder.tv_gift_desc.setText(mContext.getString(R.string.yyq_num, bean.getGoldPriceValue()));
        holder.linear_yyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position passed on is the one captured when this row was last bound.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogViewHolder(  LayoutInflater.from(mContext).inflate(R.layout.nim_commen_gift, parent, false));
    }

    public class LogViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linear_yyq;
        private final ImageView img_gift;
        private final TextView tv_gift_name, tv_gift_desc;

        public LogViewHolder(View view) {
            super(view);
            linear_yyq = (LinearLayout) view.findViewById(R.id.linear_yyq);
            img_gift = (ImageView) view.findViewById(R.id.img_gift);
            tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
            tv_gift_desc = (TextView) view.findViewById(R.id.tv_gift_desc);
        }
    }
}
