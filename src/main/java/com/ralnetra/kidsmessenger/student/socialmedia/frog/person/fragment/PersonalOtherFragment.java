/*
 * Shows another user's profile page: header data, the friend button, mutual and best-friend rows,
 * social card icons and a paged grid of that user's videos grouped under time headings.
 * refreshData starts a load by asking GetOtherInfoPresenter for merged profile data, and replies
 * reach this fragment through its contract View callbacks, chiefly getFriendUserSuccess for the
 * header and getUserVlogVideoListV2Success for video pages. Further pages are requested when the
 * NestedScrollView reaches its bottom, guarded by isLoading, which stopPulling clears again. The
 * friend button goes through AttentionConfirmPresenter and may add a confirmation dialog step,
 * while tapping the ringed head fetches unread videos and opens the video player with a
 * shared-element transition. The host activity must implement OnFragmentListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserInfoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.PersonStoryAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetOtherInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttentionConfirmPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.GetOtherInfoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.ExploreActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendStatusInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModelBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionOfYouActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RankingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fragment bound to UserInfoBinding through BaseDBFragment; it is the View for two presenters and
 * also its own click handler for the header controls.
 */
public class PersonalOtherFragment extends BaseDBFragment<UserInfoBinding> implements View.OnClickListener, ViewClickHelper.Action1<View>, GetOtherInfoContract.View, AttentionConfirmContract.View {
    /**
     * Read from the "canClickHeadView" argument in getIntentExtras; it is false when the argument
     * is absent.
     */
    private boolean canClickHeadView;
    @InjectPresenter
    GetOtherInfoPresenter getFriendUserPresenter;
    @InjectPresenter
    AttentionConfirmPresenter attentionConfirmPresenter;
    /**
     * True from the moment loadMoreOnScrollEnd requests a page until stopPulling runs, so repeated
     * bottom-scroll events in that window start no extra request.
     */
    private boolean isLoading;
    private PersonStoryAdapter mAdapter;
    /**
     * Id of the profile owner; every presenter call here sends it, in some calls twice, and it is
     * the user extra for the pages this fragment opens.
     */
    private String friendUserId;
    /**
     * Entry tag from the second newInstance; onResume turns it into an extra screen-tracking
     * event, and null means no extra event.
     */
    private String enterFlag;
    public List<StickerVideoBean> pondDataList = new ArrayList<>();
    /**
     * Holds only the first unread video, handed to DataManager before the player opens.
     */
    private List<StickerVideoBean> pondDataList1 = new ArrayList<>();
    /**
     * Group name of the last video copied into the grid; it survives between pages, so a page
     * whose first item starts a new group still gets a separator in front of it.
     */
    private String timeTypeName_0;
    /**
     * Rebuilt for each video-list response: copies of the page's videos plus empty beans used as
     * separators, then handed to the adapter as one batch.
     */
    List<StickerVideoBean> findRespVoList_Local = new ArrayList<>();

    /**
     * Placeholder laid over skeletonRoot in initViews and hidden after a video-list success.
     */
    private ViewSkeletonScreen skeletonScreen;
    /**
     * When true, requests send "time" as their type argument instead of an empty string, and the
     * friend and medals taps show a tip instead of acting.
     */
    private boolean isFuture;

    /**
     * Id of the first unread video; it goes to the host listener and doubles as the shared-element
     * transition name.
     */
    private String videoId;
    private OnFragmentListener onFragmentListener;

    /**
     * Taken from the profile; when true setAddFriendStatus makes the friend button invisible
     * instead of styling it.
     */
    private boolean cnmsb;
    /**
     * Relationship code from the server; setAddFriendStatus styles the button for "0", "1", "3" or
     * anything else, and onClick sends "0" and "1" to attentionV2 and every other value to the
     * chat check.
     */
    private String addFriendStatus;
    /**
     * Name from the profile, passed to ExploreActivity and to the chat session start.
     */
    private String eName;
    /**
     * When true the head shows a video ring and tapping it loads unread videos; setHideHeadView
     * clears it.
     */
    private boolean friendVideoSupFlag;
    private String userAccid;

    /**
     * onAttach casts the host activity to this type, so a host that does not implement it fails
     * with a ClassCastException at attach time.
     */
    public interface OnFragmentListener {
        void onFragment(String videoId, ImageView imageView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_personal_other;
    }

    /**
     * Missing keys fall back to Bundle defaults, null for strings and false for booleans; the
     * first newInstance never sets enterFlag, so it stays null.
     */
    @Override
    protected void getIntentExtras(Bundle extras) {
        friendUserId = extras.getString("friendUserId");
        enterFlag = extras.getString("enterFlag");
        canClickHeadView = extras.getBoolean("canClickHeadView");
        isFuture = extras.getBoolean("isFuture");
    }

    /**
     * Factory without an entry tag; onResume then logs only the base screen event.
     */
    public static PersonalOtherFragment newInstance(String friendUserId, boolean canClickHeadView, boolean isFuture) {
        Bundle args = new Bundle();
        args.putString("friendUserId", friendUserId);
        args.putBoolean("canClickHeadView", canClickHeadView);
        args.putBoolean("isFuture", isFuture);
        PersonalOtherFragment fragment = new PersonalOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other factory but also stores enterFlag for onResume's tracking.
     */
    public static PersonalOtherFragment newInstance(String friendUserId, boolean canClickHeadView, boolean isFuture, String enterFlag) {
        Bundle args = new Bundle();
        args.putString("friendUserId", friendUserId);
        args.putString("enterFlag", enterFlag);
        args.putBoolean("canClickHeadView", canClickHeadView);
        args.putBoolean("isFuture", isFuture);
        PersonalOtherFragment fragment = new PersonalOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Views, adapter and listeners are set up before initDatas starts the first request, so
        // the callbacks find the adapter already in place.
        initViews();
        initDatas();
    }

    private List<String> bestFriendHeads = new ArrayList<>();
    private List<Link> links = new ArrayList<Link>();
    private StringBuffer bestFriendSB = new StringBuffer();

    private void initViews() {
        ((UserInfoBinding) mViewBinding).swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        ((UserInfoBinding) mViewBinding).swipeRefreshLayout.setColorSchemeResources(R.color.swipe_progress_color);
        ((UserInfoBinding) mViewBinding).swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        ((UserInfoBinding) mViewBinding).recyclerView.setNestedScrollingEnabled(false);

        // The grid does not scroll on its own; the outer NestedScrollView scrolls it, and the
        // listener below watches that scroll for paging.
        mAdapter = new PersonStoryAdapter(false, getActivity(), 1);

        ((UserInfoBinding) mViewBinding).recyclerView.setAdapter(mAdapter);

        ((UserInfoBinding) mViewBinding).nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Called on every scroll change; the method itself decides whether the bottom has been
            // reached.
            loadMoreOnScrollEnd(view, scrollX, scrollY, oldScrollX, oldScrollY);
        });


        // Three columns: items of view type 3 take one span, so three such items share a row,
        // while every other type, including the -2 used when no adapter exists, takes all three
        // spans as a full-width row. Example: type 3 gives 1, type 0 gives 3.
        GridLayoutManager childLayoutManager = new GridLayoutManager(getActivity(), 3);
        childLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = -2;
                if (mAdapter != null) {
                    type = mAdapter.getItemViewType(position);
                }
                if (type == -2) {
                    return 3;//占据跨度数
                } else if (type == 3) {
                    return 1;
                }
                return 3;
            }
        });

        ((UserInfoBinding) mViewBinding).recyclerView.setLayoutManager(childLayoutManager);

        // The fragment is the handler for all ten views; onClick switches on their ids.
        ViewClickHelper.setOnClickListeners(this, ((UserInfoBinding) mViewBinding).imgDiss, ((UserInfoBinding) mViewBinding).linearShare, ((UserInfoBinding) mViewBinding).imgMedals, ((UserInfoBinding) mViewBinding).tvAboutMe,
                ((UserInfoBinding) mViewBinding).linearFollow, ((UserInfoBinding) mViewBinding).mutualRoot, ((UserInfoBinding) mViewBinding).rvMutualFriend, ((UserInfoBinding) mViewBinding).rvBestFriend, ((UserInfoBinding) mViewBinding).tvMutualFriend,
                ((UserInfoBinding) mViewBinding).linearHeadBorder);

        // Skeleton built from its own layout and background color over skeletonRoot;
        // getUserVlogVideoListV2Success hides it.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(((UserInfoBinding) mViewBinding).skeletonRoot, R.layout.skeleton_layout_personal_other, R.color.color_skeleton_bg1);
    }

    private void initDatas() {
        refreshData();
    }

    /**
     * Public reload entry, also used by the share dialog callback; besides requesting merged
     * profile data it drops every queued preload task in PreloadManager.
     */
    public void refreshData() {
        getMergeFriendUserData();
        PreloadManager.getInstance(getContext()).removeAllPreloadTask();
    }

    /**
     * Requests the next video page; no page index is passed from here. Exceptions from the call
     * are printed and swallowed.
     */
    private void LoadMore() {
        try {
            getFriendUserPresenter.getUserVlogVideoListV2(friendUserId, isFuture ? "time" : "", friendUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // loads the next page once the scroll view reaches its bottom
    private void loadMoreOnScrollEnd(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Maximum scroll offset, the child content height minus the viewport height. Example: 2400
        // px of content in a 1600 px view gives 800, so paging runs only when scrollY equals
        // exactly 800.
        int diff = (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight());
        if (scrollY == diff) {
            if (mAdapter == null) {
                return;
            }
            if (isLoading) {
                return;
            }
            // With rows present the footer goes to state 1 and a page is requested; an empty list
            // only gets state 2 and no request is made.
            if (mAdapter != null && mAdapter.dataList.size() != 0) {
                isLoading = true;
                mAdapter.changeState(1);
                LoadMore();
            } else {
                mAdapter.changeState(2);
            }

        }
    }

    //刷新动画结束
    public void stopPulling() {
        // Clearing the flag lets the next bottom scroll request a page again; the profile error
        // and every video-list success or error come through here.
        isLoading = false;
        if (((UserInfoBinding) mViewBinding).swipeRefreshLayout != null) {
            ((UserInfoBinding) mViewBinding).swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Copies each field of the server bean into a fresh bean, with currentPlayPosition set to the
     * item's index within its response page, and appends the copy to findRespVoList_Local.
     */
    private void addItemData(StickerVideoBean stickerVideoBean, int currentPlayPosition) {
        StickerVideoBean stickerVideoBean_local = new StickerVideoBean();
        stickerVideoBean_local.setCurrentPlayPosition(currentPlayPosition);
        stickerVideoBean_local.setTimeTypeName(stickerVideoBean.getTimeTypeName());
        stickerVideoBean_local.setTimeType(stickerVideoBean.getTimeType());
        stickerVideoBean_local.setCreateTime(stickerVideoBean.getCreateTime());
        stickerVideoBean_local.setLikeSize(stickerVideoBean.getLikeSize());
        stickerVideoBean_local.setLookSize(stickerVideoBean.getLookSize());
        stickerVideoBean_local.setNowFromTime(stickerVideoBean.getNowFromTime());
        stickerVideoBean_local.setQaFlag(stickerVideoBean.getQaFlag());
        stickerVideoBean_local.setVideoUserId(stickerVideoBean.getVideoUserId());
        stickerVideoBean_local.setVideoCheckStatus(stickerVideoBean.getVideoCheckStatus());
        stickerVideoBean_local.setVideoFlag(stickerVideoBean.getVideoFlag());
        stickerVideoBean_local.setVideoId(stickerVideoBean.getVideoId());
        stickerVideoBean_local.setVideoImg(stickerVideoBean.getVideoImg());
        stickerVideoBean_local.setVideoTag(stickerVideoBean.getVideoTag());
        stickerVideoBean_local.setVideoUrl(stickerVideoBean.getVideoUrl());
        stickerVideoBean_local.setVideoId(stickerVideoBean.getVideoId());
        stickerVideoBean_local.setVideoUserId(stickerVideoBean.getVideoUserId());
        stickerVideoBean_local.setFriendLikeTotal(stickerVideoBean.getFriendLikeTotal());
        stickerVideoBean_local.setAddFriendStatus(stickerVideoBean.getAddFriendStatus());
        stickerVideoBean_local.setGiftSize(stickerVideoBean.getGiftSize());
        stickerVideoBean_local.setLikeSize(stickerVideoBean.getLikeSize());
        stickerVideoBean_local.setFireSize(stickerVideoBean.getFireSize());
        stickerVideoBean_local.setVideoUserEName(stickerVideoBean.getVideoUserEName());
        stickerVideoBean_local.setCurrentUserIsLike(stickerVideoBean.isCurrentUserIsLike());
        stickerVideoBean_local.setHeadImgUrl(stickerVideoBean.getHeadImgUrl());
        stickerVideoBean_local.setVideoMappingUrl(stickerVideoBean.getVideoMappingUrl());
        stickerVideoBean_local.setGameSticker(stickerVideoBean.getGameSticker());
        stickerVideoBean_local.setVideoMultipleList(stickerVideoBean.getVideoMultipleList());
        stickerVideoBean_local.setStickersQAType(stickerVideoBean.getStickersQAType());
        stickerVideoBean_local.setTagId(stickerVideoBean.getTagId());
        stickerVideoBean_local.setTagTypeId(stickerVideoBean.getTagTypeId());
        stickerVideoBean_local.setTagValue(stickerVideoBean.getTagValue());
        stickerVideoBean_local.setTagEName(stickerVideoBean.getTagEName());
        stickerVideoBean_local.setCoordinateQA(stickerVideoBean.getCoordinateQA());
        stickerVideoBean_local.setCoordinateUserMention(stickerVideoBean.getCoordinateUserMention());
        stickerVideoBean_local.setCoordinateTag(stickerVideoBean.getCoordinateTag());
        stickerVideoBean_local.setCorrelationType(stickerVideoBean.getCorrelationType());
        stickerVideoBean_local.setCorrelationSubVideoOff(stickerVideoBean.getCorrelationSubVideoOff());
        stickerVideoBean_local.setSuperVideoId(stickerVideoBean.getSuperVideoId());
        stickerVideoBean_local.setCoordinateArrJson(stickerVideoBean.getCoordinateArrJson());
        stickerVideoBean_local.setCorrelationSubPageListResp(stickerVideoBean.getCorrelationSubPageListResp());
        findRespVoList_Local.add(stickerVideoBean_local);
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps from the views registered in initViews by id.
        switch (v.getId()) {
            case R.id.img_diss:
                // The close button finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.linear_follow:
                MobclickAgent.onEvent(getActivity(), "frog_click_other_person_add_friend_counts");
                MobclickAgent.onEvent(getActivity(), "frog_click_add_friend");
                // Any status other than "0" or "1" takes the messaging path: in future mode only a
                // tip is shown, otherwise getMsgChatStatus runs and getMsgChatStatusSuccess picks
                // between chat and a request screen.
                if (!"0".equals(addFriendStatus) && !"1".equals(addFriendStatus)) {
                    if (isFuture) {
                        // The tip is shown only while the fragment is attached and the host is
                        // alive, because its text is read through getActivity().
                        if (isAdded() && !GAUtil.getInstance().isDestroy(getActivity()))
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), getActivity().getResources().getString(R.string.future_tips));
                    } else {
                        attentionConfirmPresenter.getMsgChatStatus(friendUserId);
                    }
                    break;
                }
                // Status-specific tracking for "0" and "1"; the event codes passed to the tracker
                // are used as they stand.
                if ("0".equals(addFriendStatus)) {
                    TrackEventUtil.getInstance().trackEventByAdjust("17p6yc");
                    TrackEventUtil.getInstance().trackEventByFirebase("AddFriend_Success");
                    Map<String, Object> map = new HashMap<>();
                    map.put("eventValue", "AddFriend_Success");
                    TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriend_Success", map);
                }
                if ("1".equals(addFriendStatus)) {
                    TrackEventUtil.getInstance().trackEventByAdjust("qm7ruo");
                    TrackEventUtil.getInstance().trackEventByFirebase("AgreeFriendRequests_Success");
                    Map<String, Object> map = new HashMap<>();
                    map.put("eventValue", "AgreeFriendRequests_Success");
                    TrackEventUtil.getInstance().trackEventByAppsFlyer("AgreeFriendRequests_Success", map);
                }

                // This profile event fires for both "0" and "1" before attentionV2 is called, so
                // it is logged before the server answers; the answer arrives in
                // attentionV2Success.
                TrackEventUtil.getInstance().trackEventByAdjust("fnh7sv");
                TrackEventUtil.getInstance().trackEventByFirebase("Profile_AddFriend_Success");
                Map<String, Object> map = new HashMap<>();
                map.put("eventValue", "Profile_AddFriend_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("Profile_AddFriend_Success", map);
                attentionConfirmPresenter.attentionV2(friendUserId);
                break;
            case R.id.img_medals:
                // Future mode shows the same tip; otherwise the ranking screen opens.
                if (isFuture) {
                    if (isAdded() && !GAUtil.getInstance().isDestroy(getActivity()))
                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), getActivity().getResources().getString(R.string.future_tips));
                } else {
                    RankingActivity.startThis(getActivity());
                }
                break;
            case R.id.linear_share:

                // Loads fresh friend status on an IO thread, converts server and transport errors
                // through ServerExceptionMap and ModelExceptionMap, and delivers the result on the
                // main thread.
                BaseRetrofitClient.getInstance()
                        .create(ApiServices.class)
                        .getFriendStatusInfo(friendUserId)
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<FriendStatusInfoModel>() {
                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);
                            }

                            @Override
                            public void onSuccess(FriendStatusInfoModel model, boolean hasMore) {
                                // A null model opens no dialog; a non-null one is kept in
                                // friendStatusInfoModel and its data fills the dialog.
                                if (model != null) {
                                    friendStatusInfoModel = model;

                                    // The dialog receives this fragment; doScreenShot is the
                                    // public method here that gives a dialog callback a bitmap of
                                    // contentLayout. Whatever status the dialog reports, the
                                    // callback reloads the whole profile.
                                    new VLogShareDialog(PersonalOtherFragment.this, getActivity(), 3, "", friendUserId, "")
                                            .saveItemClickLinsener(status -> refreshAfterShare(status))
                                            .show(friendStatusInfoModel.data);
                                }
                            }

                            private void refreshAfterShare(int status) {
                                refreshData();
                            }
                        });
                break;
            case R.id.linear_head_border:
                // Only a ringed head reacts: the loading animation runs until
                // getUserUnreadVlogVideoListSuccess stops and hides it.
                if (friendVideoSupFlag) {
                    ((UserInfoBinding) mViewBinding).loadingAnimation.setVisibility(View.VISIBLE);
                    ((UserInfoBinding) mViewBinding).loadingAnimation.playAnimation();
                    getFriendUserPresenter.getUserUnreadVlogVideoList(friendUserId);
                }
                break;
            // Opens the impression screen for this profile's user id.
            case R.id.tv_about_me:
                MobclickAgent.onEvent(getActivity(), "frog_click_impression_of_you_page_counts");
                ImpressionOfYouActivity.startThis(getActivity(), friendUserId);
                break;

            // All four mutual and best-friend targets open ExploreActivity for this user, passing
            // the future flag and name, with a slide-from-bottom transition.
            case R.id.mutual_root:
            case R.id.rv_mutualFriend:
            case R.id.tv_mutualFriend:
            case R.id.rv_bestFriend:
                MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_personalHomepage_givingGifts_clickGivingGifts");
                TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_ExplorePage", ExploreActivity.class.getSimpleName());
                Intent intent = new Intent(getContext(), ExploreActivity.class);
                intent.putExtra("videoUserId", friendUserId);
                intent.putExtra("isFuture", isFuture);
                intent.putExtra("videoUserEName", eName);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
        }
    }

    /**
     * The layout animation is set before the request so rows bound from the reply animate in;
     * exceptions are printed and swallowed.
     */
    private void getMergeFriendUserData() {
        try {
            ((UserInfoBinding) mViewBinding).recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
            // The type argument is "time" only in future mode and empty otherwise.
            getFriendUserPresenter.getMergeFriendUserData(friendUserId, friendUserId, isFuture ? "time" : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; the skeleton and the swipe spinner are the loading indicators here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Only the refresh spinner stops; the skeleton stays until a video list arrives.
     */
    @Override
    public void getFriendUserError() {
        stopPulling();
    }

    /**
     * Binds the bean to the layout, then caches the values later taps depend on: the ring flag,
     * cnmsb, name, accid and friend status.
     */
    @Override
    public void getFriendUserSuccess(UserInfoBean userInfoBean) {

        ((UserInfoBinding) mViewBinding).setUserInfo(userInfoBean);
        friendVideoSupFlag = userInfoBean.isFriendVideoSupFlag();
        boolean userLockFlag = userInfoBean.isUserLockFlag();
        // The ring and video border appear together; without the flag the normal border shows and
        // both video views are removed.
        if (friendVideoSupFlag) {
            ((UserInfoBinding) mViewBinding).videoRing.setVisibility(View.VISIBLE);
            ((UserInfoBinding) mViewBinding).normalBorder.setVisibility(View.GONE);
            ((UserInfoBinding) mViewBinding).videoBorder.setVisibility(View.VISIBLE);
        } else {
            ((UserInfoBinding) mViewBinding).normalBorder.setVisibility(View.VISIBLE);
            ((UserInfoBinding) mViewBinding).videoBorder.setVisibility(View.GONE);
            ((UserInfoBinding) mViewBinding).videoRing.setVisibility(View.GONE);
        }
        cnmsb = userInfoBean.isCnmsb();
        eName = userInfoBean.geteName();
        userAccid = userInfoBean.getUserAccid();
        addFriendStatus = userInfoBean.getAddFriendStatus();

        // Both colors are white: alpha DE, about 87 percent, for "certified", and alpha 1F, about
        // 12 percent, for any other value.
        if("certified".equals(userInfoBean.getAuthenticationStatus())){
            ((UserInfoBinding) mViewBinding).tvCertification.setTextColor(Color.parseColor("#DEFFFFFF"));
        }else{
            ((UserInfoBinding) mViewBinding).tvCertification.setTextColor(Color.parseColor("#1fFFFFFF"));
        }


        // A locked profile shows the lock icon and removes the video grid entirely.
        if (userLockFlag) {
            ((UserInfoBinding) mViewBinding).imgLock.setVisibility(View.VISIBLE);
            ((UserInfoBinding) mViewBinding).recyclerView.setVisibility(View.GONE);
        } else {
            ((UserInfoBinding) mViewBinding).imgLock.setVisibility(View.GONE);
            ((UserInfoBinding) mViewBinding).recyclerView.setVisibility(View.VISIBLE);
        }

        // Each of the four known values picks its flag icon; any other value, including null,
        // makes the flag INVISIBLE, so it keeps its space in the layout.
        if ("normal".equals(userInfoBean.getSocial())) {
            ((UserInfoBinding) mViewBinding).imgSocialFlag.setVisibility(View.VISIBLE);

            ((UserInfoBinding) mViewBinding).imgSocialFlag.setBackgroundResource(R.mipmap.icon_flag_normal_124);

        } else if ("gay".equals(userInfoBean.getSocial())) {
            ((UserInfoBinding) mViewBinding).imgSocialFlag.setVisibility(View.VISIBLE);

            ((UserInfoBinding) mViewBinding).imgSocialFlag.setBackgroundResource(R.mipmap.icon_flag_gay_124);

        } else if ("bisexual".equals(userInfoBean.getSocial())) {
            ((UserInfoBinding) mViewBinding).imgSocialFlag.setVisibility(View.VISIBLE);

            ((UserInfoBinding) mViewBinding).imgSocialFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_124);

        } else if ("ambassador".equals(userInfoBean.getSocial())) {
            ((UserInfoBinding) mViewBinding).imgSocialFlag.setVisibility(View.VISIBLE);
            ((UserInfoBinding) mViewBinding).imgSocialFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_124);

        } else {
            ((UserInfoBinding) mViewBinding).imgSocialFlag.setVisibility(View.INVISIBLE);

        }
        // The button is styled first and then made visible.
        setAddFriendStatus();
        ((UserInfoBinding) mViewBinding).linearFollow.setVisibility(View.VISIBLE);

        // Cards are read by position: index 0 drives imgYoutube, 1 imgTiktok and 2 imgIns. An id
        // above zero picks the filled icon and zero or below the "_un" icon; a shorter list or a
        // null entry leaves that icon unchanged.
        SocialCardGetModelBean userAuthCardsData = userInfoBean.getUserAuthCardsData();
        if (userAuthCardsData != null) {
            List<SocialCardGetBean> cardsList = userAuthCardsData.getCardsList();
            if (cardsList != null) {
                if (cardsList.size() > 0) {
                    SocialCardGetBean socialCardGetBean = cardsList.get(0);
                    if (socialCardGetBean != null) {
                        Long id = socialCardGetBean.getId();
                        ((UserInfoBinding) mViewBinding).imgYoutube.setBackgroundResource(id > 0 ? R.mipmap.icon_youtube : R.mipmap.icon_youtube_un);
                    }
                }
                if (cardsList.size() > 1) {
                    SocialCardGetBean socialCardGetBean = cardsList.get(1);
                    if (socialCardGetBean != null) {
                        Long id = socialCardGetBean.getId();
                        ((UserInfoBinding) mViewBinding).imgTiktok.setBackgroundResource(id > 0 ? R.mipmap.icon_tiktok : R.mipmap.icon_tiktok_un);
                    }
                }
                if (cardsList.size() > 2) {
                    SocialCardGetBean socialCardGetBean = cardsList.get(2);
                    if (socialCardGetBean != null) {
                        Long id = socialCardGetBean.getId();
                        ((UserInfoBinding) mViewBinding).imgIns.setBackgroundResource(id > 0 ? R.mipmap.icon_ins : R.mipmap.icon_ins_un);
                    }
                }
            }
        }

        // The row is hidden when both counts are zero. Otherwise one positive count gives the _20
        // background and two positive counts give _40; a null mutualFriend falls through to the
        // inner else and is hidden there as well.
        if (userInfoBean.getMutualFriend() != null && userInfoBean.getMutualFriend().getMutualFriendSize() == 0 && userInfoBean.getMutualFriend().getBestFriendOfSize() == 0) {
            ((UserInfoBinding) mViewBinding).mutualRoot.setVisibility(View.GONE);
        } else {
            if (userInfoBean.getMutualFriend() != null) {

                if (userInfoBean.getMutualFriend().getBestFriendOfSize() == 0 && userInfoBean.getMutualFriend().getMutualFriendSize() > 0) {
                    ((UserInfoBinding) mViewBinding).mutualRoot.setBackgroundResource(R.drawable.background_14ffffff_20);
                } else if (userInfoBean.getMutualFriend().getBestFriendOfSize() > 0 && userInfoBean.getMutualFriend().getMutualFriendSize() == 0) {
                    ((UserInfoBinding) mViewBinding).mutualRoot.setBackgroundResource(R.drawable.background_14ffffff_20);
                } else if (userInfoBean.getMutualFriend().getBestFriendOfSize() > 0 && userInfoBean.getMutualFriend().getMutualFriendSize() > 0) {
                    ((UserInfoBinding) mViewBinding).mutualRoot.setBackgroundResource(R.drawable.background_14ffffff_40);
                }
                ((UserInfoBinding) mViewBinding).mutualRoot.setVisibility(View.VISIBLE);
                UserInfoBean.MutualFriendDTO mutualFriend = userInfoBean.getMutualFriend();
                List<String> mutualFriendHeadImgList = mutualFriend.getMutualFriendHeadImgList();

                // The mutual line shows only when head images exist. Example: a count of 5 gives
                // "You have 5 mutual friends", where the link builder draws the number in full
                // white and the other two parts in white at alpha 99, about 60 percent.
                if (mutualFriendHeadImgList != null && !mutualFriendHeadImgList.isEmpty()) {
                    ((UserInfoBinding) mViewBinding).rvMutualFriend.setVisibility(View.VISIBLE);
                    ((UserInfoBinding) mViewBinding).tvMutualFriend.setVisibility(View.VISIBLE);
                    ((UserInfoBinding) mViewBinding).mutualFriendIcon.setVisibility(View.VISIBLE);
                    ((UserInfoBinding) mViewBinding).rvMutualFriend.initDatas(mutualFriendHeadImgList);
                    ((UserInfoBinding) mViewBinding).tvMutualFriend.setText("You have " + mutualFriend.getMutualFriendSize() + " mutual friends");

                    Link link0 = new Link("You have ");
                    link0.setUnderlined(false);
                    link0.setTextColor(Color.parseColor("#99ffffff"));

                    Link link1 = new Link("" + mutualFriend.getMutualFriendSize());
                    link1.setUnderlined(false);
                    link1.setTextColor(Color.parseColor("#ffffff"));

                    Link link2 = new Link(" mutual friends");
                    link2.setUnderlined(false);
                    link2.setTextColor(Color.parseColor("#99ffffff"));

                    LinkBuilder link = LinkBuilder.on(((UserInfoBinding) mViewBinding).tvMutualFriend);
                    link.addLink(link0);
                    link.addLink(link1);
                    link.addLink(link2);
                    link.build();

                } else {
                    ((UserInfoBinding) mViewBinding).rvMutualFriend.setVisibility(View.GONE);
                    ((UserInfoBinding) mViewBinding).tvMutualFriend.setVisibility(View.GONE);
                    ((UserInfoBinding) mViewBinding).mutualFriendIcon.setVisibility(View.GONE);
                }


                // Builds the best-friend sentence, one styled link per part, with the head images
                // collected in the same pass.
                List<VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO> bestFriendOfList = mutualFriend.getBestFriendOfList();
                if (bestFriendOfList != null && !bestFriendOfList.isEmpty()) {
                    ((UserInfoBinding) mViewBinding).rvBestFriend.setVisibility(View.VISIBLE);
                    ((UserInfoBinding) mViewBinding).tvBestFriend.setVisibility(View.VISIBLE);
                    ((UserInfoBinding) mViewBinding).bestFriendIcon.setVisibility(View.VISIBLE);

                    // These lists and the buffer are fields reused across refreshes, so they are
                    // emptied first or the previous profile's names would repeat.
                    bestFriendHeads.clear();
                    links.clear();

                    bestFriendSB.setLength(0);
                    bestFriendSB.append("Best Friend of ");

                    Link link0 = new Link("Best Friend of ");
                    link0.setUnderlined(false);
                    link0.setTextColor(Color.parseColor("#99ffffff"));
                    links.add(link0);

                    // ", " follows index 0 when there is more than one entry, and " and " follows
                    // index 1 when there are more than two. Example: names A, B, C give "Best
                    // Friend of @A, @B and @C"; two names give "Best Friend of @A, @B". A blank
                    // name adds neither text nor link, but its head image is still collected.
                    for (int i = 0; i < bestFriendOfList.size(); i++) {
                        VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO bestFriendOfListDTO = bestFriendOfList.get(i);
                        bestFriendHeads.add(bestFriendOfListDTO.getBestFriendHeadImg());
                        if (!TextUtils.isEmpty(bestFriendOfListDTO.getBestFriendName())) {
                            bestFriendSB.append("@" + bestFriendOfListDTO.getBestFriendName());
                            Link link1 = new Link("@" + bestFriendOfListDTO.getBestFriendName());
                            link1.setOnClickListener(new Link.OnClickListener() {
                                @Override
                                public void onClick(String clickedText) {
                                    // Tapping a name opens that user's profile with a bottom
                                    // transition, except when the id matches the signed-in user.
                                    if (!bestFriendOfListDTO.getBestFriendUserId().equals(AccountManager.getUserId(getContext()))) {
                                        MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_personalHomepage_givingGifts_clickUserName");
                                        PersonalOtherActivity.startThis(getActivity(), bestFriendOfListDTO.getBestFriendUserId(), true, isFuture);
                                        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                                    }

                                }
                            });
                            link1.setUnderlined(false);
                            link1.setTextColor(Color.parseColor("#ffffff"));
                            links.add(link1);
                        }

                        if (bestFriendOfList.size() > 1 && i == 0) {
                            bestFriendSB.append(", ");
                            Link link2 = new Link(", ");
                            link2.setUnderlined(false);
                            link2.setTextColor(Color.parseColor("#ffffff"));
                            links.add(link2);

                        }
                        if (bestFriendOfList.size() > 2 && i == 1) {
                            bestFriendSB.append(" and ");
                            Link link3 = new Link(" and ");
                            link3.setUnderlined(false);
                            link3.setTextColor(Color.parseColor("#99ffffff"));
                            links.add(link3);
                        }

                    }

                    ((UserInfoBinding) mViewBinding).tvBestFriend.setText(bestFriendSB.toString());
                    // The plain text is set first because LinkBuilder styles matching text already
                    // in the TextView.
                    LinkBuilder link = LinkBuilder.on(((UserInfoBinding) mViewBinding).tvBestFriend);
                    link.addLinks(links);
                    link.build();



                    ((UserInfoBinding) mViewBinding).rvBestFriend.initDatas(bestFriendHeads);
                } else {
                    ((UserInfoBinding) mViewBinding).rvBestFriend.setVisibility(View.GONE);
                    ((UserInfoBinding) mViewBinding).tvBestFriend.setVisibility(View.GONE);
                    ((UserInfoBinding) mViewBinding).bestFriendIcon.setVisibility(View.GONE);
                }


            } else {
                ((UserInfoBinding) mViewBinding).mutualRoot.setVisibility(View.GONE);
            }

        }


    }

    /**
     * cnmsb hides the button but keeps its space. Otherwise "0" shows the add icon on bg01, "1"
     * msg03 on bg03, "3" msg02 on bg02, and any other value, including null, msg01 on bg02.
     */
    private void setAddFriendStatus() {
        if (cnmsb) {
            ((UserInfoBinding) mViewBinding).linearFollow.setVisibility(View.INVISIBLE);
        } else {
            if ("0".equals(addFriendStatus)) {
                ((UserInfoBinding) mViewBinding).linearFollow.setBackgroundResource(R.mipmap.icon_person_friend_type_bg01);
                ((UserInfoBinding) mViewBinding).imgFriendType.setBackgroundResource(R.mipmap.icon_vlog_friend_type_add);
            } else if ("1".equals(addFriendStatus)) {
                ((UserInfoBinding) mViewBinding).linearFollow.setBackgroundResource(R.mipmap.icon_person_friend_type_bg03);
                ((UserInfoBinding) mViewBinding).imgFriendType.setBackgroundResource(R.mipmap.icon_person_friend_type_msg03);
            } else if ("3".equals(addFriendStatus)) {
                ((UserInfoBinding) mViewBinding).linearFollow.setBackgroundResource(R.mipmap.icon_person_friend_type_bg02);
                ((UserInfoBinding) mViewBinding).imgFriendType.setBackgroundResource(R.mipmap.icon_person_friend_type_msg02);
            } else {
                ((UserInfoBinding) mViewBinding).linearFollow.setBackgroundResource(R.mipmap.icon_person_friend_type_bg02);
                ((UserInfoBinding) mViewBinding).imgFriendType.setBackgroundResource(R.mipmap.icon_person_friend_type_msg01);
            }
            ((UserInfoBinding) mViewBinding).linearFollow.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getUserVlogVideoListV2Success(StickerPondBean pondDt, boolean isClear) {

        // A null or empty page leaves the adapter untouched, but the spinner, footer and skeleton
        // below are still reset.
        List<StickerVideoBean> findRespVoList = pondDt.getFindRespVoList();
        if (findRespVoList != null && !findRespVoList.isEmpty()) {
            findRespVoList_Local.clear();

            // On a fresh list the group name is reset, so the first video gets no separator, and
            // an empty bean leads the batch. Example: names Today, Today, Week give [empty, Today,
            // Today, empty, Week]; a following page of Week, Month gives [Week, empty, Month],
            // because "Week" was carried over.
            if (isClear) {
                timeTypeName_0 = "";
                StickerVideoBean stickerVideoBean = new StickerVideoBean();
                findRespVoList_Local.add(stickerVideoBean);
            }

            for (int j = 0; j < findRespVoList.size(); j++) {
                StickerVideoBean stickerVideoBean = findRespVoList.get(j);
                if (!TextUtils.isEmpty(timeTypeName_0)) {
                    if (!timeTypeName_0.equals(stickerVideoBean.getTimeTypeName())) {
                        StickerVideoBean stickerVideoBean2 = new StickerVideoBean();
                        findRespVoList_Local.add(stickerVideoBean2);
                    }

                }
                timeTypeName_0 = stickerVideoBean.getTimeTypeName();
                addItemData(stickerVideoBean, j);
            }
            // The adapter receives the batch, the isClear flag and the whole response.
            mAdapter.notifyData(findRespVoList_Local, isClear, pondDt);
        }

        stopPulling();
        // Every success, empty or not, sets the footer to state 2.
        mAdapter.changeState(2);

        if (skeletonScreen != null)
            skeletonScreen.hide();

    }

    /**
     * Only the footer changes here; isLoading and the spinner are left as they are.
     */
    @Override
    public void getUserVlogVideoListV2NoMore() {
        if (mAdapter != null) {
            mAdapter.changeState(2);
        }
    }

    /**
     * Same reset as a finished page: spinner stopped, loading flag cleared, footer at state 2.
     */
    @Override
    public void getUserVlogVideoListV2Error() {
        stopPulling();
        mAdapter.changeState(2);
    }

    /**
     * Reads element 0 of the returned list, so it relies on at least one unread video. That video
     * and the full response go into DataManager under two keys before the player starts.
     */
    @Override
    public void getUserUnreadVlogVideoListSuccess(StickerPondBean pondDt) {
        pondDataList1.clear();
        pondDataList1.add(pondDt.getFindRespVoList().get(0));
        DataManager.getInstance().putData(DataManager.SAVE_OTHER_PEOPLE_UNREAD_VIDEO_VIDEO_USERS_DATA, pondDataList1);
        DataManager.getInstance().putData(DataManager.SAVE_OTHER_PEOPLE_UNREAD_TO_VIDEO_USERS_VIDEOS_DATA, pondDt);
        // Extras are fixed values except the image: position 0, the first video's image, isFuture
        // false whatever this fragment's mode, and from_type 999.
        Intent intent = new Intent(getActivity(), SnapVideoMainActivity.class);
        intent.putExtra("currentPosition", 0);
        intent.putExtra("videoImg", pondDt.getFindRespVoList().get(0).getVideoImg());
        intent.putExtra("isShowBG", false);
        intent.putExtra("canClickHeadView", true);
        intent.putExtra("isVisi", false);
        intent.putExtra("isFuture", false);
        intent.putExtra("isCenter", false);
        intent.putExtra("from_type", 999);

        videoId = pondDt.getFindRespVoList().get(0).getVideoId();

        // The host is told the video id and head view before the activity starts, so it already
        // has them when the transition runs.
        if (onFragmentListener != null) {
            FLog.e("onMapSharedElements==11===" + videoId);
            onFragmentListener.onFragment(videoId, ((UserInfoBinding) mViewBinding).imgHead);
        }


        // On API 21 and up the head image is the shared element, named by the first video's id;
        // older versions start the player without a transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), ((UserInfoBinding) mViewBinding).imgHead, pondDt.getFindRespVoList().get(0).getVideoId()).toBundle());
        } else {
            startActivity(intent);
        }

        ((UserInfoBinding) mViewBinding).loadingAnimation.cancelAnimation();
        ((UserInfoBinding) mViewBinding).loadingAnimation.setProgress(0);
        ((UserInfoBinding) mViewBinding).loadingAnimation.setVisibility(View.GONE);

    }

    @Override
    public void attentionConfirmSuccess(AttentionBean attentionBean) {
        // The server's new status restyles the button; this arrives after the confirmation dialog
        // step.
        addFriendStatus = attentionBean.getAddFriendStatus();
        setAddFriendStatus();
    }

    @Override
    public void getMsgChatStatusSuccess(ChatStatusBean chatStatusBean) {

        try {
            // Direct chat opens only with a non-empty chat id and status "allow"; any other answer
            // opens RequestSendMsgActivity. Exceptions are printed and swallowed.
            if (!TextUtils.isEmpty(chatStatusBean.getVideoUserYXid()) && "allow".equals(chatStatusBean.getChatStatus())) {
                TrackEventUtil.getInstance().trackScreensByFirebase("ChatPage_OtherUserInfo", "P2PMessageActivity");
                NimUIKit.startP2PSession(getActivity(), chatStatusBean.getVideoUserYXid(), eName);
            } else {
                RequestSendMsgActivity.startThis(getActivity(), friendUserId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void attentionV2Success(AttentionBean attentionBean) {
        // With confirmFlag the button is not updated yet; the dialog leads to attentionConfirm,
        // whose success updates it. Without the flag the returned status applies at once.
        if (attentionBean.isConfirmFlag()) {
            showAttentionConfirmDialog(attentionBean.getConfirmTitle(), attentionBean.getConfirmContent());
        } else {
            addFriendStatus = attentionBean.getAddFriendStatus();
            setAddFriendStatus();
        }
    }

    private void showAttentionConfirmDialog(String confirmTitle, String confirmContent) {
        // The 6 and 0 arguments are passed as they stand; the listener forwards only the event id,
        // and the position is ignored.
        new CustomAttentionConfirmDialog(getActivity(), 6, friendUserId, 0, confirmTitle, confirmContent)
                .saveItemClickLinsener((eventId, attentionPosition) -> confirmAttention(eventId, attentionPosition)).show();
    }

    private void confirmAttention(String eventId, int attentionPosition) {
        attentionConfirmPresenter.attentionConfirm(eventId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the host activity implements OnFragmentListener, or this cast throws.
        onFragmentListener = (OnFragmentListener) getActivity();
    }


    @Override
    public void onResume() {
        super.onResume();
        // "OtherUserInfo" is logged on every resume; at most one flag-specific event follows, and
        // a missing or unknown flag adds none. Example: "Enter_Pond" logs "OtherUserInfo" and then
        // "OtherUserInfo_Pond".
        TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo", this.getClass().getSimpleName());

        if (!TextUtils.isEmpty(enterFlag) && "Enter_ImList_ChatPage".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_ImList_ChatPage", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_ImList_Pop".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_ImList_Pop", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_ImList_RequestList_ChatPage".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_ImList_RequestList_ChatPage", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_BestFriend_Leaderboard".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_BestFriend_Leaderboard", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_BestFriend".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_BestFriend", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_BestFriend_YouAreTheirBestFriendPopUp".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_BestFriend_YouAreTheirBestFriendPopUp", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_Pond".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_Pond", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_Friends".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_UserHome_Friends", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_Like".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_UserHome_Like", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_SequelVideoPlay".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_VideoPlay_SequelVideoPlay", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_VideoPlay_SwipeUpInfo".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_VideoPlay_SwipeUpInfo", this.getClass().getSimpleName());
        }  else if (!TextUtils.isEmpty(enterFlag) && "Enter_VideoPlay_RepeatViewing".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_VideoPlay_RepeatViewing", this.getClass().getSimpleName());
        }else if (!TextUtils.isEmpty(enterFlag) && "Enter_VideoPlay".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_VideoPlay", this.getClass().getSimpleName());
        }else if (!TextUtils.isEmpty(enterFlag) && "Enter_SearchFriendPage_SearchResult".equals(enterFlag)) {
            TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_SearchFriendPage_SearchResult", this.getClass().getSimpleName());
        } else if (!TextUtils.isEmpty(enterFlag) && "Enter_SearchFriendPage".equals(enterFlag)) {
                TrackEventUtil.getInstance().trackScreensByFirebase("OtherUserInfo_SearchFriendPage", this.getClass().getSimpleName());
        }
    }

    /**
     * Captures contentLayout through its drawing cache and passes the bitmap to the dialog
     * callback.
     */
    public void doScreenShot(VLogShareDialog.CallBack dialog) {
        dialog.OnOneVideoBitmap(getViewBitmap(((UserInfoBinding) mViewBinding).contentLayout));
    }

    private Bitmap getViewBitmap(View view) {
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Rounds half up for positive input. Example: 16 dp at density 1.5 is 24 + 0.5 = 24.5,
     * truncated to 24; at density 2.0 it is 32.5, giving 32.
     */
    public int Dp2Px(float dp) {
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Last model loaded by the share tap; its data fills the share dialog.
     */
    private FriendStatusInfoModel friendStatusInfoModel;


    /**
     * Wraps the bitmap in a rounded drawable set to circular, with a corner radius of 60 pixels.
     */
    private RoundedBitmapDrawable rectRoundBitmap(Bitmap myBitmap) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(),
                myBitmap);
        roundedBitmapDrawable.setCircular(true);
        roundedBitmapDrawable.setCornerRadius(60);
        return roundedBitmapDrawable;
    }

    /**
     * Clears the ring flag so head taps stop loading videos, and hides the ring and animation;
     * when the binding is null it does nothing.
     */
    public void setHideHeadView() {

        if (mViewBinding != null) {
            friendVideoSupFlag = false;
            ((UserInfoBinding) mViewBinding).loadingAnimation.setVisibility(View.GONE);
            ((UserInfoBinding) mViewBinding).videoRing.setVisibility(View.GONE);
        }

    }
}
