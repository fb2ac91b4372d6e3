/*
 * Lists incoming friend requests, with pull-to-refresh and paging when the list is scrolled to its
 * end. initList, called from lazyLoadData or a swipe, asks the presenter for the first page, and
 * getFriendsSuccess replaces indexMsgList with it. When scrolling stops on the last item, LoadMore
 * asks for the next page and getFriendsMoreSuccess appends it. isLoading blocks a second page
 * request while one is in flight. isHDLoadFinish, set by getFriendsError and cleared by
 * stopPulling, makes the next end-of-list stop show adapter state 2 instead of loading. View
 * fields are nulled in onDestroyView.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.MsgFriendsPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.MsgFriendsContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.AnonymousAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.FriendRequestAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemLinearDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendRequestFragment extends BaseFragment implements MsgFriendsContract.View {
    private static final String TAG = FriendRequestFragment.class.getSimpleName();
    private SwipeRefreshLayout swipe;
    private RecyclerView mRecyclerView;
    private FriendRequestAdapter friendRequestAdapter;
    private MsgFriendsPresenter msgFriendsPresenter;
    private LinearLayoutManager hDManager;
    /**
     * Query type sent with both the first-page and next-page requests.
     */
    private final String queryType = "apply_add_friend";
    /**
     * Set by a failed request; while true, reaching the end shows state 2 and requests no more
     * pages, until a first-page success clears it through stopPulling.
     */
    private boolean isHDLoadFinish = false;
    /**
     * True from the moment a next-page request is sent until a success with non-null data or an
     * error.
     */
    private boolean isLoading = false;
    private ImageView imgNull;
    private final List<MsgFriendsBean> indexMsgList = new ArrayList<>();


    public static FriendRequestFragment newInstance(String param1) {
        Bundle args = new Bundle();
        FriendRequestFragment fragment = new FriendRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_friend_request;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView(View mDialogView) {
        mDialogView.findViewById(R.id.img_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        swipe = mDialogView.findViewById(R.id.swipe);
        swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipe.setColorSchemeResources(R.color.swipe_progress_color);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }
        });
        mRecyclerView = mDialogView.findViewById(R.id.recyclerView);
        imgNull = mDialogView.findViewById(R.id.img_null);
        hDManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(hDManager);
        mRecyclerView.addItemDecoration(new SpacesItemLinearDecoration(getContext(), 10, 20));
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on each scroll in onScrolled and read when scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only when scrolling has stopped with the last adapter item visible, e.g.
                // 10 items and position 9 visible, and no page request is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && friendRequestAdapter != null
                        && lastVisibleItem + 1 == friendRequestAdapter.getItemCount()
                        && !isLoading) {
                    // A next page is requested only when no error has ended paging and the adapter
                    // already holds data; otherwise the footer goes to state 2.
                    if (!isHDLoadFinish && friendRequestAdapter.dataList.size() != 0) {
                        isLoading = true;
                        friendRequestAdapter.changeState(1);
                        LoadMore();
                    } else {
                        friendRequestAdapter.changeState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = hDManager.findLastVisibleItemPosition();
            }
        });
        friendRequestAdapter = new FriendRequestAdapter(getActivity(), indexMsgList);
        mRecyclerView.setAdapter(friendRequestAdapter);
        // When the adapter calls this back, the list is hidden and the empty image shown.
        friendRequestAdapter.setOnRefreshListener(new AnonymousAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                imgNull.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化数据，加载数据的具体方法
     * Friend request
     */
    public void initList() {
        // Without a presenter set, no request is made.
        if (null != msgFriendsPresenter)
            msgFriendsPresenter.getFriends(queryType);
    }

    public void LoadMore() {
        if (null != msgFriendsPresenter)
            msgFriendsPresenter.getFriendsMore(queryType);
    }


    @Override
    public void setPresenter(MsgFriendsContract.Presenter presenter) {
        msgFriendsPresenter = (MsgFriendsPresenter) presenter;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getFriendsSuccess(List<MsgFriendsBean> data) {
        // Returns before touching any view if the host activity is already destroyed.
        if (GAUtil.getInstance().isDestroy(getActivity()))
            return;
        // Null data leaves the current list and views as they are, but the refresh spinner is
        // still stopped.
        if (data != null) {
            indexMsgList.clear();
            isLoading = false;
            indexMsgList.addAll(data);
            if (indexMsgList.size() == 0) {
                imgNull.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                imgNull.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                if (friendRequestAdapter != null)
                    friendRequestAdapter.notifyDataSetChanged();
            }
        }
        // Besides stopping the spinner this clears isHDLoadFinish, so paging works again after a
        // fresh first page.
        stopPulling();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        initList();
    }

    @Override
    public void getFriendsError() {
        // Clearing isLoading and setting isHDLoadFinish stops further page requests until a
        // first-page success comes back.
        isLoading = false;
        isHDLoadFinish = true;
        if (friendRequestAdapter != null)
            friendRequestAdapter.changeState(2);
        if (swipe != null)
            swipe.setRefreshing(false);

    }

    /**
     * Stop refreshing
     */
    public void stopPulling() {
        // Uses swipe without a null check, so it is only reached while the view exists.
        swipe.setRefreshing(false);
        isHDLoadFinish = false;
    }

    @Override
    public void onDestroyView() {
        // Nulling the views and adapter drops their references once the view is destroyed; the
        // null checks elsewhere guard against late callbacks.
        super.onDestroyView();
        imgNull = null;
        mRecyclerView = null;
        swipe = null;
        hDManager = null;
        friendRequestAdapter = null;
    }

    @Override
    public void getFriendsMoreSuccess(List<MsgFriendsBean> data) {

        // Appends to the existing list rather than replacing it, and leaves isHDLoadFinish and the
        // refresh spinner untouched.
        if (data != null) {
            isLoading = false;
            indexMsgList.addAll(data);
            if (friendRequestAdapter != null)
                friendRequestAdapter.notifyDataSetChanged();
        }
    }


}
