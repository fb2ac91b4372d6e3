/*
 * Shows the user's best friends as avatar balls inside a pool view that rolls with the device's
 * tilt, plus three fixed balls: a leaderboard button, an add-friend button and a count badge.
 * initView starts an in-app review request and asks the presenter for the friend list, then
 * getIndexFriendListInfoSuccess rebuilds the balls. addBallUser and removeFriend add or drop
 * single balls and keep maxCount in step. The accelerometer listener is registered in onResume and
 * removed in onPause, and start and stop are forwarded to the ball view. Long-pressing an avatar
 * opens a dialog whose callback deletes the friend on the server and drops the ball on success.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.fragment;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PoolBallBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.contract.LeaderBoardContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.presenter.LeaderBoardPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.RankBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.RankCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.MultiPeopleGuideDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BestFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.BestFriendPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.BestFriendContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.BestFriendModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.FriendListActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomBestFriendFillDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomBestFriendListDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomBestFriendNullDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.ReachedLimtDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.ScreenUtil;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.AddBestFriendModel;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BestFriendFragment extends BaseDBFragment<PoolBallBinding> implements BestFriendContract.View, View.OnClickListener,
        ViewClickHelper.Action1<View>, LeaderBoardContract.View {

    /**
     * Set only through setPresenter; refreshFriend dereferences it, so it must be set before
     * initView runs.
     */
    private BestFriendPresenter presenter;
    private MainActivity mainActivity;
    /**
     * Friend count reported by the server. It picks the badge image and the dialog the badge
     * opens, while maxCount is derived from the length of the returned list instead.
     */
    private int bestFriendUserSize;


    /**
     * Turns tilt into impulses on the balls, sending one only when the truncated readings change.
     */
    private final SensorEventListener listerner = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // 采集加速度数据变化
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The cast truncates toward zero, and the y reading is doubled first, so values of
                // 3.7 and -1.4 give X = 3 and Y = -2 (from -2.8).
                int X = (int) (event.values[0]);
                int Y = (int) (event.values[1] * 2);

                // A steady tilt sends no further impulse. A first reading that truncates to 0,0
                // sends nothing either, because lastX and lastY start at zero.
                if (lastX != X || lastY != Y) {
                    // X is negated before being passed, so the example above calls
                    // rockBallByImpulse(-3, -2).
                    mViewBinding.poolBall.getBallView().rockBallByImpulse(-X, Y);
                }

                lastX = X;
                lastY = Y;
            }
        }
    };
    private SensorManager mSensorManager;
    private Sensor mDefaultSensor;
    /**
     * Truncated readings from the previous event, compared against each new one.
     */
    private int lastX, lastY;
    /**
     * Remaining best-friend slots. A loaded list sets 19 less its size, addBallUser takes one more,
     * and removeFriend gives one back. Adding is allowed while the value is zero or more, so
     * loading 5 friends leaves 14 and loading 20 leaves -1, which blocks adding.
     */
    private int maxCount = 19;
    /**
     * Created on the first tap of the title and reused afterwards.
     */
    private MultiPeopleGuideDialog multiPeopleGuideDialog;
    /**
     * Holds the most recently opened leaderboard sheet so the presenter callbacks at the end can
     * feed it; null until the leaderboard is first opened.
     */
    private RankBottomSheetDialog rankBottomSheetDialog;

    /**
     * Filled by the injection annotation rather than in this class, so each use checks it for
     * null.
     */
    @InjectPresenter
    LeaderBoardPresenter leaderBoardPresenter;

    @Override
    protected void initView(View view) {
        // Starts the in-app review request early so a ReviewInfo may be ready by the time
        // addBallUser runs.
        manager = ReviewManagerFactory.create(mainActivity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewFlowComplete(task));

        ViewClickHelper.setOnClickListeners(this,
                mViewBinding.imageCover,
                mViewBinding.textLabel
        );

        // The sensor is only looked up here; the listener is attached in onResume.
        mSensorManager = (SensorManager) mainActivity.getSystemService(Context.SENSOR_SERVICE);
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // The result arrives in getIndexFriendListInfoSuccess or getIndexFriendListInfoError.
        refreshFriend();
    }

    /**
     * Badge images indexed by friend count: 30 entries, index 0 to 29, and counts of 29 or more
     * all use the last one.
     */
    private final int[] bestFriendNumberResource = {
            R.mipmap.icon_best_friend_00,
            R.mipmap.icon_best_friend_01,
            R.mipmap.icon_best_friend_02,
            R.mipmap.icon_best_friend_03,
            R.mipmap.icon_best_friend_04,
            R.mipmap.icon_best_friend_05,
            R.mipmap.icon_best_friend_06,
            R.mipmap.icon_best_friend_07,
            R.mipmap.icon_best_friend_08,
            R.mipmap.icon_best_friend_09,
            R.mipmap.icon_best_friend_10,
            R.mipmap.icon_best_friend_11,
            R.mipmap.icon_best_friend_12,
            R.mipmap.icon_best_friend_13,
            R.mipmap.icon_best_friend_14,
            R.mipmap.icon_best_friend_15,
            R.mipmap.icon_best_friend_16,
            R.mipmap.icon_best_friend_17,
            R.mipmap.icon_best_friend_18,
            R.mipmap.icon_best_friend_19,
            R.mipmap.icon_best_friend_20,
            R.mipmap.icon_best_friend_21,
            R.mipmap.icon_best_friend_22,
            R.mipmap.icon_best_friend_23,
            R.mipmap.icon_best_friend_24,
            R.mipmap.icon_best_friend_25,
            R.mipmap.icon_best_friend_26,
            R.mipmap.icon_best_friend_27,
            R.mipmap.icon_best_friend_28,
            R.mipmap.icon_best_friend_29
    };

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_best_friend;
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast, so this fragment must be attached to a MainActivity; dialogs, views
        // and the sensor manager are all built on this reference.
        mainActivity = (MainActivity) getActivity();
        // The new presenter is not kept here; the presenter field is assigned only through
        // setPresenter.
        new BestFriendPresenter(this, new BestFriendModle());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so readings stop while the screen is not in
        // front.
        mSensorManager.unregisterListener(listerner);
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("BestFriend", this.getClass().getSimpleName());
        // Each resume registers the same listener object again, at the UI delay rate.
        mSensorManager.registerListener(listerner, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwards the lifecycle so the ball view's own work runs only between onStart and onStop.
        mViewBinding.poolBall.getBallView().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewBinding.poolBall.getBallView().onStop();
    }

    /**
     * Every view this fragment adds to the pool. A new friend list removes each recorded view from
     * the ball view before adding new ones.
     */
    private List<View> ballViews = new ArrayList<>();

    /**
     * Public so the host can reload the balls; presenter must already be set.
     */
    public void refreshFriend() {
        presenter.getIndexFriendListInfo();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void snatchLampSuccess(SnatchModel.Result result) {
        // A true flag plays the full-screen animation dialog; otherwise only a toast is shown.
        if (result.isSnatchFlag()) {
            initSnatchLampPlayDialog();
        } else {
            ToastUtil.longShow("Almost! The button will be on soon. Ready to start again?");
        }
    }

    @Override
    public void snatchLampError() {

    }

    @Override
    public void onClick(View v) {
        // Drops taps that ClickUtils reports as too soon after the previous one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_title:
                // Built lazily with the named animation asset and reused for later taps.
                if (multiPeopleGuideDialog == null) {
                    multiPeopleGuideDialog = new MultiPeopleGuideDialog(getContext(), "bestfriendtitle.pag");
                }
                multiPeopleGuideDialog.show();
                break;
            case R.id.tv_matching:
                // Passes 1 to AddFriendActivity and logs an analytics event.
                AddFriendActivity.startThis(getContext(), 1);
                MobclickAgent.onEvent(getContext(), "umeng_frog_bestFriend_clickAddFriend");
                break;
            default:
                break;
        }
    }

    /**
     * Built on first use in initSnatchLampPlayDialog and reused, so its window settings are
     * applied only once.
     */
    Dialog gift_play_dialog = null;

    /**
     * Reads the friend record id from the ball's tag and opens the fill dialog, whose callback
     * hands the id and ball to delBestFriend. Returning true consumes the long press, so no click
     * follows it.
     */
    private boolean showBallFillDialog(RoundedImageView imageView, View view) {
        new CustomBestFriendFillDialog(mainActivity, 1, (Long) view.getTag(R.id.best_friend_ball_tag_Id), imageView)
                .saveItemClickLinsener((code, title) -> delBestFriend(code, title))
                .show();

        return true;
    }

    /**
     * Sends the delete request on an IO thread and handles the reply on the main thread. The
     * response passes through ServerExceptionMap, and stream errors are recovered with
     * ModelExceptionMap before the observer sees them.
     */
    private void delBestFriend(Long code, View view) {
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .delBestFriend(code)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(BaseBean result, boolean cache) {
                        // Only a non-null reply with state code 0 removes the ball, which also
                        // gives a slot back to maxCount.
                        if (result != null && result.state.code == 0) {
                            removeFriend(view);
                        }
                    }
                });
    }

    /**
     * A new sheet is built and stored on each call, so later presenter callbacks update the sheet
     * that is currently open.
     */
    private void showLeaderboard() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_bestFriend_clickLeaderboard");
        TrackEventUtil.getInstance().trackScreensByFirebase("Leaderboard_BestFriend", this.getClass().getSimpleName());
        rankBottomSheetDialog = new RankBottomSheetDialog();
        rankBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "RankBottomSheetDialog");
        // Load-more requests from the sheet go to the leaderboard presenter. It replies through
        // the success, no-more or error callbacks at the end of this class.
        rankBottomSheetDialog.setListener(new RankCallBack() {
            @Override
            public void getUserAddFriendLeaderboardListMore() {
                if (leaderBoardPresenter != null) {
                    leaderBoardPresenter.getUserAddFriendLeaderboardListMore();
                }
            }
        });
        // Requests the first page right after showing; the sheet is filled when the success
        // callback arrives.
        if (leaderBoardPresenter != null) {
            leaderBoardPresenter.getUserAddFriendLeaderboardList();
        }
    }

    private void shakeAndShowLeaderboard(View v) {
        // Shakes the tapped ball first and opens the sheet 250 ms later, so the shake is visible
        // before the sheet covers it.
        AnimationUtils.shake(v, 50, 4);

        v.postDelayed(() -> {
            showLeaderboard();
        }, 250);
    }

    /**
     * Creates the full-screen, non-cancelable dialog once. Every call then shows it and plays the
     * animation, and the dialog is dismissed when the animation ends.
     */
    private void initSnatchLampPlayDialog() {
        if (gift_play_dialog == null) {
            gift_play_dialog = new Dialog(mainActivity, R.style.SnatchLampDialog);
            gift_play_dialog.setCancelable(false);
            gift_play_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_commen_time_travel, null);
            gift_play_dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = gift_play_dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.x = 0;
            // The window's y offset is set to the display height before the attributes are
            // applied.
            attributes.y = mainActivity.getWindowManager().getDefaultDisplay().getHeight();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            gift_play_dialog.onWindowAttributesChanged(attributes);
            gift_play_dialog.setCanceledOnTouchOutside(false);
        }
        gift_play_dialog.show();
        final LottieAnimationView animationView = (LottieAnimationView) gift_play_dialog.findViewById(R.id.animation_view);
        // The dialog and its animation view are reused, so listeners from an earlier show are
        // cleared; without this each show would add another end listener.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Resets the animation to frame zero so the next show starts from the beginning.
                animationView.cancelAnimation();
                animationView.setProgress(0);
                gift_play_dialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Loads and plays the animation 500 ms after the dialog appears. The synchronous asset
        // load runs in the posted runnable, and any exception is only printed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    animationView.setRenderMode(RenderMode.HARDWARE);
                    LottieComposition composition = LottieComposition.Factory.fromFileSync(mainActivity, "snatch_lamp_01.json");
                    animationView.setComposition(composition);
                    animationView.playAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);


    }

    /**
     * Set by onReviewFlowComplete when the review request succeeds, and null otherwise;
     * addBallUser skips the review flow while it is null.
     */
    ReviewInfo reviewInfo;
    ReviewManager manager;

    /**
     * Opens the friend list while maxCount is zero or more. At -1 the limit dialog is shown
     * instead, with a callback that does nothing.
     */
    private void onAddFriendClick(View v) {
        if (maxCount >= 0) {
            FriendListActivity.startThis(mainActivity);
        } else {
            new ReachedLimtDialog(mainActivity, 0).saveItemClickLinsener((code, view) -> {
            }).show();
        }
    }

    /**
     * Opened from the count badge when the server reports at least one friend; both badge dialogs
     * log the same event.
     */
    private void showBestFriendListDialog(View v) {
        MobclickAgent.onEvent(mainActivity, "frog_click_10_more_counts");
        new CustomBestFriendListDialog(mainActivity).show();
    }

    /**
     * Opened from the count badge when the reported count is zero or less.
     */
    private void showBestFriendNullDialog(View v) {
        MobclickAgent.onEvent(mainActivity, "frog_click_10_more_counts");
        new CustomBestFriendNullDialog(mainActivity).show();
    }

    /**
     * Keeps the ReviewInfo for addBallUser; a failed request is only logged.
     */
    private void onReviewFlowComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewInfo = task.getResult();
        } else {
            GALogger.d("Mengxh", "Connection failed");
        }
    }

    /**
     * Gives a slot back and removes the ball from the ball view; the view is not taken out of
     * ballViews here.
     */
    private void removeFriend(View view) {
        maxCount++;
        mViewBinding.poolBall.getBallView().removeBall(view);
    }

    /**
     * Adds one avatar ball for a newly added friend and records the success with several analytics
     * calls. It also launches the in-app review flow when a ReviewInfo is ready.
     */
    public void addBallUser(AddBestFriendModel model) {
        // The decrement stops at -1. From 0 it goes to -1, and later adds leave it at -1, which
        // keeps onAddFriendClick showing the limit dialog.
        if (maxCount >= 0) {
            maxCount--;
        }
        TrackEventUtil.getInstance().trackEventByAdjust("qlppjd");
        TrackEventUtil.getInstance().trackEventByFirebase("AddToBestFriendList_Success");
        Map<String, Object> map = new HashMap<>();
        map.put("eventValue", "AddToBestFriendList_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("AddToBestFriendList_Success", map);
        TrackEventUtil.getInstance().trackScreensByFirebase("AddToBestFriendList_BestFriend", this.getClass().getSimpleName());

        // Avatar balls are 80 dp square and are placed centered at the top of the pool.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ScreenUtil.dip2px(80),
                ScreenUtil.dip2px(80));
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        final RoundedImageView imageView = new RoundedImageView(mainActivity);
        // #14FFFFFF is ARGB white with a low alpha byte, giving a faint outline.
        imageView.setBorderColor(Color.parseColor("#14FFFFFF"));
        imageView.setBorderWidth(R.dimen.space_01);
        imageView.setCornerRadius(R.dimen.space_40);

        // Loads through the application context and shows the default head image while loading and
        // on error.
        Glide.with(SampleApplication.getContext())
                .load(model.getHeadImgUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_head_default)
                        .error(R.mipmap.icon_head_default)
                )
                .into(imageView);
        // These tag keys differ from the child keys used by balls built in
        // getIndexFriendListInfoSuccess; each ball's handlers read their own keys.
        imageView.setTag(R.id.best_friend_ball_tag_friendUserId, model.getFriendUserId());
        imageView.setTag(R.id.best_friend_ball_tag_Id, model.getId());
        imageView.setTag(R.id.circle_tag, true);
        mViewBinding.poolBall.addView(imageView, layoutParams);
        ballViews.add(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String simulationsId = (String) v.getTag(R.id.best_friend_ball_tag_friendUserId);
                // Tapping one's own avatar does nothing; any other id opens that user's profile.
                if (!AccountManager.getUserId(getContext()).equals(simulationsId)) {
                    PersonalOtherActivity.startThis(mainActivity, simulationsId, false, false);
                }
            }
        });
        // A long press opens the delete dialog through showBallFillDialog, which reads the id
        // stored under best_friend_ball_tag_Id.
        imageView.setOnLongClickListener(v -> showBallFillDialog(imageView, v));
        // the review flow can only be launched once its request has delivered a ReviewInfo
        if (reviewInfo != null) {
            // Runs on every add while the stored ReviewInfo exists; the completion is only logged.
            Task<Void> flow = manager.launchReviewFlow(mainActivity, reviewInfo);
            flow.addOnCompleteListener(task -> {
                GALogger.d("Mengxh", "Successful");
            });
        }
    }

    @Override
    public void getIndexFriendListInfoError() {

    }

    @Override
    public void getIndexFriendListInfoSuccess(BestFriendModel model) {
        if (model == null) {
            return;
        }

        // Removes every previously added view from the ball view so a refresh does not stack
        // duplicates.
        if (ballViews.size() > 0) {
            for (int i = 0; i < ballViews.size(); i++) {
                mViewBinding.poolBall.getBallView().removeBall(ballViews.get(i));
            }
        }
        bestFriendUserSize = model.getBestFriendUserSize();

        FrameLayout.LayoutParams addFriendLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addFriendLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        ImageView rankImageView = new ImageView(mainActivity);
        rankImageView.setImageResource(R.mipmap.icon_best_friend_rank);
        // The rank ball is the only view here tagged false under circle_tag; all other balls are
        // tagged true.
        rankImageView.setTag(R.id.circle_tag, false);
        mViewBinding.poolBall.addView(rankImageView, addFriendLayoutParams);
        ballViews.add(rankImageView);

        // A tap shakes the rank ball and then opens the leaderboard sheet.
        rankImageView.setOnClickListener(v -> shakeAndShowLeaderboard(v));

        FrameLayout.LayoutParams addFriendLayoutParams00 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addFriendLayoutParams00.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        ImageView addFriendImageView = new ImageView(mainActivity);
        addFriendImageView.setImageResource(R.mipmap.icon_best_friend_addf);
        addFriendImageView.setTag(R.id.circle_tag, true);
        mViewBinding.poolBall.addView(addFriendImageView, addFriendLayoutParams00);
        ballViews.add(addFriendImageView);

        // A tap checks maxCount before opening the friend list.
        addFriendImageView.setOnClickListener(v -> onAddFriendClick(v));

        FrameLayout.LayoutParams addFriendLayoutParams01 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addFriendLayoutParams01.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        ImageView numberImageView = new ImageView(mainActivity);
        // Counts 0 to 28 index the array directly, and 29 or more use the last entry. So a count
        // of 5 shows icon 05 and a count of 40 shows icon 29.
        if (bestFriendUserSize < 29) {
            numberImageView.setImageResource(bestFriendNumberResource[bestFriendUserSize]);
        } else {
            numberImageView.setImageResource(bestFriendNumberResource[bestFriendNumberResource.length - 1]);
        }
        numberImageView.setTag(R.id.circle_tag, true);
        mViewBinding.poolBall.addView(numberImageView, addFriendLayoutParams01);
        ballViews.add(numberImageView);

        // A positive count makes the badge open the list dialog; otherwise it opens the
        // empty-state dialog.
        if (bestFriendUserSize > 0) {
            numberImageView.setOnClickListener(v -> showBestFriendListDialog(v));
        } else {
            numberImageView.setOnClickListener(v -> showBestFriendNullDialog(v));
        }

        List<BestFriendBean> bestFriendList = model.getBestFriendUserInfoList();
        if (bestFriendList != null) {
            // Slots are reset from the list length, not from bestFriendUserSize; a null list
            // leaves maxCount as it was.
            maxCount = 19 - bestFriendList.size();
            for (int i = 0; i < bestFriendList.size(); i++) {
                BestFriendBean bestFriendNew = bestFriendList.get(i);
                // Each avatar ball is posted through runOnUIThread with 150 instead of being added
                // inline. The per-iteration local bestFriendNew gives each runnable its own
                // friend.
                SampleApplication.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logs one analytics event per avatar ball built.
                        MobclickAgent.onEvent(mainActivity, "frog_click_add_best_friend_counts");
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ScreenUtil.dip2px(80),
                                ScreenUtil.dip2px(80));
                        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

                        final RoundedImageView imageView = new RoundedImageView(mainActivity);
                        imageView.setBorderColor(Color.parseColor("#14FFFFFF"));
                        imageView.setBorderWidth(R.dimen.space_01);
                        imageView.setCornerRadius(R.dimen.dp_40);
                        Glide.with(SampleApplication.getContext())
                                .load(bestFriendNew.getHeadImgUrl())
                                .apply(new RequestOptions().centerInside().placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default))
                                .into(imageView);
                        // Stored under the child tag keys that this ball's click and long-press
                        // handlers read back.
                        imageView.setTag(R.id.best_friend_ball_tag_child_Id, bestFriendNew.getId());
                        imageView.setTag(R.id.best_friend_ball_tag_child_friendUserId, bestFriendNew.getFriendUserId());
                        imageView.setTag(R.id.circle_tag, true);
                        mViewBinding.poolBall.addView(imageView, layoutParams);
                        ballViews.add(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(mainActivity, "frog_click_best_friend_counts");
                                MobclickAgent.onEvent(getContext(), "umeng_frog_bestFriend_clickHeadPortrait");
                                String simulationsId = (String) v.getTag(R.id.best_friend_ball_tag_child_friendUserId);
                                // As in addBallUser, one's own id is skipped. Other ids open the
                                // profile, with an entry label passed as the last argument.
                                if (!AccountManager.getUserId(getContext()).equals(simulationsId)) {
                                    PersonalOtherActivity.startThis(mainActivity, simulationsId, false, false, "Enter_BestFriend");
                                }
                            }
                        });
                        imageView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Uses the same delete path as showBallFillDialog, but reads the
                                // record id from the child tag key.
                                new CustomBestFriendFillDialog(mainActivity, 1, (Long) v.getTag(R.id.best_friend_ball_tag_child_Id), imageView)
                                        .saveItemClickLinsener((code, title) -> delBestFriend(code, title))
                                        .show();
                                return true;
                            }
                        });
                    }
                }, 150);
            }
        }
    }

    @Override
    public void setPresenter(@Nullable BestFriendContract.Presenter presenter) {
        // The argument is cast to the concrete presenter, so only a BestFriendPresenter may be
        // passed.
        this.presenter = (BestFriendPresenter) presenter;
    }

    @Override
    public void getUserAddFriendLeaderboardListSuccess(List<RankContentBean> profields, boolean haveMore, boolean flushData) {
        if (rankBottomSheetDialog != null) {
            rankBottomSheetDialog.setData(profields, haveMore, flushData);
        }
    }

    @Override
    public void getUserAddFriendLeaderboardListNoMore() {
        if (rankBottomSheetDialog != null) {
            rankBottomSheetDialog.setLoading(false);
        }
    }

    @Override
    public void getUserAddFriendLeaderboardListError() {
        if (rankBottomSheetDialog != null) {
            rankBottomSheetDialog.setLoading(false);
        }
    }
}
