// Stand-in for FlycoDialog's com.flyco.dialog.widget.base.BaseDialog: a Dialog that shows the view
// the subclass builds in onCreateView(), sized by widthScale/heightScale, fills it in
// setUiBeforShow() each time it is shown and plays the enter/exit animations set on it.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    protected boolean mCancel = true;
    protected float mWidthScale = 1;
    protected float mHeightScale;
    protected float mMaxHeight;
    protected LinearLayout mLlTop;
    protected LinearLayout mLlControlHeight;
    protected View mOnCreateView;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mIsDismissAnim;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        setDialogTheme();
    }

    // A dialog without title over a transparent, dimmed window
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /** Builds the dialog's content view. */
    public abstract View onCreateView();

    /** Fills the content view; called each time before the dialog shows. */
    public abstract void setUiBeforShow();

    // Gravity of the content inside the full-screen frame
    protected int contentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDisplayMetrics = mContext.getResources().getDisplayMetrics();
        mMaxHeight = mDisplayMetrics.heightPixels;

        mLlTop = new LinearLayout(mContext);
        mLlTop.setGravity(contentGravity());
        mLlControlHeight = new LinearLayout(mContext);
        mLlControlHeight.setOrientation(LinearLayout.VERTICAL);
        mOnCreateView = onCreateView();
        mLlControlHeight.addView(mOnCreateView);
        mLlTop.addView(mLlControlHeight);
        setContentView(mLlTop, new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels, (int) mMaxHeight));
        // A touch outside the content dismisses the dialog when cancel on touch outside is on
        mLlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancel) {
                    dismiss();
                }
            }
        });
        mOnCreateView.setClickable(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        int width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (mDisplayMetrics.widthPixels * mWidthScale);
        int height = mHeightScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (mHeightScale == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (mMaxHeight * mHeightScale));
        mLlControlHeight.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        if (mShowAnim != null) {
            mShowAnim.playOn(mLlControlHeight);
        } else {
            BaseAnimatorSet.reset(mLlControlHeight);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCancel = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void dismiss() {
        if (mDismissAnim != null && mLlControlHeight != null && isShowing()) {
            if (mIsDismissAnim) {
                return;
            }
            mIsDismissAnim = true;
            mDismissAnim.listener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mIsDismissAnim = false;
                    superDismiss();
                }
            }).playOn(mLlControlHeight);
        } else {
            superDismiss();
        }
    }

    /** Dismisses at once, without the exit animation. */
    public void superDismiss() {
        super.dismiss();
    }

    /** Width of the content as a share of the screen width (0 wraps the content). */
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return self();
    }

    /** Height of the content as a share of the screen height (0 wraps the content). */
    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return self();
    }

    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return self();
    }

    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return self();
    }

    protected int dp2px(float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
