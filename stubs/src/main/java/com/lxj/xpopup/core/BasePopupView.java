// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: a popup whose content is the layout
// getImplLayoutId() names. show() puts it in a full-screen dialog over a shadow, plays the show
// animation and reports each stage to the callback; dismiss() plays the hide animation first.
package com.lxj.xpopup.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    public FullScreenDialog dialog;
    protected PopupAnimator popupContentAnimator;
    private boolean created;
    private boolean dismissing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated. */
    protected void onCreate() {
    }

    /** Gravity of the content inside the full-screen popup. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** The animation used when the builder sets none. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupImplView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (dialog == null) {
            dialog = new FullScreenDialog(getContext()).setContent(this);
        }
        // as in XPopup, the popup attaches on the next turn of the main loop: calls right after show() come first
        final FullScreenDialog d = dialog;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!d.isShowing()) {
                d.show();
            }
        });
        return this;
    }

    // Runs when the dialog starts: builds the content the first time, then shows it
    void doShow() {
        dismissing = false;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams());
                params.gravity = getContentGravity();
                addView(content, params);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        popupContentAnimator = popupInfo.customAnimator != null ? popupInfo.customAnimator : getPopupAnimator();
        if (popupContentAnimator != null) {
            if (popupContentAnimator.targetView == null) {
                popupContentAnimator.targetView = getPopupImplView();
                popupContentAnimator.animationDuration = popupInfo.animationDuration;
            }
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupInfo != null && popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onShow(BasePopupView.this);
                }
            }
        }, animationDuration());
    }

    private int animationDuration() {
        return popupContentAnimator == null ? 0 : popupContentAnimator.animationDuration;
    }

    public void dismiss() {
        if (dismissing || dialog == null || !dialog.isShowing()) {
            return;
        }
        dismissing = true;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        if (popupContentAnimator != null) {
            popupContentAnimator.animateDismiss();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                doAfterDismiss();
            }
        }, animationDuration());
    }

    private void doAfterDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delay);
    }

    /** Lets go of the window; the next show() builds a new one. */
    public void destroy() {
        if (dialog != null) {
            dialog.setContent(null);
            dialog = null;
        }
    }

    void onBackPressed() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    // A tap outside the content counts as a touch outside
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View impl = getPopupImplView();
            boolean inside = impl != null && event.getX() >= impl.getLeft() && event.getX() <= impl.getRight()
                    && event.getY() >= impl.getTop() && event.getY() <= impl.getBottom();
            if (!inside) {
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onClickOutside(this);
                }
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        }
        return true;
    }

    // Slides the content up from below the screen
    static class TranslateFromBottomAnimator extends PopupAnimator {
        @Override
        public void initAnimator() {
            targetView.setTranslationY(targetView.getResources().getDisplayMetrics().heightPixels);
        }

        @Override
        public void animateShow() {
            targetView.animate().translationY(0).setDuration(animationDuration).start();
        }

        @Override
        public void animateDismiss() {
            observerAnimator(targetView.animate()
                    .translationY(targetView.getResources().getDisplayMetrics().heightPixels)
                    .setDuration(animationDuration)).start();
        }
    }
}
