package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RegisterAcceptApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.AcceptDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.AlphaAnimator;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.RegisterAcceptBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * Holds one popup for the whole process; it is built on the first non-empty result and reused by
 * later calls from the same activity, and rebuilt when a different activity calls.
 */
public class RegisterAcceptManager {
    private AcceptDialog acceptDialog;
    private BasePopupView basePopupView;

    private static RegisterAcceptManager instance;

    public static RegisterAcceptManager getInstance() {
        if (instance == null) {
            synchronized (RegisterAcceptManager.class) {
                if (instance == null) {
                    instance = new RegisterAcceptManager();
                }
            }
        }
        return instance;
    }

    public void checkAccept(FragmentActivity activity) {
        // The screen is tracked on every call, before the request, even when no popup is shown
        // afterwards.
        TrackEventUtil.getInstance().trackScreensByFirebase("RecommendedFriend", getClass().getSimpleName());
        BaseRetrofitClient.getInstance()
                .create(RegisterAcceptApi.APIServer.class)
                .getRegAddFriendList()
                .compose(new DefaultTransformer<>())
                .subscribe(new ModelResultObserver<List<RegisterAcceptBean>>() {
                    @Override
                    public void onSuccess(List<RegisterAcceptBean> registerAcceptBeans, boolean isCache) {
                        // A null or empty list shows nothing and leaves any existing popup
                        // untouched.
                        if (registerAcceptBeans == null || registerAcceptBeans.isEmpty()) {
                            return;
                        }
                        // The dialog is built for the activity passed in; calls from the same
                        // activity reuse it, while a different activity gets a new dialog.
                        if (basePopupView == null || acceptDialog.getContext() != activity) {
                            acceptDialog = new AcceptDialog(activity);
                            // Popup builder: not dismissable by back press or outside touch, alpha animation
                            XPopup.Builder builder = new XPopup.Builder(activity);
                            builder.hasShadowBg(false);
                            builder.customAnimator(new AlphaAnimator(acceptDialog, 500));
                            builder.dismissOnTouchOutside(Boolean.FALSE);
                            builder.dismissOnBackPressed(Boolean.FALSE);
                            builder.asCustom(acceptDialog);
                            basePopupView = acceptDialog;
                        }
                        // The list is refreshed on every success, so a reused popup shows the
                        // newest data.
                        basePopupView.show();

                        acceptDialog.refreshData(registerAcceptBeans);
                    }

                });
    }
}
