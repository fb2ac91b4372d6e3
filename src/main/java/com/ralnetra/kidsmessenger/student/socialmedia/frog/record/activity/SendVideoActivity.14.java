package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.presenter.SendVideoStartPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.SendToBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Preview screen that collects the recording's state and hands it to the send dialog when the user
 * swipes up.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>, BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionContract.View, MentionCheckCallBack, View.OnTouchListener {
    private String mVideoPath;
    private int finalVideoWidth;
    private int finalVideoHeight;

    @InjectPresenter
    SendVideoStartPresenter sendVideoStartPresenter;

    private String sourceVideoPath;
    private String mCoverImagePath;
    private String friendUserId;
    private boolean isWyd;
    private String mDuration;
    private String channel;
    private int topCameraHeight;
    private String tagValue;
    private boolean QAFlag;
    public boolean isTriggerSticker;
    public boolean isTriggerOnFling;
    private boolean isChallenge;
    private String correlationType = "SUPER";
    private String correlationSubVideoOff = "ON";
    private boolean isShowVoice = true;
    private String superVideoId;
    private boolean isQA;
    private boolean isHashTag;
    private boolean isLocation;
    private boolean isImpression;
    private boolean isMessageMe;
    private boolean isTikTok;
    private boolean isExpand;
    private boolean isEditingSticker;
    private SendToBottomSheetDialog sendToBottomSheetDialog = new SendToBottomSheetDialog();
    private List<UserModel> selectData = new ArrayList<>();
    private boolean isCheckAll = true;
    private boolean isCheckPond = true;
    private boolean isCheckFriends = true;
    private int friend_type = 3;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_video_send_pre;
    }

    @Override
    public void sendVideoStartSuccess() {

    }

    @Override
    public void sendVideoStartError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Mention stickers placed on the video. Any entry here makes the fling handler report moved
     * content to the dialog.
     */
    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();


    // Opens the send dialog when the user swipes up on the preview.
    private class CustomGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true here keeps the gesture going. Without it the detector stops before
            // the later moves, and onFling never fires.
            FLog.d("asdfaisdjoifjasd", "e.getPointerCount()=" + e.getPointerCount());
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onShowPress");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onSingleTapUp");
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            FLog.d("asdfaisdjoifjasd", "onScroll");
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            FLog.d("asdfaisdjoifjasd", "e1.getY()=" + e1.getY() + " e2.getY()=" + e2.getY() + " isTriggerSticker=" + isTriggerSticker);
            // Only INVISIBLE blocks the dialog. A GONE overlay still counts as present.
            boolean v4Has = true;
            if (mViewBinding.touchViewBinding.overlayView.getVisibility() == View.INVISIBLE) {
                v4Has = false;
            }
            // Only an upward swipe of more than 50px opens the dialog
            if (e1.getY() - e2.getY() > 50) {
                // Screen Y grows downward, so a swipe from y=600 to y=540 gives 60 and passes,
                // while exactly 50 does not. The dialog also stays closed while a sticker is
                // active or being edited, when a channel is set, or in the isWyd flow.
                if (!isTriggerSticker && !isEditingSticker && v4Has && TextUtils.isEmpty(channel) && !isWyd
                        && sendToBottomSheetDialog != null) {
                    // Set before showing so that repeated flings cannot open a second dialog. Once
                    // set, later qualifying flings return false until something clears the flag.
                    if (isTriggerOnFling) return false;
                    isTriggerOnFling = true;

                    // Read at fling time so the dialog sees the current layers: mentions, drawn
                    // paths, touch-view children and sticker children.
                    boolean moveFlg = coordinateUserMentionList.size() != 0;
                    boolean tuyaFlg = mViewBinding.tuyaView.getPathSum() != 0;
                    boolean stickerFlg = mViewBinding.frameTouchView.getChildCount() != 0;
                    boolean finalFlg = mViewBinding.frameTouchStickers.getChildCount() != 0;


                    sendToBottomSheetDialog.sendShow(getSupportFragmentManager(), "SendToBottomSheetDialog",
                            sendVideoStartPresenter, friendUserId, mVideoPath, sourceVideoPath, mCoverImagePath,
                            finalVideoWidth, finalVideoHeight, isWyd, mDuration, channel, topCameraHeight, tagValue,
                            QAFlag, isShowVoice, correlationType, correlationSubVideoOff, superVideoId, tuyaFlg, stickerFlg,
                            finalFlg, isQA, isHashTag, moveFlg, isLocation, isImpression, isMessageMe, isTikTok, isChallenge,
                            mViewBinding.frameAll, mViewBinding.frameImg, false,
                            selectData, isCheckAll, isCheckPond, isCheckFriends, isExpand, friend_type);

                }
            }
            // Every fling that reaches this point is reported as consumed, whether or not the
            // dialog opened.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onSingleTapConfirmed");
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onDoubleTap");
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            FLog.d("asdfaisdjoifjasd", "onDoubleTapEvent");
            return false;
        }
    }
}
