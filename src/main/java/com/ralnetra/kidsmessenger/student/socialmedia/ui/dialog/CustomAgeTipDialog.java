/*
 * Shows a dismiss-only notice about age, choosing its layout, icon and title from a type code: 0
 * selects the over variant and any other value the under variant. onCreateView inflates the layout
 * and finds the text, image and button. setUiBeforShow fills those views, so it relies on
 * onCreateView having run first. The button only closes the dialog.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class CustomAgeTipDialog extends BaseDialog<CustomAgeTipDialog> {

    private final Context context;
    private View inflate;
    private TextView tvDialogFillContent;
    private Button btnFriendOK;
    private ImageView imgContent;
    private final int dialogType;
    public SaveItemClick itemClick;

    public CustomAgeTipDialog(Context context, int dialogType) {
        super(context);
        this.context = context;
        this.dialogType = dialogType;
    }

    public interface SaveItemClick {
        void click(String month, int year);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        // Only 0 is checked, so 1 or any other value falls through to the under layout.
        if (dialogType == 0) {
            inflate = View.inflate(context, R.layout.dialog_set_age_tip_over, null);
        } else {
            inflate = View.inflate(context, R.layout.dialog_set_age_tip_under, null);
        }
        tvDialogFillContent = inflate.findViewById(R.id.tv_dialog_fill_content);
        imgContent = inflate.findViewById(R.id.img_content);
        btnFriendOK = inflate.findViewById(R.id.btn_friend_ok);

        // The corner radius goes through dp2px, so it scales with screen density.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#141414"), dp2px(45)));

        return inflate;

    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CustomAgeTipDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        // Repeats the same type test as onCreateView, so the icon and title always match the
        // inflated layout.
        if (dialogType == 0) {
            imgContent.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_set_age_over));
            tvDialogFillContent.setText(context.getResources().getString(R.string.text_set_age_over_title));
        } else {
            imgContent.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_set_age_under));
            tvDialogFillContent.setText(context.getResources().getString(R.string.text_set_age_under_title));
        }
        // If the layout lacks btn_friend_ok the button is null and no handler is set. This dialog
        // never calls setCancelable(false), so other dismissal paths are left to BaseDialog's
        // defaults.
        if (btnFriendOK != null)
            btnFriendOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomAgeTipDialog.this.dismiss();
                }
            });

    }

}
