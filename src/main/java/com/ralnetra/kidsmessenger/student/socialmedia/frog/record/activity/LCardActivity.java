/*
 * Shows a vertical list of user cards read from the "record_card" preference key. From a card the
 * user can ignore it or jump to a quick recording, and more cards load when the list reaches its
 * bottom. initView builds the adapter, layout managers and listeners, and initData then fills the
 * adapter, so initView has to run first. Ignore requests go out through ignoreShakePresenter and
 * the card is removed in ignoreUserShakeSuccess; further pages from shakeUserPresenter are
 * appended in getUserShakeRecUserInfoListSuccess. The surrounding gesture view closes the screen
 * on swipe, but only while the list sits at its top.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapPreviewBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.GestureViewNoScale;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUSerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.IgnoreShakeContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.ShakeUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.IgnoreShakePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.ShakeUserPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card.LCardAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card.StackLayoutManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemLinearDecorationC;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import java.util.ArrayDeque;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LCardActivity extends BaseDBActivity<SnapPreviewBinding> implements IgnoreShakeContract.View, ShakeUserContract.View{

    private static final String TAG = LCardActivity.class.getSimpleName();
    /**
     * Backs the adapter; paging appends to it and ignore replies remove from it, so adapter
     * positions index straight into it.
     */
    private List<ShakeUSerInfoBean> userShakeRecUserInfoList;
    private StackLayoutManager stackLayoutManager;
    private Bitmap bgBitmap;
    private LinearLayoutManager linearLayoutManager;
    private LCardAdapter mAdapter;
    /**
     * Position of the last ignored card; ignoreUserShakeSuccess overwrites it with the resolved
     * index, or -1.
     */
    private int iPosition;
    /**
     * FIFO of cards whose ignore request has had no reply yet.
     */
    private final ArrayDeque<ShakeUSerInfoBean> pendingIgnores = new ArrayDeque<>();

    @InjectPresenter
    IgnoreShakePresenter ignoreShakePresenter;

    @InjectPresenter
    ShakeUserPresenter shakeUserPresenter;


    @Override
    protected void getIntentExtras(Intent intent) {

    }

    /**
     * context has to be an Activity, since it is cast to play the entry animation.
     */
    public static void startThis(Context context, Bitmap bitmap){
        Intent intent = new Intent(context, LCardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.activity_come_in, R.anim.activity_come_out);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * over1Swipe locks the gesture view, overSwipe and downSwipe close the screen, and each
     * swiping step switches the list to the stacked layout.
     */
    private class GestureViewSwipeListener implements GestureViewNoScale.OnSwipeListener {

        @Override
        public void over1Swipe() {
            mViewBinding.gestureView.lock();
        }

        @Override
        public void overSwipe() {
            FLog.e("LCard", "overSwipe");
            finish();
        }

        @Override
        public void downSwipe() {
            FLog.e("LCard", "downSwipe");
            finish();
        }

        @Override
        public void onSwiping(float previewRatio) {
            mViewBinding.recyclerView.setLayoutManager(stackLayoutManager);
            FLog.e("LCard", "onSwiping");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_card;
    }

    /**
     * Plays the same animation pair as startThis, so closing by tap, swipe or back looks the same.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_come_in, R.anim.activity_come_out);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean isHideNavigation() {
        return true;
    }

    @Override
    protected void initData() {
        // The adapter created in initView receives this list object itself, so later add and
        // remove calls on it line up with notifyItem calls.
        userShakeRecUserInfoList = SharedPreferencesUtils.getObjectList("record_card", ShakeUSerInfoBean.class);
        mViewBinding.recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimationFromBottom(getContext()));
        mAdapter.setData(userShakeRecUserInfoList);
    }

    @Override
    protected void initView() {
        // Tapping the cover image closes the screen.
        mViewBinding.coverImage.setOnClickListener(view -> {
            onCloseClicked(view);
        });

        linearLayoutManager = new LinearLayoutManager(this);
        stackLayoutManager = new StackLayoutManager(this);
        mViewBinding.recyclerView.addItemDecoration(new SpacesItemLinearDecorationC(getContext(), 10));
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Swipe gesture only works while the list is at its top
                if (!mViewBinding.recyclerView.canScrollVertically(-1)) {
                    mViewBinding.gestureView.unLock();
                }else {
                    mViewBinding.gestureView.lock();
                }

                // At the bottom, the page request is posted so it runs after this scroll callback
                // returns, not inside it.
                if (!mViewBinding.recyclerView.canScrollVertically(+1)) {
                    mViewBinding.recyclerView.post(this::loadMoreUsers);
                }
            }

            private void loadMoreUsers(){
                // The presenter is injected through an annotation, so it is checked before use.
                if(null != shakeUserPresenter){
                    shakeUserPresenter.getUserShakeRecUserInfoListMore();
                }
            }

        });
        mAdapter = new LCardAdapter();
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mViewBinding.gestureView.setOnSwipeListener(new GestureViewSwipeListener());

        mAdapter.setOnIgnoreListener(new LCardAdapter.OnIgnoreListener() {
            @Override
            public void ignoreListener(int iPositon) {
                // The card is queued so ignoreUserShakeSuccess removes the same card, in
                // request order, even when several ignores are waiting for replies.
                iPosition = iPositon;
                ShakeUSerInfoBean ignored = userShakeRecUserInfoList.get(iPosition);
                pendingIgnores.add(ignored);
                ignoreShakePresenter.ignoreUserShake(ignored.getUserId());
            }
        });

        mAdapter.setQuickRecordListener(new LCardAdapter.QuickRecordListener() {
            @Override
            public void quickRecordListener(int iPositon) {
                // The screen closes first. 1000 ms later, on the UI thread, the clicked card's
                // user id is looked up from the list and posted under code 12456.
                finish();

                SampleApplication.runOnUIThread(()->{
                        String userId = userShakeRecUserInfoList.get(iPositon).getUserId();
                    EventBus.getDefault().post(new ResultWrapper<String>(12456, userId));
                },1000L);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts code 14456 with no payload every time the activity stops, including when it only
        // goes to the background.
        EventBus.getDefault().post(new ResultWrapper<String>(14456));
    }

    @Override
    public void getUserShakeRecUserInfoListSuccess(ShakeUserBean shakeUserBean, boolean isNotMore) {
        // When isNotMore is true the page is dropped; otherwise its cards are appended and the
        // whole list is redrawn.
        if (!isNotMore) {
            userShakeRecUserInfoList.addAll(shakeUserBean.getFindRespVoList());

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ignoreUserShakeSuccess(BaseBean baseBean) {
        // Removes the oldest pending card at its current position. Closing when the list is empty
        // keeps a blank list from staying on screen.
        ShakeUSerInfoBean ignored = pendingIgnores.poll();
        // indexOf finds the card where it is now, not where it was clicked. Example: a card
        // clicked at position 3 sits at position 2 if the card at position 1 was removed first,
        // and -1 means it is already gone.
        iPosition = ignored == null ? -1 : userShakeRecUserInfoList.indexOf(ignored);
        if (iPosition < 0) {
            return;
        }
        userShakeRecUserInfoList.remove(iPosition);
        mAdapter.notifyItemRemoved(iPosition);
        if (userShakeRecUserInfoList.isEmpty()) {
            finish();
        }
    }
}
