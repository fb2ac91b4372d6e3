/*
 * Asks the user for a birth date through two chained dialogs. The first is a rounded,
 * non-cancellable dialog with a single button. Tapping that button closes it and opens a bottom
 * time picker bounded from 1 January 1980 to today. Choosing a date passes its epoch milliseconds
 * and the age from Utils.getAge to the listener set with saveItemClickLinsener. Cancelling the
 * picker shows the first dialog again, so the flow ends only with a chosen date.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.nortenia.util.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @ClassName: CustomAgeDialog
 * @Description: 设置出生日期的弹层。
 */
public class CustomAgeDialog extends BaseDialog<CustomAgeDialog> {
    private final Context context;
    private final int dailogType;
    private TextView btnFriendCancel;
    private View inflate;
    public SaveItemClick itemClick;


    public CustomAgeDialog(Context context, int dailogType) {
        super(context);
        this.context = context;
        this.dailogType = dailogType;
    }

    /**
     * The request runs on an io thread. Responses pass through ServerExceptionMap and errors
     * through ModelExceptionMap before reaching the observer on the main thread. There, success
     * does nothing and failure goes to the base handler.
     */
    private void saveVideoBirthday(Long birthday) {
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .saveVideoBirthday(birthday)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data, boolean isFromCache) {
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    public View onCreateView() {
        // The dialog takes 90% of the screen width and cannot be closed by touching outside or
        // pressing back, so the button below is the only way forward.
        widthScale(0.9f);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        inflate = View.inflate(context, R.layout.dialog_set_age_init, null);
        btnFriendCancel = inflate.findViewById(R.id.btn_friend_cancel);
        // Paints the inflated view with a dark rounded background with a 45dp corner radius.
        inflate.setBackgroundDrawable(
                CornerUtils.cornerDrawable(Color.parseColor("#141414"), dp2px(45f)));
        return inflate;
    }

    public CustomAgeDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        // If the layout lacks this id, findViewById returns null and no click listener is
        // attached.
        if (btnFriendCancel != null) {
            btnFriendCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This dialog is dismissed before the picker opens; reopenDialog shows it
                    // again if the picker is cancelled.
                    dismiss();
                    final Date nowDate = new Date(System.currentTimeMillis());
                    // Each pattern yields text with a trailing space, which Double.parseDouble
                    // trims before parsing; for example, "07 " gives 7.
                    int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ", Locale.US).format(nowDate));
                    int month = (int) Double.parseDouble(new SimpleDateFormat("MM ", Locale.US).format(nowDate));
                    int day = (int) Double.parseDouble(new SimpleDateFormat("dd ", Locale.US).format(nowDate));

                    /**
                     * 时间选择器
                     */
                    Calendar startDate = Calendar.getInstance();
                    // Calendar months count from 0, so this is 1 January 1980, the earliest
                    // selectable date.
                    startDate.set(1980, 0, 1);
                    //设置时间
                    Calendar selectedDate = Calendar.getInstance();
                    // The month is shifted back by one for the 0-based Calendar field; for
                    // example, 7 becomes 6, which is July. Today is both the latest selectable
                    // date and the initial selection.
                    selectedDate.set(year, month - 1, day);
                    TimePickerBuilder builder = new TimePickerBuilder(mContext,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {//选中事件回调
                                    // If computing the age throws, the exception is printed and
                                    // the listener is not called.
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
                    // Cancelling the picker shows this dialog again instead of leaving the user
                    // with no prompt.
                    builder.addOnCancelClickListener(view -> {
                        reopenDialog(view);
                    });
                    builder.setRangDate(startDate, selectedDate);
                    builder.setDate(selectedDate);
                    builder.setOutSideCancelable(false);
                    builder.isDialog(true);
                    TimePickerView mPickerView = builder.build();

                    Dialog mDialog = mPickerView.getDialog();
                    if (mDialog != null) {
                        // Stretches the picker container to full width at the bottom of the screen
                        // with no side margins.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM);

                        params.leftMargin = 0;
                        params.rightMargin = 0;
                        mPickerView.getDialogContainerLayout().setLayoutParams(params);

                        Window dialogWindow = mDialog.getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); //修改动画
                            dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
                        }
                        // The back button cannot close the picker dialog either, matching
                        // setOutSideCancelable(false) above.
                        mDialog.setCancelable(false);
                    }
                    mPickerView.show();
                }

                // Inside the anonymous listener, show() resolves to the enclosing CustomAgeDialog,
                // so this brings the first dialog back.
                private void reopenDialog(View v) {
                    show();
                }
            });
        }
    }

    public interface SaveItemClick {
        /**
         * day is the chosen date in epoch milliseconds; age is computed from that date.
         */
        void click(Long day, int age);
    }
}
