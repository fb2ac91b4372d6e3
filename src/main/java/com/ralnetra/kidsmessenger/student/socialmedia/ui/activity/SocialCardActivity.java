/*
 * Hosts the social-card list screen: it reuses or adds a SocialCardFragment in the shared content
 * frame, attaches a presenter with its model, and passes setting results back to that fragment.
 * The request code of a returned result is the card type used to open the setting screen, so the
 * fragment can tell which card changed.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.SocialCardGetPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SocialCardGetModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.SocialCardFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class SocialCardActivity extends BaseActivity {
    private static final String TAG = SocialCardActivity.class.getSimpleName();

    public static void startThis(Activity context) {
        Intent intent = new Intent(context, SocialCardActivity.class);
        context.startActivity(intent);
    }

    private SocialCardFragment fragment;

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

        // Looking the fragment up first keeps the one the fragment manager restored after
        // recreation, instead of stacking a second copy in the frame.
        fragment = (SocialCardFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            // Create the fragment
            fragment = SocialCardFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // Create the presenter
        new SocialCardGetPresenter(fragment, new SocialCardGetModle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a setting screen closed without saving, leaves
        // the fragment untouched.
        if (resultCode == RESULT_OK) {//是否绑定成功
            boolean isSave = data.getBooleanExtra("isSave", false);
            String cardName = data.getStringExtra("cardName");
            fragment.saveIconStates(requestCode, isSave, cardName);
        }

    }

}
