/*
 * Binds tab rows for the mode list, using one layout for every row. Each row has a stroke overlay
 * whose alpha tracks scroll progress and a status icon picked by its slot. Scroll state lives in
 * adapter fields written by the ViewHolder methods: setOnScroll records the target row and fade
 * and posts a full rebind, and setScrollEnd commits the current row. onBindViewHolder reads those
 * fields for every row. The first slot's selected icon also depends on the VideoRecordInfo set
 * through setVideoRecordInfo, and taps report the adapter position through SwitchModesAdapter's
 * OnSwitchModeClickListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation.ScaleInAnimation;

import java.util.ArrayList;

public class SwitchTabsAdapter extends RecyclerView.Adapter<SwitchTabsAdapter.ViewHolder> {

    private ArrayList<SwitchModelsBean> switchModes;
    private SwitchModesAdapter.OnSwitchModeClickListener onSwitchModeClickListener;
    private ScaleInAnimation mSelectAnimation = new ScaleInAnimation(0.85f);
    /**
     * Scroll state shared by every row; the holders write it and onBindViewHolder reads it.
     * mNewPosition is the row being scrolled toward and mAlpha is its stroke alpha.
     */
    private boolean isScoll;
    private float mAlpha;
    private int mNewPosition;
    private int currentPosition;
    /**
     * Written by onScrollStart with the row the scroll began from.
     */
    int prePosition;
    private VideoRecordInfo videoRecordInfo;

    public SwitchTabsAdapter(ArrayList<SwitchModelsBean> switchModes, SwitchModesAdapter.OnSwitchModeClickListener onSwitchModeClickListener) {
        this.switchModes = switchModes;
        this.onSwitchModeClickListener = onSwitchModeClickListener;
    }

    @Override
    public int getItemCount() {
        return switchModes != null && switchModes.size() > 0 ? switchModes.size() : 0;
    }

    /**
     * This holder is an inner, non-static class, so its scroll methods update the adapter's fields
     * rather than per-row state. Calling them on any holder changes how all rows bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {

        private final ImageView ivStatus;
        private final View alphaStroke;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivStatus = itemView.findViewById(R.id.iv_status);
            this.alphaStroke = itemView.findViewById(R.id.alpha_stroke);
            ViewClickHelper.setOnClickListeners(this, 1000, itemView);
        }

        /**
         * Only this holder's stroke becomes transparent and adapter state is untouched, so the
         * next rebind sets the alpha again from currentPosition.
         */
        public void onCurrentItemChanged(int position) {
            alphaStroke.setAlpha(0);
        }

        public void onScrollStart(int position) {
            prePosition = position;
        }

        public void setOnScroll(float alpha, int position, int next) {
            mNewPosition = next;
            mAlpha = alpha;
            isScoll = true;
            // The rebind is posted to the view's message queue rather than run here, because
            // RecyclerView rejects change notifications while it is computing a layout or
            // scrolling.
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Ends the scroll and commits the current row without notifying, so rows show the new
         * state only at the next rebind.
         */
        public void setScrollEnd(int item) {
            currentPosition = item;
            isScoll = false;
        }

        @Override
        public void onClick(View v) {
            if (onSwitchModeClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onSwitchModeClickListener.onStartRecordClick(getAdapterPosition());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_switch_tab_layout, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        SwitchModelsBean bean = switchModes.get(position);
        // Example: while scrolling with mAlpha 0.4, currentPosition 0 and mNewPosition 1, row 1's
        // stroke gets 0.4, row 0's gets 0.6 and row 2's gets 1. Once scrolling ends, the current
        // row's stroke is fully hidden.
        if (currentPosition != position) {
            if (isScoll && mNewPosition == position) {
                holder.alphaStroke.setAlpha(mAlpha);
            } else {
                holder.alphaStroke.setAlpha(1);
            }

            if (position == 0) {
                holder.ivStatus.setBackgroundResource(R.mipmap.switch_models_one_p_normal);
            } else if (position == 1) {
                holder.ivStatus.setBackgroundResource(R.mipmap.switch_model_two_p_normal);
            } else if (position == 2) {
                holder.ivStatus.setBackgroundResource(R.mipmap.switch_models_four_p_normal);
            }
        } else {

            if (isScoll) {
                holder.alphaStroke.setAlpha(1 - mAlpha);
            } else {
                holder.alphaStroke.setAlpha(0);
            }


            if (position == 0) {
                // Without a VideoRecordInfo the first slot shows the wyd icon. With one, it shows
                // the wyd icon when the bean is flagged isWyd or the shake-rec name is empty, and
                // the reply icon otherwise. A null name also gets the reply icon, because the
                // equals call is made on the literal.
                int iconRes = R.mipmap.icon_record_status_wyd;
                if (videoRecordInfo != null) {
                    if (bean.isWyd() || "".equals(videoRecordInfo.getUserShakeRecEName())) {
                        iconRes = R.mipmap.icon_record_status_wyd;
                    } else {
                        iconRes = R.mipmap.icon_record_status_reply;
                    }
                    holder.ivStatus.setBackgroundResource(iconRes);
                } else {
                    holder.ivStatus.setBackgroundResource(R.mipmap.icon_record_status_wyd);
                }

            } else {
                // Party slots show icon_record_status when the bean has selected data and
                // icon_no_nominate otherwise; rows past index 2 keep their previous background.
                if (!bean.getmSelectData().isEmpty()) {
                    if (position == 1 || position == 2) {
                        holder.ivStatus.setBackgroundResource(R.mipmap.icon_record_status);
                    }
                } else {
                    if (position == 1 || position == 2) {
                        holder.ivStatus.setBackgroundResource(R.mipmap.icon_no_nominate);
                    }
                }
            }
        }
    }

    public void setSwitchModes(ArrayList<SwitchModelsBean> switchModes) {
        this.switchModes = switchModes;
        notifyDataSetChanged();
    }

    public void setVideoRecordInfo(VideoRecordInfo videoRecordInfo) {
        this.videoRecordInfo = videoRecordInfo;
        notifyDataSetChanged();
    }
}
