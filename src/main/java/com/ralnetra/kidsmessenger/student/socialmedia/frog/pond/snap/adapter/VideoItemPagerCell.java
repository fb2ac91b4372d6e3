/*
 * Binds one StickerVideoBean into a pager page inflated from item_snap_video_player_layout.
 * onBindViewHolder sets the page's transition name and toggles the QA badge, game badge and cover
 * image from bean fields and isSwip. It then shows exactly one of three layout groups, chosen by
 * the size of the bean's multiple-video list: footerView for a single video, listFooter for two
 * and headerView for four. Thumbnails load through GlideImageLoader, and every video URL is queued
 * in PreloadManager under the page position. The holder looks up the seven thumbnail ImageViews
 * once, so binding only sets images and visibility.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CardPanelBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.viewpager.BasePagerCell;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoItemPagerCell extends BasePagerCell<StickerVideoBean, VideoItemPagerCell.VideoItemPagerCellHolder> {
    /**
     * While true, onBindViewHolder hides the QA badges, the game badge image and the cover image
     * whatever the bean says; left at its default false, those three follow the bean.
     */
    private boolean isSwip;
    /**
     * Set to the last non-null bean seen by onBindViewHolder.
     */
    private StickerVideoBean stickerVideoBean;

    public VideoItemPagerCell(StickerVideoBean data) {
        super(data);
    }

    /**
     * Inflates with attachToParent false so the pager attaches the view; the binding goes to the
     * holder so it can reach the nested include bindings.
     */
    @Override
    protected VideoItemPagerCellHolder createViewHolder(ViewGroup parent) {
        CardPanelBinding layoutBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_snap_video_player_layout, parent, false);
        return new VideoItemPagerCellHolder(layoutBinding.getRoot(), layoutBinding);
    }

    public boolean refresh;
    public int refreshPosition;

    @Override protected void onBindViewHolder(VideoItemPagerCellHolder viewHolder, int position) {
        // Recorded on the holder; the same position is also the key handed to PreloadManager for
        // every URL this page queues.
        viewHolder.mPosition = position;
        StickerVideoBean currentVideoBean = this.mData;
        // A null bean sets a null transition name, so a view bound before does not keep the
        // previous video's id.
        ViewCompat.setTransitionName(viewHolder.layoutBinding.getRoot(), currentVideoBean == null ? null : currentVideoBean.getVideoId());
        if (currentVideoBean != null) {
            stickerVideoBean = currentVideoBean;
            boolean qaFlag = currentVideoBean.getQaFlag();
            // Needs not swiping, the QA flag set and check status "20". Type "anonymous1" shows
            // the cover badge and any other type shows the title badge; this branch never hides
            // the other badge, only the else branch hides both.
            if (!isSwip && qaFlag && "20".equals(currentVideoBean.getVideoCheckStatus())) {
                if ("anonymous1".equals(currentVideoBean.getStickersQAType())) {
                    viewHolder.layoutBinding.coverBinding.qaBadge.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.layoutBinding.titleBinding.qaBadge.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.layoutBinding.coverBinding.qaBadge.setVisibility(View.GONE);
                viewHolder.layoutBinding.titleBinding.qaBadge.setVisibility(View.GONE);
            }
            // A game badge needs a non-empty sticker URL and a group type other than "kong"; like
            // the QA badge it also needs check status "20".
            boolean hasGameBadgeImage = !"kong".equals(currentVideoBean.getGroupType())
                    && !TextUtils.isEmpty(currentVideoBean.getGameSticker());
            if (!isSwip && hasGameBadgeImage && "20".equals(currentVideoBean.getVideoCheckStatus())) {
                GlideImageLoader badgeLoader = GlideImageLoader.getInstance();
                badgeLoader.setTarget(viewHolder.layoutBinding.badgeImage);
                badgeLoader.loadImage(currentVideoBean.getGameSticker());
                viewHolder.layoutBinding.badgeImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutBinding.badgeImage.setVisibility(View.GONE);
            }
            // Cover image is shown only for tag type "1".
            if ("1".equals(currentVideoBean.getTagTypeId()) && !isSwip) {
                viewHolder.layoutBinding.coverImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutBinding.coverImage.setVisibility(View.GONE);
            }
        }
        // All three groups are hidden first so that at most one is made visible below; a null bean
        // returns with all hidden, and a list of, say, three clips also leaves all hidden.
        viewHolder.layoutBinding.footerView.getRoot().setVisibility(View.GONE);
        viewHolder.layoutBinding.headerView.getRoot().setVisibility(View.GONE);
        viewHolder.layoutBinding.listFooter.getRoot().setVisibility(View.GONE);
        if (currentVideoBean == null) {
            return;
        }
        if (currentVideoBean == null || currentVideoBean.getVideoMultipleList() == null
                || currentVideoBean.getVideoMultipleList().isEmpty()) {
            // Single-video path, taken when the list is null or empty: the bean's own URL is
            // preloaded and its thumbnail goes into footerView.
            FLog.i("单人视频原生地址: ", "url: " + currentVideoBean.getVideoUrl());

            PreloadManager.getInstance(viewHolder.itemView.getContext())
                    .addPreloadTask(currentVideoBean.getVideoUrl(), position);
            viewHolder.layoutBinding.footerView.getRoot().setVisibility(View.VISIBLE);
            GlideImageLoader thumbLoader = GlideImageLoader.getInstance();
            thumbLoader.setTarget(viewHolder.groupOneThumb);
            thumbLoader.loadImage(currentVideoBean.getVideoImg());
        } else {
            // Only sizes 4 and 2 have thumbnail slots; any other size shows no group, yet every
            // clip in the list is still preloaded by the stream below.
            List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = currentVideoBean.getVideoMultipleList();
            if (videoMultipleList.size() == 4) {
                viewHolder.layoutBinding.headerView.getRoot().setVisibility(View.VISIBLE);
                GlideImageLoader thumbLoader1 = GlideImageLoader.getInstance();
                thumbLoader1.setTarget(viewHolder.groupFourThumb1);
                thumbLoader1.loadImage(videoMultipleList.get(0).getVideoImg());
                GlideImageLoader thumbLoader2 = GlideImageLoader.getInstance();
                thumbLoader2.setTarget(viewHolder.groupFourThumb2);
                thumbLoader2.loadImage(videoMultipleList.get(1).getVideoImg());
                GlideImageLoader thumbLoader3 = GlideImageLoader.getInstance();
                thumbLoader3.setTarget(viewHolder.groupFourThumb3);
                thumbLoader3.loadImage(videoMultipleList.get(2).getVideoImg());
                GlideImageLoader thumbLoader4 = GlideImageLoader.getInstance();
                thumbLoader4.setTarget(viewHolder.groupFourThumb4);
                thumbLoader4.loadImage(videoMultipleList.get(3).getVideoImg());
            } else if (videoMultipleList.size() == 2) {
                viewHolder.layoutBinding.listFooter.getRoot().setVisibility(View.VISIBLE);
                GlideImageLoader thumbLoader1 = GlideImageLoader.getInstance();
                thumbLoader1.setTarget(viewHolder.groupTwoThumb1);
                thumbLoader1.loadImage(videoMultipleList.get(0).getVideoImg());
                GlideImageLoader thumbLoader2 = GlideImageLoader.getInstance();
                thumbLoader2.setTarget(viewHolder.groupTwoThumb2);
                thumbLoader2.loadImage(videoMultipleList.get(1).getVideoImg());
            }
            // Clips are emitted on the Schedulers.io() scheduler and handled on the main thread in
            // list order. Each one is queued with the same page position, and errors are dropped.
            Observable.fromIterable(videoMultipleList)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StickerVideoBean.VideoMultipleInfoDO>() {
                        @Override public void onSubscribe(Disposable d) {
                        }

                        // The holder's item view supplies the context for PreloadManager; position
                        // is the captured bind position, not the clip's index in the list.
                        @Override public void onNext(StickerVideoBean.VideoMultipleInfoDO s) {
                            FLog.i("多人视频原生地址: ", "url: " + s.getVideoUrl());
                            PreloadManager.getInstance(viewHolder.itemView.getContext())
                                    .addPreloadTask(s.getVideoUrl(), position);
                        }

                        @Override public void onError(Throwable e) {
                        }

                        @Override public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Every cell of this class reports view type 0.
     */
    @Override protected int getType() {
        return 0;
    }

    /**
     * Returns null until the base class holds a view holder; otherwise the view with id root
     * inside it is used as the shared element.
     */
    @Override
    public View getShareElement() {
        if (mViewHolder == null) {
            return null;
        }
        VideoItemPagerCellHolder viewHolder = (VideoItemPagerCellHolder) mViewHolder;
        return viewHolder.getView(R.id.root);
    }

    public class VideoItemPagerCellHolder extends BasePagerViewHolder {
        public final ImageView groupOneThumb;
        public final ImageView groupTwoThumb1;
        public final ImageView groupTwoThumb2;
        public final ImageView groupFourThumb1;
        public final ImageView groupFourThumb2;
        public final ImageView groupFourThumb3;
        public final ImageView groupFourThumb4;
        /**
         * Written on every bind in onBindViewHolder.
         */
        public int mPosition;
        public CardPanelBinding layoutBinding;
        private StickerVideoBean stickerVideoBean;

        public VideoItemPagerCellHolder(View itemView, CardPanelBinding layoutBinding) {
            super(itemView, layoutBinding);
            this.layoutBinding = layoutBinding;
            // Tags the item view with its holder so code that only has the view can get the holder
            // back.
            itemView.setTag(this);

            // Slot order matches onBindViewHolder: one thumbnail in footerView, two in listFooter,
            // four in headerView, each the image of a nested video controller.
            groupOneThumb = this.layoutBinding.footerView.primaryVideo.videoControllerBinding.image;
            groupTwoThumb1 = this.layoutBinding.listFooter.primaryVideo.videoControllerBinding.image;
            groupTwoThumb2 = this.layoutBinding.listFooter.secondaryVideo.videoControllerBinding.image;
            groupFourThumb1 = this.layoutBinding.headerView.videoView1.videoControllerBinding.image;
            groupFourThumb2 = this.layoutBinding.headerView.videoView2.videoControllerBinding.image;
            groupFourThumb3 = this.layoutBinding.headerView.videoView3.videoControllerBinding.image;
            groupFourThumb4 = this.layoutBinding.headerView.videoView4.videoControllerBinding.image;

            // Runs once per holder, not per bind: hint views are GONE and take no space, while tip
            // views are INVISIBLE and keep theirs.
            this.layoutBinding.titleBinding.hintView.setVisibility(View.GONE);
            this.layoutBinding.titleBinding.tipView.setVisibility(View.INVISIBLE);

            this.layoutBinding.coverBinding.hintView.setVisibility(View.GONE);
            this.layoutBinding.coverBinding.tipView.setVisibility(View.INVISIBLE);
        }
    }
}
