/*
 * Shows an age-confirmation dialog whose layout depends on the age passed in, and whose
 * cancel-labelled button opens a bottom date picker for choosing a birth date. onCreateView picks
 * one of three layouts and finds the two buttons. setUiBeforShow uses those buttons, so it relies
 * on onCreateView having run first; it labels the cancel button and wires both clicks. When a date
 * is picked, the listener registered through saveItemClickListener receives the date in epoch
 * milliseconds and the value Utils.getAge returns for it. Neither this dialog nor the picker can
 * be dismissed by touching outside or pressing back.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.nortenia.util.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomAgeSetDialog extends BaseDialog<CustomAgeSetDialog> {

    private final Context context;
    private View inflate;
    private TextView btnFriendCancel;
    private Button btnFriendOK;
    /**
     * Optional callback; when it is null a picked date is silently dropped.
     */
    public SaveItemClick itemClick;
    /**
     * Age that selects both the layout and the button label; it is fixed at construction.
     */
    private int ageUser;

    public CustomAgeSetDialog(Context context, int ageUser) {
        super(context);
        this.context = context;
        this.ageUser = ageUser;
    }
    private void dismissOnClick(View view) {
        dismiss();
    }
    public interface SaveItemClick {
        void click(long time, int age);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        // Three ranges: below 13 uses the under layout, above 18 the over layout, and 13 through
        // 18 inclusive the normal layout, so both 13 and 18 land on the normal one.
        if (ageUser < 13) {
            inflate = View.inflate(context,
                    R.layout.dialog_set_age_under, null);
        } else {
            if (ageUser > 18) {
                inflate = View.inflate(context,
                        R.layout.dialog_set_age_over, null);
            } else {
                inflate = View.inflate(context,
                        R.layout.dialog_set_age_nomal, null);
            }
        }
        btnFriendCancel = inflate.findViewById(R.id.btn_friend_cancel);
        btnFriendOK = inflate.findViewById(R.id.btn_friend_ok);

        // The corner radius goes through dp2px, so the rounding scales with screen density.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#14172D"), dp2px(45)));

        return inflate;
    }

    /**
     * Returns this so the call can be chained onto the constructor before show.
     */
    public CustomAgeSetDialog saveItemClickListener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        // The label shows the stored age when it is above 13 and the number 13 otherwise. An age
        // of 13 reaches the else branch but yields the same text, while an age of 10 also shows
        // 13.
        if (ageUser > 13)
            btnFriendCancel.setText(ageUser + context.getResources().getString(R.string.small_sui));
        else
            btnFriendCancel.setText("13" + context.getResources().getString(R.string.small_sui));
        if (btnFriendOK != null) {
            btnFriendOK.setOnClickListener(v -> {
                dismissOnClick(v);
            });
        }

        if (btnFriendCancel != null) {
            btnFriendCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes this dialog before the picker opens, so the two are never on screen
                    // together.
                    CustomAgeSetDialog.this.dismiss();

                    Date currentTime = new Date(System.currentTimeMillis());

                    // Each pattern ends with a space, which Double.parseDouble tolerates because
                    // it trims surrounding whitespace. The formatted month is 1-based, hence month
                    // - 1 when it is set on the Calendar below.
                    int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ", Locale.US).format(currentTime));
                    int month = (int) Double.parseDouble(new SimpleDateFormat("MM ", Locale.US).format(currentTime));
                    int day = (int) Double.parseDouble(new SimpleDateFormat("dd ", Locale.US).format(currentTime));

                    Calendar startDate = Calendar.getInstance();
                    // The earliest selectable date is a fixed constant; the latest is today's
                    // date, which is also the initial selection.
                    startDate.set(1980, 0, 1);
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(year, month - 1, day);

                    TimePickerBuilder pvTime = new TimePickerBuilder(CustomAgeSetDialog.this.mContext, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // Any exception from the age calculation or from the callback is
                            // caught and printed, so a failure only logs a stack trace and never
                            // reaches the caller.
                            try {
                                int age = Utils.getAge(date);
                                if (itemClick != null) {
                                    itemClick.click(date.getTime(), age);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });

                    pvTime.setRangDate(startDate, endDate);
                    pvTime.setDate(endDate);
                    pvTime.setOutSideCancelable(false);
                    pvTime.isDialog(true);

                    final TimePickerView pickerView = pvTime.build();
                    Dialog mDialog = pickerView.getDialog();
                    // Because the builder was put in dialog mode, getDialog is expected to return
                    // a dialog; if it returns null, the bottom-anchored layout and window setup
                    // are skipped.
                    if (mDialog != null) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM);
                        // Zero side margins let the picker span the full width at the bottom of
                        // its window.
                        params.leftMargin = 0;
                        params.rightMargin = 0;
                        pickerView.getDialogContainerLayout().setLayoutParams(params);
                        Window dialogWindow = mDialog.getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                            dialogWindow.setGravity(Gravity.BOTTOM);
                        }
                        // Back cannot close the picker either, matching
                        // setOutSideCancelable(false) for touches outside it.
                        mDialog.setCancelable(false);
                    }
                    pickerView.show();

                }
            });
        }

    }

}
