/*
 * Lists system notifications in a vertical RecyclerView with swipe-to-refresh and paged loading
 * through NotificationPresenter. lazyLoadData and the swipe gesture both request the first page.
 * Its success callback marks all messages read, puts a new NotityAdapter on the list and stops the
 * spinner. Reaching the last row while idle asks for the next page after a one-second delay,
 * guarded by isLoading and isHDLoadFinish. The hosting NotificationActivity, captured in onCreate,
 * supplies the adapter's context and the user id.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SysMsgListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SysMsgListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.NotificationPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.NotificationContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.NotificationActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.NotityAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotityFragment extends BaseFragment implements NotificationContract.View, View.OnClickListener {
    private static final String TAG = NotityFragment.class.getSimpleName();

    private SwipeRefreshLayout swipe_notity;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager hDManager;

    private NotificationPresenter notificationPresenter;
    /**
     * Set after a failed request so that reaching the end stops asking for more; stopPulling
     * clears it after each successful refresh.
     */
    private boolean isHDLoadFinish = false;
    /**
     * True from a scroll-triggered page request until the load-more success or error callback, so
     * repeated idle events do not queue duplicate loads.
     */
    private boolean isLoading = false;
    private NotityAdapter notityAdapter;
    public static NotityFragment newInstance(String param1) {
        Bundle args = new Bundle();
        NotityFragment fragment = new NotityFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private List<SysMsgListBean> indexMsgList = new ArrayList<>();

    private NotificationActivity notificationActivity;
    public void LoadMore() {

        if (notificationPresenter != null) {
            notificationPresenter.getMsgInfoLoadMore();
        }
    }

    @Override
    public void getMsgInfoError() {
        isLoading = false;
        isHDLoadFinish = true;
        if (notityAdapter != null) {
            notityAdapter.changeState(2);
        }
    }

    @Override
    public void getMsgInfoLoadMoreSuccess(SysMsgListModle.Result response) {
        if (response != null) {
            isLoading = false;
            indexMsgList.addAll(response.getSysMsgList());
            notityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMsgInfoRefreshSuccess(SysMsgListModle.Result response) {

        // Reports all system messages as read; the response is not used
        BaseRetrofitClient.getInstance().create(ApiServices.class).readIndexMsg("all","sysMsg", Integer.valueOf(AccountManager.getUserId(notificationActivity)))
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean, boolean isCache) {

                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }
                });



        // The adapter is nulled just before the check, so each refresh builds a new NotityAdapter
        // over the response's list and attaches it. indexMsgList now refers to that list, and
        // later pages are appended to it.
        if (response != null) {
            indexMsgList.clear();
            isLoading = false;
            notityAdapter = null;
            indexMsgList = response.getSysMsgList();
            if (notityAdapter == null) {
                notityAdapter = new NotityAdapter(notificationActivity, indexMsgList);
                mRecyclerView.setAdapter(notityAdapter);
            } else {
                notityAdapter.notifyDataSetChanged();
            }
        }

        // Runs even when the response is null, so the spinner always stops.
        stopPulling();
    }

    public void initList() {
        if (notificationPresenter != null) {
            notificationPresenter.getMsgInfoRefresh();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView(View rootView) {

        rootView.findViewById(R.id.tv_notify_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationActivity.finish();
            }
        });

        swipe_notity = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_notity);
        swipe_notity.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipe_notity.setColorSchemeResources(R.color.swipe_progress_color);
        swipe_notity.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_notity);
        hDManager  = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(hDManager);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll to the last visible position. For example, with 15 items,
            // position 14 being visible means the end has been reached.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && notityAdapter != null
                        && lastVisibleItem + 1 == notityAdapter.getItemCount()
                        && !isLoading) {

                    // Loads only when no earlier error ended paging and the adapter holds
                    // messages; otherwise the footer goes to state 2. Footer state 1 is shown
                    // right away, while the request itself is posted to the UI thread 1000 ms
                    // later.
                    if (!isHDLoadFinish && notityAdapter.dataList.size() != 0) {
                        isLoading = true;
                        notityAdapter.changeState(1);
                        SampleApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadMore();
                            }
                        }, 1000);
                    } else {
                        notityAdapter.changeState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = hDManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }



    public void refreshData() {
        if (notificationPresenter != null) {
            notificationPresenter.getMsgInfoRefresh();
        }
    }



    @Override
    protected int getRootView() {
        return R.layout.fragment_notification;
    }


    @Override
    public void hideLoading() {

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

        initList();

    }
    @Override
    public void setPresenter(NotificationContract.Presenter presenter) {
        // The cast means only a NotificationPresenter can be supplied here.
        this.notificationPresenter = (NotificationPresenter) presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment can only be hosted by NotificationActivity, which serves as
        // the adapter's context, the user id source and the target of the dismiss button.
        notificationActivity = (NotificationActivity) getActivity();
    }
    public void stopPulling() {
        // Resetting isHDLoadFinish re-enables scroll paging after a refresh that followed an
        // error.
        swipe_notity.setRefreshing(false);
        isHDLoadFinish = false;
    }
}
