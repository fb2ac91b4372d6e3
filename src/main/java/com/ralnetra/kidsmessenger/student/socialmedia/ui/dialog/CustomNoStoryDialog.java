/*
 * Shows one of many animated, rounded popups, picking the layout from an integer type code given
 * to the constructor. onCreateView inflates the layout for codes 0 to 20 and looks up shared
 * views. setUiBeforShow, which the base dialog runs afterwards, fills in text, locks some types
 * against dismissal and attaches callbacks. Callers chain cancelClickListener and
 * saveItemClickLinsener before showing. Both callbacks receive the id and view given to the
 * four-argument constructor; with the other constructors these are null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.CenterAlignImageSpan;

public class CustomNoStoryDialog extends BaseDialog<CustomNoStoryDialog> {

    private final Context context;
    /**
     * Type code fixed at construction. It selects the layout in onCreateView and the behaviour in
     * setUiBeforShow, so both methods branch on the same values.
     */
    private final int dailogType;
    private View inflate;

    private Button imgCancel;
    private Button imgOk;
    private Button btnFriendOk;

    private TextView tvDialogFillContent;
    public CanCelClick cancelClick;
    /**
     * Id and removeView are not read here except to pass them back through both callbacks. This
     * lets the caller act on the item that opened the dialog.
     */
    private Long Id;
    private View removeView;

    /**
     * Only displayed for type 20; set by the three-argument constructor.
     */
    private String tipContent;

    public CustomNoStoryDialog(Context context, int dailogType) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
    }

    /**
     * Use this constructor when the OK or cancel handler must know which item and view the dialog
     * is about.
     */
    public CustomNoStoryDialog(Context context, int dailogType, Long iid, View removeView) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
        this.Id = iid;
        this.removeView = removeView;
    }


    public CustomNoStoryDialog(Context context, int dailogType, String tipContent) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
        this.tipContent = tipContent;
    }

    /**
     * Stores the cancel callback and returns this for chaining. The click handlers read the field
     * only when tapped, so it may be set any time before the user taps.
     */
    public CustomNoStoryDialog cancelClickListener(CanCelClick cancelClick) {
        this.cancelClick = cancelClick;
        return this;
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());

        // Each code picks exactly one layout. Only codes 10, 12, 13, 16 and 17 look up a cancel
        // button; code 17 uses its settings button in that role.
        if (dailogType == 0) {
            inflate = View.inflate(context, R.layout.dialog_best_friend_add_fill, null);
        } else if (dailogType == 1) {
            inflate = View.inflate(context, R.layout.dialog_best_friend, null);
        } else if (dailogType == 2) {
            inflate = View.inflate(context, R.layout.dialog_best_friend_add_noone, null);
        } else if (dailogType == 3) {
            inflate = View.inflate(context, R.layout.dialog_whatsup_noone, null);
        } else if (dailogType == 4) {
            inflate = View.inflate(context, R.layout.dialog_nostory_noone, null);
        } else if (dailogType == 5) {
            inflate = View.inflate(context, R.layout.dialog_no_permisstion, null);
        } else if (dailogType == 6) {
            inflate = View.inflate(context, R.layout.dialog_no_permisstion_01, null);
        } else if (dailogType == 7) {
            inflate = View.inflate(context, R.layout.dialog_nominated_anyone, null);
        } else if (dailogType == 8) {
            inflate = View.inflate(context, R.layout.dialog_nominated_noplay, null);
        } else if (dailogType == 9) {
            inflate = View.inflate(context, R.layout.dialog_nominated_uploading, null);
        } else if (dailogType == 10) {
            inflate = View.inflate(context, R.layout.dialog_nominated_uploading_back, null);
            imgCancel = inflate.findViewById(R.id.btn_friend_cancel);
        } else if (dailogType == 11) {
            inflate = View.inflate(context, R.layout.dialog_nominated_notext, null);
        } else if (dailogType == 12) {
            inflate = View.inflate(context, R.layout.dialog_nominated_noverified, null);
            imgCancel = inflate.findViewById(R.id.btn_friend_cancel);
        } else if (dailogType == 13) {
            inflate = View.inflate(context, R.layout.dialog_nominated_uploaded_back, null);
            imgCancel = inflate.findViewById(R.id.btn_friend_cancel);
        } else if (dailogType == 14) {
            inflate = View.inflate(context, R.layout.dialog_impression_of_me_frog_reply, null);
        } else if (dailogType == 15) {
            inflate = View.inflate(context, R.layout.dialog_set_permisstion, null);
        } else if (dailogType == 16) {
            inflate = View.inflate(context, R.layout.dialog_pre_dischange, null);
            imgCancel = inflate.findViewById(R.id.btn_friend_cancel);
        } else if (dailogType == 17) {
            inflate = View.inflate(context, R.layout.dialog_location_permission, null);
            imgCancel = inflate.findViewById(R.id.btn_go_setting);
        } else if (dailogType == 18) {
            inflate = View.inflate(context, R.layout.dialog_multi_video_tip, null);
        } else if (dailogType == 19) {
            inflate = View.inflate(context, R.layout.dialog_sequel_video_no_follow, null);
        } else if (dailogType == 20) {
            inflate = View.inflate(context, R.layout.dialog_sequel_concat_video_error, null);
        }


        // These lookups run for every type, and a layout without these ids leaves the field null.
        // The OK button is null-checked later, while the content text is used only by types 0, 3
        // and 20.
        tvDialogFillContent = inflate.findViewById(R.id.tv_dialog_fill_content);
        imgOk = inflate.findViewById(R.id.btn_friend_ok);

        inflate.setBackgroundDrawable(
                CornerUtils.cornerDrawable(Color.parseColor("#141414"), dp2px(45)));

        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // Type 0 renders its tip from an HTML string resource.
        if (dailogType == 0) {
            tvDialogFillContent.setText(Html.fromHtml(context.getString(R.string.reached_limit_tips)));
        } else if (dailogType == 3) {
            // The "[icon]" placeholder is replaced by the shake image. "Shake " is 6 characters,
            // so the span covers indices 6 through 11, with end 12 exclusive.
            SpannableString ss = new SpannableString("Shake [icon] to know what your friends are doing. When someone shakes you, it shows up here.");
            Drawable d = context.getResources().getDrawable(R.mipmap.icon_shake_69);
            // An image span draws its drawable at the drawable's bounds, so the bounds are set to
            // its natural size first.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            ss.setSpan(new CenterAlignImageSpan(d, 1), 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDialogFillContent.setText(ss);
        } else if (dailogType == 10) {
            // For types 10, 12 and 13, the cancel button reports the id and view to the caller if
            // a listener is set, then closes the dialog.
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != cancelClick) {
                        cancelClick.cancel(Id, removeView);
                    }
                    dismiss();
                }
            });
        } else if (dailogType == 12) {
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != cancelClick) {
                        cancelClick.cancel(Id, removeView);
                    }
                    dismiss();
                }
            });
        } else if (dailogType == 13) {
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != cancelClick) {
                        cancelClick.cancel(Id, removeView);
                    }
                    dismiss();
                }
            });
        } else if (dailogType == 6 || dailogType == 15) {
            // Types 6 and 15 cannot be closed with the back key or an outside tap, so they close
            // only through their own buttons.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else if (dailogType == 16) {
            // Type 16 is locked the same way and also wires its cancel button to the cancel
            // callback.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != cancelClick) {
                        cancelClick.cancel(Id, removeView);
                    }
                    dismiss();
                }
            });
        } else if (dailogType == 17) {
            // Type 17 is locked too; its settings button is null-checked before the handler is
            // attached.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            if (imgCancel != null) {
                imgCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != cancelClick) {
                            cancelClick.cancel(Id, removeView);
                        }
                        dismiss();
                    }
                });
            }
        } else if (dailogType == 20) {
            // Type 20 shows the message passed to the three-argument constructor.
            tvDialogFillContent.setText(tipContent);
        }

        // Any layout that has the OK button gets this handler, whatever its type. It notifies the
        // save callback when one is set, and dismisses in every case.
        if (imgOk != null) {
            imgOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClick) {
                        itemClick.click(Id, removeView);
                    }

                    dismiss();
                }
            });
        }


    }


    /**
     * Cancel callback; receives the id and view from the four-argument constructor.
     */
    public interface CanCelClick {
        void cancel(Long iid, View removeView);
    }

    public interface SaveItemClick {
        void click(Long iid, View removeView);
    }


    /**
     * Read when OK is tapped; set through saveItemClickLinsener, which returns this for chaining.
     */
    public SaveItemClick itemClick;

    public CustomNoStoryDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }
}
