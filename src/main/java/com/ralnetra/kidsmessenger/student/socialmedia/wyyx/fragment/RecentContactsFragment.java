package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.fragment;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.recentcontacts.BarrageViewDataListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.ViewLocation;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.WydManager;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AttentionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendNewMsgListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HomeHDModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetChatModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.ChatFragmentPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ChatFragmentContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.ChatFragmentModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.barrageView.BarrageView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.barrageView.BarrageViewBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.barrageView.MqBarrageViewBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.MqttJobHelpers;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.contact.ContactChangedObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.main.OnlineStateChangeObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.team.TeamDataChangedObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.user.UserInfoObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.recent.RecentContactsCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.recent.TeamMemberAitHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.recent.adapter.RecentContactAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder.TypeEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.uinfo.UserInfoHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.badger.Badger;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.dialog.CustomAlertDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.drop.DropCover;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.drop.DropManager;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.MessageEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息收发主页面，包括最近联系人列表，在线状态。
 */
public class RecentContactsFragment extends BaseFragment implements ChatFragmentContract.View, View.OnClickListener, BarrageViewDataListener {
    public final static String READ = "READ";
    /**
     * 联系人列表界面
     */
    private RecyclerView recyclerView;
    private RecentContactAdapter adapter;
    private List<RecentContact> items;
    private View imgNull;
    private BarrageView barrageView;
    private List<BarrageViewBean> barrageViews = new ArrayList<>();
    LottieAnimationView lottieAnimationView;

    private LottieAnimationView avRequestNum;
    private TextView tvRequest;
    private FrameLayout fmPagView;
    private Toolbar tlHead;
    private LinearLayout lrPagBack;

    // 标记：是否加载完成
    private boolean msgLoaded = false;
    // 缓存
    private Map<String, RecentContact> cached;
    // 回调
    private RecentContactsCallback callback;
    private ChatFragmentPresenter chatFragmentPresenter;
    private MainActivity mainActivity;
    private boolean pagAnimEnd = true;
    private WydManager wydManager;
    private Vibrator vibrator;
    private boolean isFirst = true;

    public void barRageViewPause() {
        if (barrageView != null) {
            barrageView.onPause();
            barrageView.setVisibility(View.GONE);
        }
    }

    public void barRageViewResume() {
        if (barrageView != null) {
            GALogger.d("Mengxh", "3-" + SharedPreferencesUtils.getString("show_online_pop"));
            // A missing setting is treated as on, so the barrage shows until the user turns it
            // off.
            if (TextUtils.isEmpty(SharedPreferencesUtils.getString("show_online_pop")) || "ON".equals(SharedPreferencesUtils.getString("show_online_pop"))) {
                if (barrageViews == null) {
                    chatFragmentPresenter.getIndexFriendNewMsgList();
                }
                barrageView.onResume();
                barrageView.setVisibility(View.VISIBLE);
                TrackEventUtil.getInstance().trackScreensByFirebase("OnlinePop_ImList", RecentContactsFragment.this.getClass().getSimpleName());
            }
        }
    }

    private void onRequestClick(View view) {
        RequestActivity.startThis(getActivity());
    }

    @Override
    protected int getRootView() {
        return R.layout.nim_recent_contacts;
    }

    private void findViews(View view) {
        avRequestNum = (LottieAnimationView) view.findViewById(R.id.av_request_num);
        tvRequest = (TextView) view.findViewById(R.id.tv_request);
        View view_result_request = view.findViewById(R.id.linear_request);
        view_result_request.setOnClickListener(view1 -> {
            onRequestClick(view1);
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        imgNull = view.findViewById(R.id.img_null);
        barrageView = view.findViewById(R.id.barrageview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The unread request count is first fetched 500 ms after the views are found.
        SampleApplication.runOnUIThread(() -> refreshUnreadNumberDelayed(), 500L);
        fmPagView = (FrameLayout) view.findViewById(R.id.fm_pag_view);
        tlHead = (Toolbar) view.findViewById(R.id.tl_head);
        lrPagBack = (LinearLayout) view.findViewById(R.id.lr_pag_back);
        // The empty listener makes the back layer clickable, so taps on it are consumed while it
        // is visible instead of reaching the views below.
        lrPagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    private void doService() {
        MqttJobHelpers.getINSTANCE().setBarrageViewDataListener(this);
        MqttJobHelpers.getINSTANCE().schedule(getContext());
    }

    private void startBarrage() {
        barrageView.start();
    }

    private void refreshUnreadNumberDelayed() {
        localIndexMsgUnreadNumber();
    }

    /**
     * The order matters. Views are found before initMessageList uses barrageView and recyclerView.
     * items and the adapter exist before loading and the observers can touch them.
     */
    @Override
    protected void initView(View view) {
        new ChatFragmentPresenter(this, new ChatFragmentModle());
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        findViews(view);
        initMessageList();
        requestMessages(true);
        registerObservers(true);
        registerDropCompletedListener(true);
        registerOnlineStateChangeListener(true);
        doService();
    }

    /**
     * Returns -1 when no contact's recent message id equals uuid.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getRecentMessageId(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The click is ignored when the index is past the end of the list. The "-1" friend id marks
     * the tip entry, which opens no profile; other ids are decrypted before the profile screen
     * opens.
     */
    private void onBarrageInfoClick(View view, List<BarrageViewBean> mBarrageViewBeanList, int currentIndex) {
        if (mBarrageViewBeanList == null
                || currentIndex >= mBarrageViewBeanList.size())
            return;
        BarrageViewBean barrageViewBean = mBarrageViewBeanList.get(currentIndex);
        if (barrageViewBean != null) {
            if (!"-1".equals(barrageViewBean.getFriendUserId())) {
                MobclickAgent.onEvent(mainActivity, "umeng_frog_im_clickEnergizes");
                PersonalOtherActivity.startThis(mainActivity, AESOperator.getInstance().decrypt(barrageViewBean.getFriendUserId()), true, false, "Enter_ImList_Pop");
            }
        }
    }

    private void initCallBack() {
        if (this.callback != null) {
            return;
        }
        this.callback = new RecentContactsCallback() {

            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
            }

            @Override
            public void onItemClick(RecentContact recent) {
            }

            @Override
            public void onChatClick(final RecentContact recent) {
                // Only P2P sessions react to a click; other session types do nothing.
                if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    FLog.e("onChatClick===" + recent.getContactId());
                    RecentContactsFragment.this.queryLastHistoryMessage(recent);
                    // The "frog_team_1" contact keeps its history. For other contacts, local
                    // history is cleared before the session opens when the last message is already
                    // read by the other side.
                    if (!TextUtils.equals(recent.getContactId(), "frog_team_1")) {
                        NIMMessage lastMsg = NIMClient.getService(MsgService.class).queryLastMessage(recent.getContactId(), SessionTypeEnum.P2P);
                        if (lastMsg != null && lastMsg.isRemoteRead()) {//代表该消息已经被阅读过了
                            GALogger.d("Mengxh", "清除");
                            NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), SessionTypeEnum.P2P);//清空与该联系人的所有历史聊天记录
                        }
                    }

                    NimUIKit.startP2PSession(getActivity(), recent.getContactId(), UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));

                }
            }

            @Override
            public void onChatLongClick(RecentContact recent, int position) {
                showLongClickMenu(adapter.getItem(position), position);
            }

            @Override
            public void onShakeClick(View adapterView, RecentContact recent, LottieAnimationView lottieAnimationView, ViewLocation viewLocation, ImageView isFriendIv) {
                TrackEventUtil.getInstance().trackScreensByFirebase("WydAnimation_ImList", getClass().getSimpleName());
                TrackEventUtil.getInstance().trackEventByFirebase("SendWYD_Success");
                RecentContactsFragment.this.lottieAnimationView = lottieAnimationView;
                FLog.e("drawPath", "onShakeClick", recent.getContactId(), recent.getFromAccount(), recent.getFromNick());
                MobclickAgent.onEvent(mainActivity, "frog_click_shake_friend");
                TrackEventUtil.getInstance().trackEventByAdjust("hy1yuy");
                TrackEventUtil.getInstance().trackEventByFirebase("SendWhatsUp_Success");
                Map<String, Object> params = new HashMap<>();
                params.put("eventValue", "SendWhatsUp_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("SendWhatsUp_Success", params);
                adapterView.setVisibility(View.GONE);
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.removeAllAnimatorListeners();
                lottieAnimationView.playAnimation();
                lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        FLog.e("drawPath", "onAnimationEnd");
                        lottieAnimationView.setVisibility(View.GONE);
                        adapterView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                // The contact id must split on "_" into at least three parts; the third part is
                // sent to userShake. Example: "a_b_123" sends "123".
                if (chatFragmentPresenter != null && !TextUtils.isEmpty(recent.getContactId()) && recent.getContactId().split("_").length > 2) {
                    chatFragmentPresenter.userShake(recent.getContactId().split("_")[2]);
                }
                vibrator.vibrate(5);

                // The back layer stays visible until WydManager reports the end of its animation.
                lrPagBack.setVisibility(View.VISIBLE);
                // The drawing cache is copied with createBitmap before it is turned off, because
                // turning the cache off destroys the cached bitmap.
                isFriendIv.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(isFriendIv.getDrawingCache());
                isFriendIv.setDrawingCacheEnabled(false);
                int ivWidth = (int) getActivity().getResources().getDimension(R.dimen.dp_90);
                // One WydManager is created on the first shake and reused for all later shakes in
                // this fragment.
                if (wydManager == null) {
                    wydManager = new WydManager(getActivity(), fmPagView);
                    wydManager.setOnAnimEndListener(new WydManager.OnAnimEndListener() {
                        @Override
                        public void animEnd() {
                            lrPagBack.setVisibility(View.GONE);
                        }
                    });
                }
                wydManager.initView(viewLocation, ivWidth, bitmap);
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        };
    }

    private void initMessageList() {
        barrageView.setOnPlayEndListener(() -> {
            startBarrage();
        });
        barrageView.setOnAddClickListener(new BarrageView.OnAddClickListener() {
            @Override
            public void onAddClick(View view, List<BarrageViewBean> mBarrageViewBeanList, int currentIndex) {
                // 点击了加好友
                MobclickAgent.onEvent(mainActivity, "frog_click_online_pop_add_friend_counts");
                MobclickAgent.onEvent(mainActivity, "frog_click_add_friend");
                TrackEventUtil.getInstance().trackEventByAdjust("17p6yc");
                TrackEventUtil.getInstance().trackEventByFirebase("AddFriend_Success");
                Map<String, Object> params = new HashMap<>();
                params.put("eventValue", "AddFriend_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriend_Success", params);
                // The analytics events above are sent even when the list is null and no request is
                // made.
                if (mBarrageViewBeanList == null) return;
                BarrageViewBean addFriendBean = mBarrageViewBeanList.get(currentIndex);
                if (addFriendBean != null) {
                    String userId = AccountManager.getUserId(SampleApplication.getContext());
                    BaseRetrofitClient.getInstance()
                            .create(ApiServices.class)
                            .attentionV2(userId, "" + addFriendBean.getFriendUserId())
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<AttentionModel>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<AttentionModel>() {
                                @Override
                                public void onSuccess(AttentionModel attentionModel, boolean success) {
                                    // State 1 is stored only when the response state code is 0.
                                    if (attentionModel != null && attentionModel.state.code == 0) {
                                        mBarrageViewBeanList.get(currentIndex).setStates(1);
                                    }
                                }

                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                }
                            });
                }
            }
        });

        barrageView.setOnInfoClickListener((view, mBarrageViewBeanList, currentIndex) -> {
            onBarrageInfoClick(view, mBarrageViewBeanList, currentIndex);
        });
        items = new ArrayList<>();
        cached = new HashMap<>(3);

        adapter = new RecentContactAdapter(recyclerView, items);

        // 会话窗口的回调
        initCallBack();
        adapter.setCallback(callback);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    private void onOnlineStateChanged(Set<String> accounts) {
        notifyDataSetChanged();
    }

    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onOnlineStateChange(Set<String> accounts) {
            onOnlineStateChanged(accounts);
        }
    };

    private void runIfAdded(Runnable runnable) {
        if (!isAdded()) {
            return;
        }

        runnable.run();
    }

    private void notifyDataSetChanged() {
        if (lottieAnimationView != null) {
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // The empty image appears only after loading has finished. An empty list before that shows
        // neither the image nor a placeholder.
        boolean resIdNull = items.isEmpty() && msgLoaded;
        imgNull.setVisibility(resIdNull ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(resIdNull ? View.GONE : View.VISIBLE);
    }

    /**
     * 加载消息列表
     */
    private void loadRecentContacts() {

        // msgLoaded is set only after a successful query, so a failed query, a non-200 code or a
        // null list leaves loading open for a later request.
        if (msgLoaded) { // 防止重入
            return;
        }
        // 查询最近联系人列表数据
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        if (code != 200 || recents == null) {
                            return;
                        }

                        // The result is parked in loadedRecents and copied into items in
                        // onRecentContactsLoaded. If the fragment is not added, msgLoaded is still
                        // set, so later requests return early and the parked list stays unused.
                        loadedRecents = recents;
                        for (RecentContact recentContact : loadedRecents) {
                            FLog.e("RecentContact====" + recentContact.getContactId());
                            // 存在最近联系人@我的消息
                            if (recentContact.getSessionType() == SessionTypeEnum.Team) {
                                updateOfflineContactAited(recentContact);
                            }
                        }
                        // Set before onRecentContactsLoaded so notifyDataSetChanged can show the
                        // empty placeholder when no contacts exist.
                        msgLoaded = true;
                        if (isAdded()) {
                            recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
                            onRecentContactsLoaded();
                        }
                    }
                });
    }

    /**
     * ********************** 收消息，处理状态变化 ********************
     */
    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        // Merges changed contacts into the list. A contact is matched by both contact id and
        // session type; the old entry is removed and the new one appended, and the sort in
        // refreshMessages puts it back in place.
        int index;
        for (RecentContact r : recentContacts) {
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId())
                        && r.getSessionType() == (items.get(i).getSessionType())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                items.remove(index);
            }
            items.add(r);
            // Team sessions pick up the @ messages cached by messageReceiverObserver, so that
            // observer must fill cacheMessages before this runs.
            if (r.getSessionType() == SessionTypeEnum.Team && cacheMessages.get(r.getContactId()) != null) {
                TeamMemberAitHelper.setRecentContactAited(r, cacheMessages.get(r.getContactId()));
            }
        }
        // The cache is cleared for every session, including ones not in this batch, so cached @
        // messages only last until the next recent-contact change.
        cacheMessages.clear();
        refreshMessages(true);
    }

    private void onRecentContactsLoaded() {
        items.clear();
        if (loadedRecents != null) {
            items.addAll(loadedRecents);
            loadedRecents = null;
        }
        refreshMessages(true);
    }

    private void refreshRecentList() {
        refreshMessages(true);
    }

    /**
     * 获得你好记录
     **/
    public static final String sTag = "fimHisStatusRecord";

    /**
     * Pulls one message before the current time. Contacts are recorded in the sTag map with the
     * value false, and only while the map holds fewer than 5 entries, so at most 5 contacts are
     * ever recorded.
     */
    private void queryLastHistoryMessage(final RecentContact item) {
        final long timeTag = System.currentTimeMillis();
        IMMessage anchor = MessageBuilder.createEmptyMessage(item.getContactId(), SessionTypeEnum.P2P, timeTag);
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, 1, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                FLog.e("queryLastHistoryMessage===" + param.size());
                Map map = SharedPreferencesUtils.getMap(sTag);
                if (map.size() < 5) {
                    if (!map.containsKey(item.getContactId())) {//如果还没有记录过好友
                        map.put(item.getContactId(), false);//保存好友未进行过对话
                        SharedPreferencesUtils.setMap(sTag, map);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Re-sorts and redraws every time. The unread total is summed only when unreadChanged is true.
     * Example: unread counts 2, 0 and 5 give a badge of 7; a total of 0 also posts event 19.
     */
    private void refreshMessages(boolean unreadChanged) {
        sortRecentContacts(items);
        notifyDataSetChanged();
        if (unreadChanged) {
            // 累加每个最近联系人的未读

            int unreadNum = 0;

            for (RecentContact r : items) {
                unreadNum += r.getUnreadCount();
            }

            if (unreadNum < 1) {
                EventBus.getDefault().post(new MessageEvent(19));
            }
            Badger.updateBadgerCount(unreadNum);
        }
    }

    private void registerDropCompletedListener(boolean register) {
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    /**
     * Runs when a drag ends and flushes updates held in cached. An explosive drop of one contact
     * discards that contact's held update, and an explosive drop with id "0" discards them all.
     * Whatever is left is applied in one batch.
     */
    DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(Object id, boolean explosive) {
            if (cached == null || cached.isEmpty()) {
                return;
            }

            // 拖拽的是RecentContact
            if (explosive) {
                if (id instanceof RecentContact) {
                    RecentContact r = (RecentContact) id;
                    cached.remove(r.getContactId());
                } else if (id instanceof String) {
                    if (((String) id).contentEquals("0")) {
                        cached.clear();
                    }
                }
            }

            // 取出所有缓存的会话
            if (!cached.isEmpty()) {
                List<RecentContact> tmps = new ArrayList<>(cached.size());
                tmps.addAll(cached.values());
                // The map is cleared before onRecentContactChanged runs, so a later drag starts
                // with an empty buffer.
                cached.clear();
                onRecentContactChanged(tmps);
            }

        }
    };

    /**
     * ********************** 消息收发观察者 ********************
     */

    /**
     * 消息已读观察者
     */
    private final Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        // Any read receipt clears the local P2P chat history of that session.
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            for (MessageReceipt messageReceipt : messageReceipts) {
                FLog.e("Mengxh==", "清除");
                NIMClient.getService(MsgService.class).clearChattingHistory(messageReceipt.getSessionId(), SessionTypeEnum.P2P);//清空与该联系人的所有历史聊天记录

            }

        }
    };

    /**
     * 收到消息时，加入到临时的cache中
     */
    private final Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();

    /**
     * 暂存消息，当RecentContact 监听回来时使用，结束后清掉
     */
    private final Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        // Collects only @ messages, grouped by session id, for onRecentContactChanged to attach to
        // team contacts. The HashSet keeps one entry per message when the same message object
        // arrives again.
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages != null) {
                FLog.e(getClass().getSimpleName() + "--receive");
                for (IMMessage imMessage : imMessages) {
                    FLog.e("dsafsdfhjasd", "pushContent====" + imMessage.getPushContent() + " getAttachStr====" + imMessage.getAttachStr());
                    // The attachment JSON decides whether a what's-up event is posted; both types
                    // post the same event code 12 with the sender account. Messages with no
                    // matching type still go on to the @ check.
                    TypeEntity myMessage = JSON.parseObject(imMessage.getAttachStr(), TypeEntity.class);
                    if (myMessage != null && "user_whats_up".equals(myMessage.getType())) {
                        EventBus.getDefault().post(new ResultWrapper<String>(12, imMessage.getFromAccount()));
                    }
                    if (myMessage != null && "user_whats_up_show".equals(myMessage.getType())) {
                        EventBus.getDefault().post(new ResultWrapper<String>(12, imMessage.getFromAccount()));
                    }
                    if (!TeamMemberAitHelper.isAitMessage(imMessage)) {
                        continue;
                    }

                    Set<IMMessage> cacheMessageSet = cacheMessages.get(imMessage.getSessionId());
                    if (cacheMessageSet == null) {
                        cacheMessageSet = new HashSet<>();
                        cacheMessages.put(imMessage.getSessionId(), cacheMessageSet);
                    }

                    cacheMessageSet.add(imMessage);
                }
            }
        }
    };

    /**
     * Recent-contact changes from the SDK. While a drag is in progress, updates are held in cached
     * instead of touching the list; later updates for the same contact id replace earlier ones.
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (!DropManager.getInstance().isTouchable()) {
                // 如果正处于拖拽状态，缓存数据
                for (RecentContact r : recentContacts) {
                    cached.put(r.getContactId(), r);  // 刷新缓存
                }
                return;
            }
            onRecentContactChanged(recentContacts);
        }
    };

    /**
     * Matches the message by the contact's recent message id and redraws only that row. Messages
     * that are not the latest of any contact are ignored.
     */
    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage imMessage) {
            int index = getItemIndex(imMessage.getUuid());
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(imMessage.getStatus());
                refreshViewHolderByIndex(index);
            }
        }
    };

    protected void refreshViewHolderByIndex(final int index) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(index);
            }
        });
    }

    private void registerOnlineStateChangeListener(boolean register) {
        // Does nothing when online state is disabled, for both registering and unregistering.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * A null contact means all recent contacts were deleted, so the whole list is cleared.
     */
    Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {

        @Override
        public void onEvent(RecentContact recentContact) {
            if (recentContact != null) {
                for (RecentContact item : items) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId()) && item.getSessionType() == recentContact.getSessionType()) {
                        // The loop breaks right after the removal, so the for-each never advances
                        // over the changed list.
                        items.remove(item);
                        refreshMessages(true);
                        break;
                    }
                }
            } else {
                items.clear();
                refreshMessages(true);
            }
        }
    };

    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeam(Team team) {
        }
    };

    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {

        }

    };

    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false);
        }
    };

    private UserInfoObserver userInfoObserver;

    /**
     * The register flag is passed unchanged to every observer, so the same method adds them in
     * initView and removes them in onDestroy.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        // The receipt observer is added or removed only when the UI kit option enables receipt
        // handling.
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    private void registerUserInfoObserver() {
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    refreshMessages(false);
                }
            };
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    private void registerTeamMemberUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    private void requestMessages(boolean delay) {
        if (msgLoaded) {
            return;
        }
        // The load is posted on the shared static handler, 250 ms later when delay is true.
        getHandler().postDelayed(() -> loadRecentContacts(), delay ? 250 : 0);
    }

    /**
     * The contact and its history are removed in the SDK and the row is removed from the adapter
     * at once. The re-sort and unread count follow on a later handler turn.
     */
    private void deleteRecentContact2(final RecentContact recent, int index) {
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
        NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
        adapter.remove(index);
        postRunnable(() -> refreshRecentList());
    }

    /**
     * 长按菜单项——删除会话
     */
    private void showLongClickMenu(final RecentContact recent, final int position) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), () -> deleteRecentContact2(recent, position));
        alertDialog.show();
    }

    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    protected final Handler getHandler() {
        return RecentContactsFragment.handler;
    }

    /**
     * Shared by all instances; the no-argument constructor binds it to the looper of the thread
     * that first initializes this class.
     */
    private static final Handler handler = new Handler();


    private static final Comparator<RecentContact> comp = new Comparator<RecentContact>() {

        // Sorts sticky contacts first, then newest first. Example: tags 1 and 0 give a sticky
        // difference of 1, so the tagged contact goes first; with equal tags, times 2000 and 1000
        // give a difference of 1000, so the 2000 contact goes first.
        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            // 先比较置顶tag
            long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
            if (sticky != 0) {
                return sticky > 0 ? -1 : 1;
            } else {
                long time = o1.getTime() - o2.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        }
    };

    /**
     * Bit mask tested in RecentContact tags; a contact with this bit set is kept above all
     * contacts without it.
     */
    public static final long RECENT_TAG_STICKY = 1; // 联系人置顶tag

    protected final void postRunnable(final Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * Every posted runnable is wrapped in runIfAdded, so it is dropped if the fragment is no
     * longer added when it runs.
     */
    protected final void postDelayed(final Runnable runnable, final long delay) {
        RecentContactsFragment.this.getHandler().postDelayed(() -> runIfAdded(runnable), delay);
    }

    /**
     * 最新消息列表
     */
    private List<RecentContact> loadedRecents;

    /**
     * ***************************** 群提醒 **************************************
     */
    private void updateOfflineContactAited(RecentContact r) {
        // Only team contacts with unread messages are checked for @ mentions.
        if (r != null && r.getSessionType() == SessionTypeEnum.Team && r.getUnreadCount() > 0) {
            List<String> uuids = new ArrayList<>(1);
            uuids.add(r.getRecentMessageId());
            List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (messages != null && messages.size() >= 1) {
                final IMMessage anchor = messages.get(0);
                // Asks for unreadCount - 1 older messages and then puts the anchor in front, so
                // all unread messages are covered. Example: 4 unread gives the anchor plus 3 older
                // messages, 4 in all.
                NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD,
                        r.getUnreadCount() - 1, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        if (code != 200 || messages == null) {
                            return;
                        }
                        messages.add(0, anchor);
                        Set<IMMessage> aited = null;
                        for (IMMessage msg : messages) {
                            if (TeamMemberAitHelper.isAitMessage(msg)) {
                                if (aited == null) {
                                    aited = new HashSet<>();
                                }
                                aited.add(msg);
                            }
                        }

                        // When none of the unread messages is an @ message, the contact and the
                        // list are left unchanged.
                        if (aited != null) {
                            TeamMemberAitHelper.setRecentContactAited(r, aited);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    public void refreshNIM(String key) {
        for (RecentContact recentContact : items) {
            if (recentContact.getContactId().contains(key)) {
            }
        }
    }

    /**
     * Removes every listener added in initView with the same calls and a false flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (barrageView != null) {
            barrageView.onDestroy();
        }
        registerObservers(false);
        registerDropCompletedListener(false);
        registerOnlineStateChangeListener(false);
        DropManager.getInstance().setDropListener(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) getActivity();
        new ChatFragmentPresenter(this, new ChatFragmentModle());
    }

    @Override
    public void setPresenter(ChatFragmentContract.Presenter presenter) {
        chatFragmentPresenter = (ChatFragmentPresenter) presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The tip entry with friend id "-1" is added only before the first message. Each message then
     * appends its entries to the same list, so the list keeps growing.
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) {
        if (isFirst) {
            barrageViews.add(new BarrageViewBean(getString(R.string.barrage_tip_text), "-1", "tip", 1));
            barrageView.setData(barrageViews);
            barrageView.setStart();
            isFirst = false;
        }
        List<MqBarrageViewBean> mqBarrageViewBeans = JSON.parseArray(new String(message.getPayload()), MqBarrageViewBean.class);
        for (MqBarrageViewBean mqBarrageViewBean : mqBarrageViewBeans) {
            BarrageViewBean barrageViewBean = new BarrageViewBean(mqBarrageViewBean.geteName(), mqBarrageViewBean.getFriendUserId(), mqBarrageViewBean.getMegType(), 0);
            barrageViews.add(barrageViewBean);
        }
        barrageView.setData(barrageViews);
        // An empty or "ON" setting counts as on, the same rule barRageViewResume uses.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("show_online_pop")) || "ON".equals(SharedPreferencesUtils.getString("show_online_pop"))) {
            barrageView.start();
        }

    }

    @Override
    public void connectionLost(Throwable cause) {

    }

    @Override
    public void connectionSuccess() {

    }

    @Override
    public void getIndexMsgUnreadNumberSuccess(IndexMsgUnreadNumberModel.Result data) {
        // The request label is changed only while mainActivity is not destroyed. A positive unread
        // count highlights the label and shows the animation.
        if (!GAUtil.getInstance().isDestroy(mainActivity)) {
            if (data.getRequestMsgUnreadNum() > 0) {
                this.tvRequest.setTextColor(Color.parseColor("#FFFC14"));
                avRequestNum.setVisibility(View.VISIBLE);
            } else {
                this.tvRequest.setTextColor(Color.parseColor("#99FFFFFF"));
                avRequestNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getIndexFriendNewMsgListSuccess(List<FriendNewMsgListModel.Result> data) {
        if (barrageViews == null) {
            barrageViews = new ArrayList<>();
        }
        // The list is rebuilt from scratch. On null or empty data it stays empty, and the view is
        // neither given new data nor restarted.
        barrageViews.clear();
        if (data != null && data.size() > 0) {
            barrageViews.add(new BarrageViewBean(getString(R.string.barrage_tip_text), "-1", "tip", 1));
            BarrageViewBean barrageViewBean;
            for (int i = 0; i < data.size(); i++) {
                FriendNewMsgListModel.Result result = data.get(i);
                if (result != null) {
                    barrageViewBean = new BarrageViewBean(result.geteName(), result.getFriendUserId(), result.getMegType(), 0);
                    barrageViews.add(barrageViewBean);
                }
            }
            barrageView.setData(barrageViews);
            barrageView.start();
        }
    }

    @Override
    public void getChatListSuccess(NetChatModel.Result data) {

    }

    @Override
    public void getChatListError() {

    }

    @Override
    public void getMoreListSuccess(NetChatModel.Result data) {

    }

    @Override
    public void userShakeSuccess(BaseBean baseBean) {

    }

    @Override
    public void getHDMoreListSuccess(HomeHDModel data) {

    }

    @Override
    public void getHDListSuccess(HomeHDModel data) {

    }


    @Override
    public void onPause() {
        super.onPause();
        barRageViewPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("ImList", getClass().getSimpleName());
        // Unread count and barrage are refreshed only when tab 3 is selected and a user is logged
        // in.
        if (mainActivity != null && mainActivity instanceof MainActivity && mainActivity.getCurrentSelection() == 3) {
            if (SampleApplication.getInstance().isUserLogin()) {
                localIndexMsgUnreadNumber();
                barRageViewResume();
            }
        }
    }

    /**
     * Does nothing until setPresenter has stored a presenter.
     */
    public void localIndexMsgUnreadNumber() {
        if (chatFragmentPresenter != null) {
            chatFragmentPresenter.indexMsgUnreadNumber("request_msg");
        }
    }


}
