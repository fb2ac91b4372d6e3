/*
 * Shows a full-width popup anchored to the bottom of the screen for a self-introduction video,
 * with play, re-record and cancel buttons. The constructor builds the whole dialog at once, so
 * show and dismiss only toggle it. Play packs the video URL and cover image into a VideoModel and
 * opens the player. Re-record opens the recording screen. Both actions dismiss the popup after
 * starting the next screen. The context must be an Activity for sizing, and a BaseActivity for the
 * two actions.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RecordSelfIntroActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.VideoPlayActivity;
import com.nortenia.util.util.bean.VideoModel;

public class IntroSelfVideoClickDialog implements View.OnClickListener {

    private  final Context mContext;
    private final String vclImg;
    private final String vclUrl;
    private Dialog dialog;
    public static final int PHOTOREQUESTCODE = 19;

    private Button play, reRecord, cancel;

    public IntroSelfVideoClickDialog(Context context, String vclImg, String vclUrl) {
        this.mContext = context;
        this.vclImg = vclImg;
        this.vclUrl = vclUrl;
        initDialog(context);
    }

    /**
     * Each button's listener is set here once, so later clicks reach onClick below without any
     * further setup.
     */
    private void initDialog(Context context) {
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);

        dialog.setCancelable(false);// Setting UP Not to Dismiss By Clicking on Back Button
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.intro_self_video_click_dialog, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsets the window down by the full display height, which pushes it to the bottom edge.
        // The cast means a non-Activity context throws a ClassCastException while the dialog is
        // being built.
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();

        // set width,height
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited position and size to the dialog's window. Without this call the
        // changes to wl would not take effect.
        dialog.onWindowAttributesChanged(wl);
        // Touching outside dismisses this dialog
        dialog.setCanceledOnTouchOutside(true);
        play = (Button) dialog.findViewById(R.id.play);
        // With a null or empty URL, the play button is hidden and only re-record and cancel
        // remain.
        if (TextUtils.isEmpty(vclUrl)){
            play.setVisibility(View.GONE);
        }
        reRecord = (Button) dialog.findViewById(R.id.reRecord);
        cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        play.setOnClickListener(this);
        reRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three buttons share this listener, so the view id decides the action. Any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.cancel: {
                dismiss();
                break;
            }
            case R.id.play: {
                // 跳转到播放界面
                videoStatusPlayTracePoint();
                break;
            }
            case R.id.reRecord:
                videoStatusRecordTracePoint();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the stored URL and cover image unchanged, then dismisses, so the popup does not stay
     * behind the player.
     */
    private void videoStatusPlayTracePoint() {
        VideoModel videoModel = new VideoModel();
        videoModel.setVideoUrl(vclUrl);
        videoModel.setVideoImg(vclImg);
        VideoPlayActivity.startThis((BaseActivity) mContext, videoModel);
        dismiss();
    }

    private void videoStatusRecordTracePoint() {
        // 重新录制
        RecordSelfIntroActivity.startThis((BaseActivity) mContext, "setChannel");
        dismiss();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
