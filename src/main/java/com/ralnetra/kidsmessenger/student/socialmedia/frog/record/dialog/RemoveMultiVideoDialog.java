/*
 * Confirmation dialog built on the dialog library's BaseDialog: it inflates
 * dialog_remove_multi_video at 90% of the screen width on a rounded dark background, with a
 * bounce-in and slide-out animation. Cancel only dismisses, while OK runs the SaveItemClick given
 * through saveItemClickLinsener, if any, and then dismisses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class RemoveMultiVideoDialog extends BaseDialog<RemoveMultiVideoDialog> {
    public RemoveMultiVideoDialog(Context context) {
        super(context);
        this.context = context;
    }

    private View inflate;
    private TextView tvDialogFillContent;
    private final Context context;
    private View btnCancel;
    private View btnOK;

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());

        inflate = View.inflate(context, R.layout.dialog_remove_multi_video, null);
        tvDialogFillContent = inflate.findViewById(R.id.tv_dialog_fill_content);
        btnCancel = inflate.findViewById(R.id.btn_cancel);
        btnOK = inflate.findViewById(R.id.btn_ok);
        int bgColor = Color.parseColor("#141414");
        // The 45 dp corner radius is turned into pixels by dp2px before the drawable is built.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(bgColor, dp2px(45f)));
        return inflate;
    }

    /**
     * Returns this so the call can be chained.
     */
    public RemoveMultiVideoDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }
    @Override
    public void setUiBeforShow() {
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (btnOK != null) {
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClick != null) {
                        itemClick.click();
                    }
                    dismiss();
                }
            });
        }
    }

    public interface SaveItemClick {
        void click();
    }

    /**
     * Public, so it can also be set directly; when null, OK only dismisses.
     */
    public SaveItemClick itemClick;
}
