/*
 * Shows the signed-in user's request messages in a pull-to-refresh list whose host must be a
 * RequestActivity. A presenter fetches pages and calls back into this view: the first page
 * replaces indexMsgList and rebuilds the adapter, and later pages are appended when scrolling
 * stops on the last row. A long press opens a dialog whose delete action sends a Retrofit request
 * and drops the row locally on success. The isLoading flag keeps more than one load-more request
 * from running at a time.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.RequesPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.RequestContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.RequestAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemLinearDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.dialog.CustomAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RequestFragment extends BaseFragment implements RequestContract.View{

    private static final String TAG = RequestFragment.class.getSimpleName();
    /**
     * Stays null until setPresenter runs; until then initList and LoadMore do nothing.
     */
    private RequesPresenter msgFriendsPresenter;
    private RecyclerView recyclerView;
    private ImageView imgNull;
    private LinearLayoutManager hDManager;
    private SwipeRefreshLayout swipe;
    private RequestAdapter requestAdapter;
    private RequestActivity requestActivity;
    /**
     * The adapter is built over this same list object, so every clear, add or remove here must be
     * followed by a notifyDataSetChanged call for the rows to match.
     */
    private final List<RequestMsgBean> indexMsgList = new ArrayList<>();
    /**
     * Set just before a delayed load-more is scheduled, and cleared by stopPulling, the error
     * callback and any non-null page result.
     */
    private boolean isLoading = false;

    public static RequestFragment newInstance(String param1) {
        Bundle args = new Bundle();
        RequestFragment fragment = new RequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_request;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initView(View view) {
        // The close button finishes the whole host activity, not only this fragment.
        view.findViewById(R.id.img_diss).setOnClickListener(v -> onDismissClicked(v));
        swipe = view.findViewById(R.id.swipe);
        swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipe.setColorSchemeResources(R.color.swipe_progress_color);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        imgNull = view.findViewById(R.id.img_null);
        hDManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(hDManager);
        recyclerView.addItemDecoration(new SpacesItemLinearDecoration(getContext(), 15, 15));
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Written in onScrolled and read when scrolling goes idle; with 10 rows and position 9
            // last visible, 9 + 1 == 10 counts as reaching the end.
            int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops on the last item
                if(newState == RecyclerView.SCROLL_STATE_IDLE && requestAdapter != null && lastVisibleItem +1 == requestAdapter.getItemCount()){
                    if(!isLoading){
                        // With no rows there is nothing to page from, so the footer gets state 2
                        // and no request is sent.
                        if(requestAdapter.dataList.size() != 0){
                            isLoading = true;
                            requestAdapter.changeState(1);
                            // The fetch runs after a 1000 ms delay; isLoading is already true, so
                            // idle events during the wait schedule no further loads.
                            SampleApplication.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadMore();
                                }
                            },1000);
                        }else{
                            requestAdapter.changeState(2);
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem =  hDManager.findLastVisibleItemPosition();
            }
        });
    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        initList();
    }

    private void onDismissClicked(View view) {
        requestActivity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for the dismiss button, the dialog, the adapter and the account id lookup; a host
        // of any other type makes this cast throw ClassCastException.
        requestActivity = (RequestActivity)getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name to Firebase each time the fragment resumes.
        TrackEventUtil.getInstance().trackScreensByFirebase("RequestList_ImList",getClass().getSimpleName());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void openLongClickMenu(String messageId, String nickName, int position) {
        showLongClickMenu(messageId, nickName, position);
    }

    private void confirmDeleteRequest(String requestId,int position) {
        delRequestMsg(requestId, position);
    }

    private void showLongClickMenu(String requestId, String nickName, int position) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(requestActivity);
        alertDialog.setTitle(nickName);
        // The row is captured when the menu opens, because the list may be refreshed before the
        // user confirms.
        RequestMsgBean item = position >= 0 && position < indexMsgList.size() ? indexMsgList.get(position) : null;
        // At confirm time indexOf, which compares with equals, finds where that row now sits; if
        // the row was null or is gone, the index is -1.
        alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), () -> confirmDeleteRequest(requestId, indexMsgList.indexOf(item)));
        alertDialog.show();
    }

    @Override
    public void setPresenter(RequestContract.Presenter presenter) {
        // Any presenter that is not a RequesPresenter makes this cast throw ClassCastException.
        this.msgFriendsPresenter = (RequesPresenter) presenter;
    }

    public void stopPulling() {
        // Hides the pull-to-refresh spinner and frees the load-more guard together.
        swipe.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void getRequestMsgListSuccess(List<RequestMsgBean> requestMsgList) {
        // A null result keeps the rows already shown, but stopPulling below still ends the
        // refresh.
        if(requestMsgList != null){
            indexMsgList.clear();
            isLoading = false;
            indexMsgList.addAll(requestMsgList);
            if(indexMsgList.size() == 0){
                showNullView();
            }else{
                recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
                imgNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter is attached on each successful first-page load, so the layout
                // animation set above plays again.
                requestAdapter = new RequestAdapter(requestActivity ,indexMsgList);
                recyclerView.setAdapter(requestAdapter);
                requestAdapter.setOnLongClickMenu((messageId, nickName, position) -> openLongClickMenu(messageId, nickName, position));
            }
        }
        stopPulling();
    }

    @Override
    public void getRequestMsgListMoreSuccess(List<RequestMsgBean> requestMsgBeanList) {
        // Appends to the shared list; this only runs after a first page built requestAdapter,
        // since the scroll check requires a non-null adapter.
        if(requestMsgBeanList != null){
            isLoading = false;
            indexMsgList.addAll(requestMsgBeanList);
            requestAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getRequestMsgListError() {
        // Frees the guard so the next idle scroll can retry, and shows footer state 2.
        isLoading = false;
        if(requestAdapter != null){
            requestAdapter.changeState(2);
        }
    }

    public void initList() {
        // Used both by the first lazy load and by swipe refresh; each call asks the presenter for
        // the first page again.
        if(msgFriendsPresenter != null){
            msgFriendsPresenter.getRequestMsgList();
        }
    }

    public void delRequestMsg(String requestId,int position) {
        // Resolved when the request is sent, so the index cannot shift while the call is in
        // flight; an index of -1 or one past the end gives null.
        final RequestMsgBean target = position >= 0 && position < indexMsgList.size() ? indexMsgList.get(position) : null;
        // The call runs on an IO thread, ServerExceptionMap maps each response, errors are routed
        // through ModelExceptionMap, and results come back on the main thread so the callbacks may
        // touch views.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .delRequestMsg(AccountManager.getUserId(requestActivity),requestId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean, boolean isCache) {
                        if(bean != null){
                            // The row is removed locally only after the server returns a non-null
                            // body. The item removed is the one at the reported position when the
                            // delete was sent.
                            indexMsgList.remove(target);
                            if(requestAdapter != null){
                                requestAdapter.notifyDataSetChanged();
                            }
                            // Deleting the last row switches to the empty image, just as an empty
                            // first page does.
                            if(indexMsgList.size() == 0){
                                showNullView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * Hides the list and shows the empty image, without touching indexMsgList.
     */
    public void showNullView() {
        imgNull.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void LoadMore() {
        // Called from the delayed runnable after a scroll reaches the end, and asks the presenter
        // for the next page.
        if(msgFriendsPresenter != null){
            msgFriendsPresenter.getRequestMsgListMore();
        }
    }
}
