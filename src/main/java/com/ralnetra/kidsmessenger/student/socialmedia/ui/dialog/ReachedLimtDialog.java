/*
 * Shows a centered popup that bounces in from the top and slides out at the bottom. dailogType
 * picks its layout and text. The OK button calls SaveItemClick for every type. Types 10, 12 and 13
 * also wire a cancel button to CanCelClick. Both handlers dismiss the popup afterwards. The
 * callbacks receive Id and removeView, private fields this class never assigns, so both arrive as
 * null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.CenterAlignImageSpan;

public class ReachedLimtDialog extends BaseDialog<ReachedLimtDialog> {
    public SaveItemClick itemClick;
    public CanCelClick cancelClick;
    private View inflate;
    private final Context context;
    /**
     * Handled values are 0, 3, 10, 12 and 13, each with its own layout.
     */
    private final int dailogType;
    private Long Id;
    private TextView tvDialogFillContent;
    private Button imgOk;
    private Button imgCancel;

    private View removeView;


    public ReachedLimtDialog(Context context, int dailogType) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
    }

    /**
     * Returns this so it can be chained with saveItemClickLinsener before showing.
     */
    public ReachedLimtDialog cancelClickListener(CanCelClick cancelClick){
        this.cancelClick = cancelClick;
        return this;
    }

    @Override
    public View onCreateView() {
        // Sets the width to 90% of the screen and the enter and exit animations before the view is
        // built.
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        if (dailogType==0){
            inflate = View.inflate(context, R.layout.dialog_best_friend_add_fill, null);
        }else if (dailogType==3){
            inflate = View.inflate(context, R.layout.dialog_whatsup_noone, null);
        }else if (dailogType==10){
            inflate = View.inflate(context, R.layout.dialog_nominated_uploading_back, null);
        }else if (dailogType==12){
            inflate = View.inflate(context, R.layout.dialog_nominated_noverified, null);
        }else if (dailogType==13){
            inflate = View.inflate(context, R.layout.dialog_nominated_uploaded_back, null);
        }
        tvDialogFillContent =  inflate.findViewById(R.id.tv_dialog_fill_content);
        imgOk = inflate.findViewById(R.id.btn_friend_ok);
        // Only the layouts of types 10, 12 and 13 have a cancel button.
        imgCancel = inflate.findViewById(R.id.btn_friend_cancel);
        // Every layout gets the same background image.
        inflate.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap. icon_reached_limt_bg));
        return inflate;
    }


    public ReachedLimtDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    /**
     * 确认  回调接口
     */
    public interface SaveItemClick {
        void click(Long id,View view);
    }
    public interface CanCelClick {
        void cancel(Long id,View view);
    }


    /**
     * Types 0 and 3 set their message here. Types 10, 12 and 13 keep the text in their layouts and
     * only wire the cancel button.
     */
    @Override
    public void setUiBeforShow() {

        if (dailogType==0){
            // Html.fromHtml renders any markup in the string resource instead of showing it as raw
            // text.
            tvDialogFillContent.setText(Html.fromHtml(context.getString(R.string.reached_limit_tips)));
        }else if (dailogType==3){
            String shakeTip = "Shake [icon] to know what your friends are doing. When someone shakes you, it shows up here.";
            SpannableString sb = new SpannableString(shakeTip);
            Drawable iconDrawable = context.getResources().getDrawable(R.mipmap.icon_shake_69);
            // The drawable needs bounds before an image span can draw it, so its intrinsic size is
            // used.
            iconDrawable.setBounds(0,0,iconDrawable.getIntrinsicWidth(),iconDrawable.getIntrinsicHeight());
            // 用图标替换 "[icon]"
            sb.setSpan(new CenterAlignImageSpan(iconDrawable,DynamicDrawableSpan.ALIGN_BASELINE), 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDialogFillContent.setText(sb);
        }else if (dailogType == 10){
            // Types 10, 12 and 13 have identical handlers: call the optional cancel callback, then
            // dismiss.
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelClick!=null){
                        cancelClick.cancel(Id,removeView);
                    }

                    dismiss();
                }
            });
        }else if (dailogType == 12){
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelClick!=null){
                        cancelClick.cancel(Id,removeView);
                    }

                    dismiss();
                }
            });
        }else if (dailogType == 13){
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelClick!=null){
                        cancelClick.cancel(Id,removeView);
                    }

                    dismiss();
                }
            });
        }



        // The OK button is wired for every type. The callback is optional, and the popup dismisses
        // either way.
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(Id,removeView);
                }
                ReachedLimtDialog.this.dismiss();
            }
        });
    }
}
