/*
 * Renders a chat item for a shared video and plays the video when the item is tapped.
 * bindContentView reads the video id and sender id from the message attachment and wires the tap
 * to requestVideoPlay. requestVideoPlay shows a Lottie animation while it fetches play info, then
 * either hands the result to the shared VideoPanelHelper or calls playEnd. Static fields on
 * MessageListPanelEx (isPlaying, isPlayMsgId and others) record which message is playing.
 * layoutDirection reads them on every bind, so a recycled view shows the animation again only for
 * the message recorded as playing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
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
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input.VideoPanelHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.list.MessageListPanelEx;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The holder is reused across messages, so the `message` field and the views always refer to the
 * item most recently bound.
 */
public class MsgViewHolderVoteVideo extends MsgViewHolderBase {

    protected TextView tv_like_status;
    protected View containerView;
    protected LottieAnimationView lottie;
    protected View bodyImageView;

    public MsgViewHolderVoteVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public void bindContentView() {
        // The attachment JSON must parse to a TypeEntity; a missing data body leaves both ids null.
        TypeEntity typeEntity = JSON.parseObject(message.getAttachStr(), TypeEntity.class);
        TypeBodyEntity data = typeEntity.getData();
        String videoId = data != null ? data.getVideoId() : null;
        String sendUserId = data != null ? data.getSendUserId() : null;
        // Sent messages show the like_01 text and received ones show like_02.
        if (!isReceivedMessage()) {
            tv_like_status.setText(context.getResources().getString(R.string.like_01));
        } else {
            tv_like_status.setText(context.getResources().getString(R.string.like_02));
        }

        layoutDirection();
        // The lambda captures the ids read in this bind, so after the view is recycled a tap uses
        // the latest message's ids.
        containerView.setOnClickListener(view -> requestVideoPlay( videoId, sendUserId,view));
        containerView.setOnLongClickListener(longClickListener);

    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_vote_video;
    }

    @Override
    public void inflateContentView() {
        lottie = (LottieAnimationView) findViewById(R.id.lottie);
        // bodyImageView and lottie take turns being visible: the body shows when idle, and the
        // animation shows while loading or playing.
        bodyImageView = findViewById(R.id.nim_message_item_video_body);
        containerView = findViewById(R.id.message_item_audio_container);
        tv_like_status = (TextView) findViewById(R.id.tv_like_status);
        // Registers this holder's listener with the shared helper so that the helper can call
        // playEnd when playback finishes.
        VideoPanelHelper.getInstance().setOnPlayListener(onPlayListener);
    }

    @Override
    protected int leftBackground() {
        // Both sides return 0; the container background comes from messageTipBackground in
        // layoutDirection instead.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    private void layoutDirection() {
        // The animation is restored only when a play is active (isPlaying == 0) and its recorded
        // server id is this message's, which onSuccess sets just before playing.
        if (MessageListPanelEx.isPlaying == 0 && MessageListPanelEx.isPlayMsgId == message.getServerId()) {
            lottie.setVisibility(View.VISIBLE);
            lottie.playAnimation();
            bodyImageView.setVisibility(View.INVISIBLE);
        } else {
            bodyImageView.setVisibility(View.VISIBLE);
            lottie.setVisibility(View.GONE);
        }

        containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageTipBackground);
    }

    /**
     * Holds the playlist passed to the helper; it is cleared and refilled with exactly one
     * FriendVLogBean on each successful request.
     */
    private final List<FriendVLogBean> videoPathString = new ArrayList<>();

    VideoPanelHelper.OnPlayListener onPlayListener = new VideoPanelHelper.OnPlayListener() {
        @Override
        public void onPlayEnd() {
            playEnd();
        }
    };

    private void requestVideoPlay(String videoId,String sendUserId,View v) {
        // An empty or null video id returns before any view changes, so the tap has no visible
        // effect.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Records which message started the request so that a late response can be dropped if the
        // holder has since been rebound.
        final String requestUuid = message.getUuid();
        // Shows the animation at once as a loading indicator; every failure path below undoes it
        // through playEnd.
        lottie.setVisibility(View.VISIBLE);
        lottie.playAnimation();

        bodyImageView.setVisibility(View.INVISIBLE);

        // Runs the request on the io scheduler and maps the result through ServerExceptionMap.
        // Errors are turned into ModelExceptionMap results, and the observer is called on the main
        // thread so that it can touch views.
        BaseRetrofitClient.getInstance().create(ApiServices.class).getVideoPlayInfo(videoId,sendUserId).subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VoteLogModel>() {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // A failed request puts the item back into its idle look.
                        playEnd();
                    }

                    @Override
                    public void onSuccess(VoteLogModel voteLogModel, boolean b) {
                        if (voteLogModel == null) return;
                        // A response for an earlier message is ignored, which keeps one item's
                        // video from starting on a recycled view.
                        if (!requestUuid.equals(message.getUuid())) return;
                        VoteLogModel.Result dataBean = voteLogModel.data;
                        if (dataBean == null) {
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                            playEnd();
                            return;
                        }
                        UserInfoBean userInfo = dataBean.getUserInfo();
                        VideoInfoBean videoInfo = dataBean.getVideoInfo();
                        List<GroupPhotoListBean> videoList = dataBean.getVideoList();
                        String videoId = videoInfo.getVideoId();
                        String videoUrl = videoInfo.getVideoUrl();
                        String videoImg = videoInfo.getVideoImg();
                        videoPathString.clear();
                        List<VideoMultipleInfo> videoMultipleInfoList = new ArrayList<>();
                        // Each entry of the server's video list becomes one VideoMultipleInfo; for
                        // example, three GroupPhotoListBean items give a three-element list nested
                        // in the single bean. A null or empty list gives an empty nested list.
                        if (videoList != null && !videoList.isEmpty()) {
                            for (GroupPhotoListBean item : videoList) {
                                VideoMultipleInfo videoMultipleInfo = new VideoMultipleInfo();
                                videoMultipleInfo.setFriendUserId(item.getFriendUserId());
                                videoMultipleInfo.setVideoUserEName(item.geteName());
                                videoMultipleInfo.setHeadImgUrl(item.getHeadImgUrl());
                                videoMultipleInfo.setVideoImg(item.getVideoImg());
                                videoMultipleInfo.setVideoUrl(item.getVideoUrl());
                                videoMultipleInfo.setVideoId(item.getVideoId());
                                videoMultipleInfoList.add(videoMultipleInfo);
                            }
                        }
                        videoPathString.add(new FriendVLogBean(userInfo.getUserId(), videoId, videoImg, videoUrl, videoMultipleInfoList));
                        // These shared flags are reset before any branch runs, including the ones
                        // that end without playing.
                        MessageListPanelEx.isPlayItem = true;
                        MessageListPanelEx.isManualPlay = false;
                        MessageListPanelEx.isAutoPlay = false;
                        // Position 0 points at the only bean in videoPathString.
                        MessageListPanelEx.mCurrentVideoPosition = 0;
                        // The sender's own video always plays; others' videos play only once their check status is "20"
                        if (sendUserId.equals(AccountManager.getUserId(context))) {
                            MessageListPanelEx.isPlaying = 0;
                            // Setting both fields lets layoutDirection recognise this message as
                            // playing when it is bound again.
                            MessageListPanelEx.isPlayMsgId = message.getServerId();
                            // The own-video branch passes 2 where the other-user branch passes 3.
                            VideoPanelHelper.getInstance().localPlayVideo(videoPathString, videoImg, bodyImageView,
                                    containerView, lottie, null,adapterPosition, 2, onPlayListener);
                        }else if (!TextUtils.isEmpty(videoInfo.getVideoId())){
                            if ("20".equals(videoInfo.getVideoCheckStatus())){
                                MessageListPanelEx.isPlaying = 0;
                                MessageListPanelEx.isPlayMsgId = message.getServerId();
                                VideoPanelHelper.getInstance().localPlayVideo(videoPathString, videoImg, bodyImageView,
                                        containerView, lottie, null,adapterPosition, 3, onPlayListener);
                            }else if ("10".equals(videoInfo.getVideoCheckStatus()) && !sendUserId.equals(AccountManager.getUserId(context))){
                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.shing_text));
                                playEnd();
                            }else if ("31".equals(videoInfo.getVideoCheckStatus()) && !sendUserId.equals(AccountManager.getUserId(context))){
                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.shfail_text));
                                playEnd();
                            }else {
                                playEnd();
                            }
                        }else {
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                            playEnd();
                        }
                    }
                });
    }


    /**
     * Restores the idle look: the body is shown, the animation is hidden and rewound to 0, and the
     * animation is stopped. It runs after failures and is also called through onPlayListener when
     * playback ends.
     */
    public void playEnd() {
        bodyImageView.setVisibility(View.VISIBLE);
        lottie.setVisibility(View.GONE);
        lottie.setProgress(0);
        lottie.cancelAnimation();

    }
}
