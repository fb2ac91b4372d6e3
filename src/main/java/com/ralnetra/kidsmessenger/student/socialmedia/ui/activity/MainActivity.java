/*
 * Hosts the main screen: five bottom-bar tabs, each a fragment created on first use and switched
 * by hide/show in setFragment, plus an add-friend top sheet, an unread-message bottom sheet and a
 * record-card bottom sheet. The drag handlers onScrollUp, onScrollDown and onUp and the EventBus
 * MessageEvent codes open and close these three sheets. A friends-story list (mList mirrored into
 * friendsStoryItems behind a header) opens SnapVideoMainActivity with a shared-element transition,
 * and onActivityReenter with the exit SharedElementCallback maps the returning element back to its
 * row. A failed upload is cached in preferences and retried by sendVideo, which posts events 14 or
 * 15 that this activity handles itself.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hw.ycshareelement.YcShareElement;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.AppManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.app.widget.FrogWidgetManger;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MainLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.db.DaoUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.fragment.BestFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.PersonalCenterFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.FriendsStoryActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.FriendsStoryBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.FriendsStoryHeaderBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.AddFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.PondFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.FriendsStoryHeader;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment.NewRecordFragment2;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.RegisterAcceptManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.WydRecordViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.MainPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.MainContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.MainModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.view.UnreadMessageViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView.FloatingMagnetView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView.FloatingView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView.MagnetViewListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.MqttJobHelpers;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.fragment.RecentContactsFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation.AlphaInAnimation;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation.AlphaOutAnimation;
import com.ralnetra.record.util.ConfigDownloader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortenia.util.util.AnimUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.AddBestFriendModel;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.SysMsgModleResule;
import com.nortenia.util.util.bean.VideoModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the listener contracts of the list binders, presenter and refresh layout, so all of
 * them call back into this one activity. The gesture handlers and the event handlers read and
 * write the same fields below.
 */
public class MainActivity extends BaseDBActivity<MainLayoutBinding> implements View.OnClickListener, MainContract.View, ViewClickHelper.Action1<View>, FriendsStoryBinder.OnItemShakeListener, OnLoadMoreListener, OnItemClickListener, FriendsStoryBinder.OnItemClickListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    private Vibrator vibrator;
    /**
     * Static, so the flag outlives any one instance. The first back press sets it and a Timer
     * clears it after KEY_DOWN_INTERVAL; a second press while it is set exits the app.
     */
    private static Boolean mIsExit = false;//标记是否退出
    /**
     * Milliseconds in which a second back press exits instead of showing the hint toast again.
     */
    public static final int KEY_DOWN_INTERVAL = 2000;

    /**
     * Bound to the main looper, so actions posted through addUIAction run on the UI thread
     * whatever thread posts them.
     */
    protected static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 底部导航按钮
     */
    private View linearBarTravel, linearBarHome, linearBarMessage, linearBarFound, linearBarPersonal;
    private View imgBarTravel, imgBarHome, imgBarMessage, imgBarFound, imgBarPersonal;
    private ImageView tvMsgNum, tvPersonNum;
    /**
     * Previous value of distance, kept by onScrollDown so the next callback can tell whether the
     * drag is still growing.
     */
    float topSheetAlphaOld;

    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetBehavior bottomRecordSheetBehavior;

    /**
     * Assigned in setFragment; onActivityResult looks up the record fragment through it.
     */
    private FragmentManager mFragmentManager;
    private BestFriendFragment timeTravelFragment;
    private RecentContactsFragment recentContactsFragment;
    private NewRecordFragment2 newRecordFragment;
    private PondFragment pondFragment;
    private PersonalCenterFragment personalFragment;
    /**
     * Index (0–4) of the tab on screen. setFragment assigns it, onSaveInstanceState saves it, and
     * getCurrentFragment and the exit shared-element callback read it.
     */
    private int fragmentId = 0;

    private MainPresenter mainPresenter;
    /**
     * Extras of the latest return from a video page. onActivityReenter stores them, and
     * onMapSharedElements sets the field to null once it has used them.
     */
    private Bundle bundle;
    private String clickUrl;
    private SysMsgModleResule busData;
    /**
     * Vertical drag length of the current gesture in pixels. onScrollUp stores upward movement as
     * positive, onScrollDown stores downward movement as positive, and onUp resets it after
     * snapping the unread sheet.
     */
    float distance;

    private FrameLayout topSheet;
    private FrameLayout unRead;
    private FrameLayout recordFrame;
    /**
     * Set by either scroll handler; onUp returns at once unless it is true.
     */
    boolean isScrolled;
    private boolean isRecordShow;//拍摄卡片面板是否展开，展开时忽略手势

    private FragmentTransaction topSheetFt;
    private AddFriendFragment addFriendFragment;

    private UnreadMessageViewHolder unreadMessageViewHolder;
    private WydRecordViewHolder wydRecordViewHolder;

    float topSheetAlpha;//渐变模式
    float topSheetAlphaDistance;//渐变模式
    /**
     * Peek height captured when the unread sheet settles, expands or half-expands, and 0 once it
     * hides. onScrollDown subtracts the drag from this value.
     */
    int peekHeight;

    /**
     * Cleared when a story request starts and set when a paging request fails.
     */
    private boolean isLoadFinish;
    private boolean isLoadSuccess;
    private SkeletonScreen skeletonScreen;

    /**
     * 缓存列表首页视频
     */
    private final List<StickerVideoBean> mList = new ArrayList<>();
    /**
     * Layout manager of the story list. The exit callback finds rows through it and
     * onActivityReenter scrolls with it.
     */
    private LinearLayoutManager topicanager;
    private MultiTypeAdapter friendsStoryMultiTypeAdapter;
    /**
     * Adapter items: a FriendsStoryHeader at position 0, then the same beans as mList. A bean's
     * list position is therefore its mList index plus 1.
     */
    private Items friendsStoryItems;//列表数据

    /**
     * Lets any caller queue UI work on the main thread through the shared handler.
     */
    public static void addUIAction(Runnable action) {
        handler.post(action);
    }

    /**
     * When true, setFragment runs even if the tab is already selected. On tab 2 it also selects
     * the record fragment's second sub-tab and then clears itself.
     */
    boolean isSelTwo;

    /**
     * Set by events 25 and 26. When it is above 0, isHideBar hides the bottom bar while tab 2
     * shows.
     */
    private int recordIndex = 0;

    private View bottom_view_chat;
    /**
     * Makes unread data load once per opening of the unread sheet; the hidden state resets it.
     */
    private boolean isLoadUnread;

    /**
     * Paging cursor from the server, also stored under story_page_set. getTagTypeSelectListMore
     * sends the stored copy.
     */
    private String pageSet;
    /**
     * Opens the main screen on a tab with no transition animation, then finishes the
     * LoginMainActivity that AppManager tracks.
     */
    public static void startThis(BaseActivity context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
        AppManager.getInstance().finishActivity(LoginMainActivity.class);
    }

    public static void startThis(Context context, int index, String videoImg, String downloadUrl) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("videoImg", videoImg);
        intent.putExtra("videoUrl", downloadUrl);
        context.startActivity(intent);
    }

    /**
     * The clickUrl extra makes initData open WebviewActivity on top of this screen.
     */
    public static void startThis(Context context, int index, String clickUrl) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("clickUrl", clickUrl);
        context.startActivity(intent);
    }

    /**
     * The busData extra makes initData open SysMsgActivity with that payload.
     */
    public static void startThis(Context context, int index, SysMsgModleResule busData) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("busData", busData);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void startThis(Context conext, int index) {
        Intent intento = new Intent(conext, MainActivity.class);
        intento.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intento.putExtra("index", index);
        conext.startActivity(intento);
    }

    /**
     * isSelTwo is read in onNewIntent, so setFragment runs even when the tab is already current.
     */
    public static void startThis(Context conext, int index, boolean isSelTwo) {
        Intent intento = new Intent(conext, MainActivity.class);
        intento.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intento.putExtra("index", index);
        intento.putExtra("isSelTwo", isSelTwo);
        conext.startActivity(intento);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity below the caller and delivers the
     * intent to onNewIntent instead of creating another instance; the caller then finishes itself.
     */
    public static void startThisFinishOther(Activity context, int index) {
        Intent intento = new Intent(context, MainActivity.class);
        intento.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intento.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intento.putExtra("index", index);
        context.startActivity(intento);
        context.finish();
    }

    /**
     * Same as the two-argument variant, with isRefresh and isRecordSelf extras added.
     */
    public static void startThisFinishOther(Activity context, int index, boolean isRefresh, boolean isRecordSelf) {
        Intent intento = new Intent(context, MainActivity.class);
        intento.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intento.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intento.putExtra("index", index);
        intento.putExtra("isRefresh", isRefresh);
        intento.putExtra("isRecordSelf", isRecordSelf);
        context.startActivity(intento);
        context.finish();
    }

    /**
     * 待重新上传的视频路径
     */
    private String mVideoPath;
    /***
     * 待重新上传的封面图路径
     */
    private String mCoverImagePath;

    /**
     * Handles the launch extras first: a message payload opens the system message page and a URL
     * opens the web view, both on top of this screen. Data loading starts afterwards.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        busData = intent.getParcelableExtra("busData");
        if (busData != null) {
            SysMsgActivity.startThis(this,busData);
        }
        clickUrl = intent.getStringExtra("clickUrl");
        if (null != clickUrl) {
            WebviewActivity.startThis(clickUrl,mContext);
        }
        // The new presenter is not kept from this expression. mainPresenter is assigned only in
        // setPresenter, so the next line relies on that callback having run during construction.
        new MainPresenter(this, new MainModle());
        mainPresenter.starLoadData();


    }

    /**
     * Builds the screen once: sticker config download, exit shared-element callback, bottom bar,
     * story list, add-friend top sheet, and the two bottom sheets with their behaviour callbacks.
     */
    @Override
    protected void initView() {

        // Downloads sticker_v2.json into the SD path. On finish the config is read back from that
        // same path; on error the copy bundled in assets is loaded instead, so Sticker gets a bean
        // in either case.
        ConfigDownloader.download(new ConfigDownloader.DownloadListener() {
            @Override
            public void onStart() {
                Log.e("janedoe","start");
            }

            @Override
            public void onProgress(int progress) {
                Log.e("janedoe","progress"+progress);

            }

            @Override
            public void onFinish(String filePath) {
                Sticker.setBean(ConfigDownloader.loadFromFile(RomUtils.getSDPath(mContext)+ File.separator+"sticker_v2.json"));
            }

            @Override
            public void onError(String msg) {
                Sticker.setBean(ConfigDownloader.loadFromAssets(MainActivity.this,"sticker_v2.json"));
            }
        },RomUtils.getSDPath(mContext)+ File.separator+"sticker_v2.json");
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Registered only above Lollipop. When the user returns from a video page, it rewrites the
        // shared-element map so the transition lands on the row the user ended on.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP) {
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix
                        , RectF screenBounds) {
                    // Forces full opacity before the snapshot, so a faded element is not captured
                    // half-transparent.
                    sharedElement.setAlpha(1.f);
                    return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
                }

                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Acts only after onActivityReenter has stored the returned extras and set
                    // isBack. fragmentId picks which list owns the element: tab 2 uses the story
                    // list here, tab 1 the pond fragment.
                    if (bundle != null && isBack && fragmentId == 2) {
                        if (null != bundle) {
                            StickerVideoBean videoBean = bundle.getParcelable("data");
                            if (null != videoBean && 111 == videoBean.getFromType()) {

                                int index = bundle.getInt("index", 0);
                                // Shifts by one for the header row, so bean index 4 becomes list
                                // position 5.
                                String mSelectPosition = index + 1 + ""; //为了对齐  head

                                // The default mapping is cleared first, so only this row's head
                                // view animates. If the row is not laid out, event 15256 is posted
                                // and no element is mapped.
                                sharedElements.clear();
                                names.clear();
                                View view = topicanager.findViewByPosition(Integer.valueOf(mSelectPosition));

                                if (null != view) {
                                    View mStoryTagHead = view.findViewById(R.id.frame_head);
                                    if (null != friendsStoryItems && friendsStoryItems.size() > Integer.valueOf(mSelectPosition) && friendsStoryItems.get(Integer.valueOf(mSelectPosition)) instanceof StickerVideoBean) {
                                        // The transition name is the video id, the same name
                                        // onItemClick passes to makeSceneTransitionAnimation.
                                        String mHeadShardId = ((StickerVideoBean) friendsStoryItems.get(Integer.valueOf(mSelectPosition))).getVideoId();
                                        names.add(mHeadShardId);
                                        sharedElements.put(mHeadShardId, mStoryTagHead);
                                    }
                                } else {
                                    EventBus.getDefault().post(new ResultWrapper<>(15256));
                                }
                                // Setting bundle to null makes the mapping run once per return.
                                bundle = null;
                            } else {
                                EventBus.getDefault().post(new ResultWrapper<>(15256));
                            }

                        }
                    } else if (bundle != null && isBack && fragmentId == 1) { //头像滑动页面

                        FLog.e("sup","1-setExitSharedElementCallback");
                        if (null != bundle) {
                            StickerVideoBean videoBean = bundle.getParcelable("data");

                            if (null != videoBean && 222 == videoBean.getFromType()) {
                                // Pond rows are offset by 2, or by 3 when the is_pond_sup
                                // preference is true; index 4 becomes row 6 or row 7.
                                boolean suporllow= SharedPreferencesUtils.getBoolean("is_pond_sup",false);
                                int index = bundle.getInt("index", 0); // 头像滑动页面的index
                                pondFragment.changeSharedElements(sharedElements,names,suporllow?index+3:index+2,videoBean);

                                bundle = null;
                            }else if (null != videoBean && 555 == videoBean.getFromType()){
                                int index = bundle.getInt("index", 0); // 头像滑动页面的index
                                sharedElements.clear();
                                names.clear();
                                pondFragment.changeSupSharedElements(sharedElements,names,index);

                                bundle = null;
                            }

                        }
                    }
                }
            });
        }

        // Used by sendVideo to upload the cached video again.
        sendToPresenter = new VideoPresenter();

        bottom_view_chat=findViewById(R.id.bottom_view_chat);
        // Pads the bottom bar by half the navigation bar height that the application reports.
        bottom_view_chat.setPadding(0, 0, 0, SampleApplication.getInstance().getNavigationBarHeight()/2);

        imgBarTravel = findViewById(R.id.img_bar_travel);
        imgBarHome = findViewById(R.id.img_bar_home);
        imgBarMessage = findViewById(R.id.img_bar_record);
        imgBarFound = findViewById(R.id.img_bar_found);
        imgBarPersonal = findViewById(R.id.img_bar_personal);
        tvMsgNum = findViewById(R.id.tv_msg_num);
        tvPersonNum = findViewById(R.id.tv_person_num);
        linearBarTravel = findViewById(R.id.linear_bar_travel);
        linearBarHome = findViewById(R.id.linear_bar_home);
        linearBarMessage = findViewById(R.id.linear_bar_record);
        linearBarFound = findViewById(R.id.linear_bar_found);
        linearBarPersonal = findViewById(R.id.linear_bar_personal);
        linearBarHome.setOnClickListener(this);
        // Only the home tab is wired straight to onClick; the other four tabs are registered
        // through ViewClickHelper.
        ViewClickHelper.setOnClickListeners(this, new View[]{linearBarTravel, linearBarMessage, linearBarFound, linearBarPersonal});

        mViewBinding.iconFirst.setOnClickListener(this);

        topicanager = new LinearLayoutManager(this);
        mViewBinding.recyclerList.setLayoutManager(topicanager);
        mViewBinding.recyclerList.setFocusable(false);
        // Reaching the end of the list calls onLoadMore, which fetches the next story page.
        mViewBinding.refreshLayout.setOnLoadMoreListener(this);

        friendsStoryItems = new Items(); // VLOG列表数据
        friendsStoryMultiTypeAdapter = new MultiTypeAdapter();
        friendsStoryMultiTypeAdapter.setItems(friendsStoryItems);
        // Two row types: StickerVideoBean rows, with this activity as shake and click listener,
        // and the single header.
        friendsStoryMultiTypeAdapter.register(StickerVideoBean.class, new FriendsStoryBinder(this, this));// 列表item
        friendsStoryMultiTypeAdapter.register(FriendsStoryHeader.class, new FriendsStoryHeaderBinder(this)); // 列表header
        mViewBinding.recyclerList.setAdapter(friendsStoryMultiTypeAdapter);

        // Skeleton placeholder over the refresh layout until the first page request succeeds or
        // fails.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.refreshLayout, R.layout.skeleton_layout_main_sup, R.color.color_skeleton_bg1);  // 首页骨架屏

        // The unread view sits inside videoFrame; the unread sheet's callbacks move it while the
        // sheet opens and closes.
        unreadMessageViewHolder = new UnreadMessageViewHolder(this, mViewBinding.videoFrame);
        unreadMessageViewHolder.addToParent();
        // 添加好友布局
        topSheet = findViewById(R.id.fl_top);
        // Added to the top container and hidden at once in a second transaction, so the fragment
        // exists before onScrollDown first shows it.
        addFriendFragment = new AddFriendFragment();
        Bundle bc=new Bundle();
        bc.putInt("from",3);
        addFriendFragment.setArguments(bc);
        topSheetFt = getSupportFragmentManager().beginTransaction();
        topSheetFt.add(R.id.fl_top, addFriendFragment);
        topSheetFt.commit();

        FragmentTransaction hideft = getSupportFragmentManager().beginTransaction();
        hideft.hide(addFriendFragment);
        hideft.commit();
        //视频列表
        unRead = findViewById(R.id.bottom_unread_message);
        FrameLayout bottom_sheet = findViewById(R.id.bottom_sheet);
        // Starts hidden with zero peek. Gestures and event 20 later collapse it to a peek of half
        // its height plus 300; a 1600 px sheet gets 1100.
        bottomSheetBehavior = BottomSheetBehavior.from(unRead);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setPeekHeight(0,true);
        // Two callbacks are attached: this one tracks peekHeight and moves the view holder, the
        // next handles loading, vibration and analytics.
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback());

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int sta) {
                FLog.e("deee",sta);
                // Expanded: loads unread data if this opening has not loaded it yet, then resets
                // the holder offset to 0.
                if (sta == BottomSheetBehavior.STATE_EXPANDED) {
                    if (!isLoadUnread) {
                        TrackEventUtil.getInstance().trackScreensByFirebase("FriendSup_CameraStPage", this.getClass().getSimpleName());
                        if (null != unreadMessageViewHolder) {
                            unreadMessageViewHolder.initData(true);
                        }
                        isLoadUnread = true;
                    }


                    if (unreadMessageViewHolder != null) {
                        unreadMessageViewHolder.setViewAgain(0);
                    }
                }else if (sta == BottomSheetBehavior.STATE_HIDDEN) {
                    MobclickAgent.onEvent(mContext, "umeng_frog_camera_friendsSup_slideDown");
                    vibrator.vibrate(5);
                    isLoadUnread = false;
                     if (null != unreadMessageViewHolder) {
                         unreadMessageViewHolder.setViewHideAgain();
                         unreadMessageViewHolder.setViewAgain(0);
                     }
                }
                else if (sta == BottomSheetBehavior.STATE_COLLAPSED) {
                    vibrator.vibrate(5);
                    MobclickAgent.onEvent(MainActivity.this, "umeng_frog_camera_slideUp");

                   if (unreadMessageViewHolder != null) {
                       unreadMessageViewHolder.visViewAgain();
                       unreadMessageViewHolder.setViewAgain(0-(unRead.getHeight()/2-300));
                   }

                    if (!isLoadUnread) {
                       if (null != unreadMessageViewHolder) {
                            unreadMessageViewHolder.initData(true);
                        }
                        isLoadUnread = true;
                    }
                }

            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }

        });

        // The record-card view sits in backgroundFrame and follows the record sheet the way the
        // unread view follows its sheet.
        wydRecordViewHolder = new WydRecordViewHolder(this,mViewBinding.backgroundFrame);
        wydRecordViewHolder.addToParent();
        //检测WYD
        recordFrame = findViewById(R.id.bottom_record);
        bottomRecordSheetBehavior = BottomSheetBehavior.from(recordFrame);
        bottomRecordSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomRecordSheetBehavior.setPeekHeight(0,true);
        bottomRecordSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int sta) {
                FLog.e("onStateChanged===" +sta) ;
                // isRecordShow stays true while this sheet is collapsed or expanded. The drag
                // handlers and event 20 ignore input in that time.
                if (sta == BottomSheetBehavior.STATE_COLLAPSED) {

                    isRecordShow = true;
                    wydRecordViewHolder.setViewAgain(0-(recordFrame.getHeight()/2-300));

                } else if (sta == BottomSheetBehavior.STATE_EXPANDED) {
                    isRecordShow = true;

                } else if (sta == BottomSheetBehavior.STATE_HIDDEN) {
                    isRecordShow = false;
                    // Hiding the sheet shows the record fragment's card again; event 32 hid the
                    // card when it opened this sheet.
                    newRecordFragment.showOrHideCard(true);

                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

                // Once the sheet top rises above half its height, the holder moves up by the top
                // offset; height 1600 and top 700 give -700.
                if (recordFrame.getTop() < recordFrame.getHeight()/2) {
                    if (wydRecordViewHolder != null) {
                        wydRecordViewHolder.setViewAgain(0-recordFrame.getTop());
                    }
                }
            }
        });

    }

    /**
     * Callback for the unread sheet. It records the peek height that onScrollDown works from and
     * moves the unread view while the sheet slides.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {

                    // Resets the sheet's inner scroll so the next opening starts at the top.
                    if (view.getScrollY()!=0)view.setScrollY(0);
                    peekHeight = 0;

                } else if (state == BottomSheetBehavior.STATE_SETTLING||state == BottomSheetBehavior.STATE_EXPANDED||state == BottomSheetBehavior.STATE_HALF_EXPANDED){
                    // Captured while settling or open, so a later downward drag shrinks from the
                    // peek in effect at that moment.
                    peekHeight =  bottomSheetBehavior.getPeekHeight();

                }



            }

            @Override
            public void onSlide(@NonNull View view, float v) {

                // Same offset rule as the record sheet: only once the top is above half the sheet
                // height.
                if (unRead.getTop() < unRead.getHeight()/2) {
                    if (unreadMessageViewHolder != null) {
                        unreadMessageViewHolder.setViewAgain(0-unRead.getTop());
                    }
                }


            }
        };
    }

    /**
     * Forwards to the record fragment only if that tab has been created.
     */
    public void loadMoreCard() {
        if (newRecordFragment != null) newRecordFragment.loadMoreCard();
    }

    /**
     * Compares the real display size with the app's usable size; any difference on either axis
     * counts as a navigation bar. Real 1080x2340 against usable 1080x2210 gives 130 > 0, so true.
     * Below API 17 the real metrics stay 0, so the differences are negative and the result is
     * false.
     */
    public static boolean checkHasNavigationBar(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;

        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }


    public static int getNavigationBarHeight(Activity context) {
        Resources resources = context.getResources();
        // Looks up the system dimension by name. Returns its pixel size only when the resource
        // exists and checkHasNavigationBar reports a bar, otherwise 0.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        //获取NavigationBar的高度
        if (resourceId > 0) {

            boolean hasNavigationBar = checkHasNavigationBar(context);
            if (hasNavigationBar) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }

        return 0;
    }

    @Override
    public void onClick(View view) {
        // Drops a tap that comes within 300 ms of the previous one.
        if (ClickUtils.isFastClick(300)) return;

        switch (view.getId()) {

            case R.id.img_diss: // 点击看完
                FriendsStoryActivity.start(this);
                break;
            case R.id.linear_bar_travel:
                // clickIndex is updated after setFragment, so setFragment compares the request
                // with the tab selected before.
                setFragment(0);
                clickIndex = 0;
                break;

            case R.id.linear_bar_home:
                setFragment(1);
                clickIndex = 1;
                doubleClick(view); // 连续点两次，列表回到顶部
                break;
            case R.id.linear_bar_record:
                MobclickAgent.onEvent(this, "frog_click_home_record");

                setFragment(2);
                clickIndex = 2;
                break;
            case R.id.linear_bar_found:
                setFragment(3);
                clickIndex = 3;
                break;
            case R.id.linear_bar_personal:
                setFragment(4);
                clickIndex = 4;
                break;
            default:

                break;
        }

    }



    /**
     * Times of the last two home-tab taps, oldest first.
     */
    private  final long[] mHits2 = new long[2];

    /**
     * Shifts the window left and stores the new tap last, then measures the gap. Taps at 10000 and
     * 10300 ms give 300 ≤ 500, so the pond list scrolls to the top if tab 1 is current. Before any
     * earlier tap the older slot is 0.
     */
    public void doubleClick(View v) {
            //将数组整体左移一位，末位记录本次点击时间
            System.arraycopy(mHits2, 1, mHits2, 0, mHits2.length - 1);
            mHits2[mHits2.length - 1] = SystemClock.uptimeMillis();
            //首末两次点击的时间差不超过500ms即视为双击
            if (mHits2[mHits2.length - 1] - mHits2[0] <= 500) {

                if (pondFragment != null && getCurrentSelection() == 1) {
                    pondFragment.scrollTop();

                }

            }

        }

    /**
     * Same value as fragmentId.
     */
    public int getCurrentSelection() {
        return fragmentId;
    }

    /**
     * 设置底部按钮的选中图标
     */
    private void setBarImg(int index) {
        imgBarTravel.setBackgroundResource(index == 0 ? R.mipmap.icon_bar_found_sel : R.mipmap.icon_bar_found);
        imgBarHome.setBackgroundResource(index == 1 ? R.mipmap.icon_bar_expol_sel : R.mipmap.icon_bar_expol);
        imgBarMessage.setBackgroundResource(index == 2 ? R.mipmap.icon_bar_record_sel : R.mipmap.icon_bar_record);
        imgBarFound.setBackgroundResource(index == 3 ? R.mipmap.icon_bar_homepage_sel : R.mipmap.icon_bar_homepage);
        imgBarPersonal.setBackgroundResource(index == 4 ? R.mipmap.icon_bar_personal_sel : R.mipmap.icon_bar_personal);
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Fragments not yet created are null and skipped; only created ones are hidden.
        if (timeTravelFragment != null) {
            transaction.hide(timeTravelFragment);
        }
        if (pondFragment != null) {
            transaction.hide(pondFragment);
        }

        if (newRecordFragment != null) {
            transaction.hide(newRecordFragment);
        }
        if (recentContactsFragment != null) {
            transaction.hide(recentContactsFragment);
        }
        if (personalFragment != null) {
            transaction.hide(personalFragment);
        }
    }


    /**
     * Presenter callback. The message badge shows when the server's friend-request count or the IM
     * SDK's total unread count is above 0; the personal badge follows the index-wide count.
     * Nothing changes when data is null.
     */
    @Override
    public void getIndexMsgUnreadNumberSuccess(IndexMsgUnreadNumberModel indexMsgUnreadNumberModel) {
        if (indexMsgUnreadNumberModel.data != null) {
            int totalUnread = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            if ((indexMsgUnreadNumberModel.data.getRequestMsgUnreadNum() > 0) || totalUnread>0) {
                tvMsgNum.setVisibility(View.VISIBLE);
            } else {
                tvMsgNum.setVisibility(View.GONE);
            }
            if (indexMsgUnreadNumberModel.data.getIndexAllMsgUnreadNum() > 0) {
                tvPersonNum.setVisibility(View.VISIBLE);
            }else {
                tvPersonNum.setVisibility(View.GONE);
            }
            if (indexMsgUnreadNumberModel.data.getRegAddFriendSize()>0){
                // A registration friend count above 0 makes RegisterAcceptManager check
                // acceptance.
                RegisterAcceptManager.getInstance().checkAccept(this);
            }

        }
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        // The only place mainPresenter is assigned; the cast needs the presenter to be a
        // MainPresenter.
        mainPresenter = (MainPresenter) presenter;
    }

    /**
     * Upward drag. When the top sheet is gone and transparent and the unread sheet is hidden,
     * collapses the unread sheet with a peek of half its height plus 300. The whole handler is
     * skipped while the record sheet is up.
     */
    public void onScrollUp(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (isRecordShow) return; // 拍摄卡片面板已展开
        isScrolled = true;
        distance = e1.getY() - e2.getY();


        if (topSheet.getVisibility() == View.GONE && topSheet.getAlpha() == 0 && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior.setPeekHeight(unRead.getHeight() / 2 + 300);

        }

    }

    public void onDown(MotionEvent e) {

    }

    private int clickIndex = -1;



    /**
     * Downward drag has two modes. If the top sheet is showing, or the unread sheet is open, the
     * drag shrinks the unread sheet's peek. Otherwise it reveals the add-friend top sheet and
     * fades the record tab's content. An expanded or half-expanded sheet ignores the drag.
     */
    public void onScrollDown(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (isRecordShow) return; // 拍摄卡片面板已展开
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED)//全部展开
            return;
        isScrolled = true;
        // Keeps the previous drag length so topSheetAlphaDistance can show whether the finger is
        // still moving down.
        topSheetAlphaOld = distance;
        distance = e2.getY() - e1.getY();
        if (topSheet.getVisibility() != View.GONE && (topSheet.getAlpha() == 1 || bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN)) { // 透明度为1或者底部列表不等于隐藏

            // Peek shrinks by the drag from the captured peekHeight: 1100 - 200 = 900.
            bottomSheetBehavior.setPeekHeight((int) (peekHeight-distance));

        } else { //透明度为0，顶部列表不存在时
            // First frame of a reveal: closes the unread sheet, makes the container visible and
            // shows the fragment.
            if (topSheet.getAlpha() == 0) {
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    bottomSheetBehavior.setPeekHeight(0,true);
                }
                topSheet.setVisibility(View.VISIBLE);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.show(addFriendFragment);
                transaction.commit();

            }


            // Both alphas come from MathUtils.divFloat with 3 as its last argument: topSheetAlpha
            // from distance and half the screen height, the record content alpha from distance and
            // an eighth of it.
            topSheetAlpha = MathUtils.divFloat(distance, screenHeight / 2, 3);
            // Positive while the drag grew since the previous callback, negative when it shrank.
            // onUp uses the sign to fade the sheet in or out.
            topSheetAlphaDistance = distance - topSheetAlphaOld;
            if (null!=newRecordFragment&&fragmentId==2) {
                newRecordFragment.changeContentAlpha(1.f-MathUtils.divFloat(distance,screenHeight/8,3));
            }
            if (distance >= 150) { // 如果超过150后
                addFriendFragment.changeTranslationY(distance); //切换 Y 轴的位置
                topSheet.setAlpha(topSheetAlpha);
            }

            FLog.i("onFling", "onScrollDown: " + distance + " ;  ;new: " + topSheetAlpha + " ;old: " + topSheetAlphaOld + " ;  ; " + (1 - topSheetAlpha));
        }

    }

    /**
     * Finishes a drag. A partly visible top sheet is animated to fully shown or fully hidden,
     * depending on the last drag direction. Otherwise a collapsed unread sheet dragged below half
     * the screen snaps back to its standard peek.
     */
    public void onUp() {

        if (isRecordShow) return; // 拍摄卡片面板已展开

        if (!isScrolled) return;
        if (topSheet.getVisibility() == View.VISIBLE && topSheet.getAlpha() != 1) {
            // The finger was moving back up: fade out from the current alpha, then hide the
            // fragment and container and restore the record content alpha.
            if (topSheetAlphaDistance < 0) {
                AlphaOutAnimation alphaOutAnimation = new AlphaOutAnimation(topSheetAlpha);
                Animator[] animators = alphaOutAnimation.getAnimators(topSheet);
                for (Animator animator : animators) { // 淡出
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.hide(addFriendFragment);
                            transaction.commit();
                            topSheet.setVisibility(View.GONE);
                            topSheet.setAlpha(0);

                            if (null!=newRecordFragment&&fragmentId==2) {
                                newRecordFragment.changeContentAlpha(1.f);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animator.start();
                }
            } else if (topSheetAlphaDistance >= 0) {
                vibrator.vibrate(5);

                AlphaInAnimation alphaInAnimation = new AlphaInAnimation(topSheetAlpha);
                Animator[] animators = alphaInAnimation.getAnimators(topSheet);
                for (Animator animator : animators) {
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            addFriendFragment.onUpShowSheet();
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            topSheet.setAlpha(1);
                            topSheet.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animator.start();
                }
            }
            // Reset so the next gesture starts from transparent.
            topSheetAlpha = 0;
        }else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){

            FLog.e("deee",bottomSheetBehavior.getPeekHeight()+"===="+screenHeight);
            // Only a peek below half the screen is restored. With a 2400 px screen, a 900 px peek
            // goes back to half the sheet height plus 300.
            if (bottomSheetBehavior.getPeekHeight()<screenHeight/2) {

                vibrator.vibrate(5);
            bottomSheetBehavior.setPeekHeight(unRead.getHeight() / 2 + 300,true);
            }
            // Clears the drag state for the next gesture.
            distance = 0;

            isScrolled = false;
        }


    }

    /**
     * Opens AddFriendActivity and closes the unread sheet, the same as tapping the rel_txl item.
     */
    public void addFriend() {
        AddFriendActivity.startThis(mContext, 1);
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetBehavior.setPeekHeight(0,true);
        }

    }

    /**
     * Hides the record sheet; its callback then clears isRecordShow and shows the card again.
     */
    public void hideAllWyd() {
        if (bottomRecordSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomRecordSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        }

    }

    /**
     * Fades the top sheet out from full opacity. At the end the fragment is hidden and the
     * container left GONE with alpha 0, the state onScrollUp and event 20 check for.
     */
    public void closeTopSheet() {

        AlphaOutAnimation alphaOutAnimation = new AlphaOutAnimation(1.f);
        Animator[] animators = alphaOutAnimation.getAnimators(topSheet);
        for (Animator animator : animators) { // 淡出
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(addFriendFragment);
                    transaction.commit();
                    topSheet.setVisibility(View.GONE);
                    topSheet.setAlpha(0);
                    if (null!=newRecordFragment&&fragmentId==2) {
                        newRecordFragment.changeContentAlpha(1.f);
                    }


                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    /**
     * Forwards the card removal to the record fragment if that tab exists.
     */
    public void removeRecord(int removeRecord) {

        if (newRecordFragment != null) {
            newRecordFragment.onRemoveCard(removeRecord);
        }

    }

    /**
     * Refresh-layout callback at the end of the list; fetches the next story page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        getTagTypeSelectListMore();
    }

    @Override
    public void userShakeSuccess(BaseBean baseBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends analytics events, then hides the tapped button and plays the Lottie view. When the
     * animation ends the button comes back and the presenter sends the shake for the row's video
     * user id.
     */
    @Override
    public void onItemShake(View view, int position, LottieAnimationView lottiePlayWyd) {
        MobclickAgent.onEvent(mContext, "frog_click_shake_friend");
        TrackEventUtil.getInstance().trackEventByFirebase("SendWYD_Success");
        TrackEventUtil.getInstance().trackEventByAdjust("ADJUST_EVENT_TOKEN_SHAKE");
        TrackEventUtil.getInstance().trackEventByFirebase("SendWhatsUp_Success");
        Map<String, Object> map = new HashMap<>();
        map.put("eventValue", "SendWhatsUp_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("SendWhatsUp_Success", map);
        // position indexes mList directly, not friendsStoryItems.
        StickerVideoBean tagSubBean = mList.get(position);
        view.setVisibility(View.GONE);
        lottiePlayWyd.setVisibility(View.VISIBLE);
        // Drops listeners from earlier plays so a reused animation view does not send the request
        // more than once.
        lottiePlayWyd.removeAllAnimatorListeners();
        lottiePlayWyd.playAnimation();
        lottiePlayWyd.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottiePlayWyd.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                if (mainPresenter != null) {
                    mainPresenter.userShake(tagSubBean.getVideoUserId());
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Requests the user's unread vlogs for the tapped story, hands the rest of mList and the
     * response to DataManager, and opens SnapVideoMainActivity with a shared-element transition.
     */
    @Override
    public void onItemClick(View view, StickerVideoBean data, View video, LottieAnimationView lottiePlayWyd, int position) {

        // This flag guards against re-entry. Further taps are ignored until onNext clears it after
        // the video page has been opened, or onError clears it after a failed request.
        if (isLoadSuccess) return;
        isLoadSuccess = true;

        StickerVideoBean tagSubBean = mList.get(position);
        BaseRetrofitClient.getInstance().create(SnapVideoApi.APIServer.class).getUserUnreadVlogVideoList(tagSubBean.getVideoUserId() ,tagSubBean.getVideoId()  )
        .compose(new DefaultTransformer<>())
        .subscribe(new DisposableObserver<StickerPondBean>() {
            @Override
            public void onNext(StickerPondBean resBean) {
                // Saves the response's paging cursor under user_page_set for the video page.
                SharedPreferencesUtils.putString("user_page_set", resBean.getPageSet()); // 保存更新页面
                dataList1.clear();
                // Copies the stories from the tapped one to the end: 10 items and position 3 give
                // indices 3 to 9, seven items.
                dataList1.addAll(mList.subList(position, mList.size()));

                DataManager.getInstance().putData(DataManager.SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA, dataList1);
                storyVideos = resBean;
                DataManager.getInstance().putData(DataManager.SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA, resBean);
                Intent intent = new Intent(video.getContext(), SnapVideoMainActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("videoImg", tagSubBean.getVideoImg());
                intent.putExtra("isShowBG", false);
                intent.putExtra("canClickHeadView", true); // 是否可以点击头像触发

                intent.putExtra("isVisi", false);

                intent.putExtra("isFuture", false);
                intent.putExtra("isCenter", false);
                // from_type 111 returns in the bean and selects the story-list branch in
                // onActivityReenter and in the exit callback.
                intent.putExtra("from_type", 111);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The transition name is the video id, which the exit callback uses again to
                    // map the returning element.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MainActivity.this, video, tagSubBean.getVideoId());
                    startActivity(intent, options.toBundle());

                } else {
                    startActivity(intent);
                }

                // Leaves the row's Lottie view hidden and at progress 0 for when the user returns.
                lottiePlayWyd.cancelAnimation();
                lottiePlayWyd.setProgress(0);
                lottiePlayWyd.setVisibility(View.GONE);
                isLoadSuccess = false;

            }

            @Override
            public void onError(Throwable e) {
                isLoadSuccess = false;
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Reused list handed to DataManager; cleared and refilled on each story open.
     */
    public ArrayList<StickerVideoBean> dataList1 = new ArrayList<>();
    // DataManager holds its values weakly, so the story videos handed to the player are kept here.
    private StickerPondBean storyVideos;


    /**
     * Loads the first page of friends' stories. On success it replaces both lists with a header
     * plus the returned beans, numbered from 0, and stores the paging cursor. On failure it only
     * hides the skeleton.
     */
    private void getTagTypeSelectList() {//获取缓存列表视频数据

        isLoadFinish = false;
        BaseRetrofitClient.getInstance().create(SnapVideoApi.APIServer.class).getUserNewsVlogVideoList("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList")
                .compose(new DefaultTransformer<>())
                .subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList") {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        if (null!=skeletonScreen)skeletonScreen.hide();
                    }

                    @Override
                    public void onSuccess(StickerPondBean resBean, boolean fromCache) {

                        // A null response leaves the old items in place. A null bean list leaves
                        // both lists empty, with no header.
                        if (resBean != null) {
                            mList.clear();
                            friendsStoryItems.clear();
                            pageSet = resBean.getPageSet();
                            SharedPreferencesUtils.putString("story_page_set", pageSet);
                            List<StickerVideoBean> tagTypeSelectBean = resBean.getFindRespVoList();

                            if (tagTypeSelectBean != null) {
                                // This is the base offset for positions of items appended by
                                // getTagTypeSelectListMore. It is set from the first page and
                                // advanced by each appended page.
                                totalFriendsStorySize = tagTypeSelectBean.size();

                                friendsStoryItems.add(new FriendsStoryHeader());
                                for (int i = 0; i < tagTypeSelectBean.size(); i++) {
                                    StickerVideoBean sngle = tagTypeSelectBean.get(i);
                                    // mPosition is the bean's index across all loaded pages.
                                    sngle.setmPosition(i);
                                    friendsStoryItems.add(sngle); // 标签列表
                                    mList.add(sngle); // 缓存视频的列表
                                }
                             friendsStoryMultiTypeAdapter.notifyDataSetChanged();
                            }
                        }
                        if (null!=skeletonScreen)skeletonScreen.hide();
                        // iconSecond shows only when the list holds just the header, which happens
                        // when the server returns an empty page. A missing bean list leaves zero
                        // items, and the icon stays hidden.
                        mViewBinding.iconSecond.setVisibility(friendsStoryItems.size()==1?View.VISIBLE:View.GONE);

                    }
                });
    }

    /**
     * Loads the next page with the cursor stored in preferences, appended to the path as a query
     * string. New beans go after the existing items in both lists.
     */
    private void getTagTypeSelectListMore() {//获取缓存列表视频数据
        isLoadFinish = false;
        pageSet = SharedPreferencesUtils.getString("story_page_set");
        BaseRetrofitClient.getInstance().create(SnapVideoApi.APIServer.class).getUserNewsVlogVideoList("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList?" + pageSet)
                .compose(new DefaultTransformer<>())
                .subscribe(new ModelResultObserver<StickerPondBean>() {
                    /**
                     * 错误回调
                     */
                    @Override
                    public void onError(Throwable e) {
                        // The loading footer is stopped before the base error handler runs.
                        isLoadFinish = true;
                        ((MainLayoutBinding)mViewBinding).refreshLayout.finishLoadMore();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(StickerPondBean resBean, boolean fromCache) {

                        if (resBean != null) {
                            pageSet = resBean.getPageSet();

                            SharedPreferencesUtils.putString("story_page_set", pageSet);
                            List<StickerVideoBean> tagTypeSelectBean = resBean.getFindRespVoList();

                            // An empty page only stores the new cursor and stops the footer.
                            if (tagTypeSelectBean != null&&!tagTypeSelectBean.isEmpty()) {

                                // size includes the header, so it is the adapter position of the
                                // first new row. With a header plus 20 rows, insertion starts at
                                // 21.
                                int size= friendsStoryItems.size();
                                for (int i = 0; i < tagTypeSelectBean.size(); i++) {
                                    StickerVideoBean sngle = tagTypeSelectBean.get(i);
                                    // After a first page of 20, this page is numbered 20, 21 and
                                    // so on, and a page of 10 raises totalFriendsStorySize to 30.
                                    sngle.setmPosition(totalFriendsStorySize+i);
                                    friendsStoryItems.add(sngle); // 标签列表
                                    mList.add(sngle); // 缓存视频的列表
                                }
                                totalFriendsStorySize += tagTypeSelectBean.size();
                                friendsStoryMultiTypeAdapter.notifyItemRangeInserted(size,tagTypeSelectBean.size());
                            }
                        }
                        ((MainLayoutBinding)mViewBinding).refreshLayout.finishLoadMore();

                    }
                });
    }

    /**
     * Number of beans across loaded pages; the base for mPosition of appended items.
     */
    private int totalFriendsStorySize;

    /*
     * 主线程
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // Dispatches app-wide MessageEvent types on the main thread. They cover tab switches,
        // fragment refreshes, the upload floating view (13 sending, 14 success, 15 failure with
        // retry, 16 remove), badges, sheet toggles and bottom-bar animation. Any other type is
        // ignored.
        int type = event.getType();
        GALogger.d(TAG, "type    " + type);
        switch (type) {
            case 4:
                setFragment(2);
                clickIndex = 2;
                break;
            case 8:
                if (null!=personalFragment){ // 个人主页刷新数据
                    personalFragment.refreshData();
                }
                TrackEventUtil.getInstance().trackEventByAdjust("ADJUST_EVENT_TOKEN_STORY");
                TrackEventUtil.getInstance().trackEventByFirebase("SendToMyStory_Success");
                Map<String, Object> map = new HashMap<>();
                map.put("eventValue", "SendToMyStory_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("SendToMyStory_Success", map);
                break;
            case 10:
                setFragment(3);
                clickIndex = 3;
                break;
            case 11:
                if (pondFragment != null) {
                    pondFragment.scrollTop();
                    DataManager.getInstance().clearPondData();
                    pondFragment.refreshData(true);
                }
                break;
            case 12:
                setFragment(1);
                clickIndex = 1;
                break;
            case 13:
                FloatingView.get().add().icon(R.mipmap.icon_sending);
                break;
            // A successful upload deletes the local files recorded by sendVideo and shows the
            // success icon. It also clears this user's cached upload and removes the floating view
            // after 3000 ms.
            case 14:
                //删除本地视频文件
                deleteVideo();
                FloatingView.get().add().icon(R.mipmap.icon_sendsuccess);
                SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this), "");

                SampleApplication.runOnUIThread(() -> FloatingView.get().remove(), 3000L);

                break;
            case 15:
                FloatingView.get().add().icon(R.mipmap.icon_sendfalled);
                // Tapping the failure icon retries through sendVideo.
                FloatingView.get().listener(new MagnetViewListener() {
                    @Override
                    public void onRemove(FloatingMagnetView magnetView) {

                    }

                    @Override
                    public void onClick(FloatingMagnetView magnetView) {
                        sendVideo();
                    }
                });
                break;
            case 16:
                FloatingView.get().remove();
                break;
            case 17:
                AddBestFriendModel addBestFriendModel = event.getAddBestFriendModel();
                timeTravelFragment.addBallUser(addBestFriendModel);
                break;
            case 19:
                tvMsgNum.setVisibility(View.GONE);
                break;
            // Toggles the unread sheet. A collapsed sheet snaps back to its standard peek, and a
            // fully closed screen opens it collapsed. An open record sheet blocks both.
            case 20:
                if (isRecordShow) return;
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) { //部分展开
                    FLog.e("deee",bottomSheetBehavior.getPeekHeight() +"===="+screenHeight);
                    vibrator.vibrate(5);
                    bottomSheetBehavior.setPeekHeight(unRead.getHeight() / 2 + 300,true);
                    break;
                }

                if (topSheet.getVisibility() == View.GONE&&topSheet.getAlpha()==0 && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {//隐藏

                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomSheetBehavior.setPeekHeight((int) (unRead.getHeight() / 2 + 300));
                }


                break;
            case 21:
                tvPersonNum.setVisibility(View.VISIBLE);

                break;
            case 22:
                tvPersonNum.setVisibility(View.GONE);
                break;
            case 23:
                if (null!=personalFragment){ // 个人主页刷新数据
                    personalFragment.refreshData();
                }
                break;
            case 24:
                if (null != newRecordFragment) {
                    newRecordFragment.showQAViewAndHideFrame();
                }

                break;
            case 25:

                // Slides the bottom bar out in 200 ms. When the animation ends the bar stays GONE
                // only while tab 2 is showing, so other tabs keep it.
                recordIndex = event.getRecordIndex();


                if (bottom_view_chat.getVisibility() != View.GONE) {
                    Animation outAnimation = AnimUtil.getTranslateAnimation(0.0f, 1.0f, 200);
                    bottom_view_chat.startAnimation(outAnimation);
                    outAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bottom_view_chat.setVisibility(fragmentId==2?View.GONE:View.VISIBLE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                break;
            case 26:
                // Slides the bar back in; it becomes visible at once while the animation plays.
                recordIndex = event.getRecordIndex();

                if (bottom_view_chat.getVisibility() == View.GONE) {
                    Animation outAnimation = AnimUtil.getTranslateAnimation(1.0f, 0.0f, 200);
                    bottom_view_chat.startAnimation(outAnimation);
                    bottom_view_chat.setVisibility(View.VISIBLE);
                }
                break;
            case 27:
                // Requests the contacts permission; handleContactsPermission receives the result.
                mRxPermissions.request(Manifest.permission.READ_CONTACTS)
                        .subscribe(granted -> handleContactsPermission(granted));
                break;
            case 28:
                if (newRecordFragment != null) {
                    newRecordFragment.getVideoInfoData(); // 获取topic
                }
                break;
            case 31:
                setFragment(4);
                clickIndex = 4;
                break;
            // Opens the record-card sheet: loads the holder and hides the fragment's card. It then
            // snaps a collapsed sheet to the standard peek, or opens a closed one when the top
            // sheet is closed too.
            case 32:
                if (wydRecordViewHolder != null) {
                    wydRecordViewHolder.initData();
                }
                newRecordFragment.showOrHideCard(false);
                if (bottomRecordSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    vibrator.vibrate(5);
                    bottomRecordSheetBehavior.setPeekHeight(unRead.getHeight() / 2 + 300,true);
                    wydRecordViewHolder.setViewAgain(0-(recordFrame.getHeight()/2-300));

                } else if (topSheet.getVisibility() == View.GONE&&topSheet.getAlpha()==0 && bottomRecordSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomRecordSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomRecordSheetBehavior.setPeekHeight(unRead.getHeight() / 2 + 300,true);
                }

                break;
            case 33:
                if (event != null) {
                    // The event content is an IM id that the contacts fragment uses to refresh.
                    String imId = event.getContent();
                    if (recentContactsFragment != null) {
                        recentContactsFragment.refreshNIM(imId);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Granted reloads the record fragment's topic data; denied shows the type 5 dialog with an
     * empty item listener. Each outcome sends its own analytics event.
     */
    private void handleContactsPermission(Boolean granted) throws Exception {
        if (granted) {
            MobclickAgent.onEvent(this, "umeng_frog_allPage_impowerContacts_allow");
            if (newRecordFragment != null) {
                newRecordFragment.getVideoInfoData();
            }
        } else {
            new CustomNoStoryDialog(this, 5).saveItemClickLinsener((position, clickedView) -> {}).show();
            MobclickAgent.onEvent(this, "umeng_frog_allPage_impowerContacts_reject");
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_main_old;
    }

    /**
     * Handles only the rel_txl item: opens AddFriendActivity and closes the unread sheet.
     */
    @Override
    public void onItemClick(View item, Object data, int position) {
        if (item.getId() == R.id.rel_txl) {
            AddFriendActivity.startThis(mContext, 1);
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                bottomSheetBehavior.setPeekHeight(0,true);
            }
        }
    }

    /**
     * Runs when a CLEAR_TOP or SINGLE_TOP start reuses this instance. A missing index means tab 1,
     * and isSelTwo is stored before the switch so setFragment can act on it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        int type = intent.getIntExtra("index", 1);
        boolean isRefresh = intent.getBooleanExtra("isRefresh", false);
        isSelTwo = intent.getBooleanExtra("isSelTwo", false);

        switchFragmentType(type, isRefresh);

    }

    /**
     * Shows the tab and records it in clickIndex for the next same-tab check.
     */
    public void switchFragmentType(int type, boolean isRefresh) {
        setFragment(type);


        clickIndex = type;
    }

    /**
     * Registers for events, checking first so repeated starts do not register twice. If this
     * user's last upload state is "0" and cached data exists, shows the failure floating view,
     * which retries on tap.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String status = SharedPreferencesUtils.getString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(this));
        if (!TextUtils.isEmpty(status) && "0".equals(status)) {
            String cacheData = SharedPreferencesUtils.getString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this));
            if (cacheData != null && !"".equals(cacheData)) {

                FloatingView.get().add().icon(R.mipmap.icon_sendfalled);

                FloatingView.get().listener(new MagnetViewListener() {
                    @Override
                    public void onRemove(FloatingMagnetView magnetView) {

                    }

                    @Override
                    public void onClick(FloatingMagnetView magnetView) {
                        sendVideo();
                    }
                });

            }

        }

    }

    /**
     * Uploads the cached video again in sendVideo.
     */
    private VideoPresenter sendToPresenter;

    /**
     * Rebuilds an upload from the JSON cached under VIDEO_LOCAL_CACHE plus the user id and hands
     * it to VideoPresenter. It first posts event 13, which this activity shows as the sending
     * icon. The callback then posts 14 or 15, both handled in onMessageEvent.
     */
    private void sendVideo() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        MobclickAgent.onEvent(MainActivity.this, "umeng_frog_allPage_uploadVideoState_resend");
        EventBus.getDefault().post(new MessageEvent(13));
        String cacheData = SharedPreferencesUtils.getString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this));
        if (cacheData != null && !"".equals(cacheData)) {
            Map map = GsonUtil.getInstance().getServerBean(cacheData, Map.class);
            VideoModel mVideoModel = new VideoModel();
            // Concatenating with "" turns a missing key into the string "null".
            mVideoModel.setUserId("" + map.get("userId"));
            mVideoModel.setDurating("" + map.get("durating"));
            mVideoModel.setVideoDes("" + map.get("videoDes"));
            ArrayList<Object> ids = (ArrayList<Object>) map.get("ids");

            // Without an ids list an empty array is sent.
            String[] strings = new String[0];
            if (null != ids) {
                strings = ids.toArray(new String[ids.size()]);
            }
            String channel = map.get("channel") + "";
            String sendVideoType = map.get("sendVideoType") + "";
            String coordinateQA = map.get("coordinateQA") + "";
            String coordinateUserMention = map.get("coordinateUserMention") + "";
            String coordinateTag = map.get("coordinateTag") + "";
            // Kept in fields so event 14 can delete these files after a successful retry.
            mVideoPath = map.get("mVideoPath") + "";
            mCoverImagePath = map.get("mCoverImagePath") + "";

            boolean QAFlag = (boolean) map.get("QAFlag");
            String correlationType = map.get("correlationType") + "";
            String correlationSubVideoOff = map.get("correlationSubVideoOff") + "";
            String superVideoId = map.get("superVideoId") + "";

            String coordArrJson = map.get("coordinateArrJson") + "";

            SendVideoTypeModel sendVideoTypeModel = null;
            // sendVideoType "0" to "4" picks the upload kind; any other value leaves
            // sendVideoTypeModel null.
            if ("0".equals(sendVideoType)) {//自我vlog
                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog, strings);
            } else if ("1".equals(sendVideoType)) {//自我介绍


                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, strings);
            } else if ("2".equals(sendVideoType)) {//好友

                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, strings);

            } else if ("3".equals(sendVideoType)) {//身边vlog

                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog_pond, strings);
            } else if ("4".equals(sendVideoType)) {//群视频

                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, strings);
            }

            // On success, group channels post a GroupPhotoEvent with the returned coordinates.
            // Other uploads update the saved account's video fields instead.
            if ("groupStartChannel".equals(channel) || "groupStart2Channel".equals(channel) || "groupInviteeChannel".equals(channel) || "groupInvitee2Channel".equals(channel)) {
                sendToPresenter.uploadFile(sendVideoTypeModel,mVideoModel, this, "aliId", mVideoPath, mCoverImagePath, map.get("tagValue") + "",
                        map.get("isFuture") + "",QAFlag,correlationType,correlationSubVideoOff,superVideoId,coordArrJson, new StatusCallback() {
                    @Override
                    public void finish(boolean isSuccess,String coordinateQA,String coordinateUserMention,String coordinateTag , BaseStatusBean object) {

                        if (isSuccess) {
                            EventBus.getDefault().post(new MessageEvent(14));

                            EventBus.getDefault().post(new GroupPhotoEvent<>(coordinateUserMention, coordinateTag, coordinateQA));

                        } else {
                            EventBus.getDefault().post(new MessageEvent(15));
                        }
                    }
                });

            }

            else {
                sendToPresenter.uploadFile(sendVideoTypeModel,mVideoModel, this, "aliId", mVideoPath, mCoverImagePath, map.get("tagValue") + "", map.get("isFuture") + "",
                        QAFlag,correlationType,correlationSubVideoOff,superVideoId,coordArrJson,
                        new StatusCallback() {
                    @Override
                    public void finish(boolean isSuccess,String coordinateQA,String coordinateUserMention,String coordinateTag, BaseStatusBean object) {

                        if (isSuccess) {
                            EventBus.getDefault().post(new MessageEvent(14));
                            final AccountInfo info = AccountManager.getInstance().getAccountInfo();
                            info.setVcrUrl(mVideoModel.getVideoUrl());
                            info.setVcrImgUrl(mVideoModel.getVideoImg());
                            // Sets the account video status to "10" with an empty message before
                            // saving the account.
                            info.setVideoCheckStatus("10");
                            info.setVideoCheckStatusMsg("");
                            AccountManager.getInstance().saveAccountInfoFormModel(info);


                        } else {
                            EventBus.getDefault().post(new MessageEvent(15));
                        }
                    }
                });

            }

        }

    }


    /**
     * Asks the presenter for unread counts; the answer arrives in getIndexMsgUnreadNumberSuccess.
     * Each completed tab switch calls it.
     */
    private void msgAllNum() {
        if (null != mainPresenter) {
            mainPresenter.indexMsgUnreadNumber("");
        }
    }

    /**
     * Tells only the fragment of the visible tab that its parent is shown again; onPause sends the
     * opposite.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BaseFragment  baseFragment= getCurrentFragment();
        if (baseFragment!=null){
            baseFragment.onParentHiddenChanged(false);
        }
    }

    /**
     * Maps fragmentId to its fragment. Returns null for a tab not yet created or an index outside
     * 0–4.
     */
    private  BaseFragment getCurrentFragment() {
        if (fragmentId == 0) {
            return timeTravelFragment;
        }else if (fragmentId == 1) {
            return pondFragment;
        }else if (fragmentId == 2) {
            return newRecordFragment;
        } else if (fragmentId == 3) {
            return recentContactsFragment;
        }else if (fragmentId == 4) {
            return personalFragment;
        }
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseFragment  baseFragment= getCurrentFragment();
        if (baseFragment!=null){
            baseFragment.onParentHiddenChanged(true);
        }
    }

    /**
     * Stores the close time, calls onDestroy on the created tab fragments, then unregisters from
     * EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FLog.e(getClass().getSimpleName() + " : onDestroy");
        SharedPreferencesUtils.putString("appClientCloseTimeStamp", String.valueOf(System.currentTimeMillis()));
        if (timeTravelFragment != null) {
            timeTravelFragment.onDestroy();
        }
        if (recentContactsFragment != null) {
            recentContactsFragment.onDestroy();
        }
        if (newRecordFragment != null) {
            newRecordFragment.onDestroy();
        }

        if (personalFragment != null) {
            personalFragment.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * At creation, updates the video loading status stored in the database through DaoUtils.
     */
    private void setDaoVideoLoadingStatus() {
        DaoUtils.getInstance(SampleApplication.getContext()).updateVideoLoadingStatusToDao();
    }

    /**
     * Hides the bottom bar only on tab 2 after a record event set recordIndex above 0.
     */
    private void isHideBar(int index) {
        if (recordIndex > 0 && index == 2) {
            bottom_view_chat.setVisibility(View.GONE);
        } else {
            bottom_view_chat.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置fragment
     */
    public void setFragment(int fragmentnum) {
        // Returns early when the target is already the selected tab, unless isSelTwo is set.
        // Otherwise one transaction hides every created fragment and then adds the target under
        // its tag on first use, or shows it.
        if (clickIndex == fragmentnum && !isSelTwo) {
            return;
        }


        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragments(transaction);

        fragmentId = fragmentnum;
        setBarImg(fragmentnum);
        isHideBar(fragmentnum);
        switch (fragmentnum) {
            case 0:
                if (timeTravelFragment == null) {
                    timeTravelFragment = new BestFriendFragment();
                    // The tags let onRestoreInstanceState and onActivityResult find these
                    // fragments again.
                    transaction.add(R.id.rl_content, timeTravelFragment, "travel_fragment");
                } else {
                    transaction.show(timeTravelFragment);
                }
                break;

            case 1:
                if (pondFragment == null) {
                    pondFragment = new PondFragment();
                    transaction.add(R.id.rl_content, pondFragment, "pond_fragment");
                } else {
                    transaction.show(pondFragment);
                }
                break;

            case 2:
                if (newRecordFragment == null) {
                    newRecordFragment =  new NewRecordFragment2();
                    transaction.add(R.id.rl_content, newRecordFragment, "record_fragment");
                } else {
                    transaction.show(newRecordFragment);
                }
                break;
            case 3:
                if (recentContactsFragment == null) {
                    recentContactsFragment = new RecentContactsFragment();
                    transaction.add(R.id.rl_content, recentContactsFragment, "recent_fragment");
                } else {
                    transaction.show(recentContactsFragment);
                }
                break;
            case 4:
                if (personalFragment == null) {
                    personalFragment = new PersonalCenterFragment();
                    transaction.add(R.id.rl_content, personalFragment, "personal_fragment");
                } else {
                    transaction.show(personalFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
        // Tab 2 fetches topic data and resumes recording; any other tab hides the topic view and
        // stops recording. The contacts and personal tabs refresh their counts just below.
        if (fragmentnum == 2) {
            FLog.d("jsdfojsadoo",newRecordFragment.isVisible());

            if (newRecordFragment != null) {
                newRecordFragment.getVideoInfoData(); // 获取topic
                newRecordFragment.resumeRecordVideo();

                FLog.e("isSelTwo==" + isSelTwo);
                if (isSelTwo) {
                    // isSelTwo works once: it selects sub-tab 1 and is cleared.
                    newRecordFragment.selTwoTab(1);
                    isSelTwo = false;
                }
            }


        } else {

            if (newRecordFragment != null) {
                newRecordFragment.hideTopicView();
                newRecordFragment.stopRecordVideo();
            }

        }
        if (fragmentnum == 3) {
            if (recentContactsFragment!=null){
                recentContactsFragment.localIndexMsgUnreadNumber();
                recentContactsFragment.barRageViewResume();
            }
        } else {
            if (recentContactsFragment!=null){
                recentContactsFragment.barRageViewPause();
            }
        }
        if (fragmentnum == 4) {
            if (personalFragment!=null){
                personalFragment.localGetUserAccBalance();
                personalFragment.localIndexMsgUnreadNumber();
            }



        }
        msgAllNum();


    }

    /**
     * 返回键：依次关闭顶部和底部弹层，连按两次退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the first open layer in order: top sheet, unread sheet, record sheet. With
        // none open, the first press shows a toast and a second within KEY_DOWN_INTERVAL exits.
        // super is not called for the back key, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (topSheet.getVisibility() == View.VISIBLE) { //添加好友可见
                // closeTopSheet fades the sheet only while the fragment is showing; the container
                // is hidden at once either way.
                if (addFriendFragment != null && addFriendFragment.isVisible() && !addFriendFragment.isHidden())
                    closeTopSheet();
                topSheet.setVisibility(View.GONE);
                topSheet.setAlpha(0);

            } else if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                bottomSheetBehavior.setPeekHeight(0,true);
            }else if (bottomRecordSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                bottomRecordSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                bottomRecordSheetBehavior.setPeekHeight(0,true);
            }else{
                      if (!mIsExit) {
                    mIsExit = true;

                    // 退出
                    Resources resources = mContext.getResources();
                    if (resources != null) {
                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), resources.getString(R.string.retry_to_exist));
                        SharedPreferencesUtils.putString("appClientCloseTimeStamp", String.valueOf(System.currentTimeMillis()));
                    }
                    // 延迟重置退出标记
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's thread and clears the static flag after
                            // KEY_DOWN_INTERVAL.
                            mIsExit = false;
                        }
                    }, KEY_DOWN_INTERVAL);
                } else {
                    TrackEventUtil.getInstance().trackEventByFirebase("Exit_app");
                    // Finishes the MQTT job before AppManager exits the app.
                    MqttJobHelpers.getINSTANCE().jobFinished();
                    AppManager.getInstance().appExit();
                }
            }
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After recreation the fragment manager brings back the tagged fragments, so the fields are
     * re-bound by tag before the saved tab is shown. clickIndex is still -1 at this point, so
     * setFragment does not return early.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager fragmentInstance = getSupportFragmentManager();
        timeTravelFragment = (BestFriendFragment) fragmentInstance.findFragmentByTag("travel_fragment");
        recentContactsFragment = (RecentContactsFragment) fragmentInstance.findFragmentByTag("recent_fragment");
        newRecordFragment = (NewRecordFragment2) fragmentInstance.findFragmentByTag("record_fragment"); // 录制界面
        pondFragment = (PondFragment) fragmentInstance.findFragmentByTag("pond_fragment");
        personalFragment = (PersonalCenterFragment) fragmentInstance.findFragmentByTag("personal_fragment");//个人中心
        setFragment(savedInstanceState.getInt("fragment_id"));

        clickIndex = savedInstanceState.getInt("fragment_id");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the tab index goes into the saved bundle.
        outState.putInt("fragment_id", fragmentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results to the record fragment found by its tag, if present.
        Fragment fragment = mFragmentManager.findFragmentByTag("record_fragment");

        if (null != fragment)
            fragment.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Enables content transitions before super.onCreate. With no saved state it opens the tab from
     * the index extra (1 by default); otherwise onRestoreInstanceState restores the tab.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        YcShareElement.enableContentTransition(this.getApplication());
        super.onCreate(savedInstanceState);
        setDaoVideoLoadingStatus();

        fragmentId = getIntent().getIntExtra("index", 1);
        if (savedInstanceState == null) {
            fragmentId = getIntent().getIntExtra("index", 1);
            setFragment(fragmentId);
            clickIndex = fragmentId;
        }

        FrogWidgetManger.getInstance().logIn(this);
    }

    /**
     * 删除上次存储的Video
     */
    public void deleteVideo() {
        // There is nothing to delete until sendVideo has set the path. The cover is deleted only
        // when its path is non-empty.
        if (mVideoPath == null) {
            return;
        }

        // 判断文件是否存在
        File file = new File(mVideoPath);

        if (file.exists())
            file.delete();
        if (!TextUtils.isEmpty(mCoverImagePath)) {
            // 判断文件是否存在
            File fileCover = new File(mCoverImagePath);
            if (fileCover.exists())
                fileCover.delete();

        }
    }


    /**
     * Passes codes 7257, 10556 and 17261 to the unread view only while isUnReadInto is true. Code
     * 17363 removes card 0 from the record fragment when the record sheet is open, and otherwise
     * from the record-card view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper resultWrapper) {
        if (resultWrapper.getCode() == 7257) {
            if (unreadMessageViewHolder != null&&isUnReadInto) {
                unreadMessageViewHolder.initData(false);
            }
        }else if (resultWrapper.getCode() == 10556) {
            int id=(Integer)resultWrapper.getData();
            FLog.e("MainActivity接收到看完视频的消息");
            if (unreadMessageViewHolder != null&&isUnReadInto) {
                unreadMessageViewHolder.addReadPosition(id);
            }
        }else if (resultWrapper.getCode() == 17261) {
            FLog.e("点击返回按钮了");
            if (unreadMessageViewHolder != null&&isUnReadInto) {
                unreadMessageViewHolder.notifyPosition();
            }
        }else if (resultWrapper.getCode() == 17363) {
            FLog.e("点击sendTo发送箭头后删除卡片");
            if (bottomRecordSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
               newRecordFragment.onRemoveCard(0);

            } else {
                if (wydRecordViewHolder != null) {
                    wydRecordViewHolder.removeCardPosition();
                }
            }
        }
    }
    private boolean isUnReadInto;
    /**
     * Stores the flag that gates the unread relays in onEventMainThread.
     */
    public void friendUnReadCallBack(boolean b) {

        if (b) {
            isUnReadInto=true;
        } else  {
            isUnReadInto=false;
        }
    }

    /**
     * Starts a quick recording in the record fragment if that tab exists.
     */
    public void goShoot(String content) {
        if (newRecordFragment != null) {
            newRecordFragment.onQuickRecord(content);
        }
    }

    /**
     * 从视频页返回时，定位到对应条目并恢复共享元素过渡
     */
    @Override
    public void onActivityReenter(int requestCode, Intent intent) {
        // Copies the returned extras into bundle for the exit callback. For type 111 it postpones
        // the transition, scrolls the story list to the row with the matching video id, and starts
        // the transition on the next pre-draw, once that row can be laid out. Types 222 and 555 go
        // to the pond fragment.
        super.onActivityReenter(requestCode, intent);
        Bundle mReenterState = new Bundle(intent.getExtras());
        // Sets the class loader so the Parcelable bean can be read from the copied bundle.
        mReenterState.setClassLoader(getClass().getClassLoader());

        StickerVideoBean moveBean =  intent.getParcelableExtra("data");

        bundle= mReenterState;
        if (moveBean!=null&&moveBean.getFromType()==111){
            supportPostponeEnterTransition();
            int position=-1;
            for (int i=0;i<friendsStoryItems.size();i++){
                Object studentTestBean=friendsStoryItems.get(i);
                if (studentTestBean instanceof StickerVideoBean&&studentTestBean!=null){
                    StickerVideoBean videoBean=(StickerVideoBean)studentTestBean;
                  if (null != videoBean.getVideoId() && !TextUtils.isEmpty(videoBean.getVideoId()) && videoBean.getVideoId().equals(moveBean.getVideoId())) {
                      //相等取出position
                      position=i;
                      break;
                  }
                }
            }
            if (position!=-1){
                RecyclerView.LayoutManager layoutManager =  ((MainLayoutBinding)mViewBinding).recyclerList.getLayoutManager();

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                linearLayoutManager.scrollToPosition(position);

                isBack = true;
                getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removes itself so it runs once; returning false skips this frame while
                        // the postponed transition starts.
                        getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return false;
                    }
                });
            }

        }else if (moveBean!=null&&moveBean.getFromType()==222){
            FLog.e("sup","1-onActivityReenter");


            if (null != pondFragment) {
                pondFragment.selectShareElement(moveBean, mReenterState);
                isBack = true;
            }
        } else if (moveBean != null && moveBean.getFromType() == 555) {
            FLog.e("sup", "1-onActivityReenter");

            if (null != pondFragment) {
                pondFragment.supSelectShareElement(moveBean, mReenterState);
                isBack = true;
            }
        }




    }


    /**
     * Set once a returning bean has been matched; the exit callback maps elements only when it is
     * true.
     */
    private boolean isBack;

}
