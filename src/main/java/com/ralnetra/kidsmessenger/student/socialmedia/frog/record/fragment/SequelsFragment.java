/*
 * Shows a refreshable, paged list of the user's sequel sub-videos and lets the user delete one or
 * open it in an overlay player. Presenters deliver pages through
 * getUserCorrelationSubVideoPageListSuccess or getUserCorrelationSubVideoPageListError. Both end
 * in showData, which refreshes the adapter, toggles the empty-state animation and clears the
 * loading flags. Tapping play on a row blurs its cover, fetches the video's details through
 * AttitudePresenter, loads them into snapRelation and runs a gesture transition from the row's
 * image into that player. applyImageAnimationState follows that transition to fade the blurred
 * backdrop and to release playback on exit. The isLoadingData flag is shared by list loading and
 * play requests, so only one of them is in flight at a time; an event-bus code can also clear it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapRelationSwipeBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttitudePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.SnapRelationAddBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.SubVideoMsgAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.RemoveMultiVideoDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SubVideoDeleteContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SubVideoMsgContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.SubVideoDeletePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.SubVideoMsgPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.EasyBlur;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemLinearDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.FrogRecyclerViewScrollListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Serves as the view for both sub-video presenters, as the click listener for the close button,
 * and as the status listener of the snapRelation player.
 */
public class SequelsFragment extends BaseDBFragment<SnapRelationSwipeBinding> implements SubVideoMsgContract.View,
        SubVideoDeleteContract.View,
        View.OnClickListener, SnapRelationVideoFrameLayout.OnRelationContentStatusListener {
    private static final String TAG = SequelsFragment.class.getSimpleName();
    /**
     * Loads the first page and the following pages; it is null-checked before every call.
     */
    @InjectPresenter
    SubVideoMsgPresenter subVideoMsgPresenter;
    @InjectPresenter
    private SubVideoDeletePresenter subVideoDeletePresenter;
    private SkeletonScreen skeletonScreen;
    private ViewsTransitionAnimator<Integer> listAnimator;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list handed to multiTypeAdapter; every change made to it here is followed by a
     * notify call on the adapter.
     */
    private Items items = new Items();
    /**
     * Set when the delete dialog opens and read when deletion succeeds, so it indexes items as
     * they stood when the dialog was shown.
     */
    private int mRemovePosition;
    private String enterFlag;//Enter_Sequel_Pond 接龙列表入口：接龙池 ； Enter_Sequel_CameraStPage_Nomination 接龙列表入口：拍摄页推荐题目
    /**
     * isLoading only gates the scroll listener's load-more, while isLoadingData gates initList and
     * play taps; stopPulling clears both.
     */
    private boolean isLoading;
    private boolean isLoadingData;

    @InjectPresenter
    private AttitudePresenter attitudePresenter;

    /**
     * Driven by the list-to-player transition, where position runs from 0 (closed, in the list) to
     * 1 (fully open). The blur backdrop's alpha tracks that value, for example 0.4 while leaving
     * gives a 40% backdrop with the player still visible. Only at 0 while leaving is the player
     * hidden, its video released and the backdrop removed.
     */
    private void applyImageAnimationState(float position, boolean isLeaving) {
        mViewBinding.flBlurBg.setAlpha(position);
        mViewBinding.snapRelation.setVisibility((position == 0 && isLeaving) ? View.INVISIBLE : View.VISIBLE);
        FLog.e("sdfkjsfadoi", "position=" + position + " isLeaving=" + isLeaving);
        if (position == 0 && isLeaving) {
            // Releasing here means playback stops only once the exit animation has fully finished,
            // not when it starts.
            mViewBinding.snapRelation.mVideoView.release();
            mViewBinding.flBlurBg.setVisibility(View.GONE);
        } else if (position == 1) {
            mViewBinding.flBlurBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean isBindBusHere() {
        // onEventMainThread below only receives ResultWrapper posts while this fragment is
        // registered on the bus.
        return true;
    }

    /**
     * 删除接龙视频
     */
    private void deleteCorrelationSubVideo(String correlationId) {
        // Silently does nothing if the presenter was not injected.
        if (subVideoDeletePresenter != null) {
            subVideoDeletePresenter.delUserCorrelationSubVideo(correlationId);
        }
    }

    private void showDeleteConfirmDialog(View view, int position, String correlationId) {//删除提示
        // Stored before the dialog opens because the confirm callback only carries the id;
        // delUserCorrelationSubVideoSuccess later removes the row at this index.
        mRemovePosition = position;
        new RemoveMultiVideoDialog(getActivity()).saveItemClickLinsener(() -> {
            deleteCorrelationSubVideo(correlationId);
        }).show();

    }

    public SequelsFragment() {
    }

    public static SequelsFragment newInstance(String enterFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("enterFlag", enterFlag);
        SequelsFragment fragment = new SequelsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void successLoadVideoDetailData(StickerVideoBean stickerVideoBean, boolean isCache) {

    }

    @Override
    public void successAddVideoLike(VideoLikeBean videoLikeBean) {

    }

    @Override
    public void successGetCorrelationSubVideoPageList(StickerPondBean stickerPondBean) {

    }

    @Override
    public void delUserCorrelationSubVideoSuccess(BaseBean baseBean) {
        // Removes by position rather than by id and notifies only that row. showNullPage then
        // swaps in the empty view if this was the last item.
        items.remove(mRemovePosition);
        multiTypeAdapter.notifyItemRemoved(mRemovePosition);

        showNullPage();
    }

    private void showData() {
        // The adapter and empty view are only touched while the activity is alive. The skeleton
        // and loading flags are still reset either way, so a later refresh is not blocked.
        if (!GAUtil.getInstance().isDestroy(getActivity())) {
            showNullPage();
            multiTypeAdapter.notifyDataSetChanged();
        }

        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

        stopPulling();
    }
    private void showNullPage() {
        // For an empty list this starts the PAG animation and hides the list; imgNull is left
        // unchanged in that branch.
        if (items.size() == 0) {

            pagAnim();
            mViewBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mViewBinding.imgNull.setVisibility(View.GONE);
            mViewBinding.fmPagBack.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getUserCorrelationSubVideoPageListError() {
        // Errors go through showData as well, so the spinner, the skeleton and both loading flags
        // are cleared just as on success.
        showData();
    }

    @Override
    public void getUserCorrelationSubVideoPageListSuccess(List<SubVideoMsgInfoBean> subVideoMsgInfoBeanList, boolean isRefresh
    ) {
        // A refresh replaces the list and load-more appends to it. With 10 items shown, a refresh
        // returning 5 leaves 5, and a load-more returning 5 leaves 15.
        if (isRefresh) {
            items.clear();
        }

        items.addAll(subVideoMsgInfoBeanList);
        showData();
    }


    @Override
    protected void getIntentExtras(Bundle bundle) {
        // Reads the value that newInstance stored under "enterFlag"; onResume uses it to pick the
        // tracked screen name.
        enterFlag = bundle.getString("enterFlag");
    }

    public void hideRelation() {
        // Exits only when not already leaving, so repeated calls don't restart the exit animation.
        if (!listAnimator.isLeaving()) {
            listAnimator.exit(true);
        }
    }

    @Override
    public void onHide() {
        if (listAnimator != null && !listAnimator.isLeaving()) {
            listAnimator.exit(true);
        }

    }

    public void stopPulling() {
        // Clearing both flags here is what re-enables pull-to-refresh, load-more and play taps
        // after each response.
        if (mViewBinding.swipeRefresh != null) {
            mViewBinding.swipeRefresh.setRefreshing(false);
        }

        isLoading = false;
        isLoadingData = false;
    }

    public void initList() {
        // A refresh during any pending load, including a pending play request, just dismisses the
        // spinner instead of sending a second request.
        if (isLoadingData) {
            mViewBinding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (subVideoMsgPresenter != null) {
            isLoadingData = true;
            subVideoMsgPresenter.getUserCorrelationSubVideoPageList();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sequels;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView(View view) {
        mViewBinding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        mViewBinding.swipeRefresh.setColorSchemeResources(R.color.swipe_progress_color);
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }
        });
        view.findViewById(R.id.img_diss).setOnClickListener(this);
        mViewBinding.snapRelation.setOnRelationContentStatusListener(this);
        // Tells the transition which view stands for a list position, so the animation starts from
        // that row's image. Rows of other holder types, or rows not currently laid out, yield
        // null.
        final SimpleTracker miniDetector = new SimpleTracker() {
            @Override
            public View getViewAt(int position) {
                RecyclerView.ViewHolder itemViewHolder = mViewBinding.recyclerView.
                        findViewHolderForLayoutPosition(position);
                if (itemViewHolder instanceof SubVideoMsgAdapter.ViewHolder) {
                    return (itemViewHolder == null) ? null : SubVideoMsgAdapter.getImageView(itemViewHolder, position);
                } else if (itemViewHolder instanceof SnapRelationAddBinder.ViewHolder) {
                    return (itemViewHolder == null) ? null : SnapRelationAddBinder.getImageView(itemViewHolder, position);
                }
                return null;
            }
        };
        // Links the list as the source to snapRelation as the target; enter(position) later
        // animates out of the row at that position.
        listAnimator = GestureTransitions.from(mViewBinding.recyclerView, miniDetector)
                .into(mViewBinding.snapRelation);
        listAnimator.addPositionUpdateListener((position, isLeaving) ->
                applyImageAnimationState(position, isLeaving));
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);
        LinearLayoutManager layoutManagers = new LinearLayoutManager(SampleApplication.getContext(),
                LinearLayoutManager.VERTICAL, false);
        mViewBinding.recyclerView.setLayoutManager(layoutManagers);

        mViewBinding.recyclerView.addItemDecoration(new SpacesItemLinearDecoration(getContext(), 10, 20));
        SubVideoMsgAdapter sequelsAdapter = new SubVideoMsgAdapter();
        // Deletion always goes through the confirmation dialog first.
        sequelsAdapter.setOnDeleteClickListener((view1, position, correlationId) -> {
            showDeleteConfirmDialog(view1, position, correlationId);
        });
        sequelsAdapter.setOnPlayClickListener(new SubVideoMsgAdapter.OnPlayClickListener() {
            @Override
            public void clickPlay(View view, LottieAnimationView lottieAnimationView, ImageView blurView, View frame,
                                  SubVideoMsgInfoBean sequelsDetailBean, ImageView imgPlay, int position) {
                // Ignores taps within 1000 ms of the previous one, and any tap while a list load
                // or another play request is still pending.
                if (ClickUtils.isFastClick(1000) || isLoadingData) {
                    return;

                }

                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_clickMention");
                // Set before the request so that no other row can start its own fetch meanwhile;
                // both callbacks clear it.
                isLoadingData = true;
                imgPlay.setVisibility(View.GONE);
                // The blurred cover, made with radius 13, sits behind the loading animation while
                // the details are fetched.
                Glide.with(getContext()).asBitmap().load(sequelsDetailBean.getVideoImgUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = EasyBlur.with(getContext())
                                .bitmap(resource)
                                .radius(13)
                                .blur();

                        blurView.setImageBitmap(bitmap);
                    }
                });
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                // Fetches the full video details by id; the row itself only carries ids and image
                // URLs.
                attitudePresenter.getSnapVideoData(sequelsDetailBean.getVideoId()).
                        subscribe(new ModelResultObserver<StickerVideoBean>() {
                            @Override
                            public void onFailure(ModelException exception) {
                                super.onFailure(exception);
                                isLoadingData = false;
                                lottieAnimationView.cancelAnimation();
                                lottieAnimationView.setVisibility(View.GONE);
                                blurView.setImageBitmap(null);
                                imgPlay.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess(StickerVideoBean response, boolean fromCache) {
                                // The player takes a pond bean, so the single fetched video is
                                // wrapped in a one-element list.
                                StickerPondBean stickerPondBean = new StickerPondBean();
                                ArrayList<StickerVideoBean> sv = new ArrayList<>();
                                sv.add(response);
                                stickerPondBean.setFindRespVoList(sv);
                                isLoadingData = false;
                                lottieAnimationView.cancelAnimation();
                                lottieAnimationView.setVisibility(View.GONE);
                                blurView.setImageBitmap(null);
                                imgPlay.setVisibility(View.VISIBLE);

                                TrackEventUtil.getInstance().
                                        trackScreensByFirebase("SequelVideoPlay_CameraStPage_Nomination_SequelList",
                                                SequelsFragment.this.getClass().getSimpleName());
                                // The header bean combines the parent video's id and image, taken
                                // from the row, with the sequel settings from the fetched
                                // response.
                                mViewBinding.snapRelation.setData(getActivity(), new StickerVideoBean()
                                                .setSuperVideoId(sequelsDetailBean.getSuperVideoId())
                                                .setSuperVideoImgUrl(sequelsDetailBean.getSuperVideoImgUrl())
                                                .setCorrelationSubVideoOff(response.getCorrelationSubVideoOff())
                                                .setCorrelationType(response.getCorrelationType())
                                        , stickerPondBean, "Enter_Sequel");
                                // Started only after the player has its data, so the transition
                                // opens onto the loaded video.
                                listAnimator.enter(position, true);
                            }
                        });
            }
        });
        multiTypeAdapter.register(SubVideoMsgInfoBean.class, sequelsAdapter);

        mViewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // The listener checks isLoading before calling loadMoreData. Setting it to true there
        // stops repeated triggers until stopPulling clears it.
        mViewBinding.recyclerView.setOnScrollListener(new FrogRecyclerViewScrollListener(layoutManagers) {
            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            protected void loadMoreData() {
                isLoading = true;
                if (subVideoMsgPresenter != null) {
                    subVideoMsgPresenter.getUserCorrelationSubVideoPageListMore();
                }
            }
        });
        // The skeleton covers linearBody until showData hides it after the first response, whether
        // success or error.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.linearBody,
                R.layout.skeleton_fragment_sequels, R.color.color_skeleton_bg1);
        // Requests the first page once the views, adapter and listeners are wired.
        initList();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClick(View v) {
        // The close button finishes the whole host activity, not just this fragment.
        if (v.getId() == R.id.img_diss) {
            getActivity().finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a ResultWrapper with code 11456 to any bus subscriber. Removing the container's
        // views drops the empty-state animation.
        EventBus.getDefault().post(new ResultWrapper<>(11456));
        mViewBinding.fmPagBack.removeAllViews();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper resultWrapper) {
        // Only code 13663 is handled, and it clears isLoadingData alone, re-enabling refresh and
        // play taps; isLoading is left untouched.
        if (resultWrapper.getCode() == 13663) {
            isLoadingData = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any other or missing flag tracks no screen at all.
        if ("Enter_Sequel_Pond".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("SequelList_Pond", this.getClass().getSimpleName());
        } else if ("Enter_Sequel_CameraStPage_Nomination".equals(enterFlag)) {
            TrackEventUtil.getInstance().
                    trackScreensByFirebase("SequelList_CameraStPage_Nomination", this.getClass().getSimpleName());
        }
    }
    /**
     * Replaces the PAGView in fmPagBack with a new one on every call.
     */
    public void pagAnim() {
        // Called from showNullPage whenever the list is empty, including right after the last item
        // is deleted. It loads the sequels.pag asset and plays it with a repeat count of 0.
        mViewBinding.fmPagBack.setVisibility(View.VISIBLE);
        PAGView pagViewAnim;
        pagViewAnim = new PAGView(getActivity());
        pagViewAnim.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mViewBinding.fmPagBack.removeAllViews();
        mViewBinding.fmPagBack.addView(pagViewAnim);
        pagViewAnim.setComposition(PAGFile.Load(getActivity().getAssets(), "sequels.pag"));
        pagViewAnim.setRepeatCount(0);
        pagViewAnim.play();
    }

}
