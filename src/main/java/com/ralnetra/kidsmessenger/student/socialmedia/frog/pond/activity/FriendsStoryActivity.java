/*
 * Paged list of friends' stories, loaded through UserVlogRedRequest. Each response returns a
 * paging token that is sent with the next request and also saved to shared preferences. Tapping a
 * row first fetches that user's unread videos, then hands the result and the remaining rows to
 * DataManager before opening SnapVideoMainActivity with a shared-element transition. Shaking a row
 * plays a Lottie overlay, reports a share, vibrates and runs a WydManager animation. While that
 * animation runs, a click-swallowing frame covers the screen. EventBus events can scroll the list
 * or request the next page.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshFrameBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.FriendsStoryNewAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.request.RequestCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.request.UserVlogRedRequest;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.ViewLocation;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.WydManager;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsStoryActivity extends BaseDBActivity<RefreshFrameBinding> implements OnLoadMoreListener, FriendsStoryNewAdapter.OnItemClickListener, FriendsStoryNewAdapter.OnItemShakeListener {
    private FriendsStoryNewAdapter mAdapter;

    private ViewSkeletonScreen skeletonScreen;

    /**
     * Reused for every tap: cleared and refilled with the tapped row and every row after it.
     */
    public ArrayList<StickerVideoBean> dataList1 = new ArrayList<>();
    // DataManager holds its values weakly, so the story videos handed to the player are kept here.
    private StickerPondBean storyVideos;

    private WydManager wydManager;
    private Vibrator vibrator;
    /**
     * Paging token from the last response; it is null before the first load, so that request goes
     * out without one.
     */
    private String pageSet;

    public static void start(Context context) {
        Intent intent = new Intent(context, FriendsStoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Starts with no data. Rows arrive from getTagTypeSelectList, and the review header is
        // added just below.
        mAdapter = new FriendsStoryNewAdapter(null, this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemShakeListener(this);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        // Only load-more paging is active; pull-to-refresh is off, and loading may start even when
        // the list does not fill the screen.
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        mViewBinding.refreshLayout.setOnLoadMoreListener(this);
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        View sup_review = LayoutInflater.from(mContext).inflate(R.layout.item_friends_sup_review, null);
        mAdapter.addHeaderView(sup_review);
        mViewBinding.imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "umeng_frog_camera_friendsSup_recheck_clickExit");
                finish();
            }
        });

        // The skeleton placeholder stays over linearOne until the first successful page hides it.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.linearOne, R.layout.skeleton_layout_friends_story, R.color.color_skeleton_bg3);
        mViewBinding.frameOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener does nothing, but having one makes frameOne clickable. While
                // frameOne is shown during the shake animation, it consumes taps so they don't
                // reach the views beneath.
                return;
            }
        });
    }

    @Override
    protected void initData() {
        getTagTypeSelectList(true);
    }

    /**
     * 获取vlog视频
     **/

    private void getTagTypeSelectList(boolean isRefresh) {
        UserVlogRedRequest.getFriendStoryData(isRefresh, pageSet, new RequestCallback.BaseResultDataCallBack() {
            @Override
            public void getData(Object data) {
                StickerPondBean stickerVideoEntity;
                if (data != null) {
                    stickerVideoEntity = (StickerPondBean) data;

                    mViewBinding.frameThree.setVisibility(View.VISIBLE);
                    mViewBinding.refreshLayout.setVisibility(View.VISIBLE);
                    // Only the first page removes the skeleton and linearTwo; later pages arrive
                    // after they are gone.
                    if (isRefresh && skeletonScreen != null) {
                        skeletonScreen.hide();
                        mViewBinding.linearTwo.setVisibility(View.GONE);
                    }
                    // The token is overwritten from every successful response, so each following
                    // load-more asks for the page after this one.
                    pageSet = stickerVideoEntity.getPageSet();
                    SharedPreferencesUtils.putString("story_page_set", pageSet);
                    ArrayList<StickerVideoBean> data1 = stickerVideoEntity.getFindRespVoList();
                    if (isRefresh) {
                        mAdapter.setNewData(data1);
                        // imageTwo appears only when the first page has zero items.
                        mViewBinding.imageTwo.setVisibility((stickerVideoEntity.getFindRespVoListSize() == 0) ? View.VISIBLE : View.GONE);
                    } else {
                        // Empty follow-up pages add nothing, but the spinner is still finished.
                        if (stickerVideoEntity.getFindRespVoListSize() > 0) {
                            mAdapter.addData(stickerVideoEntity.getFindRespVoList());
                        }
                        mViewBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // With null data nothing changes in the list; only the matching refresh or
                    // load-more indicator is stopped.
                    if (isRefresh) {
                        mViewBinding.refreshLayout.finishRefresh();
                    } else {
                        mViewBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("ViewAgain_CameraStPage_FriendSup", getClass().getSimpleName());
    }


    public void mobShare(String storyId) {
        UserVlogRedRequest.mobShare(storyId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper event) {
        // Code 4256 carries a list position. The scroll target adds 3 when the "is_pond_sup" flag
        // is set, otherwise 2: position 5 scrolls to 8 or to 7.
        if (event.getCode() == 4256) {
            int position = (Integer) event.getData();
            boolean isHas = SharedPreferencesUtils.getBoolean("is_pond_sup", false);
            mViewBinding.recyclerView.scrollToPosition(position + (isHas ? 3 : 2));
        } else if (event.getCode() == 7257) {
            // Code 7257 loads the next page, exactly like onLoadMore.
            getTagTypeSelectList(false);
        }
    }

    @Override
    public void onItemClick(View view, StickerVideoBean bean, View heaView, LottieAnimationView lottiePlayWyd, int positon, View iv_simile) {
        MobclickAgent.onEvent(mContext, "umeng_frog_camera_friendsSup_recheck_clickHeadPortrait");
        // positon indexes the adapter's data list; the same index is used below to slice the rows
        // and is sent as "currentPosition".
        final StickerVideoBean tagSubBean = (StickerVideoBean) mAdapter.getData().get(positon);
        // The player opens only after this request succeeds. On error, just the Lottie overlay is
        // reset and the screen stays put.
        BaseRetrofitClient.getInstance().create(SnapVideoApi.APIServer.class).getUserUnreadVlogVideoList(tagSubBean.getVideoUserId(), tagSubBean.getVideoId())
                .compose(new DefaultTransformer<StickerPondBean>()).subscribe(new DisposableObserver<StickerPondBean>() {
            @Override
            public void onNext(StickerPondBean bean) {
                SharedPreferencesUtils.putString("user_page_set", bean.getPageSet());
                dataList1.clear();
                // Copies the rows from the tapped one to the end. With 10 rows and positon 3, rows
                // 3 to 9 (seven items) are handed to the player.
                dataList1.addAll(mAdapter.getData().subList(positon, mAdapter.getData().size()));
                DataManager.getInstance().putData(DataManager.SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA, dataList1);
                storyVideos = bean;
                DataManager.getInstance().putData(DataManager.SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA, bean);

                Intent intent = new Intent(heaView.getContext(), SnapVideoMainActivity.class);
                intent.putExtra("currentPosition", positon);
                intent.putExtra("videoImg", tagSubBean.getVideoImg());
                intent.putExtra("isShowBG", false);
                intent.putExtra("canClickHeadView", true);
                intent.putExtra("isVisi", false);
                intent.putExtra("isFuture", false);
                intent.putExtra("isCenter", false);
                intent.putExtra("from_type", 111);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //5.0
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(FriendsStoryActivity.this, heaView, tagSubBean.getVideoId());
                    startActivity(intent, options.toBundle());
                } else {
                    //直接启动，会执行默认的动画
                    startActivity(intent);
                }
                // The overlay is reset only after the launch, so the animation runs while the
                // request is in flight.
                lottiePlayWyd.cancelAnimation();
                lottiePlayWyd.setProgress(0f);
                lottiePlayWyd.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                FLog.e("getUserUnreadVlogVideoList error===" + e);
                lottiePlayWyd.cancelAnimation();
                lottiePlayWyd.setProgress(0f);
                lottiePlayWyd.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onItemShake(View heaView, ImageView iv_simile, int position, LottieAnimationView lottiePlayWyd, ViewLocation viewLocation) {
        MobclickAgent.onEvent(mContext, "umeng_frog_camera_friendsSup_recheck_clickWyd");
        TrackEventUtil.getInstance().trackEventByAdjust("hy1yuy");
        TrackEventUtil.getInstance().trackEventByFirebase("SendWhatsUp_Success");
        Map<String, Object> values = new HashMap<>();
        values.put("eventValue", "SendWhatsUp_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("SendWhatsUp_Success", values);
        TrackEventUtil.getInstance().trackScreensByFirebase("WydAnimation_CameraStPage_FriendSup_ViewAgain", getClass().getSimpleName());
        // position indexes the adapter data, and the user id of that row is the one reported by
        // mobShare.
        final StickerVideoBean tagSubBean = (StickerVideoBean) mAdapter.getData().get(position);
        FLog.e("tagSubBean===" + tagSubBean.getVideoUserId() + "====" + position);
        heaView.setVisibility(View.GONE);
        lottiePlayWyd.setVisibility(View.VISIBLE);
        // Old listeners are cleared before adding a new one. Otherwise repeated shakes on the same
        // view would stack listeners, each one restoring heaView.
        lottiePlayWyd.removeAllAnimatorListeners();
        lottiePlayWyd.playAnimation();
        lottiePlayWyd.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation finishes, the Lottie view is swapped back for the head view
                // hidden above.
                lottiePlayWyd.setVisibility(View.GONE);
                heaView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mobShare(tagSubBean.getVideoUserId());
        // Vibrates for 5 milliseconds.
        vibrator.vibrate(5);
        // Blocks touches until WydManager reports the end of its animation.
        mViewBinding.frameOne.setVisibility(View.VISIBLE);
        // The drawing cache gives a bitmap of the emoji view's current content; the bitmap is
        // taken before the cache is turned off again.
        iv_simile.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(iv_simile.getDrawingCache());
        iv_simile.setDrawingCacheEnabled(false);
        // The dp_90 dimension, converted to pixels and truncated to int, is the animation radius.
        int radius = (int) (getResources().getDimension(R.dimen.dp_90));
        // Built once and reused, so the end listener that hides frameOne is registered only the
        // first time.
        if (wydManager == null) {
            wydManager = new WydManager(FriendsStoryActivity.this, mViewBinding.frameTwo);
            wydManager.setOnAnimEndListener(new WydManager.OnAnimEndListener() {
                @Override
                public void animEnd() {
                    mViewBinding.frameOne.setVisibility(View.GONE);
                }
            });
        }
        // Each shake restarts the animation from the shaken row's location, using the new bitmap.
        wydManager.initView(viewLocation, radius, bitmap);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested with the token stored from the previous response.
        getTagTypeSelectList(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_friends_story;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns the top edge of the window's visible display frame, in pixels. This is the space
     * taken above the content, such as the status bar when it is showing.
     */
    public int statusHeight() {
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
