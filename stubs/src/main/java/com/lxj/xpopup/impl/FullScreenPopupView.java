// Stand-in for XPopup's com.lxj.xpopup.impl.FullScreenPopupView: a popup whose content fills the
// screen and slides up from the bottom.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new PopupAnimator() {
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
        };
    }
}
