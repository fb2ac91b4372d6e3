/*
 * Hosts a topic screen: startThis packs three tag strings into the intent, and initData puts a
 * NewTopicFragment built from them in the content frame and pairs it with a TopicPresenter and a
 * TopicModle. When a shared-element return transition brings this screen back, the returning
 * intent's extras and its "data" StickerVideoBean are handed to that same fragment.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.TopicPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.TopicModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.NewTopicFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class TopicActivity extends BaseActivity {
    private NewTopicFragment notificationFragment;
    private static final String TAG = TopicActivity.class.getSimpleName();


    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    public static void startThis(Context context, String tagId, String tagSubId, String tagValue) {
        Intent intent = new Intent(context, TopicActivity.class);
        // NEW_TASK lets callers pass a Context that is not an activity, such as the application,
        // which Android otherwise rejects when starting an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tagId", tagId);
        intent.putExtra("tagSubId", tagSubId);
        intent.putExtra("tagValue", tagValue);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String tagId = intent.getStringExtra("tagId");
        String tagSubId = intent.getStringExtra("tagSubId");
        String tagValue = intent.getStringExtra("tagValue");
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // and not added a second time.
        notificationFragment = (NewTopicFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (notificationFragment == null) {
            notificationFragment = NewTopicFragment.newInstance(tagId, tagSubId, tagValue);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), notificationFragment, R.id.contentFrame);
        }

        // The presenter gets the fragment as its view, and this activity keeps no reference to it.
        TopicPresenter notificationPresenter = new TopicPresenter(notificationFragment, new TopicModle());
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The extras are copied into a new Bundle and passed to the fragment together with the
        // parcelable stored under "data".
        Bundle extras= new Bundle(data.getExtras());
        StickerVideoBean singleClickListener=data.getParcelableExtra("data");
        notificationFragment.selectShareElement(singleClickListener,extras);
    }
}
