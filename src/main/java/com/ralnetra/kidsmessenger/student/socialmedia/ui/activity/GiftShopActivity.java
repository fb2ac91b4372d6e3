/*
 * Shows GiftShopFragment in R.id.contentFrame with a GiftShopPresenter over a GiftShopModle, and
 * reports a screen view each time the activity resumes. startThis launches it with no extras.
 * initData reuses a fragment that the fragment manager has restored.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.GiftShopPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.GiftShopModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.GiftShopFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;

public class GiftShopActivity extends BaseActivity {

    private final static String TAG = GiftShopActivity.class.getSimpleName();

    public static void startThis(Activity activity) {
        Intent i = new Intent(activity, GiftShopActivity.class);
        activity.startActivity(i);

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        GiftShopFragment giftShopFragment = (GiftShopFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment is added only when the container is empty. The presenter below is created on
        // every initData call and is not stored.
        if (giftShopFragment == null) {
            // GiftShopFragment not created
            giftShopFragment = GiftShopFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), giftShopFragment, R.id.contentFrame);
        }
        // Create the presenter
        new GiftShopPresenter(giftShopFragment,new GiftShopModle());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, so one visit can log several
        // screen views under this class's simple name.
        TrackEventUtil.getInstance().trackScreensByFirebase("ItemShop_CameraStPage_Nomination_AttitudeList_SwimRing",getClass().getSimpleName());
    }
}
