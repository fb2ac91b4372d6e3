/*
 * Shows the received likes as a two-column grid loaded through AttitudePresenter with the query
 * type vote_video, with pull-to-refresh, paging on scroll, a skeleton placeholder and an empty
 * view. The first load and each refresh go through initList, and further pages go through
 * LoadMore. The presenter answers through getGiftsSuccess, getGiftsNoMore or getGiftsError, which
 * clear the busy flags. The isLoadingData flag is shared by list loads and play taps, so a pending
 * list load blocks play taps and a pending video fetch blocks list loads; isLoading guards paging
 * alone. A play tap fetches the video and either expands it in place into relationVideoLayout
 * through a ViewsTransitionAnimator or hands it to SnapVideoMainActivity through DataManager, and
 * thanks taps go through SendExpressionPresenter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RelationListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.MsgGiftsAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttitudeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttitudeContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.SendExpressionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttitudePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.SendExpressionPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.SnapRelationAddBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.EasyBlur;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemGridDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.FrogRecyclerViewScrollListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//收到的赞
public class LikeListFragment
        extends BaseDBFragment<RelationListBinding>
        implements AttitudeContract.View, SendExpressionContract.View, SnapRelationVideoFrameLayout.OnRelationContentStatusListener {
    private static final String TAG = LikeListFragment.class.getSimpleName();
    /**
     * Two-column grid manager, kept so the scroll listener can read its positions for paging.
     */
    private GridLayoutManager mManager;
    private MsgGiftsAdapter giftsAdapter;
    /**
     * Busy flag for paging only: set just before LoadMore and reported to the scroll listener
     * through isLoading(), so no second page is requested until getGiftsNoMore, getGiftsError or
     * stopPulling clears it.
     */
    private boolean isLoading = false;
    /**
     * Sent with every list, page, video and thanks request made from this screen.
     */
    private final String queryType = "vote_video";
    //将要播放的视频列表
    public List<StickerVideoBean> likeVideoList = new ArrayList<>();
    //是否正在加载数据
    private boolean isLoadingData;
    @InjectPresenter
    private AttitudePresenter attitudePresenter;
    /**
     * Animates between a grid cell's image and relationVideoLayout, keyed by adapter position, and
     * reports progress to applyImageAnimationState.
     */
    private ViewsTransitionAnimator<Integer> listAnimator;
    @InjectPresenter
    SendExpressionPresenter sendExpressionPresenter;

    /**
     * Placeholder rows shown over the recycler view; they are hidden only when a success reports
     * an initial list.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;


    /**
     * Closes the host activity unless it is already destroyed, so a late click does not finish a
     * dead activity twice.
     */
    private void finishActivity(View view) {
        if (!getActivity().isDestroyed()) {
            getActivity().finish();
        }
    }

    /**
     * Pull-to-refresh path; it goes through initList, so a refresh during a pending load is
     * dropped and the spinner is stopped when that load ends.
     */
    private void refreshList() {
        initList(true);
    }

    /**
     * The position runs from 0 for the grid to 1 for the expanded video. For example, 0.5 on the
     * way in gives alpha 0.5, keeps the video layout visible and disables refresh. 0 while leaving
     * hides the layout, releases the player and re-enables refresh. 0 while entering falls into
     * the else branch and also disables refresh.
     */
    private void applyImageAnimationState(float position, boolean isLeaving) {

        mViewBinding.root.setAlpha(position);
        mViewBinding.relationVideoLayout.setVisibility(position == 0 && isLeaving ? View.INVISIBLE : View.VISIBLE);
        // The player is released only when the exit has fully finished, not while frames of the
        // exit are still showing.
        if (isLeaving && position == 0) {  //列表状态
            //销毁视频
            mViewBinding.relationVideoLayout.mVideoView.release();
            //允许刷新
            mViewBinding.refreshLayout.setEnabled(true);
        } else if (position == 1) {//展开状态
            //显示
            mViewBinding.root.setVisibility(View.VISIBLE);
        } else {
            //禁止刷新
            mViewBinding.refreshLayout.setEnabled(false);
        }


    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    private void sendThanks(View view) {
        // The adapter stores this item's video data as a String under R.id.body_tag on the thanks
        // view; the same tag id holds other types on other views, so each listener casts to its
        // own type.
        String videoData = (String) view.getTag(R.id.body_tag);
        if (sendExpressionPresenter != null) {
            // Sends the type user_thank with the amount 0 for this item's video; success comes
            // back in sendExpressionSuccess.
            sendExpressionPresenter.sendExpression("user_thank", 0, queryType, videoData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper resultWrapper) {
        // Only result code 13663 is handled. It frees isLoadingData, so list loads and play taps
        // are accepted again.
        switch (resultWrapper.getCode()) {
            case 13663:
                isLoadingData = false;
                break;
        }
    }


    @Override
    protected void getIntentExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_like;
    }

    private void initDatas(boolean first) {
        // 刷新数据
        initList(first);
    }

    /**
     * Public entry for a full load. It returns at once while another load or a video fetch holds
     * isLoadingData. The flag is set only when a presenter exists, so a missing presenter does not
     * leave the screen blocked.
     */
    public void initList(boolean first) {
        if (isLoadingData) {
            return;
        }
        if (attitudePresenter != null) {
            isLoadingData = true;
            attitudePresenter.getGifts(queryType, first);
        }
    }

    @Override
    protected void initView(View view) {
        // Views, adapter and skeleton must exist before the load starts, because the success
        // callback writes to giftsAdapter and skeletonScreen.
        initViews();
        initDatas(false);
    }

    private void initViews() {
        mViewBinding.relationVideoLayout.setOnRelationContentStatusListener(this);
        //初始化列表关联动画
        SimpleTracker viewProvider = new SimpleTracker() {
            @Override
            public View getViewAt(int position) {
                // Maps an adapter position to the image inside that cell so the transition can
                // start or end on it; rows that are not laid out or are of another holder type
                // give null.
                RecyclerView.ViewHolder viewHolder = mViewBinding.recyclerView.findViewHolderForLayoutPosition(position);

                if (viewHolder instanceof MsgGiftsAdapter.TypeZanHolder) {
                    return viewHolder == null ? null : MsgGiftsAdapter.getImageView(viewHolder, position);

                } else if (viewHolder instanceof SnapRelationAddBinder.ViewHolder) {
                    return viewHolder == null ? null : SnapRelationAddBinder.getImageView(viewHolder, position);
                }
                return null;
            }
        };
        // Links the grid to relationVideoLayout; enter(position, …) later uses the tracker above
        // to find the source cell.
        listAnimator = GestureTransitions.from(mViewBinding.recyclerView, viewProvider)
                .into(mViewBinding.relationVideoLayout);
        //动画状态监听
        listAnimator.addPositionUpdateListener((position, isLeaving) -> {
            applyImageAnimationState(position, isLeaving);
        });
        //添加关闭按钮监听
        mViewBinding.closeButton.setOnClickListener(v -> finishActivity(v));
        //下拉刷新条设置
        mViewBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        mViewBinding.refreshLayout.setColorSchemeResources(R.color.swipe_progress_color);
        // Refresh uses initList(true), while the first load from initView passes false.
        mViewBinding.refreshLayout.setOnRefreshListener(() -> {
            refreshList();
        });
        //设置 RecyclerView 布局
        mManager = new GridLayoutManager(getActivity(), 2);
        mViewBinding.recyclerView.setLayoutManager(mManager);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Two-column grid: view types -7 and -1 take one column, two per row. Every other
                // type, and every row before the adapter exists or holds it (the skeleton's rows),
                // spans the full width.
                if (giftsAdapter != null && position < giftsAdapter.getItemCount()) {
                    int viewType = giftsAdapter.getItemViewType(position);
                    switch (viewType) {
                        case -7:
                        case -1:
                            return 1;
                        default:
                            return 2;
                    }
                }
                return 2;
            }
        });
        mViewBinding.recyclerView.addItemDecoration(new SpacesItemGridDecoration(getActivity(), 10));
        //设置滑动监听
        mViewBinding.recyclerView.setOnScrollListener(new FrogRecyclerViewScrollListener(mManager) {
            @Override
            protected void loadMoreData() {
                isLoading = true;
                LoadMore();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // 实例化 GiftsAdapter
        giftsAdapter = new MsgGiftsAdapter();
        // Binds the adapter through the skeleton helper, so the skeleton rows appear until
        // skeletonScreen.hide() is called.
        skeletonScreen = GAUtil.getInstance().skeletonBindRecyclerView(mViewBinding.recyclerView,
                giftsAdapter,
                R.layout.skeleton_item_like,
                R.color.color_skeleton_bg1);

        // GiftsAdapter 中的点击监听设置
        giftsAdapter.setOnHeadClickListener(view -> {
            // For the head view the tag holds the user id as a String, and the profile is opened
            // with the source label Enter_Like.
            String userId = (String) view.getTag(R.id.body_tag);
            PersonalOtherActivity.startThis(view.getContext(), userId, true, false, "Enter_Like");

        });

        giftsAdapter.setOnThanksClickListener(view -> {
            sendThanks(view);
        });
        giftsAdapter.setOnPlayClickListener(new MsgGiftsAdapter.OnPlayClickListener() {
            @Override
            public void clickPlay(View view, LottieAnimationView lottieAnimationView, ImageView bluImg, View imageView, IndexMsgRecBean indexMsgRec, int position) {
                // A tap is ignored when ClickUtils.isFastClick(1000) reports it too close to the
                // previous one, or while a list load or another video fetch holds isLoadingData.
                if (!ClickUtils.isFastClick(1000) && !isLoadingData) {
                    isLoadingData = true;

                    // While the video data loads, the tapped item's thumbnail is blurred with
                    // radius 13 into bluImg as a backdrop behind the Lottie loader.
                    Glide.with(getContext())
                            .asBitmap()
                            .load(indexMsgRec.getVideoImgUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap blurredBitmap = EasyBlur.with(getContext())
                                            .bitmap(resource) //要模糊的图片
                                            .radius(13)//模糊半径
                                            .blur();//开始模糊图片
                                    bluImg.setImageBitmap(blurredBitmap);
                                }
                            });

                    //设置动画
                    IndexMsgRecBean indexMsgRecBean = (IndexMsgRecBean) view.getTag(R.id.body_tag);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                    attitudePresenter.getSnapVideoData(indexMsgRecBean.getVideoId())
                            .subscribe(new ModelResultObserver<StickerVideoBean>() {
                                @Override
                                public void onFailure(ModelException e) {
                                    // Undoes the loading visuals started by the tap so the cell
                                    // returns to its idle look.
                                    super.onFailure(e);
                                    // The loading state is cleared, so the next tap can try
                                    // again.
                                    lottieAnimationView.cancelAnimation();
                                    lottieAnimationView.setVisibility(View.GONE);
                                    bluImg.setImageBitmap(null);
                                    isLoadingData = false;
                                    mViewBinding.refreshLayout.setRefreshing(false);
                                }

                                @Override
                                public void onSuccess(StickerVideoBean bean, boolean hasMore) {
                                    lottieAnimationView.cancelAnimation();
                                    lottieAnimationView.setVisibility(View.GONE);
                                    bluImg.setImageBitmap(null);

                                    // Clearing isLoadingData here also frees list loading, which
                                    // this fetch had blocked.
                                    isLoadingData = false;
                                    mViewBinding.refreshLayout.setRefreshing(false);
                                    // A response with correlation type SUB is expanded on this
                                    // page. Any other type, including null, opens the full-screen
                                    // player.
                                    if ("SUB".equals(bean.getCorrelationType())) {//关联视频
                                        //在本页面展示关联视频
                                        StickerPondBean mData = new StickerPondBean();
                                        ArrayList<StickerVideoBean> video = new ArrayList<>();
                                        video.add(bean);
                                        mData.setFindRespVoList(video);
                                        StickerVideoBean stickerVideoBean = new StickerVideoBean()
                                                .setSuperVideoId(indexMsgRecBean.getSuperVideoId())
                                                .setSuperVideoImgUrl(indexMsgRecBean.getSuperVideoImgUrl())
                                                .setCorrelationSubVideoOff(bean.getCorrelationSubVideoOff())
                                                .setCorrelationType(bean.getCorrelationType());
                                        mViewBinding.relationVideoLayout.setData(getActivity(),
                                                stickerVideoBean,
                                                mData,
                                                "");
                                        // Starts the expand animation from the grid cell at this
                                        // adapter position into relationVideoLayout. Progress
                                        // updates then drive applyImageAnimationState, which shows
                                        // the root at position 1.
                                        listAnimator.enter(position, true);

                                    } else {
                                        likeVideoList.clear();
                                        likeVideoList.add(bean);
                                        // The player screen reads the video from DataManager under
                                        // this key, so the list must be stored before the activity
                                        // starts.
                                        DataManager.getInstance().putData(DataManager.SAVE_LIKE_TO_VIDEO_VIDEO_USERS_DATA, likeVideoList);
                                        Intent intent = new Intent(getContext(), SnapVideoMainActivity.class);
                                        intent.putExtra("currentPosition", bean.getmPosition());
                                        intent.putExtra("from_type", 666);
                                        intent.putExtra("canClickHeadView", true);
                                        intent.putExtra("isVisi", false);
                                        intent.putExtra("isFuture", false);
                                        intent.putExtra("isCenter", false);
                                        // On Lollipop and later the tapped image becomes a shared
                                        // element named by the video id. Older versions start the
                                        // activity plainly with no result request.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView, bean.getVideoId());
                                            // The result for request 10001 goes to the host
                                            // activity's onActivityResult, because it is started
                                            // through ActivityCompat on the activity rather than
                                            // on the fragment.
                                            ActivityCompat.startActivityForResult(getActivity(), intent, 10001, options.toBundle());
                                        } else {
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    public static LikeListFragment newInstance(String tag) {
        Bundle args = new Bundle();
        LikeListFragment fragment = new LikeListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Requests the next page. It checks neither busy flag itself; the scroll listener's isLoading
     * check is what prevents overlap.
     */
    public void LoadMore() {
        if (attitudePresenter != null) {
            attitudePresenter.getGiftsMore(queryType);
        }
    }

    @Override
    public void getGiftsError() {
        // Clears both flags so the next refresh, page or play tap can proceed.
        isLoading = false;
        isLoadingData = false;
    }

    @Override
    public void getGiftsNoMore() {
        // Only the paging flag is cleared.
        isLoading = false;
    }

    @Override
    public void getGiftsSuccess(AttitudeBean attitudeBean, boolean isInitList) {
        // The adapter and views are touched only while the host activity is alive. stopPulling
        // below runs in either case, so the flags are always released.
        if (!GAUtil.getInstance().isDestroy(getActivity())) {
            if (isInitList) {
                mViewBinding.recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
            }

            //增加数据
            List<IndexMsgRecBean> bodyDataList = attitudeBean.getIndexMsgRecList();

            // After the update, dataList holds the adapter's full list, and the empty view below
            // is chosen from its size: zero shows emptyView, anything else shows the grid.
            giftsAdapter.notifyData(bodyDataList, isInitList);

            if (giftsAdapter.dataList.size() == 0) {
                mViewBinding.emptyView.setVisibility(View.VISIBLE);
                mViewBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mViewBinding.emptyView.setVisibility(View.GONE);
                mViewBinding.recyclerView.setVisibility(View.VISIBLE);
            }

            if (isInitList) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
        }

        // Ends the refresh spinner and clears both busy flags after every success.
        stopPulling();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Collapses the expanded video back to the grid. The isLeaving check keeps a second call from
     * restarting an exit already under way.
     */
    public void hideRelation() {
        if (listAnimator != null && !listAnimator.isLeaving()) {
            listAnimator.exit(true);
        }
    }

    /**
     * Called by relationVideoLayout when its content reports hidden, so the grid is restored
     * through the same exit animation.
     */
    @Override
    public void onHide() {
        hideRelation();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void sendExpressionSuccess() {
        // Logs the thanks event, then shows a confirmation toast on whichever activity the
        // application reports as current.
        MobclickAgent.onEvent(getActivity(), "frog_click_giftlist_thanks");
        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), getActivity().getResources().getString(R.string.gx_ok));

    }


    /**
     * Shared finish step for list loads: it releases both busy flags and stops the pull-to-refresh
     * spinner.
     */
    public void stopPulling() {
        isLoading = false;
        isLoadingData = false;
        if (mViewBinding.refreshLayout != null) {
            mViewBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen as Like_UserHome each time the fragment resumes.
        TrackEventUtil.getInstance().trackScreensByFirebase("Like_UserHome", this.getClass().getSimpleName());
    }


}
