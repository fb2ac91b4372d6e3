/*
 * Shows a contact list in a RecyclerView: one row per TLPListModel.Result, followed by one footer
 * row for load-more progress. onBindViewHolder picks each row's flag icon, avatar and status icon
 * from the entry, and wires three click listeners. Those listeners branch on regFlag and addFlag
 * to send an SMS invite, open a profile, start or request a chat, or send a follow request. Follow
 * results are written back into the shared dataList with setAddFlag, and the row is redrawn with
 * notifyItemChanged. changeState drives the footer by setting footer_state and rebinding
 * everything.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RegisterAcceptApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SmsInviteSaveBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.GASMSUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AttentionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TLPListModel;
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
import java.util.List;
import java.util.Map;

/**
 * Every position below dataList.size() is a contact row and the single extra position at the end
 * is the footer, so position arithmetic throughout assumes that footer is last.
 */
public class TXLAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context mContext;
    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same entries;
     * setAddFlag calls below change the caller's objects too.
     */
    public List<TLPListModel.Result> dataList;
    /**
     * Negative view-type constants, returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int TYPE_FOOTER = -6;
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * Starts as NO_MORE, so the footer is hidden until changeState(LOADING_MORE) is called.
     */
    int footer_state = NO_MORE;
    /**
     * View type for every contact row, inflated from item_txl.
     */
    public static final int ITEM_ZANVIDEO = -7;

    /**
     * Keeps the context for resources, Glide, analytics and starting activities; the inflater is
     * built once from it and reused for every row.
     */
    public TXLAdapter(Context context, List<TLPListModel.Result> dataList) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * Redraws the whole list rather than only the footer, because the footer's position depends on
     * the list size.
     */
    public void changeState(int state) {
        footer_state = state;
        TXLAdapter.this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        switch (viewType) {
            case ITEM_ZANVIDEO:
                holder = new TypeZanHolder(inflater.inflate(R.layout.item_txl, parent, false));
                break;
            case TYPE_FOOTER:
                holder = new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
                break;
            default:
                holder = new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TypeZanHolder) {
            // Safe because getItemViewType gives TYPE_FOOTER to the last position, so a
            // TypeZanHolder only appears at positions 0 to size-1.
            final TLPListModel.Result data = dataList.get(position);
            final String eName = data.geteName();
            String sHeadImg = data.getHeadImgUrl();
            String sSocialType = data.getSocial();
            final String addFlag = data.getAddFlag();
            final int regFlag = data.getRegFlag();

            // Known social values each get their own flag image; null or any other value hides the
            // flag with INVISIBLE, which keeps its layout space so the name does not shift.
            if ("normal".equals(sSocialType)) {
                ((TypeZanHolder) holder).imgFlag.setVisibility(View.VISIBLE);
                ((TypeZanHolder) holder).imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            } else if ("gay".equals(sSocialType)) {
                ((TypeZanHolder) holder).imgFlag.setVisibility(View.VISIBLE);
                ((TypeZanHolder) holder).imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(sSocialType)) {
                ((TypeZanHolder) holder).imgFlag.setVisibility(View.VISIBLE);
                ((TypeZanHolder) holder).imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(sSocialType)) {
                ((TypeZanHolder) holder).imgFlag.setVisibility(View.VISIBLE);
                ((TypeZanHolder) holder).imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            } else {
                ((TypeZanHolder) holder).imgFlag.setVisibility(View.INVISIBLE);
            }
            ((TypeZanHolder) holder).tvName.setText(eName);
            // A null, empty or failing URL falls back to the default head image, and a recycled
            // row shows that image until the new load finishes.
            Glide.with(mContext)
                    .load(sHeadImg)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon_head_default_f)
                            .error(R.mipmap.icon_head_default_f))
                    .into(((TypeZanHolder) holder).headview);
            // regFlag 0 wins over addFlag, so an unregistered contact always shows the invite
            // icon. Otherwise addFlag picks the icon: "0" shows add, "1" shows accept, and "2" or
            // "3" hides it. An addFlag outside these values leaves tvStatus as it was.
            if (regFlag == 0) {
                ((TypeZanHolder) holder).tvStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_txl_invitre));
                ((TypeZanHolder) holder).tvStatus.setVisibility(View.VISIBLE);
            } else if ("0".equals(addFlag)) {
                ((TypeZanHolder) holder).tvStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_txl_add));
                ((TypeZanHolder) holder).tvStatus.setVisibility(View.VISIBLE);
            } else if ("1".equals(addFlag)) {
                ((TypeZanHolder) holder).tvStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_txl_accept));
                ((TypeZanHolder) holder).tvStatus.setVisibility(View.VISIBLE);
            } else if ("2".equals(addFlag)) {
                ((TypeZanHolder) holder).tvStatus.setVisibility(View.INVISIBLE);
            } else if ("3".equals(addFlag)) {
                ((TypeZanHolder) holder).tvStatus.setVisibility(View.INVISIBLE);
            }
            ((TypeZanHolder) holder).tvName.setTag(R.id.body_tag, data);
            ((TypeZanHolder) holder).tvName.setTag(R.id.body_tag1, position);

            ((TypeZanHolder) holder).tvName.setOnClickListener(new View.OnClickListener() {
                // Clicking the name follows the same decision tree as clicking the avatar, except
                // that it does not repaint the status icon.
                @Override
                public void onClick(View view) {
                    // The entry is read from the view tag set during the latest bind, so a
                    // recycled view acts on the row it currently shows.
                    TLPListModel.Result bean = (TLPListModel.Result) view.getTag(R.id.body_tag);
                    final String friendUserId = bean.getFriendUserId();
                    final String eName = bean.geteName();
                    final String addFlag = bean.getAddFlag();
                    final int regFlag = bean.getRegFlag();
                    final String telPhone = bean.getTelPhone();
                    // The invite text is a fixed body when the user's invite link is empty;
                    // otherwise it is text_send_msg_title followed by the link. For a link L, the
                    // message is the title string plus L with no separator added.
                    if (regFlag == 0) {
                        GASMSUtil.getInstance().sendSms(telPhone, TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(mContext)) ? mContext.getResources().getString(R.string.text_msg_body) : mContext.getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(mContext), mContext);
                        // Reports the invited phone number to the server after the SMS is handed
                        // off; the reply is not read.
                        BaseRetrofitClient.getInstance().create(RegisterAcceptApi.APIServer.class).smsInviteSave(telPhone)
                                .compose(new DefaultTransformer<>())
                                .subscribe(new ModelResultObserver<SmsInviteSaveBean>() {
                                    @Override
                                    public void onSuccess(SmsInviteSaveBean entity, boolean isCache) {

                                    }
                                });
                    } else if ("0".equals(addFlag) || "1".equals(addFlag)) {
                        // For contacts with addFlag "0" or "1", tapping the name or avatar opens
                        // their profile rather than sending the follow request the status icon
                        // sends.
                        PersonalOtherActivity.startThis(mContext, friendUserId, true, false);
                    } else {
                        // Chat is checked only for a non-empty addFlag on someone other than the
                        // current user; equals is called on getUserId's result, so that must not
                        // be null here.
                        if (!TextUtils.isEmpty(addFlag) && !AccountManager.getUserId(mContext).equals(friendUserId)) {
                            // The chat-status lookup is observed on the main thread because the
                            // success branch starts activities.
                            GetUserApi.get().getMsgChatStatus(friendUserId)
                                    .compose(new DefaultTransformer<>())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ModelResultObserver<ChatStatusBean>() {
                                        @Override
                                        public void onSuccess(ChatStatusBean entity, boolean isCache) {
                                            // Falls back to the request-message screen when the
                                            // contact has no IM account id or when chatStatus is
                                            // anything but "allow", including null.
                                            if (TextUtils.isEmpty(entity.getVideoUserYXid()) || !"allow".equals(entity.getChatStatus())) {
                                                RequestSendMsgActivity.startThis(mContext, friendUserId);
                                            } else {
                                                // Analytics or session-start exceptions are printed
                                                // and swallowed, so a failure here leaves the list
                                                // usable instead of crashing the click.
                                                try {
                                                    MobclickAgent.onEvent(mContext, "umeng_frog_pond_socialupdates_sendMessage");
                                                    NimUIKit.startP2PSession(mContext, entity.getVideoUserYXid(), eName);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                        } else {
                            // Reached with an empty addFlag or when the row is the current user,
                            // and opens the profile.
                            PersonalOtherActivity.startThis(mContext, friendUserId, true, false);
                        }
                    }
                }
            });
            ((TypeZanHolder) holder).frameHead.setTag(R.id.body_tag, data);
            ((TypeZanHolder) holder).frameHead.setTag(R.id.body_tag1, position);
            ((TypeZanHolder) holder).frameHead.setOnClickListener(new View.OnClickListener() {
                // Avatar taps mirror name taps; in the invite branch they also repaint the status
                // icon of the holder captured at bind time.
                @Override
                public void onClick(View view) {
                    // Reads the bound entry from the tag, as in the name listener.
                    TLPListModel.Result bean = (TLPListModel.Result) view.getTag(R.id.body_tag);
                    final String friendUserId = bean.getFriendUserId();
                    final String eName = bean.geteName();
                    final String addFlag = bean.getAddFlag();
                    final int regFlag = bean.getRegFlag();
                    final String telPhone = bean.getTelPhone();
                    // Repainting to the invite icon before sending keeps the icon consistent with
                    // regFlag 0 even if the holder had drifted.
                    if (regFlag == 0) {
                        ((TypeZanHolder) holder).tvStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_txl_invitre));
                        ((TypeZanHolder) holder).tvStatus.setVisibility(View.VISIBLE);
                        // Same invite text rule as the name listener.
                        GASMSUtil.getInstance().sendSms(telPhone, TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(mContext)) ? mContext.getResources().getString(R.string.text_msg_body) : mContext.getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(mContext), mContext);
                        // Same invite report as the name listener.
                        BaseRetrofitClient.getInstance().create(RegisterAcceptApi.APIServer.class).smsInviteSave(telPhone)
                                .compose(new DefaultTransformer<>())
                                .subscribe(new ModelResultObserver<SmsInviteSaveBean>() {
                                    @Override
                                    public void onSuccess(SmsInviteSaveBean entity, boolean isCache) {

                                    }
                                });
                    } else if ("0".equals(addFlag) || "1".equals(addFlag)) {
                        // Same profile path as the name listener.
                        PersonalOtherActivity.startThis(mContext, friendUserId, true, false);
                    } else {
                        // Same self and empty-flag guard as the name listener.
                        if (!TextUtils.isEmpty(addFlag) && !AccountManager.getUserId(mContext).equals(friendUserId)) {
                            // Same chat-status lookup as the name listener.
                            GetUserApi.get().getMsgChatStatus(friendUserId)
                                    .compose(new DefaultTransformer<>())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ModelResultObserver<ChatStatusBean>() {
                                        @Override
                                        public void onSuccess(ChatStatusBean entity, boolean isCache) {
                                            // Same fallback rule as the name listener.
                                            if (TextUtils.isEmpty(entity.getVideoUserYXid()) || !"allow".equals(entity.getChatStatus())) {
                                                RequestSendMsgActivity.startThis(mContext, friendUserId);
                                            } else {
                                                // Errors are swallowed here as in the name listener.
                                                try {
                                                    MobclickAgent.onEvent(mContext, "umeng_frog_pond_socialupdates_sendMessage");
                                                    NimUIKit.startP2PSession(mContext, entity.getVideoUserYXid(), eName);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                        } else {
                            // Empty flag or self opens the profile.
                            PersonalOtherActivity.startThis(mContext, friendUserId, true, false);
                        }
                    }
                }
            });
            ((TypeZanHolder) holder).tvStatus.setTag(R.id.body_tag, data);
            ((TypeZanHolder) holder).tvStatus.setTag(R.id.body_tag1, position);
            ((TypeZanHolder) holder).tvStatus.setOnClickListener(new View.OnClickListener() {
                // The status icon is the only control that sends a follow request; the name and
                // avatar only navigate.
                @Override
                public void onClick(View view) {
                    TLPListModel.Result bean = (TLPListModel.Result) view.getTag(R.id.body_tag);
                    // The bind-time position from the tag is kept, so the follow result can later
                    // update dataList at that index and redraw that row.
                    final int newPosition = (Integer) view.getTag(R.id.body_tag1);
                    final String friendUserId = bean.getFriendUserId();
                    final String addFlag = bean.getAddFlag();
                    final int regFlag = bean.getRegFlag();
                    final String telPhone = bean.getTelPhone();
                    // Same invite path as the other listeners, with its own click-count event.
                    if (regFlag == 0) {
                        MobclickAgent.onEvent(mContext, "frog_click_phone_contact_invite_counts");
                        ((TypeZanHolder) holder).tvStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_txl_invitre));
                        ((TypeZanHolder) holder).tvStatus.setVisibility(View.VISIBLE);
                        // Same invite text rule as the name listener.
                        GASMSUtil.getInstance().sendSms(telPhone, TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(mContext)) ? mContext.getResources().getString(R.string.text_msg_body) : mContext.getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(mContext), mContext);
                        BaseRetrofitClient.getInstance().create(RegisterAcceptApi.APIServer.class).smsInviteSave(telPhone)
                                .compose(new DefaultTransformer<>())
                                .subscribe(new ModelResultObserver<SmsInviteSaveBean>() {
                                    @Override
                                    public void onSuccess(SmsInviteSaveBean entity, boolean isCache) {

                                    }
                                });
                    } else if ("0".equals(addFlag) || "1".equals(addFlag)) {
                        // Both addFlag "0" and "1" send the same request; only the analytics below
                        // tell a new add from accepting a request.
                        MobclickAgent.onEvent(mContext, "frog_click_phone_contact_add_counts");
                        MobclickAgent.onEvent(mContext, "frog_click_add_friend");
                        // "0" is logged as a new friend add.
                        if ("0".equals(addFlag)) {
                            // Adjust: add friend
                            TrackEventUtil.getInstance().trackEventByAdjust("17p6yc");
                            // Firebase: add friend
                            TrackEventUtil.getInstance().trackEventByFirebase("AddFriend_Success");
                            // AppsFlyer: add friend
                            Map<String, Object> attMap = new HashMap<>();
                            // The attribute map carries the event name again under eventValue.
                            attMap.put("eventValue", "AddFriend_Success");
                            TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriend_Success", attMap);
                        }
                        // "1" is logged as agreeing to a friend request.
                        if ("1".equals(addFlag)) {
                            // Adjust: agree to friend request
                            TrackEventUtil.getInstance().trackEventByAdjust("qm7ruo");
                            // Firebase: agree to friend request
                            TrackEventUtil.getInstance().trackEventByFirebase("AgreeFriendRequests_Success");
                            // AppsFlyer: agree to friend request
                            Map<String, Object> attAgreeMap = new HashMap<>();
                            attAgreeMap.put("eventValue", "AgreeFriendRequests_Success");
                            TrackEventUtil.getInstance().trackEventByAppsFlyer("AgreeFriendRequests_Success", attAgreeMap);
                        }
                        // Sends the follow request for the current user and this friend on the io
                        // scheduler. Server error codes are mapped to exceptions and error streams
                        // into model errors, and results return to the main thread because the
                        // success path shows dialogs and changes the adapter.
                        BaseRetrofitClient.getInstance().create(ApiServices.class)
                                .attentionV2(AccountManager.getUserId(SampleApplication.getContext()), friendUserId)
                                .subscribeOn(Schedulers.io())
                                .map(new ServerExceptionMap<AttentionModel>())
                                .onErrorResumeNext(new ModelExceptionMap())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ModelResultObserver<AttentionModel>() {

                                    @Override
                                    public void onFailure(ModelException e) {
                                        // Failures go to the base observer's handling only; the
                                        // row keeps its current addFlag.
                                        super.onFailure(e);
                                    }

                                    @Override
                                    public void onSuccess(AttentionModel attentionModel, boolean isCache) {
                                        // A null model or null data ends the flow with no UI
                                        // change.
                                        if (attentionModel != null) {
                                            AttentionModel.Result result = attentionModel.data;
                                            if (result != null) {
                                                // When the server asks for confirmation, a dialog
                                                // shows the server's title and content, and the add
                                                // completes only through attentionConfirm when the
                                                // user saves; the row is not updated until then.
                                                if (result.isConfirmFlag()) {
                                                    // The dialog receives newPosition so its save
                                                    // callback can return the same row index to
                                                    // attentionConfirm.
                                                    CustomAttentionConfirmDialog dialog = new CustomAttentionConfirmDialog(mContext, 6, friendUserId, newPosition, result.getConfirmTitle(), result.getConfirmContent());
                                                    dialog.saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                                                        @Override
                                                        public void click(String userId, final int newPosition) {
                                                            // Uses the userId and position the dialog hands
                                                            // back.
                                                            attentionConfirm(userId, newPosition);
                                                        }
                                                    }).show();
                                                } else {
                                                    // Adjust: add friend from contacts
                                                    TrackEventUtil.getInstance().trackEventByAdjust("duha4j");
                                                    // Firebase: add friend from contacts
                                                    TrackEventUtil.getInstance().trackEventByFirebase("AddFriendFromContacts_Success");
                                                    // AppsFlyer: add friend from contacts
                                                    Map<String, Object> attMap = new HashMap<>();
                                                    // Same name-as-eventValue pattern as above.
                                                    attMap.put("eventValue", "AddFriendFromContacts_Success");
                                                    TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriendFromContacts_Success", attMap);
                                                    // The server's new relationship status becomes the
                                                    // row's addFlag.
                                                    String addFriendStatus = result.getAddFriendStatus();
                                                    // An empty status stops before the row is changed,
                                                    // so the icon keeps its old state.
                                                    if (TextUtils.isEmpty(addFriendStatus)) {
                                                        return;
                                                    }
                                                    // The value is already a String, so this only
                                                    // carries it over unchanged.
                                                    String status = String.valueOf(addFriendStatus);
                                                    // Example: a status of "2" is stored, and the rebind
                                                    // then hides the status icon because "2" maps to
                                                    // INVISIBLE.
                                                    dataList.get(newPosition).setAddFlag(status);
                                                    TXLAdapter.this.notifyItemChanged(newPosition);
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
            });
        } else if (holder instanceof FootViewHolder) {
            // A footer at position 0 means dataList is empty, so both footer views start hidden.
            // The switch below can still show them when footer_state is LOADING_MORE.
            if (position == 0) {
                ((FootViewHolder) holder).mProgressBar.setVisibility(View.GONE);
                ((FootViewHolder) holder).tv_state.setVisibility(View.GONE);
            }
            // Any footer_state other than LOADING_MORE or NO_MORE leaves the footer views as they
            // were.
            switch (footer_state) {
                case LOADING_MORE:
                    ((FootViewHolder) holder).mProgressBar.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    ((FootViewHolder) holder).mProgressBar.setVisibility(View.GONE);
                    ((FootViewHolder) holder).tv_state.setVisibility(View.GONE);
                    break;

            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is always counted for the footer when the list exists. For example, 3
        // contacts give 4 items, and an empty list gives 1, the footer alone. A null list gives 0,
        // so nothing is drawn.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    /**
     * Second step of the confirm flow, called from the dialog's save click. It sends the
     * confirmation for itemId and then updates the row at newPosition the same way the unconfirmed
     * path in the status listener does.
     */
    private void attentionConfirm(String itemId, int newPosition) {
        // Uses the same scheduler and error-mapping chain as attentionV2, so the adapter is
        // changed only on the main thread.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .attentionConfirm(AccountManager.getUserId(SampleApplication.getContext()), itemId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<AttentionModel>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<AttentionModel>() {

                    @Override
                    public void onFailure(ModelException e) {
                        // Failures are left to the base observer and the row stays unchanged.
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(AttentionModel attentionModel, boolean isCache) {
                        if (attentionModel != null) {
                            AttentionModel.Result result = attentionModel.data;
                            if (result != null) {
                                String addFriendStatus = result.getAddFriendStatus();
                                // Success analytics and the row update happen only when the server
                                // returns a non-empty status.
                                if (!TextUtils.isEmpty(addFriendStatus)) {
                                    // Adjust: add friend from contacts
                                    TrackEventUtil.getInstance().trackEventByAdjust("duha4j");
                                    // Firebase: add friend from contacts
                                    TrackEventUtil.getInstance().trackEventByFirebase("AddFriendFromContacts_Success");
                                    // AppsFlyer: add friend from contacts
                                    Map<String, Object> attMap = new HashMap<>();
                                    attMap.put("eventValue", "AddFriendFromContacts_Success");
                                    TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriendFromContacts_Success", attMap);
                                    String status = String.valueOf(addFriendStatus);
                                    // newPosition must still index the same entry; it comes from
                                    // the bind that opened the dialog.
                                    dataList.get(newPosition).setAddFlag(status);
                                    TXLAdapter.this.notifyItemChanged(newPosition);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        // The last index is the footer. With 3 contacts, getItemCount is 4, so position 3 returns
        // TYPE_FOOTER and positions 0 to 2 are contact rows.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return ITEM_ZANVIDEO;
        }
    }


    /**
     * Caches the row's views once per inflated item_txl so binding does not call findViewById on
     * every scroll.
     */
    private class TypeZanHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private FrameLayout frameHead;
        private ImageView headview;
        private ImageView imgFlag;
        private ImageView tvStatus;

        /**
         * The view ids must exist in item_txl; tv_status is an ImageView despite its name.
         */
        TypeZanHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvStatus = (ImageView) itemView.findViewById(R.id.tv_status);
            frameHead = (FrameLayout) itemView.findViewById(R.id.frame_head);
            headview = (ImageView) itemView.findViewById(R.id.headview);
            imgFlag = (ImageView) itemView.findViewById(R.id.img_flag);
        }
    }

    /**
     * Holds the footer's spinner and text, both shown or hidden together according to
     * footer_state.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {

        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        public FootViewHolder(View inflate) {
            super(inflate);
            // Both views come from footer_general and are toggled as a pair in onBindViewHolder.
            mProgressBar = (ProgressBar) inflate.findViewById(R.id.progressbar);
            tv_state = (TextView) inflate.findViewById(R.id.foot_view_item_tv);


        }
    }

    /**
     * Holds a view with no bound fields; onBindViewHolder has no branch for it.
     */
    private class DefaultHolder extends RecyclerView.ViewHolder {

        public DefaultHolder(View inflate) {
            super(inflate);
        }
    }


}
