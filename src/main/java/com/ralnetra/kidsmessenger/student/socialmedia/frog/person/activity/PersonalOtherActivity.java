/*
 * Opens another user's profile by putting the friend user id, a head-photo click flag, a feed flag
 * and an optional entry flag into intent extras, then hosting a PersonalOtherFragment built from
 * them. initData reads the extras and creates the fragment only when none is restored in
 * contentFrame. The activity also listens on the event bus on the main thread and forwards one
 * event code to the fragment, and it receives a transition name and image view from the fragment
 * through OnFragmentListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.PersonalOtherFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalOtherActivity extends BaseActivity implements PersonalOtherFragment.OnFragmentListener {


    PersonalOtherFragment customerServiceFragment;

    private String enterFlag;

    /**
     * Leaves the enterFlag extra unset, so initData reads null and builds the fragment without an
     * entry flag.
     */
    public static void startThis(Context context, String friendIdFlag, boolean canClickHeadPhoto, boolean isFeed) {
        Intent intent = new Intent(context, PersonalOtherActivity.class);
        intent.putExtra("friendUserId", friendIdFlag);
        intent.putExtra("canClickHeadView", canClickHeadPhoto);
        // The feed flag is stored under the key isFuture; initData reads the same key, so both
        // sides must change together.
        intent.putExtra("isFuture", isFeed);
        context.startActivity(intent);

    }

    public static void startThis(Context context, String friendIdFlag, boolean canClickHeadPhoto, boolean isFeed,
                                 String enterFlag) {
        Intent intent = new Intent(context, PersonalOtherActivity.class);
        intent.putExtra("friendUserId", friendIdFlag);
        intent.putExtra("canClickHeadView", canClickHeadPhoto);
        intent.putExtra("isFuture", isFeed);
        intent.putExtra("enterFlag", enterFlag);
        context.startActivity(intent);

    }

    private String videoId;
    private ImageView ivHead;

    @Override
    protected void initData() {
        String friendIdFlag = getIntent().getStringExtra("friendUserId");
        enterFlag = getIntent().getStringExtra("enterFlag");
        // Both boolean extras default to false when absent.
        boolean canClickHeadPhoto = getIntent().getBooleanExtra("canClickHeadView", false);
        boolean isFeed = getIntent().getBooleanExtra("isFuture", false);

        customerServiceFragment =
                (PersonalOtherFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (customerServiceFragment == null) {
            // Create the fragment
            if (TextUtils.isEmpty(enterFlag)) {
                // A null or empty enterFlag picks the three-argument factory, so an empty string
                // passed to the second startThis behaves like the first; only a non-empty flag
                // reaches the fragment.
                customerServiceFragment =
                        customerServiceFragment.newInstance(friendIdFlag, canClickHeadPhoto, isFeed);
            } else {
                customerServiceFragment =
                        customerServiceFragment.newInstance(friendIdFlag, canClickHeadPhoto, isFeed, enterFlag);
            }
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), customerServiceFragment, R.id.contentFrame);
        }
    }

    @Override
    protected void initView(View root) {

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_personal_other;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper event) {
        // Only code 10256 is handled, by hiding the fragment's head view; other codes are ignored,
        // and the null check covers events arriving before initData has set the fragment.
        switch (event.getCode()) {
            case 10256:
                if (customerServiceFragment != null) {
                    customerServiceFragment.setHideHeadView();
                }
                break;
        }
    }

    @Override
    public void onFragment(String transitionName, ImageView imageView) {
        FLog.e("onMapSharedElements==222===" + transitionName);
        // The fragment reports its shared-element name and image view here; they are logged and
        // kept in fields.
        videoId = transitionName;
        ivHead = imageView;
    }
}
