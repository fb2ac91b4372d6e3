/*
 * Shows the signed-in user's profile page. It has a collapsing header, where the avatar, name and
 * buttons shrink, slide and fade with the app bar offset, and a three-column grid of the user's
 * videos grouped under full-width time-period header rows. refreshData asks GetCenterInfoPresenter
 * for data, and the results come back through the contract callbacks below, which fill the header
 * and rebuild the page list in findRespVoList_Local before handing it to PersonStoryAdapter.
 * Uploads still recorded in the local VideoLoading table are shown as placeholder rows under a
 * "24h" header, and a failed one is re-sent through reLoadVideo. EventBus events on the main
 * thread deliver extra pages, new uploads, automatic retries and the create dialog.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.db.DaoUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.HomeIndexBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.dialog.ConcatBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.AttitudeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.FriendsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.LikeListActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.SettingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.SettingEditorialsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.ViewerToolkitActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.PersonStoryAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.dialog.CustomDialogShare;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserAccBalanceBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetCenterInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.GetCenterInfoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MsgUnreadNumberContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.MsgUnreadNumberPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModelBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionOfMeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MyYYQActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RankingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SocialCardActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItem3Decoration;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.appbar.AppBarStateChangeListener;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView.utils.SystemUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nortenia.util.util.DateUtil;
import com.nortenia.util.util.DensityUtil;
import com.nortenia.util.util.FileUtils;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.Utils;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.VideoModel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both injected presenters and as the click target for every header button
 * through onClick.
 */
public class PersonalCenterFragment extends BaseDBFragment<HomeIndexBinding> implements GetCenterInfoContract.View
        , MsgUnreadNumberContract.View, View.OnClickListener, ViewClickHelper.Action1<View> {
    @InjectPresenter
    GetCenterInfoPresenter getCenterInfoPresenter;
    @InjectPresenter
    MsgUnreadNumberPresenter msgUnreadNumberPresenter;
    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private MainActivity mainActivity;
    private Context context;
    /**
     * Paging guard: onScrollChanged sets it before LoadMore, and only stopPulling clears it, so
     * repeated bottom-of-scroll events trigger no second request while one is still outstanding.
     */
    private boolean isLoading;
    private PersonStoryAdapter mAdapter;
    /**
     * Adapter index of the row whose deletion onResume asked the server for; delVideosSuccess
     * reads it later, so the list must not shift between the request and the reply.
     */
    private int removePosition;
    /**
     * Profile values copied from the last getUserSuccess; frogId is copied to the clipboard and
     * passed to the share dialog, and it titles the image saved by shareBitmap.
     */
    private String frogId;
    private String headImgUrl;
    private String eName;
    /**
     * Besides choosing the flag drawable in getUserSuccess, a non-empty value is needed for
     * translationView to show imgFlag.
     */
    private String social;
    private GridLayoutManager layoutManager;
    /**
     * Holds the group name of a header that delVideosSuccess removed because it ended the list;
     * the next page restores that header if its first video belongs to the same group.
     */
    private String timeTypeName;
    //第一条不能判重
    private String timeTypeName_0;
    /**
     * Created in initView before any retry can happen; reLoadVideo sends the upload again through
     * it.
     */
    private VideoPresenter sendToPresenter;
    /**
     * When reLoadVideo has to find a row's views by itself, it stores them and the row index here
     * so the failure callback can switch that row to its failed state; each such lookup overwrites
     * the values.
     */
    private View adapterLottieView;
    private View adapterTvLoadingFail = null;
    private int adapterPosition = 0;
    private int screenWidth;
    private int screenHeight;
    private Bitmap creteBackBitmap;
    /**
     * Screen Y positions captured by resetPoints; their difference is how far the avatar and title
     * travel as the header collapses.
     */
    private float mSpacePoint, mAvatarPoint;
    /**
     * Expanded title size in pixels, read from tvCnName in initViews before any interpolation
     * changes it.
     */
    private float mTitleTextSize;
    /**
     * Avatar size in dp at offset 0 (expanded) and 1 (collapsed); for example offset 0.5 gives 100
     * - 68 * 0.5 = 66 dp.
     */
    private final static float EXPAND_AVATAR_SIZE_DP = 100;
    private final static float COLLAPSED_AVATAR_SIZE_DP = 32;

    private AppBarStateChangeListener mAppBarStateChangeListener;
    private SkeletonScreen skeletonScreen;
    /**
     * Rows built for the page being processed, headers included; cleared at the start of each
     * non-empty page and given to mAdapter.notifyData. Deletions also remove rows from it.
     */
    List<StickerVideoBean> findRespVoList_Local = new ArrayList<>();

    public PersonalCenterFragment() {

    }

    /**
     * Requests the next page; the reply arrives as getUserVlogVideoListV2Success with
     * isPullToRefresh false or one of the error or no-more callbacks.
     */
    private void LoadMore() {
        if (getCenterInfoPresenter != null)
            getCenterInfoPresenter.getUserVlogVideoListV2();
    }

    /**
     * Copies a server video into a new row bean, recording its index within the page as the
     * current play position, and appends it to findRespVoList_Local. If the server sent no cover,
     * the cover comes from the matching local upload record. If it did send one, the upload counts
     * as finished and the local cached copy is scheduled for removal.
     */
    private void addItemData(StickerVideoBean sourceBean, int currentPosition) {
        StickerVideoBean bean = new StickerVideoBean();
        bean.setCurrentPlayPosition(currentPosition);
        bean.setTimeTypeName(sourceBean.getTimeTypeName());
        bean.setTimeType(sourceBean.getTimeType());
        bean.setCreateTime(sourceBean.getCreateTime());
        bean.setLikeSize(sourceBean.getLikeSize());
        bean.setLookSize(sourceBean.getLookSize());
        bean.setNowFromTime(sourceBean.getNowFromTime());
        bean.setQaFlag(sourceBean.getQaFlag());
        bean.setVideoUserId(sourceBean.getVideoUserId());
        bean.setVideoCheckStatus(sourceBean.getVideoCheckStatus());
        bean.setVideoFlag(sourceBean.getVideoFlag());
        bean.setVideoId(sourceBean.getVideoId());
        // The last path segment of the video URL is what the local upload table stores as
        // saveFileName, so it serves as the lookup key.
        String videoName = FileUtil.getFileNameFromPath(sourceBean.getVideoUrl());
        if (TextUtils.isEmpty(sourceBean.getVideoImg())) {
            FLog.e("videoLoading", "没有封面地址", sourceBean.getVideoImg());
            // Falls back to the locally saved thumbnail path, or to "" when no record matches.
            bean.setVideoImg(getThumbFilenameByDao(videoName));
        } else {
            bean.setVideoImg(sourceBean.getVideoImg());
            // The cleanup queries the database and deletes files, and it is handed to
            // runOnUIThread instead of running inside the page-building loop.
            SampleApplication.runOnUIThread(() -> removeLocalVideoCache(videoName));

        }

        bean.setVideoTag(sourceBean.getVideoTag());
        bean.setVideoUrl(sourceBean.getVideoUrl());
        bean.setVideoId(sourceBean.getVideoId());
        bean.setVideoUserId(sourceBean.getVideoUserId());
        bean.setFriendLikeTotal(sourceBean.getFriendLikeTotal());
        bean.setAddFriendStatus(sourceBean.getAddFriendStatus());
        bean.setGiftSize(sourceBean.getGiftSize());
        bean.setLikeSize(sourceBean.getLikeSize());
        bean.setFireSize(sourceBean.getFireSize());
        bean.setVideoUserEName(sourceBean.getVideoUserEName());
        bean.setCurrentUserIsLike(sourceBean.isCurrentUserIsLike());
        bean.setHeadImgUrl(sourceBean.getHeadImgUrl());
        bean.setVideoMappingUrl(sourceBean.getVideoMappingUrl());
        bean.setGameSticker(sourceBean.getGameSticker());
        bean.setVideoMultipleList(sourceBean.getVideoMultipleList());
        bean.setStickersQAType(sourceBean.getStickersQAType());
        bean.setTagId(sourceBean.getTagId());
        bean.setTagTypeId(sourceBean.getTagTypeId());
        bean.setTagValue(sourceBean.getTagValue());
        bean.setTagEName(sourceBean.getTagEName());

        bean.setCoordinateQA(sourceBean.getCoordinateQA());
        bean.setCoordinateUserMention(sourceBean.getCoordinateUserMention());
        bean.setCoordinateTag(sourceBean.getCoordinateTag());
        bean.setCorrelationType(sourceBean.getCorrelationType());
        bean.setCorrelationSubVideoOff(sourceBean.getCorrelationSubVideoOff());
        bean.setSuperVideoId(sourceBean.getSuperVideoId());
        bean.setCoordinateArrJson(sourceBean.getCoordinateArrJson());
        bean.setCorrelationSubPageListResp(sourceBean.getCorrelationSubPageListResp());
        findRespVoList_Local.add(bean);
    }

    /**
     * 移除本地缓存的视频
     */
    private void removeLocalVideoCache(String videoName) {
        // Scans this user's upload records and, for each whose saved file name matches, deletes
        // the cached video and cover files and then the database rows for that name.
        for (VideoLoading videoLoading : DaoUtils.getInstance(SampleApplication.getContext()).queryVideoLoadingDataByUser(AccountManager.getUserId(SampleApplication.getContext()))) {
            if (videoName.equals(videoLoading.getSaveFileName())) {
                //已经上传成功的，将本地的视频缓存删除
                deleteVideo(videoLoading.getVideoPath(), videoLoading.getImgPath());
                //上传成功后，本地数据库也清除数据
                deleteVideoLoadingToDao(videoName);
            }
        }
    }

    /**
     * Logs the screen and opens the create bottom sheet through the host activity's fragment
     * manager, so getActivity must not be null here.
     */
    private void createFlashBacks() {
        TrackEventUtil.getInstance().trackScreensByFirebase("CreateFlashbacks_UserHome", getClass().getSimpleName());
        ConcatBottomSheetDialog concatBottomSheetDialog = new ConcatBottomSheetDialog();
        concatBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ConcatBottomSheetDialog");
    }

    /**
     * 删除本地数据库中对应视频的记录
     */
    private void deleteVideoLoadingToDao(String videoName) {
        FLog.e("videoLoading", "发送成功删除视频", videoName);
        // Deletes by file name, so every record sharing that name is removed in one call.
        DaoUtils.getInstance(SampleApplication.getContext()).deleteVideoByFileName(videoName);
    }

    /**
     * 移除本地缓存的视频
     */
    private void removeLocalVideoCopy(String videoName) {
        // Same cleanup as removeLocalVideoCache, run from delVideosSuccess after the server has
        // deleted the video.
        for (VideoLoading videoLoading : DaoUtils.getInstance(SampleApplication.getContext()).queryVideoLoadingDataByUser(AccountManager.getUserId(SampleApplication.getContext()))) {
            if (videoName.equals(videoLoading.getSaveFileName())) {
                //将本地的视频缓存删除
                deleteVideo(videoLoading.getVideoPath(), videoLoading.getImgPath());
                //本地数据库也清除数据
                deleteVideoLoadingToDao(videoName);
            }
        }
    }

    /**
     * 重新加载数据
     */
    private void retryFailedVideo(View lottieView, View tvLoadingFail, int position) {
        // Negative positions are ignored, and only rows in state 3 are retried, which is the state
        // reLoadVideo's failure callback assigns. The row's cover path is what reLoadVideo uses to
        // find the saved upload data.
        if (position >= 0) {
            StickerVideoBean item = mAdapter.dataList.get(position);
            if (item != null && item.getVideoLoading() == 3) {
                reLoadVideo(item.getVideoImg(), lottieView, tvLoadingFail, false, position);
            }
        }
    }


    /**
     * Returns the cover path of the first upload record whose file name equals path, or "" when
     * there is none.
     */
    private String getThumbFilenameByDao(String path) {
        for (VideoLoading videoLoading : DaoUtils.getInstance(SampleApplication.getContext()).queryVideoLoadingDataByUser(AccountManager.getUserId(SampleApplication.getContext()))) {

            if (path.equals(videoLoading.getSaveFileName())) {
                FLog.e("videoLoading", "设置本地封面", videoLoading.getImgPath());
                return videoLoading.getImgPath();
            }
        }
        return "";
    }


    private void onRefresh() {
        refreshData();
    }

    private void initAdapterListener() {
        // The adapter reports the row's spinner view, failure label and index, and these go
        // straight into retryFailedVideo.
        mAdapter.setOnReLoadListener((lottieView, tvLoadingFail, position) -> retryFailedVideo(lottieView, tvLoadingFail, position));
    }

    private void initViews() {
        screenHeight = SystemUtils.getScreenHeight(getActivity());
        screenWidth = SystemUtils.getScreenWidth(getActivity());

        // Pull-to-refresh starts a full refreshData; onOffsetChanged enables it only while the app
        // bar is fully expanded.
        mViewBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        mViewBinding.refreshLayout.setColorSchemeResources(R.color.swipe_progress_color);
        mViewBinding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        mAdapter = new PersonStoryAdapter(true, getActivity(), 1);
        mViewBinding.recyclerView.setAdapter(mAdapter);

        // The RecyclerView sits inside this NestedScrollView with nested scrolling turned off, so
        // reaching the end of the list is detected from the scroll view's position, not from the
        // RecyclerView.
        mViewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        mViewBinding.recyclerView.setNestedScrollingEnabled(false);

        // Three columns. View types 3 and 4 take one cell each, and every other type, including
        // headers, fills the whole row; -2 stands in for the type while mAdapter is still null, so
        // those positions span all 3 columns.
        layoutManager = new GridLayoutManager(mainActivity, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter != null ? mAdapter.getItemViewType(position) : -2;
                //类型3和4占一列，其余占满一行
                return (type == 3 || type == 4) ? 1 : 3;
            }
        });
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.addItemDecoration(new SpacesItem3Decoration(mainActivity, 5));
        mTitleTextSize = mViewBinding.tvCnName.getTextSize();

        // The offset from this listener drives translationView, which reads it as a collapse
        // fraction: at 0 the header is expanded and at 1 the avatar reaches its collapsed size.
        mAppBarStateChangeListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, State state, float currentOffset) {
                // Pull-to-refresh only works at offset 0, so a downward drag on a partly collapsed
                // header expands the app bar instead of starting a refresh.
                mViewBinding.refreshLayout.setEnabled(currentOffset == 0);
                translationView(currentOffset);
            }
        };

        mViewBinding.appBar.addOnOffsetChangedListener(mAppBarStateChangeListener);
        // Every view listed here routes its taps to onClick.
        ViewClickHelper.setOnClickListeners(this, mViewBinding.tvCnName, mViewBinding.imgEdit, mViewBinding.imgMedals
                , mViewBinding.linearTemp01, mViewBinding.linearTemp02, mViewBinding.linearTemp03, mViewBinding.relTemp01, mViewBinding.relTemp02, mViewBinding.relYyq, mViewBinding.imgNull, mViewBinding.relImpression, mViewBinding.imgShare
                , mViewBinding.tvFrogId, mViewBinding.tvCreate);

        // Placeholder layout over contentLayout; a refresh page or a load error hides it.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.contentLayout, R.layout.skeleton_layout_personal_center, R.color.color_skeleton_bg1);

        // Header positions are first measured one second after setup, since getLocationOnScreen
        // gives useful values only after layout; translationView depends on these positions.
        SampleApplication.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                resetPoints(true);
            }
        }, 1000);
        mViewBinding.flContainer.post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }


    /**
     * The bottom counts as reached only when scrollY equals the child's height minus the scroll
     * view's height exactly; for example a 3000 px child in an 1800 px view triggers at scrollY
     * 1200. A non-empty list shows footer state 1 and pages, and an empty one shows state 2.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View view = v.getChildAt(0);
        //滚动到底部时加载更多
        if (scrollY == (view.getMeasuredHeight() - v.getMeasuredHeight())) {
            if (mAdapter != null && !isLoading) {
                if (mAdapter.dataList.size() != 0) {
                    isLoading = true;
                    mAdapter.changeState(1);
                    LoadMore();
                } else {
                    mAdapter.changeState(2);
                }
            }
        }

    }

    /**
     * Forces a measure and layout pass at the view's current width, with height allowed up to its
     * current value, and then allocates an ARGB_8888 bitmap of the view's width and height after
     * that layout.
     */
    public static Bitmap loadBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        int width = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST);
        FLog.e("loadBitmapFromView===" + width + "====" + height);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * 记录头像和占位控件在屏幕上的位置
     */
    private void resetPoints(boolean isTranslationView) {
        // Requires initViews to have created the listener; the offset is captured once so the
        // posted translation uses the same value.
        final float offset = mAppBarStateChangeListener.getCurrentOffset();
        float newAvatarSize = DensityUtil.dip2px(getBaseContext(), EXPAND_AVATAR_SIZE_DP - (EXPAND_AVATAR_SIZE_DP - COLLAPSED_AVATAR_SIZE_DP) * offset);
        float expandAvatarSize = DensityUtil.dip2px(getBaseContext(), EXPAND_AVATAR_SIZE_DP);
        int[] avatarPoint = new int[2];
        mViewBinding.imgAvatar.getLocationOnScreen(avatarPoint);
        mAvatarPoint = avatarPoint[1] - mViewBinding.imgAvatar.getTranslationY() - (expandAvatarSize - newAvatarSize);
        int[] spacePoint = new int[2];
        mViewBinding.spaceView.getLocationOnScreen(spacePoint);
        mSpacePoint = spacePoint[1];
        int[] titlePoint = new int[2];
        mViewBinding.tvCollapsedTitle.getLocationOnScreen(titlePoint);
        new Paint(mViewBinding.tvCnName.getPaint()).setTextSize(mTitleTextSize);
        if (isTranslationView) {
            // Reapplying the translation after contentLayout's next layout keeps the header
            // consistent with the newly measured points.
            mViewBinding.contentLayout.post(new Runnable() {
                @Override
                public void run() {
                    translationView(offset);
                }
            });
        }
    }

    /**
     * 根据折叠进度缩放头像、标题并移动顶部控件
     */
    private void translationView(float offset) {
        FLog.e("translationView", offset, 40.0F - 10.0F * offset);
        float newAvatarSize = DensityUtil.dip2px(getActivity(), EXPAND_AVATAR_SIZE_DP - (EXPAND_AVATAR_SIZE_DP - COLLAPSED_AVATAR_SIZE_DP) * offset);
        float expandAvatarSize = DensityUtil.dip2px(getActivity(), EXPAND_AVATAR_SIZE_DP);
        float collapsedAvatarSize = DensityUtil.dip2px(getActivity(), COLLAPSED_AVATAR_SIZE_DP);
        // Example at density 3 and offset 0.25: the avatar is about 83 dp, roughly 249 px, so
        // avatarSizeDiff is about 51 px; a 300 px distance gives a translation of (300 - 51) *
        // 0.25, about 62 px.
        float distance = mSpacePoint - mAvatarPoint;
        float avatarSizeDiff = expandAvatarSize - newAvatarSize;
        mViewBinding.imgAvatar.getLayoutParams().width = Math.round(newAvatarSize);
        mViewBinding.imgAvatar.getLayoutParams().height = Math.round(newAvatarSize);
        mViewBinding.imgAvatar.setCornerRadius(110.0F - 80.0F * offset);
        mViewBinding.imgAvatar.setTranslationY((distance - avatarSizeDiff) * offset);
        // The flag and expanded info appear only when the offset is below 0.01, that is with the
        // header essentially fully expanded.
        mViewBinding.imgFlag.setVisibility(offset < 0.01F && !TextUtils.isEmpty(social) ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.expandedInfo.setVisibility(offset < 0.01F ? View.VISIBLE : View.INVISIBLE);
        // The title size runs linearly from mTitleTextSize down to tvCollapsedTitle's size as the
        // offset goes from 0 to 1.
        float newTextSize = mTitleTextSize - (mTitleTextSize - mViewBinding.tvCollapsedTitle.getTextSize()) * offset;
        new Paint(mViewBinding.tvCnName.getPaint()).setTextSize(newTextSize);
        // At offset 1 and density 3, avatarSizeDiff is 204 px and collapsedAvatarSize / 1.4 is
        // about 68.6 px, so the title ends up about 135 px short of the full avatar distance.
        float titleTranslationY = (float) ((mSpacePoint - mAvatarPoint - (avatarSizeDiff - collapsedAvatarSize / 1.4)) * offset);
        // Pixel units are used because both sizes come from getTextSize, which returns pixels.
        mViewBinding.tvCnName.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        mViewBinding.tvCnName.setTranslationY(titleTranslationY);
        // The id, edit, medals and share controls fade out as the header collapses and move with
        // the title by the same translation.
        float alpha = 1.0F - offset;
        mViewBinding.tvFrogId.setAlpha(alpha);
        mViewBinding.tvFrogId.setTranslationY(titleTranslationY);
        mViewBinding.imgEdit.setAlpha(alpha);
        mViewBinding.imgEdit.setTranslationY(titleTranslationY);
        mViewBinding.imgMedals.setAlpha(alpha);
        mViewBinding.imgMedals.setTranslationY(titleTranslationY);
        mViewBinding.imgShare.setAlpha(alpha);
        mViewBinding.imgShare.setTranslationY(titleTranslationY);
    }

    /**
     * Falls back through the activity set in onAttach, the one cached in onCreate, and then
     * getActivity, so it can still return null once the fragment is detached.
     */
    protected Context getBaseContext() {
        if (mainActivity != null) {
            return mainActivity;
        }
        if (context != null) {
            return context;
        }
        return getActivity();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {
    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    /**
     * Order matters: the upload presenter and the adapter and layout manager must exist before the
     * reload listener is attached and before refreshData's replies arrive.
     */
    @Override
    protected void initView(View mView) {
        sendToPresenter = new VideoPresenter();
        initViews();
        initAdapterListener();
        refreshData();
    }


    /**
     * 向列表中插入一条正在上传的视频数据
     */
    public void insertVideoToList(VideoLoading videoLoading) {
        // Only dataList is checked here; mAdapter itself must already exist, so this cannot run
        // before initView.
        if (mAdapter.dataList != null) {
            //当前列表没有数据，第一次插入数据,将布局切换为列表形式
            if (mAdapter.dataList.isEmpty()) {
                mViewBinding.imgNull.setVisibility(View.GONE);
                mViewBinding.tvEmpty.setVisibility(View.GONE);
                mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                // The empty case is handed to runOnUIThread, and addLoadingItemToEmptyList checks
                // the list again when it actually runs.
                SampleApplication.runOnUIThread(() -> addLoadingItemToEmptyList(videoLoading));
            } else {
                // A first row whose timeType is "24h" is taken as an existing header, so only the
                // upload row is added below it.
                String timeType = mAdapter.dataList.get(0).getTimeType();
                if ("24h".equals(timeType)) {
                    StickerVideoBean data_0 = new StickerVideoBean();
                    data_0.setTimeType(videoLoading.getTimeType());
                    data_0.setTimeTypeName(videoLoading.getTimeTypeName());
                    data_0.setVideoLoading(videoLoading.getVideoLoading());
                    data_0.setVideoImg(videoLoading.getImgPath());
                    mAdapter.dataList.add(1, data_0);
                    mAdapter.notifyItemInserted(1);
                } else {
                    StickerVideoBean data_24 = new StickerVideoBean();
                    data_24.setTimeType("24h");
                    data_24.setTimeTypeName("LAST 24 HOURS");
                    mAdapter.dataList.add(0, data_24);
                    mAdapter.notifyItemInserted(0);

                    StickerVideoBean data_0 = new StickerVideoBean();
                    data_0.setTimeType(videoLoading.getTimeType());
                    data_0.setTimeTypeName(videoLoading.getTimeTypeName());
                    data_0.setVideoLoading(videoLoading.getVideoLoading());
                    data_0.setVideoImg(videoLoading.getImgPath());
                    mAdapter.dataList.add(1, data_0);
                    mAdapter.notifyItemInserted(1);
                }
            }
        }
    }

    /**
     * 当前列表没有数据，第一次插入数据,将布局切换为列表形式
     */
    private void addLoadingItemToEmptyList(VideoLoading videoLoading) {
        // If the list has rows and the DB already reports an upload in progress, the header is taken
        // as present and only the video row goes in at index 1.
        if (!mAdapter.dataList.isEmpty() && DaoUtils.getInstance(SampleApplication.getContext()).queryDataByUserIsHaveLoading(AccountManager.getUserId(SampleApplication.getContext()))) {
            //已有正在上传的数据时，只插入视频项
            StickerVideoBean item_loading = new StickerVideoBean();
            item_loading.setTimeType(videoLoading.getTimeType());
            item_loading.setTimeTypeName(videoLoading.getTimeTypeName());
            item_loading.setVideoLoading(videoLoading.getVideoLoading());
            item_loading.setVideoImg(videoLoading.getImgPath());
            mAdapter.dataList.add(1, item_loading);
            mAdapter.notifyItemInserted(1);
        } else {
            // With an empty list this produces ["24h" header, upload row], the same pair the
            // non-empty path adds when no "24h" header leads the list.
            StickerVideoBean data_24 = new StickerVideoBean();
            data_24.setTimeType("24h");
            data_24.setTimeTypeName("LAST 24 HOURS");
            mAdapter.dataList.add(0, data_24);
            mAdapter.notifyItemInserted(0);

            StickerVideoBean data_0 = new StickerVideoBean();
            data_0.setTimeType(videoLoading.getTimeType());
            data_0.setTimeTypeName(videoLoading.getTimeTypeName());
            data_0.setVideoLoading(videoLoading.getVideoLoading());
            data_0.setVideoImg(videoLoading.getImgPath());
            mAdapter.dataList.add(1, data_0);
            mAdapter.notifyItemInserted(1);
        }
    }


    /**
     * @return fragment
     */
    public static PersonalCenterFragment newInstance(String param) {
        // The arguments bundle stays empty; param is not stored.
        Bundle args = new Bundle();
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so getBaseContext has a fallback when mainActivity is unavailable.
        context = getActivity();
    }

    /**
     * Dispatches by ResultWrapper code. 7258 carries a page applied as a load-more page, 13556 a
     * started upload to insert, 13656 a request for an automatic retry, and 17463 opens the create
     * dialog. Each payload is cast without checks, so a mismatched type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper resultWrapper) {
        if (resultWrapper.getCode() == 7258) {
            StickerPondBean bean = (StickerPondBean) resultWrapper.getData();
            getUserVlogVideoListV2Success(bean, false);
        } else if (resultWrapper.getCode() == 13556) {
            VideoLoading send_ok = (VideoLoading) resultWrapper.getData();
            insertVideoToList(send_ok);
        } else if (resultWrapper.getCode() == 13656) {
            VideoLoading data = (VideoLoading) resultWrapper.getData();
            String videoName = data.getSaveFileName();
            String imgPath = data.getImgPath();
            //从本地取缓存
            int count = SharedPreferencesUtils.getInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + videoName);
            if (count > 0) {
                FLog.e("messageListPanelEx", count);
                // With no views and position -1, reLoadVideo finds the row itself by cover path,
                // and the 30026 removal branch cannot trigger.
                reLoadVideo(imgPath, null, null, true, -1);
                count = count - 1;
                //保存视频缓存数量
                SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + videoName, count);
            }
        } else if (resultWrapper.getCode() == 17463) {
            createFlashBacks();
        }
    }

    /**
     * Re-sends a stored upload. It finds the row views if none were given, loads this user's saved
     * upload JSON keyed by cover path and returns without any UI change if there is none, then
     * rebuilds the upload parameters and sends them with a callback that updates the row or the
     * database.
     */
    private void reLoadVideo(String videoimgpath, View lottieView, View tvLoadingFail, boolean isReloadThreeCount, int position) {
        if (lottieView == null) {
            // If several rows share the cover path, the last match wins. findViewByPosition
            // returns null for a row that has no laid-out view, and the findViewById calls would
            // then fail.
            for (int i = 0; i < mAdapter.dataList.size(); i++) {
                if (videoimgpath.equals(mAdapter.dataList.get(i).getVideoImg())) {
                    View rootView = layoutManager.findViewByPosition(i);
                    adapterPosition = i;
                    adapterLottieView = rootView.findViewById(R.id.lottie_loading);
                    adapterTvLoadingFail = rootView.findViewById(R.id.tv_loading_fail);
                }
            }
        }
        String bean = DaoUtils.getInstance(SampleApplication.getContext()).queryDataByUserLoadingFailInfo(AccountManager.getUserId(SampleApplication.getContext()), videoimgpath);
        if (bean == null || "".equals(bean)) {
            return;
        }
        if (lottieView != null) {
            lottieView.setVisibility(View.VISIBLE);
        }
        if (tvLoadingFail != null) {
            tvLoadingFail.setVisibility(View.GONE);
        }
        // Values are read with "" + get, so a missing key becomes the four-character text "null"
        // and not an empty string.
        Map<String, Object> videoMap = GsonUtil.getInstance().getServerBean(bean, Map.class);
        VideoModel videoModel = new VideoModel();
        videoModel.setUserId("" + videoMap.get("userId"));
        videoModel.setDurating("" + videoMap.get("durating"));
        videoModel.setVideoDes("" + videoMap.get("videoDes"));
        ArrayList ids = (ArrayList) videoMap.get("ids");
        String[] idsStr = {};
        if (ids != null) {
            // ids becomes an empty array when the key is absent; its elements must be strings or
            // the array copy throws ArrayStoreException.
            idsStr = (String[]) ids.toArray(new String[ids.size()]);
        }
        String sendVideoType = "" + videoMap.get("sendVideoType");
        String mVideoPath = "" + videoMap.get("mVideoPath");
        String videoName = FileUtil.getFileNameFromPath(mVideoPath);
        String mCoverImagePath = "" + videoMap.get("mCoverImagePath");
        String coordinateQA = "" + videoMap.get("coordinateQA");
        String coordinateUserMention = "" + videoMap.get("coordinateUserMention");
        String coordinateTag = "" + videoMap.get("coordinateTag");
        String correlationType = "" + videoMap.get("correlationType");
        String correlationSubVideoOff = "" + videoMap.get("correlationSubVideoOff");
        String superVideoId = "" + videoMap.get("superVideoId");
        String coordinateArrJson = "" + videoMap.get("coordinateArrJson");
        // Unboxing requires QAFlag to be present as a boolean in the saved JSON; a missing key
        // throws NullPointerException.
        boolean QAFlag = (boolean) videoMap.get("QAFlag");
        SendVideoTypeModel sendVideoTypeModel = null;
        // Codes "0" to "4" select the send type; any other value leaves sendVideoTypeModel null
        // when it is passed to uploadFile.
        if ("0".equals(sendVideoType)) {
            sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog, idsStr);

        } else if ("1".equals(sendVideoType)) {
            sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, idsStr);

        } else if ("2".equals(sendVideoType)) {
            sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, idsStr);
        } else if ("3".equals(sendVideoType)) {
            sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog_pond, idsStr);
        } else if ("4".equals(sendVideoType)) {
            sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, idsStr);
        }

        StatusCallback statusCallback = new StatusCallback() {
            @Override
            public void finish(boolean sussess, String fileName, String oss, String ossImg, BaseStatusBean statusBean) {
                // Success stores the server URLs and marks the record with state 2, the state the
                // refresh path skips, so a finished upload is not shown again as a placeholder.
                // Two bus events then announce the change.
                if (sussess) {
                    DaoUtils.getInstance(SampleApplication.getContext()).updateVideoLoadingToDao(fileName, oss, ossImg, 2);
                    EventBus.getDefault().post(new ResultWrapper<>(13));
                    EventBus.getDefault().post(new MessageEvent(8));
                } else {
                    if (statusBean != null) {
                        // Status 30026 removes the row only when a real position was given, which
                        // is the manual retry path; automatic retries pass -1 and fall through to
                        // the failed state.
                        if (statusBean.code == 30026 && -1 != position) {
                            SampleApplication.runOnUIThread(() -> removeFailedVideo(videoName, statusBean, position));
                            return;
                        }
                    }
                    if (lottieView != null) {
                        lottieView.setVisibility(View.GONE);
                    }
                    if (tvLoadingFail != null) {
                        tvLoadingFail.setVisibility(View.VISIBLE);
                    }
                    // These cached views come from the last self-lookup in reLoadVideo and can
                    // date from an earlier call. The row at adapterPosition is set to state 3 so
                    // retryFailedVideo will accept it.
                    if (adapterLottieView != null) {
                        adapterLottieView.setVisibility(View.GONE);
                        adapterTvLoadingFail.setVisibility(View.VISIBLE);
                        mAdapter.dataList.get(adapterPosition).setVideoLoading(3);
                    }

                    // Only automatic retries re-post 13656, which loops back to the counter check
                    // in onEventMainThread.
                    if (isReloadThreeCount) {
                        VideoLoading videoLoading = new VideoLoading();
                        videoLoading.setImgPath(mCoverImagePath);
                        videoLoading.setSaveFileName(videoName);
                        EventBus.getDefault().post(new ResultWrapper<>(13656, videoLoading));
                    }
                }
            }

            // Deletes the cached files and records for the video name, shows the text after the
            // first ';' in the server message (for "E1;Too long" that is "Too long"), and removes
            // the row at position from both lists.
            private void removeFailedVideo(String videoName, BaseStatusBean statusBean, int position) {
                for (VideoLoading videoLoading : DaoUtils.getInstance(SampleApplication.getContext()).queryVideoLoadingDataByUser(AccountManager.getUserId(SampleApplication.getContext()))) {
                    if (videoName.equals(videoLoading.getSaveFileName())) {
                        //删除本地的视频缓存和数据库记录
                        deleteVideo(videoLoading.getVideoPath(), videoLoading.getImgPath());
                        deleteVideoLoadingToDao(videoName);
                        if (!TextUtils.isEmpty(statusBean.msg)) {
                            String msg[] = statusBean.msg.split(";");
                            if (msg.length > 1) {
                                ToastUtil.showCustomToastError(getContext(), msg[1]);
                            }

                        }
                        findRespVoList_Local.remove(mAdapter.dataList.get(position));
                        mAdapter.dataList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                    }
                }
            }
        };

        // tagValue and isFuture are also read through "" + get, so absent keys arrive as the text
        // "null".
        sendToPresenter.uploadFile(sendVideoTypeModel, videoModel, getActivity(), "aliId", mVideoPath
                , mCoverImagePath, "" + videoMap.get("tagValue"), "" + videoMap.get("isFuture"), QAFlag, correlationType, correlationSubVideoOff, superVideoId
                , coordinateArrJson, statusCallback);

    }

    /**
     * Runs after the server confirms the delete requested in onResume. It removes the row at
     * removePosition, then removes the header before it if that header is left with no videos. For
     * example, from [H1, v1, H2, v2] deleting v1 at index 1 leaves [H1, H2, v2], and H1 is then
     * dropped.
     */
    @Override
    public void delVideosSuccess() {
        // The file name is read before the row is removed, since the row is gone afterwards.
        String removeVideoFileName = FileUtil.getFileNameFromPath(mAdapter.dataList.get(removePosition).getVideoUrl());
        SampleApplication.runOnUIThread(() -> removeLocalVideoCopy(removeVideoFileName));
        findRespVoList_Local.remove(mAdapter.dataList.get(removePosition));
        mAdapter.dataList.remove(removePosition);
        mAdapter.notifyItemRemoved(removePosition);

        //前一项是分组标题且其后没有视频时，标题也删除
        if (removePosition > 0) {
            StickerVideoBean exposeItemBean = mAdapter.dataList.get(removePosition - 1);
            //判断是否为最后一项
            if (removePosition == mAdapter.dataList.size()) {
                if (exposeItemBean != null && (TextUtils.isEmpty(exposeItemBean.getVideoId()))) {
                    //标记删除的年份
                    timeTypeName = exposeItemBean.getTimeTypeName();
                    findRespVoList_Local.remove(exposeItemBean);
                    mAdapter.dataList.remove(removePosition - 1);
                    mAdapter.notifyItemRemoved(removePosition - 1);
                }
            } else {
                StickerVideoBean exposeItemBean_next = mAdapter.dataList.get(removePosition);
                // Rows with an empty videoId are headers; the previous header goes only when the
                // row now at removePosition is also a header.
                if (exposeItemBean != null && exposeItemBean_next != null && TextUtils.isEmpty(exposeItemBean.getVideoId()) && TextUtils.isEmpty(exposeItemBean_next.getVideoId())) {
                    findRespVoList_Local.remove(exposeItemBean);
                    mAdapter.dataList.remove(removePosition - 1);
                    mAdapter.notifyItemRemoved(removePosition - 1);
                }
            }


        }
        // An empty list after the delete is announced on the bus.
        if (mAdapter.dataList.size() == 0) {
            EventBus.getDefault().post(new MessageEvent(23));
        }
    }

    /**
     * 删除本地缓存的视频和封面文件
     */
    public void deleteVideo(String filePath_video, String filePath_img) {
        FLog.e("videoLoading", "删除本地视频", filePath_video, filePath_img);
        if (filePath_video == null) {
            return;
        }
        File file = new File(filePath_video);
        if (file.exists()) {
            file.delete();
        }
        if (!TextUtils.isEmpty(filePath_img)) {
            file = new File(filePath_img);
            if (file.exists()) {
                file.delete();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("UserHome", getClass().getSimpleName());
        if (null != mainActivity) {
            // Unread counts and balance are refreshed only while the main activity's current
            // selection is 4 and a user is logged in.
            if (mainActivity.getCurrentSelection() == 4) {
                if (SampleApplication.getInstance().isUserLogin()) {
                    localIndexMsgUnreadNumber();
                    localGetUserAccBalance();
                }

            }
            // A pending delete flagged in Constants is sent to the server here; the flag is
            // cleared right away, so each request is sent once, and the result is handled in
            // delVideosSuccess.
            if (Constants.isCanRemoveItemPostion) {
                removePosition = Constants.SHOULD_REMOVE_PERSONCENTER_ITEM_POSITION;
                getCenterInfoPresenter.delVideos(mAdapter.dataList.get(removePosition).getVideoId());
                Constants.isCanRemoveItemPostion = false;
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Fills the header from the account. It stores the fields used by clicks and sharing, sets
     * crash-report and analytics user data, colours the verified label, picks the flag drawable
     * for the social value, and marks the first three social cards as linked or not. It ends by
     * stopping the refresh spinner.
     */
    @Override
    public void getUserSuccess(AccountInfo accountInfo) {
        AccountManager.getInstance().setAmbassadorFlag(accountInfo.getAmbassadorFlag());
        mViewBinding.setAccountInfo(accountInfo);
        eName = accountInfo.geteName();
        frogId = accountInfo.getFrogId();
        social = accountInfo.getSocial();
        headImgUrl = accountInfo.getHeadImgUrl();

        FirebaseCrashlytics.getInstance().setUserId(accountInfo.getUserId());
        String birthday = accountInfo.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            try {
                // The birthday is taken as epoch milliseconds; a non-numeric value throws
                // NumberFormatException, which is caught so the rest of the header still loads.
                int age = Utils.getAge(DateUtil.longToDate(Long.valueOf(birthday), "yyyy-MM-dd"));
                SampleApplication.getInstance().mFirebaseAnalytics.setUserProperty(" UserAge", "" + age);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //是否实名制，normal, certified
        SampleApplication.getInstance().mFirebaseAnalytics.setUserProperty(" VerifiedStatus", accountInfo.authenticationStatus);
        AccountManager.getInstance().getAccountInfo().setAuthenticationStatus(accountInfo.getAuthenticationStatus());
        // Only "certified" gets the bright text colour; every other status, including null, gets
        // the dim one.
        if ("certified".equals(accountInfo.getAuthenticationStatus())) {
            mViewBinding.tvCertified.setTextColor(Color.parseColor("#DEFFFFFF"));
        } else {
            mViewBinding.tvCertified.setTextColor(Color.parseColor("#1fFFFFFF"));
        }
        // Values other than the four known ones hide the flag; translationView later applies its
        // own visibility rule while the header moves.
        if ("normal".equals(social)) {
            mViewBinding.imgFlag.setVisibility(View.VISIBLE);
            mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_124);
        } else {
            if ("gay".equals(social)) {
                mViewBinding.imgFlag.setVisibility(View.VISIBLE);
                mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_124);
            } else if ("bisexual".equals(social)) {
                mViewBinding.imgFlag.setVisibility(View.VISIBLE);
                mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_124);
            } else if ("ambassador".equals(social)) {
                mViewBinding.imgFlag.setVisibility(View.VISIBLE);
                mViewBinding.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_124);
            } else {
                mViewBinding.imgFlag.setVisibility(View.INVISIBLE);
            }
        }

        SocialCardGetModelBean cards = accountInfo.getUserAuthCardsData();
        if (cards != null) {
            List<SocialCardGetBean> list = cards.getCardsList();
            if (list != null) {
                if (list.size() > 0) {
                    // Cards are matched by index: 0, 1 and 2 drive the three icons. A positive id
                    // shows the linked icon, and a null id would throw NullPointerException on
                    // unboxing.
                    SocialCardGetBean youtube = list.get(0);
                    if (youtube != null) {
                        Long id = youtube.getId();
                        mViewBinding.imgYoutube.setBackgroundResource(id > 0 ? R.mipmap.icon_youtube : R.mipmap.icon_youtube_un);
                    }
                }
                if (list.size() > 1) {
                    SocialCardGetBean tiktok = list.get(1);
                    if (tiktok != null) {
                        Long id = tiktok.getId();
                        mViewBinding.imgTiktok.setBackgroundResource(id > 0 ? R.mipmap.icon_tiktok : R.mipmap.icon_tiktok_un);
                    }
                }
                if (list.size() > 2) {
                    SocialCardGetBean ins = list.get(2);
                    if (ins != null) {
                        Long id = ins.getId();
                        mViewBinding.imgIns.setBackgroundResource(id > 0 ? R.mipmap.icon_ins : R.mipmap.icon_ins_un);
                    }
                }

            }
        }

        stopPulling();
    }

    /**
     * Turns a page into rows, inserting a header wherever the group name changes. A refresh page
     * [a(A), b(A), c(B)] becomes [H(A), a, b, H(B), c]. A following page [d(B), e(C)], with
     * timeTypeName_0 still B, becomes [d, H(C), e]. The first item's timeTypeName must not be
     * null, since equals is called on it.
     */
    @Override
    public void getUserVlogVideoListV2Success(StickerPondBean data, boolean isPullToRefresh) {
        //加载更多时isPullToRefresh为false，刷新时为true
        List<StickerVideoBean> findRespVoList = data.getFindRespVoList();
        if (findRespVoList != null) {
            if (!findRespVoList.isEmpty()) {
                StickerVideoBean sourceBean_first = findRespVoList.get(0);
                String reFriendId = sourceBean_first.getVideoId();
                String loadtimeType = sourceBean_first.getTimeType();
                String loadTimeTypeName = sourceBean_first.getTimeTypeName();
                // Restores a header removed by delVideosSuccess when the new page continues that
                // group; it goes straight into the adapter list, ahead of the page rows.
                if (loadTimeTypeName.equals(timeTypeName) && !TextUtils.isEmpty(reFriendId)) {
                    StickerVideoBean bean_0 = new StickerVideoBean();
                    bean_0.setTimeType(loadtimeType);
                    bean_0.setTimeTypeName(loadTimeTypeName);
                    mAdapter.dataList.add(bean_0);
                }
                findRespVoList_Local.clear();
                //刷新需要提前加上第一条标记
                if (isPullToRefresh) {
                    timeTypeName_0 = "";
                    StickerVideoBean bean_0 = new StickerVideoBean();
                    bean_0.setTimeType(loadtimeType);
                    bean_0.setTimeTypeName(loadTimeTypeName);
                    findRespVoList_Local.add(bean_0);
                }
                for (int i = 0; i < findRespVoList.size(); i++) {
                    StickerVideoBean sourceBean = findRespVoList.get(i);
                    if (!TextUtils.isEmpty(timeTypeName_0) && !timeTypeName_0.equals(sourceBean.getTimeTypeName())) {
                        StickerVideoBean bean = new StickerVideoBean();
                        bean.setTimeType(sourceBean.getTimeType());
                        bean.setTimeTypeName(sourceBean.getTimeTypeName());
                        findRespVoList_Local.add(bean);
                    }
                    addItemData(sourceBean, i);
                    timeTypeName_0 = sourceBean.getTimeTypeName();
                }
                FLog.e("videoLoading", "刷新数据", findRespVoList_Local.size());
                mAdapter.notifyData(findRespVoList_Local, isPullToRefresh, data);

            } else {
                //刷新操作遇到空列表，需要清除列表中可能存在的隐藏项
                if (isPullToRefresh) {
                    mAdapter.dataList.clear();
                    findRespVoList_Local.clear();
                }
            }
            // After a refresh, every unfinished upload that is not a "SUB" correlation is re-added
            // under a "24h" header at index 1. Two uploads P1 then P2 end up as ["24h" header, P2,
            // P1, ...]. These inserts go into the adapter list only, after notifyData.
            if (isPullToRefresh) {
                //联网数据回来后，判断如果有正在上传的视频数据，则往列表中添加数据
                List<VideoLoading> videoLoadingS = DaoUtils.getInstance(SampleApplication.getContext()).queryVideoLoadingDataByUser(AccountManager.getUserId(SampleApplication.getContext()));
                FLog.e("videoLoading","更新接口查询几条数据",videoLoadingS.size());
                for (VideoLoading videoLoading : videoLoadingS) {
                    if (videoLoading.getVideoLoading() == 2 ||"SUB".equals(videoLoading.getCorrelationType())) {
                        continue;
                    }

                    if (mAdapter.dataList.isEmpty()) {
                        StickerVideoBean data_24 = new StickerVideoBean();
                        data_24.setTimeType("24h");
                        data_24.setTimeTypeName("LAST 24 HOURS");
                        mAdapter.dataList.add(0, data_24);
                        mAdapter.notifyItemInserted(0);

                        StickerVideoBean data_0 = new StickerVideoBean();
                        data_0.setTimeType(videoLoading.getTimeType());
                        data_0.setTimeTypeName(videoLoading.getTimeTypeName());
                        data_0.setVideoLoading(videoLoading.getVideoLoading());
                        data_0.setVideoImg(videoLoading.getImgPath());
                        mAdapter.dataList.add(1, data_0);
                        mAdapter.notifyItemInserted(1);

                    } else {

                        String timeType = mAdapter.dataList.get(0).getTimeType();
                        if ("24h".equals(timeType)) {
                            StickerVideoBean data_0 = new StickerVideoBean();
                            data_0.setTimeType(videoLoading.getTimeType());
                            data_0.setTimeTypeName(videoLoading.getTimeTypeName());
                            data_0.setVideoLoading(videoLoading.getVideoLoading());
                            data_0.setVideoImg(videoLoading.getImgPath());
                            mAdapter.dataList.add(1, data_0);
                            mAdapter.notifyItemInserted(1);

                        } else {
                            StickerVideoBean data_24 = new StickerVideoBean();
                            data_24.setTimeType("24h");
                            data_24.setTimeTypeName("LAST 24 HOURS");
                            mAdapter.dataList.add(0, data_24);
                            mAdapter.notifyItemInserted(0);

                            StickerVideoBean data_0 = new StickerVideoBean();
                            data_0.setTimeType(videoLoading.getTimeType());
                            data_0.setTimeTypeName(videoLoading.getTimeTypeName());
                            data_0.setVideoLoading(videoLoading.getVideoLoading());
                            data_0.setVideoImg(videoLoading.getImgPath());
                            mAdapter.dataList.add(1, data_0);
                            mAdapter.notifyItemInserted(1);
                        }

                    }


                }
            }
        }

        // Switches between the empty-state image and text and the list, by whether the adapter
        // holds any rows.
        if (mAdapter.dataList.size() > 0) {
            mViewBinding.imgNull.setVisibility(View.GONE);
            mViewBinding.tvEmpty.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.imgNull.setVisibility(View.VISIBLE);
            mViewBinding.tvEmpty.setVisibility(View.VISIBLE);
            mViewBinding.recyclerView.setVisibility(View.GONE);
        }
        // Clears isLoading so the next bottom-of-scroll can page again, and sets footer state 2.
        stopPulling();
        mAdapter.changeState(2);

        // On success the skeleton is hidden only for refresh pages, while the error path always
        // hides it.
        if (isPullToRefresh && skeletonScreen != null) {
            skeletonScreen.hide();
        }

    }

    /**
     * Error path: hides the skeleton, clears isLoading and the spinner, and sets footer state 2,
     * so scrolling can retry paging.
     */
    @Override
    public void getUserVlogVideoListV2Error() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        stopPulling();
        mAdapter.changeState(2);
    }

    @Override
    public void getUserVlogVideoListV2NoMore() {
        if (mAdapter != null) {
            mAdapter.changeState(2);
        }
    }

    @Override
    public void getUserError() {

    }

    public void localIndexMsgUnreadNumber() {
        if (msgUnreadNumberPresenter != null) {
            msgUnreadNumberPresenter.getIndexMsgUnreadNumber("");
        }
    }

    public void localGetUserAccBalance() {
        if (getCenterInfoPresenter != null) {
            getCenterInfoPresenter.getUserAccBalance();
        }
    }

    /**
     * Binds the counts and sends tracking events when any gift or vote count is positive and when
     * there are friend requests. It then posts MessageEvent 21 if any unread total is positive and
     * 22 otherwise.
     */
    @Override
    public void getIndexMsgUnreadNumberSuccess(IndexMsgUnreadNumberBean indexMsgUnreadNumberBean) {
        mViewBinding.setUnreadNumberBean(indexMsgUnreadNumberBean);
        int indexAllMsgUnreadNum = indexMsgUnreadNumberBean.getIndexAllMsgUnreadNum();
        int gift = indexMsgUnreadNumberBean.getGift();
        int vote_video = indexMsgUnreadNumberBean.getVote_video();
        int apply_add_friend = indexMsgUnreadNumberBean.getApply_add_friend();
        if (gift > 0 || vote_video > 0) {
            TrackEventUtil.getInstance().trackEventByAdjust("1q2p3x");
            TrackEventUtil.getInstance().trackEventByFirebase("ReceiveLikesOrGifts_Success");
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("eventValue", "ReceiveLikesOrGifts_Success");
            TrackEventUtil.getInstance().trackEventByAppsFlyer("ReceiveLikesOrGifts_Success", childMap);
        }
        if (apply_add_friend > 0) {
            TrackEventUtil.getInstance().trackEventByAdjust("q30vkb");
            TrackEventUtil.getInstance().trackEventByFirebase("ReceiveFriendRequests_Success");
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("eventValue", "ReceiveFriendRequests_Success");
            TrackEventUtil.getInstance().trackEventByAppsFlyer("ReceiveFriendRequests_Success", childMap);
        }
        if (indexAllMsgUnreadNum > 0) {
            EventBus.getDefault().post(new MessageEvent(21));
        } else {
            EventBus.getDefault().post(new MessageEvent(22));
        }
    }

    @Override
    public void getUserAccBalanceSuccess(UserAccBalanceBean bean) {
        long num = bean.getBalanceSum();
        mViewBinding.tvBalance.setText(String.valueOf(num));
    }

    /**
     * Sets a layout animation for the new rows, then asks for the merged profile and video data;
     * the injected presenter must already be present.
     */
    public void refreshData() {
        mViewBinding.recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
        getCenterInfoPresenter.getMergeFriendUserData();

    }

    /**
     * Shared by the success and error callbacks: besides stopping the spinner, it is the only
     * place isLoading is reset.
     */
    public void stopPulling() {
        isLoading = false;
        if (mViewBinding.refreshLayout != null) {
            mViewBinding.refreshLayout.setRefreshing(false);
        }
    }


    /**
     * Dispatches header taps by view id. Most start an activity with mainActivity, the id text
     * copies frogId to the clipboard, the empty image posts MessageEvent 4, and the create button
     * opens the create dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_edit:
                SettingActivity.startThis(mainActivity);
                break;

            case R.id.tv_frog_id:
                MobclickAgent.onEvent(getActivity(), "frog_click_copy_id_btn");
                MobclickAgent.onEvent(getActivity(), "umeng_frog_personal_clickID");
                GAUtil.getInstance().copyStr(getActivity(), frogId);
                break;
            case R.id.linear_temp01:
                //启动好友列表
                MobclickAgent.onEvent(getActivity(), "umeng_frog_mine_clickFriendsBtn");
                FriendsActivity.startThis(mainActivity);
                break;
            case R.id.linear_temp02:
                //启动点赞列表
                LikeListActivity.startThis(mainActivity);
                break;
            case R.id.linear_temp03:
                //启动社交卡片列表
                MobclickAgent.onEvent(mainActivity, "frog_click_socialCard_btn");
                SocialCardActivity.startThis(mainActivity);
                break;
            case R.id.tv_cn_name:
                SettingEditorialsActivity.startThis(mainActivity, 1, eName);
                break;
            case R.id.rel_temp01:
                //用户工具列表
                MobclickAgent.onEvent(mainActivity, "frog_click_toolkit_btn");
                ViewerToolkitActivity.startThis(mainActivity);
                break;
            case R.id.rel_temp02:

                //对我的态度
                AttitudeActivity.startThis(mainActivity);
                break;
            case R.id.rel_impression:
                MobclickAgent.onEvent(mainActivity, "frog_click_impression_of_me_page_counts");

                ImpressionOfMeActivity.startThis(mainActivity);

                break;
            case R.id.img_share:
                MobclickAgent.onEvent(getActivity(), "umeng_frog_personal_clickShare");
                TrackEventUtil.getInstance().trackScreensByFirebase("ShareCardPopUp_UserHome", getClass().getSimpleName());
                // The dialog receives the current id, avatar and name, and its save callback
                // passes the rendered card to shareBitmap.
                new CustomDialogShare(getActivity(), frogId, headImgUrl, eName).saveItemClickListener(bitmap -> shareBitmap(bitmap)).show();

                break;

            case R.id.img_null:
                EventBus.getDefault().post(new MessageEvent(4));
                break;
            case R.id.img_medals:
                RankingActivity.startThis(mainActivity);
                break;
            case R.id.rel_yyq:
                MyYYQActivity.startThis(mainActivity);
                break;

            case R.id.tv_create:
                //创建快闪视频
                createFlashBacks();
                MobclickAgent.onEvent(getContext(), "umeng_frog_personal_createFlashbacks");
                break;
        }
    }


    /**
     * Saves the card to the media store titled with frogId and returns without sharing if no URL
     * comes back. Otherwise it recycles the bitmap, so the caller must not use it again, and opens
     * a share with the stored image's content URI.
     */
    private void shareBitmap(Bitmap creteBackBitmap) {
        Uri muri;
        // 第一个参数为：ContentResolver
        String url = MediaStore.Images.Media.insertImage(mainActivity.getContentResolver(), creteBackBitmap, frogId, null);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        muri = Uri.parse(url);
        creteBackBitmap.recycle();
        FileUtils.openFileThirdApp(mainActivity, muri, frogId);
        TrackEventUtil.getInstance().trackScreensByFirebase("SystemShare_UserHome_ShareCardPopUp", getClass().getSimpleName());

    }
}
