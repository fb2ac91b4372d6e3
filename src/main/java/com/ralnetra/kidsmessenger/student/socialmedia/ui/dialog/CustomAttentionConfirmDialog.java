/*
 * Confirmation dialog shared by several actions and selected by a type code from 6 to 10, each
 * type with its own layout. Types 6 and 10 also fill a title; type 6 adds body text from the
 * constructor, and type 10 has a text field. Pressing OK hands the stored user id, or for type 10
 * the typed text, to the registered callback together with the stored position, then dismisses.
 * Cancel only dismisses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class CustomAttentionConfirmDialog extends BaseDialog<CustomAttentionConfirmDialog> {

    private final Context context;
    private View inflate;
    private TextView tvDialogFillTitle;
    private TextView tvDialogFillContent;
    private Button imgCancel;
    private Button imgOk;
    private final int dailogType;
    public SaveItemClick itemClick;
    /**
     * Not final because type 10 overwrites it with the typed report text when OK is pressed.
     */
    private String friendUserId;
    /**
     * Passed back unchanged to the callback alongside the id or text.
     */
    private int pos;
    private EditText edit;
    private String confirmTitle;
    private String confirmContent;

    /**
     * Leaves friendUserId, pos, title and content unset, so OK passes null and 0 to the callback;
     * this suits types that show no per-item text.
     */
    public CustomAttentionConfirmDialog(Context context, int dailogType) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
    }

    /**
     * Used for type 6, whose title is confirmTitle followed by a space and the notice string, and
     * whose body is confirmContent.
     */
    public CustomAttentionConfirmDialog(Context context, int dailogType, String friendUserId, int pos, String confirmTitle, String confirmContent) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
        this.friendUserId = friendUserId;
        this.pos = pos;
        this.confirmTitle = confirmTitle;
        this.confirmContent = confirmContent;
    }

    public interface SaveItemClick {
        void click(String name, int position);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        // Only types 6 and 10 look up a title view, only 6 a content view, and only 10 the edit
        // field. For other types those fields stay null, and setUiBeforShow touches them only
        // under the same type checks.
        if (dailogType == 6) {
            inflate = View.inflate(context, R.layout.dialog_attention_confirm_sure, null);
            tvDialogFillTitle = inflate.findViewById(R.id.tv_dialog_fill_title);
            tvDialogFillContent = inflate.findViewById(R.id.tv_dialog_fill_content);
        } else if (dailogType == 7) {
            inflate = View.inflate(context, R.layout.dialog_delete_sure, null);
        } else if (dailogType == 8) {
            inflate = View.inflate(context, R.layout.dialog_logout_sure, null);
        } else if (dailogType == 9) {
            inflate = View.inflate(context, R.layout.dialog_block_sure, null);
        } else if (dailogType == 10) {
            inflate = View.inflate(context, R.layout.dialog_report_sure, null);
            tvDialogFillTitle = inflate.findViewById(R.id.tv_dialog_fill_title);
            edit = inflate.findViewById(R.id.edit);
        }

        // Both buttons are looked up by the same ids whatever the type.
        imgCancel = inflate.findViewById(R.id.btn_friend_cancel);
        imgOk = inflate.findViewById(R.id.btn_friend_ok);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#141414"), dp2px(45)));

        return inflate;

    }

    public CustomAttentionConfirmDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        if (dailogType == 6) {
            tvDialogFillTitle.setText(confirmTitle + " " + context.getString(R.string.text_notice));
            tvDialogFillContent.setText(confirmContent);
        } else if (dailogType == 10) {
            // Type 10 builds its title from two string resources joined by a space.
            tvDialogFillTitle.setText(context.getString(R.string.flag_content_text) + " " + context.getString(R.string.text_notice));
        }
        if (imgCancel != null) {
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomAttentionConfirmDialog.this.dismiss();
                }
            });
        }
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback registered, OK only dismisses.
                if (itemClick != null) {
                    // The report dialog passes the entered text instead of the user id
                    if (dailogType == 10) {
                        if (edit != null) {
                            // Writes the typed text into friendUserId itself, so after one OK
                            // press the field no longer holds the id given to the constructor. An
                            // empty field passes an empty string.
                            friendUserId = edit.getText().toString();
                        }
                    }
                    itemClick.click(friendUserId, pos);
                }
                // Dismisses after the callback returns, so the callback runs while the dialog is
                // still showing.
                CustomAttentionConfirmDialog.this.dismiss();
            }
        });
    }
}
