/*
 * Binds a list of StickerVideoBean items into RecyclerView rows and draws their sticker overlays.
 * onBindViewHolder picks the single, two-video or four-video layout in each CardPanelBinding,
 * loads the thumbnails and queues preload tasks keyed by position; onViewDetachedFromWindow
 * removes those tasks again. Stickers are not drawn at bind time. refreshQAStatus stores shared
 * flags (refresh, isSwip, bottomSheetHidden) and calls ViewHolder.setData on the laid-out holder.
 * setData parses sticker JSON through getStickerBean, and renderSticker then walks that list by
 * index, dispatching to the render methods, each of which calls back into renderSticker with the
 * next index.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CardPanelBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoGridBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DoubleClickView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.google.common.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ItemSnapVideoAdapter extends RecyclerView.Adapter<ItemSnapVideoAdapter.ViewHolder> {

    /**
     * Backing list shared with callers: getmDataList returns this same reference, and addDataList
     * appends to it in place.
     */
    private List<StickerVideoBean> mDataList;

    private SnapUserVideoClickListener snapUserVideoClickListener;
    private SnapVideoItemClickListener snapVideoItemClickListener;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. refreshQAStatus
     * and getTransitionView return or do nothing while it is null.
     */
    private RecyclerView recyclerView;
    /**
     * Public and written only by refreshQAStatus. Nothing shown here reads it back.
     */
    public int refreshPosition;
    public boolean refresh;
    /**
     * When true, setData hides the badge, and renderCustomSticker and renderQA skip drawing. The
     * value from the latest refreshQAStatus call applies to every holder rendered afterwards.
     */
    private boolean isSwip;
    private FragmentActivity activity;

    /**
     * Passed to the DoubleClickView of every holder as it is built, so it must be final before the
     * first onCreateViewHolder.
     */
    private int fromType;

    /**
     * Read when a custom sticker is clicked, not when it is drawn. A tap is ignored unless the
     * latest refreshQAStatus call passed true.
     */
    private boolean bottomSheetHidden;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up here without any notify call.
     */
    public ItemSnapVideoAdapter(List<StickerVideoBean> dataList,int fromType) {
        mDataList = dataList;
        this.activity = activity;
        this.fromType = fromType;
    }

    /**
     * Appends only when the adapter already holds items. With a null or empty current list it
     * returns without change, so the first page has to come in through setmDataList.
     */
    public void addDataList(List<StickerVideoBean> dataList) {
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        // The old size is captured before addAll so the insert notice starts at the first new row.
        // For example, 10 existing items plus 5 new ones give notifyItemRangeInserted(10, 5).
        int size = mDataList.size();
        mDataList.addAll(dataList);
        notifyItemRangeInserted(size, dataList.size());
    }

    /**
     * Every row uses the same data-bound layout; viewType is not consulted, and recycled holders
     * keep their thumbnail and sticker views.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,final int viewType) {

        // attachToParent is false because RecyclerView adds the row itself. The binding is kept in
        // the holder so the nested layouts can be reached later.
        CardPanelBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_snap_video_player_layout, parent,
                        false);

        return new ViewHolder(binding.getRoot(), binding);
    }

    /**
     * Binds thumbnails and preload tasks only. Sticker overlays are applied later through
     * refreshQAStatus and setData.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        // Stores the bind-time position, which onViewDetachedFromWindow later uses to find the
        // URLs to unqueue.
        holder.mPosition = position;
        StickerVideoBean bean = mDataList.get(position);
        // The video id becomes the row's shared-element transition name, matching the view that
        // getTransitionView returns for a position.
        ViewCompat.setTransitionName(holder.layoutBinding.getRoot(), mDataList.get(position).getVideoId());
        // All three group layouts are hidden first, because a recycled holder may still show a
        // layout from another item. At most one is made visible below.
        holder.layoutBinding.footerView.getRoot().setVisibility(View.GONE);
        holder.layoutBinding.headerView.getRoot().setVisibility(View.GONE);
        holder.layoutBinding.listFooter.getRoot().setVisibility(View.GONE);
        if (bean != null) {
            // The single-video path is taken when there is no multiple list or it is empty.
            // footerView holds the one-thumbnail layout.
            if (bean == null || bean.getVideoMultipleList() == null || bean.getVideoMultipleList().isEmpty()) {
                FLog.i("单人视频原生地址: ", "url: " + bean.getVideoUrl());
                // The preload task is keyed by the adapter position.
                PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(bean.getVideoUrl(), position);

                holder.layoutBinding.footerView.getRoot().setVisibility(View.VISIBLE);
                GlideImageLoader instance = GlideImageLoader.getInstance();
                instance.setTarget(holder.groupOneThumb);
                instance.loadImage(bean.getVideoImg());
            }else {
                // Only exact sizes 4 and 2 get a visible layout: headerView holds the
                // four-thumbnail grid and listFooter holds the pair. Any other size shows no group
                // layout, yet every URL in the list is still queued for preload below.
                List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = bean.getVideoMultipleList();
                if (videoMultipleList.size() == 4) {

                    holder.layoutBinding.headerView.getRoot().setVisibility(View.VISIBLE);

                    GlideImageLoader instance1 = GlideImageLoader.getInstance();
                    instance1.setTarget(holder.groupFourThumb1);
                    instance1.loadImage(videoMultipleList.get(0).getVideoImg());

                    GlideImageLoader instance2 = GlideImageLoader.getInstance();
                    instance2.setTarget(holder.groupFourThumb2);
                    instance2.loadImage(videoMultipleList.get(1).getVideoImg());

                    GlideImageLoader instance3 = GlideImageLoader.getInstance();
                    instance3.setTarget(holder.groupFourThumb3);
                    instance3.loadImage(videoMultipleList.get(2).getVideoImg());

                    GlideImageLoader instance4 = GlideImageLoader.getInstance();
                    instance4.setTarget(holder.groupFourThumb4);
                    instance4.loadImage(videoMultipleList.get(3).getVideoImg());

                } else if (videoMultipleList.size() == 2) {

                    // The two-video layout lives in listFooter, with primaryVideo and
                    // secondaryVideo as its thumbnails.
                    holder.layoutBinding.listFooter.getRoot().setVisibility(View.VISIBLE);
                    GlideImageLoader instance1 = GlideImageLoader.getInstance();
                    instance1.setTarget(holder.groupTwoThumb1);
                    instance1.loadImage(videoMultipleList.get(0).getVideoImg());

                    GlideImageLoader instance2 = GlideImageLoader.getInstance();
                    instance2.setTarget(holder.groupTwoThumb2);
                    instance2.loadImage(videoMultipleList.get(1).getVideoImg());
                }
                // The multi-video URLs are emitted on the Schedulers.io() scheduler and observed on
                // the main thread, so addPreloadTask runs on the main thread. Errors are dropped.
                Observable.fromIterable(videoMultipleList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StickerVideoBean.VideoMultipleInfoDO>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(StickerVideoBean.VideoMultipleInfoDO videoMultipleInfoDO) {
                                FLog.i("多人视频原生地址: ","url: "+videoMultipleInfoDO.getVideoUrl());
                                PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(videoMultipleInfoDO.getVideoUrl(), position);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        }
    }


    public void setSnapVideoClickListener(SnapUserVideoClickListener snapUserVideoClickListener) {
        this.snapUserVideoClickListener = snapUserVideoClickListener;
    }

    public void setSnapVideoItemClickListener(SnapVideoItemClickListener snapVideoItemClickListener) {
        this.snapVideoItemClickListener = snapVideoItemClickListener;
    }

    /**
     * Replaces the reference and redraws every row. This is the only path that fills an adapter
     * that currently has no items.
     */
    public void setmDataList(List<StickerVideoBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public List<StickerVideoBean> getmDataList() {
        return mDataList;
    }


    /**
     * Returns 0 for both a null list and an empty list.
     */
    @Override
    public int getItemCount() {
        return mDataList != null && mDataList.size() > 0 ? mDataList.size() : 0;
    }

    /**
     * Stores the four flags before looking up the holder, so rows bound later also render with
     * them. Only a holder currently laid out at the given position is re-rendered with the passed
     * bean, and a null bean only clears that holder's stickers.
     */
    public void refreshQAStatus(boolean isSwip, boolean refresh, StickerVideoBean bean, int position,boolean bottomSheetHidden) {
        this.refreshPosition = position;
        this.refresh = refresh;
        this.isSwip = isSwip;
        this.bottomSheetHidden = bottomSheetHidden;
        // Uses the layout position, so the target row has to be on screen. The cast is safe
        // because this adapter only creates its own ViewHolder type.
        RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView == null ? null : recyclerView.findViewHolderForLayoutPosition(position);
        ViewHolder itemHolder = (ViewHolder) viewHolderForAdapterPosition;
        if (itemHolder != null) {
            itemHolder.setData(bean);
        }

    }

    /**
     * Undoes the preload work queued in onBindViewHolder for the item this holder was last bound
     * to.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        FLog.e("sdfjosafoasosad",holder.mPosition,mDataList == null ? 0 : mDataList.size());
        // The bounds check covers a list that shrank after binding. For example, a holder bound at
        // 12 when the list now has 10 items returns early.
        if(mDataList == null || holder.mPosition>=mDataList.size()){
            return;
        }
        StickerVideoBean bean=mDataList.get(holder.mPosition);
        if (bean!=null){
            // The bean's own video URL is removed even for multi-video items, and each entry of
            // the multiple list is removed as well.
            PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(bean.getVideoUrl());

            List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = bean.getVideoMultipleList();
            if (videoMultipleList != null && !videoMultipleList.isEmpty()){
                for (StickerVideoBean.VideoMultipleInfoDO videoMultipleInfoDO: videoMultipleList) {
                    PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(videoMultipleInfoDO.getVideoUrl());
                }
            }
        }
    }

    /**
     * The adapter keeps a reference to the RecyclerView it serves so it can look up holders by
     * position.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /**
     * Returns the root of the laid-out row, the same view whose transition name was set in
     * onBindViewHolder. Returns null when the row is not laid out or the adapter is detached.
     */
    public View getTransitionView(int position) {
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForLayoutPosition(position);
        return holder != null ? ((ViewHolder) holder).layoutBinding.getRoot() : null;
    }

    /**
     * An inner (non-static) class, so it reads the adapter's listeners and flags directly. It acts
     * as the click action for the anonymous views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        public final ImageView groupOneThumb;    // 单人
        public final ImageView groupTwoThumb1;   // 双人
        public final ImageView groupTwoThumb2;   // 双人
        public final ImageView groupFourThumb1;  // 四人
        public final ImageView groupFourThumb2;  // 四人
        public final ImageView groupFourThumb3;  // 四人
        public final ImageView groupFourThumb4;  // 四人
        /**
         * Root binding of the row. The sticker render methods reach every nested layout through
         * this field.
         */
        public CardPanelBinding layoutBinding;

        /**
         * Set by setData and read by renderCustomSticker and renderQA for the check status and the
         * QA type.
         */
        private StickerVideoBean stickerVideoBean;

        /**
         * Bind-time adapter position, read in onViewDetachedFromWindow.
         */
        public int mPosition;

        /**
         * Caches the seven thumbnail ImageViews from the three group layouts once, so
         * onBindViewHolder only sets image targets.
         */
        public ViewHolder(View itemView, CardPanelBinding viewBinding) {
            super(itemView);
            this.layoutBinding = viewBinding;
            // The holder is stored as the root view's tag, so code that only has the view can get
            // back to its holder.
            itemView.setTag(this);

            groupOneThumb = viewBinding.footerView.primaryVideo.videoControllerBinding.thumbImage;
            SnapVideoBinding videoBinding = viewBinding.listFooter;
            groupTwoThumb1 = videoBinding.primaryVideo.videoControllerBinding.thumbImage;
            groupTwoThumb2 = videoBinding.secondaryVideo.videoControllerBinding.thumbImage;
            SnapVideoGridBinding videoGridBinding = viewBinding.headerView;
            groupFourThumb1 = videoGridBinding.videoView1.videoControllerBinding.thumbImage;
            groupFourThumb2 = videoGridBinding.videoView2.videoControllerBinding.thumbImage;
            groupFourThumb3 = videoGridBinding.videoView3.videoControllerBinding.thumbImage;
            groupFourThumb4 = videoGridBinding.videoView4.videoControllerBinding.thumbImage;

            // The hint and tip views inside titleBinding and coverBinding start hidden for every
            // row.
            viewBinding.titleBinding.hintView.setVisibility(View.GONE);
            viewBinding.titleBinding.tipView.setVisibility(View.INVISIBLE);
            viewBinding.coverBinding.hintView.setVisibility(View.GONE);
            viewBinding.coverBinding.tipView.setVisibility(View.INVISIBLE);
            // Reads the adapter's fromType field at construction time.
            viewBinding.menuBinding.doubleClickView.setFromType(fromType);
            // Clicks on the cover's anonymous image and the title's anonymous button are routed to
            // this holder's onClick.
            ViewClickHelper.setOnClickListeners(this,viewBinding.coverBinding.anonymousImage,viewBinding.titleBinding.anonymousButton);
            // A left single tap asks for the previous video, a right single tap for the next, and
            // a like goes to onDoubleVideo. Each call is skipped while no
            // SnapUserVideoClickListener is set.
            viewBinding.menuBinding.doubleClickView.setLikeClickCallBack(new DoubleClickView.LikeClickCallBack() {
                @Override
                public void onLeftSingleListener() {
                    if (snapUserVideoClickListener!=null){
                        snapUserVideoClickListener.onPreVideo(false);
                    }
                }

                @Override
                public void onRightSingleListener() {
                    if (snapUserVideoClickListener!=null){
                        snapUserVideoClickListener.onNextVideo(false);
                    }
                }


                @Override
                public void onLikeListener() {
                    if (snapUserVideoClickListener != null) {
                        snapUserVideoClickListener.onDoubleVideo();
                    }
                }
            });

        }

        /**
         * Clears the previous item's overlays before drawing new ones. rootFrame holds the
         * CustomStickerViews added by renderCustomSticker, and the four sticker layouts go
         * INVISIBLE until a render method shows them.
         */
        public void setData(StickerVideoBean bean) {

            layoutBinding.rootFrame.removeAllViews();
            layoutBinding.textBinding.stickerLayout.setVisibility(View.INVISIBLE);
            layoutBinding.buttonBinding.stickerLayout.setVisibility(View.INVISIBLE);
            layoutBinding.coverBinding.stickerLayout.setVisibility(View.INVISIBLE);
            layoutBinding.titleBinding.stickerLayout.setVisibility(View.INVISIBLE);

            // A null bean leaves the row cleared and keeps the previously stored stickerVideoBean.
            if (bean == null) return;
            stickerVideoBean = bean;

            // The badge is shown only when isSwip is false, the group type is not "kong", a game
            // sticker URL is present and the check status equals "20". In every other case it is
            // GONE.
            boolean hasGame = !"kong".equals(bean.getGroupType()) && !TextUtils.isEmpty(bean.getGameSticker());
            if (isSwip || !hasGame || !"20".equals(bean.getVideoCheckStatus())) {
                layoutBinding.badgeImage.setVisibility(View.GONE);
            } else {
                GlideImageLoader instance = GlideImageLoader.getInstance();
                instance.setTarget(layoutBinding.badgeImage);
                instance.loadImage(bean.getGameSticker());
                layoutBinding.badgeImage.setVisibility(View.VISIBLE);
            }

            // Rendering starts at index 0. Each render method advances the walk itself, so this
            // call returns before any layout-listener based sticker has been positioned.
            ArrayList<StickerBean> stickers = getStickerBean(bean); //解析贴纸
            renderSticker(stickers, 0, this);
            FLog.d("jdoe", "refresh = " + refresh + " size=" + stickers.size());

        }

        /**
         * Handles the views registered in the constructor. Both ids lead to the same
         * onClickAnonymous callback.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_content:
                case R.id.rel_anonymous:
                    if (snapUserVideoClickListener != null) {
                        snapUserVideoClickListener.onClickAnonymous();
                    }
                    break;
            }
        }
    }

    /**
     * Walks the sticker list one index per call and stops at null or past the end. One bean can
     * match several type checks, and each match runs its own render method, each of which then
     * continues the walk from i + 1.
     */
    private void renderSticker(ArrayList<StickerBean> stickerBeans, int i, ViewHolder layoutBinding) {
        if (stickerBeans == null) return;
        if (i >= stickerBeans.size()) return;

        StickerBean bean = stickerBeans.get(i);
        // QA, mention, tag, location, message-me and impression stickers all go through
        // renderCustomSticker with a type string. The old QA type uses the fixed cover layout
        // through renderQA instead.
        if (bean.isQa()) {
            this.renderCustomSticker(stickerBeans, i, layoutBinding, "QA");
        }

        if (bean.isOldQa()){
            this.renderQA(stickerBeans, i, layoutBinding, true);
        }

        if (bean.isMention()) {
            this.renderCustomSticker(stickerBeans, i, layoutBinding, "mention");
        }

        if (bean.isTag()) {
            this.renderCustomSticker(stickerBeans, i, layoutBinding, "tag");
        }

        if (bean.isLocation()) {
            this.renderCustomSticker(stickerBeans, i, layoutBinding, "location");
        }

        if (bean.isMessageMe()) {
            this.renderCustomSticker(stickerBeans, i, layoutBinding, "msg");
        }

        if (bean.isImpression()) {
            this.renderCustomSticker(stickerBeans, i, layoutBinding, "impression");
        }

        // Tiktok and challenge stickers are positioned inside a global layout listener, so the
        // walk past them continues only after their layout pass.
        if (bean.isTiktok()) {
            this.renderTiktok(stickerBeans, i, layoutBinding);   //关联tiktok贴纸
        }

        if (bean.isChallenge()) {
            this.renderChallenge(stickerBeans, i, layoutBinding);   //关联挑战的贴纸
        }
    }

    /**
     * Builds the sticker list from the bean. When coordinateArrJson is empty it reads the separate
     * QA, tag and mention fields instead.
     */
    private ArrayList<StickerBean> getStickerBean(StickerVideoBean bean) {
        String qa = bean.getCoordinateQA();
        String tag = bean.getCoordinateTag();
        String mention = bean.getCoordinateUserMention();
        String strArray = bean.getCoordinateArrJson();
        FLog.d("kksidnds", "coordinateQA = " + qa + " coordinateTag = " + tag + " coordinateUserMention = " + mention + " strArray = " + strArray);
        ArrayList<StickerBean> stickerBeanList = new ArrayList<>();
        // On the separate-field path each parsed entry gets a type string: "coordinateQA_Old",
        // "coordinateTag" or "coordinateUserMention" for every element of the mention array. The
        // order is QA, tag, then mentions.
        if (TextUtils.isEmpty(strArray)) {
            try {
                if (!TextUtils.isEmpty(qa)) {
                    StickerBean qaBean = GsonUtils.fromJson(qa, StickerBean.class);
                    qaBean.setType("coordinateQA_Old");
                    stickerBeanList.add(qaBean);
                }
                if (!TextUtils.isEmpty(tag)) {
                    StickerBean tagBean = GsonUtils.fromJson(tag, StickerBean.class);
                    tagBean.setType("coordinateTag");
                    stickerBeanList.add(tagBean);
                }
                if (!TextUtils.isEmpty(mention)) {
                    Type type = new TypeToken<List<StickerBean>>() {
                    }.getType();
                    List<StickerBean> mentionList = GsonUtils.fromJson(mention, type);
                    for (StickerBean stickerBean : mentionList) {
                        stickerBean.setType("coordinateUserMention");
                    }
                    stickerBeanList.addAll(mentionList);
                }
            } catch (Exception e) {
                // A parse failure ends this block, but the entries already added stay in the
                // returned list. For example, a valid QA field with a malformed tag field yields a
                // one-item list.
                e.printStackTrace();
            }

        } else {
            // The array path replaces the list with the parsed result. If parsing throws, the
            // assignment never happens and the empty list created above is returned.
            try {
                stickerBeanList = GsonUtils.fromJson(strArray, new TypeToken<ArrayList<StickerBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stickerBeanList;
    }


    /**
     * Adds one CustomStickerView to rootFrame and continues the walk synchronously at i + 1. A
     * view is added only when isSwip is false, the video check status is "20", the QA type is
     * "anonymous1" and both server video dimensions are positive.
     */
    private void renderCustomSticker(ArrayList<StickerBean> stickerBeans, int i, ViewHolder layoutBinding, String type) {

        StickerBean bean = stickerBeans.get(i);
        FLog.e("mengsjdfoisajasdfojasd", bean.toString());

        if (!isSwip && "20".equals(layoutBinding.stickerVideoBean.getVideoCheckStatus())) {
            if ("anonymous1".equals(layoutBinding.stickerVideoBean.getStickersQAType())) {
                CustomStickerView customStickerView = new CustomStickerView(layoutBinding.itemView.getContext());
                // Gravity.CENTER places the view's origin at the frame centre. The translations
                // computed below are offsets from that centre.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                customStickerView.setLayoutParams(params);

                /**
                 * 需要设置背景色的看这里
                 */
                CustomerStickersBean customStickers = Sticker.getBean();
                // The background colour is copied into the QA and impression params of the bean
                // returned by Sticker.getBean(). "#000000" is used when the sticker has no
                // backColor.
                for (CustomerStickersBean.Param item : customStickers.getParam()) {

                    if (item.isQAView()) {
                        item.getBackView().setBackColor(TextUtils.isEmpty(bean.getBackColor()) ? "#000000" : bean.getBackColor());
                    }

                    if (item.isImpressionView()) { // Impression
                        item.getBackView().setBackColor(TextUtils.isEmpty(bean.getBackColor()) ? "#000000" : bean.getBackColor());
                    }
                }
                // setOnlyShow(true) makes the view display-only.
                customStickerView.setType(type);
                // 设置只显示贴纸
                customStickerView.setOnlyShow(true);
                // The label depends on the type: the location name, "@" plus the eName value for a
                // mention, or "#" plus the video tag for a tag. Other types use the sticker bean
                // alone.
                if (bean.isLocation()) {
                    customStickerView.setData(customStickers, bean.getLocationName());
                } else if (bean.isMention()) {
                    customStickerView.setData(customStickers, "@" + bean.geteName());
                } else if (bean.isTag()) {
                    customStickerView.setData(customStickers, "#" + bean.getVideoTag());
                } else {
                    customStickerView.setData(customStickers);
                }

                float videoTranX = bean.getCenterX();
                float videoTranY = bean.getCenterY();
                float vw = bean.getWidth();
                float vh = bean.getHeight();
                float serverVideoWidth = bean.getVideoWidth();
                float serverVideoHeight = bean.getVideoHeight();
                // Dimensions of zero or less skip the view entirely, including its click handler.
                // The walk still continues at the end of the method.
                if (serverVideoHeight > 0 && serverVideoWidth > 0) {
                    float screenWidth = ScreenUtils.getScreenHeight();
                    // For a 720 x 1280 server video and getScreenHeight() of 1920, this gives 720
                    // * 1920 / 1280 = 1080, the horizontal extent of the video at that height.
                    float screenHeight = serverVideoWidth * screenWidth / serverVideoHeight;

                    // 服务器返回的贴纸缩放比例
                    String name = bean.getUserId();
                    // The scale defaults to 1 when stickerScale is empty or is not a valid float.
                    float scale = 1;
                    try {
                        if (!TextUtils.isEmpty(bean.getStickerScale())) {
                            scale = Float.valueOf(bean.getStickerScale());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    float scaleX = scale;
                    float scaleY = scale;

                    float screenWidthCenterPointX = screenHeight / 2f;
                    float screenHeightCenterPointY = screenWidth / 2f;

                    // Maps the sticker centre from server video pixels to an offset from the frame
                    // centre. With the numbers above and a centre of (360, 640): 360 * 1080 / 720
                    // - 540 = 0 and 640 * 1920 / 1280 - 960 = 0, so the sticker sits at the
                    // centre.
                    float screenTranX = videoTranX * screenHeight / serverVideoWidth - screenWidthCenterPointX;
                    float screenTranY = videoTranY * screenWidth / serverVideoHeight - screenHeightCenterPointY;

                    // The horizontal scale gets an extra 0.03. The vertical scale does not.
                    scaleX += 0.03F;

                    customStickerView.setScaleX(scaleX);
                    customStickerView.setScaleY(scaleY);
                    customStickerView.setRotation(bean.getRadians());
                    customStickerView.setTranslationX((float) MathUtils.ceilOrFloor(screenTranX));
                    // Besides the rounding through MathUtils.ceilOrFloor, the vertical translation
                    // adds a fixed 18 pixels downward.
                    customStickerView.setTranslationY((float) MathUtils.ceilOrFloor(screenTranY) + 18);
                    customStickerView.setVisibility(View.VISIBLE);
                    // The final scales are stored as view tags so the click handler can animate
                    // from the view's own size.
                    customStickerView.setTag(R.id.body_tag, scaleX);
                    customStickerView.setTag(R.id.body_tag1, scaleY);
                    layoutBinding.layoutBinding.rootFrame.addView(customStickerView);

                    customStickerView.bringToFront();
                    // Location stickers get no click handler. All other types react to taps.
                    if (!bean.isLocation()) {
                        customStickerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps are ignored during the fast-click window and while
                                // bottomSheetHidden is false.
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }

                                if (!bottomSheetHidden) {
                                    return;
                                }
                                float scaleX = (float) v.getTag(R.id.body_tag);
                                float scaleY = (float) v.getTag(R.id.body_tag1);
                                FLog.d("jjjsimsda", scaleX, scaleY);
                                // The sticker bounces for 200 ms, and the action is posted 250 ms
                                // later so it runs after the animation.
                                AnimationUtils.startSmallBig(v, scaleX, scaleY, 200);
                                SampleApplication.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        handleStickerClick(bean, layoutBinding, name);
                                    }
                                }, 250);
                            }

                            // Chooses the action from the sticker type flags in a fixed order: QA,
                            // mention, tag, impression, message-me. A bean with several flags only
                            // runs the first match.
                            private void handleStickerClick(StickerBean bean, ViewHolder layoutBinding, String name) {
                                if (bean.isQa()) {    // Q&A 贴纸
                                    TrackEventUtil.getInstance().trackEventByFirebase("QASticker_VideoPlay_Click");
                                    if (snapUserVideoClickListener != null) {
                                        snapUserVideoClickListener.onClickAnonymous();
                                    }
                                } else if (bean.isMention()) { // @Mention 关联用户
                                    // name is the sticker's userId. The profile page opens only
                                    // for another user, so a tap on one's own mention does
                                    // nothing.
                                    if (!AccountManager.getUserId(layoutBinding.layoutBinding.contentView.getContext()).equals(name)) {
                                        TrackEventUtil.getInstance().trackEventByFirebase("MentionSticker_VideoPlay_Click");
                                        MobclickAgent.onEvent(layoutBinding.layoutBinding.contentView.getContext(), "umeng_frog_global_video_clickMention");
                                        PersonalOtherActivity.startThis(layoutBinding.layoutBinding.contentView.getContext(), name,false,false);
                                    }
                                } else if (bean.isTag()) { // Hashtag 话题
                                    if (snapVideoItemClickListener != null) {
                                        TrackEventUtil.getInstance().trackEventByFirebase("HashtagSticker_VideoPlay_Click");
                                        snapVideoItemClickListener.onTopicNameClick();
                                    }
                                } else if (bean.isImpression()) {

                                    if (snapUserVideoClickListener != null) {
                                        TrackEventUtil.getInstance().trackEventByFirebase("AboutmeSticker_VideoPlay_Click");
                                        snapUserVideoClickListener.onImpressionClick();
                                    }
                                } else if (bean.isMessageMe()) {  // MessageMe 贴纸
                                    if (snapUserVideoClickListener != null) {
                                        TrackEventUtil.getInstance().trackEventByFirebase("MessagemeSticker_VideoPlay_Click");
                                        snapUserVideoClickListener.onMessageMeClick();
                                    }
                                }
                            }
                        });
                    }
                }

            }
        } else {
            // Outside the drawing conditions the title sticker layout is hidden.
            layoutBinding.layoutBinding.titleBinding.stickerLayout.setVisibility(View.GONE);
        }

        // Continues the walk synchronously, whether or not a view was added.
        this.renderSticker(stickerBeans, i + 1, layoutBinding);
    }


    /**
     * Places the fixed cover sticker layout (coverBinding) for an old-style QA sticker, using the
     * same drawing conditions as renderCustomSticker. isOld chooses which anonymous image is
     * shown.
     */
    private void renderQA(ArrayList<StickerBean> stickerBeans, int i, final ViewHolder layoutBinding, boolean isOld) {
        StickerBean bean = stickerBeans.get(i);
        FLog.e("jdoe qa", bean.toString());

        if (!isSwip && "20".equals(layoutBinding.stickerVideoBean.getVideoCheckStatus())) {
            if ("anonymous1".equals(layoutBinding.stickerVideoBean.getStickersQAType())) {
                if(isOld) {
                    layoutBinding.layoutBinding.coverBinding.anonymousImage.setImageDrawable(layoutBinding.layoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_anonymous_pic_new2_old));
                }else{
                    layoutBinding.layoutBinding.coverBinding.anonymousImage.setImageDrawable(layoutBinding.layoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_anonymous_pic_new2));
                }
                // Positioning waits for a layout pass because the scale divides by the cover
                // layout's measured size.
                layoutBinding.layoutBinding.coverBinding.stickerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Passes in which the layout still has zero width are skipped and the
                        // listener stays registered. The first pass with a width removes it, so
                        // the placement runs once per registration.
                        if (layoutBinding.layoutBinding.coverBinding.stickerLayout.getWidth() <= 0) {
                            return;
                        }
                        layoutBinding.layoutBinding.coverBinding.stickerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        FLog.d("asmith", "view-vt_vw=" + layoutBinding.layoutBinding.coverBinding.stickerLayout.getWidth() + " vh=" + layoutBinding.layoutBinding.coverBinding.stickerLayout.getHeight() + " vmw=" + layoutBinding.layoutBinding.coverBinding.stickerLayout.getMeasuredWidth() + " vmh=" + layoutBinding.layoutBinding.coverBinding.stickerLayout.getMeasuredHeight());

                        if (bean == null) return;
                        float videoTranX = bean.getCenterX();
                        float videoTranY = bean.getCenterY();
                        float vw = bean.getWidth();
                        float vh = bean.getHeight();
                        float serverVideoWidth = bean.getVideoWidth();
                        float serverVideoHeight = bean.getVideoHeight();
                        // Invalid server dimensions or an unmeasured layout hide the cover sticker
                        // instead of placing it.
                        if (serverVideoHeight <= 0 || serverVideoWidth <= 0 || layoutBinding.layoutBinding.coverBinding.stickerLayout.getMeasuredWidth() <= 0 || layoutBinding.layoutBinding.coverBinding.stickerLayout.getMeasuredHeight() <= 0) {
                            layoutBinding.layoutBinding.coverBinding.stickerLayout.setVisibility(View.GONE);
                            return;
                        }
                        float screenWidth = ScreenUtils.getScreenHeight();
                        float screenHeight = serverVideoWidth * screenWidth / serverVideoHeight;
                        //计算贴纸宽度
                        float scaleStickerWidth = screenHeight * vw / serverVideoWidth;

                        float scaleStickerHeight = screenWidth * vh / serverVideoHeight;

                        // The sticker width in screen pixels divided by the layout's measured
                        // width. For example, a width of 360 in the 720-wide video at a 1080
                        // extent is 540 pixels, and a measured width of 270 gives 2.0 before the
                        // 0.03 is added.
                        float scaleX = scaleStickerWidth / layoutBinding.layoutBinding.coverBinding.stickerLayout.getMeasuredWidth();
                        // The vertical scale is the target height divided by the measured height,
                        // computed through MathUtils.divFloat.
                        float scaleY = (float) MathUtils.divFloat(scaleStickerHeight, layoutBinding.layoutBinding.coverBinding.stickerLayout.getMeasuredHeight(), 5);


                        float screenWidthCenterPointX = screenHeight / 2f;
                        float screenHeightCenterPointY = screenWidth / 2f;

                        float screenTranX = videoTranX * screenHeight / serverVideoWidth - screenWidthCenterPointX;
                        float screenTranY = videoTranY * screenWidth / serverVideoHeight - screenHeightCenterPointY;

                        scaleX += 0.03F;

                        FLog.e("asmith", "scaleStickerWidth=" + scaleStickerWidth
                                + " scaleStickerHeight=" + scaleStickerHeight
                                + " radians=" + bean.getRadians()
                                + " videoTranX=" + videoTranX
                                + " videoTranY=" + videoTranY
                                + " screenWidthCenterPointX=" + screenWidthCenterPointX
                                + " screenHeightCenterPointY=" + screenHeightCenterPointY
                                + " screenTranX=" + screenTranX
                                + " viewHolder.layoutBinding.getRootw()=" + layoutBinding.layoutBinding.getRoot().getWidth()
                                + " viewHolder.layoutBinding.getRooth()=" + layoutBinding.layoutBinding.getRoot().getHeight()
                                + " screenTranY=" + screenTranY
                        );

                        layoutBinding.layoutBinding.coverBinding.stickerLayout.setScaleX(scaleX);
                        layoutBinding.layoutBinding.coverBinding.stickerLayout.setScaleY(scaleY);
                        layoutBinding.layoutBinding.coverBinding.stickerLayout.setRotation(bean.getRadians());
                        layoutBinding.layoutBinding.coverBinding.stickerLayout.setTranslationX((float) MathUtils.ceilOrFloor(screenTranX));
                        layoutBinding.layoutBinding.coverBinding.stickerLayout.setTranslationY((float) MathUtils.ceilOrFloor(screenTranY) + 18);
                        layoutBinding.layoutBinding.coverBinding.stickerLayout.setVisibility(View.VISIBLE);
                        layoutBinding.layoutBinding.coverBinding.stickerLayout.bringToFront();
                    }
                });
            }
        } else {
            // Outside the drawing conditions both the cover and the title sticker layouts are
            // hidden.
            layoutBinding.layoutBinding.coverBinding.stickerLayout.setVisibility(View.GONE);
            layoutBinding.layoutBinding.titleBinding.stickerLayout.setVisibility(View.GONE);
        }
        // Continues the walk at once. Unlike the tiktok and challenge paths, it does not wait for
        // the layout listener.
        this.renderSticker(stickerBeans, i + 1, layoutBinding);
    }

    /**
     * Places the button sticker layout for a challenge sticker. The next index is rendered only
     * from inside the layout listener, once placement finishes or fails.
     */
    private void renderChallenge(ArrayList<StickerBean> stickerBeans, int i, ViewHolder layoutBinding) {
        StickerBean bean = stickerBeans.get(i);
        // If refresh is false or the bean is null, the method returns without continuing the walk,
        // so stickers after this index are not rendered in this pass.
        if (!refresh || bean == null) return;
        FLog.e("jdoe challenge", bean.toString());
        layoutBinding.layoutBinding.buttonBinding.challengeText.setText(bean.getChallengeStr());

        // Waits for a layout pass with a nonzero width, then unregisters itself so the positioning
        // runs only once.
        layoutBinding.layoutBinding.buttonBinding.stickerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutBinding.layoutBinding.buttonBinding.stickerLayout.getWidth() <= 0) {
                    return;
                }
                layoutBinding.layoutBinding.buttonBinding.stickerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float videoTranX = bean.getCenterX();
                float videoTranY = bean.getCenterY();
                float vw = bean.getWidth();
                float vh = bean.getHeight();
                float serverVideoWidth = bean.getVideoWidth();
                float serverVideoHeight = bean.getVideoHeight();

                // Invalid server dimensions or an unmeasured layout make the sticker INVISIBLE,
                // but the walk still moves on to the next index.
                if (serverVideoHeight <= 0 || serverVideoWidth <= 0 || layoutBinding.layoutBinding.buttonBinding.stickerLayout.getMeasuredWidth() <= 0 || layoutBinding.layoutBinding.buttonBinding.stickerLayout.getMeasuredHeight() <= 0) {
                    layoutBinding.layoutBinding.buttonBinding.stickerLayout.setVisibility(View.INVISIBLE);
                    FLog.d("jdoe", "View.INVISIBLE");
                    renderSticker(stickerBeans, i + 1, layoutBinding);
                    return;
                }

                // Uses the same mapping as renderQA: scale from the measured size, translation
                // from the frame centre plus 18 pixels on Y, and an extra 0.03 on the horizontal
                // scale.
                float screenWidth = ScreenUtils.getScreenHeight();
                float screenHeight = serverVideoWidth * screenWidth / serverVideoHeight;
                //计算贴纸宽度
                float scaleStickerWidth = screenHeight * vw / serverVideoWidth;
                float scaleStickerHeight = screenWidth * vh / serverVideoHeight;
                float scaleX = scaleStickerWidth / layoutBinding.layoutBinding.buttonBinding.stickerLayout.getMeasuredWidth();
                float scaleY = (float) MathUtils.divFloat(scaleStickerHeight, layoutBinding.layoutBinding.buttonBinding.stickerLayout.getMeasuredHeight(), 5);
                float screenWidthCenterPointX = screenHeight / 2f;
                float screenHeightCenterPointY = screenWidth / 2f;
                float screenTranX = videoTranX * screenHeight / serverVideoWidth - screenWidthCenterPointX;
                float screenTranY = videoTranY * screenWidth / serverVideoHeight - screenHeightCenterPointY;
                FLog.e("asmith", "scaleStickerWidth=" + scaleStickerWidth
                        + " scaleStickerHeight=" + scaleStickerHeight
                        + " radians=" + bean.getRadians()
                        + " videoTranX=" + videoTranX
                        + " videoTranY=" + videoTranY
                        + " screenWidthCenterPointX=" + screenWidthCenterPointX
                        + " screenHeightCenterPointY=" + screenHeightCenterPointY
                        + " screenTranX=" + screenTranX
                        + " viewHolder.layoutBinding.getRootw()=" + layoutBinding.layoutBinding.getRoot().getWidth()
                        + " viewHolder.layoutBinding.getRooth()=" + layoutBinding.layoutBinding.getRoot().getHeight()
                        + " screenTranY=" + screenTranY
                );

                scaleX += 0.03F;


                layoutBinding.layoutBinding.buttonBinding.stickerLayout.setScaleX(scaleX);
                layoutBinding.layoutBinding.buttonBinding.stickerLayout.setScaleY(scaleY);
                layoutBinding.layoutBinding.buttonBinding.stickerLayout.setRotation(bean.getRadians());

                layoutBinding.layoutBinding.buttonBinding.stickerLayout.setTranslationX((float) MathUtils.ceilOrFloor(screenTranX));
                layoutBinding.layoutBinding.buttonBinding.stickerLayout.setTranslationY((float) MathUtils.ceilOrFloor(screenTranY) + 18);
                layoutBinding.layoutBinding.buttonBinding.stickerLayout.setVisibility(View.VISIBLE);
                FLog.d("jdoe", "View.VISIBLE");
                layoutBinding.layoutBinding.buttonBinding.stickerLayout.bringToFront();

                // A tap outside the fast-click window asks the listener for onSubRecord and logs
                // both analytics events. Nothing happens while no SnapUserVideoClickListener is
                // set.
                layoutBinding.layoutBinding.buttonBinding.stickerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }

                        if (snapUserVideoClickListener != null) {
                            snapUserVideoClickListener.onSubRecord();
                            TrackEventUtil.getInstance().trackEventByFirebase("ChallengeSticker_VideoPlay_Click");
                            MobclickAgent.onEvent(layoutBinding.itemView.getContext(),
                                    "umeng_allPage_frog_video_clickChallenge");
                        }
                    }
                });
                // The walk resumes only after this sticker has been placed, so later stickers
                // render one layout pass later.
                renderSticker(stickerBeans, i + 1, layoutBinding);
            }
        });
    }

    /**
     * Places the text sticker layout for a tiktok sticker with the same deferred walk as
     * renderChallenge. The only differences are the bound views, GONE instead of INVISIBLE on
     * invalid input, and the event names.
     */
    private void renderTiktok(ArrayList<StickerBean> stickerBeans, int i, ViewHolder layoutBinding) {

        StickerBean bean = stickerBeans.get(i);
        // With refresh false or a null bean the method returns and the walk stops at this index.
        if (!refresh || bean == null) return;
        FLog.e("jdoe tiktok", bean.toString());
        layoutBinding.layoutBinding.textBinding.tiktokText.setText(bean.getTiktokStr());

        layoutBinding.layoutBinding.textBinding.stickerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Zero-width passes are ignored. The listener removes itself on the first measured
                // pass.
                if (layoutBinding.layoutBinding.textBinding.stickerLayout.getWidth() <= 0) {
                    return;
                }
                layoutBinding.layoutBinding.textBinding.stickerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float videoTranX = bean.getCenterX();
                float videoTranY = bean.getCenterY();
                float vw = bean.getWidth();
                float vh = bean.getHeight();
                float serverVideoWidth = bean.getVideoWidth();
                float serverVideoHeight = bean.getVideoHeight();

                // Invalid dimensions hide the text sticker with GONE and continue at the next
                // index.
                if (serverVideoHeight <= 0 || serverVideoWidth <= 0 || layoutBinding.layoutBinding.textBinding.stickerLayout.getMeasuredWidth() <= 0 || layoutBinding.layoutBinding.textBinding.stickerLayout.getMeasuredHeight() <= 0) {
                    layoutBinding.layoutBinding.textBinding.stickerLayout.setVisibility(View.GONE);
                    renderSticker(stickerBeans, i + 1, layoutBinding);
                    return;
                }
                float screenWidth = ScreenUtils.getScreenHeight();
                // Worked example: server video 720 x 1280 and ScreenUtils.getScreenHeight() returning 1080 give 720 * 1080
                // / 1280 = 607.5.
                float screenHeight = serverVideoWidth * screenWidth / serverVideoHeight;

                float scaleStickerWidth = screenHeight * vw / serverVideoWidth;
                float scaleStickerHeight = screenWidth * vh / serverVideoHeight;
                float scaleX = scaleStickerWidth / layoutBinding.layoutBinding.textBinding.stickerLayout.getMeasuredWidth();
                float scaleY = (float) MathUtils.divFloat(scaleStickerHeight, layoutBinding.layoutBinding.textBinding.stickerLayout.getMeasuredHeight(), 5);

                float screenWidthCenterPointX = screenHeight / 2f;
                float screenHeightCenterPointY = screenWidth / 2f;
                float screenTranX = videoTranX * screenHeight / serverVideoWidth - screenWidthCenterPointX;
                float screenTranY = videoTranY * screenWidth / serverVideoHeight - screenHeightCenterPointY;
                FLog.e("asmith", "scaleStickerWidth=" + scaleStickerWidth
                        + " scaleStickerHeight=" + scaleStickerHeight
                        + " radians=" + bean.getRadians()
                        + " videoTranX=" + videoTranX
                        + " videoTranY=" + videoTranY
                        + " screenWidthCenterPointX=" + screenWidthCenterPointX
                        + " screenHeightCenterPointY=" + screenHeightCenterPointY
                        + " screenTranX=" + screenTranX
                        + " viewHolder.layoutBinding.getRootw()=" + layoutBinding.layoutBinding.getRoot().getWidth()
                        + " viewHolder.layoutBinding.getRooth()=" + layoutBinding.layoutBinding.getRoot().getHeight()
                        + " screenTranY=" + screenTranY
                );

                scaleX += 0.03F;

                // Scale, rotation and translation go on the existing text sticker layout rather
                // than on a new view, so each row shows at most one tiktok sticker.
                layoutBinding.layoutBinding.textBinding.stickerLayout.setScaleX(scaleX);
                layoutBinding.layoutBinding.textBinding.stickerLayout.setScaleY(scaleY);
                layoutBinding.layoutBinding.textBinding.stickerLayout.setRotation(bean.getRadians());

                layoutBinding.layoutBinding.textBinding.stickerLayout.setTranslationX((float) MathUtils.ceilOrFloor(screenTranX));
                layoutBinding.layoutBinding.textBinding.stickerLayout.setTranslationY((float) MathUtils.ceilOrFloor(screenTranY) + 18);
                layoutBinding.layoutBinding.textBinding.stickerLayout.setVisibility(View.VISIBLE);

                layoutBinding.layoutBinding.textBinding.stickerLayout.bringToFront();

                // Taps go to onSubRecord, the same callback as challenge stickers, but are tracked
                // under tiktok event names.
                layoutBinding.layoutBinding.textBinding.stickerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }

                        if (snapUserVideoClickListener != null) {
                            snapUserVideoClickListener.onSubRecord();
                            TrackEventUtil.getInstance().trackEventByFirebase("TiktokSticker_VideoPlay_Click");
                            MobclickAgent.onEvent(layoutBinding.itemView.getContext(),
                                    "umeng_allPage_frog_video_clickTiktok");
                        }
                    }
                });
                // Continues the walk after placement, still inside the layout callback.
                renderSticker(stickerBeans, i + 1, layoutBinding);
            }
        });
    }
}
