/*
 * Edits one auto-reply text, identified by the "id" extra, for mType 0 to 2, each with its own
 * title icon. Every edit is mirrored into the textTitle preview. Saving sends the text through the
 * presenter. On success the preview is drawn to a bitmap, written to a sticker file and uploaded
 * with Amplify Storage. The upload result then goes back through the presenter as a URL in the
 * same type's slot. Layout changes move the bottom panel when the keyboard opens or closes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SocialMediaFragmentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AutoReplyEditContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AutoReplyEditPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.statusBar.StatusBarTool;
import com.nortenia.util.util.BitmapUtils;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @function Profile 输入的新格子
 */
public class ViewerToolkitSettingActivity extends BaseDBActivity<SocialMediaFragmentBinding> implements
        AutoReplyEditContract.View,
        View.OnLayoutChangeListener, ViewClickHelper.Action1<View> {

    /**
     * mContent is first the intent's text and is then overwritten with the trimmed current input
     * on each edit, so saves send what is typed now; id names the record for the presenter calls.
     */
    private String mContent, id;
    private int mType;
    /**
     * Marked for injection; nothing in this class assigns it.
     */
    @InjectPresenter
    private AutoReplyEditPresenter presenter;
    /**
     * Sticker file handed from awsUploadSticker to the upload and to its success callback.
     */
    File exampleFile = null;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_viewer_toolkit_set;
    }

    @Override
    protected void initView() {
        ViewClickHelper.setOnClickListeners(this, mViewBinding.layoutRelative, mViewBinding.imageLeft,
                mViewBinding.imageCenter, mViewBinding.imageBottom);
        mViewBinding.editText.setFocusable(true);
        mViewBinding.editText.setFocusableInTouchMode(true);
        mViewBinding.editText.requestFocus();
        // Caps input at 40 characters, so the preview that becomes the sticker never shows more.
        mViewBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mViewBinding.layoutBottom.getLayoutParams());
        // The top margin adds the status bar height to a quarter of the screen, for example 500 +
        // 60 = 560 px on a 2000 px screen.
        layoutParams.setMargins(0, screenHeight / 4 + StatusBarTool.getStatusBarHeight(this), 0, 0);
        mViewBinding.layoutBottom.setLayoutParams(layoutParams);

        InputMethodUtils.showInputMethod(mViewBinding.editText);

        TextChangedListener.StringWatcher(mViewBinding.editText);
        mViewBinding.editText.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                watchEditText();
            }
        });

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mContent = intent.getStringExtra("content");
        id = intent.getStringExtra("id");
        mType = intent.getIntExtra("mType", 0);
        // Setting the text fires watchEditText, which fills the preview and the button states
        // before any user edit.
        if (!TextUtils.isEmpty(mContent)) {
            mViewBinding.editText.setText(mContent);
            mViewBinding.editText.setSelection(mViewBinding.editText.getText().toString().trim().length());
        }

        if (mType == 0) {
            mViewBinding.imageRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vt_title_01));
        } else if (mType == 1) {
            mViewBinding.imageRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vt_title_02));
        } else if (mType == 2) {
            mViewBinding.imageRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vt_title_03));
        } else if (mType == 3) {
            mViewBinding.imageRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_vt_title_04));
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void saveToolkitTxtSuccess() {
        try {
            // The file name joins the current time in milliseconds and the user id, so each save
            // writes a new file instead of replacing the last one.
            String path = RomUtils.getSDPath(this) + "/frog/sticker";
            String fineName = "AND_STICKER_" + System.currentTimeMillis() + "_" + AccountManager.getUserId(this) + ".fpng";
            // Renders textTitle, the live preview filled by watchEditText, so the image shows the
            // text that was just saved.
            Bitmap saveBitmap = BitmapUtils.getCacheBitmapFromView(mViewBinding.textTitle);
            Bitmap vtBitmap = BitmapUtils.getBitmapByBg(saveBitmap, 0, 603, 201);
            BitmapUtils.saveFile(vtBitmap, fineName, path);

            awsUploadSticker(path + "/" + fineName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        MobclickAgent.onEvent(this, "frog_click_saveToolkit_btn");
        stopLoading();
        finish();
    }

    private void awsUploadSticker(String path) {
        GALogger.d("MyAmplifyApp", "Upload path=" + path);
        try {
            exampleFile = new File(path);
        } catch (Exception error) {
            GALogger.d("MyAmplifyApp", "Upload failed" + error);
        }

        // Posted to a Handler on the current thread's looper, so the upload starts after this call
        // returns, which comes after finish() was requested.
        new Handler().post(this::uploadStickerFile);
    }

    private void uploadStickerFile() {
        // The storage key is "frog/sticker/" plus the file name; the success callback rebuilds the
        // same name from exampleFile.
        Amplify.Storage.uploadFile(
                "frog/sticker/" + exampleFile.getName(),
                exampleFile,
                storageUploadFileResult -> onUploadSuccess(storageUploadFileResult),
                storageFailure -> GALogger.e("MyAmplifyApp", "Upload failed" + storageFailure)
        );
    }

    private void onUploadSuccess(StorageUploadFileResult result) {
        // The URL is made from a fixed prefix and the local file name; result.getKey() is only
        // logged.
        String uploadUrl = "https://cdn.example/public/frog/sticker/" + exampleFile.getName();
        GALogger.d("MyAmplifyApp", "Successfully uploaded: " + result.getKey());
        // Same slot mapping as the text save: type 0 fills the sixth argument, type 1 the third
        // and type 2 the fourth. No other type sends a URL.
        if(mType == 0){
            presenter.saveToolkitTxtUrl(id, "faceTxt", null, null, null, uploadUrl);
        }
        else if(mType == 1){
            presenter.saveToolkitTxtUrl(id, "faceTxt", uploadUrl, null, null, null);
        }
        else if(mType == 2){
            presenter.saveToolkitTxtUrl(id, "faceTxt", null, uploadUrl, null, null);
        }
    }

    @Override
    public void saveToolkitTxtError() {
        stopLoading();
    }

    @Override
    public void delToolkitTxtSuccess() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // bottom is the new bottom and oldBottom the old one. Zero values on the first layout are skipped. A
        // bottom shrinking by more than keyHeight means the keyboard opened; growing by that much
        // means it closed.
        if (oldBottom != 0 && bottom != 0) {
            // For example, if keyHeight were 600, a bottom going from 1800 to 1000 drops by 800
            // and counts as the keyboard opening. A change of 600 or less moves nothing.
            if (oldBottom - bottom > keyHeight) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mViewBinding.layoutBottom.getLayoutParams());
                layoutParams.setMargins(0, screenHeight / 4 + StatusBarTool.getStatusBarHeight(this), 0, 0);
                mViewBinding.layoutBottom.setLayoutParams(layoutParams);
                mViewBinding.editText.setCursorVisible(true);
            } else if (bottom - oldBottom > keyHeight) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mViewBinding.layoutBottom.getLayoutParams());
                layoutParams.setMargins(0, (screenHeight - 200) / 2, 0, 0);
                mViewBinding.layoutBottom.setLayoutParams(layoutParams);

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.img_login_dis:
                // The field name depends on the type: likeTxt, giftTxt or friendTxt; type 3 sends
                // nothing.
                if (mType == 0) {
                    presenter.delToolkitTxt(id, "likeTxt");
                } else if (mType == 1) {
                    presenter.delToolkitTxt(id, "giftTxt");
                } else if (mType == 2) {
                    presenter.delToolkitTxt(id, "friendTxt");
                }
                break;
            case R.id.img_login_go:
                if (mType == 0) {
                    // Each type puts the current trimmed text in its own argument slot, all under
                    // "faceTxt". An unknown type leaves the switch before the tracking and the
                    // loading state.
                    presenter.saveToolkitTxt(id, "faceTxt", null, null, null, mContent);
                } else if (mType == 1) {
                    presenter.saveToolkitTxt(id, "faceTxt", mContent, null, null, null);
                } else if (mType == 2) {
                    presenter.saveToolkitTxt(id, "faceTxt", null, mContent, null, null);
                } else {
                    break;
                }
                TrackEventUtil.getInstance().trackEventByAdjust("rpslsj");
                TrackEventUtil.getInstance().trackEventByFirebase("Profile_Copylink_Success");
                Map<String, Object> map = new HashMap<>();
                map.put("eventValue", "Profile_Copylink_Success");
                TrackEventUtil.getInstance().trackEventByAppsFlyer("Profile_Copylink_Success", map);
                // Shows the loading row and disables imageCenter until stopLoading runs on save
                // success or error.
                mViewBinding.lottieView.playAnimation();
                mViewBinding.imageCenter.setVisibility(View.GONE);
                mViewBinding.layoutTop.setVisibility(View.VISIBLE);
                mViewBinding.imageCenter.setEnabled(false);
                mViewBinding.imageLeft.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_mobile:
                // Clearing the text fires watchEditText, which hides the clear button and empties
                // the preview.
                mViewBinding.editText.setText("");
                break;
            default:
                break;
        }
    }

    private void watchEditText() {
        // Trimmed text updates the preview, the value a save sends and, through textTitle, the
        // sticker image.
        mContent = mViewBinding.editText.getText().toString().trim();
        mViewBinding.textTitle.setText(mContent);
        mViewBinding.imageBottom.setVisibility(mContent.length() == 0 ? View.GONE : View.VISIBLE);

        // With empty text, imageCenter stops taking clicks and is swapped for imageLeft, so empty
        // text cannot be saved from it.
        if (TextUtils.isEmpty(mContent)) {
            mViewBinding.imageCenter.setClickable(false);
            mViewBinding.imageLeft.setVisibility(View.VISIBLE);
            mViewBinding.imageCenter.setVisibility(View.GONE);
        } else {
            mViewBinding.imageCenter.setClickable(true);
            mViewBinding.imageLeft.setVisibility(View.GONE);
            mViewBinding.imageCenter.setVisibility(View.VISIBLE);
        }

        // Any edit hides the loading row.
        mViewBinding.layoutTop.setVisibility(View.GONE);
    }


    /**
     * Brings imageCenter back and re-enables it, hides the loading row and resets the animation to
     * frame 0.
     */
    private void stopLoading() {
        mViewBinding.imageCenter.setVisibility(View.VISIBLE);
        mViewBinding.layoutTop.setVisibility(View.GONE);
        mViewBinding.lottieView.cancelAnimation();
        mViewBinding.lottieView.setProgress(0f);
        mViewBinding.imageCenter.setEnabled(true);
    }

    /**
     * Plays the slide-in transition right after starting; the type passed here selects the title
     * icon, the save slot and the delete field.
     */
    public static void startThis(Activity activity, String id, String content, int type) {
        Intent intent = new Intent(activity, ViewerToolkitSettingActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("id", id);
        intent.putExtra("mType", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in, R.anim.activity_come_slide_out);
    }

    @Override
    public void finish() {
        super.finish();

        // Runs on every close, including after save and delete, so the exit slide always matches
        // the entry.
        overridePendingTransition(R.anim.activity_go_slide_in, R.anim.activity_go_slide_out);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports a separate screen name for each of types 0 to 2; other types are not tracked.
        if (mType == 0) {
            TrackEventUtil.getInstance().trackScreensByFirebase("Type_UserHome_Edit_Autoreply_LikeMe",
                    getClass().getSimpleName());
        } else if (mType == 1) {
            TrackEventUtil.getInstance().trackScreensByFirebase("Type_UserHome_Edit_Autoreply_GetAttitudes",
                    getClass().getSimpleName());
        } else if (mType == 2) {
            TrackEventUtil.getInstance().trackScreensByFirebase("Type_UserHome_Edit_Autoreply_AddMe",
                    getClass().getSimpleName());
        }
    }
}
