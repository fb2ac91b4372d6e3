/*
 * A full-width bottom dialog that plays a Lottie animation and closes itself when the animation
 * finishes. onCreateView inflates the layout for dialogType 0 and attaches a listener. When the
 * animation ends, the listener cancels it, rewinds it to progress 0 and dismisses the dialog. The
 * start, cancel and repeat callbacks do nothing, and setUiBeforShow prepares nothing before
 * showing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class BuyGiftSuccessDialog extends BottomBaseDialog<BuyGiftSuccessDialog> {
    private final Activity context;
    private View removeView;
    private Long Id;
    private View inflate;
    private LottieAnimationView animationView;

    private final int dialogType;

    public BuyGiftSuccessDialog(Activity context, int dialogType) {
        super(context);
        this.context = context;

        this.dialogType = dialogType;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        // Only dialogType 0 selects a layout here.
        if (dialogType == 0) {//正常
            inflate = View.inflate(context, R.layout.dialog_buy_gift_success, null);
        }
        animationView = inflate.findViewById(R.id.amView);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling and resetting the progress to 0 before dismissing leaves the view on
                // its first frame.
                animationView.cancelAnimation();
                animationView.setProgress(0);
                BuyGiftSuccessDialog.this.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return inflate;
    }

    public SaveItemClick itemClick;

    /**
     * Returns this for chaining. The stored callback takes an id and a view.
     */
    public BuyGiftSuccessDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    public interface SaveItemClick {
        void click(Long id, View view);
    }

    @Override
    public void setUiBeforShow() {

    }
}
