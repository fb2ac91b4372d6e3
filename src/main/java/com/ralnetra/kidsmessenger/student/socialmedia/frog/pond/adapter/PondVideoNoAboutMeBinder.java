/*
 * Binds one friend-of-friend video card into a list row and handles the card's add-friend and
 * message actions. Cards are laid out in two columns by the parity of the bean's own position, and
 * the card shows a flag icon and an optional connection line. Taps on the avatar or the name open
 * the user's profile. A tap on the action area follows the bean's add-friend status: "0" calls
 * attentionV2 and then marks the bean "1"; any other value asks getMsgChatStatus whether to open a
 * direct chat or the message-request screen. The action label is tagged with its bean, so an async
 * reply relabels only a view that still shows that bean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no per-row state of its own; every listener is re-created on each bind and captures the
 * bean being bound, so a recycled row never acts on an earlier bean.
 */
public class PondVideoNoAboutMeBinder extends ItemViewBinder<StickerVideoBean, PondVideoNoAboutMeBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final StickerVideoBean findVideo) {
        // Taken from the bean's stored position, not the adapter position, so the column choice
        // below follows the bean's index in the data.
        holder.mPos = findVideo.getmPosition();
        holder.itemFoundVideosTypeTwoBinding.tvName.setText(findVideo.getVideoUserEName());
        // The card's parent must supply MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemFoundVideosTypeTwoBinding.cardRoot.getLayoutParams();
        // Even positions form the left column: 5dp outside and 2.5dp toward the middle. Position 4
        // gets left 5, right 2.5; position 5 gets left 2.5, right 5. Two neighbours meet with 2.5
        // + 2.5 = 5dp, the same as the outer edges.
        if (findVideo.getmPosition() % 2 == 0) {
            layoutParams.setMargins(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(2.5f), 0);
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(2.5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), 0);
        }
        // Only the exact string "0" counts as not yet friends; every other value shows Message.
        if (findVideo.getAddFriendStatus().equals("0")) {
            holder.itemFoundVideosTypeTwoBinding.tvAction.setText("Add Friend");
        } else {
            holder.itemFoundVideosTypeTwoBinding.tvAction.setText("Message");
        }
        // Lets addFriend's callback check, by reference, that this label still belongs to the same
        // bean when the reply arrives.
        holder.itemFoundVideosTypeTwoBinding.tvAction.setTag(R.id.body_tag, findVideo);
        holder.itemFoundVideosTypeTwoBinding.setSticker(findVideo);
        // Forces the data-binding expressions to apply now, so the row shows this bean before it
        // is laid out rather than on the next frame.
        holder.itemFoundVideosTypeTwoBinding.executePendingBindings();
        holder.itemFoundVideosTypeTwoBinding.ivHead.setTag(R.id.body_tag, findVideo.getVideoUserId());
        holder.itemFoundVideosTypeTwoBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the avatar tap logs an analytics event; the name tap below opens the same
                // profile without one.
                MobclickAgent.onEvent(holder.itemView.getContext(), "umeng_frog_pond_friendsOfFriends_clickHeadPortrait");
                PersonalOtherActivity.startThis(holder.itemView.getContext(), findVideo.getVideoUserId(), false, false);
            }
        });
        holder.itemFoundVideosTypeTwoBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalOtherActivity.startThis(holder.itemView.getContext(), findVideo.getVideoUserId(), false, false);
            }
        });

        holder.itemFoundVideosTypeTwoBinding.layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The status is set to "1" once the request succeeds. A later tap on this item
                // then takes the Message path, and a later rebind shows "Message".
                if (findVideo.getAddFriendStatus().equals("0")) {
                    // The bean is passed along so a successful request can update its status as
                    // well as the label.
                    addFriend(holder.itemView.getContext(), findVideo.getVideoUserId(), holder.itemFoundVideosTypeTwoBinding.tvAction, findVideo);
                } else {
                    Message(holder.itemView.getContext(), findVideo.getVideoUserId(), findVideo.getVideoUserEName());
                }
            }
        });

        // Any unknown or null value falls back to the normal flag; calling equals on the literal
        // tolerates a null social value.
        String social = findVideo.getSocial();
        if ("gay".equals(social)) {
            holder.itemFoundVideosTypeTwoBinding.ivFlag.setImageResource(R.mipmap.icon_flag_gay_48);
        } else if ("bisexual".equals(social)) {
            holder.itemFoundVideosTypeTwoBinding.ivFlag.setImageResource(R.mipmap.icon_flag_bisexual_48);
        } else if ("ambassador".equals(social)) {
            holder.itemFoundVideosTypeTwoBinding.ivFlag.setImageResource(R.mipmap.icon_flag_ambassador_48);
        } else {
            holder.itemFoundVideosTypeTwoBinding.ivFlag.setImageResource(R.mipmap.icon_flag_normal_48);
        }

        // INVISIBLE rather than GONE keeps the connection area's space, so cards with and without
        // a connection keep the same height.
        if (!TextUtils.isEmpty(findVideo.getFriendConnection())) {
            holder.itemFoundVideosTypeTwoBinding.layoutConnection.setVisibility(View.VISIBLE);
        } else {
            holder.itemFoundVideosTypeTwoBinding.layoutConnection.setVisibility(View.INVISIBLE);
        }
        // Set even when empty, so a recycled row drops the previous bean's connection text.
        holder.itemFoundVideosTypeTwoBinding.tvConnection.setText(findVideo.getFriendConnection());

    }


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        StickerVideoItemBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.item_found_videos_type_two, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public StickerVideoItemBinding3 itemFoundVideosTypeTwoBinding;
        public int mPos;
        public StickerVideoBean findVideo;

        public ViewHolder(View itemView, StickerVideoItemBinding3 itemFoundVideosTypeTwoBinding) {
            super(itemView);
            this.itemFoundVideosTypeTwoBinding = itemFoundVideosTypeTwoBinding;
        }
    }

    /**
     * Callback shape: the clicked view, an image view for a shared transition, the bean, and its
     * list position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, View image, StickerVideoBean video, int position);
    }

    /**
     * Without a bean, a successful reply always relabels the given TextView and no status is
     * stored anywhere.
     */
    public void addFriend(Context context, String friendUserId, final TextView textView) {
        addFriend(context, friendUserId, textView, null);
    }

    /**
     * Logs the add-friend event, then runs attentionV2 on the IO scheduler. Responses pass through
     * ServerExceptionMap, errors are routed to ModelExceptionMap, and results are delivered on the
     * main thread, so onSuccess may touch views.
     */
    private void addFriend(Context context, String friendUserId, final TextView textView, final StickerVideoBean findVideo) {
        MobclickAgent.onEvent(context, "umeng_frog_pond_friendsOfFriends_clickAddFriend");

        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class)
                .attentionV2(friendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean<AttentionBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AttentionBean> baseBean, boolean isFromCache) {
                        // A null body changes neither the bean nor the label.
                        if (baseBean != null) {
                            if (findVideo != null) {
                                // The bean is updated even if its row was recycled meanwhile, so a
                                // later rebind of this bean still shows Message.
                                findVideo.setAddFriendStatus("1");
                            }
                            // The reference check against the tag set in onBindViewHolder skips
                            // relabelling when the view now shows a different bean. With no bean
                            // (the public overload), the label is always changed.
                            if (findVideo == null || textView.getTag(R.id.body_tag) == findVideo) {
                                textView.setText("Message");
                            }
                        }

                    }
                });
    }

    /**
     * Logs the message event, then queries chat status through the same scheduling and error chain
     * as addFriend.
     */
    public void Message(Context context, String friendUserId, String eName) {
        MobclickAgent.onEvent(context, "umeng_frog_pond_friendsOfFriends_clickMessage");
        // Open a chat directly when allowed, otherwise send a message request
        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class)
                .getMsgChatStatus(friendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean<ChatStatusBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ChatStatusBean> baseBean, boolean isFromCache) {
                        // A null data field opens the message-request screen. A null body throws
                        // inside the try and is only logged, so neither screen opens.
                        try {
                            // All three must hold to open a direct chat: data present, a non-empty
                            // YX id, and a status of exactly "allow". For example, a status of
                            // "deny" or an empty id falls through to the request screen for
                            // friendUserId.
                            if (baseBean.data != null && !TextUtils.isEmpty(baseBean.data.getVideoUserYXid())&&"allow".equals(baseBean.data.getChatStatus())) {
                                // Starts the chat from the top activity rather than from the
                                // captured row context.
                                NimUIKit.startP2PSession(ActivityUtils.getTopActivity(), baseBean.data.getVideoUserYXid(),eName);
                            } else {
                                RequestSendMsgActivity.startThis(context, friendUserId);
                            }
                        }catch ( Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }
}
