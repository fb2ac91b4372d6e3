/*
 * Hosts the leaderboard screen. initData reuses any RankingFragment already in contentFrame, adds
 * a new one only when none is found, and then binds a LeaderBoardPresenter to it with a fresh
 * LeaderBoardModle. Two startThis overloads open the screen, one from an activity and one from any
 * Context.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.LeaderBoardPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.LeaderBoardModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.RankingFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class RankingActivity extends BaseActivity {

    /**
     * Holds whichever fragment initData found or created.
     */
    private RankingFragment rankingFragment;

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View rootView) {
    }

    /**
     * When the argument's static type is BaseActivity, Java picks this more specific overload over
     * the Context one, and the activity starts in the caller's task.
     */
    public static void startThis(BaseActivity activity){
        Intent intent = new Intent(activity, RankingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        rankingFragment = (RankingFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Creating the fragment only when none is found avoids a duplicate after recreation, when
        // the fragment manager restores the old one.
        if (rankingFragment == null) {
            rankingFragment = RankingFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), rankingFragment, R.id.contentFrame);
        }
        LeaderBoardPresenter leaderBoardPresenter = new LeaderBoardPresenter(
                rankingFragment, new LeaderBoardModle());
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
     * Context that is not itself an Activity, such as a service or the application.
     */
    public static void startThis(Context context){
        Intent intent = new Intent(context, RankingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
