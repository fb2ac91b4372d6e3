/*
 * Shows a vertical, pull-to-refresh list of cheer messages for the query type "video_cheer",
 * loaded page by page through a MsgCheerPresenter. Pull-to-refresh and the lazy-load hook call
 * initList, and that result arrives in getCheerSuccess. Scrolling to the last row calls LoadMore
 * after a delay, and that result arrives in getCheerMoreSuccess. The isLoading and isHDLoadFinish
 * flags are shared between the scroll listener and the presenter callbacks. setPresenter must run
 * before any data is requested, and the host activity must be a RainbowCommentActivity.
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
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgCheerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.MsgCheerPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.MsgCheerContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RainbowCommentActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.CheerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RainbowCommentFragment extends BaseFragment implements MsgCheerContract.View {

    private static final String TAG = RainbowCommentFragment.class.getSimpleName();
    /**
     * Sent unchanged with both the first-page request in initList and the next-page request in
     * LoadMore.
     */
    private final String queryType = "video_cheer";//视频点赞
    private RecyclerView mRecyclerView;
    private LinearLayoutManager hDManager;
    private SwipeRefreshLayout swipe;
    private RainbowCommentActivity rainbowCommentActivity;
    private MsgCheerPresenter msgCheerPresenter;
    private ImageView imgNull;
    private CheerAdapter cheerAdapter;
    /**
     * Set by getCheerError and cleared by stopPulling; while it is set, reaching the bottom
     * switches the adapter to state 2 instead of asking for another page.
     */
    private boolean isHDLoadFinish = false;
    /**
     * Keeps one next-page request in flight: set just before the delayed LoadMore is scheduled,
     * and cleared when a page result or an error arrives.
     */
    private boolean isLoading = false;
    /**
     * The one backing list handed to each new CheerAdapter; first-page results replace its
     * contents and next-page results are appended to it.
     */
    private List<MsgCheerBean> indexMsgList = new ArrayList<>();

    public static RainbowCommentFragment newInstance(String channel) {
        Bundle bundle = new Bundle();
        RainbowCommentFragment fragment = new RainbowCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void LoadMore() {
        if (msgCheerPresenter != null) {
            msgCheerPresenter.getCheerMore(queryType);
        }
    }

    @Override
    public void getCheerError() {
        // Clearing isLoading lets a later scroll try again, while setting isHDLoadFinish makes
        // that scroll show state 2 rather than request, until stopPulling runs after the next
        // first-page result.
        isLoading = false;
        isHDLoadFinish = true;
        if (cheerAdapter != null) {
            cheerAdapter.changeState(2);
        }
    }

    @Override
    public void getCheerMoreSuccess(List<MsgCheerBean> msgNoReadList) {
        if (msgNoReadList != null) {
            isLoading = false;
            indexMsgList.addAll(msgNoReadList);
            // Redraws after indexMsgList grows; the adapter was created with this same list in
            // getCheerSuccess.
            cheerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCheerSuccess(List<MsgCheerBean> msgNoReadList) {
        if (msgNoReadList != null) {
            indexMsgList.clear();
            isLoading = false;
            indexMsgList.addAll(msgNoReadList);
            // An empty first page shows the empty-state image and hides the list; no adapter is
            // created then, so the scroll listener's null check blocks load-more.
            if (indexMsgList.size() == 0) {
                imgNull.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                imgNull.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                cheerAdapter = new CheerAdapter(rainbowCommentActivity, indexMsgList);
                mRecyclerView.setAdapter(cheerAdapter);
            }
        }
        // Runs even when the result is null, so the refresh spinner stops once any first-page
        // callback arrives.
        stopPulling();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void initList() {
        if (msgCheerPresenter != null) {
            msgCheerPresenter.getCheer(queryType);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initView(View rootView) {
        rootView.findViewById(R.id.img_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rainbowCommentActivity.finish();
            }
        });
        swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipe.setColorSchemeResources(R.color.swipe_progress_color);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }
        });

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        imgNull = (ImageView) rootView.findViewById(R.id.img_null);
        //创建默认的线性LayoutManager
        hDManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(hDManager);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // lastVisibleItem + 1 equals the item count only when the last row is on
                    // screen: with 10 items, position 9 gives 9 + 1 == 10.
                    if (cheerAdapter != null && lastVisibleItem + 1 == cheerAdapter.getItemCount() && !isLoading) {
                        if (isHDLoadFinish || cheerAdapter.dataList.size() == 0) {
                            cheerAdapter.changeState(2);
                        } else {
                            // Set before the delayed call so that further idle events during the
                            // wait do not schedule a second request.
                            isLoading = true;
                            cheerAdapter.changeState(1);
                            SampleApplication.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadMore();
                                }
                            }, 1000);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                lastVisibleItem = hDManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_cheer;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        initList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a RainbowCommentActivity; the field is used to close
        // the screen and to build the adapter.
        rainbowCommentActivity = (RainbowCommentActivity) getActivity();
    }

    public void stopPulling() {
        swipe.setRefreshing(false);
        isHDLoadFinish = false;
    }

    @Override
    public void setPresenter(MsgCheerContract.Presenter presenter) {
        // The cast requires the concrete MsgCheerPresenter; until this runs, initList and LoadMore
        // do nothing.
        this.msgCheerPresenter = (MsgCheerPresenter) presenter;
    }

}
