package com.ralnetra.kidsmessenger.student.socialmedia.ui.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.FriendsStoryNewAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.request.UserVlogRedRequest;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.ViewLocation;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

/**
 * The friends' stories ("view again") list of the main screen's bottom sheet. It pages through
 * the stories, opens the player at a tapped story, and follows the sheet: setViewAgain moves it
 * with the sheet, setViewHideAgain and visViewAgain hide and show it. Stories watched in the
 * player (addReadPosition) are shown as read when notifyPosition is called.
 */
public class UnreadMessageViewHolder implements FriendsStoryNewAdapter.OnItemClickListener, FriendsStoryNewAdapter.OnItemShakeListener {

    private final MainActivity activity;
    private final FrameLayout parent;
    private final RecyclerView recyclerView;
    private final FriendsStoryNewAdapter adapter;
    private final Set<Integer> readPositions = new HashSet<>();
    private final ArrayList<StickerVideoBean> openedList = new ArrayList<>();
    // DataManager holds its values weakly, so the story videos handed to the player are kept here.
    private StickerPondBean storyVideos;
    private String pageSet;
    private boolean loading;

    public UnreadMessageViewHolder(MainActivity activity, FrameLayout parent) {
        this.activity = activity;
        this.parent = parent;
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FriendsStoryNewAdapter(null, activity);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemShakeListener(this);
        // The adapter counts one header row before the stories, as on the friends' stories
        // screen.
        adapter.addHeaderView(LayoutInflater.from(activity).inflate(R.layout.item_friends_sup_review, null));
        recyclerView.setAdapter(adapter);
        // The next page is asked for when the last row comes into view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    initData(false);
                }
            }
        });
    }

    public void addToParent() {
        parent.addView(recyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // first reloads from the first page; otherwise the page after the last one is appended.
    public void initData(boolean first) {
        if (loading) {
            return;
        }
        loading = true;
        UserVlogRedRequest.getFriendStoryData(first, pageSet, data -> {
            loading = false;
            if (data == null) {
                return;
            }
            StickerPondBean bean = (StickerPondBean) data;
            pageSet = bean.getPageSet();
            if (first) {
                adapter.setNewData(bean.getFindRespVoList());
            } else if (bean.getFindRespVoListSize() > 0) {
                adapter.addData(bean.getFindRespVoList());
            }
        });
    }

    // Moves the list up or down with the sheet.
    public void setViewAgain(int translationY) {
        recyclerView.setTranslationY(translationY);
    }

    public void setViewHideAgain() {
        recyclerView.setVisibility(View.INVISIBLE);
        activity.friendUnReadCallBack(false);
    }

    public void visViewAgain() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void addReadPosition(int position) {
        readPositions.add(position);
    }

    // Shows the watched stories as read.
    public void notifyPosition() {
        for (int position : readPositions) {
            if (position >= 0 && position < adapter.getData().size()) {
                adapter.getData().get(position).setMsgReadStatus(1);
            }
        }
        readPositions.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the player with the tapped story and the ones after it, as the friends' stories
     * screen does; the player's paging and read events then come back to this list.
     */
    @Override
    public void onItemClick(View view, StickerVideoBean stickerVideoBean, View imgFrameView, LottieAnimationView lottieAnimationView, int position, View linearWyd) {
        final StickerVideoBean tapped = adapter.getData().get(position);
        BaseRetrofitClient.getInstance().create(SnapVideoApi.APIServer.class)
                .getUserUnreadVlogVideoList(tapped.getVideoUserId(), tapped.getVideoId())
                .compose(new DefaultTransformer<StickerPondBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<StickerPondBean>() {
                    @Override
                    public void onNext(StickerPondBean bean) {
                        SharedPreferencesUtils.putString("user_page_set", bean.getPageSet());
                        openedList.clear();
                        openedList.addAll(adapter.getData().subList(position, adapter.getData().size()));
                        DataManager.getInstance().putData(DataManager.SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA, openedList);
                        storyVideos = bean;
                        DataManager.getInstance().putData(DataManager.SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA, bean);

                        Intent intent = new Intent(activity, SnapVideoMainActivity.class);
                        intent.putExtra("currentPosition", position);
                        intent.putExtra("videoImg", tapped.getVideoImg());
                        intent.putExtra("isShowBG", false);
                        intent.putExtra("canClickHeadView", true);
                        intent.putExtra("isVisi", false);
                        intent.putExtra("isFuture", false);
                        intent.putExtra("isCenter", false);
                        intent.putExtra("from_type", 111);
                        activity.friendUnReadCallBack(true);
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imgFrameView, tapped.getVideoId());
                        activity.startActivity(intent, options.toBundle());
                        lottieAnimationView.cancelAnimation();
                        lottieAnimationView.setProgress(0f);
                        lottieAnimationView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        lottieAnimationView.cancelAnimation();
                        lottieAnimationView.setProgress(0f);
                        lottieAnimationView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // A shake on a story sends its owner a WYD.
    @Override
    public void onItemShake(View tvWyd, ImageView imgFriendStoryIcon, int position, LottieAnimationView lottieAnimationView, ViewLocation viewLocation) {
        UserVlogRedRequest.mobShare(adapter.getData().get(position).getVideoUserId());
    }
}
