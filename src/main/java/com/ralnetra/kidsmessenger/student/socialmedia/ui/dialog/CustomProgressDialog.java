/*
 * Wraps a non-cancelable loading dialog that shows an animated image and a message line.
 * createLoadingDialog builds the dialog and must run first. Until then, show, dismiss and the
 * cancel setters do nothing because the wrapped dialog is null, and setMsg returns early because
 * the text view is null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class CustomProgressDialog {

    /**
     * Null until createLoadingDialog runs; every other method checks it before use.
     */
    private Dialog mDialog;
    private TextView tvMsg;


    public void createLoadingDialog(Context context, String msg) {
        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_progress, null);
        // 获取整个布局
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_progress);
        // 页面中的imageView
        ImageView spaceshipImage = (ImageView) view.findViewById(R.id.progress_img);
        // 页面中显示文本
        tvMsg = (TextView) view.findViewById(R.id.msg_tv);
        tvMsg.setText(msg);

        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                context, R.anim.load_progress_animation);
        // 使用ImageView显示动画
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        // 创建自定义样式dialog
        mDialog = new Dialog(context, R.style.loading_dialog);
        // 不可以用"返回键"取消
        mDialog.setCancelable(false);
        // 设置布局
        mDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Can undo the non-cancelable default set at creation; ignored before createLoadingDialog.
     */
    public void setCancelable(boolean flag) {
        if (mDialog != null) {
            mDialog.setCancelable(flag);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * Changes the message after creation. If the text view had been set to GONE, it is made
     * visible again so the new text shows.
     */
    public void setMsg(String msg) {
        if (tvMsg == null) {
            return;
        }

        if (tvMsg.getVisibility() == View.GONE) {
            tvMsg.setVisibility(View.VISIBLE);
        }

        tvMsg.setText(msg);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }
}
