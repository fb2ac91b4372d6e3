/*
 * Shows a fixed-width, animated popup with two ways to invite friends: an SMS invite and a sticker
 * share to Snapchat. onCreateView builds the view and looks up the two buttons. setUiBeforShow,
 * which the base dialog calls afterwards, then attaches the click handlers, so it relies on those
 * button fields already being set. Each action, and a tap anywhere on the root view, ends by
 * dismissing the dialog.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.GASMSUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.VCFileUtil;
import com.snapchat.kit.sdk.SnapCreative;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CustomBestFriendNullDialog extends BaseDialog<CustomBestFriendNullDialog> {

    private final Context context;
    private View inflate;

    private ImageView mIvVia, mIvSnapchat;

    private static final String STICKER_NAME = "sticker_";

    public CustomBestFriendNullDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // The dialog is 90% of the screen width. It bounces in from the top and slides out at the
        // bottom.
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());

        inflate = View.inflate(context, R.layout.dialog_best_friend_add_null, null);


        // Rounded background with a 45dp corner radius, converted to pixels for the current screen
        // density.
        inflate.setBackgroundDrawable(
                CornerUtils.cornerDrawable(Color.parseColor("#141414"), dp2px(45)));

        mIvVia = inflate.findViewById(R.id.btn_friend_via);
        mIvSnapchat = inflate.findViewById(R.id.btn_friend_snapchat);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {


        mIvVia.setOnClickListener(v -> sendInviteSms(v));
        mIvSnapchat.setOnClickListener(v -> shareStickerToSnapchat(v));
        // The root view also closes the dialog, so a tap on the popup outside the two buttons
        // dismisses it.
        inflate.setOnClickListener(v -> closeDialog(v));


    }


    private void sendInviteSms(View view) {
        // The recipient is left empty. With no invite link stored, the body is the plain message
        // string. Otherwise it is the title string with the link appended directly, with no
        // separator: title T and link L give "TL".
        GASMSUtil.getInstance().sendSms("", TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(getContext())) ? getContext().getResources().getString(R.string.text_msg_body) : getContext().getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(getContext()), getContext());
        dismiss();

    }

    private void shareStickerToSnapchat(View view) {
        // A new cache file is made for each tap. Its name is "sticker_" followed by the current
        // time in milliseconds, so taps never share a file.
        File file = new File(getContext().getCacheDir(), STICKER_NAME + System.currentTimeMillis());

        // Copies the bundled sticker asset into that file so the Snapchat kit can read it from a
        // path. A failed copy only shows an error toast on the current activity.
        try (InputStream in = getContext().getAssets().open("sticker3.png")) {
            VCFileUtil.copyFile(in, file);
        } catch (IOException ex) {
            ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), "Failed to copy sticker asset");
        }
        // Records the share tap as an analytics event, then hands the file and the user's link URL
        // to the Snapchat send helper.
        MobclickAgent.onEvent(getContext(), "umeng_frog_best_clickShareSnap");
        VCFileUtil.sendStickerToSnapChat(SnapCreative.getApi(getContext()), SnapCreative.getMediaFactory(getContext()), file, AccountManager.getUserLinkUrl(getContext()));

        dismiss();


    }

    private void closeDialog(View view) {
        dismiss();
    }
}
