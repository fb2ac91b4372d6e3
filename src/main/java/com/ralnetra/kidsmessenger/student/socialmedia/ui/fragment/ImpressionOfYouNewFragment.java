/*
 * Shows one friend user's impression messages as a paged list inside an adapter that holds its own
 * data, plus a header and a footer. The header logs a tracking event and opens
 * ImpressionEditorialsActivity for the friend. The footer holds a progress bar and state text that
 * appear while a next page loads, and it is removed once the presenter reports no further page. A
 * refresh replaces the adapter data through setNewData, and next pages are appended with addData.
 * isLoading and isLoadFinish gate the bottom-of-list request. indexMsgList is used only to tell
 * whether the first page is empty.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionEditorialsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.ImpressionYouAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  对你印象 合集
 */

public class ImpressionOfYouNewFragment extends BaseFragment implements ImpressionMsgListContract.View {

    private static final String TAG = ImpressionOfYouNewFragment.class.getSimpleName();
    private LinearLayoutManager mManager;
    private ImpressionYouAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private boolean isLoadFinish = false;
    private boolean isLoading = false;
    private ImpressionMsgListPresenter mPresenter;
    private final List<ImpressionMsgListBean> indexMsgList = new ArrayList<>();
    private SwipeRefreshLayout swipe;
    private String friendUserId;
    private ProgressBar mProgressBar;
    private TextView tv_state;
    private ImageView imgNull;

    /**
     * Stores friendUserId in the arguments bundle; initView reads it back with the same key.
     */
    public static ImpressionOfYouNewFragment newInstance(String friendUserId) {
        Bundle args = new Bundle();
        args.putString("friendUserId", friendUserId);
        ImpressionOfYouNewFragment fragment = new ImpressionOfYouNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The footer spinner and text become visible before the request. Only the error callback hides
     * them again; removing the footer also takes them off the screen.
     */
    public void LoadMore() {
        if (mPresenter != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.VISIBLE);
            mPresenter.getImpressionMsgListMore(friendUserId);
        }
    }


    @Override
    public void getImpressionMsgListError() {
        // stopPulling clears isLoadFinish and the next lines set it back to true, so after any
        // error the bottom stops triggering requests until a successful refresh.
        stopPulling();
        isLoading = false;
        isLoadFinish = true;
        mProgressBar.setVisibility(View.GONE);
        tv_state.setVisibility(View.GONE);
    }

    @Override
    public void getImpressionMsgListMoreSuccess(List<ImpressionMsgListBean> datas, String pageSet) {
        // When GAUtil reports no further page, only the footer is removed; isLoadFinish is left
        // unchanged here.
        if (!GAUtil.getInstance().isLoadNextPage(pageSet)) {
            if (mAdapter != null && mAdapter.getFooterLayoutCount() > 0) {
                mAdapter.removeAllFooterView();
            }
        }
        // A null page leaves isLoading true, blocking later page requests until a first-page
        // callback or an error clears it.
        if (datas != null) {
            isLoading = false;

            // Appends to the adapter's own data; indexMsgList does not receive later pages.
            if (mAdapter != null) mAdapter.addData(datas);
        }
    }

    @Override
    public void getImpressionMsgListSuccess(ImpressionModel.Result result) {
        // When the activity is reported destroyed, nothing runs, including stopPulling.
        if (!GAUtil.getInstance().isDestroy(getActivity())) {
            if (result != null) {
                // Refilled only to test whether the first page is empty; the adapter is given list
                // directly.
                indexMsgList.clear();
                isLoading = false;
                List<ImpressionMsgListBean> list = result.getFindRespVoList();
                if (list != null) {
                    indexMsgList.addAll(list);
                }
                // For an empty page, the placeholder is shown, the adapter gets list exactly as
                // returned (possibly null) and the footer is dropped so no loading row remains.
                if (indexMsgList.size() == 0) {
                    imgNull.setVisibility(View.VISIBLE);
                    if (mAdapter != null){
                        mAdapter.setNewData(list);
                        if (mAdapter.getFooterLayoutCount() > 0) {
                            mAdapter.removeAllFooterView();
                        }
                    }

                } else {
                    imgNull.setVisibility(View.GONE);
                    if (mRecyclerView != null) mRecyclerView.setVisibility(View.VISIBLE);
                    if (mAdapter != null){
                        // When the first page is also the last, the footer is removed before the
                        // rows are set.
                        if (!GAUtil.getInstance().isLoadNextPage(result.getPageSet())) {
                            if (mAdapter.getFooterLayoutCount() > 0) {
                                mAdapter.removeAllFooterView();
                            }
                        }
                        mAdapter.setNewData(list);
                    }
                }
            }
            // Clears isLoadFinish as well, so a refresh after an error or an ended load re-enables
            // paging.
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
        // Read first because the header click handler later uses it.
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
                initList();
            }
        });
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        imgNull = (ImageView) view.findViewById(R.id.img_null);
        // Starts with no rows and receives them only through setNewData and addData; the header
        // and footer are added at the end of initView.
        mAdapter = new ImpressionYouAdapter(1);
        mRecyclerView.setAdapter(mAdapter);
        //第一步上面初始化的步骤 设置 布局管理器（很多的布局都是靠这个开发的，所以很重要）
        mManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mManager);
        //第二部  处理列表的滚动
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 如果下面的不能在往上滑动的时候  并且是在空闲状况
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mAdapter != null && (!mRecyclerView.canScrollVertically(1))
                        && !isLoading) {
                    // 先进行判断 是否是最后一个条目 并且当前 RecyclerView 状态是空闲 如果都是 就执行下一页的逻辑写入自身逻辑
                    if (!isLoadFinish && mAdapter.getData().size() != 0) {
                        // When loading has ended or the adapter has no rows, nothing happens, and
                        // the footer conveys the state. Otherwise isLoading is set at once so idle
                        // events during the delay cannot queue a second LoadMore.
                        isLoading = true;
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

        // Inflated without a parent and added as the adapter header; its clickable area logs a
        // tracking event and opens the editorials screen for this friend.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_impression_of_you_head, null);
        LinearLayout linear_frog = (LinearLayout)headView.findViewById(R.id.linear_frog);
        linear_frog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackEventUtil.getInstance().trackScreensByFirebase("Type_OtherUserInfo_AboutMe", "ImpressionEditorialsActivity");
                ImpressionEditorialsActivity.startThis(getActivity(), friendUserId);
            }
        });
        mAdapter.addHeaderView(headView);

        // The footer's progress bar and text are kept in fields because LoadMore and the error
        // callback toggle them, including after the footer has left the adapter.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.item_impression_foot, null);
        mProgressBar = (ProgressBar) footView.findViewById(R.id.progressbar);
        tv_state = (TextView) footView.findViewById(R.id.foot_view_item_tv);
        mAdapter.addFooterView(footView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later presenter callbacks rely on their null checks to skip adapter and swipe work once
        // these are cleared.
        this.swipe = null;
        this.mManager = null;
        this.mRecyclerView = null;
        this.mAdapter = null;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_impression_of_you;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not only on first display.
        TrackEventUtil.getInstance().trackScreensByFirebase("AboutMe_OtherUserInfo", "ExploreActivity");
    }

    /**
     * Hides the refresh spinner and resets isLoadFinish so the bottom can trigger paging again.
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
        // implementation throws ClassCastException.
        this.mPresenter = (ImpressionMsgListPresenter) presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
