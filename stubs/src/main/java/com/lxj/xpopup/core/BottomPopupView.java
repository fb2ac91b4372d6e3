// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: a popup whose content slides up from
// the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.animator.PopupAnimator;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateFromBottomAnimator();
    }
}
