package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.Amplify;
import com.arthenica.ffmpegkit.Statistics;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.db.DaoUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ViewBtmsSendBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.event.StatusCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.presenter.SendVideoStartPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.ExpandableLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.GroupMultiInviteeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.SendToCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.TXFileUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FakeMsgEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetSendToGroupVideo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MultiplePVidActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.INominateUserSelectAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.SendToInfoDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;
import com.ralnetra.record.util.BitmapUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.VideoModel;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SendToBottomSheetDialog extends BottomSheetDialogFragment implements ViewClickHelper.Action1<View> {
    /**
     * Layout manager of the friend list. scrollToSection moves the list through it, and it stays
     * null until initData runs, which is why scrollToSection checks it first.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Adapter of secondList. It is handed mData itself, so its dataList and mData are one list
     * object, and the search box's edits change mData as well.
     */
    private SendToUserListAdapter userListAdapter;
    /**
     * Adapter of the horizontal strip of chosen users. It is built on mSelectData itself, so it
     * shows additions and removals only after notifyDataSetChanged, which the checkbox listener,
     * refreshData and setAdapter call.
     */
    private INominateUserSelectAdapter selectAdapter;
    /**
     * Host hooks set through setSendToCallBack. The send paths call getParamsJsons on it without a
     * null check, so it must be set before any send; the pause, resume and toggle calls are
     * null-checked.
     */
    private SendToCallBack sendToCallBack;
    /**
     * Recipients picked so far, newest first. sendShow can seed it from the caller. refreshData
     * and the search box mark matching rows as selected from it. The send paths turn it into
     * comma-joined friend ids, and it goes back to the host through resumeSelectData.
     */
    private List<UserModel> mSelectData = new ArrayList<>();
    /**
     * Rows of the friend list in display order, told apart by UserModel type 0 to 6: search row,
     * audience row, headers and user rows. refreshData rebuilds it, and the search watcher trims
     * and refills it.
     */
    private final List<UserModel> mData = new ArrayList<>();
    /**
     * Full copy of mData taken after each successful load. The search watcher rebuilds the visible
     * rows from it, so filtering and then clearing the query brings every row back.
     */
    private final List<UserModel> mLocalData = new ArrayList<>();

    /**
     * Set only by the multi-video sendShow. sendToVlogUpload opens MultiplePVidActivity when it is
     * -1 and calls MainActivity.startThis otherwise.
     */
    private int adapterPosition;
    /**
     * True when the sheet opens through the multi-video sendShow. onClick then sends by id through
     * sendToVlogUpload, the audience row keeps its friends option at its layout default, and the
     * tip logic changes.
     */
    private boolean isMultiVideo;

    /**
     * Id sent with the multi-video request in sendToVlogUpload; only the multi-video sendShow sets
     * it.
     */
    private String proId;
    /**
     * Key of the uploaded sticker cover. The Amplify success callback in newUploadImage writes it,
     * and the empty-channel send paths store it as VideoImg. It stays null unless a cover upload
     * has succeeded.
     */
    String tempAllImgUrl;

    /**
     * channel picks the upLoadVideo branch by substring. Group invitee channels crop the video and
     * open GroupMultiInviteeActivity, setChannel sends a self intro, fakeChatChannel sends to the
     * id after its first dash, and an empty channel falls back to friend_type. The other three
     * values reach uploadFile only on the empty-channel, non-Wyd paths.
     */
    private String channel, tagValue, correlationType,
            correlationSubVideoOff, superVideoId;

    /**
     * Placeholder over the frame while the friend list loads. refreshData hides it on failure and
     * after a successful build.
     */
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Chooses the send type. In upLoadVideo 0, 1, 2 and 3 map to self_vlog, self_intro, friend and
     * self_vlog_pond; in sendToVlogUpload only 0 picks group_video. The audience row's click
     * handlers set 0, 2 or 3. With 2, at least one user must be picked or the send stops.
     */
    private int friend_type = 3;
    /**
     * Mirrors whether the all option is on. While it is true the send image stays visible even
     * with no users picked.
     */
    private boolean isSelectAll;
    /**
     * Last serialized videoData from the group invitee branches. Their upload callbacks post it in
     * GroupPhotoEvent 3 when the upload fails.
     */
    private String jsonData = null;
    /**
     * Whether the expandable part of the audience row is open. Its arrow toggles it, every bind
     * reapplies it, and the host gets it back.
     */
    private boolean isExpand;
    /**
     * These three follow the all, pond and friends radio buttons through
     * OnSupProfileCheckStatusListener. On bind the audience row reads them together to pick the
     * buttons to check and the tip to show, and onDestroy hands them back to the host.
     */
    private boolean isCheckSup = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;
    /**
     * isWyd sends to the single friendUserId instead of the picked list. isRecordSelf is passed to
     * MainActivity.startThisFinishOther; nothing in this class changes it from true.
     */
    private boolean isWyd, isRecordSelf = true;
    /**
     * Editor flags copied by sendShow. isStickers, isPen and isImage choose the overlay steps in
     * onClick. The sticker kinds choose the tip text the audience row shows when sharing is turned
     * off.
     */
    private boolean QAFlag, isStickers, isPen, isImage, isQA, isHashTag, isMention, isLocation, isImpression, isMessageMe, isTikTok, isChallenge;
    /**
     * When false, upLoadVideo first runs a job that removes the audio and uploads that output
     * instead.
     */
    private boolean isShowVoice;

    private ViewBtmsSendBinding viewBtmsSendBinding;
    private VideoPresenter sendToPresenter;
    /**
     * Set only by the first sendShow. The empty-channel paths use it to send a start notice with
     * the recipient ids and the saved file name before uploading.
     */
    SendVideoStartPresenter sendVideoStartPresenter;
    /**
     * Path of the video to upload. upLoadVideo overwrites it with its input, and with the silent
     * output when audio is removed. deleteVideo schedules removal of whatever it holds at that
     * moment.
     */
    private String mVideoPath;
    /**
     * Cover image path. upLoadVideo replaces it with a thumbnail of the current video and keeps
     * the earlier value when that fails.
     */
    private String mCoverImagePath;
    /**
     * Model rebuilt on every upLoadVideo call and passed to uploadFile. The setChannel and
     * fakeChat callbacks read the video URL and image back from this same object after the upload.
     */
    private VideoModel mVideoModel;
    SendVideoTypeModel sendVideoTypeModel;
    /**
     * Unedited input that onClick feeds into the sticker, pen/image or plain path.
     */
    private String sourceVideoPath;
    private String friendUserId;
    /**
     * Duration string. It is the divisor of every progress percentage and is stored as durating,
     * so it must parse as a non-zero decimal whenever a progress callback reports time.
     */
    private String mDuration;

    /**
     * Views drawn to images at the final video size: frameAll becomes the sticker overlay and
     * cover in newUploadImage, and frameImg the pen/image overlay in mergeImage.
     */
    private View frameAll, frameImg;
    /**
     * Output video size used for overlays and crops. topCameraHeight arrives in screen pixels and
     * is rescaled into video pixels, in place, on the groupInvitee2Channel path.
     */
    private int finalVideoWidth, finalVideoHeight, topCameraHeight;

    /**
     * Distinct first letters of the loaded friends, fed to the side bar by setLetterData.
     */
    private List<String> letters = new ArrayList<>();

    /**
     * Scrolls so the first friend row (type 6) whose first letter matches, ignoring case, sits at
     * the top. Headers and message rows never match, and an unknown letter leaves the list where
     * it is. mData is also the adapter's list, so during a search only the filtered rows are
     * searched.
     */
    private void scrollToSection(String letter) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getType() == 6 && letter.equalsIgnoreCase(mData.get(i).getFirstLetter())) {
                    if (mLinearLayoutManager != null)
                        mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
    }


    /**
     * Hides the soft keyboard on any touch of the friend list. Returning false leaves the event
     * unconsumed, so the list still scrolls and rows still get clicks.
     */
    private boolean onTouchHideKeyboard(View view, MotionEvent motionEvent) {
        KeyboardUtils.hideSoftInput(getDialog().getWindow());
        return false;
    }

    /**
     * Builds the presenter, both lists and their adapters, wires the selection callbacks, shows
     * the skeleton and starts refreshData. onStart calls it on every start, so each start builds
     * fresh adapters and reloads the friends.
     */
    private void initData() {
        sendToPresenter = new VideoPresenter();
        viewBtmsSendBinding.sideBar.setOnSelectIndexItemListener(letter -> {
            scrollToSection(letter);
        });
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        viewBtmsSendBinding.secondList.setLayoutManager(mLinearLayoutManager);
        viewBtmsSendBinding.secondList.setOnTouchListener((view, motionEvent) -> onTouchHideKeyboard(view, motionEvent));
        selectAdapter = new INominateUserSelectAdapter(mSelectData, getContext());
        selectAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        viewBtmsSendBinding.firstList.setLayoutManager(layoutManager1);
        viewBtmsSendBinding.firstList.setAdapter(selectAdapter);
        // With no item animator, notifyDataSetChanged redraws the chosen strip without animating
        // each change.
        viewBtmsSendBinding.firstList.setItemAnimator(null);
        //注意这里,监听是在adapter 外面
        userListAdapter = new SendToUserListAdapter(getContext(), mData, new OnSupProfileCheckStatusListener() {
            @Override
            public void onAllCheckStatus(boolean isChecked) {
                isCheckSup = isChecked;
            }

            @Override
            public void onPondCheckStatus(boolean isChecked) {
                isCheckPond = isChecked;

            }

            @Override
            public void onFriendsCheckStatus(boolean isChecked) {
                isCheckFriends = isChecked;
            }
        });
        // getItemId returns the position, so an id stays with a user only while rows do not move;
        // a search refill gives the same id to different users.
        userListAdapter.setHasStableIds(true);
        viewBtmsSendBinding.secondList.setAdapter(userListAdapter);
        viewBtmsSendBinding.secondList.setItemAnimator(null);
        // Runs on each row click, after the adapter has flipped that row's checkbox and model.
        userListAdapter.setCheckBoxListener((isCheck, userModel) -> {
            //条目选中回调
            if (isCheck) {
                // A new pick goes to the front, so the strip shows the latest pick first.
                mSelectData.add(0, userModel);
            } else {
                // Unpicking removes every entry with the same friend id, so any duplicate picks
                // are all cleared. The iterator's remove allows removal while looping without a
                // concurrent modification error.
                Iterator<UserModel> iterator = mSelectData.iterator();
                while (iterator.hasNext()) {
                    UserModel userModelT = iterator.next();
                    if (userModelT.getFriendUserId().equals(userModel.getFriendUserId())) {
                        iterator.remove();
                    }
                }
            }

            // The send image stays visible while any user is picked or the all option is on, and
            // hides only when both are false. Example: with all off, unpicking the last user hides
            // it.
            if (mSelectData.isEmpty() && !isSelectAll) {
                viewBtmsSendBinding.image.setVisibility(View.GONE);
            } else {
                viewBtmsSendBinding.image.setVisibility(View.VISIBLE);
            }

            selectAdapter.notifyDataSetChanged();
        });

        // The skeleton goes up before the request starts, so the frame is covered until
        // refreshData's callback hides it.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(viewBtmsSendBinding.frame, R.layout.skeleton_layout_sendto, R.color.color_skeleton_bg1);
        refreshData();
    }

    /**
     * Writes a pending-upload row keyed by saveFileName, with the current video and cover paths, a
     * 24-hour time type and loading state 1, then posts it in ResultWrapper 13556. The upload
     * callbacks later set the row's state to 2 or 3 through updateVideoLoadingToDao. Only friend
     * types 0 and 3 call this.
     */
    private void insertVideoLoadingToDao(String saveFileName) {
        VideoLoading videoLoading = new VideoLoading();
        videoLoading.setVideoPath(mVideoPath);
        videoLoading.setImgPath(mCoverImagePath);
        videoLoading.setSaveFileName(saveFileName);
        videoLoading.setUserId(AccountManager.getUserId(getActivity()));
        videoLoading.setTimeType("24h");
        videoLoading.setTimeTypeName("LAST 24 HOURS");
        videoLoading.setVideoLoading(1);
        DaoUtils.getInstance(SampleApplication.getContext()).insertVideoLoading(videoLoading);
        EventBus.getDefault().post(new ResultWrapper<VideoLoading>(13556, videoLoading));
    }

    /**
     * Burns the pen and image layer onto inPath: frameImg is drawn to an image at the final video
     * size, an async job overlays it, and the output is passed to upLoadVideo. The progress
     * overlay is shown first and reset when the job ends. An IOException from these calls reaches
     * the caller, which resets the overlay and shows an error toast.
     */
    private void mergeImage(String inPath) throws IOException {
        viewBtmsSendBinding.secondContainer.setVisibility(View.VISIBLE);
        viewBtmsSendBinding.animation.setVisibility(View.VISIBLE);
        viewBtmsSendBinding.animation.setProgress(0);
        viewBtmsSendBinding.label.setText("");
        viewBtmsSendBinding.animation.playAnimation();
        String allImagePath = FrogVideoEditor.getInstance().generateFromViewToImagePath(getActivity(), frameImg, finalVideoWidth, finalVideoHeight);
        // The callbacks post their view work to this dialog's views, so it runs on the UI thread
        // whatever thread the job reports from.
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().overlayImageVideoPath(inPath, allImagePath), new MyFFmpegCallBack() {
            @Override
            public void completeApplyFail(String parameter) {
                // A failed job's output file is deleted before the overlay is reset and the error
                // toast shown.
                LanSongFileUtil.deleteFile(parameter);
                viewBtmsSendBinding.secondContainer.post(() -> showFfmpegError());
            }

            @Override
            public void completeApplySuccess(String parameter, int width, int height) {
                // Both posts join the same UI queue, so the overlay is hidden before upLoadVideo
                // runs. The group invitee branches of upLoadVideo then show it again for their
                // crop job.
                viewBtmsSendBinding.secondContainer.post(() -> resetProgressViews());
                viewBtmsSendBinding.getRoot().post(() -> uploadVideo(parameter));
            }

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log l) {
            }

            @Override
            public void statisticsApply(Statistics s) {
                viewBtmsSendBinding.label.post(() -> updateCompletePercent(s));
            }

            private void updateCompletePercent(Statistics s) {
                if (s.getTime() > 0) {
                    // Maps progress onto 0 to 98 percent: s.getTime() times 98 divided by mDuration,
                    // rounded half up to a whole number. It reaches 98 when s.getTime() equals
                    // mDuration. Example: s.getTime() = 1500 and mDuration "3000" give 1500 × 98 ÷ 3000
                    // = 49, shown as "49%". mDuration must parse as a non-zero decimal, or
                    // BigDecimal throws.
                    String completePercent = new BigDecimal(s.getTime()).multiply(new BigDecimal(98)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP).toString();
                    FLog.e("drawPath", "completePercentage=" + completePercent);
                    viewBtmsSendBinding.label.setText(completePercent + "%");
                }
            }

            // Hides the overlay and stops the animation at progress 0, so the next job starts from
            // a clean state.
            private void resetProgressViews() {
                viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                viewBtmsSendBinding.animation.setVisibility(View.GONE);
                viewBtmsSendBinding.animation.cancelAnimation();
                viewBtmsSendBinding.animation.setProgress(0);
            }

            // The same reset as resetProgressViews, plus an error toast. getContext is
            // dereferenced, so the fragment must still be attached.
            private void showFfmpegError() {
                viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                viewBtmsSendBinding.animation.setVisibility(View.GONE);
                viewBtmsSendBinding.animation.cancelAnimation();
                viewBtmsSendBinding.animation.setProgress(0);
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
            }

            private void uploadVideo(String parameter) {
                upLoadVideo(parameter);
            }
        });
    }

    /**
     * Cover file of the last sticker job. It is a field so the upload callbacks can read its name.
     */
    File exampleFile = null;

    /**
     * Renders frameAll over the video and turns the first frame of the output into a JPEG cover.
     * Only that cover is uploaded here. The send waits in onClick for this upload, since upLoadVideo
     * reads its image URL, and goes on once the upload has answered (after a failure, without it).
     */
    private void newUploadImage(String inPath) throws FileNotFoundException {
        // Next step, run once the cover job has answered: pen or image edits go through
        // mergeImage, otherwise the unedited input goes straight to upLoadVideo. The IOException
        // handling matches onClick's, so the overlay is reset and an error shown.
        Runnable send = () -> {
            if (isPen || isImage) {
                try {
                    mergeImage(inPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                    viewBtmsSendBinding.animation.setVisibility(View.GONE);
                    viewBtmsSendBinding.animation.cancelAnimation();
                    viewBtmsSendBinding.animation.setProgress(0);
                    ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                }
            } else {
                upLoadVideo(inPath);
            }
        };
        // frameAll is drawn at the final video size and overlaid on the input. Only the first
        // frame of that output is kept, as the cover.
        String allImagePath = FrogVideoEditor.getInstance().generateFromViewToImagePath(getActivity(), frameAll, finalVideoWidth, finalVideoHeight);
        GALogger.d("MyAmplifyApp", "allImagePath=" + allImagePath);
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().overlayImageVideoPath(inPath, allImagePath), new MyFFmpegCallBack() {
            @Override
            public void completeApplyFail(String parameter) {
                LanSongFileUtil.deleteFile(parameter);
                // On failure the output is deleted and a toast shown, but send still runs, so the
                // video goes out with no new cover and tempAllImgUrl keeps its previous value.
                viewBtmsSendBinding.secondContainer.post((Runnable) () -> showFfmpegError());
                viewBtmsSendBinding.getRoot().post(send);
            }

            @Override
            public void completeApplySuccess(String parameter, int width, int height) {
                // The cover sits next to the job output with .mp4 replaced by .jpg, e.g. out.mp4
                // gives out.jpg.
                String imagePath = parameter.replace(".mp4", ".jpg");
                Bitmap bitmap = BitmapUtil.extractFirstFrame(parameter);
                BitmapUtil.saveJpeg(bitmap, imagePath);

                Log.e("coverImage", imagePath);
                try {
                    exampleFile = new File(imagePath);
                } catch (Exception e) {
                    GALogger.d("MyAmplifyApp", "Upload failed" + e);
                }
                // Upload key: the fixed folder plus the cover file name, e.g.
                // frog/android/img/out.jpg.
                Amplify.Storage.uploadFile(
                        "frog/android/img/" + exampleFile.getName(),
                        exampleFile,
                        result -> {
                            GALogger.d("MyAmplifyApp", "Successfully uploaded: " + result.getKey());
                            // The saved path puts "public/" in front of the key given to
                            // uploadFile. Key "frog/android/img/out.jpg" becomes
                            // "public/frog/android/img/out.jpg". The send, started from here,
                            // carries it.
                            tempAllImgUrl = "public/frog/android/img/" + exampleFile.getName();
                            viewBtmsSendBinding.getRoot().post(send);
                        },
                        storageFailure -> {
                            GALogger.e("MyAmplifyApp", "Upload failed" + storageFailure);
                            // A failed upload still posts send, so the video is sent without a new
                            // cover URL.
                            viewBtmsSendBinding.getRoot().post(send);
                        }
                );
            }

            @Override
            public void logApply(com.arthenica.ffmpegkit.Log l) {
            }

            @Override
            public void statisticsApply(Statistics s) {
            }

            private void showFfmpegError() {
                ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
            }
        });
    }


    /**
     * Sends the multi-video request to the server with proId and the picked ids; no file work
     * happens here. With friend_type 2 and nothing picked it returns at once. A reply with code 0
     * posts MessageEvent 8 and navigates; failures only get the observer's default handling.
     */
    private void sendToVlogUpload() {
        if (friend_type == 2) {
            if (mSelectData == null || mSelectData.size() == 0)
                return;
        }
        String[] ids = new String[mSelectData.size()];
        for (int i = 0; i < mSelectData.size(); i++) {
            ids[i] = mSelectData.get(i).getFriendUserId() + "";
        }
        // Ids are joined with commas, e.g. picks 12 and 34 give "12,34"; with nothing picked the
        // string is empty.
        String idArr = TextUtils.join(",", ids);

        // group_video_pond is the default, so friend types 1, 2 and 3 all send it; only 0 sends
        // group_video.
        String sendType = SendVideoTypeModel.SendVideoType.group_video_pond.toString();

        if (friend_type == 3) {
            sendType = SendVideoTypeModel.SendVideoType.group_video_pond.toString();
        } else if (friend_type == 0) {
            sendType = SendVideoTypeModel.SendVideoType.group_video.toString();
        }


        // The request runs on the io scheduler, server errors are mapped to model errors, and the
        // result is observed on the main thread so the callback can start activities.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .sendToVlog(new NetSendToGroupVideo(SendVideoTypeModel.SendVideoDesType.and_group_video_pond_upload_success.toString(), sendType, TimeUtil.getNowDatetime(), "S3", proId, idArr))
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean, boolean isEmpty) {
                        // A null body, a null state or a non-zero code does nothing, so the sheet
                        // stays open.
                        if (baseBean != null) {
                            BaseStatusBean baseStatusBean = baseBean.state;
                            if (baseStatusBean != null && baseStatusBean.code == 0) {
                                EventBus.getDefault().post(new MessageEvent(8));
                                // adapterPosition -1 opens MultiplePVidActivity and closes both
                                // the sheet and its host. Any other value posts ResultWrapper
                                // 11456 and calls MainActivity.startThis with 1.
                                if (adapterPosition == -1) {
                                    Intent intent = new Intent(getActivity(), MultiplePVidActivity.class);
                                    startActivity(intent);
                                    dismiss();
                                    getActivity().finish();
                                } else {
                                    EventBus.getDefault().post(new ResultWrapper<>(11456));
                                    MainActivity.startThis(getActivity(), 1, true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Collects each first letter once, in the order of the given list, and hands them to the side
     * bar. A null list keeps the letters from the last call. Example: Amy, Ann, Bob gives A, B.
     */
    private void setLetterData(List<UserModel> list) {
        if (list != null) {
            letters.clear();
            for (UserModel userModel : list) {
                if (!letters.contains(userModel.getFirstLetter()))
                    letters.add(userModel.getFirstLetter());
            }
        }
        viewBtmsSendBinding.sideBar.setIndexItems(letters.toArray(new String[0]));
    }

    /**
     * Sends the finished video. It records the path, makes a thumbnail cover, posts ResultWrapper
     * 2256, pauses the host's playback and starts a parameter map. It then branches on channel, or
     * on isShowVoice, isWyd and friend_type when channel is empty. Each branch caches the map as
     * JSON in SharedPreferences, navigates away, then calls VideoPresenter.uploadFile, whose
     * callback posts events and updates stored state.
     */
    private void upLoadVideo(String outPath) {
        mVideoPath = outPath;
        try {
            // If the thumbnail cannot be made, mCoverImagePath keeps its earlier value, and that
            // is uploaded as the cover.
            mCoverImagePath = TXFileUtils.getInstance().getVideoThumb(mVideoPath, getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new ResultWrapper(2256));
        if (sendToCallBack != null) {
            sendToCallBack.pauseVideo();
        }
        // Upload parameters as a map. Each branch fills it and stores its JSON under
        // VIDEO_LOCAL_CACHE plus the user id, with the file name added on the empty-channel paths.
        // The job callbacks below keep adding to it after this method has returned.
        Map<String, Object> videoData = new HashMap<>();

        // userId is the current account and durating is mDuration as given, set in both the model
        // and the map.
        mVideoModel = new VideoModel();
        mVideoModel.setUserId(AccountManager.getUserId(getActivity()));
        mVideoModel.setDurating(mDuration);
        videoData.put("userId", AccountManager.getUserId(getActivity()));
        videoData.put("durating", mDuration);

        // Substrings are tested in order, so a channel containing both a group invitee marker and
        // setChannel takes the group path.
        if (!TextUtils.isEmpty(channel)) {
            if (channel.contains("groupInviteeChannel") || channel.contains("groupInvitee2Channel")) {
                viewBtmsSendBinding.secondContainer.setVisibility(View.VISIBLE);
                viewBtmsSendBinding.animation.setVisibility(View.VISIBLE);
                viewBtmsSendBinding.animation.setProgress(0);
                viewBtmsSendBinding.label.setText("");
                viewBtmsSendBinding.animation.playAnimation();
                // groupInvitee2Channel crops a square below the top camera area;
                // groupInviteeChannel crops to the dialog's on-screen size instead.
                if (channel.contains("groupInvitee2Channel")) {
                    // Scales the height from screen pixels to video pixels with integer
                    // arithmetic, multiplying first. Example: 400 on a root 1600 pixels high, with
                    // a video height of 1920, gives 400 × 1920 ÷ 1600 = 480. The result replaces
                    // the field.
                    topCameraHeight = topCameraHeight * finalVideoHeight / viewBtmsSendBinding.getRoot().getHeight();
                    // Crop region: x 0, y topCameraHeight, finalVideoWidth wide and high, so the
                    // output is square.
                    FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().generateCropOneToOneVideoPath(mVideoPath, 0, topCameraHeight, finalVideoWidth, finalVideoWidth), new MyFFmpegCallBack() {
                        @Override
                        public void completeApplyFail(String parameter) {
                            LanSongFileUtil.deleteFile(parameter);
                            viewBtmsSendBinding.secondContainer.post(() -> showFfmpegError());
                        }

                        @Override
                        public void completeApplySuccess(String parameter, int width, int height) {
                            viewBtmsSendBinding.secondContainer.post(() -> resetProgressViews());
                            // The cover is the first frame of the cropped output, saved next to it
                            // with .jpg in place of .mp4, and announced in GroupPhotoEvent 1
                            // before the upload starts.
                            String coverImagePath = parameter.replace(".mp4", ".jpg");
                            Bitmap bitmap = BitmapUtil.extractFirstFrame(parameter);
                            BitmapUtil.saveJpeg(bitmap, coverImagePath);
                            EventBus.getDefault().post(new GroupPhotoEvent(1, coverImagePath));

                            // Group invitee sends use sendVideoType "4", no ids and empty
                            // correlation fields.
                            videoData.put("channel", channel);
                            videoData.put("sendVideoType", "4");
                            videoData.put("ids", null);
                            videoData.put("mVideoId", "aliId");
                            videoData.put("mVideoPath", parameter);
                            videoData.put("mCoverImagePath", coverImagePath);
                            videoData.put("tagValue", tagValue);
                            videoData.put("QAFlag", QAFlag);
                            videoData.put("coordinateArrJson", sendToCallBack.getParamsJsons());
                            videoData.put("correlationType", "");
                            videoData.put("correlationSubVideoOff", "");
                            videoData.put("superVideoId", "");
                            videoData.put("isFuture", "");
                            mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                            videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                            // Kept in jsonData so the failure callback can post the same JSON in
                            // GroupPhotoEvent 3.
                            jsonData = GsonUtil.getInstance().objTojson(videoData);
                            // This key has no file-name suffix and is shared by the group,
                            // setChannel and fakeChat branches, so each such send replaces the
                            // previously cached entry.
                            SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getActivity()), jsonData);
                            // The sheet and its host close before the upload starts, so the result
                            // is reported only through GroupPhotoEvent posts.
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), GroupMultiInviteeActivity.class);
                            startActivity(intent);
                            dismiss();
                            getActivity().finish();

                            // group_video with null ids; the cropped output and its own cover are
                            // uploaded.
                            sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, null);
                            sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, getActivity(), "aliId", parameter, coverImagePath, tagValue, "", QAFlag, "", "", "", sendToCallBack.getParamsJsons(), new StatusCallback() {
                                @Override
                                public void finish(boolean success, String imgName, String videoUrl, String videoModelName, BaseStatusBean baseBean) {
                                    if (success) {
                                        EventBus.getDefault().post(new GroupPhotoEvent(2, coverImagePath, videoModelName, imgName, coverImagePath));
                                        // On success GroupPhotoEvent 2 carries the server names
                                        // and the local cover, then deleteVideo schedules removal
                                        // of mVideoPath and mCoverImagePath.
                                        deleteVideo();
                                    } else {
                                        EventBus.getDefault().post(new GroupPhotoEvent(3, jsonData));
                                    }
                                }
                            });
                        }

                        @Override
                        public void logApply(com.arthenica.ffmpegkit.Log l) {

                        }

                        @Override
                        public void statisticsApply(Statistics s) {
                            // Progress arrives as job time; the label is updated on the UI thread.
                            viewBtmsSendBinding.label.post(() -> updatePercent(s));
                        }

                        private void updatePercent(Statistics s) {
                            if (s.getTime() > 0) {
                                String completePercent = new BigDecimal(s.getTime()).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP).toString();
                                // Maps progress onto 48 to 98 percent: s.getTime() times 50 divided by
                                // mDuration, plus 48. Example: s.getTime() = 1500 and mDuration "3000"
                                // give 1500 × 50 ÷ 3000 = 25, shown as 73%. The division has scale
                                // 0, so the string is a plain integer that Integer.valueOf can
                                // parse.
                                int percent = Integer.valueOf(completePercent).intValue() + 48;
                                FLog.e("drawPath", "completePercentage=" + percent);
                                viewBtmsSendBinding.label.setText(percent + "%");
                            }
                        }

                        private void resetProgressViews() {
                            viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.cancelAnimation();
                            viewBtmsSendBinding.animation.setProgress(0);
                        }

                        private void showFfmpegError() {
                            viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.cancelAnimation();
                            viewBtmsSendBinding.animation.setProgress(0);
                            ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                        }


                    });
                } else {
                    // Crops to the dialog root's width and height. The cover here is the thumbnail
                    // made from the uncropped video.
                    FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().generateCropVideoPath(mVideoPath, viewBtmsSendBinding.getRoot().getWidth(), viewBtmsSendBinding.getRoot().getHeight()), new MyFFmpegCallBack() {
                        @Override
                        public void completeApplyFail(String parameter) {
                            LanSongFileUtil.deleteFile(parameter);
                            viewBtmsSendBinding.secondContainer.post(() -> showFfmpegError());
                        }

                        @Override
                        public void completeApplySuccess(String parameter, int width, int height) {
                            viewBtmsSendBinding.secondContainer.post(() -> resetProgressViews());
                            EventBus.getDefault().post(new GroupPhotoEvent(1, mCoverImagePath));

                            videoData.put("channel", channel);
                            videoData.put("sendVideoType", "4");
                            videoData.put("ids", null);
                            videoData.put("mVideoId", "aliId");
                            videoData.put("mVideoPath", parameter);
                            videoData.put("mCoverImagePath", mCoverImagePath);
                            videoData.put("tagValue", tagValue);
                            videoData.put("QAFlag", QAFlag);
                            videoData.put("correlationType", "");
                            videoData.put("correlationSubVideoOff", "");
                            videoData.put("superVideoId", "");
                            videoData.put("coordinateArrJson", sendToCallBack.getParamsJsons());
                            videoData.put("isFuture", "");
                            mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                            videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_group_video_upload_success.toString());
                            jsonData = GsonUtil.getInstance().objTojson(videoData);
                            SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getActivity()), jsonData);
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), GroupMultiInviteeActivity.class);
                            startActivity(intent);
                            dismiss();
                            getActivity().finish();

                            sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.group_video, null);
                            sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, getActivity(), "aliId", parameter, mCoverImagePath, tagValue, "", QAFlag, "", "", "", sendToCallBack.getParamsJsons(), new StatusCallback() {
                                @Override
                                public void finish(boolean success, String imgName, String videoUrl, String videoModelName, BaseStatusBean baseBean) {
                                    if (success) {
                                        EventBus.getDefault().post(new GroupPhotoEvent(2, mCoverImagePath, videoModelName, imgName, mCoverImagePath));
                                        deleteVideo();
                                    } else {
                                        EventBus.getDefault().post(new GroupPhotoEvent(3, jsonData));
                                    }
                                }
                            });
                        }

                        @Override
                        public void logApply(com.arthenica.ffmpegkit.Log l) {

                        }

                        @Override
                        public void statisticsApply(Statistics s) {
                            viewBtmsSendBinding.label.post(() -> updatePercent(s));
                        }

                        private void updatePercent(Statistics s) {
                            if (s.getTime() > 0) {
                                String completePercent = new BigDecimal(s.getTime()).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP).toString();
                                int percent = Integer.valueOf(completePercent).intValue() + 48;
                                FLog.e("drawPath", "completePercentage=" + percent);
                                viewBtmsSendBinding.label.setText(percent + "%");
                            }
                        }

                        private void resetProgressViews() {
                            viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.cancelAnimation();
                            viewBtmsSendBinding.animation.setProgress(0);
                        }

                        private void showFfmpegError() {
                            viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.cancelAnimation();
                            viewBtmsSendBinding.animation.setProgress(0);
                            ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                        }
                    });
                }
            } else if (channel.contains("setChannel")) {
                // setChannel sends a self intro: MessageEvent 13 first, sendVideoType "1" with no
                // ids, then MainActivity.startThisFinishOther with 4 before the upload, which uses
                // the unprocessed mVideoPath.
                EventBus.getDefault().post(new MessageEvent(13));
                videoData.put("channel", channel);
                videoData.put("sendVideoType", "1");
                videoData.put("ids", null);
                videoData.put("mVideoId", "aliId");
                videoData.put("mVideoPath", mVideoPath);
                videoData.put("mCoverImagePath", mCoverImagePath);
                videoData.put("tagValue", tagValue);
                videoData.put("QAFlag", QAFlag);
                videoData.put("correlationType", "");
                videoData.put("correlationSubVideoOff", "");
                videoData.put("superVideoId", "");
                videoData.put("coordinateArrJson", sendToCallBack.getParamsJsons());
                videoData.put("isFuture", "");
                mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_setting_self_intro_upload_success.toString());
                videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_setting_self_intro_upload_success.toString());
                SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getActivity()), GsonUtil.getInstance().objTojson(videoData));
                MainActivity.startThisFinishOther(getActivity(), 4, true, isRecordSelf);

                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, null);
                sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, getActivity(), "aliId", mVideoPath, mCoverImagePath, tagValue, "", QAFlag, "", "", "", sendToCallBack.getParamsJsons(), new StatusCallback() {
                    @Override
                    public void finish(boolean success, String imgName, String videoUrl, String videoModelName, BaseStatusBean baseBean) {
                        // Success marks VIDEO_LOCAL_STATE as "1", copies the uploaded video URL
                        // and image from mVideoModel into the saved account info with check status
                        // "10", schedules file removal and posts MessageEvents 14 and 8. Failure
                        // marks "0" and posts MessageEvent 15.
                        if (success) {
                            EventBus.getDefault().post(new MessageEvent(14));
                            SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(getActivity()), "1");
                            AccountInfo ainfo = AccountManager.getInstance().getAccountInfo();
                            ainfo.setVcrUrl(mVideoModel.getVideoUrl());
                            ainfo.setVcrImgUrl(mVideoModel.getVideoImg());
                            ainfo.setVideoCheckStatus("10");
                            ainfo.setVideoCheckStatusMsg("");
                            AccountManager.getInstance().saveAccountInfoFormModel(ainfo);
                            deleteVideo();
                            EventBus.getDefault().post(new MessageEvent(8));
                        } else {
                            SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(getActivity()), "0");
                            EventBus.getDefault().post(new MessageEvent(15));
                        }
                    }
                });
            } else if (channel.contains("fakeChatChannel")) {
                EventBus.getDefault().post(new MessageEvent(13));
                videoData.put("channel", channel);
                videoData.put("sendVideoType", "2");
                videoData.put("mVideoId", "aliId");
                videoData.put("mVideoPath", mVideoPath);
                videoData.put("mCoverImagePath", mCoverImagePath);
                videoData.put("tagValue", tagValue);
                videoData.put("QAFlag", QAFlag);
                videoData.put("correlationType", "");
                videoData.put("correlationSubVideoOff", "");
                videoData.put("superVideoId", "");
                videoData.put("coordinateArrJson", sendToCallBack.getParamsJsons());
                videoData.put("isFuture", "");
                mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_fakeChat_friend_upload_success.toString());
                videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_fakeChat_friend_upload_success.toString());

                // The channel must carry the friend id between its first dash and the next, e.g.
                // "fakeChatChannel-123" gives ids ["123"]. With no dash the split has one element
                // and channelArr[1] throws.
                String[] channelArr = channel.split("-");

                String[] ids = new String[]{channelArr[1]};
                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                videoData.put("ids", ids);
                SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getActivity()), GsonUtil.getInstance().objTojson(videoData));

                String fromUid = "";
                if (!TextUtils.isEmpty(channelArr[1])) {
                    fromUid = channelArr[1];
                }

                // RequestSendMsgActivity opens for that friend before the upload starts. On
                // success the account info is updated as in the setChannel branch, and
                // FakeMsgEvent is posted as well.
                RequestSendMsgActivity.startThis(getActivity(), fromUid);
                sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, getActivity(), "aliId", mVideoPath, mCoverImagePath, tagValue, "", QAFlag, "", "", "", sendToCallBack.getParamsJsons(), new StatusCallback() {
                    @Override
                    public void finish(boolean success, String imgName, String videoUrl, String videoModelName, BaseStatusBean baseBean) {
                        if (success) {
                            EventBus.getDefault().post(new MessageEvent(14));
                            SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(getActivity()), "1");
                            AccountInfo ainfo = AccountManager.getInstance().getAccountInfo();
                            ainfo.setVcrUrl(mVideoModel.getVideoUrl());
                            ainfo.setVcrImgUrl(mVideoModel.getVideoImg());
                            ainfo.setVideoCheckStatus("10");
                            ainfo.setVideoCheckStatusMsg("");
                            AccountManager.getInstance().saveAccountInfoFormModel(ainfo);
                            EventBus.getDefault().post(new FakeMsgEvent());
                            deleteVideo();
                            EventBus.getDefault().post(new MessageEvent(8));
                        } else {
                            SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(getActivity()), "0");
                            EventBus.getDefault().post(new MessageEvent(15));
                        }
                    }
                });
            }
        } else {
            // Without voice, an async job removes the audio while the progress overlay is up. Its
            // success callback replaces mVideoPath with the silent output, then runs the same Wyd
            // or friend_type logic as the voiced path below.
            if (!isShowVoice) {
                viewBtmsSendBinding.secondContainer.setVisibility(View.VISIBLE);
                viewBtmsSendBinding.animation.setVisibility(View.VISIBLE);
                viewBtmsSendBinding.animation.setProgress(0);
                viewBtmsSendBinding.label.setText("");
                viewBtmsSendBinding.animation.playAnimation();
                FrogVideoEditor.getInstance().executeWithArgumentsAsync(FrogVideoEditor.getInstance().generateUnVoiceVideo(mVideoPath), new MyFFmpegCallBack() {
                    @Override
                    public void completeApplyFail(String parameter) {
                        LanSongFileUtil.deleteFile(parameter);
                        viewBtmsSendBinding.secondContainer.post(() -> showFfmpegError());
                    }

                    @Override
                    public void completeApplySuccess(String parameter, int width, int height) {
                        viewBtmsSendBinding.secondContainer.post(() -> resetProgressViews());
                        mVideoPath = parameter;
                        // Wyd reply: a single recipient, friendUserId, sent with type friend while
                        // the map records sendVideoType "0". The start notice and the cache key
                        // both use the output file name.
                        if (isWyd) {
                            String saveFileName = FileUtil.getFileNameFromPath(mVideoPath);
                            sendVideoStartPresenter.sendVideoStart(friendUserId, saveFileName, "start");
                            String[] ids = new String[]{friendUserId};
                            SendVideoTypeModel sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                            videoData.put("sendVideoType", "0");
                            mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                            mVideoModel.setVideoImg(tempAllImgUrl);
                            videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                            videoData.put("VideoImg", tempAllImgUrl);
                            videoData.put("channel", channel);
                            videoData.put("mVideoId", "aliId");
                            videoData.put("mVideoPath", mVideoPath);
                            videoData.put("mCoverImagePath", mCoverImagePath);
                            videoData.put("tagValue", tagValue);
                            videoData.put("QAFlag", QAFlag);
                            videoData.put("correlationType", "");
                            videoData.put("correlationSubVideoOff", "");
                            videoData.put("superVideoId", "");
                            videoData.put("coordinateArrJson", sendToCallBack.getParamsJsons());
                            videoData.put("isFuture", "");
                            videoData.put("ids", ids);
                            // Per-file cache key: VIDEO_LOCAL_CACHE, then the user id, then the
                            // file name, e.g. user 7 and out.mp4 give VIDEO_LOCAL_CACHE7out.mp4.
                            // The callback writes VIDEO_LOCAL_STATE and VIDEO_LOCAL_CACHE_SIZE
                            // with the same suffix.
                            SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getActivity()) + saveFileName, GsonUtil.getInstance().objTojson(videoData));
                            MainActivity.startThisFinishOther(getActivity(), 2, true, isRecordSelf);
                            sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, getActivity(), "aliId", mVideoPath, mCoverImagePath, tagValue, "", QAFlag, "", "", "", sendToCallBack.getParamsJsons(), new StatusCallback() {
                                @Override
                                public void finish(boolean success, String imgName, String videoUrl, String videoModelName, BaseStatusBean baseBean) {

                                    // Success records a ReplyWYD_Success event, schedules file
                                    // removal, posts MessageEvents 8 and 28 and marks the state
                                    // "1". Failure marks "0" and stores 3 as the cache size.
                                    if (success) {
                                        TrackEventUtil.getInstance().trackEventByFirebase("ReplyWYD_Success");
                                        deleteVideo();
                                        EventBus.getDefault().post(new MessageEvent(8));
                                        EventBus.getDefault().post(new MessageEvent(28));
                                        SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + saveFileName, "1");
                                    } else {
                                        SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + saveFileName, "0");
                                        SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + saveFileName, 3);
                                    }
                                }
                            });
                        } else {
                            MobclickAgent.onEvent(getActivity(), "umeng_frog_shoot_mine_clickSendToBtn");
                            String saveFileName = FileUtil.getFileNameFromPath(mVideoPath);
                            SendVideoTypeModel sendVideoTypeModel = null;
                            // friend_type 2 needs at least one pick. Otherwise the method returns
                            // here after the overlay was reset, and nothing is sent.
                            if (friend_type == 2) {
                                if (mSelectData == null || mSelectData.size() == 0)
                                    return;
                            }
                            // Every friend type carries the picked ids, e.g. two picks with
                            // friend_type 3 give ["12", "34"] for both self_vlog_pond and the
                            // start notice.
                            String[] ids = new String[mSelectData.size()];
                            for (int i = 0; i < mSelectData.size(); i++) {
                                ids[i] = mSelectData.get(i).getFriendUserId() + "";
                            }

                            String idsStr = TextUtils.join(",", ids);

                            // The start notice goes out only when at least one user is picked.
                            if (!TextUtils.isEmpty(idsStr)) {
                                sendVideoStartPresenter.sendVideoStart(idsStr, saveFileName, "start");
                            }
                            // friend_type sets the send type and the sendVideoType string: 0
                            // self_vlog, 1 self_intro, 2 friend, 3 self_vlog_pond. Only 0 and 3
                            // insert a pending database row. Any other value leaves the type null
                            // and sets no description.
                            if (friend_type == 0) {
                                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog, ids);
                                videoData.put("sendVideoType", "0");
                                mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_main_self_vLog_upload_success.toString());
                                videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_main_self_vLog_upload_success.toString());
                                insertVideoLoadingToDao(saveFileName);
                            } else if (friend_type == 1) {
                                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, ids);
                                videoData.put("sendVideoType", "1");
                                mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_main_self_intro_upload_success.toString());
                                videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_main_self_intro_upload_success.toString());
                            } else if (friend_type == 2) {
                                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                                videoData.put("sendVideoType", "2");
                                mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_main_friend_upload_success.toString());
                                videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_main_friend_upload_success.toString());
                            } else if (friend_type == 3) {
                                sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog_pond, ids);
                                videoData.put("sendVideoType", "3");
                                mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_main_self_vLog_pond_upload_success.toString());
                                videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_main_self_vLog_pond_upload_success.toString());
                                insertVideoLoadingToDao(saveFileName);
                            }
                            // These paths also pass the correlation fields and the sticker cover
                            // key; the channel paths leave them empty or unset.
                            mVideoModel.setVideoImg(tempAllImgUrl);
                            videoData.put("channel", channel);
                            videoData.put("mVideoId", "aliId");
                            videoData.put("mVideoPath", mVideoPath);
                            videoData.put("VideoImg", tempAllImgUrl);
                            videoData.put("mCoverImagePath", mCoverImagePath);
                            videoData.put("tagValue", tagValue);
                            videoData.put("correlationType", correlationType);
                            videoData.put("correlationSubVideoOff", correlationSubVideoOff);
                            videoData.put("superVideoId", superVideoId);
                            videoData.put("coordinateArrJson", sendToCallBack.getParamsJsons());
                            videoData.put("QAFlag", QAFlag);
                            videoData.put("isFuture", "");
                            videoData.put("ids", ids);
                            FLog.d("MyAmplifyApp", "tempAllImgUrl=" + tempAllImgUrl);
                            SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getActivity()) + saveFileName, GsonUtil.getInstance().objTojson(videoData));
                            // The map's JSON is written into the pending row for this file; for
                            // types 1 and 2 no row was inserted above.
                            DaoUtils.getInstance(SampleApplication.getContext()).updateVideoLoadingVideoJsonToDao(saveFileName, GsonUtil.getInstance().objTojson(videoData));
                            MainActivity.startThisFinishOther(getActivity(), 2, true, isRecordSelf);
                            FLog.d("videoUpload", "-----mVideoPath:" + mVideoPath + ",mCoverImagePath:" + mCoverImagePath);
                            sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, getActivity(), "aliId", mVideoPath, mCoverImagePath, tagValue, "", QAFlag, correlationType, correlationSubVideoOff, superVideoId, sendToCallBack.getParamsJsons(), new StatusCallback() {
                                @Override
                                public void finish(boolean success, String imgName, String videoUrl, String videoModelName, BaseStatusBean baseBean) {
                                    if (success) {
                                        FLog.e("videoLoading", "success load");
                                        // The pending row's state becomes 2 on success and 3 on
                                        // failure. A failure also stores 3 as the cache size and
                                        // posts ResultWrapper 13656 with a bare row holding only
                                        // the cover path and file name.
                                        DaoUtils.getInstance(SampleApplication.getContext()).updateVideoLoadingToDao(imgName, videoUrl, videoModelName, 2);
                                        EventBus.getDefault().post(new ResultWrapper(13));
                                        EventBus.getDefault().post(new MessageEvent(8));
                                    } else {
                                        FLog.e("videoLoading", "fail load");
                                        DaoUtils.getInstance(SampleApplication.getContext()).updateVideoLoadingToDao(imgName, videoUrl, videoModelName, 3);
                                        EventBus.getDefault().post(new MessageEvent(8));
                                        SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + saveFileName, 3);
                                        VideoLoading newVideoLoading = new VideoLoading();
                                        newVideoLoading.setImgPath(mCoverImagePath);
                                        newVideoLoading.setSaveFileName(saveFileName);
                                        EventBus.getDefault().post(new ResultWrapper(13656, newVideoLoading));
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void logApply(com.arthenica.ffmpegkit.Log l) {

                    }

                    @Override
                    public void statisticsApply(Statistics s) {
                        viewBtmsSendBinding.label.post(() -> updatePercent(s));
                    }

                    private void updatePercent(Statistics s) {
                        if (s.getTime() > 0) {
                            String completePercent = new BigDecimal(s.getTime()).multiply(new BigDecimal(50)).divide(new BigDecimal(mDuration), 0, BigDecimal.ROUND_HALF_UP).toString();
                            int percent = Integer.valueOf(completePercent).intValue() + 48;
                            FLog.e("drawPath", "completePercentage=" + percent);
                            viewBtmsSendBinding.label.setText(percent + "%");
                        }
                    }

                    private void resetProgressViews() {
                        viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                        viewBtmsSendBinding.animation.setVisibility(View.GONE);
                        viewBtmsSendBinding.animation.cancelAnimation();
                        viewBtmsSendBinding.animation.setProgress(0);
                    }

                    private void showFfmpegError() {
                        viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                        viewBtmsSendBinding.animation.setVisibility(View.GONE);
                        viewBtmsSendBinding.animation.cancelAnimation();
                        viewBtmsSendBinding.animation.setProgress(0);
                        ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                    }
                });
            } else {
                // This Wyd branch posts no ReplyWYD_Success tracking event on success, unlike the
                // silent path.
                if (isWyd) {
                    String saveFileName = FileUtil.getFileNameFromPath(mVideoPath);
                    sendVideoStartPresenter.sendVideoStart(friendUserId, saveFileName, "start");
                    String[] ids = new String[]{friendUserId};
                    SendVideoTypeModel sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                    videoData.put("sendVideoType", "0");
                    mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                    mVideoModel.setVideoImg(tempAllImgUrl);
                    videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_record_friend_upload_success.toString());
                    videoData.put("VideoImg", tempAllImgUrl);
                    videoData.put("channel", channel);
                    videoData.put("mVideoId", "aliId");
                    videoData.put("mVideoPath", mVideoPath);
                    videoData.put("mCoverImagePath", mCoverImagePath);
                    videoData.put("tagValue", tagValue);
                    videoData.put("QAFlag", QAFlag);
                    videoData.put("correlationType", "");
                    videoData.put("correlationSubVideoOff", "");
                    videoData.put("superVideoId", "");
                    videoData.put("coordinateArrJson", sendToCallBack.getParamsJsons());
                    videoData.put("isFuture", "");
                    videoData.put("ids", ids);
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getActivity()) + saveFileName, GsonUtil.getInstance().objTojson(videoData));
                    MainActivity.startThisFinishOther(getActivity(), 2, true, isRecordSelf);
                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, getActivity(), "aliId", mVideoPath, mCoverImagePath, tagValue, "", QAFlag, "", "", "", sendToCallBack.getParamsJsons(), new StatusCallback() {
                        @Override
                        public void finish(boolean success, String imgName, String videoUrl, String videoModelName, BaseStatusBean baseBean) {

                            if (success) {
                                deleteVideo();
                                EventBus.getDefault().post(new MessageEvent(8));
                                EventBus.getDefault().post(new MessageEvent(28));
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + saveFileName, "1");
                            } else {
                                SharedPreferencesUtils.putString("VIDEO_LOCAL_STATE" + AccountManager.getUserId(SampleApplication.getContext()) + saveFileName, "0");
                                SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + saveFileName, 3);
                            }
                        }
                    });
                } else {
                    MobclickAgent.onEvent(getActivity(), "umeng_frog_shoot_mine_clickSendToBtn");
                    String saveFileName = FileUtil.getFileNameFromPath(mVideoPath);
                    SendVideoTypeModel sendVideoTypeModel = null;
                    // The same pick rule as the silent path applies: friend_type 2 with nothing
                    // picked sends nothing.
                    if (friend_type == 2) {
                        if (mSelectData == null || mSelectData.size() == 0)
                            return;
                    }
                    String[] ids = new String[mSelectData.size()];
                    for (int i = 0; i < mSelectData.size(); i++) {
                        ids[i] = mSelectData.get(i).getFriendUserId() + "";
                    }

                    String idsStr = TextUtils.join(",", ids);

                    if (!TextUtils.isEmpty(idsStr)) {
                        sendVideoStartPresenter.sendVideoStart(idsStr, saveFileName, "start");
                    }
                    // Same type mapping as the silent path; pending rows are inserted only for 0
                    // and 3.
                    if (friend_type == 0) {
                        sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog, ids);
                        videoData.put("sendVideoType", "0");
                        mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_main_self_vLog_upload_success.toString());
                        videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_main_self_vLog_upload_success.toString());
                        insertVideoLoadingToDao(saveFileName);
                    } else if (friend_type == 1) {
                        sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_intro, ids);
                        videoData.put("sendVideoType", "1");
                        mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_main_self_intro_upload_success.toString());
                        videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_main_self_intro_upload_success.toString());
                    } else if (friend_type == 2) {
                        sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.friend, ids);
                        videoData.put("sendVideoType", "2");
                        mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_main_friend_upload_success.toString());
                        videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_main_friend_upload_success.toString());
                    } else if (friend_type == 3) {
                        sendVideoTypeModel = new SendVideoTypeModel(SendVideoTypeModel.SendVideoType.self_vlog_pond, ids);
                        videoData.put("sendVideoType", "3");
                        mVideoModel.setVideoDes(SendVideoTypeModel.SendVideoDesType.and_main_self_vLog_pond_upload_success.toString());
                        videoData.put("videoDes", SendVideoTypeModel.SendVideoDesType.and_main_self_vLog_pond_upload_success.toString());
                        insertVideoLoadingToDao(saveFileName);
                    }
                    mVideoModel.setVideoImg(tempAllImgUrl);
                    videoData.put("channel", channel);
                    videoData.put("mVideoId", "aliId");
                    videoData.put("mVideoPath", mVideoPath);
                    videoData.put("VideoImg", tempAllImgUrl);
                    videoData.put("mCoverImagePath", mCoverImagePath);
                    videoData.put("tagValue", tagValue);
                    videoData.put("correlationType", correlationType);
                    videoData.put("correlationSubVideoOff", correlationSubVideoOff);
                    videoData.put("superVideoId", superVideoId);
                    videoData.put("coordinateArrJson", sendToCallBack.getParamsJsons());
                    videoData.put("QAFlag", QAFlag);
                    videoData.put("isFuture", "");
                    videoData.put("ids", ids);
                    FLog.d("MyAmplifyApp", "tempAllImgUrl=" + tempAllImgUrl);
                    SharedPreferencesUtils.putString("VIDEO_LOCAL_CACHE" + AccountManager.getUserId(getActivity()) + saveFileName, GsonUtil.getInstance().objTojson(videoData));
                    DaoUtils.getInstance(SampleApplication.getContext()).updateVideoLoadingVideoJsonToDao(saveFileName, GsonUtil.getInstance().objTojson(videoData));
                    MainActivity.startThisFinishOther(getActivity(), 2, true, isRecordSelf);
                    FLog.d("videoUpload", "-----mVideoPath:" + mVideoPath + ",mCoverImagePath:" + mCoverImagePath);
                    sendToPresenter.uploadFile(sendVideoTypeModel, mVideoModel, getActivity(), "aliId", mVideoPath, mCoverImagePath, tagValue, "", QAFlag, correlationType, correlationSubVideoOff, superVideoId, sendToCallBack.getParamsJsons(), new StatusCallback() {
                        @Override
                        public void finish(boolean success, String imgName, String videoUrl, String videoModelName, BaseStatusBean baseBean) {
                            if (success) {
                                FLog.e("videoLoading", "success load");
                                DaoUtils.getInstance(SampleApplication.getContext()).updateVideoLoadingToDao(imgName, videoUrl, videoModelName, 2);
                                EventBus.getDefault().post(new ResultWrapper(13));
                                EventBus.getDefault().post(new MessageEvent(8));
                            } else {
                                FLog.e("videoLoading", "fail load");
                                DaoUtils.getInstance(SampleApplication.getContext()).updateVideoLoadingToDao(imgName, videoUrl, videoModelName, 3);
                                EventBus.getDefault().post(new MessageEvent(8));
                                SharedPreferencesUtils.putInt("VIDEO_LOCAL_CACHE_SIZE" + AccountManager.getUserId(SampleApplication.getContext()) + saveFileName, 3);
                                VideoLoading newVideoLoading = new VideoLoading();
                                newVideoLoading.setImgPath(mCoverImagePath);
                                newVideoLoading.setSaveFileName(saveFileName);
                                EventBus.getDefault().post(new ResultWrapper(13656, newVideoLoading));
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Schedules the video and cover files for removal with deleteOnExit, which deletes them when
     * the JVM exits, not at this call. A null video path skips both files; an empty cover path
     * skips only the cover.
     */
    public void deleteVideo() {
        if (mVideoPath == null) {
            return;
        }
        File videoFile = new File(mVideoPath);
        if (videoFile.exists()) {
            videoFile.deleteOnExit();
        }

        if (!TextUtils.isEmpty(mCoverImagePath)) {
            File imageFile = new File(mCoverImagePath);
            if (imageFile.exists()) {
                imageFile.deleteOnExit();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogHaveBG);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Lets the window draw under the navigation bar and beyond the usual screen layout limits.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Inflated without a parent; the dialog fragment places the returned root in the sheet.
        viewBtmsSendBinding = ViewBtmsSendBinding.inflate(inflater);
        return viewBtmsSendBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Closing for good resumes the host's playback and hands back the picks, the three radio
        // states, isExpand and friend_type, so a later sendShow can restore them.
        if (sendToCallBack != null) {
            sendToCallBack.resumeVideo();
        }
        if (sendToCallBack != null) {
            sendToCallBack.resumeSelectData(mSelectData, isCheckSup, isCheckPond, isCheckFriends, isExpand, friend_type);
        }
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_sendTo_slideDown");
        super.onDestroy();
    }

    /**
     * Kept so onStart can remove the previous callback before adding a new one, leaving exactly
     * one registered.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material container that holds the content. The sheet opens
        // fully expanded and skips the collapsed state.
        FrameLayout bottomSheet = (FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//默认全屏展开
        behavior.setSkipCollapsed(true);
        // 监听
        if (sheetCallback != null) {
            behavior.removeBottomSheetCallback(sheetCallback);
        }
        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Collapsing or hiding scrolls the sheet back to the top and hands the state back
                // to the host, as onDestroy does; other states are ignored.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HIDDEN: {
                        view.setScrollY(0);
                        if (sendToCallBack != null) {
                            sendToCallBack.resumeVideo();
                        }
                        if (sendToCallBack != null) {
                            sendToCallBack.resumeSelectData(mSelectData, isCheckSup, isCheckPond, isCheckFriends, isExpand, friend_type);
                        }
                        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_sendTo_slideDown");
                    }
                    break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        };
        behavior.addBottomSheetCallback(sheetCallback);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // The sheet is made full height, the two views route clicks to onClick, and initData then
        // builds the lists on every start.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewClickHelper.setOnClickListeners(this, viewBtmsSendBinding.image, viewBtmsSendBinding.secondContainer);
        initData();
    }

    /**
     * Loads the friend list: both lists are cleared, getFriendMsgUserListV2 runs on the io
     * scheduler, and the rows are built on the main thread. On success the order is search row
     * (0), audience row (1), header 2, then header 3 with message users (4) if any, then header 5
     * with sorted friends (6) and side bar letters if any. Users already in mSelectData come back
     * checked.
     */
    public void refreshData() {
        mData.clear();
        mLocalData.clear();
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getFriendMsgUserListV2("growAlong/v1/api/user/getFriendMsgUserListV2")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FriendUserMsgModel>("growAlong/v1/api/user/getFriendMsgUserListV2") {
                    @Override
                    public void onFailure(ModelException me) {
                        super.onFailure(me);
                        // A failed load only hides the skeleton and leaves the lists empty.
                        if (skeletonScreen != null)
                            skeletonScreen.hide();
                    }

                    @Override
                    public void onSuccess(FriendUserMsgModel ret, boolean isEmpty) {
                        // Cleared again before rebuilding, so rows added while the request ran are
                        // dropped; with a null ret or data the lists stay empty.
                        mData.clear();
                        mLocalData.clear();
                        if (ret != null && ret.data != null) {

                            List<FriendUserBean> friendUserList = ret.data.getFriendUserList();
                            List<FriendUserBean> friendUserMsgList = ret.data.getFriendUserMsgList();

                            // The search row, audience row and header 2 are added on every
                            // successful load, even when both user lists are empty.
                            UserModel space_1 = new UserModel(0, "");
                            mData.add(space_1);
                            UserModel title_1 = new UserModel(1, "");
                            mData.add(title_1);
                            UserModel title_2 = new UserModel(2, "");
                            mData.add(title_2);

                            // Message users keep the server's order; friends are sorted by
                            // UserModel's own ordering before their letters are collected.
                            if (!GAUtil.getInstance().listIsEmpty(friendUserMsgList)) {
                                UserModel title_3 = new UserModel(3, "");
                                mData.add(title_3);

                                for (FriendUserBean friendUserBean : friendUserMsgList) {
                                    UserModel user = new UserModel(4, friendUserBean.geteName(), friendUserBean.getFriendUserId(), friendUserBean.getHeadImgUrl(), friendUserBean.getSocial(), friendUserBean.getMsgTipTxt());
                                    // Each user is checked against every pick by friend id, so
                                    // selections survive a reload.
                                    for (Iterator<UserModel> iterator = mSelectData.iterator(); iterator.hasNext(); ) {
                                        UserModel userModel = iterator.next();
                                        if (userModel.getFriendUserId().equals(friendUserBean.getFriendUserId())) {
                                            user.setSelect(true);
                                        }
                                    }
                                    mData.add(user);
                                }
                            }

                            if (!GAUtil.getInstance().listIsEmpty(friendUserList)) {
                                UserModel title_3 = new UserModel(5, "");
                                mData.add(title_3);

                                List<UserModel> userModels = new ArrayList<>();
                                for (FriendUserBean friendUserBean : friendUserList) {
                                    UserModel user = new UserModel(6, friendUserBean.geteName(), friendUserBean.getFriendUserId(), friendUserBean.getHeadImgUrl(), friendUserBean.getSocial(), friendUserBean.getMsgTipTxt());
                                    for (Iterator<UserModel> iterator = mSelectData.iterator(); iterator.hasNext(); ) {
                                        UserModel userModel = iterator.next();
                                        if (userModel.getFriendUserId().equals(friendUserBean.getFriendUserId())) {
                                            user.setSelect(true);
                                        }
                                    }
                                    userModels.add(user);
                                }
                                Collections.sort(userModels);
                                mData.addAll(userModels);
                                setLetterData(userModels);
                            }
                            // mLocalData takes the full set for the search box to filter.
                            // setDataList is passed mData itself, so the adapter's list and mData
                            // stay one object.
                            mLocalData.addAll(mData);
                            userListAdapter.setDataList(mData);
                            selectAdapter.notifyDataSetChanged();
                            if (skeletonScreen != null)
                                skeletonScreen.hide();
                        }
                    }
                });
    }

    /**
     * Forwarders for the host; before initData has built the adapter they do nothing.
     */
    public void changeAllChecked(boolean isChecked) {
        if (userListAdapter != null) {
            userListAdapter.changeAllChecked(isChecked);
        }
    }

    public void changePondChecked(boolean isChecked) {
        if (userListAdapter != null) {
            userListAdapter.changePondChecked(isChecked);
        }
    }

    public void changeFriendsChecked(boolean isChecked) {
        if (userListAdapter != null) {
            userListAdapter.changeFriendsChecked(isChecked);
        }
    }

    public void setSendToCallBack(SendToCallBack sendToCallBack) {
        this.sendToCallBack = sendToCallBack;
    }

    /**
     * Row of one user: an optional letter header, social flag, avatar, name, message tip and
     * checkbox.
     */
    private class SendToContentHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView headView;
        ImageView imgFlag;
        TextView name;
        TextView tvTitle;
        TextView location;
        TextView tvMsgTip;

        SendToContentHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            imgFlag = itemView.findViewById(R.id.img_flag);
            headView = itemView.findViewById(R.id.headview);
            name = itemView.findViewById(R.id.name);
            location = itemView.findViewById(R.id.location);
            tvMsgTip = itemView.findViewById(R.id.tv_msg_tip);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Search row. It keeps its watcher so a rebind can detach the old one before attaching a new
     * one.
     */
    private class SendToSearchHolder extends RecyclerView.ViewHolder {
        SendToSearchHolder(View itemView) {
            super(itemView);
            etSearch = itemView.findViewById(R.id.et_search);
        }

        private final EditText etSearch;
        private TextWatcher searchWatcher;
    }

    private class SendToTitle4Holder extends RecyclerView.ViewHolder {
        private TextView tvTime;

        SendToTitle4Holder(View itemView) {
            super(itemView);
        }
    }

    private class SendToTitle3Holder extends RecyclerView.ViewHolder {
        private TextView tvTime;

        SendToTitle3Holder(View itemView) {
            super(itemView);
        }
    }

    private class SendToTitle2Holder extends RecyclerView.ViewHolder {
        private TextView tvTime;

        SendToTitle2Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer row whose progress bar and text follow footer_state.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {

        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        public FootViewHolder(View footerView) {
            super(footerView);
            mProgressBar = (ProgressBar) footerView.findViewById(R.id.progressbar);
            tv_state = (TextView) footerView.findViewById(R.id.foot_view_item_tv);
        }
    }

    /**
     * Used for any unknown row type, so onCreateViewHolder never returns null.
     */
    private class DefaultHolder extends RecyclerView.ViewHolder {

        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Multi-type adapter for the friend list. Its dataList is mData, so the search watcher's edits
     * also change what scrollToSection and getPositionForSection read. One footer row follows the
     * data. The audience row reports its radio buttons through OnSupProfileCheckStatusListener,
     * and user rows report clicks through the SwitchCheckBox listener.
     */
    public class SendToUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context mContext;
        private final LayoutInflater inflater;
        private List<UserModel> dataList;


        public SendToUserListAdapter(Context context, List<UserModel> datas, OnSupProfileCheckStatusListener onSupProfileCheckStatusListener) {
            this.mContext = context;
            this.inflater = LayoutInflater.from(context);
            this.dataList = datas;
            this.onSupProfileCheckStatusListener = onSupProfileCheckStatusListener;
        }

        public void setDataList(List<UserModel> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        /**
         * Footer states. footer_state starts at NO_MORE, which hides the footer's progress bar and
         * text.
         */
        static final int LOADING_MORE = 1;
        static final int NO_MORE = 2;
        /**
         * View types: negative values for the search, title and footer rows, 3 for every user row,
         * and -1 from getItemViewType for unknown types.
         */
        public static final int TYPE_TITLE1 = -3;
        public static final int TYPE_TITLE2 = -4;
        public static final int TYPE_TITLE3 = -5;
        public static final int TYPE_TITLE4 = -7;
        public static final int TYPE_SEARCH = -2;
        public static final int TYPE_CONTENT = 3;
        public static final int TYPE_FOOTER = -6;

        int footer_state = 2;

        public void changeAllChecked(boolean isChecked) {
            // The audience row is expected at layout position 1, right after the search row.
            // findViewHolderForLayoutPosition returns null when that row is not laid out, and
            // during a search position 1 holds a header, so the call does nothing then. Setting
            // the buttons fires their listeners, which update the shared fields; friend_type
            // becomes 3 only when the row was found.
            RecyclerView.ViewHolder viewHolder = viewBtmsSendBinding.secondList.findViewHolderForLayoutPosition(1);
            if (viewHolder instanceof SendToTitle1Holder) {
                SendToTitle1Holder h = (SendToTitle1Holder) viewHolder;
                h.mRbPond.setChecked(isChecked);
                h.mRbFriend.setChecked(isChecked);
                h.mRbAll.setChecked(isChecked);
                friend_type = 3;
            }
        }

        /**
         * Unlike the other two forwarded methods, this one leaves friend_type unchanged.
         */
        public void changePondChecked(boolean isChecked) {
            RecyclerView.ViewHolder viewHolder = viewBtmsSendBinding.secondList.findViewHolderForLayoutPosition(1);
            if (viewHolder instanceof SendToTitle1Holder) {
                SendToTitle1Holder h = (SendToTitle1Holder) viewHolder;
                h.mRbPond.setChecked(isChecked);
            }
        }

        public void changeFriendsChecked(boolean isChecked) {
            RecyclerView.ViewHolder viewHolder = viewBtmsSendBinding.secondList.findViewHolderForLayoutPosition(1);
            if (viewHolder instanceof SendToTitle1Holder) {
                SendToTitle1Holder h = (SendToTitle1Holder) viewHolder;
                h.mRbFriend.setChecked(isChecked);
                friend_type = 3;
            }
        }

        private OnSupProfileCheckStatusListener onSupProfileCheckStatusListener;

        /**
         * The last position is always the footer, since the count is one more than the data. Other
         * rows map from UserModel type, e.g. types 4 and 6 both become TYPE_CONTENT.
         */
        @Override
        public int getItemViewType(int position) {
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            }
            int itemViewType;
            if (dataList.get(position).getType() == 0) {
                itemViewType = TYPE_SEARCH;
            } else if (dataList.get(position).getType() == 1) {
                itemViewType = TYPE_TITLE1;
            } else if (dataList.get(position).getType() == 2) {
                itemViewType = TYPE_TITLE2;
            } else if (dataList.get(position).getType() == 3) {
                itemViewType = TYPE_TITLE3;
            } else if (dataList.get(position).getType() == 5) {
                itemViewType = TYPE_TITLE4;
            } else if (dataList.get(position).getType() == 4 || dataList.get(position).getType() == 6) {
                itemViewType = TYPE_CONTENT;
            } else {
                itemViewType = -1;
            }
            return itemViewType;
        }

        @Override
        public int getItemCount() {
            // One extra slot for the footer: an empty list still shows the footer alone, while a
            // null list shows nothing.
            return dataList == null ? 0 : dataList.size() + 1;
        }

        public String[] videoFlag = new String[]{"group_video", "group_video_pond"};

        /**
         * Sets the footer state and rebinds every row, not just the footer.
         */
        public void changeState(int state) {
            this.footer_state = state;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            switch (viewType) {
                case TYPE_TITLE1: {
                    holder = new SendToTitle1Holder(inflater.inflate(R.layout.item_send_to_sup_profile, parent, false));
                }
                break;
                case TYPE_TITLE2: {
                    holder = new SendToTitle2Holder(inflater.inflate(R.layout.item_sendto_title2, parent, false));
                }
                break;
                case TYPE_TITLE3: {
                    holder = new SendToTitle3Holder(inflater.inflate(R.layout.item_sendto_title3, parent, false));
                }
                break;
                case TYPE_TITLE4: {
                    holder = new SendToTitle4Holder(inflater.inflate(R.layout.item_sendto_title4, parent, false));
                }
                break;
                case TYPE_SEARCH: {
                    holder = new SendToSearchHolder(inflater.inflate(R.layout.item_sendto_search, parent, false));
                }
                break;
                case TYPE_CONTENT: {
                    holder = new SendToContentHolder(inflater.inflate(R.layout.item_sendto_user_info_v2, parent, false));
                }
                break;
                case TYPE_FOOTER: {
                    holder = new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
                }
                break;
                default: {
                    holder = new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
                }
                break;
            }
            return holder;
        }

        private SendToInfoDialog.SwitchCheckBox switchCheckBox;

        @Override
        public long getItemId(int position) {
            // Ids equal positions, which setHasStableIds relies on; an id stays with its user only
            // while rows do not move.
            return position;
        }

        /**
         * The listener type is SendToInfoDialog.SwitchCheckBox, the one initData passes in.
         */
        public void setCheckBoxListener(SendToInfoDialog.SwitchCheckBox checkBox) {
            switchCheckBox = checkBox;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof SendToSearchHolder) {
                SendToSearchHolder holder = (SendToSearchHolder) viewHolder;
                // A rebind removes the old watcher first, so one text change never runs several
                // filters.
                if (holder.searchWatcher != null) {
                    holder.etSearch.removeTextChangedListener(holder.searchWatcher);
                }
                holder.searchWatcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString();
                        // Drops everything after the search row, then rebuilds the rows from
                        // mLocalData.
                        GAUtil.getInstance().popSubList(dataList, 1, dataList.size());
                        // An empty query restores every row except the search row, in load order,
                        // with picks checked again. The text size switches between 12 for empty
                        // input and 14 for a query.
                        if (TextUtils.isEmpty(content)) {
                            holder.etSearch.setTextSize(12);
                            for (UserModel user : mLocalData) {
                                if (user.getType() != 0) {
                                    String id = user.getFriendUserId();

                                    for (Iterator<UserModel> iterator = mSelectData.iterator(); iterator.hasNext(); ) {
                                        UserModel userModel = iterator.next();
                                        if (userModel.getFriendUserId().equals(id)) {
                                            user.setSelect(true);
                                        }
                                    }

                                    dataList.add(user);
                                }
                            }
                        } else {
                            holder.etSearch.setTextSize(14);
                            // Matching is a case-insensitive substring test on the name, with both
                            // sides upper-cased, e.g. "an" matches Dana and Andy. Headers 2 and 3
                            // are added even when no message user matches, then matching message
                            // users, header 5 and matching friends. The audience row is left out
                            // while a query is active.
                            content = content.toUpperCase();
                            UserModel title2 = new UserModel(2, "");
                            dataList.add(title2);
                            UserModel title3 = new UserModel(3, "");
                            dataList.add(title3);
                            for (UserModel user : mLocalData) {
                                if (user.getType() == 4) {
                                    String name = user.getName();
                                    String id = user.getFriendUserId();
                                    for (Iterator<UserModel> iterator = mSelectData.iterator(); iterator.hasNext(); ) {
                                        UserModel userModel = iterator.next();
                                        if (userModel.getFriendUserId().equals(id)) {
                                            user.setSelect(true);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(name) && name.toUpperCase().contains(content)) {
                                        dataList.add(user);
                                    }
                                }
                            }

                            UserModel title4 = new UserModel(5, "");
                            dataList.add(title4);
                            for (UserModel user : mLocalData) {
                                if (user.getType() == 6) {
                                    String name = user.getName();
                                    String id = user.getFriendUserId();
                                    for (Iterator<UserModel> iterator = mSelectData.iterator(); iterator.hasNext(); ) {
                                        UserModel userModel = iterator.next();
                                        if (userModel.getFriendUserId().equals(id)) {
                                            user.setSelect(true);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(name) && name.toUpperCase().contains(content)) {
                                        dataList.add(user);
                                    }

                                }
                            }
                        }


                        notifyDataSetChanged();
                    }
                };
                holder.etSearch.addTextChangedListener(holder.searchWatcher);
                // Returning true consumes the keyboard's action key, so pressing it does nothing
                // further.
                holder.etSearch.setOnEditorActionListener((textView, i, event) -> true);
            } else if (viewHolder instanceof SendToTitle3Holder) {
                SendToTitle3Holder holder = (SendToTitle3Holder) viewHolder;
            } else if (viewHolder instanceof SendToTitle2Holder) {
                SendToTitle2Holder holder = (SendToTitle2Holder) viewHolder;
            } else if (viewHolder instanceof SendToTitle1Holder) {
                SendToTitle1Holder holder = (SendToTitle1Holder) viewHolder;

                // The friends option is made visible only for a plain send: not Wyd, not
                // multi-video and no channel. Nothing here hides it, so in other cases it keeps
                // its layout visibility.
                if (!isWyd && !isMultiVideo && TextUtils.isEmpty(channel)) {
                    holder.mLlFriends.setVisibility(View.VISIBLE);
                }

                // Handles five of the eight combinations of the three states. Example: all and
                // pond on with friends off checks all and pond and, outside multi-video, shows the
                // challenge tip only for TikTok or challenge stickers. With all off but pond or
                // friends on, nothing here changes.
                if (isCheckSup && isCheckPond && isCheckFriends) {
                    holder.mRbAll.setChecked(true);
                    holder.mRbPond.setChecked(true);
                    holder.mRbFriend.setChecked(true);
                    isSelectAll = true;
                    holder.setTipVisibility(false);
                    viewBtmsSendBinding.firstContainer.setVisibility(View.VISIBLE);
                    viewBtmsSendBinding.image.setVisibility(View.VISIBLE);
                } else if (!isCheckSup && !isCheckPond && !isCheckFriends) {
                    isSelectAll = false;
                    holder.setTipVisibility(true);
                    // Sticker kinds are tested before TikTok and challenge, so a video with both
                    // shows the stickers tip.
                    if (isQA || isHashTag || isMention || isLocation || isImpression || isMessageMe) {
                        holder.setStickersText();
                    } else {
                        if (isTikTok || isChallenge) {
                            holder.setChallengeAndStickersText();
                        } else
                            holder.setTipVisibility(false);
                    }
                    viewBtmsSendBinding.firstContainer.setVisibility(View.GONE);
                    if (mSelectData.isEmpty())
                        viewBtmsSendBinding.image.setVisibility(View.GONE);
                } else if (isCheckSup && isCheckPond && !isCheckFriends) {
                    holder.mRbAll.setChecked(true);
                    holder.mRbPond.setChecked(true);
                    isSelectAll = true;
                    if (!isMultiVideo) {
                        if (isTikTok || isChallenge) {
                            holder.setTipVisibility(true);
                            holder.setChallengeAndStickersText();
                        } else
                            holder.setTipVisibility(false);
                    } else {
                        holder.setTipVisibility(false);
                    }
                    viewBtmsSendBinding.firstContainer.setVisibility(View.VISIBLE);
                    viewBtmsSendBinding.image.setVisibility(View.VISIBLE);
                } else if (isCheckSup && !isCheckPond && isCheckFriends) {
                    holder.mRbAll.setChecked(true);
                    holder.mRbFriend.setChecked(true);
                    isSelectAll = true;
                    holder.setTipVisibility(false);
                    viewBtmsSendBinding.firstContainer.setVisibility(View.VISIBLE);
                    viewBtmsSendBinding.image.setVisibility(View.VISIBLE);
                } else if (isCheckSup && !isCheckPond && !isCheckFriends) {
                    holder.mRbAll.setChecked(true);
                    isSelectAll = true;
                    if (isTikTok || isChallenge) {
                        holder.setTipVisibility(true);
                        holder.setChallengeAndStickersText();
                    } else
                        holder.setTipVisibility(false);
                    viewBtmsSendBinding.firstContainer.setVisibility(View.VISIBLE);
                    viewBtmsSendBinding.image.setVisibility(View.VISIBLE);
                }
                // isExpand is reapplied on each bind, so a recycled row keeps the open or closed
                // state the user chose.
                if (isExpand) {
                    holder.expandLinearLayout.expand(false);
                } else {
                    holder.expandLinearLayout.collapse(false);
                }
            } else if (viewHolder instanceof SendToContentHolder) {
                SendToContentHolder holder = (SendToContentHolder) viewHolder;
                UserModel user = dataList.get(position);

                String msgTipTxt = user.getMsgTipTxt();
                if (!TextUtils.isEmpty(msgTipTxt)) {
                    holder.tvMsgTip.setText(msgTipTxt);
                    holder.tvMsgTip.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMsgTip.setVisibility(View.GONE);
                }

                // Only friend rows can get a letter header, and only the first friend with that
                // letter shows it, because getPositionForSection returns the first matching index.
                // Example: Amy at 10 and Ann at 11 both start with A, so only row 10 shows A.
                String firstLetter = user.getFirstLetter();

                if (user.getType() == 6) {
                    if (position == getPositionForSection(firstLetter)) {
                        holder.tvTitle.setVisibility(View.VISIBLE);
                        holder.tvTitle.setText(firstLetter.toUpperCase());
                    } else {
                        holder.tvTitle.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvTitle.setVisibility(View.GONE);
                }

                holder.checkBox.setChecked(user.isSelect());
                // The tags hold this bind's user and position, so the click handler reads the row
                // the view was last bound to rather than a value from an earlier bind.
                holder.itemView.setTag(R.id.body_tag, user);
                holder.itemView.setTag(R.id.body_tag1, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserModel userModel = (UserModel) v.getTag(R.id.body_tag);
                        int position = (int) v.getTag(R.id.body_tag1);
                        // A click flips the checkbox and the model at that position, then reports
                        // to the listener, which updates mSelectData. With no listener set, a
                        // click does nothing.
                        if (switchCheckBox != null) {
                            if (holder.checkBox.isChecked()) {
                                holder.checkBox.setChecked(false);
                                dataList.get(position).setSelect(false);
                                switchCheckBox.click(false, userModel);
                            } else {
                                holder.checkBox.setChecked(true);
                                dataList.get(position).setSelect(true);
                                switchCheckBox.click(true, userModel);
                            }
                        }
                    }
                });

                // Known social values show their flag; anything else, including null, makes the
                // flag invisible while keeping its space.
                if ("normal".equals(user.getSocial())) {
                    holder.imgFlag.setVisibility(View.VISIBLE);
                    holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
                } else if ("gay".equals(user.getSocial())) {
                    holder.imgFlag.setVisibility(View.VISIBLE);
                    holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
                } else if ("bisexual".equals(user.getSocial())) {
                    holder.imgFlag.setVisibility(View.VISIBLE);
                    holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
                } else if ("ambassador".equals(user.getSocial())) {
                    holder.imgFlag.setVisibility(View.VISIBLE);
                    holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
                } else {
                    holder.imgFlag.setVisibility(View.INVISIBLE);
                }

                holder.name.setText(user.getName());

                // Glide shows the default head while loading and when the load fails.
                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f);
                Glide.with(mContext).load(user.getHeadImgUrl()).apply(requestOptions).into(holder.headView);
            } else if (viewHolder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
                // Position 0 means the data is empty, so the footer hides; footer_state then sets
                // the final visibility.
                if (position == 0) {
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_state.setVisibility(View.GONE);
                }
                switch (footer_state) {
                    case LOADING_MORE:
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_state.setVisibility(View.VISIBLE);
                        break;
                    case NO_MORE:
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_state.setVisibility(View.GONE);
                        break;
                }
            }

        }

        /**
         * Index of the first friend row (type 6) whose first letter matches, ignoring case, or -1.
         * It reads mData, which is the same list as dataList.
         */
        public int getPositionForSection(String section) {
            for (int i = 0; i < mData.size(); i++) {
                String sortStr = mData.get(i).getFirstLetter();
                int type = mData.get(i).getType();
                if (section.equalsIgnoreCase(sortStr) && type == 6) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Audience row with the all, pond and friends choices and an expandable part. Its
         * listeners cascade: checking pond or friends also checks all, and every change reports
         * through OnSupProfileCheckStatusListener, so the shared fields follow the buttons.
         */
        private class SendToTitle1Holder extends RecyclerView.ViewHolder {
            TextView mIvExpand;
            LinearLayout mLlExpand;
            RadioButton mRbFriend;
            RadioButton mRbPond;
            RadioButton mRbAll;
            TextView mTvSubTitle;
            ImageView mHeadviewStory;
            TextView mTvSupTitle;
            ExpandableLayout expandLinearLayout;
            LinearLayout mLlFriends;
            FrameLayout mFlAll;

            LinearLayout mLlPond;
            TextView mTvTip;


            SendToTitle1Holder(View itemView) {
                super(itemView);
                mLlPond = itemView.findViewById(R.id.ll_pond);
                mLlFriends = itemView.findViewById(R.id.ll_friends);
                mFlAll = itemView.findViewById(R.id.fl_all);
                expandLinearLayout = itemView.findViewById(R.id.expand);
                mTvSupTitle = itemView.findViewById(R.id.tv_sup_title);
                mHeadviewStory = itemView.findViewById(R.id.headview_story);
                mTvSubTitle = itemView.findViewById(R.id.tv_sub_title);
                mRbAll = itemView.findViewById(R.id.rb_all);
                mLlExpand = itemView.findViewById(R.id.ll_expand);
                mIvExpand = itemView.findViewById(R.id.iv_expand);
                mRbPond = itemView.findViewById(R.id.rb_pond);
                mRbFriend = itemView.findViewById(R.id.rb_friend);
                expandLinearLayout = itemView.findViewById(R.id.expand);
                mTvTip = itemView.findViewById(R.id.tv_tip);

                // Swap the arrow icon when the section fully collapses or expands
                expandLinearLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
                    @Override
                    public void onExpansionUpdate(float expansionFraction, int state) {
                        if (state == 0) {
                            mIvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, itemView.getContext().getResources().getDrawable(R.mipmap.icon_sup_profile_arrow), null);
                        } else if (state == 3) {
                            mIvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, itemView.getContext().getResources().getDrawable(R.mipmap.icon_sup_profile_arrow_up), null);
                        }
                        mIvExpand.setCompoundDrawablePadding(5);
                    }
                });

                // The arrow toggles isExpand together with the layout, so the state survives
                // rebinds and goes back to the host.
                mIvExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isExpand) {
                            expandLinearLayout.collapse();
                            isExpand = false;
                        } else {
                            expandLinearLayout.expand();
                            isExpand = true;
                        }
                    }
                });
                // Turning pond off sets friend_type 0 and turning it on sets 3; the button's
                // listener then reports the new state.
                mLlPond.setOnClickListener(view -> {
                    if (mRbPond.isChecked()) {
                        friend_type = 0;
                        mRbPond.setChecked(false);
                    } else {
                        friend_type = 3;
                        mRbPond.setChecked(true);
                    }
                });

                // Toggling friends also tells the host to turn its sub video on or off.
                mLlFriends.setOnClickListener(view -> {
                    if (mRbFriend.isChecked()) {
                        mRbFriend.setChecked(false);
                        if (sendToCallBack != null)
                            sendToCallBack.SubVideoOFF();
                    } else {
                        mRbFriend.setChecked(true);
                        if (sendToCallBack != null)
                            sendToCallBack.SubVideoON();
                    }
                });

                // The all option drives the other two. Turning it off clears all three and sets
                // friend_type 2, so the send uses the friend type with the picked ids; turning it
                // on checks all three and sets friend_type 0. The host's views are made
                // transparent or opaque to match.
                mFlAll.setOnClickListener(view -> {
                    if (mRbAll.isChecked()) {
                        friend_type = 2;
                        mRbPond.setChecked(false);
                        mRbFriend.setChecked(false);
                        mRbAll.setChecked(false);
                        if (sendToCallBack != null)
                            sendToCallBack.setAllViewTransparent();
                    } else {
                        friend_type = 0;
                        mRbPond.setChecked(true);
                        mRbFriend.setChecked(true);
                        mRbAll.setChecked(true);
                        if (sendToCallBack != null)
                            sendToCallBack.setAllViewUnTransparent();
                    }
                });

                mRbAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {

                    FLog.d("asdfjoiasdjfasodf", "mRbAll-isChecked=" + isChecked);
                    // The report goes first, so isCheckSup already holds the new value when the
                    // tip and strip change. Turning all on shows the chosen strip and the send
                    // image; turning it off hides the strip, and hides the image too when no user
                    // is picked.
                    onSupProfileCheckStatusListener.onAllCheckStatus(isChecked);
                    if (isChecked) {
                        isSelectAll = true;
                        if (!isCheckFriends && !isMultiVideo) {
                            if (isTikTok || isChallenge) {
                                setTipVisibility(true);
                                setChallengeAndStickersText();
                            } else
                                setTipVisibility(false);
                        } else {
                            setTipVisibility(false);
                        }

                        if (sendToCallBack != null) {
                            sendToCallBack.ExceptSubVideoON();
                        }
                        viewBtmsSendBinding.firstContainer.setVisibility(View.VISIBLE);
                        viewBtmsSendBinding.image.setVisibility(View.VISIBLE);
                    } else {
                        isSelectAll = false;
                        // Turning all off shows the tip, then picks its text: the stickers text
                        // for question, hashtag, mention, location, impression or message-me
                        // stickers, the challenge text for TikTok or challenge, and otherwise it
                        // hides the tip again.
                        setTipVisibility(true);
                        if (sendToCallBack != null) {
                            sendToCallBack.ExceptSubVideoOFF();
                        }
                        if (isQA || isHashTag || isMention || isLocation || isImpression || isMessageMe) {
                            setStickersText();
                        } else {
                            if (isTikTok || isChallenge) {
                                setChallengeAndStickersText();
                            } else
                                setTipVisibility(false);
                        }

                        viewBtmsSendBinding.firstContainer.setVisibility(View.GONE);
                        if (mSelectData.isEmpty())
                            viewBtmsSendBinding.image.setVisibility(View.GONE);
                    }
                });
                mRbPond.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    FLog.d("asdfjoiasdjfasodf", "mRbPond-isChecked=" + isChecked);
                    if (isChecked) {
                        // Checking pond forces all on, which fires the all listener too;
                        // unchecking pond leaves all alone.
                        mRbAll.setChecked(true);
                    }

                    onSupProfileCheckStatusListener.onPondCheckStatus(isChecked);
                });
                mRbFriend.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    FLog.d("asdfjoiasdjfasodf", "mRbFriend-isChecked=" + isChecked);
                    // Checking friends forces all on and hides the tip; unchecking it shows the
                    // challenge tip only for TikTok or challenge stickers.
                    if (isChecked) {
                        mRbAll.setChecked(true);
                        setTipVisibility(false);
                    } else {
                        if (isTikTok || isChallenge) {
                            setTipVisibility(true);
                            setChallengeAndStickersText();
                        } else
                            setTipVisibility(false);
                    }
                    onSupProfileCheckStatusListener.onFriendsCheckStatus(isChecked);
                });

            }

            /**
             * Turns the arrow half a turn about its centre in 100 ms: expanding goes from 180 to
             * 360 degrees, collapsing from 0 to 180. setFillAfter keeps the final angle once the
             * animation ends.
             */
            public void rotateArrow(ImageView arrowImg, boolean isExpand) {
                // 获取箭头的中心点坐标
                float centerX = arrowImg.getWidth() / 2f;
                float centerY = arrowImg.getHeight() / 2f;

                // 设置动画参数
                float fromDegrees = 180;
                float toDegrees;
                if (isExpand) {
                    toDegrees = 360;
                } else {
                    fromDegrees = 0;
                    toDegrees = 180;
                }
                RotateAnimation rotateAnimation = new RotateAnimation(
                        fromDegrees, toDegrees,
                        centerX, centerY);
                rotateAnimation.setDuration(100);
                rotateAnimation.setFillAfter(true);

                // 开始动画
                arrowImg.startAnimation(rotateAnimation);
            }

            public void setTipVisibility(boolean isShow) {
                mTvTip.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }

            public void setChallengeAndStickersText() {
                mTvTip.setText("Challenge and TikTok stickers can't be used now");
            }

            public void setStickersText() {
                mTvTip.setText("Stickers can't be used now");
            }
        }
    }

    /**
     * Reports a row's new checked state together with its user.
     */
    public interface SwitchCheckBox {
        void click(boolean checked, UserModel item);
    }

    /**
     * Implemented in initData, where each method copies one radio button's state into isCheckSup,
     * isCheckPond or isCheckFriends.
     */
    public interface OnSupProfileCheckStatusListener {
        void onAllCheckStatus(boolean isCheckSup);

        void onPondCheckStatus(boolean isCheckPond);

        void onFriendsCheckStatus(boolean isCheckFriends);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send: {
                // Question and impression stickers get a black back colour before any overlay is
                // drawn from frameAll.
                if (Sticker.getBean() != null) {
                    for (CustomerStickersBean.Param p : Sticker.getBean().getParam()) {
                        if (p.isQAView() || p.isImpressionView()) {
                            p.getBackView().setBackColor("#000000");
                        }
                    }
                }
                // Multi-video sends by id with no editing. Otherwise the sticker cover upload
                // starts first, and the rest goes on from newUploadImage once it has answered. Pen
                // or image edits go through mergeImage, which calls upLoadVideo when it finishes;
                // plain videos upload the source directly.
                if (isMultiVideo) {
                    sendToVlogUpload();
                } else {
                    try {
                        // The sticker path returns at once, and its upload waits on the cover job.
                        // A FileNotFoundException skips the sticker step and falls through to the
                        // pen/image or plain send.
                        if (isStickers) {
                            newUploadImage(sourceVideoPath);
                            return;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (isPen || isImage) {
                        try {
                            mergeImage(sourceVideoPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                            viewBtmsSendBinding.secondContainer.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.setVisibility(View.GONE);
                            viewBtmsSendBinding.animation.cancelAnimation();
                            viewBtmsSendBinding.animation.setProgress(0);
                            ToastUtil.showCustomToastError(getContext(), getContext().getResources().getString(R.string.text_ffmpeg_error));
                        }
                    } else {
                        upLoadVideo(sourceVideoPath);
                    }
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Entry point for a single video. It copies every editor value into fields and only then shows
     * the sheet, so onStart and initData see them. A null mSelectUserData keeps the earlier picks
     * instead of clearing them. The screen view is tracked first.
     */
    public void sendShow(@NonNull FragmentManager manager, @Nullable String tag, SendVideoStartPresenter sendVideoStartPresenter, String friendUserId, String mVideoPath, String sourceVideoPath, String mCoverImagePath, int finalVideoWidth, int finalVideoHeight, boolean isWyd, String mDuration, String channel, int topCameraHeight, String tagValue, boolean QAFlag, boolean isShowVoice, String correlationType, String correlationSubVideoOff, String superVideoId, boolean isPen, boolean isImage, boolean isStickers, boolean isQA, boolean isHashTag, boolean isMention, boolean isLocation, boolean isImpression, boolean isMessageMe, boolean isTikTok, boolean isChallenge, View frameAll, View frameImg, boolean isMultiVideo, List<UserModel> mSelectUserData, boolean isCheckSup, boolean isCheckPond, boolean isCheckFriends, boolean isExpand, int friend_type) {
        TrackEventUtil.getInstance().trackScreensByFirebase("SendTo_VideoEdit", this.getClass().getSimpleName());
        this.sendVideoStartPresenter = sendVideoStartPresenter;
        this.friendUserId = friendUserId;
        this.mVideoPath = mVideoPath;
        this.sourceVideoPath = sourceVideoPath;
        this.mCoverImagePath = mCoverImagePath;
        this.finalVideoWidth = finalVideoWidth;
        this.finalVideoHeight = finalVideoHeight;
        this.isWyd = isWyd;

        this.mDuration = mDuration;
        this.channel = channel;
        this.topCameraHeight = topCameraHeight;
        this.tagValue = tagValue;
        this.QAFlag = QAFlag;
        this.isShowVoice = isShowVoice;
        this.correlationType = correlationType;
        this.correlationSubVideoOff = correlationSubVideoOff;
        this.superVideoId = superVideoId;
        this.isPen = isPen;
        this.isImage = isImage;
        this.isStickers = isStickers;
        this.isQA = isQA;
        this.isHashTag = isHashTag;
        this.isMention = isMention;
        this.isLocation = isLocation;
        this.isImpression = isImpression;
        this.isMessageMe = isMessageMe;
        this.isTikTok = isTikTok;
        this.isChallenge = isChallenge;
        this.frameAll = frameAll;
        this.frameImg = frameImg;
        this.isMultiVideo = isMultiVideo;
        if (mSelectUserData != null) {
            this.mSelectData.clear();
            this.mSelectData.addAll(mSelectUserData);
        }
        this.isCheckSup = isCheckSup;
        this.isCheckPond = isCheckPond;
        this.isCheckFriends = isCheckFriends;
        this.isExpand = isExpand;
        this.friend_type = friend_type;
        show(manager, tag);

    }

    /**
     * Entry point for multi-video sends. It sets only the id, position and selection state, so
     * onClick sends through sendToVlogUpload; the other video fields keep whatever values they
     * already had.
     */
    public void sendShow(@NonNull FragmentManager manager, @Nullable String tag, boolean isMultiVideo, String proId, int adapterPosition, List<UserModel> mSelectUserData, boolean isCheckSup, boolean isCheckPond, boolean isCheckFriends, boolean isExpand, int friend_type) {
        this.isMultiVideo = isMultiVideo;
        this.proId = proId;
        this.adapterPosition = adapterPosition;
        if (mSelectUserData != null) {
            this.mSelectData.clear();
            this.mSelectData.addAll(mSelectUserData);
        }
        this.isCheckSup = isCheckSup;
        this.isCheckPond = isCheckPond;
        this.isCheckFriends = isCheckFriends;
        this.isExpand = isExpand;
        this.friend_type = friend_type;
        show(manager, tag);
    }

    /**
     * Rebinds both lists. selectAdapter is created in initData, so this must run after the dialog
     * has started.
     */
    public void setAdapter() {
        if (userListAdapter != null) {
            userListAdapter.notifyDataSetChanged();
        }
        selectAdapter.notifyDataSetChanged();
    }

}
