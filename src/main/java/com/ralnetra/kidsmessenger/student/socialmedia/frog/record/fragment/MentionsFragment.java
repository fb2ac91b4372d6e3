package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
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
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshListBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.MsgGiftsAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttitudePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.SnapRelationAddBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.MentionMsgAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionMsgContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.MentionMsgPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.EasyBlur;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemLinearDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.FrogRecyclerViewScrollListener;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class MentionsFragment extends BaseDBFragment<RefreshListBinding2> implements MentionMsgContract.View, View.OnClickListener
    , SnapRelationVideoFrameLayout.OnRelationContentStatusListener {

    private static final String TAG = MentionsFragment.class.getSimpleName();

    @InjectPresenter
    private AttitudePresenter attitudePresenter;
    @InjectPresenter
    MentionMsgPresenter mentionMsgPresenter;
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    private ViewsTransitionAnimator<Integer> listAnimator;
    private ViewSkeletonScreen skeletonScreen;
    private boolean isLoadingData;
    private boolean isLoading;
    private String enterFlag;
    public List<StickerVideoBean> likeVideoList = new ArrayList<>();

    public static MentionsFragment newInstance(String enterFlag) {
        Bundle args = new Bundle();
        args.putString("enterFlag", enterFlag);
        MentionsFragment fragment = new MentionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getIntentExtras(Bundle args) {
        enterFlag = args.getString("enterFlag");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mentions;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initView(View view) {
        view.findViewById(R.id.img_diss).setOnClickListener(this);

        mViewBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        mViewBinding.refreshLayout.setColorSchemeResources(R.color.swipe_progress_color);
        mViewBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mentionMsgPresenter.getUserMentionMsgPageList();
            }
        });

        mViewBinding.snapVideoFrame.setOnRelationContentStatusListener(this);

        SimpleTracker viewFinder = new SimpleTracker() {
            @Override
            public View getViewAt(int position) {
                RecyclerView.ViewHolder viewHolder = mViewBinding.recyclerView.findViewHolderForLayoutPosition(position);
                if (viewHolder instanceof MsgGiftsAdapter.TypeZanHolder) {
                    return viewHolder != null ? MsgGiftsAdapter.getImageView(viewHolder, position) : null;
                } else if (viewHolder instanceof SnapRelationAddBinder.ViewHolder) {
                    return viewHolder != null ? SnapRelationAddBinder.getImageView(viewHolder, position) : null;
                } else {
                    return null;
                }
            }
        };

        listAnimator = GestureTransitions.from(mViewBinding.recyclerView, viewFinder).into(mViewBinding.snapVideoFrame);
        listAnimator.addPositionUpdateListener((alpha, isLevel) -> applyImageAnimationState(alpha, isLevel));

        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SampleApplication.getContext(),
            LinearLayoutManager.VERTICAL, false);
        mViewBinding.recyclerView.setLayoutManager(mLayoutManager);
        mViewBinding.recyclerView.addItemDecoration(new SpacesItemLinearDecoration(getContext(), 10, 20));
        MentionMsgAdapter mentionMsgAdapter = new MentionMsgAdapter();
        mentionMsgAdapter.setOnPlayClickListener(new MentionMsgAdapter.OnPlayClickListener() {
            @Override
            public void clickPlay(View view, LottieAnimationView playLottie, ImageView videoCover, View frameContainer,
                                  SubVideoMsgInfoBean itemBean, ImageView imgPlay, int position) {
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }

                if (isLoadingData) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_clickMention");
                isLoadingData = true;

                imgPlay.setVisibility(View.GONE);

                Glide.with(getContext())
                    .asBitmap()
                    .load(itemBean.getVideoImgUrl())
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap blur = EasyBlur.with(getContext())
                                .bitmap(resource)
                                .radius(13)
                                .blur();
                            videoCover.setImageBitmap(blur);
                        }
                    });

                playLottie.setVisibility(View.VISIBLE);
                playLottie.playAnimation();

                attitudePresenter.getSnapVideoData(itemBean.getVideoId()).subscribe(new ModelResultObserver<StickerVideoBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        isLoadingData = false;
                        playLottie.cancelAnimation();
                        playLottie.setVisibility(View.GONE);
                        videoCover.setImageBitmap(null);
                        imgPlay.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(StickerVideoBean data, boolean fromCache) {
                        playLottie.cancelAnimation();
                        playLottie.setVisibility(View.GONE);
                        videoCover.setImageBitmap(null);
                        imgPlay.setVisibility(View.VISIBLE);

                        // Sub videos open in the inline relation player, everything else in the full video screen
                        if ("SUB".equals(data.getCorrelationType())) {
                            if (itemBean != null && itemBean.getSuperVideoId() != null
                                && !TextUtils.isEmpty(itemBean.getVideoId())) {
                                StickerPondBean stickerPondBean = new StickerPondBean();
                                ArrayList<StickerVideoBean> findRespVoList = new ArrayList<>();
                                findRespVoList.add(data);
                                stickerPondBean.setFindRespVoList(findRespVoList);
                                mViewBinding.snapVideoFrame.setData(getActivity(), new StickerVideoBean().setSuperVideoId(itemBean.getSuperVideoId())
                                    .setSuperVideoImgUrl(itemBean.getSuperVideoImgUrl())
                                    .setCorrelationSubVideoOff(data.getCorrelationSubVideoOff())
                                    .setCorrelationType(data.getCorrelationType()), stickerPondBean,
                                    "");
                                listAnimator.enter(position, true);
                                return;
                            }
                        }

                        likeVideoList.clear();
                        likeVideoList.add(data);
                        DataManager.getInstance().putData(DataManager.SAVE_MENTION_MSG_TO_VIDEO_VIDEO_USERS_DATA, likeVideoList);
                        Intent intent = new Intent(getContext(), SnapVideoMainActivity.class);
                        intent.putExtra("currentPosition", data.getmPosition());
                        intent.putExtra("from_type", 777);
                        intent.putExtra("canClickHeadView", true);
                        intent.putExtra("isVisi", false);
                        intent.putExtra("isFuture", false);
                        intent.putExtra("isCenter", false);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                frameContainer,
                                data.getVideoId());
                            ActivityCompat.startActivityForResult(getActivity(), intent, 0x2711, options.toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });
            }
        });

        multiTypeAdapter.register(SubVideoMsgInfoBean.class, mentionMsgAdapter);

        mViewBinding.recyclerView.setAdapter(multiTypeAdapter);

        mViewBinding.emptyImage.setOnClickListener(this);

        mViewBinding.recyclerView.setOnScrollListener(new FrogRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            protected void loadMoreData() {
                isLoading = true;
                if (null == mentionMsgPresenter) {
                    return;
                }
                mentionMsgPresenter.getUserMentionMsgPageListMore();
            }
        });

        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.emptyContainer,
            R.layout.skeleton_fragment_mentions, R.color.color_skeleton_bg1);

        initList();
    }

    public void initList() {
        if (isLoadingData) {
            return;
        }
        if (null == mentionMsgPresenter) {
            return;
        }

        isLoadingData = true;
        mentionMsgPresenter.getUserMentionMsgPageList();
    }

    public void stopPulling() {
        if (mViewBinding.refreshLayout != null) {
            mViewBinding.refreshLayout.setRefreshing(false);
        }
        isLoading = false;
        isLoadingData = false;
    }

    @Override
    public void getUserMentionMsgPageListSuccess(List<SubVideoMsgInfoBean> list, boolean isFresh) {
        if (isFresh) {
            items.clear();
        }
        items.addAll(list);
        showData();
    }

    @Override
    public void getUserMentionMsgPageListError() {
        showData();
    }

    private void showData() {
        if (!GAUtil.getInstance().isDestroy(getActivity())) {
            if (items.size() == 0) {
                pagAnim();
                mViewBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mViewBinding.rightFrame.setVisibility(View.GONE);
                mViewBinding.emptyImage.setVisibility(View.GONE);
                mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        stopPulling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new ResultWrapper<>(11456));
        mViewBinding.rightFrame.removeAllViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_diss: {
                getActivity().finish();
                break;
            }
            case R.id.img_null: {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MainActivity.startThisFinishOther(getActivity(), 2);
                SampleApplication.runOnUIThread(() -> EventBus.getDefault().post(new MessageEvent(24)),
                    300L);
                break;
            }
            default: {
                break;
            }
        }
    }

    public void pagAnim() {
        mViewBinding.rightFrame.setVisibility(View.VISIBLE);
        PAGView pagView = new PAGView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        pagView.setLayoutParams(layoutParams);
        mViewBinding.rightFrame.removeAllViews();
        mViewBinding.rightFrame.addView(pagView);
        PAGFile pagFile = PAGFile.Load(getActivity().getAssets(),
            "mention.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(0);
        pagView.play();
    }

    private void applyImageAnimationState(float alpha, boolean isLevel){
        mViewBinding.leftFrame.setAlpha(alpha);
        mViewBinding.snapVideoFrame.setVisibility(alpha == 0.0f && isLevel ? View.INVISIBLE : View.VISIBLE);
        if (isLevel && alpha == 0.0f) {
            mViewBinding.snapVideoFrame.mVideoView.release();
            mViewBinding.refreshLayout.setEnabled(true);
            mViewBinding.leftFrame.setVisibility(View.GONE);
        } else {
            mViewBinding.refreshLayout.setEnabled(false);
            mViewBinding.leftFrame.setVisibility(View.VISIBLE);
        }
    }

    public boolean isLeave() {
        if (listAnimator != null && listAnimator.isLeaving()) {
            return true;
        }else {
            return false;
        }
    }

    public void hideRelation() {
        if (!listAnimator.isLeaving()) {
            listAnimator.exit(true);
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {
        if (listAnimator != null && !listAnimator.isLeaving()) {
            listAnimator.exit(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper rw) {
        int code = rw.getCode();
        if (code == 13663) {
            isLoadingData = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("Enter_Mention_Pond".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("MentionList_Pond",
                this.getClass().getSimpleName());
        } else if ("Enter_CameraStPage_Nomination".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("MentionList_CameraStPage_Nomination",
                this.getClass().getSimpleName());
        }
    }
}
