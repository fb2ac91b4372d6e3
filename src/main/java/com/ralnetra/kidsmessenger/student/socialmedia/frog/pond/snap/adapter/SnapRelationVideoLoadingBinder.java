/*
 * Draws tiles for videos being uploaded and keeps on-screen tiles connected to FileUploadManager.
 * onBindViewHolder draws a tile from the item's videoLoading state. State 1 shows a playing Lottie
 * animation over a blurred copy of the item's image. States 0, 3 and 4 show only imageView, and
 * state 2 hides all three views. Holders register as upload listeners when attached and unregister
 * when detached, so only attached tiles react to upload events. When the task id matches, a holder
 * stops the animation and passes both the bound and the reported VideoLoading to
 * OnUploadVideoSuccessListener. A success also queues the video URL with PreloadManager; detaching
 * a state-2 tile with a URL removes that task again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LottieRoundBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.FileUploadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.UploadListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.EasyBlur;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

public class SnapRelationVideoLoadingBinder extends ItemViewBinder<VideoLoading, SnapRelationVideoLoadingBinder.ViewHolder> {
    /**
     * Told of upload outcomes, with the holder's bound item and the item the manager reported.
     */
    private OnUploadVideoSuccessListener onUploadVideoSuccessListener;

    private OnItemClickListener onItemClickListener;

    public SnapRelationVideoLoadingBinder(OnUploadVideoSuccessListener onUploadVideoSuccessListener, OnItemClickListener onItemClickListener) {
        this.onUploadVideoSuccessListener = onUploadVideoSuccessListener;
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, VideoLoading item) {
        // Stored first so the upload callbacks, the click handler and the Glide check below
        // compare against this item.
        viewHolder.setData(item);
        if (item.getVideoLoading() == 1) {
            viewHolder.videoLoadingLayoutBinding.imageView.setVisibility(View.GONE);
            viewHolder.videoLoadingLayoutBinding.lottieView.setVisibility(View.VISIBLE);
            viewHolder.videoLoadingLayoutBinding.lottieView.playAnimation();
            viewHolder.videoLoadingLayoutBinding.roundImage.setVisibility(View.VISIBLE);
            // SimpleTarget isn't tied to the view, so the bitmap can arrive after the holder has
            // been rebound to another item.
            Glide.with(viewHolder.itemView.getContext())
                    .asBitmap()
                    .load(item.getImgPath())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // Compares by reference: if the holder now shows a different item, the
                            // blurred image is dropped so it doesn't appear on the wrong tile.
                            if (viewHolder.videoLoading != item) {
                                return;
                            }
                            Bitmap blurBitmap = EasyBlur.with(viewHolder.itemView.getContext())
                                    .bitmap(bitmap)
                                    .radius(13)
                                    .blur();
                            viewHolder.videoLoadingLayoutBinding.roundImage.setImageBitmap(blurBitmap);
                        }
                    });
        } else if (item.getVideoLoading() == 3
                || item.getVideoLoading() == 4
                || item.getVideoLoading() == 0) {
            viewHolder.videoLoadingLayoutBinding.imageView.setVisibility(View.VISIBLE);
            viewHolder.videoLoadingLayoutBinding.lottieView.cancelAnimation();
            viewHolder.videoLoadingLayoutBinding.lottieView.setVisibility(View.GONE);
            // Clears any blurred bitmap left from an earlier state-1 bind of this holder.
            viewHolder.videoLoadingLayoutBinding.roundImage.setImageBitmap(null);
            viewHolder.videoLoadingLayoutBinding.roundImage.setVisibility(View.GONE);

        } else if (item.getVideoLoading() == 2) {
            viewHolder.videoLoadingLayoutBinding.imageView.setVisibility(View.GONE);
            viewHolder.videoLoadingLayoutBinding.lottieView.cancelAnimation();
            viewHolder.videoLoadingLayoutBinding.lottieView.setVisibility(View.GONE);
            viewHolder.videoLoadingLayoutBinding.roundImage.setImageBitmap(null);
            viewHolder.videoLoadingLayoutBinding.roundImage.setVisibility(View.GONE);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        LottieRoundBinding videoLoadingLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_snap_relation_video_loading_layout, parent, false);
        return new ViewHolder(videoLoadingLayoutBinding.getRoot(), videoLoadingLayoutBinding);

    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Every attached holder gets every upload event, so the callbacks below filter by task id.
        FileUploadManager.getINSTANCE().registerUploadListener(holder);

        FLog.e("nhvg", "---onViewAttachedToWindow : 状态:" + holder.videoLoading.getVideoLoading() + " ;任务ID: " + holder.videoLoading.getTaskId());
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only a state-2 item with a non-empty video URL has its preload task removed. For
        // example, a finished tile scrolled off screen drops the preload for its URL.
        if (holder.videoLoading != null) {
            if (holder.videoLoading.getVideoLoading() == 2) {
                if (!TextUtils.isEmpty(holder.videoLoading.getVideoUrl())) {
                    PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(holder.videoLoading.getVideoUrl());
                }
            }
        }
        FLog.e("nhvg", "---onViewDetachedFromWindow : 状态:" + holder.videoLoading.getVideoLoading() + " ;任务ID: " + holder.videoLoading.getTaskId());

        // Unregistering keeps detached or recycled holders from reacting to later upload events.
        FileUploadManager.getINSTANCE().unRegisterUploadListener(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View>, UploadListener {
        private LottieRoundBinding videoLoadingLayoutBinding;
        /**
         * The item bound last; the callbacks compare its task id with the reported one.
         */
        private VideoLoading videoLoading;

        public ViewHolder(View itemView, LottieRoundBinding videoLoadingLayoutBinding) {
            super(itemView);
            this.videoLoadingLayoutBinding = videoLoadingLayoutBinding;
            // Only rootLayout is registered, so the whole tile acts as one click target.
            ViewClickHelper.setOnClickListeners(this, videoLoadingLayoutBinding.rootLayout);
        }


        @Override
        public void Error(VideoLoading videoLoading, String msg) {
            if (this.videoLoading != null) {
                if (this.videoLoading.getTaskId().equals(videoLoading.getTaskId())) {
                    if (videoLoading.getVideoLoading() != 9) {
                        if (videoLoadingLayoutBinding.lottieView.isAnimating()) {
                            videoLoadingLayoutBinding.lottieView.cancelAnimation();
                        }
                        videoLoadingLayoutBinding.lottieView.setVisibility(View.GONE);
                        onUploadVideoSuccessListener.onUploadError(this.videoLoading, videoLoading);

                    }
                }
            }
        }

        @Override
        public void onUploadProgress() {

        }

        @Override
        public void onSuccess(VideoLoading videoLoading) {
            if (this.videoLoading != null) {
                if (this.videoLoading.getTaskId().equals(videoLoading.getTaskId())) {
                    if (videoLoadingLayoutBinding.lottieView.isAnimating()) {
                        videoLoadingLayoutBinding.lottieView.cancelAnimation();
                    }
                    videoLoadingLayoutBinding.lottieView.setVisibility(View.GONE);
                    if (onUploadVideoSuccessListener != null) {
                        onUploadVideoSuccessListener.onUploadSuccess(this.videoLoading, videoLoading);
                    }
                    FLog.e("nhvg", "---holder上传成功刷新 : 状态:" + videoLoading.getVideoLoading() + " ;任务ID: " + videoLoading.getTaskId());
                    //添加预加载
                    PreloadManager.getInstance(itemView.getContext()).addPreloadTask(videoLoading.getVideoUrl(), getAdapterPosition());

                }
            }
        }

        public void setData(VideoLoading item) {
            videoLoading = item;
        }

        @Override
        public void onClick(View v) {
            // Taps before the first bind are ignored because videoLoading is still null.
            if (videoLoading != null) {
                onItemClickListener.onItemClick(v, videoLoading, getAdapterPosition());
            }
        }
    }


    /**
     * In both methods the first argument is the holder's bound item and the second is the item the
     * upload manager reported; they share a task id.
     */
    public interface OnUploadVideoSuccessListener {
        void onUploadSuccess(VideoLoading videoLoading, VideoLoading resultVideoLoading);

        void onUploadError(VideoLoading videoLoading, VideoLoading resultVideoLoading);
    }
}
