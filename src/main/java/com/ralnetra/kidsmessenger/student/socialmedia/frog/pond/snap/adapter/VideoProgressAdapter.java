/*
 * Draws a strip of progress cells, one per StickerVideoBean in a list the adapter owns. On each
 * bind a width unit is derived from the screen width and item count: centerFrame is one unit wide,
 * or three for the cell whose index equals the bean's getUserVideoCurrentPosition. rightFrame
 * shows progress: one unit when the clip is complete, a share of the unit scaled by three while it
 * plays, zero otherwise. addData appends and setStickerVideoBeans replaces the list; both rebind
 * everything.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ThreeFrameBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoProgressAdapter extends RecyclerView.Adapter<VideoProgressAdapter.ViewHolder> {
    /**
     * Filled with addAll, so later changes to a caller's list don't appear here;
     * getStickerVideoBeans returns this list itself.
     */
    private List<StickerVideoBean> stickerVideoBeans = new ArrayList<>();

    /**
     * Appends rather than replaces; a null argument throws from ArrayList.addAll.
     */
    public void addData(List<StickerVideoBean> stickerVideoBeans) {
        this.stickerVideoBeans.addAll(stickerVideoBeans);
        notifyDataSetChanged();
    }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThreeFrameBinding videoProgressLayoutBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_progress_layout, parent, false);
        return new ViewHolder(videoProgressLayoutBinding.getRoot(), videoProgressLayoutBinding);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams rightParam = holder.videoProgressLayoutBinding.rightFrame.getLayoutParams();
        // Cleared first so a view bound before keeps no stale progress width; each branch below
        // sets it again.
        rightParam.width = 0;
        StickerVideoBean stickerVideoBean = stickerVideoBeans.get(position);
        // Outer cells get 18dp on their outer side and 2dp inside, inner cells 2dp on both sides.
        // With a single item position 0 matches first, so that cell gets 18dp left and 2dp right.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.videoProgressLayoutBinding.centerFrame.getLayoutParams()).setMargins(SizeUtils
                            .dp2px(18.0F), 0,
                    SizeUtils.dp2px(2.0F), 0);
        } else if (position == stickerVideoBeans.size() - 1) {
            ((RecyclerView.LayoutParams) holder.videoProgressLayoutBinding.centerFrame.getLayoutParams()).setMargins(SizeUtils
                            .dp2px(2.0F), 0,
                    SizeUtils.dp2px(18.0F), 0);
        } else {
            ((RecyclerView.LayoutParams) holder.videoProgressLayoutBinding.centerFrame.getLayoutParams()).setMargins(SizeUtils
                            .dp2px(2.0F), 0,
                    SizeUtils.dp2px(2.0F), 0);
        }

        // n cells take (n - 1) + 3 = n + 2 units, which is the divisor. For example, if ScreenUtils.getScreenWidth() is
        // 1080, SizeUtils.dp2px(18.0F) is 54, SizeUtils.dp2px(4.0F) is 12 and n is 4, then unit = (1080 - 108 - 36) /
        // 6 = 156.
        float unit = (float) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18.0F) * 2
                - (stickerVideoBeans.size() - 1) * SizeUtils.dp2px(4.0F)) /
                (stickerVideoBeans.size() + 2);

        // The cast binds before the multiply: unit 156.7 gives 156 * 3 = 468, not 470.
        if (stickerVideoBean.getUserVideoCurrentPosition() == position) {
            holder.videoProgressLayoutBinding.centerFrame.getLayoutParams().width = (int) unit * 3;
        }
        if (stickerVideoBean.getUserVideoCurrentPosition() != position) {
            holder.videoProgressLayoutBinding.centerFrame.getLayoutParams().width = (int) unit;
        }
        // rightParam is the same params object, so the MATCH_PARENT just set is overwritten and a
        // completed clip ends one unit wide.
        if (stickerVideoBeans.get(position).isPlayCompleted()) {
            holder.videoProgressLayoutBinding.rightFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rightParam.width = (int) unit;
            holder.videoProgressLayoutBinding.rightFrame.setLayoutParams(rightParam);
        } else {
            holder.videoProgressLayoutBinding.rightFrame.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Only the current cell with a positive duration draws progress, which also keeps the
            // divisions below from dividing by zero.
            if (stickerVideoBean.getUserVideoCurrentPosition() == position && stickerVideoBean.getDuration() > 0) {
                long progressPosition = stickerVideoBean.getCurrentPosition();
                long duration = stickerVideoBean.getDuration();
                // For a group the unit is shared evenly among its clips. Example: unit 156 and 4
                // clips give groupUnit 39; group play position 1 and 5000 of 10000 give progress
                // 19.5, so width is (int) 58.5 * 3 = 174.
                if (stickerVideoBean.getVideoMultipleList() != null && !stickerVideoBean.getVideoMultipleList().isEmpty()) {
                    double groupUnit = MathUtils.div(unit, stickerVideoBean.getVideoMultipleList().size(), 2);
                    double progress = MathUtils.div(groupUnit * progressPosition, duration, 2);
                    rightParam.width = (int) (progress + groupUnit * stickerVideoBean.getGroupPlayPosition()) * 3;
                } else {
                    // Single video: unit 156 at 2500 of 10000 gives 39, so width is 117.
                    rightParam.width = (int) (MathUtils.div(unit * progressPosition, duration, 2)) * 3;
                }
            } else {
                rightParam.width = 0;
            }
            holder.videoProgressLayoutBinding.rightFrame.setLayoutParams(rightParam);
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 for an empty list.
        return stickerVideoBeans != null && stickerVideoBeans.size() > 0 ? stickerVideoBeans.size() : 0;
    }

    public List<StickerVideoBean> getStickerVideoBeans() {
        return stickerVideoBeans;
    }

    /**
     * Replaces the contents but keeps the same list object, so a reference obtained from
     * getStickerVideoBeans stays current.
     */
    public void setStickerVideoBeans(List<StickerVideoBean> stickerVideoBeans) {
        this.stickerVideoBeans.clear();
        this.stickerVideoBeans.addAll(stickerVideoBeans);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ThreeFrameBinding videoProgressLayoutBinding;

        public ViewHolder(View itemView, ThreeFrameBinding videoProgressLayoutBinding) {
            super(itemView);
            this.videoProgressLayoutBinding = videoProgressLayoutBinding;
        }
    }
}
