/*
 * Shows a dialog card with a user's avatar, id and name, with an enter animation and an exit
 * animation set in onCreateView. onCreateView must run first because it finds every view that
 * setUiBeforShow and dismiss later use. setUiBeforShow fills the card, reveals the share button
 * 300 ms later with a translate animation, and on tap draws the icon view into a bitmap for the
 * SaveItemClick listener set through saveItemClickListener. Tapping the root dismisses the dialog,
 * which hides the button again and logs an exit event.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import com.flyco.animation.SlideExit.SlideTopExit;

public class CustomDialogShare extends BaseDialog<CustomDialogShare> {
    private View constrainRoot;
    private View imgBtn;
    private final Context context;
    private String frogId;
    private String eName;
    private View imgIcon;
    private RoundedImageView imgHead;
    private TextView tvFrogId;
    private TextView tvName;
    private String headImgUrl;
    public SaveItemClick itemClick;
    private View inflate;

    public CustomDialogShare(Context context, String frogId, String headImgUrl, String eName) {
        super(context);
        this.context = context;
        this.frogId = frogId;
        this.headImgUrl = headImgUrl;
        this.eName = eName;
    }

    /**
     * imgBtn is only assigned in onCreateView, so dismiss depends on the view having been created;
     * hiding the button lets the delayed reveal run again on the next show.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        imgBtn.setVisibility(View.GONE);
        MobclickAgent.onEvent(getContext(), "umeng_frog_personal_share_clickExit");
    }

    @Override
    public View onCreateView() {
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideTopExit());

        inflate = View.inflate(context, R.layout.dialog_share, null);
        constrainRoot = inflate.findViewById(R.id.constrain_root);
        imgIcon = inflate.findViewById(R.id.img_icon);
        imgHead = inflate.findViewById(R.id.round_img_head);
        tvFrogId = inflate.findViewById(R.id.tv_frog_id);
        tvName = inflate.findViewById(R.id.tv_cn_name);
        imgBtn = inflate.findViewById(R.id.img_btn);
        return inflate;
    }

    /**
     * Returns this so the listener can be chained between the constructor and show().
     */
    public CustomDialogShare saveItemClickListener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {

        GlideImageLoader instance = GlideImageLoader.getInstance();
        instance.setTarget(imgHead);
        instance.loadImageWithPlaceholder(headImgUrl, R.mipmap.icon_head_default_f);
        tvFrogId.setText(frogId);
        tvName.setText(eName);

        constrainRoot.setOnClickListener(view -> onRootClick(view));

        // The button starts hidden and playShowAnimation makes it visible, so it slides in 300 ms
        // after the card is filled.
        imgBtn.postDelayed(() -> playShowAnimation(), 300);

        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "umeng_frog_personal_share_clickShare");
                // Render the share card into a bitmap and hand it to the listener
                Bitmap bitmap = Bitmap.createBitmap(imgIcon.getWidth(), imgIcon.getHeight(), Bitmap.Config.ARGB_8888);
                if (bitmap == null) {
                    return;
                }
                Canvas canvas = new Canvas(bitmap);
                imgIcon.draw(canvas);
                // The listener is optional; without one the bitmap is drawn but not delivered
                // anywhere.
                if (itemClick != null) {
                    itemClick.click(bitmap);
                }
            }
        });
    }

    /**
     * Any tap on the card's root closes the dialog through the overridden dismiss, so the exit
     * event is logged there.
     */
    private void onRootClick(View view) {
        dismiss();
    }

    private void playShowAnimation() {
        imgBtn.setVisibility(View.VISIBLE);
        AnimationUtils.translate(imgBtn, 600);
    }


    /**
     * Receives the rendered share card as an ARGB_8888 bitmap.
     */
    public interface SaveItemClick {
        void click(Bitmap bitmap);
    }
}
