/*
 * Shows a best-friend notice whose layout comes from a type code (0, 1 or 2) and whose single
 * button notifies the caller and then dismisses. The four-argument constructor stores an id and a
 * view that are handed back unchanged in the callback, so the caller can act on whatever opened
 * the dialog. Only type 0 sets its text in code, rendering a formatted string resource.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 *Description: BestFriends Dialog 
 */

public class CustomBestFriendFillDialog extends BaseDialog<CustomBestFriendFillDialog> {

    private final Context context;
    private View inflate;
    private TextView tvDialogFillContent;
    private Button imgDiss;
    private final int dailogType;
    public SaveItemClick itemClick;
    /**
     * Boxed, so it can be null; the two-argument constructor leaves this and removeView null, and
     * the callback then receives nulls.
     */
    private Long Id;
    private View removeView;

    public CustomBestFriendFillDialog(Context context, int dailogType) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
    }

    public CustomBestFriendFillDialog(Context context, int dailogType, Long backId, View removeView) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
        this.Id = backId;
        this.removeView = removeView;
    }

    public interface SaveItemClick {
        void click(Long backId, View removeView);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        if (dailogType == 0) {
            inflate = View.inflate(context, R.layout.dialog_best_friend_add_fill, null);
        } else if (dailogType == 1) {
            inflate = View.inflate(context, R.layout.dialog_best_friend, null);
        } else if (dailogType == 2) {
            inflate = View.inflate(context, R.layout.dialog_best_friend_add_noone, null);
        }

        // Looked up for every type, but only type 0 writes to it.
        tvDialogFillContent = inflate.findViewById(R.id.tv_dialog_fill_content);
        imgDiss = inflate.findViewById(R.id.btn_friend_ok);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#141414"), dp2px(45)));

        return inflate;

    }

    public CustomBestFriendFillDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        if (dailogType == 0) {
            // Html.fromHtml turns the markup in the string resource into styled text instead of
            // showing the tags literally.
            tvDialogFillContent.setText(Html.fromHtml(context.getString(R.string.reached_limit_tips)));
        }
        imgDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss and is skipped if none was registered; the
                // dialog closes either way.
                if (itemClick != null) {
                    itemClick.click(Id, removeView);
                }
                CustomBestFriendFillDialog.this.dismiss();
            }
        });
    }
}
