package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.Statistics;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.presenter.SendVideoStartPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.SendToBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.TXFileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FakeMsgEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.ralnetra.record.util.BitmapUtil;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.VideoModel;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Preview and send screen for a recorded video. It serves as the view for the send-start, hashtag
 * and mention contracts, and as the click, touch and back-key listener.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {



    private String mCoverImagePath;
    private String mVideoPath;
    private int finalVideoWidth;
    private int finalVideoHeight;
    /**
     * Defaults to "SUPER". Only the send dialog receives it; the direct upload paths send
     * correlationType as "".
     */
    private String correlationType = "SUPER";//视频关联类型
    /**
     * Defaults to "ON". It is passed to the send dialog only; the direct paths send "".
     */
    private String correlationSubVideoOff = "ON";
    /**
     * Kept as a String. The progress math parses it with BigDecimal, so it must hold a nonzero
     * number.
     */
    private String mDuration;
    private String sourceVideoPath;
    private boolean isWyd;
    private String friendUserId;
    private boolean isShowVoice = true;

    private boolean isLocation;
    private boolean isImpression;
    private boolean isMessageMe;
    private boolean isTikTok;
    private boolean isChallenge;
    private String channel;
    /**
     * Holds root-view pixels until the "groupInvitee2Channel" path rescales it in place to video
     * pixels.
     */
    private int topCameraHeight;
    private boolean isFuture;//视频是否是定时
    private boolean isQA;//是否是QA
    private boolean isHashTag;//是否是HashTag
    private String superVideoId;
    private String tagValue;//HashTag
    private boolean QAFlag;//QA标识 true:QA ,false:非QA
    /**
     * One dialog instance, created with the activity and shown again on each dialog send.
     */
    private SendToBottomSheetDialog sendToBottomSheetDialog = new SendToBottomSheetDialog();

    @InjectPresenter
    SendVideoStartPresenter sendVideoStartPresenter;
    SendVideoTypeModel sendVideoTypeModel;
    String tempAllImgUrl;
    private VideoModel mVideoModel;
    /**
     * This list and the three check flags below are handed to the send dialog as they are.
     */
    private List<UserModel> selectData = new ArrayList<>();
    private boolean isCheckAll = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;
    private boolean isExpand;//是否展开选择列表
    private int friend_type = 3;

    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();
    /**
     * Holds the last group cache JSON, which the group failure callback posts in event 3.
     */
    private String jsonData = null;
    private boolean isRecordSelf = true;
    private VideoPresenter sendToPresenter;

    //上传视频，按渠道、声音和发送对象分别处理
    private void upLoadVideo(String videoPath) {
        // Routes a recording by channel. With a non-empty channel, the group-invitee paths crop
        // through FFmpeg and then cache and upload, while "setChannel" and "fakeChatChannel"
        // upload directly. With an empty channel, a silent video is stripped of audio first; then
        // isWyd sends to friendUserId, and otherwise the send dialog takes over.
        mVideoPath = videoPath;
        // If the thumbnail fails, the exception is only printed and mCoverImagePath keeps its
        // earlier value, possibly null. The upload still goes ahead.
        try {
            mCoverImagePath = TXFileUtils.getInstance().getVideoThumb(mVideoPath, mContext);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Posted on every call, including for channels that end up uploading nothing.
        EventBus.getDefault().post(new ResultWrapper<>(2256));

        mViewBinding.videoView.pause();
        // This local map is captured by the FFmpeg callbacks. Each branch adds its own keys before
        // serializing it.
        Map<String, Object> mJsonData = new HashMap<>();
        mVideoModel = new VideoModel();
        mVideoModel.setUserId(AccountManager.getUserId(this));
        mVideoModel.setDurating(mDuration);

        mJsonData.put("userId", AccountManager.getUserId(this));
        mJsonData.put("durating", mDuration);

        if (!TextUtils.isEmpty(channel)) {
            // Both group-invitee channels crop through FFmpeg before uploading.
            // "groupInvitee2Channel" does not contain "groupInviteeChannel", so the inner check
            // tells them apart. These checks run before "setChannel" and "fakeChatChannel", so a
            // channel containing both kinds of text takes the group path.
            if (channel.contains("groupInviteeChannel") || channel.contains("groupInvitee2Channel")) {//群成员添加视频群上传
                mViewBinding.llGenerateVideo.setVisibility(View.VISIBLE);
                mViewBinding.generateLoading.setVisibility(View.VISIBLE);
                mViewBinding.generateLoading.setProgress(0f);
                mViewBinding.tvGenerateProgress.setText("");
                mViewBinding.generateLoading.s();
                //圆形相机群成员，改变裁剪区域
                if (channel.contains("groupInvitee2Channel")) {
                    // Converts the top camera height from root-view pixels to video pixels, e.g.
                    // 300 * 1920 / 2400 = 240. Multiplying before dividing keeps integer
                    // precision, and a root height of 0 throws ArithmeticException. The field is
                    // overwritten, so from here on it holds video pixels.
                    topCameraHeight = topCameraHeight * finalVideoHeight / mViewBinding.getRoot().getHeight();
                    FrogVideoEditor.getInstance().executeWithArgumentsAsync(
                            FrogVideoEditor.getInstance().generateCropOneToOneVideoPath(videoPath, 0, topCameraHeight, finalVideoWidth, finalVideoWidth), new MyFFmpegCallBack() {
                                @Override
                                public void completeApplyFail(String videoPath) {
                                    // Here videoPath is the callback parameter, shadowing the
                                    // method argument, so the file the callback names is deleted.
                                    LanSongFileUtil.deleteFile(videoPath);
                                    // View changes are posted so they run on the UI thread,
                                    // whichever thread reports the failure.
                                    mViewBinding.llGenerateVideo.post(() -> {
                                       onFfmpegFailed();
                                    });
                                }

                                @Override
                                public void completeApplySuccess(String videoPath, int width, int height) {
                                    // Only the view reset is posted to the UI thread. The frame
                                    // extraction, event posts, preference write and activity
                                    // switch below run on whatever thread delivers this callback.
                                    mViewBinding.llGenerateVideo.post(() -> {
                                        resetProgressViews();
                                    });

                                    // The cover goes beside the cropped file with the extension
                                    // swapped, e.g. "/a/out.mp4" becomes "/a/out.jpg".
                                    // String.replace changes every ".mp4" in the path, and a path
                                    // without ".mp4" comes back unchanged, making imagePath equal
                                    // to videoPath.
                                    String imagePath = videoPath.replace(".mp4", ".jpg");
                                    BitmapUtil.saveJpeg(BitmapUtil.extractFirstFrame(videoPath), imagePath);

                                    // The group screens get event 1 with the local cover first.
                                    // The upload callback then posts event 2 with the uploaded
                                    // result, or event 3 with the cached JSON.
                                    EventBus.getDefault().post(new GroupPhotoEvent<>(1, imagePath));

                                    mJsonData.put("channel", channel);
                                    mJsonData.put("sendVideoType", "4");
                                    // Group uploads cache ids as null. The fake-chat and friend
                                    // paths store the receiver array.
                                    mJsonData.put("ids", null);
                                    mJsonData.put("mVideoId", "aliId");
                                    mJsonData.put("mVideoPath", videoPath);
                                    mJsonData.put("mCoverImagePath", imagePath);
                                    mJsonData.put("tagValue", tagValue);
                                    mJsonData.put("QAFlag", QAFlag);
                                    mJsonData.put("coordinateArrJson", getParamsJson());
                                    mJsonData.put("correlationType", "");
                                    mJsonData.put("correlationSubVideoOff", "");
                                    mJsonData.put("superVideoId", "");
                                    // A scheduled video is sent as "time", otherwise "", both in
                                    // the cache and to uploadFile.
                                    mJsonData.put("isFuture", isFuture ? "time" : "");
                                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                                    // Kept in the field so the failure branch can post this same
                                    // JSON in event 3.
                                    jsonData = GsonUtil.getInstance().objTojson(mJsonData);
                                    // This is one cache slot per user. The group, self-intro and
                                    // fake-chat paths all write this key, so each overwrites the
                                    // last. Friend sends append the file name to the key instead.
                                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(SendVideoActivity.this), jsonData);

                                    Intent intent = new Intent();
                                    intent.setClass(SendVideoActivity.this, GroupMultiInviteeActivity.class);
                                    startActivity(intent);
                                    // This activity finishes before the upload starts. Results
                                    // reach other screens only through the EventBus posts in the
                                    // upload callback.
                                    finish();

                                    // Group uploads use group_video with no receiver ids.
                                    sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, null);
                                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, SendVideoActivity.this, "aliId", videoPath, imagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                                        @Override
                                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean source4) {
                                            if (isSuccess) {
                                                EventBus.getDefault().post(new GroupPhotoEvent<>(2, imagePath, userId, idempotenceId, imagePath));
                                                deleteVideo();
                                            } else {
                                                EventBus.getDefault().post(new GroupPhotoEvent<>(3, jsonData));
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void logApply(Log log) {

                                }

                                @Override
                                public void statisticsApply(Statistics statistics) {
                                    mViewBinding.tvGenerateProgress.post(() -> {
                                        updateProgress(statistics);
                                    });
                                }

                                private void onFfmpegFailed() {
                                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.i();
                                    mViewBinding.generateLoading.setProgress(0f);
                                    ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                                }

                                private void resetProgressViews() {
                                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.i();
                                    mViewBinding.generateLoading.setProgress(0f);
                                }

                                private void updateProgress(Statistics statistics) {
                                    int time = statistics.a();
                                    if (time > 0) {
                                        // Progress text is round(a() * 50 / mDuration) + 48,
                                        // rounding halves up. With a() = 5000 and mDuration
                                        // "10000" that is 25 + 48 = 73%. An a() equal to mDuration
                                        // gives 98%. mDuration must parse as a nonzero number, or
                                        // BigDecimal throws inside this posted runnable.
                                        BigDecimal completePercentage = new BigDecimal(time).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                                        // Scale 0 makes toString a plain integer such as "25", so
                                        // Integer.valueOf can parse it.
                                        int progress = Integer.valueOf(completePercentage.toString());
                                        progress += 48;
                                        FLog.e("drawPath", "completePercentage=" + progress);
                                        mViewBinding.tvGenerateProgress.setText(progress + "%");
                                    }
                                }
                            });

                } else {
                    // Crops to the root view's width and height as measured at call time.
                    FrogVideoEditor.getInstance().executeWithArgumentsAsync(
                            FrogVideoEditor.getInstance().generateCropVideoPath(videoPath, mViewBinding.getRoot().getWidth(), mViewBinding.getRoot().getHeight()), new MyFFmpegCallBack() {
                                @Override
                                public void completeApplyFail(String videoPath) {
                                    LanSongFileUtil.deleteFile(videoPath);
                                    mViewBinding.llGenerateVideo.post(() -> {
                                        onFfmpegFailed();
                                    });
                                }

                                @Override
                                public void completeApplySuccess(String videoPath, int width, int height) {
                                    mViewBinding.llGenerateVideo.post(() -> {
                                        resetProgressViews();
                                    });

                                    // Event 1 carries the thumbnail taken before cropping.
                                    EventBus.getDefault().post(new GroupPhotoEvent<>(1, mCoverImagePath));

                                    mJsonData.put("channel", channel);
                                    mJsonData.put("sendVideoType", "4");
                                    mJsonData.put("ids", null);
                                    mJsonData.put("mVideoId", "aliId");
                                    mJsonData.put("mVideoPath", videoPath);
                                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                                    mJsonData.put("tagValue", tagValue);
                                    mJsonData.put("QAFlag", QAFlag);
                                    mJsonData.put("coordinateArrJson", getParamsJson());
                                    mJsonData.put("correlationType", "");
                                    mJsonData.put("correlationSubVideoOff", "");
                                    mJsonData.put("superVideoId", "");
                                    mJsonData.put("isFuture", isFuture ? "time" : "");
                                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                                    jsonData = GsonUtil.getInstance().objTojson(mJsonData);
                                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(SendVideoActivity.this), jsonData);

                                    Intent intent = new Intent();
                                    intent.setClass(SendVideoActivity.this, GroupMultiInviteeActivity.class);
                                    startActivity(intent);
                                    finish();

                                    sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, null);
                                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, SendVideoActivity.this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                                        @Override
                                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean source4) {
                                            if (isSuccess) {
                                                EventBus.getDefault().post(new GroupPhotoEvent<>(2, mCoverImagePath, userId, idempotenceId, mCoverImagePath));
                                                deleteVideo();
                                            } else {
                                                EventBus.getDefault().post(new GroupPhotoEvent<>(3, jsonData));
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void logApply(Log log) {

                                }

                                @Override
                                public void statisticsApply(Statistics statistics) {
                                    mViewBinding.tvGenerateProgress.post(() -> {
                                        updateProgress(statistics);
                                    });
                                }

                                private void onFfmpegFailed() {
                                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.i();
                                    mViewBinding.generateLoading.setProgress(0f);
                                    ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                                }

                                private void resetProgressViews() {
                                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.setVisibility(View.GONE);
                                    mViewBinding.generateLoading.i();
                                    mViewBinding.generateLoading.setProgress(0f);
                                }

                                private void updateProgress(Statistics statistics) {
                                    int time = statistics.a();
                                    if (time > 0) {
                                        // Same formula as the square-crop branch: round(a() * 50 /
                                        // mDuration) + 48.
                                        BigDecimal completePercentage = new BigDecimal(time).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                                        int progress = Integer.valueOf(completePercentage.toString());
                                        progress += 48;
                                        FLog.e("drawPath", "completePercentage=" + progress);
                                        mViewBinding.tvGenerateProgress.setText(progress + "%");
                                    }
                                }
                            });
                }

            } else {
                // A non-empty channel matching none of the four names uploads nothing. In that
                // case the method has only paused playback and posted the 2256 event.
                if (channel.contains("setChannel")) {//引导设置个人简介
                    // Event 13 is posted before the upload. The callback follows with 14 and 8 on
                    // success, or 15 on failure, and sets VIDEO_LOCAL_STATE to "1" or "0".
                    EventBus.getDefault().post(new MessageEvent(13));
                    mJsonData.put("channel", channel);
                    mJsonData.put("sendVideoType", "1");
                    mJsonData.put("ids", null);
                    mJsonData.put("mVideoId", "aliId");
                    mJsonData.put("mVideoPath", mVideoPath);
                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                    mJsonData.put("tagValue", tagValue);
                    mJsonData.put("QAFlag", QAFlag);
                    mJsonData.put("correlationType", "");
                    mJsonData.put("correlationSubVideoOff", "");
                    mJsonData.put("superVideoId", "");
                    mJsonData.put("coordinateArrJson", getParamsJson());
                    mJsonData.put("isFuture", isFuture ? "time" : "");
                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_setting_self_intro_upload_success.toString());
                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_setting_self_intro_upload_success.toString());
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this), GsonUtil.getInstance().objTojson(mJsonData));//本地缓存保存
                    // Navigation happens before the result. The callback reports through events
                    // and preferences, not through this screen.
                    MainActivity.startThisFinishOther(this, 4, true, isRecordSelf);
                    sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, null);
                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                        @Override
                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean source4) {
                            if (isSuccess) {
                                EventBus.getDefault().post(new MessageEvent(14));
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SendVideoActivity.this), "1");
                                // The video URL and image are read from mVideoModel when the
                                // callback fires, not when uploadFile is called.
                                AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                                accountInfo.setVcrUrl(mVideoModel.getVideoUrl());
                                accountInfo.setVcrImgUrl(mVideoModel.getVideoImg());
                                accountInfo.setVideoCheckStatus("10");
                                accountInfo.setVideoCheckStatusMsg("");
                                AccountManager.getInstance().saveAccountInfoFormModel(accountInfo);
                                deleteVideo();
                                EventBus.getDefault().post(new MessageEvent(8));
                            } else {
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SendVideoActivity.this), "0");
                                EventBus.getDefault().post(new MessageEvent(15));
                            }
                        }
                    });
                } else if (channel.contains("fakeChatChannel")) {
                    EventBus.getDefault().post(new MessageEvent(13));
                    mJsonData.put("channel", channel);
                    mJsonData.put("sendVideoType", "2");
                    mJsonData.put("mVideoId", "aliId");
                    mJsonData.put("mVideoPath", mVideoPath);
                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                    mJsonData.put("tagValue", tagValue);
                    mJsonData.put("QAFlag", QAFlag);
                    mJsonData.put("correlationType", "");
                    mJsonData.put("correlationSubVideoOff", "");
                    mJsonData.put("superVideoId", "");
                    mJsonData.put("coordinateArrJson", getParamsJson());
                    mJsonData.put("isFuture", isFuture ? "time" : "");
                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_fakeChat_friend_upload_success.toString());
                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_fakeChat_friend_upload_success.toString());
                    // The receiver id is the second dash-separated part, so "fakeChatChannel-123"
                    // gives {"123"}. split drops trailing empty strings, so a channel with nothing
                    // after the dash has one element and index 1 throws. An id containing a dash
                    // is cut at that dash.
                    String[] fakeChatReceiverId = channel.split("-");
                    String[] ids = {fakeChatReceiverId[1]};
                    sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                    mJsonData.put("ids", ids);
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this), GsonUtil.getInstance().objTojson(mJsonData));//本地缓存保存
                    // fakeChatReceiverId[1] can be empty only when a later part follows, as in
                    // "fakeChatChannel--7".
                    RequestSendMsgActivity.startThis(this, (TextUtils.isEmpty(fakeChatReceiverId[1]) ? "" : fakeChatReceiverId[1]));
                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                        @Override
                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean source4) {
                            if (isSuccess) {
                                EventBus.getDefault().post(new MessageEvent(14));
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SendVideoActivity.this), "1");
                                AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                                accountInfo.setVcrUrl(mVideoModel.getVideoUrl());
                                accountInfo.setVcrImgUrl(mVideoModel.getVideoImg());
                                accountInfo.setVideoCheckStatus("10");
                                accountInfo.setVideoCheckStatusMsg("");
                                AccountManager.getInstance().saveAccountInfoFormModel(accountInfo);
                                EventBus.getDefault().post(new FakeMsgEvent());
                                deleteVideo();
                                EventBus.getDefault().post(new MessageEvent(8));
                            } else {
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SendVideoActivity.this), "0");
                                EventBus.getDefault().post(new MessageEvent(15));
                            }
                        }
                    });
                }
            }
        } else {
            // Without voice, the audio is stripped through FFmpeg before anything is sent.
            if (!isShowVoice) {//没有声音生成视频
                mViewBinding.llGenerateVideo.setVisibility(View.VISIBLE);
                mViewBinding.generateLoading.setVisibility(View.VISIBLE);
                mViewBinding.generateLoading.setProgress(0f);
                mViewBinding.tvGenerateProgress.setText("");
                mViewBinding.generateLoading.s();
                FrogVideoEditor.getInstance().executeWithArgumentsAsync(
                        FrogVideoEditor.getInstance().generateUnVoiceVideo(mVideoPath),  new MyFFmpegCallBack() {
                            @Override
                            public void completeApplyFail(String videoPath) {
                                LanSongFileUtil.deleteFile(videoPath);
                                mViewBinding.llGenerateVideo.post(() -> {
                                    onFfmpegFailed();
                                });
                            }

                            @Override
                            public void completeApplySuccess(String videoPath, int width, int height) {
                                mViewBinding.llGenerateVideo.post(() -> {
                                    resetProgressViews();
                                });

                                // From here on, mVideoPath names the FFmpeg output. The cache
                                // entry, file name and dialog all use it, while mCoverImagePath
                                // was still taken from the file passed in.
                                mVideoPath = videoPath;
                                // This is a direct send to friendUserId. The start notice, the
                                // cache key and the state keys all use the same file name, so each
                                // pending friend send keeps its own entries. Navigation happens
                                // before the upload result arrives.
                                if (isWyd) {
                                    String videoName = FileUtil.getFileNameFromPath(mVideoPath);
                                    sendVideoStartPresenter.sendVideoStart(friendUserId, videoName, "start");
                                    String[] ids = {friendUserId};
                                    SendVideoTypeModel typeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                                    mJsonData.put("sendVideoType", "0");
                                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                                    mVideoModel.setVideoImg(SendVideoActivity.this.tempAllImgUrl);
                                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                                    mJsonData.put("VideoImg", SendVideoActivity.this.tempAllImgUrl);
                                    mJsonData.put("channel", channel);
                                    mJsonData.put("mVideoId", "aliId");
                                    mJsonData.put("mVideoPath", mVideoPath);
                                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                                    mJsonData.put("tagValue", tagValue);
                                    mJsonData.put("QAFlag", QAFlag);
                                    mJsonData.put("correlationType", "");
                                    mJsonData.put("correlationSubVideoOff", "");
                                    mJsonData.put("superVideoId", "");
                                    mJsonData.put("coordinateArrJson", getParamsJson());
                                    mJsonData.put("isFuture", isFuture ? "time" : "");
                                    mJsonData.put("ids", ids);
                                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(SendVideoActivity.this) + videoName, GsonUtil.getInstance().objTojson(mJsonData));//本地缓存保存
                                    MainActivity.startThisFinishOther(SendVideoActivity.this, 2, true, isRecordSelf);
                                    sendToPresenter.uploadFile(typeModel, mVideoModel, SendVideoActivity.this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                                        @Override
                                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean source4) {
                                            if (isSuccess) {
                                                deleteVideo();
                                                EventBus.getDefault().post(new MessageEvent(8));
                                                EventBus.getDefault().post(new MessageEvent(28));
                                                // These keys look up the user id with the
                                                // application context, not this activity.
                                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + videoName, "1");
                                            } else {
                                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + videoName, "0");
                                                // On failure the entry is marked "0", and its
                                                // VIDEO_LOCAL_CACHE_SIZE key, carrying the same
                                                // file-name suffix, is set to 3.
                                                SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + videoName, 3);
                                            }
                                        }
                                    });
                                } else {//朋友分享||群视频分享
                                    if (sendToBottomSheetDialog != null) {
                                        // Each flag is true when the mention list, the drawing, or
                                        // the container holds anything. The dialog gets them along
                                        // with the edited frames.
                                        boolean isCoordinate = coordinateUserMentionList.size() == 0 ? false : true;
                                        boolean isVideoTuya = mViewBinding.tuyaView.getPathSum() == 0 ? false : true;
                                        boolean isVideoTouchView = mViewBinding.frameTouchView.getChildCount() == 0 ? false : true;
                                        boolean isVideoTouchStickers = mViewBinding.frameTouchStickers.getChildCount() == 0 ? false : true;
                                        // This path passes the width and height reported by
                                        // FFmpeg. The voiced path passes finalVideoWidth and
                                        // finalVideoHeight.
                                        sendToBottomSheetDialog.sendShow(getSupportFragmentManager(), "SendToBottomSheetDialog", sendVideoStartPresenter, friendUserId, mVideoPath, sourceVideoPath, mCoverImagePath, width, height, isWyd, mDuration, channel, topCameraHeight, tagValue, QAFlag, isShowVoice, correlationType, correlationSubVideoOff, superVideoId, isVideoTuya, isVideoTouchView, isVideoTouchStickers, isQA, isHashTag, isCoordinate, isLocation, isImpression, isMessageMe, isTikTok, isChallenge, mViewBinding.frameAll, mViewBinding.frameImg, false, selectData, isCheckAll, isCheckPond, isCheckFriends, isExpand, friend_type);
                                    }
                                }
                            }

                            @Override
                            public void logApply(Log log) {

                            }

                            @Override
                            public void statisticsApply(Statistics statistics) {
                                mViewBinding.tvGenerateProgress.post(() -> {
                                    updateProgress(statistics);
                                });
                            }

                            private void onFfmpegFailed() {
                                mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                mViewBinding.generateLoading.setVisibility(View.GONE);
                                mViewBinding.generateLoading.i();
                                mViewBinding.generateLoading.setProgress(0f);
                                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                            }

                            private void resetProgressViews() {
                                mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                                mViewBinding.generateLoading.setVisibility(View.GONE);
                                mViewBinding.generateLoading.i();
                                mViewBinding.generateLoading.setProgress(0f);
                            }

                            private void updateProgress(Statistics statistics) {
                                int time = statistics.a();
                                if (time > 0) {
                                    // Same formula and the same nonzero-duration requirement as
                                    // above.
                                    BigDecimal completePercentage = new BigDecimal(time).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP);
                                    int progress = Integer.valueOf(completePercentage.toString());
                                    progress += 48;
                                    FLog.e("drawPath", "completePercentage=" + progress);
                                    mViewBinding.tvGenerateProgress.setText(progress + "%");
                                }
                            }
                        });

            } else {
                // This is the voiced form of the friend send above. The file name comes from the
                // unmodified recording, and the key pairing and ordering are the same.
                if (isWyd) {
                    String messageName = FileUtil.getFileNameFromPath(mVideoPath);
                    sendVideoStartPresenter.sendVideoStart(friendUserId, messageName, "start");
                    String[] ids = {friendUserId};
                    SendVideoTypeModel typeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                    mJsonData.put("sendVideoType", "0");
                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                    mVideoModel.setVideoImg(tempAllImgUrl);
                    mJsonData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                    mJsonData.put("VideoImg", tempAllImgUrl);
                    mJsonData.put("channel", channel);
                    mJsonData.put("mVideoId", "aliId");
                    mJsonData.put("mVideoPath", mVideoPath);
                    mJsonData.put("mCoverImagePath", mCoverImagePath);
                    mJsonData.put("tagValue", tagValue);
                    mJsonData.put("QAFlag", QAFlag);
                    mJsonData.put("correlationType", "");
                    mJsonData.put("correlationSubVideoOff", "");
                    mJsonData.put("superVideoId", "");
                    mJsonData.put("coordinateArrJson", getParamsJson());
                    mJsonData.put("isFuture", isFuture ? "time" : "");
                    mJsonData.put("ids", ids);
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(this) + messageName, GsonUtil.getInstance().objTojson(mJsonData));//本地缓存保存
                    MainActivity.startThisFinishOther(this, 2, true, isRecordSelf);
                    sendToPresenter.uploadFile(typeModel, mVideoModel, SendVideoActivity.this, "aliId", mVideoPath, mCoverImagePath, tagValue, (isFuture ? "time" : ""), QAFlag, "", "", "", getParamsJson(), new StatusCallback() {
                        @Override
                        public void finish(boolean isSuccess, String idempotenceId, String source, String userId, BaseStatusBean source4) {
                            if (isSuccess) {
                                deleteVideo();
                                EventBus.getDefault().post(new MessageEvent(8));
                                EventBus.getDefault().post(new MessageEvent(28));
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + messageName, "1");
                            } else {
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + messageName, "0");
                                // This matches the silent path: state "0" and a size value of 3
                                // under the same suffix.
                                SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + messageName, 3);
                            }
                        }
                    });
                } else {//朋友分享||群视频分享
                    if (sendToBottomSheetDialog != null) {
                        boolean isCoordinate = coordinateUserMentionList.size() == 0 ? false : true;
                        boolean isVideoTuya = mViewBinding.tuyaView.getPathSum() == 0 ? false : true;
                        boolean isVideoTouchView = mViewBinding.frameTouchView.getChildCount() == 0 ? false : true;
                        boolean isVideoTouchStickers = mViewBinding.frameTouchStickers.getChildCount() == 0 ? false : true;
                        // The dialog receives the original path and the stored dimensions, since
                        // no FFmpeg pass ran here.
                        sendToBottomSheetDialog.sendShow(getSupportFragmentManager(), "SendToBottomSheetDialog", sendVideoStartPresenter, friendUserId, mVideoPath, sourceVideoPath, mCoverImagePath, finalVideoWidth, finalVideoHeight, isWyd, mDuration, channel, topCameraHeight, tagValue, QAFlag, isShowVoice, correlationType, correlationSubVideoOff, superVideoId, isVideoTuya, isVideoTouchView, isVideoTouchStickers, isQA, isHashTag, isCoordinate, isLocation, isImpression, isMessageMe, isTikTok, isChallenge, mViewBinding.frameAll, mViewBinding.frameImg, false, selectData, isCheckAll, isCheckPond, isCheckFriends, isExpand, friend_type);
                    }
                }
            }
        }
    }

}
