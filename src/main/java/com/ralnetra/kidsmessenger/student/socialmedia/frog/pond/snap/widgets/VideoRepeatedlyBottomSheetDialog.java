/*
 * A bottom sheet that lists the entries getUserVideoRepeatedlyList returns for one video id, one
 * page at a time, over a blurred copy of the screen beneath it. The five-argument show stores the
 * video bean, the host fragment and the listener. onCreateView then builds the multi-type list.
 * onStart forces the sheet to full height, opens it half-expanded, starts a 40 ms main-thread
 * handler loop and loads the first page. Each loop round asks the host fragment for a screenshot;
 * the callback method it picks decides whether imgOne alone or the imgThree/imgFour pair shows the
 * blurred backdrop, sized by peekWidth and peekHeight, which the sheet state callback keeps
 * current.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RadiusCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoContentFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.VideoRepeatedEmptyItemBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.VideoRepeatedItemBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.ViewablePondBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoRepeatedBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoRepeatedEmptyBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.ViewablePondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.BitmapUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own load-more listener for the refresh layout and its own click listener for
 * imgTwo; onCreateView wires up both.
 */
public class VideoRepeatedlyBottomSheetDialog extends BottomSheetDialogFragment implements OnLoadMoreListener, View.OnClickListener {

    /**
     * Created in onCreateView. The handler loop and the network callbacks dereference it without a
     * check, so they assume the view exists.
     */
    private RadiusCardBinding bottomsheetLayoutBinding;

    /**
     * Visible sheet height in pixels: half the screen height when half-expanded, the full height
     * when expanded. It is zero until onStart, and the screenshot loop does nothing while this or
     * peekWidth is zero.
     */
    private int peekHeight;

    /**
     * Set in onCreateView. The two-image layouts use half of each value as the size to scale
     * frames to before blurring.
     */
    protected int screenWidth = 0;
    protected int screenHeight = 0;
    /**
     * Set only by the five-argument show. loadRecheckData returns early when it is null, but
     * onLoadMore dereferences it directly.
     */
    private StickerVideoBean stickerVideoBean;
    private int peekWidth;
    /**
     * Paging token from the last successful response. onLoadMore appends it after "?" to the
     * endpoint path, and GAUtil.isLoadNextPage reads it to decide whether load-more stays enabled.
     */
    private String pageSet;
    /**
     * Host fragment that supplies the screenshots; the loop asks it only while it is non-null and
     * visible.
     */
    private SnapVideoContentFragment snapVideoContentFragment;

    /**
     * The adapter is handed videoRepeatedItems through setItems, so every change to the list must
     * be followed by a notify call on this adapter.
     */
    private MultiTypeAdapter videoRepeatedMultiTypeAdapter;
    private Items videoRepeatedItems;
    private VideoRepeatedEmptyItemBinder videoRepeatedEmptyItemBinder;
    /**
     * Main-looper handler that drives the screenshot loop. Only the constructor creates it, so
     * once a close path nulls it, the loop cannot restart for this instance.
     */
    private Handler handler;

    private OnVideoRepeatedSheetListener onVideoRepeatedSheetListener;
    private ViewSkeletonScreen reCheckSkeletonScreen;
    /**
     * Kept so that onStart can remove the previous callback before adding a new one. onStart runs
     * on every start of the fragment, so without this the behavior would collect duplicate
     * callbacks.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    /**
     * onStart calls the show method on every fragment start, not only the first time the sheet
     * appears; onDismiss calls the dismiss method.
     */
    public interface OnVideoRepeatedSheetListener {
        void onVideoRepeatedSheetShow();

        void onVideoRepeatedSheetDismiss();
    }

    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread, which it
     * needs because it changes view visibility. It ignores the message's what value.
     */
    public VideoRepeatedlyBottomSheetDialog() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                FLog.e("qwesm", "111------peekWidth: " + peekWidth + "peekHeight: " + peekHeight);
                // The screenshot request is skipped until onStart has set both peek sizes and
                // while the host is missing or hidden. The loop still reschedules itself either
                // way.
                if (snapVideoContentFragment != null && snapVideoContentFragment.isVisible() && peekWidth > 0 && peekHeight > 0) {
                    FLog.e("qwesm", "222------");
                    // Which callback method the host calls decides the layout: OnOneVideoBitmap,
                    // OnTwoVideoTop and OnTwoVideoBottom fill imgOne alone, while the three
                    // OnFourVideo methods fill the imgThree/imgFour pair inside linearBody.
                    snapVideoContentFragment.doScreenShot(new VLogShareDialog.CallBack() {

                        @Override
                        public void OnOneVideoBitmap(Bitmap maskImg) {
                            // The visibility switch happens even when the bitmap is null or empty;
                            // only the blur is skipped in that case.
                            bottomsheetLayoutBinding.linearBody.setVisibility(View.GONE);
                            bottomsheetLayoutBinding.imgOne.setVisibility(View.VISIBLE);
                            if (maskImg != null && maskImg.getHeight() > 0 && maskImg.getWidth() > 0 && peekWidth > 0 && peekHeight > 0) {
                                // Blurs the captured bitmap into imgOne at the current sheet size,
                                // for example 1080 by 1170 on a 1080 by 2340 screen that is
                                // half-expanded.
                                BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgOne.getContext(), maskImg, bottomsheetLayoutBinding.imgOne, peekWidth, peekHeight, 111);
                            }
                        }

                        @Override
                        public void OnTwoVideoTop(String url) {
                            bottomsheetLayoutBinding.linearBody.setVisibility(View.GONE);
                            bottomsheetLayoutBinding.imgOne.setVisibility(View.VISIBLE);
                            // Glide loads asynchronously, so onResourceReady reads the peek sizes
                            // as they stand when the frame arrives, which may be after a state
                            // change. Glide draws nothing itself here; the target hands the bitmap
                            // to BitmapUtils.
                            Glide.with(bottomsheetLayoutBinding.imgOne).asBitmap().load(url).into(
                                    new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap firstFrame, @Nullable Transition<? super Bitmap> transition) {
                                            if (peekWidth > 0 && peekHeight > 0) {
                                                // The frame is resized to the full screen width and
                                                // the current sheet height before blurring, so it
                                                // fills imgOne.
                                                Bitmap newSizeBitmap = BitmapUtils.getInstance().getNewSizeBitmap(firstFrame, screenWidth, peekHeight);
                                                BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgOne.getContext(), newSizeBitmap, bottomsheetLayoutBinding.imgOne, screenWidth, peekHeight, 333);
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void OnTwoVideoBottom(Bitmap secondVideoBackground) {
                            bottomsheetLayoutBinding.linearBody.setVisibility(View.GONE);
                            bottomsheetLayoutBinding.imgOne.setVisibility(View.VISIBLE);
                            // Unlike the other branches, there is no null or size check on the
                            // supplied bitmap before the blur.
                            if (peekWidth > 0 && peekHeight > 0) {
                                BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgOne.getContext(), secondVideoBackground, bottomsheetLayoutBinding.imgOne, peekWidth, peekHeight, 333);
                            }
                        }

                        @Override
                        public void OnFourVideoLeftBottom(Bitmap leftBottomBitmap, String blurUrl) {
                            // Two-image layout: the supplied left-bottom bitmap goes into
                            // imgThree, and the frame loaded from blurUrl goes into imgFour.
                            bottomsheetLayoutBinding.linearBody.setVisibility(View.VISIBLE);
                            bottomsheetLayoutBinding.imgOne.setVisibility(View.GONE);
                            Glide.with(bottomsheetLayoutBinding.imgThree).asBitmap().load(blurUrl).into(
                                    new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap fourLeftBottomBitmapFirstFrame, @Nullable Transition<? super Bitmap> transition) {
                                            if ((leftBottomBitmap != null) && (fourLeftBottomBitmapFirstFrame != null) && (peekHeight > 0) && (peekWidth > 0)) {
                                                // Both bitmaps are scaled to a quarter of the
                                                // screen, for example 540 by 1170 on a 1080 by 2340
                                                // screen, then blurred into half-width views at the
                                                // sheet height. imgThree's width comes from
                                                // peekWidth / 2 and imgFour's from screenWidth / 2;
                                                // both values come from
                                                // ScreenUtils.getScreenWidth().
                                                Bitmap leftBottomBitmapNewSize = BitmapUtils.getInstance().getNewSizeBitmap(leftBottomBitmap, screenWidth / 2, screenHeight / 2);
                                                BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgThree.getContext(), leftBottomBitmapNewSize,
                                                        bottomsheetLayoutBinding.imgThree, peekWidth / 2, peekHeight, 666);
                                                Bitmap blurBitmapNewSize = BitmapUtils.getInstance().getNewSizeBitmap(fourLeftBottomBitmapFirstFrame,
                                                        screenWidth / 2, screenHeight / 2);
                                                BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgFour.getContext(), blurBitmapNewSize,
                                                        bottomsheetLayoutBinding.imgFour, screenWidth / 2, peekHeight, 777);
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void OnFourVideoRightBottom(String blurUrl, Bitmap rightBottomBitmap) {
                            // Mirror of the left-bottom case: the supplied right-bottom bitmap
                            // goes into imgFour, and the frame loaded from blurUrl goes into
                            // imgThree.
                            bottomsheetLayoutBinding.linearBody.setVisibility(View.VISIBLE);
                            bottomsheetLayoutBinding.imgOne.setVisibility(View.GONE);
                            Glide.with(bottomsheetLayoutBinding.imgThree).asBitmap().load(blurUrl).into(
                                    new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap fourRightBottomBitmapFirstFrame, @Nullable Transition<? super Bitmap> transition) {
                                            if ((rightBottomBitmap != null) && (fourRightBottomBitmapFirstFrame != null) && (peekHeight > 0) && (peekWidth > 0)) {
                                                Bitmap fourRightBottomBitmapNewSize = BitmapUtils.getInstance().getNewSizeBitmap(rightBottomBitmap,
                                                        screenWidth / 2, screenHeight / 2);
                                                BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgFour.getContext(), fourRightBottomBitmapNewSize,
                                                        bottomsheetLayoutBinding.imgFour, peekWidth / 2, peekHeight, 888);
                                                Bitmap blurBitmapNewSize = BitmapUtils.getInstance().getNewSizeBitmap(fourRightBottomBitmapFirstFrame,
                                                        screenWidth / 2, screenHeight / 2);
                                                BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgThree.getContext(), blurBitmapNewSize,
                                                        bottomsheetLayoutBinding.imgThree, screenWidth / 2, peekHeight, 999);
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void OnFourVideoTop(String four_left_up_url, String four_right_up_url) {
                            bottomsheetLayoutBinding.linearBody.setVisibility(View.VISIBLE);
                            bottomsheetLayoutBinding.imgOne.setVisibility(View.GONE);
                            Glide.with(bottomsheetLayoutBinding.imgThree).asBitmap().load(four_left_up_url).into(
                                    new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap fourLeftUpBitmapFirstFrame, @Nullable Transition<? super Bitmap> transition) {
                                            // Empty frames are skipped, and the resized bitmap is
                                            // null-checked before the blur.
                                            if ((fourLeftUpBitmapFirstFrame != null) && (fourLeftUpBitmapFirstFrame.getWidth() > 0) && (fourLeftUpBitmapFirstFrame.getHeight() > 0) && (peekHeight > 0) && (peekWidth > 0)) {
                                                Bitmap blurBitmapNewSize = BitmapUtils.getInstance().getNewSizeBitmap(fourLeftUpBitmapFirstFrame,
                                                        screenWidth / 2, screenHeight / 2);
                                                if (blurBitmapNewSize != null) {
                                                    BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgThree.getContext(), blurBitmapNewSize, bottomsheetLayoutBinding.imgThree, screenWidth / 2, peekHeight, 444);
                                                }
                                            }
                                        }
                                    });
                            Glide.with(bottomsheetLayoutBinding.imgFour).asBitmap().load(four_right_up_url).into(
                                    new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap fourRightUpBitmapFirstFrame, @Nullable Transition<? super Bitmap> transition) {
                                            if ((fourRightUpBitmapFirstFrame != null) && (fourRightUpBitmapFirstFrame.getWidth() > 0) && (fourRightUpBitmapFirstFrame.getHeight() > 0) && (peekHeight > 0) && (peekWidth > 0)) {
                                                Bitmap blurBitmapNewSize = BitmapUtils.getInstance().getNewSizeBitmap(fourRightUpBitmapFirstFrame,
                                                        screenWidth / 2, screenHeight / 2);
                                                if (blurBitmapNewSize != null) {
                                                    BitmapUtils.getInstance().blur(bottomsheetLayoutBinding.imgFour.getContext(), blurBitmapNewSize, bottomsheetLayoutBinding.imgFour, screenWidth / 2, peekHeight, 555);
                                                }
                                            }
                                        }
                                    });
                        }
                    });
                }

                // The loop ends only when the handler field is null, which dismiss(), onDismiss and
                // the STATE_HIDDEN branch set. Removing pending messages alone would not stop a
                // message already being handled from queueing the next one. At 40 ms this gives
                // about 25 rounds per second.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 40);
                }
            }
        };
    }


    //加载绑定视频数据
    private void loadRecheckData() {
        // With no bean there is nothing to query, and the list stays empty.
        if (stickerVideoBean == null) {
            return;
        }
        // The skeleton appears only when a request will actually be made; with an empty video id,
        // neither the skeleton nor the request happens.
        if (reCheckSkeletonScreen != null && !TextUtils.isEmpty(stickerVideoBean.getVideoId())) {
            reCheckSkeletonScreen.show();
        }
        FLog.e("dcdcd", stickerVideoBean.getVideoFlag());
        if (!TextUtils.isEmpty(stickerVideoBean.getVideoId())) {
            // The first page uses the bare endpoint path, while load-more adds the page token.
            // This observer is built with a key made from the path and the video id; the load-more
            // observer is built without one.
            BaseRetrofitClient.getInstance().create(SnapVideoApi.APIServer.class).
                    getUserVideoRepeatedlyList("frogVideoPond/api/v1/user/video/getUserVideoRepeatedlyList",
                            stickerVideoBean.getVideoId()).compose(new DefaultTransformer<>()).
                    subscribe(new ModelResultObserver<VideoRepeatedBean>("frogVideoPond/api/v1/user/video/getUserVideoRepeatedlyList" + stickerVideoBean.getVideoId()) {
                        @Override
                        public void onFailure(ModelException exception) {
                            super.onFailure(exception);
                            if (reCheckSkeletonScreen != null) {
                                reCheckSkeletonScreen.hide();
                            }
                        }

                        @Override
                        public void onSuccess(VideoRepeatedBean videoRepeatedBean, boolean isCache) {
                            // The token is stored before anything else so that the next load-more
                            // asks for the page after this one.
                            pageSet = videoRepeatedBean.getPageSet();
                            // The first page replaces the whole list. For example, a flag
                            // containing "pond" with two results gives [pond header, entry,
                            // entry], while no flag and no results give [empty placeholder].
                            videoRepeatedItems.clear();
                            List<VideoRepeatedBean.FindRespVoListDTO> findRespVoList = videoRepeatedBean.getFindRespVoList();
                            // String.contains is case-sensitive, so only the lower-case substring
                            // adds the header. The header always sits at position 0, which puts an
                            // empty placeholder at position 1, the only position the sheet state
                            // callback inspects.
                            if (stickerVideoBean.getVideoFlag() != null && !TextUtils.isEmpty(stickerVideoBean.getVideoFlag()) && stickerVideoBean.getVideoFlag().contains("pond")) {
                                //视频落在了池塘中
                                videoRepeatedItems.add(new ViewablePondBean());
                            }
                            if (findRespVoList == null || findRespVoList.isEmpty()) {
                                videoRepeatedItems.add(new VideoRepeatedEmptyBean());
                            } else {
                                for (VideoRepeatedBean.FindRespVoListDTO dto : findRespVoList) {
                                    videoRepeatedItems.add(dto);
                                }
                            }
                            // A full refresh is used because clear() removed every earlier row.
                            videoRepeatedMultiTypeAdapter.notifyDataSetChanged();
                            // Load-more is enabled or disabled by the returned token, so a last
                            // page turns the footer off.
                            if (GAUtil.getInstance().isLoadNextPage(pageSet)) {
                                bottomsheetLayoutBinding.refreshLayout.setEnableLoadMore(true);
                            } else {
                                bottomsheetLayoutBinding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (reCheckSkeletonScreen != null) {
                                reCheckSkeletonScreen.hide();
                            }
                        }
                    });
        }

    }

    @Override
    public void dismiss() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only clicks from imgTwo close the sheet. This listener is
        // attached to imgTwo in onCreateView.
        if (view == bottomsheetLayoutBinding.imgTwo) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here because setStyle only affects a dialog created after it is
        // called.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // Inflated without a parent; the dialog fragment attaches the returned root view itself.
        bottomsheetLayoutBinding = RadiusCardBinding.inflate(inflater);
        videoRepeatedMultiTypeAdapter = new MultiTypeAdapter();
        videoRepeatedItems = new Items();
        videoRepeatedMultiTypeAdapter.register(VideoRepeatedBean.FindRespVoListDTO.class, new VideoRepeatedItemBinder());
        videoRepeatedEmptyItemBinder = new VideoRepeatedEmptyItemBinder();
        videoRepeatedMultiTypeAdapter.register(VideoRepeatedEmptyBean.class, videoRepeatedEmptyItemBinder);
        videoRepeatedMultiTypeAdapter.register(ViewablePondBean.class, new ViewablePondBinder());
        videoRepeatedMultiTypeAdapter.setItems(videoRepeatedItems);
        bottomsheetLayoutBinding.recyclerView.setAdapter(videoRepeatedMultiTypeAdapter);
        bottomsheetLayoutBinding.refreshLayout.setOnLoadMoreListener(this);
        // The skeleton placeholder is bound over the refresh layout and stays hidden until
        // loadRecheckData shows it.
        reCheckSkeletonScreen = GAUtil.getInstance().skeletonBindView(bottomsheetLayoutBinding.refreshLayout, R.layout.skeleton_layout_recheck, R.color.color_skeleton_bg1);
        bottomsheetLayoutBinding.imgTwo.setOnClickListener(this);
        return bottomsheetLayoutBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (onVideoRepeatedSheetListener != null) {
            onVideoRepeatedSheetListener.onVideoRepeatedSheetDismiss();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(stickerVideoBean.getVideoId())) {
            BaseRetrofitClient.getInstance().create(SnapVideoApi.APIServer.class).
                    getUserVideoRepeatedlyList("frogVideoPond/api/v1/user/video/getUserVideoRepeatedlyList?" + pageSet,
                            stickerVideoBean.getVideoId()).compose(new DefaultTransformer<>()).
                    subscribe(new ModelResultObserver<VideoRepeatedBean>() {
                        @Override
                        public void onFailure(ModelException exception) {
                            super.onFailure(exception);
                            // finishLoadMore is needed on both outcomes so the refresh footer
                            // leaves its loading state.
                            bottomsheetLayoutBinding.refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(VideoRepeatedBean videoRepeatedBean, boolean isCache) {
                            pageSet = videoRepeatedBean.getPageSet();
                            // The insert position is taken before appending. With 5 rows and 3 new
                            // entries, start is 5 and the range is 5 to 7; an empty page gives a
                            // count of 0.
                            int start = videoRepeatedItems.size();
                            List<VideoRepeatedBean.FindRespVoListDTO> findRespVoList = videoRepeatedBean.getFindRespVoList();
                            if (findRespVoList != null && !findRespVoList.isEmpty()) {
                                videoRepeatedItems.addAll(findRespVoList);
                            }
                            videoRepeatedMultiTypeAdapter.notifyItemRangeInserted(start, videoRepeatedItems.size() - start);
                            if (GAUtil.getInstance().isLoadNextPage(pageSet)) {
                                bottomsheetLayoutBinding.refreshLayout.setEnableLoadMore(true);
                            } else {
                                bottomsheetLayoutBinding.refreshLayout.setEnableLoadMore(false);
                            }
                            bottomsheetLayoutBinding.refreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is only set through the five-argument show(), so it may be null when the
        // fragment is recreated; onStart and onDismiss check it before calling.
        if (onVideoRepeatedSheetListener != null) {
            onVideoRepeatedSheetListener.onVideoRepeatedSheetShow();
        }
        // design_bottom_sheet is the container the Material bottom sheet dialog wraps the content
        // in. Making it MATCH_PARENT lets full expansion cover the whole screen.
        FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // A new callback object replaces the old one each time, so only one is ever registered on
        // the behavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        if (sheetCallback != null) {
            behavior.removeBottomSheetCallback(sheetCallback);
        }
        behavior.addBottomSheetCallback(sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomView, int newState) {
                // Only layout position 1 is inspected. The holder is null when that row is not
                // laid out, and both animation branches then do nothing.
                RecyclerView.ViewHolder viewHolder = bottomsheetLayoutBinding.recyclerView.findViewHolderForLayoutPosition(1);
                switch (newState) {
                    // Slides the empty-state content back from 148 px down to its resting place.
                    // isTranslate records whether it is shifted, so the animation runs at most
                    // once per shift; setFillAfter keeps the final position. Half expansion does
                    // not undo the shift.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // 完全折叠高度平移动画
                        if (viewHolder != null && viewHolder instanceof VideoRepeatedEmptyItemBinder.ViewHolder) {
                            VideoRepeatedEmptyItemBinder.ViewHolder vh = (VideoRepeatedEmptyItemBinder.ViewHolder) viewHolder;
                            if (vh.isTranslate) {
                                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 148, 0);
                                translateAnimation.setDuration(300);
                                translateAnimation.setFillAfter(true);
                                vh.repeatedEmptyLayoutBinding.emptyContentLayout.startAnimation(translateAnimation);
                                vh.isTranslate = false;
                            }
                        }
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // Full expansion stores the whole ScreenUtils.getScreenHeight() value that onCreateView
                        // also keeps as screenHeight. Half expansion stores half of it, for
                        // example 2340 becomes 1170. The screenshot loop reads these values on its
                        // next round to size the blurred backdrop.
                        peekHeight = ScreenUtils.getScreenHeight();
                        peekWidth = ScreenUtils.getScreenWidth();
                        // 完全展开高度平移动画
                        if (viewHolder != null && viewHolder instanceof VideoRepeatedEmptyItemBinder.ViewHolder) {
                            VideoRepeatedEmptyItemBinder.ViewHolder vh = (VideoRepeatedEmptyItemBinder.ViewHolder) viewHolder;
                            if (!vh.isTranslate) {
                                // Shifts the empty-state content down by 148 px when the sheet is
                                // fully expanded.
                                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 148);
                                translateAnimation.setDuration(300);
                                translateAnimation.setFillAfter(true);
                                vh.repeatedEmptyLayoutBinding.emptyContentLayout.startAnimation(translateAnimation);
                                vh.isTranslate = true;
                            }
                        }
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    // Resets the sheet's scroll, posts a ResultWrapper event on the default
                    // EventBus, stops the screenshot loop and logs an analytics event.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        if (bottomView.getScrollY() != 0) {
                            bottomView.setScrollY(0);
                        }
                        EventBus.getDefault().post(new ResultWrapper<>(1365_8));
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        }
                        MobclickAgent.onEvent(getContext(), "umeng_allPage_frog_video_recheckHistory_slideDown");
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        // For example, a 2340 px screen gives a 1170 px backdrop height on the
                        // next loop round.
                        peekHeight = ScreenUtils.getScreenHeight() / 2;
                        peekWidth = ScreenUtils.getScreenWidth();
                        break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomView, float slideOffset) {
                // onSlide only logs the slide offset.
                FLog.e("dddas", "slideOffset:" + slideOffset);
            }
        });
        //默认半屏打开
        behavior.setPeekHeight(ScreenUtils.getScreenHeight() / 2);
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        // Set directly so the loop has non-zero sizes from its first round without depending on
        // the state callback.
        peekHeight = ScreenUtils.getScreenHeight() / 2;
        peekWidth = ScreenUtils.getScreenWidth();
        if (handler != null) {
            // Pending messages are cleared before one is queued so a repeated onStart does not
            // start a second loop. After a close path has nulled the handler, the loop is not
            // restarted.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, 40);
        }
        // Loaded last, once the sheet and the loop are set up.
        loadRecheckData();
    }

    /**
     * The fields are assigned before show(manager, tag) because onStart reads them. Nothing here
     * saves them, so a fragment recreated by the system starts without them.
     */
    public void show(@NonNull FragmentManager manager, @Nullable String tag, StickerVideoBean stickerVideoBean,
                     SnapVideoContentFragment snapVideoContentFragment, OnVideoRepeatedSheetListener onVideoRepeatedSheetListener) {
        this.stickerVideoBean = stickerVideoBean;
        this.onVideoRepeatedSheetListener = onVideoRepeatedSheetListener;
        this.snapVideoContentFragment = snapVideoContentFragment;
        show(manager, tag);
    }

}
