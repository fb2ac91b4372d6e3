/*
 * Renders a gift chat message and, on tap, fetches the gift's video details and starts playback.
 * bindContentView parses the message's attachment JSON into a TypeEntity, styles the bubble by
 * direction and by the current playback state, and loads the gift image. A tap on a "gift" entry
 * shows a loading animation, calls getVideoPlayInfo with the video and sender ids, and hands a
 * one-entry playlist to the shared VideoPanelHelper. Playback state lives in static fields of
 * MessageListPanelEx, which layoutDirection reads on each bind, so a recycled row keeps the
 * loading look for the message being played. playEnd restores the idle look; it runs from failure
 * and refusal paths and from the helper's play-end callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.bean.VideoMultipleInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendVLogBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input.VideoPanelHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.list.MessageListPanelEx;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.ScreenUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MsgViewHolderGift extends MsgViewHolderBase {

    protected LottieAnimationView lottiePlay;
    protected ImageView bodyImageView, scale_video;
    protected View containerView;
    protected TextView tvType;
    /**
     * Playlist handed to VideoPanelHelper; it is cleared and refilled with exactly one
     * FriendVLogBean on each successful response, so it never holds more than one entry.
     */
    private final List<FriendVLogBean> videoPathString = new ArrayList<>();

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindContentView() {
        // Only the data part is null-checked here; when it is missing, both ids stay null and the
        // gift image load receives an empty string.
        TypeEntity entity = JSON.parseObject(message.getAttachStr(), TypeEntity.class);
        TypeBodyEntity data = entity.getData();
        String sendUserId = data != null ? data.getSendUserId() : null;
        String videoId = data != null ? data.getVideoId() : null;
        layoutDirection(entity);
        // The lambda captures this bind's entity and ids, so each rebind installs a listener
        // carrying the new message's values.
        containerView.setOnClickListener(v -> playGiftVideo(entity, videoId, sendUserId, v));
        containerView.setOnLongClickListener(longClickListener);

        // The gift picture goes into scale_video; the play icon and loading animation are separate
        // views handled by layoutDirection and playEnd.
        Glide.with(NimUIKit.getContext()).load(data != null ? data.getGiftUrl() : "").into(scale_video);
    }


    /**
     * Does nothing unless the entry type is "gift". Otherwise it switches to the loading look at
     * once, before the request returns, and every outcome that does not start playback ends in
     * playEnd to bring back the play icon.
     */
    private void playGiftVideo(TypeEntity entity, String videoId, String sendUserId, View v) {
        if ("gift".equals(entity.getType())) {
            // Captured before the request so the callback can tell whether this holder was rebound
            // to a different message while the request was in flight.
            final String requestUuid = message.getUuid();
            lottiePlay.setVisibility(View.VISIBLE);
            lottiePlay.playAnimation();
            bodyImageView.setVisibility(View.INVISIBLE);

            // The request runs on the io scheduler and results are observed on the main thread,
            // where the views and the static playback flags are touched; the two map steps shape
            // the response and errors for ModelResultObserver.
            BaseRetrofitClient.getInstance().create(ApiServices.class)
                    .getVideoPlayInfo(videoId, sendUserId)
                    .subscribeOn(Schedulers.io())
                    .map(new ServerExceptionMap<>())
                    .onErrorResumeNext(new ModelExceptionMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<VoteLogModel>() {
                        @Override
                        public void onSuccess(VoteLogModel result, boolean isEmpty) {
                            // A recycled holder now shows another message, so the stale result is
                            // dropped without touching its views or the shared playback flags.
                            if (!requestUuid.equals(message.getUuid())) return;
                            VoteLogModel.Result data = result.data;
                            if (data != null) {
                                UserInfoBean userInfo = data.getUserInfo();
                                VideoInfoBean videoInfo = data.getVideoInfo();
                                List<GroupPhotoListBean> videolist = data.getVideoList();

                                // These locals shadow the method parameter videoId; the playlist
                                // entry uses the server's video id, URL and cover image rather
                                // than the ids from the attachment.
                                String videoId = videoInfo.getVideoId();
                                String videoUrl = videoInfo.getVideoUrl();
                                String videoImg = videoInfo.getVideoImg();

                                // Cleared first so the list passed to the helper carries only this
                                // response's entry.
                                videoPathString.clear();
                                List<VideoMultipleInfo> videoMultipleInfos = new ArrayList<>();
                                // Each related video becomes a VideoMultipleInfo attached to the
                                // single playlist entry; a null or empty list just leaves that
                                // sublist empty.
                                if (videolist != null && !videolist.isEmpty()) {
                                    for (int i = 0; i < videolist.size(); i++) {
                                        VideoMultipleInfo multipleInfo = new VideoMultipleInfo();
                                        GroupPhotoListBean videoListBean = videolist.get(i);
                                        multipleInfo.setFriendUserId(videoListBean.getFriendUserId());
                                        multipleInfo.setVideoUserEName(videoListBean.geteName());
                                        multipleInfo.setHeadImgUrl(videoListBean.getHeadImgUrl());
                                        multipleInfo.setVideoImg(videoListBean.getVideoImg());
                                        multipleInfo.setVideoUrl(videoListBean.getVideoUrl());
                                        multipleInfo.setVideoId(videoListBean.getVideoId());
                                        videoMultipleInfos.add(multipleInfo);
                                    }
                                }
                                videoPathString.add(new FriendVLogBean(userInfo.getUserId(), videoId, videoImg, videoUrl, videoMultipleInfos));

                                // Shared flags read elsewhere by the message list: marks an
                                // item-triggered play, clears the manual and auto play flags and
                                // starts from the first playlist position.
                                MessageListPanelEx.isPlayItem = true;
                                MessageListPanelEx.isManualPlay = false;
                                MessageListPanelEx.isAutoPlay = false;
                                MessageListPanelEx.mCurrentVideoPosition = 0;
                                // When the sender is the current user, playback starts with no
                                // check-status test and mode argument 4; gifts from others go
                                // through the video check status below.
                                if (sendUserId.equals(AccountManager.getUserId(context))) {
                                    // isPlaying 0 together with isPlayMsgId equal to this
                                    // message's server id is exactly what layoutDirection tests to
                                    // keep the loading look on rebind.
                                    MessageListPanelEx.isPlaying = 0;
                                    MessageListPanelEx.isPlayMsgId = message.getServerId();
                                    VideoPanelHelper.getInstance().localPlayVideo(videoPathString, videoImg, bodyImageView, containerView, lottiePlay, null, adapterPosition,
                                            4, onPlayListener);
                                } else {
                                    // For another sender, a blank video id shows the sherror_text
                                    // tip; status "20" plays with argument 5, "10" and "31" show
                                    // their own tips, and any other status only resets. Example:
                                    // status "31" shows shfail_text, then playEnd.
                                    if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                        if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                            MessageListPanelEx.isPlaying = 0;
                                            MessageListPanelEx.isPlayMsgId = message.getServerId();
                                            VideoPanelHelper.getInstance().localPlayVideo(videoPathString, videoImg, bodyImageView, containerView, lottiePlay, null, adapterPosition,
                                                    5, onPlayListener);
                                        } else if ("10".equals(videoInfo.getVideoCheckStatus()) && !sendUserId.equals(AccountManager.getUserId(context))) {
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.shing_text));
                                            playEnd();
                                        } else if ("31".equals(videoInfo.getVideoCheckStatus()) && !sendUserId.equals(AccountManager.getUserId(context))) {
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.shfail_text));
                                            playEnd();
                                        } else {
                                            playEnd();
                                        }
                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                                        playEnd();
                                    }
                                }
                            } else {
                                // A response with no data shows the same error tip as a blank
                                // video id and returns to idle.
                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                                playEnd();
                            }
                        }

                        @Override
                        public void onFailure(ModelException e) {
                            // The base observer's failure handling runs first, then the idle look
                            // is restored.
                            super.onFailure(e);
                            playEnd();
                        }
                    });

        }
    }

    /**
     * The message marked as playing keeps its animation running; any other gift row shows its play
     * icon, and non-gift rows hide it entirely. Background and text colour then follow direction,
     * while padding is the same 15 by 10 dp either way.
     */
    private void layoutDirection(TypeEntity entity) {
        if (MessageListPanelEx.isPlaying == 0 && MessageListPanelEx.isPlayMsgId == message.getServerId()) {
            lottiePlay.setVisibility(View.VISIBLE);
            lottiePlay.playAnimation();
            bodyImageView.setVisibility(View.INVISIBLE);
        } else {
            if ("gift".equals(entity.getType())) {
                bodyImageView.setVisibility(View.VISIBLE);
            } else {
                bodyImageView.setVisibility(View.GONE);
            }
            lottiePlay.setVisibility(View.GONE);
        }

        if (isReceivedMessage()) {
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackgroundGift);
            tvType.setTextColor(Color.BLACK);
            containerView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(10), ScreenUtil.dip2px(15), ScreenUtil.dip2px(10));

        } else {
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackgroundGift);
            tvType.setTextColor(Color.parseColor("#DEFFFFFF"));
            containerView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(10), ScreenUtil.dip2px(15), ScreenUtil.dip2px(10));
        }
    }


    @Override
    public void inflateContentView() {
        lottiePlay = findViewById(R.id.lottie_play);
        containerView = findViewById(R.id.nim_message_item_gift_body);
        tvType = findViewById(R.id.tv_temp_log_type);
        bodyImageView = findViewById(R.id.img_log_play);
        scale_video = findViewById(R.id.scale_video);
        // Registers this holder's listener with the singleton helper on inflation; the same
        // listener object is also passed with each localPlayVideo call.
        VideoPanelHelper.getInstance().setOnPlayListener(onPlayListener);
    }

    @Override
    protected int leftBackground() {
        // Zero from both overrides; the gift bubble backgrounds are set in layoutDirection
        // instead.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Routes the helper's end-of-playback event to playEnd so the row returns to its idle look.
     */
    VideoPanelHelper.OnPlayListener onPlayListener = new VideoPanelHelper.OnPlayListener() {
        @Override
        public void onPlayEnd() {
            playEnd();
        }
    };

    /**
     * Back to idle: play icon shown, animation hidden, rewound to progress 0 and cancelled, so the
     * next play begins from its first frame.
     */
    public void playEnd() {
        bodyImageView.setVisibility(View.VISIBLE);
        lottiePlay.setVisibility(View.GONE);
        lottiePlay.setProgress(0);
        lottiePlay.cancelAnimation();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_gift;
    }
}
