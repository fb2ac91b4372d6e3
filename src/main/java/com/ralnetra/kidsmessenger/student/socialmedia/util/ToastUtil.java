/*
 * Shows short text messages as toasts. The static helpers create one shared ToastUtil on first
 * use, with the application object as its context, store the message in it, and build a centered
 * toast from the dialog_toast layout with a short or long duration before showing it. shortShow
 * and longShow move that work onto the main thread when they are called from another thread;
 * show(String) runs on the calling thread. The two custom helpers inflate their own error or tip
 * layout and pass it to a NotificationToast that is pinned to the top of the screen.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.nortenia.util.util.toast.NotificationToast;

public class ToastUtil {
    /**
     * Read by every create method, so setText must be called first; otherwise the toast text is
     * null.
     */
    String msg;
    /**
     * Replaced by each create call and shown by show(); until one exists, show() does nothing.
     */
    Toast toast;
    Context context;
    /**
     * Shared by all static helpers, which create it on first use.
     */
    static ToastUtil instance;

    public ToastUtil(Context context) {
        this.context = context;
    }

    public void setText(String msg) {
        this.msg = msg;
    }

    public void show() {
        if (null != toast) {
            toast.show();
        }
    }

    /**
     * Inflates a fresh layout and Toast on each call, so earlier toasts are not reused; the
     * duration is long, the same as createLong.
     */
    public Toast create() {
        View layout = View.inflate(context, R.layout.dialog_toast, null);
        TextView text = layout.findViewById(R.id.tv_toast_msg);
        toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        text.setText(msg);
        return toast;
    }

    /**
     * Same as create, except that the duration is LENGTH_SHORT.
     */
    public Toast createShort() {
        View layout = View.inflate(context, R.layout.dialog_toast, null);
        TextView text = layout.findViewById(R.id.tv_toast_msg);
        toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        text.setText(msg);
        return toast;
    }

    public Toast createLong() {
        View layout = View.inflate(context, R.layout.dialog_toast, null);
        TextView text = layout.findViewById(R.id.tv_toast_msg);
        toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        text.setText(msg);
        return toast;
    }

    //在主线程显示吐司
    public static void show(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (null == instance) {
            instance = new ToastUtil(SampleApplication.getInstance());
        }
        instance.setText(text);
        instance.create().show();
    }


    public static void shortShow(final String msg) {
        // Compares the caller with the main looper's thread; from any other thread the work is
        // posted through runOnUIThread, so inflation and display happen on the UI thread; msg is
        // final so the anonymous Runnable can capture it.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            SampleApplication.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    doShortShow(msg);
                }
            });
        } else {
            doShortShow(msg);
        }
    }

    public static void longShow(final String msg) {
        // Same thread hand-off as shortShow, but it ends in a long-duration toast.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            SampleApplication.runOnUIThread(new Runnable() {
               
                @Override
                public void run() {
                    doLongShow(msg);
                }
            });
        } else {
            doLongShow(msg);
        }
    }

    private static void doLongShow(String msg) {
        // The emptiness check runs after the thread hop, so an empty message from a background
        // thread still posts a Runnable that returns at once.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (null == instance) {
            instance = new ToastUtil(SampleApplication.getInstance());
        }
        instance.setText(msg);
        instance.createLong().show();
    }

    private static void doShortShow(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Lazily binds the shared instance to the application context, not an Activity, so it
        // outlives any screen.
        if (null == instance) {
            instance = new ToastUtil(SampleApplication.getInstance());
        }
        instance.setText(msg);
        instance.createShort().show();
    }

    //自定义错误弹窗
    public static void showCustomToastError(Context context, final String msg) {

        if (TextUtils.isEmpty(msg)) {
            return;
        }


        // The layout is inflated with the caller's context; unlike the tip helper, there is no
        // null-context check before this point.
        View view = View.inflate(context, R.layout.dialog_toast_notification_error, null);
        TextView tvDes = view.findViewById(R.id.tv_toast_msg);
        tvDes.setText(msg);
        // Full-width at the top, slides vertically with offset 100, stays for show time 1000 and
        // animates in and out for 300 each, in the library's units.
        NotificationToast toast = new NotificationToast()
                .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setMargin(0, 0, 0, 0)
                .setSlideOffset(100).setOrientation(NotificationToast.VERTICAL)
                .setShowTime(1000)
                .setShowAnimTime(300)
                .setDismissAnimTime(300)
                .setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                ));
        toast.toastView(view);
    }

    //自定义提示弹窗
    public static void showCustomToastTip(Context context, final String msg) {

        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Returns before inflating, so a null context shows nothing.
        if (context == null) {
            return;
        }

        View view = View.inflate(context, R.layout.dialog_toast_notification_tip, null);
        TextView tvDes = view.findViewById(R.id.tv_toast_msg);
        tvDes.setText(msg);

        // Same NotificationToast setup as the error helper; only the inflated layout differs.
        NotificationToast toast = new NotificationToast()
                .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setMargin(0, 0, 0, 0)
                .setSlideOffset(100).setOrientation(NotificationToast.VERTICAL)
                .setShowTime(1000)
                .setShowAnimTime(300)
                .setDismissAnimTime(300)
                .setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                ));
        toast.toastView(view);

    }


}
