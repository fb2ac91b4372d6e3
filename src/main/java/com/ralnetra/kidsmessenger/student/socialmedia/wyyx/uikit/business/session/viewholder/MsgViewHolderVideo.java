/*
 * Renders a video message bubble and starts playback when it is tapped. Binding parses the
 * attachment JSON for the sender and the video id. It then restores the visual state from static
 * fields on MessageListPanelEx, so a recycled row still shows the playing animation for the
 * message recorded there. A tap hides the cover, starts the animations and asks the server for
 * play info. The result either hands the views to the shared VideoPanelHelper or shows a toast and
 * resets the row through playEnd, which the helper also calls through onPlayListener when playback
 * finishes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.bean.VideoMultipleInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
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
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input.VideoPanelHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.list.MessageListPanelEx;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MsgViewHolderVideo extends MsgViewHolderBase {
    /**
     * Cover view; it is hidden while a play request or playback is running and shown again by
     * playEnd.
     */
    protected View bodyImageView;

    /**
     * The play and loading animations run together during a request or playback, and
     * lottieLoadingCommit runs only while the attachment has no video id yet.
     */
    protected LottieAnimationView lottiePlay;
    protected LottieAnimationView lottieLoading;
    protected LottieAnimationView lottieLoadingCommit;

    View containerView;
    private ImageView imgFilm;
    private TextView tvBounceBack;

    public MsgViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_video;
    }

    @Override
    public void inflateContentView() {
        lottiePlay = findViewById(R.id.lottie_play);
        lottieLoading = findViewById(R.id.lottie_loading);
        lottieLoadingCommit = findViewById(R.id.lottie_loading_commit);
        bodyImageView = findViewById(R.id.nim_message_item_video_body);

        containerView = findViewById(R.id.message_item_audio_container);
        imgFilm = findViewById(R.id.img_film);
        tvBounceBack = findViewById(R.id.tv_bounce_back);

        // Registers this holder's listener on the shared VideoPanelHelper instance, so when
        // playback ends there, this holder's views are reset through playEnd.
        VideoPanelHelper.getInstance().setOnPlayListener(onPlayListener);
    }

    /**
     * Forwards the helper's end-of-playback callback to playEnd; the same object is also passed to
     * localPlayVideo.
     */
    VideoPanelHelper.OnPlayListener onPlayListener = new VideoPanelHelper.OnPlayListener() {

        @Override
        public void onPlayEnd() {
            playEnd();
        }
    };

    /**
     * Returns the row to its idle look: cover visible, and both animations hidden, rewound to
     * progress 0 and cancelled so a later playAnimation starts from the beginning. Used after
     * playback ends, on request failure and on each branch that does not play.
     */
    public void playEnd() {
        bodyImageView.setVisibility(View.VISIBLE);
        lottiePlay.setVisibility(View.GONE);
        lottiePlay.setProgress(0);
        lottiePlay.cancelAnimation();
        lottieLoading.setVisibility(View.GONE);
        lottieLoading.setProgress(0);
        lottieLoading.cancelAnimation();
    }

    /**
     * Rebuilt on each successful play-info response: cleared, then given exactly one
     * FriendVLogBean whose nested list carries every entry of the response's video list.
     */
    final List<FriendVLogBean> videoPathString = new ArrayList<>();

    @Override
    public void bindContentView() {
        // If the attachment has no data object, both ids stay null; layoutDirection then shows the
        // commit animation and taps return early.
        TypeBodyEntity bodyEntity = JSON.parseObject(message.getAttachStr(), TypeEntity.class).getData();

        String sendUserId = bodyEntity != null ? bodyEntity.getSendUserId() : null;

        String videoId = bodyEntity != null ? bodyEntity.getVideoId() : null;

        FLog.e("bindContentView-1", adapterPosition, adapterPosition, videoId);
        // Must run on every bind because holders are recycled; otherwise the view state left by a
        // previous message would remain.
        layoutDirection(videoId);

        tvBounceBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounce-back action goes straight to the helper and does not use this
                // message's ids.
                VideoPanelHelper.getInstance().localOnBounceBack();
            }
        });
        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FLog.e("bindContentView", adapterPosition, layoutPosition, videoId);

                // An empty or null video id leaves nothing to request, so the tap is ignored and
                // no animation starts.
                if (TextUtils.isEmpty(videoId)) {
                    return;
                }

                // Captures the uuid at tap time so the response can be checked against whatever
                // message this holder shows when it arrives.
                final String requestUuid = message.getUuid();
                lottiePlay.setVisibility(View.VISIBLE);
                lottiePlay.playAnimation();

                lottieLoading.setVisibility(View.VISIBLE);
                lottieLoading.playAnimation();

                bodyImageView.setVisibility(View.GONE);


                // The request runs on the io scheduler. ServerExceptionMap and ModelExceptionMap
                // route server and transport errors to onFailure, and results arrive on the main
                // thread, where views may be touched.
                BaseRetrofitClient.getInstance()
                        .create(ApiServices.class)
                        .getVideoPlayInfo(videoId, sendUserId)
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<>())
                        .onErrorResumeNext(new ModelExceptionMap<>())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<VoteLogModel>() {
                            @Override
                            public void onFailure(ModelException e) {
                                super.onFailure(e);

                                // Any failure resets the row so the animations do not keep
                                // running.
                                playEnd();
                            }
                            @Override
                            public void onSuccess(VoteLogModel o, boolean cached) {
                                // If the holder was rebound to a different message while the
                                // request was in flight, the response is dropped and the views,
                                // which now belong to the other message, are left alone.
                                if (!requestUuid.equals(message.getUuid())) return;
                                if (o.data != null) {
                                    VoteLogModel.Result cb = o.data;

                                    UserInfoBean userInfo = cb.getUserInfo();
                                    VideoInfoBean videoInfo = cb.getVideoInfo();
                                    List<GroupPhotoListBean> videoList = cb.getVideoList();

                                    if (videoInfo != null) {
                                        TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_ImList_ChatPage", "P2PMessageActivity");

                                        String vId = videoInfo.getVideoId();
                                        String videoUrl = videoInfo.getVideoUrl();
                                        String videoImgUrl = videoInfo.getVideoImg();

                                        // Cleared first so a repeated tap does not append a second
                                        // entry.
                                        videoPathString.clear();
                                        List<VideoMultipleInfo> videoMultiple = new ArrayList<>();
                                        // A null or empty list yields an empty videoMultiple, not
                                        // null.
                                        if (videoList != null && !videoList.isEmpty()) {
                                            for (GroupPhotoListBean video : videoList) {
                                                VideoMultipleInfo item = new VideoMultipleInfo();
                                                item.setFriendUserId(video.getFriendUserId());
                                                item.setVideoUserEName(video.geteName());
                                                item.setHeadImgUrl(video.getHeadImgUrl());
                                                item.setVideoImg(video.getVideoImg());
                                                item.setVideoUrl(video.getVideoUrl());
                                                item.setVideoId(video.getVideoId());
                                                videoMultiple.add(item);
                                            }
                                        }
                                        // Uses the user id from the response's userInfo, not
                                        // sendUserId from the attachment.
                                        videoPathString.add(new FriendVLogBean(userInfo.getUserId(), vId, videoImgUrl, videoUrl, videoMultiple));

                                        // Static playback flags shared with MessageListPanelEx are
                                        // reset before either play path, with
                                        // mCurrentVideoPosition starting at 0.
                                        MessageListPanelEx.isPlayItem = true;
                                        MessageListPanelEx.isManualPlay = false;
                                        MessageListPanelEx.isAutoPlay = false;
                                        MessageListPanelEx.mCurrentVideoPosition = 0;
                                        // A message sent by the current account plays whatever its
                                        // check status, with 0 as the last int argument; for
                                        // anyone else's message the outcome depends on
                                        // getVideoCheckStatus.
                                        if (sendUserId.equals(AccountManager.getUserId(context))) {
                                            //本地播放自动播放第一个
                                            MessageListPanelEx.isPlaying = 0;
                                            // Recording the server id with isPlaying set to 0 is
                                            // what lets layoutDirection redraw the playing state
                                            // if this row is rebound while the video plays.
                                            MessageListPanelEx.isPlayMsgId = message.getServerId();

                                            VideoPanelHelper.getInstance().localPlayVideo(videoPathString, videoImgUrl, bodyImageView, containerView, lottiePlay, lottieLoading, adapterPosition, 0, onPlayListener);

                                        } else {
                                            //收到信息播放判断视频审核状态
                                            if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                                // Only status "20" plays, passing 1 instead of 0.
                                                // For example, status "10" shows the shing_text
                                                // toast and status "31" the shfail_text toast, each
                                                // followed by playEnd, while any other value just
                                                // calls playEnd with no toast.
                                                if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                                    //播放审核通过后视频
                                                    MessageListPanelEx.isPlaying = 0;
                                                    MessageListPanelEx.isPlayMsgId = message.getServerId();

                                                    VideoPanelHelper.getInstance().localPlayVideo(videoPathString, videoImgUrl, bodyImageView, containerView, lottiePlay, lottieLoading, adapterPosition, 1, onPlayListener);
                                                } else if ("10".equals(videoInfo.getVideoCheckStatus())) {
                                                    if (!sendUserId.equals(AccountManager.getUserId(context))) {
                                                        //审核中弹出toast 提示
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.shing_text));
                                                        playEnd();
                                                    }
                                                } else if ("31".equals(videoInfo.getVideoCheckStatus())) {
                                                    if (!sendUserId.equals(AccountManager.getUserId(context))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.shfail_text)); //审核失败弹出toast 提示
                                                        playEnd();
                                                    }
                                                } else {
                                                    playEnd();
                                                }
                                            } else {
                                                // An empty video id in the response gets the generic
                                                // sherror_text toast, as do a missing videoInfo and
                                                // a missing data object below.
                                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                                                playEnd();
                                            }
                                        }

                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                                        playEnd();
                                    }

                                } else {
                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                                    playEnd();
                                }
                            }
                        });

            }
        });
        containerView.setOnLongClickListener(longClickListener);

    }

    /**
     * 布局方向
     */
    private void layoutDirection(String videoId) {

        // A row counts as playing only when the shared isPlaying is 0 and the recorded message id
        // equals this message's server id. For example, after scrolling away and back during
        // playback, the rebound row shows the animations again instead of the cover.
        if (MessageListPanelEx.isPlaying == 0 && MessageListPanelEx.isPlayMsgId == message.getServerId()) {
            lottiePlay.setVisibility(View.VISIBLE);
            lottieLoading.setVisibility(View.VISIBLE);

            lottiePlay.playAnimation();
            lottieLoading.playAnimation();

            bodyImageView.setVisibility(View.GONE);
        } else {
            bodyImageView.setVisibility(View.VISIBLE);

            lottiePlay.setVisibility(View.GONE);
            lottieLoading.setVisibility(View.GONE);
        }


        // This runs after the playing-state block; it overrides the bodyImageView visibility set
        // above only when it does not undo a restored playing state.
        if (TextUtils.isEmpty(videoId)) {
            // While the video id is still empty, the commit animation replaces the cover, even for
            // a row marked as playing.
            bodyImageView.setVisibility(View.GONE);
            lottieLoadingCommit.setVisibility(View.VISIBLE);
            lottieLoadingCommit.playAnimation();

        } else {
            if (!(MessageListPanelEx.isPlaying == 0 && MessageListPanelEx.isPlayMsgId == message.getServerId())) {
                bodyImageView.setVisibility(View.VISIBLE);
            }
            // Rewinding and cancelling keeps a recycled row from showing a commit animation left
            // over from an earlier message.
            lottieLoadingCommit.setVisibility(View.GONE);
            lottieLoadingCommit.setProgress(0);
            lottieLoadingCommit.cancelAnimation();
        }

        // Received messages use the left-side background and film icon and show the bounce-back
        // button only when a video id exists; sent messages always hide it and use the right side.
        if (isReceivedMessage()) {
            if (!TextUtils.isEmpty(videoId)) {
                tvBounceBack.setVisibility(View.VISIBLE);
            } else {
                tvBounceBack.setVisibility(View.GONE);
            }
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackgroundVideo);
            imgFilm.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_chat_item_video_film_l));

        } else {
            tvBounceBack.setVisibility(View.GONE);
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackgroundVideo);
            imgFilm.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_chat_item_video_film_r));

        }

    }

    /**
     * Both sides return 0, and the bubble background is instead set directly on containerView in
     * layoutDirection.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
