// Stand-in for XPopup's FullScreenDialog: the full-screen, transparent window a popup view is
// shown in. Back presses go to the popup.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

public class FullScreenDialog extends Dialog {

    private BasePopupView contentView;

    public FullScreenDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public FullScreenDialog setContent(BasePopupView view) {
        contentView = view;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (contentView.popupInfo != null && contentView.popupInfo.navigationBarColor != 0) {
            window.setNavigationBarColor(contentView.popupInfo.navigationBarColor);
        }
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        contentView.doShow();
    }

    @Override
    public void onBackPressed() {
        contentView.onBackPressed();
    }
}
