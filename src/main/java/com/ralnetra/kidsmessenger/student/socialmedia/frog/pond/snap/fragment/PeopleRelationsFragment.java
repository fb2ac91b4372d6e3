/*
 * Shows the relationship panel for a video's author: a list with the author's profile, mutual
 * friends and boosted attitudes, plus an add-friend/message button and a boost button. The
 * author's user id comes from the fragment arguments, from update(), or from EventBus codes 13657,
 * 13659 and 13661, and those bus codes trigger a VideoUserInfoPresenter request.
 * successLoadVideoUserInfoData passes the result to the host's OnPeopleRelations, rebuilds the
 * shared items list, and after the next layout asks SnapVideoMainActivity to resize its bottom
 * sheet. The button's friend status is kept in statusImage's tag, and onClick reads that tag to
 * choose between AttentionConfirmPresenter.attentionV2 and getMsgChatStatus, whose callbacks
 * update the button or open a chat. The host activity must be both an OnPeopleRelations and a
 * SnapVideoMainActivity, because both casts are made without checks.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.PartingViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.Parting;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttentionConfirmPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.ExploreActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.BoostedAttitudesBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.EmptyFriendsBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.FriendUserInfoBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.MutualFriendBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.VideoUserInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.VideoUserInfoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BoostHeaderBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both presenters, the click target for the two buttons, and the
 * OnItemClickListener given to MutualFriendBinder and BoostedAttitudesBinder in initView.
 */
public class PeopleRelationsFragment extends BaseDBFragment<BoostHeaderBinding> implements VideoUserInfoContract.View, AttentionConfirmContract.View, ViewClickHelper.Action1<View>, OnItemClickListener {
    @InjectPresenter
    AttentionConfirmPresenter attentionConfirmPresenter;
    /**
     * initData is the only place that checks this presenter for null; onEventMainThread calls it
     * directly.
     */
    @InjectPresenter
    VideoUserInfoPresenter videoUserInfoPresenter;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list handed to the adapter once in initView. successLoadVideoUserInfoData clears and
     * refills the same instance, so the adapter only needs notifyDataSetChanged.
     */
    private Items items = new Items();
    private String friendUserId, videoUserEName;
    /**
     * Last friend status from a profile row, where "0" means the add-friend state. It keeps its
     * previous value when a response has no friendUserInfo.
     */
    public String addFriendStatus = "0";

    /**
     * Only compared with 222, which decides whether the extra analytics events are sent.
     */
    private int fromType;
    private OnPeopleRelations onPeopleRelations;
    /**
     * When true, the message path ends with a toast instead of a chat-status request. It is also
     * passed on to PersonalOtherActivity and ExploreActivity.
     */
    private boolean isFuture;


    @Override
    public void attentionConfirmSuccess(AttentionBean data) {

    }

    /**
     * When the server asks for confirmation, a dialog is shown and its choice leads to
     * confirmAttention. Otherwise the button switches to its message look at once, and two bus
     * events announce the change; the second carries the new status under code 13661.
     */
    @Override
    public void attentionV2Success(AttentionBean data) {
        if (data.isConfirmFlag()) {
            new CustomAttentionConfirmDialog(getContext(), 6, "", -1, data.getConfirmTitle(), data.getConfirmContent())
                    .saveItemClickLinsener((id, jumpToWhere) -> confirmAttention(id, jumpToWhere))
                    .show();
        } else {
            // Because the new status goes into the tag, the next click takes the message branch
            // unless the status is "0".
            mViewBinding.statusImage.setTag(data.getAddFriendStatus());
            mViewBinding.friendLayout.setBackgroundResource(R.drawable.background_14ffffff_17);
            mViewBinding.statusImage.setImageResource(R.mipmap.icon_vlog_friend_type_msg);
            EventBus.getDefault().post(new MessageEvent(6));
            EventBus.getDefault().post(new ResultWrapper<>(13661, data.getAddFriendStatus()));
        }
    }

    /**
     * 获取内容高度
     */

    public void getContentHeight() {

        // A one-shot listener. After the next layout pass it sizes the bottom sheet from the
        // list's measured size, with the height increased by SizeUtils.dp2px(125.0F).
        mViewBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mViewBinding.recyclerView.getMeasuredWidth();
                int height = mViewBinding.recyclerView.getMeasuredHeight();
                FLog.e("dfsfdss1", width + " ; " + height + " ; " + mViewBinding.recyclerView.getHeight());
                ((SnapVideoMainActivity) getActivity()).changeBottomSheetHeight(width,
                        height+SizeUtils.dp2px(125.0F));
                mViewBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    @Override
    protected void getIntentExtras(Bundle bundle) {
        // When a key is missing, the Bundle defaults apply: friendUserId and videoUserEName become
        // null, isFuture false and fromType 0.
        friendUserId = bundle.getString("friendUserId");
        isFuture = bundle.getBoolean("isFuture");
        videoUserEName = bundle.getString("videoUserEName");
        fromType = bundle.getInt("fromType");
    }

    @Override
    public void getMsgChatStatusSuccess(ChatStatusBean data) {
        // The in-app chat opens only when the chat id is non-empty and the status is exactly
        // "allow". Any other status, including null, falls back to RequestSendMsgActivity for the
        // same friendUserId.
        if (!TextUtils.isEmpty(data.getVideoUserYXid()) && "allow".equals(data.getChatStatus())) {
            // Exceptions from the analytics call or from starting the session are printed and
            // swallowed, and the RequestSendMsgActivity branch is not used in that case.
            try {
                MobclickAgent.onEvent(getContext(), "umeng_frog_pond_socialupdates_sendMessage");
                NimUIKit.startP2PSession(getContext(), data.getVideoUserYXid(), videoUserEName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            RequestSendMsgActivity.startThis(getActivity(), friendUserId);
        }
    }

    /**
     * Receives the list's measured height in pixels.
     */
    public interface GetViewHeightListener {
        void getHeight(int height);
    }

    /**
     * Reports the height once, after the next global layout pass. The listener removes itself
     * inside the callback, so each call fires one time, and the width that is read is not passed
     * on.
     */
    public void getViewHeight(GetViewHeightListener getViewHeightListener) {
        mViewBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mViewBinding.recyclerView.getMeasuredWidth();
                int height = mViewBinding.recyclerView.getMeasuredHeight();
                getViewHeightListener.getHeight(height);
                mViewBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * Implemented by the host activity and cast in onAttach. It receives each non-null
     * VideoUserInfo before the list is rebuilt.
     */
    public interface OnPeopleRelations {
        void OnPeopleRelationsData(VideoUserInfo data);
    }


    @Override
    protected void initData() {
        super.initData();
        // Only logs here. No request is started, so loading depends on the bus events.
        if (!TextUtils.isEmpty(friendUserId) && videoUserInfoPresenter != null) {
            FLog.e("onFirstLoad", "111" + " --1: " + friendUserId);
        }
    }

    /**
     * Codes 13657, 13659 and 13661 reload the panel for a new user id. Code 13658 only resets a
     * flag. A 13661 event whose data is not a StickerVideoBean, such as a status value, has no
     * effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper resultWrapper) {
        if (resultWrapper.getCode() == 13657) {
            // The cast throws ClassCastException if a 13657 event carries something other than a
            // String. Null data passes the cast and is sent to the presenter as it is.
            friendUserId = (String) resultWrapper.getData();
            videoUserInfoPresenter.getVideoUserInfoData(friendUserId);
            FLog.e("onFirstLoad", "PeopleRelationsFragment 刷新" + "friendUserId:" + friendUserId);
        } else if (resultWrapper.getCode() == 13658) {
            // Clears the base class's isLoaded flag. Nothing is fetched here.
            isLoaded = false;
        } else if ((resultWrapper.getCode() == 13659 || resultWrapper.getCode() == 13661)
                && resultWrapper.getData() instanceof StickerVideoBean) {
            friendUserId = ((StickerVideoBean) resultWrapper.getData()).getVideoUserId();
            videoUserInfoPresenter.getVideoUserInfoData(friendUserId);
            FLog.e("onFirstLoad", "PeopleRelationsFragment 获取数据:" + friendUserId);
        }
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();

    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_people_relation_layout;
    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    @Override
    protected void initView(View view) {
        // Clicks on both views are routed to onClick below.
        ViewClickHelper.setOnClickListeners(this, mViewBinding.btnBoost, mViewBinding.friendLayout);
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);
        // Each item class maps to one row type. A bare VideoUserInfo is the empty-friends
        // placeholder, and Parting is the spacer row.
        multiTypeAdapter.register(VideoUserInfo.FriendUserInfoDTO.class, new FriendUserInfoBinder());
        multiTypeAdapter.register(VideoUserInfo.MutualFriendDTO.class, new MutualFriendBinder(this));
        multiTypeAdapter.register(VideoUserInfo.class, new EmptyFriendsBinder());
        multiTypeAdapter.register(VideoUserInfo.BoostedAttitudesDTO.class, new BoostedAttitudesBinder(this));
        multiTypeAdapter.register(Parting.class, new PartingViewBinder());
        mViewBinding.recyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement OnPeopleRelations. The
        // reference is used on every successful load.
        onPeopleRelations = (OnPeopleRelations) activity;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Only stores the id for later clicks and navigation. It starts no request, and videoId is
     * used only in the log.
     */
    public void update(String videoId, String friendUserId) {
        this.friendUserId = friendUserId;
        FLog.e("update", "videoId: " + videoId + " , friendUserId: " + friendUserId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_boost:
                // fromType 222 only adds one more analytics event; the host switches to tab index
                // 1 for every fromType.
                if (fromType == 222) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_givingGifts_clickbost");
                }
                ((SnapVideoMainActivity) getActivity()).onFragmentClick(1, true);
                break;
            case R.id.friend:
                // The tag holds the status set by successLoadVideoUserInfoData or
                // attentionV2Success. Any tag other than the string "0", including null, takes the
                // message branch.
                if ("0".equals((String) mViewBinding.statusImage.getTag())) {//加好友
                    if (fromType == 222) {
                        MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_givingGifts_clickAddFriend");
                    }
                    MobclickAgent.onEvent(getContext(), "frog_click_vlog_add_friend_counts");
                    MobclickAgent.onEvent(getContext(), "frog_click_add_friend");//打点事件
                    TrackEventUtil.getInstance().trackEventByAdjust("17p6yc");//广告加好友打点
                    TrackEventUtil.getInstance().trackEventByFirebase("AddFriend_Success");
                    Map<String, Object> eventValues = new HashMap<String, Object>();
                    eventValues.put("eventValue", "AddFriend_Success");
                    TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriend_Success", eventValues);
                    // The response arrives in attentionV2Success.
                    attentionConfirmPresenter.attentionV2(friendUserId);
                } else {//发信息
                    if (isFuture) {
                        Resources resources = getContext().getResources();
                        if (resources != null) {
                            // The toast is attached to the application's current activity rather
                            // than to this fragment's activity.
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), resources.getString(R.string.future_tips));
                        }
                        return;
                    }
                    if (fromType == 222) {
                        MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_givingGifts_clickMessage");
                    }
                    // The result arrives in getMsgChatStatusSuccess, which opens either the chat
                    // or the request screen.
                    attentionConfirmPresenter.getMsgChatStatus(friendUserId);
                }
                break;

        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Row views report clicks here with their own data object, and the view id decides how
        // that object is cast.
        switch (view.getId()) {
            case R.id.tv_mutualFriend:
                if (fromType == 222) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_givingGifts_clickUserName");
                }
                // Only tv_mutualFriend clicks are expected to carry a BestFriendOfListDTO; any
                // other type here throws ClassCastException.
                VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO bestFriendOfListDTO = (VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO) data;
                PersonalOtherActivity.startThis(getActivity(), bestFriendOfListDTO.getBestFriendUserId(), true, isFuture);
                getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
            case R.id.mutual_root:
                if (fromType == 222) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_givingGifts_clickGivingGifts");
                }
                TrackEventUtil.getInstance().trackScreensByFirebase("ExplorePage_VideoPlay_SwipeUpInfo", "ExploreActivity");
                Intent intent = new Intent(getContext(), ExploreActivity.class);
                // Sends the current friendUserId, which update() or bus events may have changed
                // since the arguments were read.
                intent.putExtra("videoUserId", friendUserId);
                intent.putExtra("isFuture", isFuture);
                intent.putExtra("videoUserEName", videoUserEName);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
            // All three ids from the boosted-attitudes row open host tab index 2, while the boost
            // button opens index 1.
            case R.id.boost_att_root:
            case R.id.rv_boost_attitudes:
            case R.id.tv_boost_attitudes:
                if (fromType == 222) {
                    MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_givingGifts_clickGiftWall");
                }
                ((SnapVideoMainActivity) getActivity()).onFragmentClick(2, true);
                break;
        }
    }

    @Override
    public void onResume() {

        // Each resume schedules one bottom-sheet resize after layout, and the listener removes
        // itself in the callback so that later layouts do not resize again.
        mViewBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mViewBinding.recyclerView.getMeasuredWidth();
                int height = mViewBinding.recyclerView.getMeasuredHeight();
                FLog.e("dfsfdss1", width + " ; " + height + " ; " + mViewBinding.recyclerView.getHeight());
                ((SnapVideoMainActivity) getActivity()).changeBottomSheetHeight(width,
                        height+SizeUtils.dp2px(125.0F));
                mViewBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
        super.onResume();
    }

    @Override
    public void successLoadVideoUserInfoData(VideoUserInfo data) {
        // The host is notified before the null return. A null response therefore reaches neither
        // the host nor the list, and the old rows stay.
        if(data!=null){
            onPeopleRelations.OnPeopleRelationsData(data);
        }
        if (data == null) {
            return;
        }
        VideoUserInfo.FriendUserInfoDTO friendUserInfo;
        VideoUserInfo.MutualFriendDTO mutualFriend;
        VideoUserInfo.BoostedAttitudesDTO boostedAttitudes;
        // Rows are rebuilt in a fixed order: the profile if present, a spacer of height 27, then
        // mutual friends or the empty placeholder, then boosted attitudes if there are any.
        items.clear();
        friendUserInfo = data.getFriendUserInfo();
        if (friendUserInfo != null) {
            addFriendStatus = friendUserInfo.getAddFriendStatus();
            mViewBinding.statusImage.setTag(friendUserInfo.getAddFriendStatus());
            // Status "0" gives the add-friend look; any other value, including null, gives the
            // message look.
            mViewBinding.friendLayout.setBackgroundResource("0".equals(friendUserInfo.getAddFriendStatus()) ? R.drawable.background_fffc14_17 : R.drawable.background_14ffffff_17);
            mViewBinding.statusImage.setImageResource("0".equals(friendUserInfo.getAddFriendStatus()) ? R.mipmap.icon_vlog_friend_type_add : R.mipmap.icon_person_friend_type_msg04);
            items.add(friendUserInfo);
        }
        items.add(new Parting.Builder().setColorString("").setHeight(27).build());
        mutualFriend = data.getMutualFriend();
        if (mutualFriend != null) {
            // Example: mutual size 0, best-friend size 0 and addFriendStatus "0" add the empty
            // placeholder. The same sizes with status "1" add no friends row, and a mutual size of
            // 2 adds the mutualFriend row.
            if (mutualFriend.getMutualFriendSize() == 0 && mutualFriend.getBestFriendOfSize() == 0) {
                if ("0".equals(addFriendStatus)) {
                    items.add(new VideoUserInfo());
                }
            } else {
                if (friendUserInfo != null){
                    // Copies the button's status into the mutual-friends row. The row's status is
                    // left untouched when the response has no profile.
                    mutualFriend.setAddFriendStatus(friendUserInfo.getAddFriendStatus());
                }
                items.add(mutualFriend);
            }
        } else {
            // addFriendStatus may still hold an earlier response's value when this response had no
            // profile row.
            if ("0".equals(addFriendStatus)) {
                items.add(new VideoUserInfo());
            }
        }
        boostedAttitudes = data.getBoostedAttitudes();
        // Saved under "boostedAttitudes" before the size check, so a null or empty value is stored
        // too.
        SharedPreferencesUtils.putObject("boostedAttitudes", boostedAttitudes);
        if (boostedAttitudes != null && boostedAttitudes.getBoostedAttitudesSize() > 0) {
            items.add(boostedAttitudes);
        }
        // A full refresh, because the whole list was replaced.
        multiTypeAdapter.notifyDataSetChanged();

        // Unlike onResume, this resize goes through changeBottomSheetHeightLast. Example: a
        // measured height of 600 px on a 2.0-density screen adds dp2px(125) = 250 and passes 850.
        mViewBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mViewBinding.recyclerView.getMeasuredWidth();
                int height = mViewBinding.recyclerView.getMeasuredHeight();
                FLog.e("dfsfdss1", width + " ; " + height + " ; " + mViewBinding.recyclerView.getHeight());
                ((SnapVideoMainActivity) getActivity()).changeBottomSheetHeightLast(width,
                        height+SizeUtils.dp2px(125.0F));
                mViewBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }

    /**
     * Sends the confirmed request for the id chosen in the dialog; the result goes to
     * attentionConfirmSuccess.
     */
    private void confirmAttention(String id, int jumpToWhere) {
        attentionConfirmPresenter.attentionConfirm(id);
    }
}
