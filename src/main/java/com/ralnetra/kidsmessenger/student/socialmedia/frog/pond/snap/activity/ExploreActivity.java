/*
 * Shows an explore page for the user in videoUserId. ExplorePresenter loads an ExploreBean, and
 * successLoadExploreData flattens it into spacers, section titles, one best-friend block and
 * mutual-friend rows, which a MultiTypeAdapter renders. Taps from the row binders come back
 * through the two onItemClick overloads. These record the tapped user in bestFriendUserId, addType
 * and bestFrinendOfClickPosition before calling AttentionConfirmPresenter. Its callbacks read that
 * shared state to patch the best-friend block, reload the whole page, open a chat or open a
 * request screen.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.drakeet.multitype.MultiTypeAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshListBinding5;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.PartingViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.TitleBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.Parting;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.TitleBinderBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.FriendsAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttentionConfirmPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.BestFriendOfBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.MutualFriendItemBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.ExploreBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.ExploreContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.ExplorePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.RegisterAcceptPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.GASMSUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

/**
 * Implements both presenters' view contracts and both binders' click interfaces, so every callback
 * lands on this one instance and shares its fields.
 */
public class ExploreActivity extends BaseDBActivity<RefreshListBinding5> implements ExploreContract.View, AttentionConfirmContract.View, ViewClickHelper.Action1<View>, OnItemClickListener, FriendsAdapter.OnItemClickListener, OnRefreshListener {

    /**
     * Last successful load; null until the first one, so every handler that reads lists from it
     * checks for null first.
     */
    private ExploreBean exploreBean;

    @InjectPresenter
    ExplorePresenter explorePresenter;

    @InjectPresenter
    AttentionConfirmPresenter attentionConfirmPresenter;

    @InjectPresenter
    RegisterAcceptPresenter registerAcceptPresenter;

    /**
     * Handed once to the adapter in initView; each reload clears and refills this same instance
     * instead of replacing it, so the adapter keeps seeing current data.
     */
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Sent with every full load and refresh, and given to BestFriendOfBinder.
     */
    private String videoUserId;
    /**
     * Passed as the name when a P2P chat session is opened from this page.
     */
    private String videoUserEName;
    /**
     * Defaults to false when the extra is absent; when true, non-add best-friend taps show a tip
     * instead of starting a chat, and the flag is also passed to MutualFriendItemBinder and the
     * profile screen.
     */
    private boolean isFuture;

    /**
     * Covers rootLayout from initView until the first successful load hides it.
     */
    private ViewSkeletonScreen skeletonScreen;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_explore_layout;
    }

    @Override
    protected void getIntentExtras(Intent intent) {
        super.getIntentExtras(intent);
        videoUserId = intent.getStringExtra("videoUserId");
        isFuture = intent.getBooleanExtra("isFuture", false);
        videoUserEName = intent.getStringExtra("videoUserEName");
    }

    @Override
    protected void initView() {
        // Binders are built here with the explorePresenter reference, so injection must already
        // have happened before initView runs.
        mViewBinding.refreshLayout.setOnRefreshListener(this);
        ViewClickHelper.setOnClickListeners(this, mViewBinding.imageView);
        ((SimpleItemAnimator) mViewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mViewBinding.recyclerView.getItemAnimator().setAddDuration(0);
        mViewBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        mViewBinding.recyclerView.getItemAnimator().setMoveDuration(0);
        mViewBinding.recyclerView.getItemAnimator().setRemoveDuration(0);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter();
        // One binder per item class; each class added to items in successLoadExploreData has a
        // matching registration here.
        multiTypeAdapter.register(Parting.class, new PartingViewBinder());
        multiTypeAdapter.register(TitleBinderBean.class, new TitleBinder());
        multiTypeAdapter.register(BestFriendOfBean.class, new BestFriendOfBinder(this, explorePresenter, videoUserId));
        multiTypeAdapter.register(MutualFriendBean.FindRespVoListDTO.class, new MutualFriendItemBinder(this, this, this, isFuture));
        multiTypeAdapter.setItems(items);
        mViewBinding.recyclerView.setAdapter(multiTypeAdapter);

        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.rootLayout, R.layout.skeleton_layout_explore, R.color.color_skeleton_bg1);
    }

    @Override
    protected void onResume() {
        super.onResume();

        TrackEventUtil.getInstance().trackScreensByFirebase("ExplorePage", getClass().getSimpleName());
    }

    @Override
    protected void initData() {
        // First load; its result arrives in successLoadExploreData or onFailLoadExploreData.
        explorePresenter.loadExploreData(videoUserId);
    }

    @Override
    public void successLoadExploreData(ExploreBean exploreBean) {
        // Clearing first makes a refresh replace the page instead of appending to it.
        items.clear();
        this.exploreBean = exploreBean;

        Parting parting = new Parting.Builder()
                .setColorString("#000000")
                .setHeight(30)
                .build();
        items.add(parting);

        // The block is added only for a non-empty list; it then sits at adapter position 3 after
        // spacer, title and spacer, which the attention callbacks rely on.
        if (exploreBean.getBestFriendOfBean() != null && exploreBean.getBestFriendOfBean().getFindRespVoListSize() > 0) {
            TitleBinderBean bean = new TitleBinderBean().setTitle("BEST FRIEND OF");
            items.add(bean);

            Parting parting1 = new Parting.Builder()
                    .setColorString("#000000")
                    .setHeight(24)
                    .build();
            items.add(parting1);

            // The whole BestFriendOfBean is one row, so paging and status changes mutate its inner
            // list, not items.
            items.add(exploreBean.getBestFriendOfBean());

            Parting parting2 = new Parting.Builder()
                    .setColorString("#000000")
                    .setHeight(40)
                    .build();
            items.add(parting2);
        }

        if (exploreBean.getMutualFriendBean() != null && exploreBean.getMutualFriendBean().getFindRespVoList() != null
                && !exploreBean.getMutualFriendBean().getFindRespVoList().isEmpty()) {
            TitleBinderBean bean2 = new TitleBinderBean().setTitle("MUTUAL FRIENDS");
            items.add(bean2);

            // setPosition stores the index within the mutual list, not the adapter position, which
            // the mutual onItemClick overload checks against that list's size.
            for (int i = 0; i < exploreBean.getMutualFriendBean().getFindRespVoList().size(); i++) {
                MutualFriendBean.FindRespVoListDTO dto = exploreBean.getMutualFriendBean().getFindRespVoList().get(i);
                dto.setPosition(i);
                items.add(dto);
            }
        }
        Parting parting3 = new Parting.Builder()
                .setColorString("#000000")
                .setHeight(40)
                .build();
        items.add(parting3);

        multiTypeAdapter.notifyDataSetChanged();

        // The first load comes from initData, not a pull, so finishRefresh is called only while a
        // pull refresh is running.
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.finishRefresh();
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void successLoadMoreBestFriendOfList(BestFriendOfBean bean) {
        if (exploreBean != null && exploreBean.getBestFriendOfBean() != null &&
                bean.getFindRespVoList() != null && !bean.getFindRespVoList().isEmpty()) {
            exploreBean.getBestFriendOfBean().getFindRespVoList().addAll(bean.getFindRespVoList());
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailLoadExploreData() {
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    public void attentionConfirmSuccess(AttentionBean bean) {
        if(addType == 1 && exploreBean != null && exploreBean.getBestFriendOfBean() != null) {
            BestFriendOfBean bestFriendOfBean = exploreBean.getBestFriendOfBean();
            if (bestFriendOfBean != null && bestFriendOfBean.getFindRespVoList() != null && !bestFriendOfBean.getFindRespVoList().isEmpty() &&
                    bestFriendOfBean.getFindRespVoList().size() > bestFrinendOfClickPosition) {
                bestFriendOfBean.getFindRespVoList().get(bestFrinendOfClickPosition).setAddFriendStatus(bean.getAddFriendStatus());
            }
        }
        multiTypeAdapter.notifyItemChanged(3);
        if (addType == 2) {
            explorePresenter.loadExploreData(videoUserId);
        }
    }

    @Override
    public void attentionV2Success(AttentionBean bean) {
        // When the server asks for confirmation, a dialog for bestFriendUserId is shown and its
        // confirm goes through confirmAttention; otherwise the result is applied the same way as
        // in attentionConfirmSuccess.
        if (bean.isConfirmFlag()) {
            CustomAttentionConfirmDialog dialog = new CustomAttentionConfirmDialog(getContext(), 6, bestFriendUserId, -1, bean.getConfirmTitle(), bean.getConfirmContent());
            dialog.saveItemClickLinsener((params, position) -> {
                confirmAttention(params, position);
            }).show();
        } else {
            if(addType == 1 && exploreBean != null && exploreBean.getBestFriendOfBean() != null) {
                BestFriendOfBean bestFriendOfBean = exploreBean.getBestFriendOfBean();
                if (bestFriendOfBean != null && bestFriendOfBean.getFindRespVoList() != null && !bestFriendOfBean.getFindRespVoList().isEmpty() &&
                        bestFriendOfBean.getFindRespVoList().size() > bestFrinendOfClickPosition) {
                    bestFriendOfBean.getFindRespVoList().get(bestFrinendOfClickPosition).setAddFriendStatus(bean.getAddFriendStatus());
                }
            }
            multiTypeAdapter.notifyItemChanged(3);
            if (addType == 2) {
                explorePresenter.loadExploreData(videoUserId);
            }
        }
    }


    /**
     * Sends the confirmed follow for the id the dialog passes back.
     */
    private void confirmAttention(String bestFriendUserId, int position) {
        attentionConfirmPresenter.attentionConfirm(bestFriendUserId);
    }

    /**
     * Id of the last tapped friend, set by both onItemClick overloads and read later by the
     * confirm dialog and getMsgChatStatusSuccess.
     */
    private String bestFriendUserId;

    /**
     * 1 after a best-friend button tap, 2 after a mutual-friend row tap; the attention callbacks
     * use it to choose between patching the block and a full reload.
     */
    private int addType;

    /**
     * Index into the tapped section's list; for best friends it is taken from the entry's own
     * position field.
     */
    private int bestFrinendOfClickPosition;

    @Override
    public void onItemClick(View view, Object params, int position) {
        switch (view.getId()) {
            case R.id.btn_status:
                addType = 1;
                BestFriendOfBean.FindRespVoListDTO dto = (BestFriendOfBean.FindRespVoListDTO) params;
                bestFriendUserId = dto.getBestFriendUserId();
                bestFrinendOfClickPosition = dto.getPosition();
                // Statuses "0" and "1" send a follow request whose answer comes to
                // attentionV2Success.
                if ("0".equals(dto.getAddFriendStatus()) || "1".equals(dto.getAddFriendStatus())) { // add
                    MobclickAgent.onEvent(this, "umeng_frog_allPage_personalHomepage_givingGiftsPage_clickAdd");
                    attentionConfirmPresenter.attentionV2(dto.getBestFriendUserId());
                } else {
                    // For other statuses, an isFuture page shows a tip instead of contacting the
                    // friend.
                    if (isFuture) {
                        Resources resources = getContext().getResources();
                        if (resources != null) {
                            String tipText = resources.getString(R.string.future_tips);
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), tipText);
                        }
                    } else {
                        if("1".equals(dto.getAddFriendStatus())) { //accept
                            MobclickAgent.onEvent(getContext(), "umeng_frog_allPage_personalHomepage_givingGiftsPage_clickAccept");
                        } else if("3".equals(dto.getAddFriendStatus())) { // invite
                            MobclickAgent.onEvent(getContext(), "umeng_frog_allPage_personalHomepage_givingGiftsPage_clickInvite");
                        } else { // send msg
                            MobclickAgent.onEvent(getContext(), "umeng_frog_allPage_personalHomepage_givingGiftsPage_clickMessage");
                        }

                        // The answer arrives in getMsgChatStatusSuccess, which uses the
                        // bestFriendUserId stored above.
                        attentionConfirmPresenter.getMsgChatStatus(dto.getBestFriendUserId());
                    }
                }
                break;
            case R.id.root_head:
                // Only best-friend entries open a profile from this id; other payloads are
                // ignored.
                if (params instanceof BestFriendOfBean.FindRespVoListDTO) {
                    BestFriendOfBean.FindRespVoListDTO bestFriend = (BestFriendOfBean.FindRespVoListDTO) params;
                    if (bestFriend != null) {
                        PersonalOtherActivity.startThis(this, bestFriend.getBestFriendUserId(), true, false);
                    }
                }
                break;
            case R.id.constrain_content:
            case R.id.root_head_mutual:
                MutualFriendBean.FindRespVoListDTO friendsBean = (MutualFriendBean.FindRespVoListDTO) params;
                if (friendsBean != null) {
                    // With an empty status the row sends an SMS invite to the contact's phone,
                    // decrypted only when present, instead of opening a profile.
                    if (TextUtils.isEmpty(friendsBean.getAddFriendStatus())) {
                        TrackEventUtil.getInstance().trackScreensByFirebase("InviteText_ExplorePage", getClass().getSimpleName());
                        String telPhone = friendsBean.getTelPhone();
                        if (!TextUtils.isEmpty(telPhone)) {
                            telPhone = AESOperator.getInstance().decrypt(telPhone);
                        }
                        // When no invite link is stored the fixed message body is sent; otherwise
                        // the title text with the link appended.
                        GASMSUtil.getInstance().sendSms(telPhone,
                                TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(getContext())) ? getContext().getResources().getString(R.string.text_msg_body) :
                                        getContext().getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(getContext()), this);
                    } else {
                        // The row holds the id encrypted, as onItemClick decrypts it.
                        PersonalOtherActivity.startThis(this, AESOperator.getInstance().decrypt(friendsBean.getBestFriendUserId()), true, isFuture);
                        // Makes the profile slide in from the bottom with no exit animation for
                        // this page.
                        overridePendingTransition(R.anim.bottom_in, 0);
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull to refresh repeats the full load for the same user.
        explorePresenter.loadExploreData(videoUserId);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getMsgChatStatusSuccess(ChatStatusBean bean) {
        // A chat opens only when a chat id came back and the status is "allow"; any other answer
        // opens the send-request screen for bestFriendUserId. An exception while starting the
        // session is printed and the tap has no further effect.
        if (!TextUtils.isEmpty(bean.getVideoUserYXid()) && "allow".equals(bean.getChatStatus())) {
            try {
                MobclickAgent.onEvent(getContext(), "umeng_frog_pond_socialupdates_sendMessage");
                NimUIKit.startP2PSession(getContext(), bean.getVideoUserYXid(), videoUserEName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            RequestSendMsgActivity.startThis(this, bestFriendUserId);
        }
    }

    @Override
    public void onItemClick(View v, int position, int type, int isAdd) {
        addType = 2;
        bestFrinendOfClickPosition = position;

        if (exploreBean != null && exploreBean.getMutualFriendBean() != null && exploreBean.getMutualFriendBean().getFindRespVoList() != null && exploreBean.getMutualFriendBean().getFindRespVoListSize() > 0 &&
                exploreBean.getMutualFriendBean().getFindRespVoListSize() > position) {
            MutualFriendBean.FindRespVoListDTO dto = exploreBean.getMutualFriendBean().getFindRespVoList().get(position);
            // bestFriendUserId ends up with the decrypted id held in name, which the presenters
            // and profile screen use.
            bestFriendUserId = dto.getBestFriendUserId();
            // Phone and id are stored encrypted on the row and decrypted only when non-empty, so
            // an empty value passes through unchanged.
            String phoneNum = dto.getTelPhone();
            String name = dto.getBestFriendUserId();
            if (!TextUtils.isEmpty(phoneNum)) {
                phoneNum = AESOperator.getInstance().decrypt(phoneNum);
            }

            if (!TextUtils.isEmpty(name)) {
                name = AESOperator.getInstance().decrypt(name);
            }
            bestFriendUserId = name;

            // Type 0 sends an SMS invite and saves an invite record for the phone number.
            if (type == 0) {
                // Invite
                MobclickAgent.onEvent(this, "umeng_frog_friendlist_clickFriendsList_invite");
                TrackEventUtil.getInstance().trackScreensByFirebase("InviteText_ExplorePage", getClass().getSimpleName());
                GASMSUtil.getInstance().sendSms(phoneNum,
                        TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(getContext())) ? getContext().getResources().getString(R.string.text_msg_body)
:
                                getContext().getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(getContext()), this);
                // 好友邀请记录保存
                registerAcceptPresenter.smsInviteSave(phoneNum);
            } else {
                // Types 1 and 2 open the profile when isAdd is 1, otherwise send a follow (1
                // logged as add, 2 as accept); any other type asks for chat status instead.
                if(1 == type || 2 == type) {
                    if(1 == isAdd) {
                        MobclickAgent.onEvent(this, "umeng_frog_friendlist_clickFriendsList");
                        PersonalOtherActivity.startThis(this, name, true, false);
                    } else {
                        if(1 == type) {
                            MobclickAgent.onEvent(this, "umeng_frog_friendlist_clickFriendsList_add");
                        } else {
                            MobclickAgent.onEvent(this, "umeng_frog_friendlist_clickFriendsList_accept");
                        }
                        attentionConfirmPresenter.attentionV2(name);
                    }
                } else {
                    attentionConfirmPresenter.getMsgChatStatus(name);
                }
            }
        }
    }
}
