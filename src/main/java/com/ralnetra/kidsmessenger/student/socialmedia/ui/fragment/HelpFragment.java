/*
 * Help screen: each row opens a destination. The FAQ and terms rows open web pages in
 * WebviewActivity and log a screen-tracking event. The contact row opens a peer-to-peer chat, the
 * requests row opens AccountDeletionActivity, and the close button finishes the activity. onResume
 * logs its own screen view each time the fragment becomes visible.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.AccountDeletionActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.WebviewActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class HelpFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = HelpFragment.class.getSimpleName();
    private LineControllerView llFaq;
    private LineControllerView llContactUs;
    private LineControllerView llTerms;


    public static HelpFragment newInstance(String string) {
        Bundle args = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // The close icon closes the whole hosting activity.
        rootView.findViewById(R.id.img_diss).setOnClickListener(v -> finishActivity(v));
        llFaq = rootView.findViewById(R.id.ll_faq);
        llContactUs = rootView.findViewById(R.id.ll_contact_us);
        llTerms = rootView.findViewById(R.id.ll_terms);
        llFaq.setOnClickListener(this);
        llContactUs.setOnClickListener(this);
        llTerms.setOnClickListener(this);
        // The requests row is wired here without a field, since only its click matters.
        rootView.findViewById(R.id.ll_requests).setOnClickListener(this);
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_help;
    }

    private void finishActivity(View view) {
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by view id, and each web-opening row first sends a tracking event
        // with this class's simple name.
        switch (v.getId()) {
            case R.id.ll_faq:
                TrackEventUtil.getInstance().trackScreensByFirebase("FAQ_UserHome_Edit_Help",getClass().getSimpleName());
                WebviewActivity.startThis("https://app.example/faq/",getActivity());
                break;
            case R.id.ll_contact_us:
                // Opens a chat with the support account
                NimUIKit.startP2PSession(getActivity(), "frog_prod_1808", UserInfoHelper.getUserTitleName("frog_prod_1808", SessionTypeEnum.P2P));
                break;
            case R.id.ll_terms:
                TrackEventUtil.getInstance().trackScreensByFirebase("Terms_UserHome_Edit_Help",getClass().getSimpleName());
                // The terms page address is built from the shared Constants base plus a fixed
                // path.
                WebviewActivity.startThis(Constants.webHttp + "/agreement.html",getActivity());
                break;
            case R.id.ll_requests:
                // Starts the account deletion screen with no tracking event.
                AccountDeletionActivity.startThis(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from any of the opened screens counts as another
        // view.
        TrackEventUtil.getInstance().trackScreensByFirebase("Help_UserHome_Edit",getClass().getSimpleName());
    }
}
