// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the settings a popup is shown with.
package com.lxj.xpopup.core;

import android.graphics.Color;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = Color.parseColor("#7F000000");
    public int navigationBarColor;
    public boolean isDestroyOnDismiss;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
    public int animationDuration = 400;
}
