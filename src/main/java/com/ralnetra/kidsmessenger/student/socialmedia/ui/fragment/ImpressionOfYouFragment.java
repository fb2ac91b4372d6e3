/*
 * Shows a paged list of impression messages for one friend user. Pull-to-refresh reloads the first
 * page, and an idle scroll at the bottom asks for the next page after a delay. initView builds the
 * views, the adapter and the scroll listener. The presenter is injected through setPresenter and
 * answers through the contract callbacks. Those callbacks fill indexMsgList, the list the adapter
 * was built with, and then notify the adapter. isLoading blocks a second page request while one is
 * pending, and isLoadFinish makes the bottom show adapter state 2 instead of loading.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionMsgListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.ImpressionMsgListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ImpressionMsgListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.ImpressionAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  对你印象 合集
 */

public class ImpressionOfYouFragment extends BaseFragment implements ImpressionMsgListContract.View {

    /**
     * Presenter callbacks use this flag so that, after a failed or last page or initial load,
     * reaching the bottom shows state 2 instead of asking for another page. Only a successful
     * refresh (through stopPulling) clears it.
     */
    private static final String TAG = ImpressionOfYouFragment.class.getSimpleName();
    private LinearLayoutManager mManager;
    private ImpressionAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private boolean isLoadFinish = false;
    private boolean isLoading = false;
    private ImpressionMsgListPresenter mPresenter;
    private final List<ImpressionMsgListBean> indexMsgList = new ArrayList<>();
    private SwipeRefreshLayout swipe;
    private String friendUserId;
    private ImageView imgNull;

    /**
     * Stores friendUserId in the arguments bundle so it outlives fragment re-creation; initView
     * reads it back under the same key.
     */
    public static ImpressionOfYouFragment newInstance(String friendUserId) {
        Bundle args = new Bundle();
        args.putString("friendUserId", friendUserId);
        ImpressionOfYouFragment fragment = new ImpressionOfYouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called only from the delayed runnable in the scroll listener, which has already set
     * isLoading; does nothing until setPresenter has run.
     */
    public void LoadMore() {
        if (mPresenter != null) {
            mPresenter.getImpressionMsgListMore(friendUserId);
        }
    }


    @Override
    public void getImpressionMsgListError() {
        // Handles a failed first-page or next-page request alike: the refresh spinner stops and
        // the bottom shows state 2 on later scrolls.
        isLoading = false;
        isLoadFinish = true;
        if (swipe != null) swipe.setRefreshing(false);
        if (mAdapter != null) mAdapter.changeState(2);
    }

    @Override
    public void getImpressionMsgListMoreSuccess(List<ImpressionMsgListBean> datas, String isTrue) {
        // A null page leaves isLoading true, so no further page is requested until a first-page
        // callback or an error clears it.
        if (datas != null) {
            isLoading = false;
            // GAUtil decides from the page flag whether another page exists; when it does not,
            // this last page is still appended below.
            if (!GAUtil.getInstance().isLoadNextPage(isTrue)) {
                isLoadFinish = true;
                if (mAdapter != null) mAdapter.changeState(2);
            }
            // The adapter was built on this same list, so appending here and notifying is how new
            // rows reach the screen.
            indexMsgList.addAll(datas);
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getImpressionMsgListSuccess(ImpressionModel.Result result) {
        // When the activity is reported destroyed, nothing runs, not even stopPulling.
        if (!GAUtil.getInstance().isDestroy(getActivity())) {
            if (result != null) {
                // Replaces rather than appends, so a refresh discards every page loaded so far; a
                // null result skips this but still stops the spinner below.
                indexMsgList.clear();
                isLoading = false;
                List<ImpressionMsgListBean> list = result.getFindRespVoList();
                if (list != null) {
                    indexMsgList.addAll(list);
                }
                // An empty first page hides the list and shows the placeholder image; a non-empty
                // one does the reverse and refreshes the adapter.
                if (indexMsgList.size() == 0) {
                    imgNull.setVisibility(View.VISIBLE);
                    if (mRecyclerView != null) mRecyclerView.setVisibility(View.GONE);
                } else {
                    imgNull.setVisibility(View.GONE);
                    if (mRecyclerView != null) mRecyclerView.setVisibility(View.VISIBLE);
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
            }
            // Also clears isLoadFinish, so after a refresh, reaching the bottom can request a next
            // page again even if an earlier load had ended.
            stopPulling();
        }
    }

    public void initList() {
        if (mPresenter != null) {
            mPresenter.getImpressionMsgList(friendUserId);
        }
    }

    @Override
    protected void initView(View view) {
        // Read first because the adapter below is given this id.
        friendUserId = getArguments().getString("friendUserId");
        view.findViewById(R.id.img_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipe.setColorSchemeResources(R.color.swipe_progress_color);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the first page; the spinner is stopped by stopPulling or by the error
                // callback.
                initList();
            }
        });
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        imgNull = (ImageView) view.findViewById(R.id.img_null);
        // The adapter receives indexMsgList, the list the callbacks clear and fill before each
        // notify.
        mAdapter = new ImpressionAdapter(getActivity(), this.indexMsgList, 1);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setFriendUserId(friendUserId);
        //第一步上面初始化的步骤 设置 布局管理器（很多的布局都是靠这个开发的，所以很重要）
        mManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mManager);
        //第二部  处理列表的滚动
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The check below fires once scrolling stops and the list cannot move further down
                // (at the end, or when the content fits the screen) while no page request is
                // pending.
                super.onScrollStateChanged(recyclerView, newState);
                // 如果下面的不能在往上滑动的时候  并且是在空闲状况
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mAdapter != null && (!mRecyclerView.canScrollVertically(1))
                        && !isLoading) {
                    // 先进行判断 是否是最后一个条目 并且当前 RecyclerView 状态是空闲 如果都是 就执行下一页的逻辑写入自身逻辑
                    if (isLoadFinish || mAdapter.dataList.size() == 0) {
                        // A finished load or an adapter with no rows shows state 2 and makes no
                        // request.
                        if (mAdapter != null) mAdapter.changeState(2);
                    } else {
                        // isLoading is set before the delay so idle events during it cannot queue
                        // a second LoadMore; state 1 is shown meanwhile.
                        isLoading = true;
                        if (mAdapter != null) mAdapter.changeState(1);
                        SampleApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadMore();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later presenter callbacks find these null and skip the adapter and swipe updates.
        this.swipe = null;
        this.mManager = null;
        this.mRecyclerView = null;
        this.mAdapter = null;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_impression_of_you;
    }

    /**
     * Besides hiding the spinner, it resets isLoadFinish so paging can resume after a successful
     * refresh.
     */
    public void stopPulling() {
        if (this.swipe != null) {
            this.swipe.setRefreshing(false);
        }
        isLoadFinish = false;
    }

    @Override
    public void setPresenter(ImpressionMsgListContract.Presenter presenter) {
        // The cast requires ImpressionMsgListPresenter; any other Contract.Presenter
        // implementation throws ClassCastException here.
        this.mPresenter = (ImpressionMsgListPresenter) presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
