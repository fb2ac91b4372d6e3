/*
 * Renders a centered chat notice about a checked SUP and, when tapped, fetches that video's play
 * info and passes it to the shared VideoPanelHelper for playback. bindContentView reads the sender
 * and video ids from the message's JSON attachment, sets the two labels by message direction, and
 * restores the loading or idle look from static flags on MessageListPanelEx. A tap requests play
 * info on an IO thread. The result is handled on the main thread, where it builds a one-entry
 * playlist, resets the panel's static play flags and then either plays or shows a toast. playEnd
 * puts the item back to idle after failures, rejected results and the end of playback.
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

public class MsgViewHolderSup extends MsgViewHolderBase {

    protected TextView tv_like_status, tv_temp;
    protected View bodyImageView;
    protected View containerView;
    protected LottieAnimationView lottie;
    /**
     * The playlist handed to localPlayVideo. Each response that gets past the null checks clears
     * this same list instance and refills it with exactly one FriendVLogBean.
     */
    private final List<FriendVLogBean> videoPathString = new ArrayList<>();

    public MsgViewHolderSup(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    // Loads the play info of the video and plays it, or tells why it cannot be played.
    private void requestVideoPlay(String videoId, String sendUserId, View view) {
        // A null or empty id returns before any view changes, so the tap does nothing. This is
        // what happens when the attachment had no body.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // The holder can be rebound to another message while the request is in flight. onSuccess
        // compares against this captured uuid and drops responses for the earlier message.
        final String requestUuid = message.getUuid();
        // The animation replaces the body image while loading. It stays until playEnd runs or the
        // helper takes over the views.
        lottie.setVisibility(View.VISIBLE);
        lottie.playAnimation();
        bodyImageView.setVisibility(View.INVISIBLE);
        // The request runs on the IO scheduler. The response goes through ServerExceptionMap, and
        // errors resume through ModelExceptionMap. Results are observed on the Android main
        // thread, so both callbacks can touch views.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getVideoPlayInfo(videoId, sendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VoteLogModel>() {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // This path has no uuid check, so it resets the views of whatever message
                        // the holder shows now.
                        playEnd();
                    }

                    @Override
                    public void onSuccess(VoteLogModel responseInfo, boolean isEmpty) {
                        // A response for a message this holder no longer shows is ignored without
                        // changing any views.
                        if (!requestUuid.equals(message.getUuid())) return;
                        if (responseInfo != null) {
                            VoteLogModel.Result result = responseInfo.data;
                            if (result != null) {
                                UserInfoBean userInfo = result.getUserInfo();
                                VideoInfoBean videoInfo = result.getVideoInfo();
                                List<GroupPhotoListBean> friendList = result.getVideoList();
                                String thumbImg = videoInfo.getVideoId();
                                String videoUrl = videoInfo.getVideoUrl();
                                String videoImg = videoInfo.getVideoImg();
                                videoPathString.clear();
                                List<VideoMultipleInfo> videoMultipleInfoList = new ArrayList<>();
                                // Each related GroupPhotoListBean is copied field by field into a
                                // VideoMultipleInfo. A null or empty list leaves the related list
                                // empty.
                                if (null != friendList && !friendList.isEmpty()) {
                                    for (GroupPhotoListBean groupPhotoListBean : friendList) {
                                        VideoMultipleInfo video = new VideoMultipleInfo();
                                        video.setFriendUserId(groupPhotoListBean.getFriendUserId());
                                        video.setVideoUserEName(groupPhotoListBean.geteName());
                                        video.setHeadImgUrl(groupPhotoListBean.getHeadImgUrl());
                                        video.setVideoImg(groupPhotoListBean.getVideoImg());
                                        video.setVideoUrl(groupPhotoListBean.getVideoUrl());
                                        video.setVideoId(groupPhotoListBean.getVideoId());
                                        videoMultipleInfoList.add(video);
                                    }
                                }
                                videoPathString.add(new FriendVLogBean(userInfo.getUserId(), thumbImg, videoImg, videoUrl, videoMultipleInfoList));
                                // These statics are shared through MessageListPanelEx by every
                                // holder. They mark a manual item play, not an auto or manual-list
                                // play, starting at playlist position 0.
                                MessageListPanelEx.isPlayItem = true;
                                MessageListPanelEx.isManualPlay = false;
                                MessageListPanelEx.isAutoPlay = false;
                                MessageListPanelEx.mCurrentVideoPosition = 0;
                                // Videos sent by the current account play at once with mode 2,
                                // whatever their check status. Other senders' videos go through
                                // the status checks below.
                                if (sendUserId.equals(AccountManager.getUserId(context))) {
                                    // Setting isPlaying to 0 together with this message's server
                                    // id lets layoutDirection show the loading look again if this
                                    // message is rebound.
                                    MessageListPanelEx.isPlaying = 0;
                                    MessageListPanelEx.isPlayMsgId = message.getServerId();
                                    VideoPanelHelper.getInstance().localPlayVideo(videoPathString, videoImg, bodyImageView, containerView, lottie, null, adapterPosition, 2, onPlayListener);
                                } else {
                                    String videoCheckStatus = videoInfo.getVideoCheckStatus();
                                    if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                        // Only status "20" plays, with mode 3. "10" and "31" show
                                        // different toasts and end, and any other status ends
                                        // silently. The extra sender test in the next two branches
                                        // is always true here, because this else branch already
                                        // excludes the current account.
                                        if ("20".equals(videoCheckStatus)) {
                                            MessageListPanelEx.isPlaying = 0;
                                            MessageListPanelEx.isPlayMsgId = message.getServerId();
                                            VideoPanelHelper.getInstance().localPlayVideo(videoPathString, videoImg, bodyImageView, containerView, lottie, null, adapterPosition, 3, onPlayListener);
                                        } else if ("10".equals(videoCheckStatus) && !sendUserId.equals(AccountManager.getUserId(context))) {
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.shing_text));
                                            playEnd();
                                        } else if ("31".equals(videoCheckStatus) && !sendUserId.equals(AccountManager.getUserId(context))) {
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.shfail_text));
                                            playEnd();
                                        } else {
                                            playEnd();
                                        }
                                    } else {
                                        // A video info with an empty id shows the error toast
                                        // instead of playing.
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                                        playEnd();
                                    }
                                }
                            } else {
                                // A response with null data shows the same error toast as an empty
                                // video id.
                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), context.getString(R.string.sherror_text));
                                playEnd();
                            }
                        } else {
                            // A null response ends silently, with no toast.
                            playEnd();
                        }
                    }
                });
    }

    /**
     * Restores each bind's look from the shared static flags. Example: if isPlaying is 0 and
     * isPlayMsgId equals this message's server id, the animation shows; otherwise the body image
     * shows and the animation is gone.
     */
    private void layoutDirection() {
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

    @Override
    public void bindContentView() {
        // The attachment must parse to a non-null entity. A missing data body leaves both ids
        // null, which makes the tap a no-op.
        TypeEntity entity = JSON.parseObject(message.getAttachStr(), TypeEntity.class);
        TypeBodyEntity body = entity.getData();
        String sendUserId = body != null ? body.getSendUserId() : null;
        String videoId = body != null ? body.getVideoId() : null;
        // Sent messages read "You checked a SUP". Received ones read "This frogger checked your
        // SUP".
        if (!isReceivedMessage()) {
            tv_like_status.setText("You");
            tv_temp.setText(" checked a SUP");
        } else {
            tv_like_status.setText("This frogger");
            tv_temp.setText(" checked your SUP");
        }
        layoutDirection();
        // The lambda captures the ids from this bind. Rebinding sets a new listener, so a tap
        // always uses the message currently shown.
        containerView.setOnClickListener(view -> requestVideoPlay(videoId, sendUserId, view));
        containerView.setOnLongClickListener(longClickListener);

    }

    @Override
    public void inflateContentView() {
        lottie = findViewById(R.id.lottie);
        bodyImageView = findViewById(R.id.nim_message_item_video_body);
        containerView = findViewById(R.id.message_item_audio_container);
        tv_like_status = findViewById(R.id.tv_like_status);
        tv_temp = findViewById(R.id.tv_temp);
        // Registers this holder's listener on the VideoPanelHelper singleton. localPlayVideo also
        // receives the same listener on each play.
        VideoPanelHelper.getInstance().setOnPlayListener(onPlayListener);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_sup;
    }

    /**
     * Lets the helper return this item to idle when playback finishes.
     */
    VideoPanelHelper.OnPlayListener onPlayListener = new VideoPanelHelper.OnPlayListener() {
        @Override
        public void onPlayEnd() {
            playEnd();
        }
    };

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Marks this as a centered item with no left or right bubble background. Its look comes from
     * messageTipBackground instead.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Shows the body image again and hides the animation. The animation is rewound to progress 0
     * and cancelled, so the next load starts from its first frame.
     */
    public void playEnd() {
        bodyImageView.setVisibility(View.VISIBLE);
        lottie.setVisibility(View.GONE);
        lottie.setProgress(0);
        lottie.cancelAnimation();
    }
}
