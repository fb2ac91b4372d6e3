/*
 * Binds each StickerVideoBean as a card showing the user's name, about-me text, a flag, and an
 * optional connection badge, with margins chosen by position parity. The cover and title open the
 * user's profile, the inner layout opens the impression screen, and the time layout runs Message.
 * Message asks the server for chat status, then opens a direct session or falls back to the
 * message-request screen. Most taps also log an analytics event first.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerItemBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionOfYouActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PondVideoAboutMeBinder extends ItemViewBinder<StickerVideoBean, PondVideoAboutMeBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Logs a click event, then fetches chat status for friendUserId off the main thread and
     * handles the result on the main thread. The name passed as eName is only used as the session
     * title.
     */
    public void Message(final Context context, final String friendUserId, final String eName ) {
        MobclickAgent.onEvent(context,"umeng_frog_pond_friendsOfFriends_clickMessage");
        // ServerExceptionMap runs on each response, and onErrorResumeNext passes any error to
        // ModelExceptionMap; ModelResultObserver then receives the outcome.
        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class).getMsgChatStatus(friendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean<ChatStatusBean>>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new ModelResultObserver<BaseBean<ChatStatusBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ChatStatusBean> stringBaseBean, boolean isEmpty) {
                        // A null data field opens the message-request screen. Any other exception
                        // here is printed and swallowed, so the tap then has no visible effect.
                        try {
                            // A direct session opens only if data is present, the YX id is
                            // non-empty and the status equals "allow". The session starts from the
                            // top activity, while the fallback uses the passed context.
                            if (stringBaseBean.data != null && !TextUtils.isEmpty(stringBaseBean.data.getVideoUserYXid()) && "allow".equals(stringBaseBean.data.getChatStatus())) {
                                NimUIKit.startP2PSession(ActivityUtils.getTopActivity(), stringBaseBean.data.getVideoUserYXid(),eName);
                            } else {
                                RequestSendMsgActivity.startThis(context,friendUserId);//发送消息请求
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Uses the same layout that PondVideoItemAdapterNew registers for VIEW_TYPE_COMMON.
        StickerItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_found_videos_type_one, parent, false);
        return new ViewHolder(binding.getRoot(),binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerVideoBean item) {
        StickerVideoBean findVideo = item;

        // mPos comes from the bean's own stored position, not the adapter position, and that value
        // also drives the margin choice below.
        holder.mPos = findVideo.getmPosition();

        holder.itemFoundVideosTypeOneBinding.titleText.setText(findVideo.getVideoUserEName());
        holder.itemFoundVideosTypeOneBinding.durationText.setText(findVideo.getAboutMe());

        // The cast assumes the root view's params are RecyclerView.LayoutParams, which holds while
        // the root is the item view of a RecyclerView.
        ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) holder.itemFoundVideosTypeOneBinding.rootLayout.getLayoutParams();
        // Even positions get margins of 5, 5, 2.5 dp and odd positions 2.5, 5, 5 dp. Positions 0
        // and 1 side by side therefore leave 2.5 + 2.5 = 5 dp between them, the same as each outer
        // edge.
        if (findVideo.getmPosition()%2 == 0) {//如果是左侧
            mlp.setMargins(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(2.5F), 0);
        }else{
            mlp.setMargins(SizeUtils.dp2px(2.5F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), 0);
        }

        // Setting the bean and then executing pending bindings applies the bound values right
        // away, within this bind, instead of on a later frame.
        holder.itemFoundVideosTypeOneBinding.bindSticker(findVideo);
        holder.itemFoundVideosTypeOneBinding.executePendingBindings();

        //监听
        holder.itemFoundVideosTypeOneBinding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(holder.itemView.getContext(),"umeng_frog_pond_friendsOfFriends_clickHeadPortrait");
                PersonalOtherActivity.startThis(holder.itemView.getContext(), findVideo.getVideoUserId(), false, false);
            }
        });
        holder.itemFoundVideosTypeOneBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalOtherActivity.startThis(holder.itemView.getContext(), findVideo.getVideoUserId(), false, false);
            }
        });

        // This tap passes getUserId, whereas the profile taps pass getVideoUserId.
        holder.itemFoundVideosTypeOneBinding.innerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(holder.itemView.getContext(),"umeng_frog_pond_friendsOfFriends_clickAboutMe");
                ImpressionOfYouActivity.startThis(holder.itemView.getContext(), findVideo.getUserId());
            }
        });

        holder.itemFoundVideosTypeOneBinding.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message(holder.itemView.getContext(), findVideo.getVideoUserId(), findVideo.getVideoUserEName());
            }
        });


        String social = findVideo.getSocial();
        // Unlike PondSupAdapter, an unknown or null social value falls back to the normal flag, so
        // the icon is never left empty.
        if ("gay".equals(social)){
            holder.itemFoundVideosTypeOneBinding.iconImage.setImageResource(R.mipmap.icon_flag_gay_48);
        }else if ("bisexual".equals(social)){
            holder.itemFoundVideosTypeOneBinding.iconImage.setImageResource(R.mipmap.icon_flag_bisexual_48);
        }else if ("ambassador".equals(social)){
            holder.itemFoundVideosTypeOneBinding.iconImage.setImageResource(R.mipmap.icon_flag_ambassador_48);
        }else {
            holder.itemFoundVideosTypeOneBinding.iconImage.setImageResource(R.mipmap.icon_flag_normal_48);
        }


        // The card shows only for non-empty text, but the text is set either way; an empty or null
        // value leaves a hidden, blank badge.
        if(!TextUtils.isEmpty(findVideo.getFriendConnection())){
            holder.itemFoundVideosTypeOneBinding.cardView.setVisibility(View.VISIBLE);
        }else {
            holder.itemFoundVideosTypeOneBinding.cardView.setVisibility(View.INVISIBLE);
        }
        holder.itemFoundVideosTypeOneBinding.dateText.setText(findVideo.getFriendConnection());

    }

    public interface OnItemClickListener {
        void onItemClick(View view, View decor, StickerVideoBean findVideo, int position);
    }


    /**
     * Holds the card binding; onBindViewHolder sets mPos on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public StickerVideoBean findVideo;
        public int mPos;
        public StickerItemBaseBinding itemFoundVideosTypeOneBinding;
        public ViewHolder(@NonNull View itemView, @NonNull StickerItemBaseBinding binding) {
            super(itemView);
            this.itemFoundVideosTypeOneBinding = binding;
        }



    }

}
