/*
 * Binds contact rows in the add-friend list, showing a name, an avatar, an optional social flag
 * icon and a status icon chosen from regFlag and addFlag. Each ViewHolder keeps the bean from its
 * last bind, and clicks on the name, avatar or status icon choose an action from those same two
 * flags. For an unregistered contact (regFlag 0), a click sends an SMS invite and records it with
 * the server. For addFlag "0" or "1", the name and avatar open the profile, while the status icon
 * sends a follow request. Any other flag opens the profile or checks chat status before opening a
 * chat or a request screen. A successful follow or confirm writes the server's new status into the
 * bean and refreshes that row.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendTLPBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RegisterAcceptApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SmsInviteSaveBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.GASMSUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AddFriendTlpLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AttentionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AddFriendTLPBinder extends ItemViewBinder<AddFriendTLPBean, AddFriendTLPBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
        AddFriendTlpLayoutBinding addFriendTlpLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_add_friend_tlp_layout, viewGroup, false);
        return new ViewHolder(addFriendTlpLayoutBinding.getRoot(), addFriendTlpLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AddFriendTLPBean bean) {
        // The bean is stored before rendering so that onClick reads the contact currently shown;
        // recycled holders get a new bean on every bind.
        viewHolder.setData(bean);
        String headImgUrl = bean.getHeadImgUrl();
        String sexuality = bean.getSocial();
        String addFlag = bean.getAddFlag();
        int regFlag=bean.getRegFlag();
        // Matching is exact and case-sensitive against four values, so "Gay" or null falls to the
        // last branch. INVISIBLE keeps the flag's space in the layout, unlike GONE.
        if ("normal".equals(sexuality)) {
            viewHolder.addFriendTlpLayoutBinding.flagView.setVisibility(View.VISIBLE);
            viewHolder.addFriendTlpLayoutBinding.flagView.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        } else if ("gay".equals(sexuality)) {
            viewHolder.addFriendTlpLayoutBinding.flagView.setVisibility(View.VISIBLE);
            viewHolder.addFriendTlpLayoutBinding.flagView.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(sexuality)) {
            viewHolder.addFriendTlpLayoutBinding.flagView.setVisibility(View.VISIBLE);
            viewHolder.addFriendTlpLayoutBinding.flagView.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(sexuality)) {
            viewHolder.addFriendTlpLayoutBinding.flagView.setVisibility(View.VISIBLE);
            viewHolder.addFriendTlpLayoutBinding.flagView.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        } else {
            viewHolder.addFriendTlpLayoutBinding.flagView.setVisibility(View.INVISIBLE);

        }
        viewHolder.addFriendTlpLayoutBinding.nameView.setText(bean.getEName());
        // Placeholder and error use the same default head image, so a null or failing URL still
        // shows it.
        Glide.with(viewHolder.itemView.getContext()).load(headImgUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f)).into(viewHolder.addFriendTlpLayoutBinding.headView);
        // regFlag 0 takes priority: an unregistered row shows the invite icon whatever addFlag
        // holds.
        if(regFlag==0){//未注册
            viewHolder.addFriendTlpLayoutBinding.statusView.setImageDrawable(viewHolder.itemView.getContext().getResources().getDrawable(R.mipmap.icon_txl_invitre));
            viewHolder.addFriendTlpLayoutBinding.statusView.setVisibility(View.VISIBLE);
        }else{
            // Only "0" and "1" show an icon. "2", "3", null or any other value hides it.
            if("0".equals(addFlag)){//未添加
                viewHolder.addFriendTlpLayoutBinding.statusView.setImageDrawable(viewHolder.itemView.getContext().getResources().getDrawable(R.mipmap.icon_txl_add));
                viewHolder.addFriendTlpLayoutBinding.statusView.setVisibility(View.VISIBLE);
            }else if("1".equals(addFlag)){//待接受
                viewHolder.addFriendTlpLayoutBinding.statusView.setImageDrawable(viewHolder.itemView.getContext().getResources().getDrawable(R.mipmap.icon_txl_accept));
                viewHolder.addFriendTlpLayoutBinding.statusView.setVisibility(View.VISIBLE);
            }else if("2".equals(addFlag)){//已添加
                viewHolder.addFriendTlpLayoutBinding.statusView.setVisibility(View.INVISIBLE);
            }else if("3".equals(addFlag)){
                viewHolder.addFriendTlpLayoutBinding.statusView.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.addFriendTlpLayoutBinding.statusView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The binding is fixed for the holder's lifetime, while the bean changes on every bind; click
     * handling depends only on that bean and the clicked view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private AddFriendTlpLayoutBinding addFriendTlpLayoutBinding;
        private AddFriendTLPBean addFriendTLPBean;

        public ViewHolder(@NonNull View itemView, AddFriendTlpLayoutBinding addFriendHeaderLayoutBinding) {
            super(itemView);
            this.addFriendTlpLayoutBinding = addFriendHeaderLayoutBinding;
            // Reads the field, so it must come after the assignment above. Each of the three views
            // routes to onClick, which branches on view id.
            ViewClickHelper.setOnClickListeners(this, new View[]{addFriendTlpLayoutBinding.nameView, addFriendTlpLayoutBinding.headView, addFriendTlpLayoutBinding.statusView});
        }

        public void setData(AddFriendTLPBean addFriendTLPBean) {
            this.addFriendTLPBean = addFriendTLPBean;
        }

        @Override
        public void onClick(View v) {
            String followUserId,nickName,addFlag;
            String  telPhone;
            int regFlag;
            // Guards clicks that arrive before any bind has stored a bean.
            if(addFriendTLPBean==null){
                return;
            }
            followUserId=addFriendTLPBean.getFriendUserId();
            nickName=addFriendTLPBean.getEName();
            addFlag=addFriendTLPBean.getAddFlag();
            regFlag=addFriendTLPBean.getRegFlag();
            telPhone=addFriendTLPBean.getTelPhone();
            // Captured in a final local because the holder may be rebound to another contact
            // before a network reply arrives, and the follow reply must update the contact that
            // was clicked.
            final AddFriendTLPBean clickedBean = addFriendTLPBean;
            int id = v.getId();
            // Name clicks test in this order: unregistered, then addFlag "0" or "1", then an empty
            // addFlag or the user's own id, then a chat-status lookup. For example, regFlag 1 with
            // addFlag "2" for another user reaches the lookup.
            if (id == R.id.tv_name) {
                if(regFlag==0){
                    TrackEventUtil.getInstance().trackScreensByFirebase("InviteText_SearchFriendPage",getClass().getSimpleName());
                    // If the stored invite link is empty, the body is text_msg_body alone.
                    // Otherwise it is text_send_msg_title with the link appended directly.
                    GASMSUtil.getInstance().sendSms(telPhone, TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(itemView.getContext()))?itemView.getContext().getResources().getString(R.string.text_msg_body):itemView.getContext().getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(itemView.getContext())
                            ,itemView.getContext());
                    // Records the invite on the server; the reply is ignored, so nothing is
                    // switched back to the main thread.
                    BaseRetrofitClient.getInstance().create(RegisterAcceptApi.APIServer.class)
                            .smsInviteSave(telPhone)
                            .compose(new DefaultTransformer<>())
                            .subscribe(new ModelResultObserver<SmsInviteSaveBean>() {
                                @Override
                                public void onSuccess(SmsInviteSaveBean result, boolean isEmpty) {

                                }
                            });
                }else if("0".equals(addFlag)||"1".equals(addFlag)){
                    PersonalOtherActivity.startThis(itemView.getContext(), followUserId,true,false,"Enter_SearchFriendPage");
                }else if(TextUtils.isEmpty(addFlag)||AccountManager.getUserId(itemView.getContext()).equals(followUserId)){
                    // Opens the same profile screen as the branch above, with the same arguments.
                    PersonalOtherActivity.startThis(itemView.getContext(), followUserId,true,false,"Enter_SearchFriendPage");
                }else{
                    // The result is switched to the main thread because onSuccess starts
                    // activities.
                    GetUserApi.get().getMsgChatStatus(followUserId)
                            .compose(new DefaultTransformer<>())
                            .observeOn(AndroidSchedulers.mainThread())//切回主线程
                            .subscribe(new ModelResultObserver<ChatStatusBean>() {
                                @Override
                                public void onSuccess(ChatStatusBean chatStatusBean, boolean isEmpty) {
                                    // A chat opens only when the reply has a non-empty chat id and
                                    // a status exactly equal to "allow". Anything else, including
                                    // a null status, opens the request screen instead.
                                    if (TextUtils.isEmpty(chatStatusBean.getVideoUserYXid())||!"allow".equals(chatStatusBean.getChatStatus())) {
                                        RequestSendMsgActivity.startThis(itemView.getContext(), followUserId);
                                    } else {
                                        // Exceptions from starting the session are caught and
                                        // printed, so a failed chat launch does not end the click
                                        // handler with a crash.
                                        try {
                                            MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_pond_socialupdates_sendMessage");
                                            NimUIKit.startP2PSession(itemView.getContext(), chatStatusBean.getVideoUserYXid(), nickName);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
            } else if (id == R.id.headview) {
                // Avatar clicks follow the same decision chain as name clicks. They also log an
                // analytics event first and, for unregistered contacts, set the invite icon again.
                MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_addFriend_addressBook_clickHeadPortrait");

                if(regFlag==0){
                    addFriendTlpLayoutBinding.statusView.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_txl_invitre));
                    addFriendTlpLayoutBinding.statusView.setVisibility(View.VISIBLE);
                    TrackEventUtil.getInstance().trackScreensByFirebase("InviteText_SearchFriendPage",getClass().getSimpleName());
                    GASMSUtil.getInstance().sendSms(telPhone, TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(itemView.getContext()))?itemView.getContext().getResources().getString(R.string.text_msg_body):itemView.getContext().getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(itemView.getContext())
                            ,itemView.getContext());
                    BaseRetrofitClient.getInstance().create(RegisterAcceptApi.APIServer.class)
                            .smsInviteSave(telPhone)
                            .compose(new DefaultTransformer<>())
                            .subscribe(new ModelResultObserver<SmsInviteSaveBean>() {
                                @Override
                                public void onSuccess(SmsInviteSaveBean result, boolean isEmpty) {

                                }
                            });

                }else if("0".equals(addFlag)||"1".equals(addFlag)){
                    PersonalOtherActivity.startThis(itemView.getContext(), followUserId,true,false,"Enter_SearchFriendPage");
                }else if(TextUtils.isEmpty(addFlag)||AccountManager.getUserId(itemView.getContext()).equals(followUserId)){
                    PersonalOtherActivity.startThis(itemView.getContext(), followUserId,true,false,"Enter_SearchFriendPage");
                }else{
                    GetUserApi.get().getMsgChatStatus(followUserId)
                            .compose(new DefaultTransformer<>())
                            .observeOn(AndroidSchedulers.mainThread())//切回主线程
                            .subscribe(new ModelResultObserver<ChatStatusBean>() {
                                @Override
                                public void onSuccess(ChatStatusBean chatStatusBean, boolean isEmpty) {
                                    if (TextUtils.isEmpty(chatStatusBean.getVideoUserYXid())||!"allow".equals(chatStatusBean.getChatStatus())) {
                                        RequestSendMsgActivity.startThis(itemView.getContext(), followUserId);
                                    } else {
                                        try {
                                            MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_pond_socialupdates_sendMessage");
                                            NimUIKit.startP2PSession(itemView.getContext(), chatStatusBean.getVideoUserYXid(), nickName);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
            } else if (id == R.id.tv_status) {
                // Status-icon clicks either invite or follow; for any regFlag other than 0 with
                // addFlag outside "0" and "1", nothing happens.
                if (regFlag==0) {
                    MobclickAgent.onEvent(itemView.getContext(), "frog_click_phone_contact_invite_counts");
                    MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_addFriend_addressBook_clickInvite");
                    addFriendTlpLayoutBinding.statusView.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_txl_invitre));
                    addFriendTlpLayoutBinding.statusView.setVisibility(View.VISIBLE);
                    TrackEventUtil.getInstance().trackScreensByFirebase("InviteText_SearchFriendPage",getClass().getSimpleName());
                GASMSUtil.getInstance().sendSms(telPhone, TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(itemView.getContext()))?itemView.getContext().getResources().getString(R.string.text_msg_body):itemView.getContext().getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(itemView.getContext())
                        ,itemView.getContext());
                    BaseRetrofitClient.getInstance().create(RegisterAcceptApi.APIServer.class)
                        .smsInviteSave(telPhone)
                        .compose(new DefaultTransformer<>())
                            .subscribe(new ModelResultObserver<SmsInviteSaveBean>() {
                                @Override
                                public void onSuccess(SmsInviteSaveBean result, boolean isEmpty) {

                                }
                            });
                } else if ("0".equals(addFlag) || "1".equals(addFlag)) {
                    // These events fire before the request is sent, so they count taps whatever
                    // the server answers.
                    MobclickAgent.onEvent(itemView.getContext(), "frog_click_phone_contact_add_counts");
                    MobclickAgent.onEvent(itemView.getContext(), "frog_click_add_friend");
                    // Add ("0") and accept ("1") each log their own set of events; only one of the
                    // two blocks can run for a given flag.
                    if ("0".equals(addFlag)) {
                        MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_addFriend_addressBook_clickAdd");
                        TrackEventUtil.getInstance().trackEventByAdjust("17p6yc");
                        TrackEventUtil.getInstance().trackEventByFirebase("AddFriend_Success");
                        Map<String, Object> eventValue = new HashMap<>();
                        eventValue.put("eventValue","AddFriend_Success");
                        TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriend_Success",eventValue);
                    }
                    if ("1".equals(addFlag)) {
                        MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_addFriend_addressBook_clickAccep");
                        TrackEventUtil.getInstance().trackEventByAdjust("qm7ruo");
                        TrackEventUtil.getInstance().trackEventByFirebase("AgreeFriendRequests_Success");
                        Map<String, Object> eventValue = new HashMap<>();
                        eventValue.put("eventValue","AgreeFriendRequests_Success");
                        TrackEventUtil.getInstance().trackEventByAppsFlyer("AgreeFriendRequests_Success",eventValue);
                    }
                    // The request runs on the io scheduler. ServerExceptionMap maps server-side
                    // errors, ModelExceptionMap turns stream errors into the observer's failure
                    // path, and observeOn moves the dialog and adapter calls to the main thread.
                    BaseRetrofitClient.getInstance().create(ApiServices.class)
                            .attentionV2(AccountManager.getUserId(SampleApplication.getContext()), followUserId)
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<AttentionModel>() {
                                @Override
                                public void onFailure(ModelException exception) {
                                    // Only the base failure handling runs; the bean and row stay
                                    // unchanged.
                                    super.onFailure(exception);
                                }

                                @Override
                                public void onSuccess(AttentionModel result, boolean isEmpty) {
                                    boolean confirmFlag;
                                    // A null result or null data leaves the row as it is.
                                    if (result != null && result.data != null) {
                                        confirmFlag = result.data.isConfirmFlag();
                                        if (confirmFlag) {
                                            // When the server asks for confirmation, nothing
                                            // changes yet; a dialog shows the server's title and
                                            // content, and its save callback sends the confirm
                                            // request.
                                            new CustomAttentionConfirmDialog(itemView.getContext(), 6,followUserId,addFriendTLPBean.getPosition(),result.data.getConfirmTitle(), result.data.getConfirmContent()).saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                                                @Override
                                                public void click(String followId,int position) {
                                                    attentionConfirm(followId,position);
                                                }
                                            }).show();

                                        } else {
                                            // These success events fire whenever no confirmation
                                            // is needed, even if the status check below then skips
                                            // the update.
                                            TrackEventUtil.getInstance().trackEventByAdjust("duha4j");
                                            TrackEventUtil.getInstance().trackEventByFirebase("AddFriendFromContacts_Success");
                                            Map<String, Object> eventValue = new HashMap<>();
                                            eventValue.put("eventValue","AddFriendFromContacts_Success");
                                            TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriendFromContacts_Success",eventValue);
                                            String friendStatus = result.data.getAddFriendStatus();
                                            // An empty status leaves the bean and row unchanged.
                                            // For a status of "2", the bean's addFlag becomes "2",
                                            // and the refresh rebinds the row so the status icon
                                            // is hidden.
                                            if(!TextUtils.isEmpty(friendStatus)){
                                                String  addStatus=String.valueOf(friendStatus);
                                                clickedBean.setAddFlag(addStatus);
                                                // The clicked bean's position is read when the response
                                                // arrives, so it reflects any moves made since the click.
                                                int clickedPosition = getAdapter().getItems().indexOf(clickedBean);
                                                if (clickedPosition != -1) {
                                                    getAdapter().notifyItemChanged(clickedPosition);
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                }
            }
        }
        /**
         * Sends the confirmed follow after the dialog's save. The bean is taken from the holder at
         * the moment this runs, and only the followUserId argument goes to the server.
         */
        private void attentionConfirm(String followUserId,int position){
            final AddFriendTLPBean clickedBean = addFriendTLPBean;
            BaseRetrofitClient.getInstance().create(ApiServices.class)
                    .attentionConfirm(AccountManager.getUserId(SampleApplication.getContext()), followUserId)
                    .subscribeOn(Schedulers.io())
                    .map(new ServerExceptionMap<>())
                    .onErrorResumeNext(new ModelExceptionMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<AttentionModel>() {
                        @Override
                        public void onFailure(ModelException exception) {
                            super.onFailure(exception);
                        }

                        @Override
                        public void onSuccess(AttentionModel result, boolean isEmpty) {
                            // Unlike the first follow path, these success events fire only when
                            // the server returns a non-empty status.
                            if (result != null&&result.data!=null) {
                                String friendStatus = result.data.getAddFriendStatus();
                                if(!TextUtils.isEmpty(friendStatus)){
                                    TrackEventUtil.getInstance().trackEventByAdjust("duha4j");
                                    TrackEventUtil.getInstance().trackEventByFirebase("AddFriendFromContacts_Success");
                                    Map<String, Object> eventValue = new HashMap<>();
                                    eventValue.put("eventValue","AddFriendFromContacts_Success");
                                    TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriendFromContacts_Success",eventValue);
                                    String  addStatus=String.valueOf(friendStatus);
                                    clickedBean.setAddFlag(addStatus);
                                    // indexOf relies on the bean's equals. A result of -1 means
                                    // the bean is no longer in the list, so no row is refreshed.
                                    int clickedPosition = getAdapter().getItems().indexOf(clickedBean);
                                    if (clickedPosition != -1) {
                                        getAdapter().notifyItemChanged(clickedPosition);
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
