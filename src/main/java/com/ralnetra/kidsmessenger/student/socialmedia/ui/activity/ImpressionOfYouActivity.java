/*
 * Shows the impressions for one friend, whose id comes in the "friendUserId" extra, using the same
 * container layout and presenter wiring as the page for the user's own impressions. initData finds
 * the fragment in contentFrame or creates it with the friend id, then attaches a presenter. Each
 * onResume asks the fragment to reload through initList, so the list refreshes whenever the page
 * returns to the front.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.ImpressionMsgListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.ImpressionMsgListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.ImpressionOfYouNewFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

/**
 * 你的印象
 */
public class ImpressionOfYouActivity extends BaseActivity {
    private static final String TAG = ImpressionOfYouActivity.class.getSimpleName();

    /**
     * Uses the same "friendUserId" key that initData reads back.
     */
    public static void startThis(Context context,String friendId){
        Intent intent = new Intent(context,ImpressionOfYouActivity.class);
        intent.putExtra("friendUserId",friendId);
        context.startActivity(intent);
    }


    /**
     * Kept as a field because onResume needs the fragment after initData has set it.
     */
    ImpressionOfYouNewFragment impressionOfYouFragment;

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        String friendId = getIntent().getStringExtra("friendUserId");
        impressionOfYouFragment = (ImpressionOfYouNewFragment) getSupportFragmentManager().
                findFragmentById(R.id.contentFrame);
        if (impressionOfYouFragment == null) {
            // Create the fragment
            impressionOfYouFragment = ImpressionOfYouNewFragment.newInstance(friendId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    impressionOfYouFragment, R.id.contentFrame);
        }

        new ImpressionMsgListPresenter(impressionOfYouFragment, new ImpressionMsgListModle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, the first one included; impressionOfYouFragment must already be
        // set by initData, or this call has nothing to act on.
        impressionOfYouFragment.initList();
    }
}
