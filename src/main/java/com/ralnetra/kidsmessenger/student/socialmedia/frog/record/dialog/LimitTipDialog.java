/*
 * Shows a tip dialog built on FlycoDialog's BaseDialog whose OK button only closes it.
 * onCreateView sets a width of 90%, a bounce-in and slide-out animation, inflates the tip layout
 * and gives it a dark rounded background. setUiBeforShow then attaches the dismiss handler to the
 * button found in that layout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class LimitTipDialog extends BaseDialog<LimitTipDialog> {

    private final Context context;
    private View inflate;
    private TextView tvDialogFillContent;
    private TextView imgContent;
    private Button btnFriendOK;
    public SaveItemClick itemClick;

    public interface SaveItemClick {
        void click(String json, int type);
    }


    public LimitTipDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        inflate = View.inflate(context, R.layout.dialog_set_user_tip_over, null);
        tvDialogFillContent = inflate.findViewById(R.id.tv_dialog_fill_content);
        imgContent = inflate.findViewById(R.id.img_content);
        btnFriendOK = inflate.findViewById(R.id.btn_friend_ok);
        // Corner radius of 45 dp, converted to pixels with the base class's dp2px.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#141414"), dp2px(45f)));
        return inflate;
    }

    /**
     * Stores the listener and returns this, so the call can be chained with the other setup calls.
     */
    public LimitTipDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        // btnFriendOK is assigned only in onCreateView, so wiring is skipped if the layout has not
        // been inflated yet.
        if (null != btnFriendOK) {
            btnFriendOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
