/*
 * Shows a horizontal strip of related videos under a main video and expands any entry, through a
 * gesture transition, into a full-screen pager where one shared player plays it. setData fills two
 * parallel lists: relationItems for the strip and the pager adapter's bean list. Later pages, an
 * optional trailing "add" entry and pending upload entries are inserted into both lists at
 * matching indexes, so mCurPos addresses both. A click goes through playSubVideo to
 * listAnimator.enter, then startPlay moves mVideoView into the matching pager holder and chains to
 * the next item when playback ends. Closing the pager drives applyFullPagerState back to position
 * 0, which resets the selection and releases the player. EventBus events and host-activity
 * lifecycle callbacks pause, resume, replay or tear this down.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieComposition;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drakeet.multitype.MultiTypeAdapter;
import com.lxj.xpopup.XPopup;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MultiFrameListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.QuickAddFooter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.RelationVpAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.SnapRelationAddBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.SnapRelationVideoBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.SnapRelationVideoLoadingBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.SnapRelationAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.StickerHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapExoMediaPlayerFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoController;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SubVideoDeleteContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.ConvertUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.FileUploadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.EasyBlur;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.EmptyAnimator;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BootAnimationFlagBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendStatusInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserToolkitInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.GLSurfaceRenderViewFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.StickerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AskQuestionActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionEditorialsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RecycleScrollTopScroller;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow.RandomGenerator;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.media.imagepicker.Utils;
import com.nortenia.util.util.bean.MessageEvent;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The view is its own listener for many sources: refresh-footer load-more, the binders' item
 * clicks, clicks on the bottom frame, host-activity lifecycle, finished uploads, the sub-video
 * delete contract, and the pager's per-item buttons. Most of those callbacks end up reading or
 * changing the shared index mCurPos.
 */
public class SnapRelationVideoFrameLayout extends GestureFrameLayout
        implements OnLoadMoreListener, OnItemClickListener<Object>, ViewClickHelper.Action1<View>,
        Application.ActivityLifecycleCallbacks, SnapRelationVideoLoadingBinder.OnUploadVideoSuccessListener, SubVideoDeleteContract.View
        , SnapSubUserVideoClickListener, OnMoreViewItemClickListener {
    /**
     * Inflated once in init and attached to this layout. Every child view the class touches is
     * reached through it, so it has to exist before any other setup step runs.
     */
    public MultiFrameListBinding snapRelationVideoLayoutBinding;
    /**
     * The first page response passed to setData. loadMoreSupVideo builds its request query from
     * this object's page set, and the guide dialog for event 17257 also receives it.
     */
    private StickerPondBean correlationSubPageListResp;
    private MultiTypeAdapter relationMultiTypeAdapter;
    /**
     * The strip's backing list, holding StickerVideoBean, SnapRelationAddBean and VideoLoading
     * entries. Each StickerVideoBean's subPosition is meant to equal its index here, so every
     * insert or remove is followed by a renumbering loop. startPlay matches pager holders by that
     * subPosition.
     */
    private Items relationItems;
    /**
     * Links a strip item and the pager page that share the same Integer id. Its position runs from
     * 0 (strip) to 1 (full pager), and every change reaches applyFullPagerState through
     * positionUpdateListener.
     */
    private ViewsTransitionAnimator<Integer> listAnimator;
    private ViewPositionAnimator.PositionUpdateListener positionUpdateListener;
    private LinearLayoutManager linearLayoutManager;
    private RecycleScrollTopScroller recycleScrollTopScroller;
    private RandomGenerator random;
    /**
     * The RecyclerView inside the ViewPager2. startPlay scans its attached children by tag to find
     * the holder for a given position.
     */
    private RecyclerView mViewPagerImpl;
    private PreloadManager mPreloadManager;
    /**
     * A single player instance for the whole view. startPlay detaches it from its current parent
     * and re-adds it to whichever pager holder should play, so only one item plays at a time.
     */
    public FrogVideoView mVideoView;
    private RelationVpAdapter relationVpAdapter;
    private FragmentActivity activity;
    private static final int ATTACH_FORM_SNAP = 0;
    private static final int ATTACH_FORM_SELF = 1;
    /**
     * Index of the selected entry, valid in both relationItems and the pager's bean list. Removals
     * decrement it. A newly inserted upload entry increments it, and startPlay overwrites it with
     * the played bean's subPosition.
     */
    private int mCurPos;
    /**
     * Becomes true once addAddItem has appended the trailing add entry. Combined with mCurPos
     * equal to the last index, it tells applyFullPagerState and setScreenShot that the add entry
     * is the selected one.
     */
    private boolean isAdd;
    private boolean isEmpty;
    /**
     * Guards root clicks. A root click sets it before playback starts, and later root clicks
     * return early until loadVideoDetail answers (success or failure) or the pager finishes
     * closing.
     */
    private boolean isLoadSuccess;
    private int onScrollDx;
    private boolean isShow;

    //累计的dx
    private int onScrollDxFirst;
    /**
     * Last vertical scroll delta seen while the strip was moving. It is forwarded to the pager
     * adapter in refreshBottomData calls.
     */
    private int onScrollDy;
    /**
     * Set when clickRecordBtn opens the record screen, and cleared when the host activity resumes.
     */
    private boolean noSwipePage;
    private FriendStatusInfoModel friendStatusInfoModel;
    private CustomNoStoryDialog customNoStoryDialog;
    private SnapVideoController mController;
    private VLogShareDialog vLogShareDialog;
    private List<StickerVideoBean> stickerVideoBeans;
    private StickerVideoBean cusPlayVideoInfo;
    private boolean isShowDialog;
    /**
     * Passed as the "correlationType" extra to BounceBackActivity. Nothing in this class reassigns
     * it, so the extra is always "SUB".
     */
    private String correlationType = "SUB";
    /**
     * Playback position saved by clickRecordBtn just before it leaves for the record screen. Event
     * 16258 passes it back to startPlay to resume from there.
     */
    private long currentPosition;
    /**
     * Data of the last clicked entry that was not at the last index. Event 16258 replays this
     * object.
     */
    private Object object;
    private int prePosition;
    /**
     * The main video whose related videos are listed. Its correlation type decides most branches:
     * "SUB" opens the pager directly and shows the super video, while "SUPER" allows the add entry
     * and pending uploads.
     */
    private StickerVideoBean mainVideoBean;
    private String pageSet;
    private OnRelationContentStatusListener onRelationContentStatusListener;
    /**
     * Set by a click on the main video frame and cleared by a root click. In applyFullPagerState
     * it only gates a log line.
     */
    private boolean isMain;
    private String enterFlag;
    /**
     * Copied into every StickerVideoBean by updateSelectStatus. It is true for automatic advances
     * from playNextVideo and false for user clicks.
     */
    private boolean autoPlay;

    /**
     * All three constructors chain to the three-argument one, so init runs exactly once whichever
     * one the inflater or caller uses.
     */
    public SnapRelationVideoFrameLayout(Context context) {
        this(context, null);
    }

    public SnapRelationVideoFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapRelationVideoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the view tree, adapters, gesture transition and player in dependency order. The
     * binding has to be inflated before the adapters are attached, and the pager adapter before
     * mViewPagerImpl is used.
     */
    private void init() {
        // Turns off double-tap zoom and rotation on the inherited gesture controller, leaving the
        // list-to-pager transition as the gesture behaviour in use.
        getController().getSettings().setDoubleTapEnabled(false);
        getController().getSettings().setRotationEnabled(false);

        // Registration only happens when the context is a FragmentActivity. In any other context
        // the pause, resume and destroy handling below never runs.
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            // Activity.registerActivityLifecycleCallbacks exists only from API 29. Below that the
            // callbacks are registered on the Application, and the onActivity* methods here
            // ignore other activities.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(this);
            } else {
                activity.getApplication().registerActivityLifecycleCallbacks(this);
            }
        }
        // Registered for the whole life of the view. It is unregistered only in
        // onActivityDestroyed for the host activity.
        EventBus.getDefault().register(this);
        // attachToRoot is true, so the inflated layout becomes a child of this GestureFrameLayout
        // rather than a detached tree.
        snapRelationVideoLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_snap_relation_video_layout, this, true);
        // Only the bottom frame is wired here. onClick then acts only when the clicked view id is
        // fl_main_video.
        ViewClickHelper.setOnClickListeners(this, snapRelationVideoLayoutBinding.bottomFrame);
        snapRelationVideoLayoutBinding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off, so the layout works only as a load-more footer. Auto load-more
        // calls onLoadMore when the strip reaches its end and load-more is enabled.
        snapRelationVideoLayoutBinding.refreshLayout.setEnableRefresh(false);
        snapRelationVideoLayoutBinding.refreshLayout.setEnableAutoLoadMore(true);
        QuickAddFooter quickAddFooter = new QuickAddFooter(getContext());
        RefreshFooterWrapper refreshFooterWrapper = new RefreshFooterWrapper(quickAddFooter);
        snapRelationVideoLayoutBinding.refreshLayout.setRefreshFooter(refreshFooterWrapper, -1, -1);
        relationItems = new Items();
        relationMultiTypeAdapter = new MultiTypeAdapter();
        relationMultiTypeAdapter.setItems(relationItems);
        // Each class that can appear in relationItems gets its own binder: videos, the add entry
        // and upload-progress entries. An item of any other class has no binder to draw it.
        SnapRelationVideoBinder snapSubUserVideoBinder = new SnapRelationVideoBinder(this);
        relationMultiTypeAdapter.register(StickerVideoBean.class, snapSubUserVideoBinder);
        relationMultiTypeAdapter.register(SnapRelationAddBean.class, new SnapRelationAddBinder(this));
        relationMultiTypeAdapter.register(VideoLoading.class, new SnapRelationVideoLoadingBinder(this, this));
        // Horizontal layout manager with a custom smooth scroll. A target of -1 (for example an
        // indexOf miss) is ignored. One RecycleScrollTopScroller is created lazily and then
        // reused, with only its target position updated on each call.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                if (position == -1) {
                    return;
                }
                if (recycleScrollTopScroller == null) {
                    recycleScrollTopScroller = new RecycleScrollTopScroller(recyclerView.getContext());
                }
                recycleScrollTopScroller.setTargetPosition(position);
                startSmoothScroll(recycleScrollTopScroller);

            }

            @Override
            public boolean canScrollVertically() {
                //竖直方向是否可以滚动
                return false;
            }
        };
        snapRelationVideoLayoutBinding.listView.setLayoutManager(linearLayoutManager);
        snapRelationVideoLayoutBinding.listView.setAdapter(relationMultiTypeAdapter);
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        mViewPagerImpl = (RecyclerView) snapRelationVideoLayoutBinding.pager.getChildAt(0);
        relationVpAdapter = new RelationVpAdapter(this);
        snapRelationVideoLayoutBinding.pager.setAdapter(relationVpAdapter);
        // Swiping is disabled, so the page changes only through listAnimator.enter and the code
        // that follows it.
        snapRelationVideoLayoutBinding.pager.setUserInputEnabled(false);
        relationVpAdapter.setSnapSubUserVideoClickListener(this);
        // Gives the transition its start view for a strip position. A video or add-entry holder
        // returns its image view. A loading entry, or a position with no laid-out holder, returns
        // null.
        SimpleTracker listViewProvider =
                new SimpleTracker() {
                    @Override
                    public View getViewAt(int position) {
                        RecyclerView.ViewHolder holder = snapRelationVideoLayoutBinding.listView.findViewHolderForLayoutPosition(position);
                        if (holder instanceof SnapRelationVideoBinder.ViewHolder) {
                            return holder != null ? SnapRelationVideoBinder.getImageView(holder, position) : null;
                        } else if (holder instanceof SnapRelationAddBinder.ViewHolder) {
                            return holder != null ? SnapRelationAddBinder.getImageView(holder, position) : null;
                        } else {
                            return null;
                        }
                    }
                };

        // Gives the transition its end view: the image the pager adapter reports for that page.
        SimpleTracker pagerViewProvider =
                new SimpleTracker() {
                    @Override
                    public View getViewAt(int position) {
                        return relationVpAdapter.getImage(position);
                    }
                };

        // enter(pos) animates from the strip view at pos into pager page pos, and exit goes back.
        // Both ends are looked up through the two trackers above.
        listAnimator = GestureTransitions.from(snapRelationVideoLayoutBinding.listView, listViewProvider)
                .into(snapRelationVideoLayoutBinding.pager, pagerViewProvider);
        positionUpdateListener = (position, isLeaving) -> {
            applyFullPagerState(position, isLeaving);
        };
        listAnimator.addPositionUpdateListener(positionUpdateListener);
        // Shared preload cache. startPlay asks it to turn each video URL into the URL actually
        // handed to the player.
        mPreloadManager = PreloadManager.getInstance(getContext());
        // The player is configured once, with an Exo-based player factory, a GL render view and
        // one SnapVideoController. startPlay reuses this setup and only changes its URL and
        // parent.
        mVideoView = new FrogVideoView(getContext());

        mVideoView.setPlayerFactory(SnapExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(GLSurfaceRenderViewFactory.create(true));
        mController = new SnapVideoController(getContext());
        mVideoView.setVideoController(mController);
        // The like animation hides itself when it ends, so each tap shows it once.
        snapRelationVideoLayoutBinding.loadingAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                snapRelationVideoLayoutBinding.loadingAnimation.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Records scroll deltas only while the scroll state is not SCROLL_STATE_IDLE (0).
        // Horizontal deltas are also summed into onScrollDxFirst, which goes back to 0 when the
        // pager fully closes. Every delta is forwarded to the pager adapter together with the
        // current index.
        snapRelationVideoLayoutBinding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != 0) {
                    onScrollDx = dx;
                    onScrollDxFirst += dx;
                    onScrollDy = dy;
                    relationVpAdapter.onScrolled(mCurPos, dx, dy);
                    FLog.e("nhvg", "---onScrolled----" + "  ;dx:" + onScrollDx + "  ;dy:" + dy);
                }
            }
        });
    }

    /**
     * Handles a click on the main video frame. For a "SUB" main video it shows a blurred cover and
     * a loading animation, fetches the super video's play info and opens SnapVideoMainActivity on
     * it. Otherwise it closes the pager back to the strip.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_main_video) {
            isMain = true;
            // activity comes from setData and is needed for the shared-element transition, so
            // nothing happens before setData has run.
            if (mainVideoBean.getCorrelationType() != null && "SUB".equals(mainVideoBean.getCorrelationType()) && activity != null) {
                snapRelationVideoLayoutBinding.avatarImage.setVisibility(View.VISIBLE);
                Glide
                        .with(getContext())
                        .asBitmap()
                        .load(mainVideoBean.getSuperVideoImgUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The super video's cover is blurred with radius 13 and shown
                                // behind the loading animation while the request runs.
                                Bitmap bitmap = EasyBlur.with(getContext())
                                        .bitmap(resource) //要模糊的图片
                                        .radius(13)//模糊半径
                                        .blur();
                                snapRelationVideoLayoutBinding.avatarImage.setImageBitmap(bitmap);
                            }
                        });
                snapRelationVideoLayoutBinding.emptyAnimation.removeAllAnimatorListeners();
                snapRelationVideoLayoutBinding.emptyAnimation.playAnimation();
                snapRelationVideoLayoutBinding.emptyAnimation.setVisibility(View.VISIBLE);
                SnapVideoApi.get().getUserVideoPlayInfo(mainVideoBean.getSuperVideoId())
                        .compose(new DefaultTransformer<>())
                        .subscribe(new ModelResultObserver<StickerVideoBean>() {

                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);
                                // On failure only the loading animation is hidden. The blurred
                                // cover stays until a later success clears it.
                                snapRelationVideoLayoutBinding.emptyAnimation.cancelAnimation();
                                snapRelationVideoLayoutBinding.emptyAnimation.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSuccess(StickerVideoBean userVideoInfo, boolean isCache) {
                                List<StickerVideoBean> saveSelectUserVideos = new ArrayList<>();
                                saveSelectUserVideos.add(userVideoInfo);
                                // The fetched video is stored as a one-item list under
                                // SAVE_SEQUELS_VIDEO_VIDEO_USERS_DATA before the activity is
                                // started, and the intent carries its sub position as
                                // "currentPosition".
                                DataManager.getInstance().putData(
                                        DataManager.SAVE_SEQUELS_VIDEO_VIDEO_USERS_DATA, saveSelectUserVideos);
                                Intent intent = new Intent(getContext(), SnapVideoMainActivity.class);
                                intent.putExtra("currentPosition", userVideoInfo.getSubPosition());
                                intent.putExtra("from_type", 888);
                                intent.putExtra("canClickHeadView", true);
                                intent.putExtra("isVisi", false);
                                intent.putExtra("isFuture", false);
                                intent.putExtra("isCenter", false);
                                // From API 21 the activity starts for result with request code
                                // 10001 and a scene transition that uses the clicked view and the
                                // video id as the shared element name. Older versions fall back to
                                // a plain start.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, v, userVideoInfo.getVideoId());
                                    ActivityCompat.startActivityForResult(activity, intent, 10001, options.toBundle());
                                } else {
                                    getContext().startActivity(intent);
                                }
                                snapRelationVideoLayoutBinding.emptyAnimation.cancelAnimation();
                                snapRelationVideoLayoutBinding.emptyAnimation.setVisibility(View.GONE);
                                snapRelationVideoLayoutBinding.avatarImage.setImageBitmap(null);
                                snapRelationVideoLayoutBinding.avatarImage.setVisibility(View.GONE);
                            }
                        });
            } else {
                // exit is skipped while an exit is already running, so a second tap does not
                // restart the close animation.
                if (!listAnimator.isLeaving()) {
                    listAnimator.exit(true);
                }
            }
        }
    }


    /**
     * Dispatches a click from one of the binders by the id of the view that was clicked. mCurPos
     * is always updated first, so the actions below work on the clicked index.
     */
    @Override
    public void onItemClick(View parent, Object data, int position) {
        mCurPos = position;
        // object and prePosition keep the last clicked entry that is not at the last index.
        // Example: with 5 items, a click at index 4 moves mCurPos to 4 but leaves object at the
        // earlier entry.
        if (mCurPos != (relationItems.size() - 1)) {
            prePosition = mCurPos;
            object = data;
        }
        switch (parent.getId()) {
            case R.id.mGestureView:
                snapRelationVideoLayoutBinding.loadingAnimation.removeAllAnimatorListeners();
                // Picks one of three like animations at random. A result of 0 selects the left
                // file, 1 the centre file, and anything else the right file. The like itself is
                // then sent through addLike.
                if (random == null) {
                    random = new RandomGenerator();
                }
                int randomIndex = random.getRandom(3);
                FLog.e("snapVideoClick", "randomIndex=" + randomIndex);
                if (randomIndex == 0) {
                    snapRelationVideoLayoutBinding.loadingAnimation.setComposition(LottieComposition.Factory.fromFileSync(getContext(), "play_zan_left.json"));
                } else if (randomIndex == 1) {
                    snapRelationVideoLayoutBinding.loadingAnimation.setComposition(LottieComposition.Factory.fromFileSync(getContext(), "play_zan_center.json"));
                } else {
                    snapRelationVideoLayoutBinding.loadingAnimation.setComposition(LottieComposition.Factory.fromFileSync(getContext(), "play_zan_right.json"));
                }
                snapRelationVideoLayoutBinding.loadingAnimation.setVisibility(VISIBLE);
                snapRelationVideoLayoutBinding.loadingAnimation.playAnimation();
                addLike();
                break;
            case R.id.fl_like:
                addLike();
                break;
            case R.id.root:
                // Only the first root click starts playback. The guard stays set until
                // loadVideoDetail responds or the pager closes at position 0.
                if (isLoadSuccess) {
                    return;
                }
                this.isMain = false;
                if (this.onRelationContentStatusListener != null) {
                    this.onRelationContentStatusListener.onShow();
                }
                isLoadSuccess = true;
                // Playback started from a click passes autoPlay false. Only playNextVideo passes
                // true.
                playSubVideo(mCurPos, data, false);
                break;
            case R.id.video_loading_root:
                // Loading states 3, 4 and 0 restart the upload for this entry. State 1 is ignored,
                // and every other state falls through to break.
                VideoLoading videoLoading1 = (VideoLoading) data;
                if (videoLoading1.getVideoLoading() == 3
                        || videoLoading1.getVideoLoading() == 4
                        || videoLoading1.getVideoLoading() == 0) {
                    //重新上传
                    FileUploadManager.getINSTANCE().uploadFile(videoLoading1);
                    return;
                }
                if (videoLoading1.getVideoLoading() == 1) {
                    return;
                }
                break;
            case R.id.tv_topic_name:
                StickerVideoBean videoBean = (StickerVideoBean) data;
                // Opens the topic screen only when the video carries a non-empty tag id.
                if (videoBean != null && !TextUtils.isEmpty(videoBean.getTagId())) {
                    TopicActivity.startThis(getContext(), videoBean.getTagTypeId(), videoBean.getTagId(), videoBean.getTagValue());
                }
                break;
            case R.id.frame_head:
                StickerVideoBean stickerVideoBean1 = (StickerVideoBean) data;
                if (stickerVideoBean1 == null) return;
                if (stickerVideoBean1 == null) {
                    return;
                }
                // The profile screen opens only for another user. The entry flag picks one of two
                // source labels, depending on whether setData received "Enter_Sequel".
                if (!TextUtils.isEmpty(stickerVideoBean1.getVideoUserId())) {
                    if (!AccountManager.getUserId(SampleApplication.getContext()).equals(stickerVideoBean1.getVideoUserId())) {
                        PersonalOtherActivity.startThis(getContext(), stickerVideoBean1.getVideoUserId(), false, false, "Enter_Sequel".equals(enterFlag) ? "Enter_CameraStPage_Nomination_SequelList_SequelVideoPlay" : "Enter_SequelVideoPlay");
                    }
                }
                break;
            case R.id.linear_follow:
                final StickerVideoBean stickerVideoBean2 = (StickerVideoBean) data;
                if (stickerVideoBean2 == null) return;
                // Two paths depending on the friend status. For any status other than "0" or "1",
                // the chat status is fetched: a returned chat id together with "allow" opens a
                // direct chat, and anything else opens the message-request screen. For "0" or "1"
                // a follow request is sent.
                if (!"0".equals(stickerVideoBean2.getAddFriendStatus()) && !"1".equals(stickerVideoBean2.getAddFriendStatus())) {
                    GetUserApi.get().getMsgChatStatus(stickerVideoBean2.getVideoUserId())
                            .compose(new DefaultTransformer<>())
                            .subscribe(new ModelResultObserver<ChatStatusBean>() {
                                @Override
                                public void onSuccess(ChatStatusBean userGroupInfoModel, boolean isCache) {
                                    if (stickerVideoBean2 != null) {
                                        if (!TextUtils.isEmpty(userGroupInfoModel.getVideoUserYXid()) && "allow".equals(userGroupInfoModel.getChatStatus())) { //可以发送消息
                                            try {
                                                MobclickAgent.onEvent(getContext(), "umeng_frog_pond_socialupdates_sendMessage");
                                                NimUIKit.startP2PSession(getContext(), userGroupInfoModel.getVideoUserYXid(), stickerVideoBean2.getVideoUserEName());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            //需要发送验证的信息
                                            RequestSendMsgActivity.startThis(getContext(), stickerVideoBean2.getVideoUserId());
                                        }
                                    }
                                }
                            });
                    return;
                }
                // After a follow succeeds, the FRIEND sticker plays if one is stored for this
                // video. If the server asks for confirmation, a dialog hands its code to
                // confirmAttention and the method stops there. Otherwise the bean at mCurPos takes
                // the new status, its page is refreshed and events 13661 and MessageEvent(6) are
                // posted.
                GetUserApi.get().attentionV2(stickerVideoBean2.getVideoUserId()).compose(new DefaultTransformer<>()).subscribe(new ModelResultObserver<AttentionBean>() {

                    @Override
                    public void onSuccess(AttentionBean baseBean, boolean isCache) {

                        StickerInfoBean stickerInfoBean = StickerHelper.getINSTANCES().queryStickerBeanInfoByVideoId(stickerVideoBean2.getVideoId());
                        if (stickerInfoBean != null) {
                            MobclickAgent.onEvent(getContext(), "frog_click_face_other_set_counts");
                            long sid = StickerHelper.getINSTANCES().addSticker(stickerVideoBean2.getVideoId(), "FRIEND", stickerInfoBean.getFriendStickerFilePath(), stickerInfoBean.getMappingFilePath());
                            if (sid > 0) {
                                StickerHelper.getINSTANCES().playSticker(stickerVideoBean2.getVideoId(), "FRIEND");
                            }
                        }

                        if (baseBean.isConfirmFlag()) {
                            CustomAttentionConfirmDialog dialog = new CustomAttentionConfirmDialog(getContext(), 6, "", -1, baseBean.getConfirmTitle(), baseBean.getConfirmContent());
                            dialog.saveItemClickLinsener((attentionCode, i) -> confirmAttention(attentionCode, i));
                            dialog.show();
                            return;
                        }

                        List<StickerVideoBean> saveSelectUserVideos = relationVpAdapter.getStickerVideoBeans();
                        // Reads mCurPos when the response arrives and skips the update if that
                        // index is no longer inside the pager list.
                        if (saveSelectUserVideos == null || saveSelectUserVideos.isEmpty() || saveSelectUserVideos.size() <= mCurPos)
                            return;
                        StickerVideoBean userVideoInfo = saveSelectUserVideos.get(mCurPos);
                        userVideoInfo.setAddFriendStatus(baseBean.getAddFriendStatus());
                        relationVpAdapter.refreshVideoInfo(mCurPos, userVideoInfo);
                        EventBus.getDefault().post(new ResultWrapper<>(13661, userVideoInfo));
                        EventBus.getDefault().post(new MessageEvent(6));
                    }

                    // Sends the confirmation code from the dialog, then applies the returned
                    // friend status to the pager bean at mCurPos and posts MessageEvent(6).
                    private void confirmAttention(String attentionCode, int i) {
                        GetUserApi.get().attentionConfirm(attentionCode)
                                .compose(new DefaultTransformer<>())
                                .subscribe(new ModelResultObserver<AttentionBean>() {
                                    @Override
                                    public void onSuccess(AttentionBean attentionBean, boolean isCache) {
                                        List<StickerVideoBean> saveSelectUserVideos = relationVpAdapter.getStickerVideoBeans();
                                        if (saveSelectUserVideos == null || saveSelectUserVideos.isEmpty() || saveSelectUserVideos.size() <= mCurPos)
                                            return;
                                        StickerVideoBean userVideoInfo = saveSelectUserVideos.get(mCurPos);
                                        userVideoInfo.setAddFriendStatus(attentionBean.getAddFriendStatus());
                                        userVideoInfo.setAddFriendStatus(attentionBean.getAddFriendStatus());
                                        relationVpAdapter.refreshVideoInfo(mCurPos, userVideoInfo);
                                        EventBus.getDefault().post(new MessageEvent(6));
                                    }
                                });
                    } //确认添加好友弹窗
                });

                break;
            case R.id.iv_video_share:
                // The share dialog exists only after loadShareDialog has succeeded for the played
                // video. Until then the tap does nothing. Before the dialog is shown, playback
                // pauses and the dialog flag is set to false.
                if (vLogShareDialog != null && friendStatusInfoModel != null && friendStatusInfoModel.data != null) {
                    onVideoPause(false);
                    vLogShareDialog.show(friendStatusInfoModel.data);
                }
                break;
        }
    }

    /**
     * Any click through this overload goes straight to the record flow.
     */
    @Override
    public void onItemClick(Object data, int position, View... views) {
        clickRecordBtn();
    }

    /**
     * Applies a like to the pager video at mCurPos. The like request is sent only when the user
     * has not liked it yet, but the like view and the LIKE sticker are triggered on every call.
     */
    private void addLike() {
        List<StickerVideoBean> saveSelectUserVideos = relationVpAdapter.getStickerVideoBeans();
        if (saveSelectUserVideos == null || saveSelectUserVideos.isEmpty() || saveSelectUserVideos.size() <= mCurPos)
            return;
        StickerVideoBean userVideoInfo = saveSelectUserVideos.get(mCurPos);
        if (!userVideoInfo.isCurrentUserIsLike()) {
            GetUserApi.get().addVideoLike(userVideoInfo.getVideoId()).compose(new DefaultTransformer<>()).subscribe(new ModelResultObserver<VideoLikeBean>() {
                @Override
                public void onSuccess(VideoLikeBean baseBean, boolean isCache) {
                }
            });
        }
        relationVpAdapter.getLikeView(mCurPos, userVideoInfo);
        StickerInfoBean stickerInfoBean = StickerHelper.getINSTANCES().queryStickerBeanInfoByVideoId(userVideoInfo.getVideoId());
        if (stickerInfoBean != null) {
            MobclickAgent.onEvent(getContext(), "frog_click_face_other_set_counts");
            long sid = StickerHelper.getINSTANCES().addSticker(userVideoInfo.getVideoId(), "LIKE", stickerInfoBean.getLikeStickerFilePath(), stickerInfoBean.getMappingFilePath());
            // addSticker returns an id, and the sticker plays only when that id is positive.
            if (sid > 0) {
                StickerHelper.getINSTANCES().playSticker(userVideoInfo.getVideoId(), "LIKE");
            }
        }
    }

    /**
     * Appends the add entry at the same index in both lists: a content-type 2 bean in the pager
     * and a SnapRelationAddBean in the strip. Example: with 3 videos, both lists get it at index
     * 3. Load-more is then switched off because this entry has to stay last.
     */
    private void addAddItem() {
        isAdd = true;
        relationVpAdapter.loadMore(new StickerVideoBean().setRelation_content_type(2));
        relationItems.add(new SnapRelationAddBean());
        relationMultiTypeAdapter.notifyDataSetChanged();
        this.snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Called for every transition step, with position running from 0 (strip) to 1 (full pager).
     * The top frame fades with position for "SUB" main videos and is invisible at 0. The action
     * bar shows only at 0 (after leaving) and at 1, and is gone in between.
     */
    private void applyFullPagerState(float position, boolean isLeaving) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) snapRelationVideoLayoutBinding.actionBar.getLayoutParams();
        if (isShow && !isMain) {
            FLog.e("fwww", "position : " + position + "  ; isLeaving : " + isLeaving + " ;bottom:" + lp.bottomMargin * position);
        }
        if (mainVideoBean != null && "SUB".equals(mainVideoBean.getCorrelationType())) {
            snapRelationVideoLayoutBinding.topFrame.setAlpha(position);
        }
        snapRelationVideoLayoutBinding.topFrame.setVisibility(position == 0.0f ? INVISIBLE : VISIBLE);
        // With the add entry selected, the bottom and centre frames fade opposite to the pager, so
        // position 0.25 gives alpha 0.75. Once leaving reaches 0, both are set back to full alpha.
        if (mCurPos == (relationItems.size() - 1) && isAdd) {
            FLog.e("kkl", " 1--position:" + position + " mCurPos :" + mCurPos + " isAdd : " + isAdd + " isEmpty: " + isEmpty + " relationItems :" + relationItems.size());
            snapRelationVideoLayoutBinding.bottomFrame.setAlpha(1.0f - position);
            snapRelationVideoLayoutBinding.centerFrame.setAlpha(1.0f - position);
            if (isLeaving && position == 0.0F) {
                FLog.e("kkl", " 2--position:" + position + " mCurPos :" + mCurPos + " isAdd : " + isAdd + " isEmpty: " + isEmpty + " relationItems :" + relationItems.size());
                snapRelationVideoLayoutBinding.bottomFrame.setAlpha(1.0f);
                snapRelationVideoLayoutBinding.centerFrame.setAlpha(1.0f);
            } else if (position == 1.0f) {
                FLog.e("kkl", " 3--position:" + position + " mCurPos :" + mCurPos + " isAdd : " + isAdd + " isEmpty: " + isEmpty + " relationItems :" + relationItems.size());
            }
        } else {
            FLog.e("kkl", " 4--position:" + position + " mCurPos :" + mCurPos + " isAdd : " + isAdd + " isEmpty: " + isEmpty + " relationItems :" + relationItems.size() + " relationItems :" + relationItems.size());
            snapRelationVideoLayoutBinding.listView.setVisibility(VISIBLE);
        }
        // Work for a completed close. The scroll sums and the root-click guard are reset, the
        // pager adapter is deactivated, the listener is told to hide, and the player is released.
        if (isLeaving && position == 0.0F) {
            onScrollDx = 0;
            onScrollDxFirst = 0;
            FLog.e("kkl", " 5--position:" + position + " mCurPos :" + mCurPos + " isAdd : " + isAdd + " isEmpty: " + isEmpty + " relationItems :" + relationItems.size());
            isLoadSuccess = false;
            relationVpAdapter.setActivated(false);
            if (onRelationContentStatusListener != null) {
                onRelationContentStatusListener.onHide();
            }
            // Closing on any entry but the last shows the super-video overlay and clears every
            // selection. Closing while the last index is selected marks it selected and
            // immediately re-enters the pager at that index without animation.
            if (mCurPos != (relationItems.size() - 1)) {
                setSuperVideoSelect(true);
                updateSelectStatus(-1);
            } else {
                setSuperVideoSelect(false);
                updateSelectStatus(mCurPos);
                listAnimator.enter(mCurPos, false);
            }
            if (mVideoView != null) {
                mVideoView.release();
            }
            isShow = false;
            snapRelationVideoLayoutBinding.actionBar.setVisibility(VISIBLE);
        } else if (position == 1.0f) {
            isShow = true;
            FLog.e("kkl", " 6--position:" + position + " mCurPos :" + mCurPos + " isAdd : " + isAdd + " isEmpty: " + isEmpty + " relationItems :" + relationItems.size());
            snapRelationVideoLayoutBinding.actionBar.setVisibility(VISIBLE);
            if (onRelationContentStatusListener != null) {
                onRelationContentStatusListener.onShow();
            }
        } else {
            snapRelationVideoLayoutBinding.actionBar.setVisibility(GONE);
        }
    }

    /**
     * Fetches the video owner's friend status and builds the share dialog from it. The dialog gets
     * type 1 for another user's video and type 2 for the user's own video, and only the own-video
     * dialog's item callback removes the current entry.
     */
    private void loadShareDialog(StickerVideoBean stickerVideoBean) {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getFriendStatusInfo(stickerVideoBean.getVideoUserId())
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())      //抛出服务异常
                .onErrorResumeNext(new ModelExceptionMap())  //抛出网络异常
                .observeOn(AndroidSchedulers.mainThread())  //在主线程回调
                .subscribe(new ModelResultObserver<FriendStatusInfoModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    // Removes the entry at mCurPos from the strip and, when the index is in range,
                    // from the pager list. It then decrements mCurPos and renumbers subPosition.
                    // Example: for [A, B, C] with mCurPos 1, B goes, mCurPos becomes 0 and C's
                    // subPosition becomes 1. Finally it hides the content for "SUB", closes the
                    // pager and asks the server to delete cusPlayVideoInfo.
                    private void removeCurrentItem(int shareType) {

                        if (relationItems != null && !relationItems.isEmpty() && relationItems.size() > mCurPos) {
                            relationItems.remove(mCurPos);
                            relationMultiTypeAdapter.notifyItemRemoved(mCurPos);
                            // With the last entry gone, the bottom frame is hidden.
                            if (relationItems.isEmpty()) {
                                snapRelationVideoLayoutBinding.bottomFrame.setVisibility(GONE);
                            }
                            List<StickerVideoBean> saveSelectUserVideos = relationVpAdapter.getStickerVideoBeans();
                            if (saveSelectUserVideos != null && !saveSelectUserVideos.isEmpty() && saveSelectUserVideos.size() > mCurPos) {
                                saveSelectUserVideos.remove(mCurPos);
                                relationVpAdapter.notifyItemRemoved(mCurPos);
                            }
                            mCurPos--;
                            if (relationItems != null && !relationItems.isEmpty()) {
                                for (int i = 0; i < relationItems.size(); i++) {
                                    Object o = relationItems.get(i);
                                    if (o instanceof StickerVideoBean) {
                                        ((StickerVideoBean) o).setSubPosition(i);
                                    }
                                }
                            }
                            if (onRelationContentStatusListener != null && mainVideoBean != null && "SUB".equals(mainVideoBean.getCorrelationType())) {
                                onRelationContentStatusListener.onHide();
                            }
                            if (!listAnimator.isLeaving()) {
                                listAnimator.exit(true);
                            }
                        }
                        // The delete request is sent for the video last chosen by startPlay or
                        // replaced by loadVideoDetail, even when the index check above skipped the
                        // local removal.
                        if (cusPlayVideoInfo != null) {
                            RecordVideoApi.get().delUserCorrelationSubVideo(cusPlayVideoInfo.getVideoId())
                                    .subscribeOn(Schedulers.io())
                                    .map(new ServerExceptionMap<>())      //抛出服务异常
                                    .onErrorResumeNext(new ModelExceptionMap())  //抛出网络异常
                                    .subscribe(new ModelResultObserver<BaseBean>() {
                                        @Override
                                        public void onSuccess(BaseBean stickerListBean, boolean isCache) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSuccess(FriendStatusInfoModel friendStatusInfoModel, boolean isCache) {
                        if (friendStatusInfoModel == null) return;
                        SnapRelationVideoFrameLayout.this.friendStatusInfoModel = friendStatusInfoModel;
                        if (!AccountManager.getUserId(SampleApplication.getContext()).equals(stickerVideoBean.getVideoUserId())) {
                            vLogShareDialog = new VLogShareDialog(SnapRelationVideoFrameLayout.this, activity, 1, stickerVideoBean.getVideoId(), stickerVideoBean.getVideoUserId(), !TextUtils.isEmpty(stickerVideoBean.getUserLinkUrl()) ? stickerVideoBean.getUserLinkUrl() : "", activity.getSupportFragmentManager()).saveItemClickLinsener(shareType -> {
                            });
                        } else {
                            vLogShareDialog = new VLogShareDialog(SnapRelationVideoFrameLayout.this, activity, 2, stickerVideoBean.getVideoId(), stickerVideoBean.getVideoUserId(), !TextUtils.isEmpty(stickerVideoBean.getUserLinkUrl()) ? stickerVideoBean.getUserLinkUrl() : "", activity.getSupportFragmentManager()).saveItemClickLinsener(shareType -> removeCurrentItem(shareType));
                        }
                    }
                });
    }

    /**
     * Fetches the full record of a video that startPlay has just started. Either result clears the
     * root-click guard. On success the bean becomes cusPlayVideoInfo and replaces the pager entry
     * at mCurPos as it stands when the response arrives. The share dialog and sticker files are
     * then loaded from it.
     */
    private void loadVideoDetail(String videoId) {
        SnapVideoApi.get().getUserVideoPlayInfo(videoId)
                .compose(new DefaultTransformer<>())
                .subscribe(new ModelResultObserver<StickerVideoBean>() {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        isLoadSuccess = false;

                    }

                    @Override
                    public void onSuccess(StickerVideoBean stickerVideoBean, boolean isCache) {
                        isLoadSuccess = false;
                        FLog.e("sdafjioisadlklk", "loadVideoDetail videoId=" + stickerVideoBean.getVideoId());
                        cusPlayVideoInfo = stickerVideoBean;
                        List<StickerVideoBean> saveSelectUserVideos = relationVpAdapter.getStickerVideoBeans();
                        if (saveSelectUserVideos != null && !saveSelectUserVideos.isEmpty() && saveSelectUserVideos.size() > mCurPos) {
                            saveSelectUserVideos.set(mCurPos, stickerVideoBean);
                            relationVpAdapter.refreshVideoInfo(mCurPos, stickerVideoBean);
                        }
                        loadShareDialog(stickerVideoBean);
                        loadStickerData(stickerVideoBean);
                    }
                });
    }

    /**
     * Downloads the sticker files for a video. The face and mapping URLs come from the video, and
     * the like, gift, friend and bomb URLs come from its toolkit info. Nothing is downloaded when
     * the toolkit info is null, face and mapping included.
     */
    private void loadStickerData(StickerVideoBean saveSelectUserVideo) {
        UserToolkitInfoBean userToolkitInfoBean = saveSelectUserVideo.getUserToolkitInfo();
        String videoId = saveSelectUserVideo.getVideoId();
        String userId = saveSelectUserVideo.getVideoUserId();
        if (userToolkitInfoBean != null) {
            String videoFaceUrl = saveSelectUserVideo.getVideoFaceUrl();
            FLog.i("Sticker地址: ", "videoFaceUrl:  " + videoFaceUrl);
            if (videoFaceUrl != null && !TextUtils.isEmpty(videoFaceUrl)) {
                // Everything after the marker becomes the relative file path. Example:
                // ".../faceData/a/b.txt" gives "a/b.txt". If the marker appears twice, split keeps
                // only the part between the first and second occurrence. A URL without the marker
                // yields one segment and is skipped.
                String[] videoFaceUrlSplit = videoFaceUrl.split("faceData/");
                if (videoFaceUrlSplit.length > 1) {
                    String filePath = videoFaceUrlSplit[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, filePath, "FACE");
                }
            }

            String videoMappingUrl = saveSelectUserVideo.getVideoMappingUrl();
            FLog.i("Sticker地址: ", "videoMappingUrl:  " + videoMappingUrl);
            if (videoMappingUrl != null && !TextUtils.isEmpty(videoMappingUrl)) {
                String[] videoMappingUrlSplit = videoMappingUrl.split("mapping/");
                if (videoMappingUrlSplit.length > 1) {
                    String filePath = videoMappingUrlSplit[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, filePath, "MAPPING");
                }
            }

            String likeTxtUrl = userToolkitInfoBean.getLikeTxtUrl();
            FLog.i("Sticker地址: ", "likeTxtUrl:  " + likeTxtUrl);
            if (likeTxtUrl != null && !TextUtils.isEmpty(likeTxtUrl)) {
                String[] likeTxtUrlSplit = likeTxtUrl.split("sticker/");
                if (likeTxtUrlSplit.length > 1) {
                    String filePath = likeTxtUrlSplit[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, filePath, "LIKE");
                }
            }
            String giftTxtUrl = userToolkitInfoBean.getGiftTxtUrl();
            FLog.i("Sticker地址: ", "giftTxtUrl:  " + giftTxtUrl);
            if (giftTxtUrl != null && !TextUtils.isEmpty(giftTxtUrl)) {
                String[] giftTxtUrlSplit = giftTxtUrl.split("sticker/");
                if (giftTxtUrlSplit.length > 1) {
                    String filePath = giftTxtUrlSplit[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, filePath, "GIFT");
                }
            }

            String friendTxtUrl = userToolkitInfoBean.getFriendTxtUrl();
            FLog.i("Sticker地址: ", "friendTxtUrl:  " + friendTxtUrl);
            if (friendTxtUrl != null && !TextUtils.isEmpty(friendTxtUrl)) {
                String[] friendTxtUrlSplit = friendTxtUrl.split("sticker/");
                if (friendTxtUrlSplit.length > 1) {
                    String filePath = friendTxtUrlSplit[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, filePath, "FRIEND");
                }
            }

            String bombTxtUrl = userToolkitInfoBean.getBombTxtUrl();
            FLog.i("Sticker地址: ", "bombTxtUrl:  " + bombTxtUrl);
            if (bombTxtUrl != null && !TextUtils.isEmpty(bombTxtUrl)) {
                String[] bombTxtUrlSplit = bombTxtUrl.split("sticker/");
                if (bombTxtUrlSplit.length > 1) {
                    String filePath = bombTxtUrlSplit[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, filePath, "BOMB");
                }
            }
        }
    }

    /**
     * Plays dataObject in the pager holder whose mPosition equals the bean's subPosition. Only
     * attached children are scanned, so nothing plays if that page is not laid out yet, which is
     * why callers post this call. The video detail is reloaded and the bottom bar refreshed before
     * the player is moved.
     */
    private void startPlay(Object dataObject, long currentPosition) {
        int childCount = mViewPagerImpl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            Object tag = itemView.getTag();
            if (tag instanceof RelationVpAdapter.RelationVideoContentPlayVideoViewHolder && dataObject instanceof StickerVideoBean) {
                RelationVpAdapter.RelationVideoContentPlayVideoViewHolder holder = (RelationVpAdapter.RelationVideoContentPlayVideoViewHolder) tag;
                StickerVideoBean tempVideoBean = (StickerVideoBean) dataObject;
                int position = tempVideoBean.getSubPosition();
                if (holder.mPosition != position) {
                    continue;
                }
                if (tempVideoBean != null) {
                    cusPlayVideoInfo = tempVideoBean;
                    loadVideoDetail(tempVideoBean.getVideoId());
                    mCurPos = position;
                    relationVpAdapter.refreshBottomData(mainVideoBean, position, relationItems, true, onScrollDxFirst, onScrollDy);
                    // The player is released and removed from its old parent before taking the new
                    // URL, since a view can have only one parent.
                    mVideoView.release();
                    Utils.removeViewFormParent(mVideoView);
                    final String playUrl = mPreloadManager.getPlayUrl(tempVideoBean.getVideoUrl());
                    mVideoView.setUrl(playUrl);
                    mController.addControlComponent(holder.snapRelationLayoutBinding.videoView, true);
                    // Added at index 0, so the player sits under the holder's other children such
                    // as the controls and overlays.
                    holder.snapRelationLayoutBinding.videoView.addView(mVideoView, 0);
                    // This is the parameter, not the field. A value of 0 starts from the
                    // beginning, and any other value seeks there before start.
                    if (currentPosition != 0) {
                        mVideoView.skipPositionWhenPlay((int) currentPosition);
                    }
                    mVideoView.start();
                    mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                        @Override
                        public void onPlayerStateChanged(int playerState) {
                        }

                        @Override
                        public void onPlayStateChanged(int playState) {
                            // Play state 5 moves on to the entry after this one, by subPosition.
                            // playNextVideo decides what that entry is.
                            if (playState == 5) {
                                playNextVideo(position + 1);
                            }
                        }
                    });
                }
            }


        }
    }

    /**
     * Moves playback on to currentVideoPosition. Only a StickerVideoBean with a video URL is
     * played. Reaching the last item also requests the next page. Anything else (the add entry, a
     * loading entry, or the end of the list) wraps to the first video of the first page, when
     * setData has filled stickerVideoBeans with a non-empty page.
     */
    private void playNextVideo(int currentVideoPosition) {
        if (!relationItems.isEmpty() && relationItems.size() > currentVideoPosition) {
            Object data = relationItems.get(currentVideoPosition);
            if (data instanceof StickerVideoBean && !TextUtils.isEmpty(((StickerVideoBean) relationItems.get(currentVideoPosition)).getVideoUrl())) {
                // Reaching the last entry also requests the next page while this one plays.
                // Example: with 10 entries, advancing to index 9 triggers loadMoreSupVideo.
                if (currentVideoPosition == (relationItems.size() - 1)) {
                    loadMoreSupVideo();
                }
                playSubVideo(currentVideoPosition, data, true);
            } else {
                if (!listAnimator.isLeaving()) {
                    listAnimator.exit(true);
                }
                // stickerVideoBeans is the first-page list from setData. Like any startPlay call,
                // this works only if that page's holder is attached.
                if (stickerVideoBeans != null && !stickerVideoBeans.isEmpty()) {
                    startPlay(stickerVideoBeans.get(0), 0);
                }
            }
        } else {
            if (!listAnimator.isLeaving()) {
                listAnimator.exit(true);
            }
            if (stickerVideoBeans != null && !stickerVideoBeans.isEmpty()) {
                startPlay(stickerVideoBeans.get(0), 0);
            }
        }
    }

    /**
     * Requests the next page of related videos. Load-more is disabled while the request is in
     * flight. Failure re-enables it, while success either re-enables it or ends the list with the
     * add entry, depending on the returned page set.
     */
    private void loadMoreSupVideo() {
        snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(false);

        // Without a main video or a first page there is nothing to page from, so the footer is
        // closed right away.
        if (mainVideoBean == null || correlationSubPageListResp == null) {
            snapRelationVideoLayoutBinding.refreshLayout.finishLoadMore();
            return;
        }
        pageSet = correlationSubPageListResp.getPageSet();
        RecordVideoApi.get().getMoreCorrelationSubVideoPageList("frogVideoPond/api/v1/user/video/getCorrelationSubVideoPageList?" + pageSet, mainVideoBean.getVideoId())
                .compose(new DefaultTransformer<>())
                .subscribe(new ModelResultObserver<StickerPondBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(true);
                    }

                    @Override
                    public void onSuccess(StickerPondBean stickerPondBean, boolean isCache) {
                        pageSet = stickerPondBean.getPageSet();
                        ArrayList<StickerVideoBean> findRespVoList = stickerPondBean.getFindRespVoList();

                        if (findRespVoList != null && !findRespVoList.isEmpty()) {
                            // Appended beans continue the numbering from the current size.
                            // Example: 10 existing entries and 5 new ones get subPositions 10 to
                            // 14. The same beans are then appended to the pager list, keeping the
                            // two lists aligned.
                            final int start = relationItems.size();
                            StickerVideoBean stickerVideoBean;
                            for (int i = 0; i < findRespVoList.size(); i++) {
                                stickerVideoBean = findRespVoList.get(i);
                                stickerVideoBean.setSubPosition(i + start);
                                stickerVideoBean.setRelation_content_type(1);
                                relationItems.add(stickerVideoBean);
                            }
                            relationMultiTypeAdapter.notifyItemRangeInserted(start, findRespVoList.size());
                            relationVpAdapter.loadMore(findRespVoList);
                        }
                        if (!GAUtil.getInstance().isLoadNextPage(stickerPondBean.getPageSet())) {
                            snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(false);
                            addAddItem();
                        } else {
                            snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(true);
                        }
                        // Refreshes the pager's bottom bar with the grown list, using the last
                        // scroll delta.
                        relationVpAdapter.refreshBottomData(mainVideoBean, mCurPos, relationItems, false, onScrollDx, onScrollDy);

                    }
                });
        // Runs as soon as the request is subscribed, not when the response arrives. The footer
        // stops loading at once, and the callbacks decide through setEnableLoadMore whether
        // another load can happen.
        snapRelationVideoLayoutBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Contract callback that appends a page the same way loadMoreSupVideo does, with a full
     * refresh of the strip. When there is no next page the add entry is appended, and addAddItem
     * itself turns off load-more.
     */
    @Override
    public void successGetCorrelationSubVideoPageList(StickerPondBean stickerPondBean) {
        if (stickerPondBean != null) {
            if (stickerPondBean.getFindRespVoList() != null && !stickerPondBean.getFindRespVoList().isEmpty()) {
                final int start = relationItems.size();
                ArrayList<StickerVideoBean> findRespVoList = stickerPondBean.getFindRespVoList();
                StickerVideoBean stickerVideoBean;
                for (int i = 0; i < findRespVoList.size(); i++) {
                    stickerVideoBean = findRespVoList.get(i);
                    stickerVideoBean.setSubPosition(start + i);
                    stickerVideoBean.setRelation_content_type(1);
                    relationItems.add(stickerVideoBean);
                }
                relationMultiTypeAdapter.notifyDataSetChanged();
                relationVpAdapter.loadMore(findRespVoList);
            }
            if (GAUtil.getInstance().isLoadNextPage(stickerPondBean.getPageSet())) {
                snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                addAddItem();
            }
        }
    }


    /**
     * Opens entry pos in the pager and plays it. The enter animation runs only if an exit is
     * currently in progress; otherwise the pager jumps straight to pos.
     */
    private void playSubVideo(int pos, Object data, boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (onRelationContentStatusListener != null) {
            onRelationContentStatusListener.onShow();
        }
        relationVpAdapter.setActivated(true);
        setSuperVideoSelect(false);
        if (listAnimator.isLeaving()) {
            listAnimator.enter(pos, true);
        } else {
            listAnimator.enter(pos, false);
        }
        updateSelectStatus(pos);
        // Both steps are posted so they run after the layout that follows enter. startPlay needs
        // the pager holder for pos to be attached.
        snapRelationVideoLayoutBinding.listView.post(new Runnable() {
            @Override
            public void run() {
                snapRelationVideoLayoutBinding.listView.smoothScrollToPosition(pos);
            }
        });
        snapRelationVideoLayoutBinding.pager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(data, 0);
            }
        });
    }

    /**
     * The overlay frame shows while the main video counts as selected, which is the strip state,
     * and is hidden while a related video is open.
     */
    private void setSuperVideoSelect(boolean isSuperSelect) {
        snapRelationVideoLayoutBinding.overlayFrame.setVisibility(isSuperSelect ? VISIBLE : GONE);
    }

    /**
     * Marks only the entry at selectIndex, so -1 clears all of them, and stamps the current
     * autoPlay on every video bean. Non-video entries are left alone, and the whole strip is
     * redrawn.
     */
    private void updateSelectStatus(int selectIndex) {
        for (int i = 0; i < relationItems.size(); i++) {
            if (relationItems.get(i) instanceof StickerVideoBean) {
                StickerVideoBean stickerVideoBean = ((StickerVideoBean) relationItems.get(i));
                stickerVideoBean.setAutoPlay(autoPlay);
                if (i == selectIndex) {
                    stickerVideoBean.setSelect(true);
                } else {
                    stickerVideoBean.setSelect(false);
                }
            }
        }
        relationMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Handles app-wide events by code. Codes 16256 and 13659 close the pager. 16257 adds or
     * updates an upload entry. 16258 resumes the entry saved in object at currentPosition. 17257
     * may show the relation guide once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper event) {
        if (event.getCode() == 16256) {
            if (!listAnimator.isLeaving()) {
                listAnimator.exit(true);
            }
        } else if (event.getCode() == 16257) {
            VideoLoading videoLoading = (VideoLoading) event.getData();
            videoLoading.getSuperVideoId();
            // Upload entries are taken only for a "SUPER" main video. mCurPos moves up by one
            // whenever the entry is new, so the index keeps following the entry it pointed to when
            // the insert lands before it.
            if (mainVideoBean != null && "SUPER".equals(mainVideoBean.getCorrelationType())) {
                boolean isNewItem = !relationItems.isEmpty() && !relationItems.contains(videoLoading);
                addNewVideoItem(false, videoLoading);
                if (isNewItem) {
                    mCurPos++;
                }
            }
            FLog.e("sdcc", "superVideoId 1: " + videoLoading.getSuperVideoId() + " ;superVideoId 2: " + (mainVideoBean != null ? mainVideoBean.getSuperVideoId() : null));
        } else if (event.getCode() == 16258) {
            // Reactivates the pager and resumes the saved entry from the position clickRecordBtn
            // stored. The call is posted so the pager is laid out first.
            relationVpAdapter.setActivated(true);
            setSuperVideoSelect(false);
            snapRelationVideoLayoutBinding.pager.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(object, currentPosition);
                }
            });
        } else if (event.getCode() == 13659) {
            if (!listAnimator.isLeaving()) {
                listAnimator.exit(true);
            }
        } else if (event.getCode() == 17257) {
            boolean isShowNewFlag = SharedPreferencesUtils.getBoolean("is_show_guide_relation_guide", false);
            boolean isShowSwipFlag = SharedPreferencesUtils.getBoolean("is_show_guide_swip", false);
            boolean isShowClickFlag = SharedPreferencesUtils.getBoolean("is_show_guide_click", false);
            boolean isShowClickLeftFlag = SharedPreferencesUtils.getBoolean("is_show_guide_click_left", false);

            // The guide is shown only when related videos are "ON" and none of the four guide
            // flags has been saved. The first flag is written before showing, so later events skip
            // it.
            if (mainVideoBean != null && "ON".equals(mainVideoBean.getCorrelationSubVideoOff())) {
                if (!isShowNewFlag && !isShowSwipFlag && !isShowClickFlag && !isShowClickLeftFlag) {
                    SharedPreferencesUtils.putBoolean("is_show_guide_relation_guide", true);
                    RelationGuideDialog relationGuideDialog = new RelationGuideDialog(getContext(), mainVideoBean, correlationSubPageListResp);
                    BasePopupView dialog = new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .customAnimator(new EmptyAnimator())
                            .dismissOnBackPressed(false)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                // Showing posts event 17260, and dismissing posts 17259 and saves
                                // the boot-animation flag on the server.
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    EventBus.getDefault().post(new ResultWrapper<>(17260));
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {

                                    EventBus.getDefault().post(new ResultWrapper<>(17259));

                                    BaseRetrofitClient.getInstance().create(ApiServices.class)
                                            .saveBootAnimationFlag("growAlong/v2/api/user/saveBootAnimationFlag")
                                            .compose(new DefaultTransformer<>())
                                            .subscribe(new ModelResultObserver<BootAnimationFlagBean>() {
                                                @Override
                                                public void onSuccess(BootAnimationFlagBean bootAnimationFlagBean, boolean isCache) {

                                                }
                                            });

                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }
                            })
                            .asCustom(relationGuideDialog);
                    dialog.show();
                    // The guide closes itself after 3000 ms, because touches outside and the back
                    // key are both set not to dismiss it.
                    dialog.delayDismiss(3000);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FLog.e("bnk", " : ---onDetachedFromWindow---");
    }

    /**
     * Footer callback. Paging is handled entirely by loadMoreSupVideo.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreSupVideo();
    }

    /**
     * Stores the dialog flag and pauses only a playing player. onVideoResume mirrors this and
     * resumes only a player that is not playing.
     */
    public void onVideoPause(boolean is_show_Dialog) {
        this.isShowDialog = is_show_Dialog;
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    public void onVideoResume(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        if (mVideoView != null && !mVideoView.isPlaying()) {
            mVideoView.resume();
        }
    }

    /**
     * Opens the record screen for the main video. It first posts event 17262, pauses playback and
     * saves the position, so event 16258 can resume there later. activity must already be set by
     * setData.
     */
    public void clickRecordBtn() {
        noSwipePage = true;
        EventBus.getDefault().post(new ResultWrapper<>(17262));
        if (mainVideoBean == null) return;

        FLog.e("ssww", "addFriendStatus :" + mainVideoBean.getAddFriendStatus());
        if ("1".equals(mainVideoBean.getAddFriendStatus())
                || "2".equals(mainVideoBean.getAddFriendStatus()) ||
                "1".equals(mainVideoBean.getAddFriendStatus())
                || "2".equals(mainVideoBean.getAddFriendStatus())) {
        }
        TrackEventUtil.getInstance().trackScreensByFirebase("Camera_VideoPlay", this.getClass().getSimpleName());
        mVideoView.pause();
        currentPosition = mVideoView.getCurrentPosition();
        Intent intent = new Intent(getContext(), BounceBackActivity.class);
        intent.putExtra("attachType", 2);
        intent.putExtra("superVideoId", mainVideoBean.getVideoId());
        intent.putExtra("correlationSubVideoOff", mainVideoBean.getCorrelationSubVideoOff());
        intent.putExtra("correlationType", correlationType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    @Override
    public void onVideoAnswerClick(StickerVideoBean stickerVideoBean) {
        NimUIKit.startP2PSession(getContext(), stickerVideoBean.getVideoUserYXid(), stickerVideoBean.getVideoUserEName());
    }

    /**
     * Casts the context to Activity, so this view has to live directly inside an activity for this
     * callback to work.
     */
    @Override
    public void onClickAnonymous(StickerVideoBean stickerVideoBean) {
        AskQuestionActivity.startThis(((Activity) getContext()), stickerVideoBean.getVideoId(), stickerVideoBean.getVideoUserId());
    }

    /**
     * A user cannot open the impression editor for their own video; a toast is shown instead.
     */
    @Override
    public void onImpressionClick(StickerVideoBean stickerVideoBean) {
        if (TextUtils.equals(stickerVideoBean.getVideoUserId(), AccountManager.getUserId(getContext()))) {
            ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.that_is_yourself));
            return;
        }
        TrackEventUtil.getInstance().trackScreensByFirebase("Type_VideoPlay_ImpressionSticker", "ImpressionEditorialsActivity");
        ImpressionEditorialsActivity.startThis((Activity) getContext(), stickerVideoBean.getVideoUserId());
    }

    /**
     * Same chat flow as the follow button. A returned chat id together with "allow" opens a direct
     * chat, and anything else opens the message-request screen.
     */
    @Override
    public void onMessageMeClick(StickerVideoBean stickerVideoBean) {
        GetUserApi.get().getMsgChatStatus(stickerVideoBean.getVideoUserId())
                .compose(new DefaultTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<ChatStatusBean>() {
                    @Override
                    public void onSuccess(ChatStatusBean chatStatusBean, boolean isCache) {
                        if (stickerVideoBean != null) {
                            if (!TextUtils.isEmpty(chatStatusBean.getVideoUserYXid()) && "allow".equals(chatStatusBean.getChatStatus())) {
                                try {
                                    NimUIKit.startP2PSession(getContext(), chatStatusBean.getVideoUserYXid(), stickerVideoBean.getVideoUserEName());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                RequestSendMsgActivity.startThis(getContext(), stickerVideoBean.getVideoUserId());
                            }
                        }
                    }
                });
    }

    @Override
    public void onPersonalOtherClick(StickerVideoBean stickerVideoBean) {
        if (!TextUtils.isEmpty(stickerVideoBean.getVideoUserId())
                && !AccountManager.getUserId(SampleApplication.getContext()).equals(stickerVideoBean.getVideoUserId())) {
            PersonalOtherActivity.startThis((Activity) getContext(), stickerVideoBean.getVideoUserId(), false, false, "Enter_Sequel".equals(enterFlag) ? "Enter_CameraStPage_Nomination_SequelList_SequelVideoPlay" : "Enter_SequelVideoPlay");
        }
    }

    @Override
    public void onSubRecordClick(StickerVideoBean stickerVideoBean) {
        clickRecordBtn();
    }

    @Override
    public void onTopicNameClick(StickerVideoBean stickerVideoBean) {
        TopicActivity.startThis((Activity) getContext(), stickerVideoBean.getTagTypeId(), stickerVideoBean.getTagId(), stickerVideoBean.getTagValue());
    }

    /**
     * Contract callbacks that the view receives but takes no action on.
     */
    @Override
    public void delUserCorrelationSubVideoSuccess(BaseBean baseBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void successLoadVideoDetailData(StickerVideoBean stickerVideoBean, boolean isCache) {

    }

    @Override
    public void successAddVideoLike(VideoLikeBean videoLikeBean) {

    }

    /**
     * Before API 29 these callbacks come from the Application and fire for every activity. The
     * resume, pause and destroy handlers therefore act only when the activity is this view's
     * context, and the rest only log.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        FLog.e("bnk", activity.getLocalClassName().toString() + " : ---onActivityCreated---");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        FLog.e("bnk", activity.getLocalClassName().toString() + " : ---onActivityStarted---");
    }

    /**
     * Back on the host activity: the no-swipe flag is cleared, event 17263 is posted, a screen
     * view is tracked and a paused player resumes.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        FLog.e("bnk", activity.getLocalClassName().toString() + " : ---onActivityResumed---");
        if (activity != getContext()) return;
        noSwipePage = false;
        EventBus.getDefault().post(new ResultWrapper<>(17263));
        TrackEventUtil.getInstance().trackScreensByFirebase("SequelVideoPlay_VideoPlay", this.getClass().getSimpleName());
        if (mVideoView != null && !mVideoView.isPlaying()) {
            mVideoView.resume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        FLog.e("bnk", activity.getLocalClassName().toString() + " : ---onActivityPaused---");
        if (activity != getContext()) return;
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        FLog.e("bnk", activity.getLocalClassName().toString() + " : ---onActivitySaveInstanceState---");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        FLog.e("bnk", activity.getLocalClassName().toString() + " : ---onActivityStopped---");
    }

    /**
     * Teardown runs only for the host activity. The Application-level registration is removed on
     * older versions, the EventBus subscription and transition listener are dropped, and the
     * player is released.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        FLog.e("bnk", activity.getLocalClassName().toString() + " : ---onActivityDestroyed---");
        if (activity != getContext()) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (listAnimator != null) {
            listAnimator.removePositionUpdateListener(positionUpdateListener);
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Loads the pending uploads for the main video. Each one is marked as a header, saved back and
     * inserted through addNewVideoItem. That method ignores an empty strip, so this has to run
     * after the strip already holds entries, for example after addAddItem.
     */
    private void loadUploadingData() {
        if (mainVideoBean == null) return;
        FileUploadManager.getINSTANCE().loadAllSuperUploadingBeans(mainVideoBean.getVideoId())
                .subscribe(new Observer<List<VideoLoading>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<VideoLoading> videoLoadings) {
                        for (int i = 0; i < videoLoadings.size(); i++) {
                            VideoLoading model = videoLoadings.get(i);
                            model.setHeader(true);//上传中的设置
                            FileUploadManager.getINSTANCE().updateUploadingBean(model);
                            FLog.e("nhvg", "---加载正在上传中的 : " + "状态:" + model.getVideoLoading() + " ;任务ID: " + model.getTaskId());
                            addNewVideoItem(true, model);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Swaps a finished upload's loading entry for the converted video, but only once the add entry
     * exists. For a header entry the video goes just before the last item; otherwise it takes the
     * loading entry's index. Example: [L, V1, Add] with header L becomes [V1, S, Add], while [V1,
     * L, Add] with a non-header L also becomes [V1, S, Add]. The pager list is updated through
     * ConvertUtils, and subPositions are renumbered.
     */
    @Override
    public void onUploadSuccess(VideoLoading cacheInfo, VideoLoading resultVideoLoading) {
        //删除 加载的 item  cacheInfo
        if (isAdd) {
            cacheInfo.setVideoLoading(resultVideoLoading.getVideoLoading());
            int position = relationItems.indexOf(cacheInfo);
            StickerVideoBean stickerVideoBean = ConvertUtils.getInstance().convertToStickVideo(resultVideoLoading);
            //在加载 item 上面加入 StickerVideoBean   刷新Item
            relationItems.add(cacheInfo.isHeader() ? relationItems.size() - 1 : position, stickerVideoBean);
            //删除 加载的 item
            relationItems.remove(cacheInfo);
            //找到StickerVideoBean position

            int currentPosition = relationItems.indexOf(stickerVideoBean);
            FLog.e("nhvg", "---上传成功刷新 : " + "状态:" + resultVideoLoading.getVideoLoading() + " ;任务ID: " + resultVideoLoading.getTaskId() + "  ;总size: " + relationItems.size() + " ;当前index：" + currentPosition);

            List<StickerVideoBean> saveSelectUseris = relationVpAdapter.getStickerVideoBeans();
            ConvertUtils.getInstance().updateStickerVideoBean(saveSelectUseris, resultVideoLoading);
            if (relationItems != null && !relationItems.isEmpty()) {
                for (int i = 0; i < relationItems.size(); i++) {
                    Object o = relationItems.get(i);
                    if (o instanceof StickerVideoBean) {
                        ((StickerVideoBean) o).setSubPosition(i);
                    }
                }
            }
            relationMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loading state 9 removes the entry from the strip and, when the index is valid, from the
     * pager list, then decrements mCurPos and renumbers. Any other state is copied onto the entry
     * and redrawn from its index onward.
     */
    @Override
    public void onUploadError(VideoLoading cacheInfo, VideoLoading resultVideoLoading) {
        int position = relationItems.indexOf(cacheInfo);
        if (resultVideoLoading.getVideoLoading() == 9) {
            relationItems.remove(cacheInfo);
            relationMultiTypeAdapter.notifyItemRemoved(position);
            List<StickerVideoBean> saveSelectUserVideos = relationVpAdapter.getStickerVideoBeans();
            if (position >= 0 && saveSelectUserVideos != null && saveSelectUserVideos.size() > position) {
                saveSelectUserVideos.remove(position);
                relationVpAdapter.notifyItemRemoved(position);
            }
            mCurPos--;
            if (relationItems != null && !relationItems.isEmpty()) {
                for (int i = 0; i < relationItems.size(); i++) {
                    Object o = relationItems.get(i);
                    if (o instanceof StickerVideoBean) {
                        ((StickerVideoBean) o).setSubPosition(i);
                    }
                }
            }
        } else {
            cacheInfo.setVideoLoading(resultVideoLoading.getVideoLoading());
            relationMultiTypeAdapter.notifyItemRangeChanged(position, relationItems.size());
        }
        FLog.e("nhvg", "---上传失败刷新 : " + "状态:" + resultVideoLoading.getVideoLoading() + " ;任务ID: " + resultVideoLoading.getTaskId() + "  ;总size: " + relationItems.size());
    }

    /**
     * Inserts or updates an upload entry. A matching entry only has its loading state updated. A
     * new entry goes at index 0 when it is a header, otherwise just before the last item, which is
     * the add entry when there is one.
     */
    private void addNewVideoItem(boolean isLoadUploading, VideoLoading model) {
        if (relationItems == null || relationItems.isEmpty()) {
            return;
        }
        relationItems.size();
        boolean isContains = relationItems.contains(model);
        if (isContains) {
            int position = relationItems.indexOf(model);
            VideoLoading oldModel = (VideoLoading) relationItems.get(position);
            oldModel.setVideoLoading(model.getVideoLoading());

            FLog.e("nhvg", "---刷新正在上传的状态 : " + "状态:" + model.getVideoLoading() + " ;任务ID: " + model.getTaskId() + "  ;总size: " + relationItems.size() + " ;当前index：" + position);
            relationMultiTypeAdapter.notifyItemRangeChanged(position, relationItems.size());
            relationVpAdapter.refreshBottomData(mainVideoBean, mCurPos, relationItems, false, onScrollDx, onScrollDy);
        } else {
            int superPosition = model.isHeader() ? 0 : relationItems.size() - 1;
            relationItems.add(superPosition, model);
            FLog.e("nhvg", "---添加一条新的Item : " + "状态:" + model.getVideoLoading() + " ;任务ID: " + model.getTaskId() + "  ;总size: " + relationItems.size());
            relationMultiTypeAdapter.notifyItemInserted(superPosition);

            // The pager gets a content-type 3 placeholder at the matching index, so both lists
            // stay aligned. Example: strip [V1, V2, Add] with pager [V1, V2, T2] becomes [V1, V2,
            // L, Add] and [V1, V2, T3, T2]. Renumbering happens only on this branch.
            List<StickerVideoBean> saveSelectUseris = relationVpAdapter.getStickerVideoBeans();
            saveSelectUseris.size();
            if (saveSelectUseris != null && !saveSelectUseris.isEmpty()) {
                StickerVideoBean stickerVideoBean = new StickerVideoBean().setVideoPath(model.getVideoPath()).setRelation_content_type(3);
                int vpPosition = model.isHeader() ? 0 : saveSelectUseris.size() - 1;
                saveSelectUseris.add(vpPosition, stickerVideoBean);
                relationVpAdapter.notifyItemInserted(vpPosition);
                relationVpAdapter.refreshBottomData(mainVideoBean, mCurPos, relationItems, false, onScrollDx, onScrollDy);
                if (relationItems != null && !relationItems.isEmpty()) {
                    for (int i = 0; i < relationItems.size(); i++) {
                        Object o = relationItems.get(i);
                        if (o instanceof StickerVideoBean) {
                            ((StickerVideoBean) o).setSubPosition(i);
                        }
                    }
                }
            }
        }
    }


    /**
     * Resets the view for a new main video. The strip, pager list and add flag are cleared, then
     * one of three paths runs. A null response hides the whole view. An empty page shows only the
     * add entry and pending uploads, and only for a "SUPER" video with related videos "ON". A
     * non-empty page fills both lists with the same beans.
     */
    public void setData(FragmentActivity act, StickerVideoBean superVideoBean, StickerPondBean correlationSubPageListResp, String type) {
        this.activity = act;
        this.enterFlag = type;
        relationItems.clear();
        relationMultiTypeAdapter.notifyDataSetChanged();
        relationVpAdapter.setStickerVideoBeans(null);
        isAdd = false;
        snapRelationVideoLayoutBinding.listView.scrollToPosition(0);
        mainVideoBean = superVideoBean;
        this.correlationSubPageListResp = correlationSubPageListResp;
        if (correlationSubPageListResp != null) {
            if (correlationSubPageListResp.getFindRespVoList() == null || correlationSubPageListResp.getFindRespVoList().isEmpty()) {
                isEmpty = true;
                // superVideoBean is read here without a null check, so callers must pass one
                // whenever the response is non-null.
                if ("SUPER".equals(superVideoBean.getCorrelationType()) && "ON".equals(superVideoBean.getCorrelationSubVideoOff())) {
                    snapRelationVideoLayoutBinding.bottomFrame.setVisibility(View.GONE);
                    addAddItem();
                    loadUploadingData();
                } else {
                    snapRelationVideoLayoutBinding.bottomFrame.setVisibility(GONE);
                }
                snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(false);
                return;
            }
            setVisibility(View.VISIBLE);
            isEmpty = false;
            this.stickerVideoBeans = correlationSubPageListResp.getFindRespVoList();
            setMainVideoData(superVideoBean);
            // setMainVideoData has just shown the bottom frame, and it is hidden again unless
            // related videos are "ON".
            if (!"ON".equals(superVideoBean.getCorrelationSubVideoOff())) {
                snapRelationVideoLayoutBinding.bottomFrame.setVisibility(View.GONE);
            }
            relationVpAdapter.setActivated(true);
            StickerVideoBean stickerVideoBean;
            for (int i = 0; i < stickerVideoBeans.size(); i++) {
                stickerVideoBean = stickerVideoBeans.get(i);
                stickerVideoBean.setSubPosition(i);
                stickerVideoBean.setRelation_content_type(1);
                relationItems.add(stickerVideoBean);
            }
            relationMultiTypeAdapter.notifyDataSetChanged();
            relationVpAdapter.setStickerVideoBeans(stickerVideoBeans);

            snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(true);
            // The list is finished with the add entry only when there is no next page and the main
            // video is a "SUPER" one with related videos "ON". Otherwise load-more stays enabled.
            if (!GAUtil.getInstance().isLoadNextPage(correlationSubPageListResp.getPageSet())
                    && "ON".equals(superVideoBean.getCorrelationSubVideoOff()) && "SUPER".equals(superVideoBean.getCorrelationType())) {
                snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(false);
                addAddItem();

            } else {
                snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(true);
            }
            // A "SUB" main video skips the strip state entirely. It selects entry 0, enters the
            // pager without animation, turns off paging and plays the first video after layout.
            if (superVideoBean.getCorrelationType() != null && "SUB".equals(superVideoBean.getCorrelationType())) {
                snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(false);
                setSuperVideoSelect(false);
                updateSelectStatus(0);
                relationVpAdapter.setActivated(true);
                listAnimator.enter(0, false);
                snapRelationVideoLayoutBinding.bottomFrame.setVisibility(View.VISIBLE);
                snapRelationVideoLayoutBinding.listView.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(stickerVideoBeans.get(0), 0);
                    }
                });

            } else {
                // Any other type starts in the strip with the main video selected and then merges
                // in the pending uploads.
                setSuperVideoSelect(true);
                loadUploadingData();
            }
        } else {
            snapRelationVideoLayoutBinding.refreshLayout.setEnableLoadMore(true);
            snapRelationVideoLayoutBinding.bottomFrame.setVisibility(View.GONE);
            setVisibility(View.GONE);
        }
    }

    /**
     * The banner shows the super video's image for a "SUB" video and the video's own image
     * otherwise, with a placeholder while it loads. A null bean hides the bottom frame.
     */
    public void setMainVideoData(StickerVideoBean superVideoBean) {
        if (superVideoBean != null) {
            snapRelationVideoLayoutBinding.bottomFrame.setVisibility(VISIBLE);
            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
            imageLoader.setTarget(snapRelationVideoLayoutBinding.bannerImage);
            imageLoader.loadImageWithPlaceholder(("SUB".equals(superVideoBean.getCorrelationType()) ? superVideoBean.getSuperVideoImgUrl() : superVideoBean.getVideoImg()), R.mipmap.icon_story_none);
        } else {
            snapRelationVideoLayoutBinding.bottomFrame.setVisibility(View.GONE);
        }
    }

    public void setOnRelationContentStatusListener(OnRelationContentStatusListener onRelationContentStatusListener) {
        this.onRelationContentStatusListener = onRelationContentStatusListener;
    }

    /**
     * Snapshot taken from the view's drawing cache, which is built at the view's current size.
     */
    private Bitmap getViewBitmap(View view) {
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * A selected add entry gets a black background instead of an image. Any other entry shows the
     * bitmap blurred with radius 13, and a null bitmap leaves the image unchanged.
     */
    public void setScreenShot(Bitmap bitmap) {

        if (mCurPos == (relationItems.size() - 1) && isAdd) {
            snapRelationVideoLayoutBinding.iconImage.setImageBitmap(null);
            snapRelationVideoLayoutBinding.iconImage.setBackgroundColor(getResources().getColor(R.color.black));
        } else if (bitmap != null) {
            Bitmap bitmap1 = EasyBlur.with(getContext())
                    .bitmap(bitmap) //要模糊的图片
                    .radius(13)//模糊半径
                    .blur();

            snapRelationVideoLayoutBinding.iconImage.setImageBitmap(bitmap1);
        }
    }

    /**
     * Snapshots the root layout and hands the bitmap straight to the callback on the calling
     * thread.
     */
    public void doScreenShot(VLogShareDialog.CallBack callBack) {
        Bitmap bitmap = getViewBitmap(snapRelationVideoLayoutBinding.rootLayout);
        callBack.OnOneVideoBitmap(bitmap);
    }

    /**
     * onShow fires when related content opens: on a root click, in playSubVideo and at full-screen
     * position. onHide fires when the pager finishes closing, and when a removal happens under a
     * "SUB" main video.
     */
    public interface OnRelationContentStatusListener {
        void onShow();

        void onHide();
    }
}
