package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.HashTagBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.MentionBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PreViewTipBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.HashTagPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for editing and sending a recorded video. It handles doodle colours, text styles, hash
 * tags, mentions and visibility settings. It reads its inputs from the launching intent's extras.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding> implements View.OnClickListener,
        SendVideoStartContract.View,
        ViewClickHelper.Action1<View>,
        BackEditText.OnBackListener,
        HashTagContract.View,
        HashTagCheckCallBack,
        MentionContract.View,
        MentionCheckCallBack,
        View.OnTouchListener {

    private String sourceVideoPath;

    private int indexProgress;
    private int finalVideoWidth;
    private int finalVideoHeight;
    private int topCameraHeight;
    private boolean isFuture;
    /**
     * Filled from the "isHideAnonymous" extra.
     */
    private boolean QAFlag;
    private boolean isWyd;
    private String tagName;
    private String tagValue;
    private String tagTypeId;
    private String tagId;
    /**
     * Defaults to "ON". initData switches it to "OFF" for group, set, fake chat or isWyd launches.
     */
    private String correlationSubVideoOff = "ON";
    private String friendUserId;
    private String channel;

    @InjectPresenter
    HashTagPresenter hashTagPresenter;

    private String tempDrawStr;   //Make canvas string
    private int checkTxtStyle;    //Text style
    private HashTagBottomSheetDialog hashTagBottomSheetDialog;
    private MentionBottomSheetDialog mentionBottomSheetDialog;

    private void onTuyaColorChecked(RadioGroup group, int checkedId) {
        // Reads the group's checked id, not the checkedId argument. If nothing is checked (-1), no
        // case matches and nothing changes.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.tuya_color1:
                // Colour (R) 205 (G) 48 (B) 114
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_CD3072");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_01_seled_progress));
                mViewBinding.doodleMenu.colorIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_01));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#CD3072"));
                // Synchronize changes in brush size
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress + 1);
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color2:
                // Colour (R) 205 (G) 101 (B) 19
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_CD6513");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_02_seled_progress));
                mViewBinding.doodleMenu.colorIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_02));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#CD6513"));
                // Synchronize changes in brush size
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress + 1);
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color3:
                // R125 G80 B205
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_7D50CD");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_03_seled_progress));
                mViewBinding.doodleMenu.colorIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_03));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#7D50CD"));
                // Synchronize changes in brush size
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress + 1);
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color4:
                // R59 G205 B38
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_3BCD26");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_04_seled_progress));
                mViewBinding.doodleMenu.colorIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_04));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#3BCD26"));
                // Synchronize changes in brush size
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress + 1);
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color5:
                // R66 G26 B205
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_421ACD");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_05_seled_progress));
                mViewBinding.doodleMenu.colorIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_05));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#421ACD"));
                // Synchronize changes in brush size
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress + 1);
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color6:
                // R255 G255 B255
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_FFFFFF");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_06_seled_progress));
                mViewBinding.doodleMenu.colorIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_06));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#FFFFFF"));
                // Synchronize changes in brush size
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress + 1);
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress - 1);
                break;
            case R.id.tuya_color7:
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickDoodle_click_color_000000");
                mViewBinding.paintColorProgress.setBackground(getResources().getDrawable(R.drawable.background_paint_color_07_seled_progress));
                mViewBinding.doodleMenu.colorIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_tuya_07));
                mViewBinding.doodleView.setNewPaintColor(Color.parseColor("#000000"));
                // Synchronize changes in brush size
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress + 1);
                mViewBinding.doodleMenu.brushSizeSeekBar.setProgress(indexProgress - 1);
                break;
        }
    }

    private void onTextStyleChecked(RadioGroup group, int checkedId) {

        // Style codes: 1 wave, 0 semicircle, 2 round, 3 horizontal. The horizontal case leaves the
        // curved text view untouched.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio01:  // Wave
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickTheWaves");
                checkTxtStyle = 1;
                mViewBinding.textStyleMenu.curvedTextView.setText(tempDrawStr, 1);
                break;
            case R.id.radio02:  // Semi circle
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickSemicircle");
                checkTxtStyle = 0;
                mViewBinding.textStyleMenu.curvedTextView.setText(tempDrawStr, 0);
                break;
            case R.id.radio03:  // Round
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickRound");
                checkTxtStyle = 2;
                mViewBinding.textStyleMenu.curvedTextView.setText(tempDrawStr, 2);
                break;
            case R.id.radio04:  // Horizontal row
                MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAa_clickTransverse");
                checkTxtStyle = 3;
                break;
        }
        // Runs for every outcome, including when no style case matched.
        createPreviewBitmap(tempDrawStr);
    }

    private void onAnonymousImpressionClick() {
        addImpressionToWindow();
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_preview_clickAnonymousImpression");
    }

    private String mDuration;
    private String mVideoPath; // Path of video that can be uploaded
    private String mCoverImagePath; // Thumbnail address

    // Marks the video file and its cover image for deletion on exit
    public void deleteVideo() {
        // Without a video path the cover image is also left alone, even if mCoverImagePath is set.
        if (mVideoPath == null) {
            return;
        }
        File file = new File(mVideoPath);
        if (file.exists()) {
            // deleteOnExit only schedules removal for when the VM shuts down normally. Nothing is
            // deleted during this call.
            file.deleteOnExit();
        }
        if (!TextUtils.isEmpty(mCoverImagePath)) {
            file = new File(mCoverImagePath);
            if (file.exists()) {
                file.deleteOnExit();
            }
        }
    }


    /**
     * Created empty with the activity. initData fills it from AccountManager before it is shown.
     */
    private PreViewTipBean preViewTipBean = new PreViewTipBean();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture detector sees every touch before any child view. The super result is still
        // returned, so normal dispatch is unaffected.
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Posts a result event with code 2256 on every finish path, including back presses, before
        // the activity closes.
        EventBus.getDefault().post(new ResultWrapper<>(2256));
        super.finish();
    }

    private GestureDetector mGestureDetector;

    @Override
    public void checkMentionsToWindow(List<UserModel> selectData) {
        renderTextView(selectData, 0);
    }

    @Override
    public void checkTagToWindow(String tagTypeId, String tagId, String tagName, String tagValue, String correlationId) {
        this.tagTypeId = tagTypeId;
        this.tagId = tagId;
        this.tagName = tagName;
        this.tagValue = tagValue;
        // With an empty tag name the fields are still overwritten, but the dialog stays open.
        if (!TextUtils.isEmpty(tagName)) {
            if (hashTagBottomSheetDialog != null) {
                hashTagBottomSheetDialog.dismiss();
            }
            // Posting lets onHashTagClick run after the dismiss call returns, not in the middle of
            // this callback.
            mViewBinding.hashTagLayout.post(this::onHashTagClick);
        }
    }

    @Override
    public void checkTitle(String title) {
        hashTagPresenter.getTagTypeSelectList(title, true);
    }

    @Override
    public boolean hasWindowFocus() {
        return super.hasWindowFocus();

    }

    @Override
    public void getTagTypeSelectListSuccess(TagTypeSelectModel.Result result, boolean hasCreate, boolean hasMore) {
        // Results that arrive while no dialog exists are dropped.
        if (hashTagBottomSheetDialog != null) {
            hashTagBottomSheetDialog.setData(result, hasCreate, hasMore);
        }
    }

    @Override
    public void getFriendMsgUserListSuccess(FriendUserMsgModel.Result result, boolean hasMore) {
        // Same as above: mention results are dropped when the dialog is null.
        if (mentionBottomSheetDialog != null) {
            mentionBottomSheetDialog.setData(result, hasMore);
        }
    }

    @Override
    public void hideMentionKeyboard() {
        hideKeyboard();
    }

    @Override
    protected void initData() {


        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras. getExtras() returns null otherwise, and this
        // line throws.
        isWyd = bundle.getBoolean("isWyd", false);
        friendUserId = bundle.getString("friendUserId");
        tagValue = bundle.getString("newTagValue");
        finalVideoWidth = bundle.getInt("finalVideoWidth", 0);
        finalVideoHeight = bundle.getInt("finalVideoHeight", 0);
        tagName = bundle.getString("newTagName");
        // Both fields start with the same path. mVideoPath is what deleteVideo and the player use,
        // and it stays null if "path" is absent.
        sourceVideoPath = mVideoPath = bundle.getString("path");

        mCoverImagePath = bundle.getString("coverpath");
        channel = bundle.getString("channel");
        isFuture = bundle.getBoolean("isFuture", false);
        QAFlag = bundle.getBoolean("isHideAnonymous", false);

        preViewTipBean.setSocial(AccountManager.getSocial(getContext()));
        preViewTipBean.setVideoUserEName(AccountManager.getEname(getContext()));
        preViewTipBean.setHeadImgUrl(AccountManager.getHeadImgUrl(getContext()));
        mViewBinding.previewTipLayout.setPreviewTip(preViewTipBean);
        // A missing "duration" extra reads as 0L, so the string becomes "0".
        mDuration = "" + bundle.getLong("duration");

        // Size the top camera area relative to the screen height
        if ("groupInvitee2Channel".equals(channel)) {
            ViewGroup.LayoutParams params = mViewBinding.topCameraView.getLayoutParams();
            // Multiplying before dividing keeps integer precision. A 2688 px screen gives 564 px;
            // a 2400 px screen gives 2400 * 564 / 2688 = 503 after truncation.
            params.height = SampleApplication.getInstance().getScreenHeight() * 564 / 2688;
            // Kept equal to the layout height set just above.
            topCameraHeight = SampleApplication.getInstance().getScreenHeight() * 564 / 2688;
            mViewBinding.topCameraView.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = mViewBinding.topPreviewView.getLayoutParams();
            // Same scaling with 864: 2688 px gives 864 px, and 2400 px gives 771 px.
            params1.height = SampleApplication.getInstance().getScreenHeight() * 864 / 2688;
            mViewBinding.topPreviewView.setLayoutParams(params1);
            mViewBinding.topCameraView.setVisibility(View.VISIBLE);
            mViewBinding.topPreviewView.setVisibility(View.VISIBLE);
        }

        // Group and fake chat channels display no related videos
        if (!TextUtils.isEmpty(channel)
                && ("groupInviteeChannel".equals(channel)
                || "groupInvitee2Channel".equals(channel)
                || "setChannel".equals(channel)
                || channel.contains("fakeChatChannel"))) {
            // The isEmpty check guards the contains call against a null channel. The fake chat
            // test matches any channel holding that substring.
            correlationSubVideoOff = "OFF";
        } else {
            mViewBinding.settingMenu.relatedTitle.setVisibility(View.VISIBLE);
            mViewBinding.settingMenu.relatedIcon.setVisibility(View.VISIBLE);
            mViewBinding.settingMenu.relatedSwitch.setVisibility(View.VISIBLE);
            mViewBinding.settingMenu.relatedDivider.setVisibility(View.VISIBLE);
        }


        //Hidden content
        if (isWyd) {
            mViewBinding.settingMenu.visibilityMenu.publicIcon.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.friendsIcon.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.privateIcon.setVisibility(View.GONE);

            mViewBinding.settingMenu.visibilityMenu.publicText.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.friendsText.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.privateText.setVisibility(View.GONE);

            mViewBinding.settingMenu.relatedSwitch.setVisibility(View.GONE);
            mViewBinding.settingMenu.visibilityMenu.visibilityDivider.setVisibility(View.GONE);
            // This overrides the channel result, so related videos end up "OFF" whatever the
            // channel. The switch is hidden even if the branch above showed it.
            correlationSubVideoOff = "OFF";
        }
        if (TextUtils.isEmpty(channel)) {

            mViewBinding.settingMenu.visibilityMenu.channelOption.setVisibility(View.VISIBLE);
        } else {

            // INVISIBLE keeps the option's space in the layout, unlike GONE.
            mViewBinding.settingMenu.visibilityMenu.channelOption.setVisibility(View.INVISIBLE);
        }



        if (!TextUtils.isEmpty(tagName)) {
            // Posting defers the tag selection until after initData returns and the view's queue
            // runs it.
            mViewBinding.hashTagLayout.post(this::onHashTagSelected);
        }


        mViewBinding.anonymousMenu.anonymousTitle.setVisibility(View.GONE);
        // INVISIBLE keeps the tip's space, while the title is removed with GONE.
        mViewBinding.anonymousMenu.anonymousTip.setVisibility(View.INVISIBLE);
        if (QAFlag) {
            // Deferred the same way, and run only when the "isHideAnonymous" extra is true.
            mViewBinding.anonymousMenu.anonymousButton.post(this::onQAClick);
        }

        // The player is released before the new path is set and playback starts.
        mViewBinding.videoView.release();
        mViewBinding.videoView.setUrl(mVideoPath);
        mViewBinding.videoView.start();
    }

}
