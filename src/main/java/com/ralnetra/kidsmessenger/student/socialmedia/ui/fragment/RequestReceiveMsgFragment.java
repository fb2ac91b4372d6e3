/*
 * Shows a message request thread from one user, identified by the userId argument that newInstance
 * stores. initView wires the views and calls refreshData, which loads the first page, shows the
 * sender through showSender, replaces the list and records the paging cursor pageSet; only after
 * that is pull-down enabled. Each pull-down runs loadMoreData, which asks for the page after
 * pageSet and puts it above the rows shown. mData is the very list the adapter draws, so both
 * loaders change it and then notify the adapter, and both stop the refresh spinner on success and
 * on failure.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestFriendMsgListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgListModelBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.RequestFriendMsgAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A message request received from a non-friend: the sender's name, flag and head, and the
 * messages, gifts and videos they sent, newest at the bottom. Pulling down loads older pages;
 * tapping the sender opens their profile, where they can be added as a friend. It uses the
 * request screen's layout without its input bar and gift picker.
 */
public class RequestReceiveMsgFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Handed to the adapter in initView and never replaced, so every change here needs an adapter
     * notify call to reach the screen; it holds messages oldest first.
     */
    private final List<RequestFriendMsgListBean> mData = new ArrayList<>();
    private String userId;
    private TextView tvName;
    private ImageView imgFlag;
    private ImageView headview;
    private SwipeRefreshLayout swipe_log;
    private RecyclerView mRecyclerView;
    private RequestFriendMsgAdapter friendLogAdapter;
    /**
     * Paging cursor from the latest page received; null until the first page arrives, which is why
     * pull-down starts disabled.
     */
    private String pageSet;

    /**
     * initView reads userId from these arguments, so the fragment must be built here; a bare
     * constructor leaves getArguments() null.
     */
    public static RequestReceiveMsgFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        RequestReceiveMsgFragment fragment = new RequestReceiveMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_request_send_msg;
    }

    @Override
    protected void initView(View view) {
        userId = getArguments().getString("userId");
        view.findViewById(R.id.img_back).setOnClickListener(v -> getActivity().finish());
        view.findViewById(R.id.chat_layout).setVisibility(View.GONE);
        view.findViewById(R.id.gift_picker_view).setVisibility(View.GONE);
        tvName = view.findViewById(R.id.tv_name);
        tvName.setOnClickListener(this);
        imgFlag = view.findViewById(R.id.img_flag);
        headview = view.findViewById(R.id.headview);
        headview.setOnClickListener(this);

        swipe_log = view.findViewById(R.id.swipe_log);
        // Enabled once the first page has given a paging cursor.
        swipe_log.setEnabled(false);
        // The pull gesture here loads older messages rather than reloading, since the newest ones
        // sit at the bottom.
        swipe_log.setOnRefreshListener(this::loadMoreData);

        mRecyclerView = view.findViewById(R.id.recycler_log);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Rows fill from the bottom, so a short thread sits at the bottom edge next to its newest
        // message.
        manager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(manager);
        friendLogAdapter = new RequestFriendMsgAdapter(getActivity(), mData);
        friendLogAdapter.setTrackClass(getClass().getSimpleName());
        mRecyclerView.setAdapter(friendLogAdapter);

        refreshData();
    }

    @Override
    public void onClick(View v) {
        // Both the head and the name open the sender's profile.
        PersonalOtherActivity.startThis(getActivity(), userId, true, false, "Enter_ImList_RequestList_ChatPage");
    }

    /**
     * Reloads the thread from its first page.
     */
    public void refreshData() {
        // The request runs on the io scheduler, its result passes through ServerExceptionMap and
        // its errors through ModelExceptionMap before the observer, and the callbacks arrive on
        // the main thread, which the view changes in them need.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getRequestFriendMsgList("growAlong/v1/api/friend/getRequestFriendMsgList", AccountManager.getUserId(SampleApplication.getContext()), userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<RequestMsgListModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // The spinner must be stopped on failure too, or a failed load would leave
                        // it spinning.
                        swipe_log.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(RequestMsgListModel bean, boolean isCache) {
                        swipe_log.setRefreshing(false);
                        // An empty answer stops the spinner but leaves the list, header and cursor
                        // as they were.
                        if (bean == null || bean.data == null) {
                            return;
                        }
                        RequestMsgListModel.Result result = bean.data;
                        showSender(result.getFriendUserInfo());
                        RequestMsgListModelBean page = result.getPageListResp();
                        // A refresh replaces the whole list, so older pages loaded earlier are
                        // dropped and pageSet restarts from this page.
                        mData.clear();
                        if (page != null) {
                            pageSet = page.getPageSet();
                            // Pull-down is enabled whenever the answer carries a page, even if
                            // that page lists no messages.
                            swipe_log.setEnabled(true);
                            if (page.getFindRespVoList() != null) {
                                mData.addAll(page.getFindRespVoList());
                            }
                        }
                        // The server lists newest first; the list shows newest at the bottom.
                        Collections.reverse(mData);
                        friendLogAdapter.notifyDataSetChanged();
                        // Example: server order [m5, m4, m3] becomes [m3, m4, m5] after the
                        // reverse, and this scroll lands on index 2, the newest.
                        mRecyclerView.scrollToPosition(friendLogAdapter.getItemCount() - 1);
                    }
                });
    }

    // Puts the page after pageSet (older messages) above the ones shown.
    private void loadMoreData() {
        // Same pipeline as refreshData, but the cursor is appended to the request path as its
        // query string, asking for the page that follows it.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getRequestFriendMsgList("norteNia/v1/api/friend/getRequestFriendMsgList?" + pageSet, AccountManager.getUserId(SampleApplication.getContext()), userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<RequestMsgListModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        swipe_log.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(RequestMsgListModel bean, boolean isCache) {
                        swipe_log.setRefreshing(false);
                        // Without a page the cursor is kept, so the next pull asks for the same
                        // page again.
                        if (bean == null || bean.data == null || bean.data.getPageListResp() == null) {
                            return;
                        }
                        RequestMsgListModelBean page = bean.data.getPageListResp();
                        // The cursor advances even when the page holds no messages.
                        pageSet = page.getPageSet();
                        List<RequestFriendMsgListBean> older = page.getFindRespVoList();
                        if (older != null && !older.isEmpty()) {
                            // Reverses the bean's own list to oldest first; e.g. shown [m3, m4,
                            // m5] and older [m2, m1] give [m1, m2, m3, m4, m5].
                            Collections.reverse(older);
                            mData.addAll(0, older);
                            // A ranged insert keeps the rows already shown in place instead of
                            // rebinding them all.
                            friendLogAdapter.notifyItemRangeInserted(0, older.size());
                        }
                    }
                });
    }

    /**
     * A null sender leaves the name, head and flag from any earlier load.
     */
    private void showSender(FriendUserInfoBean userinfo) {
        if (userinfo == null) {
            return;
        }
        tvName.setText(userinfo.geteName());
        // Loaded with the application context; the default head image shows while loading and when
        // loading fails.
        Glide.with(SampleApplication.getContext())
                .load(userinfo.getHeadImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default))
                .into(headview);
        String social = userinfo.getSocial();
        // Each of the four known social values picks its own flag image and makes the flag
        // visible.
        if ("normal".equals(social)) {
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_48);
        } else if ("gay".equals(social)) {
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_48);
        } else if ("bisexual".equals(social)) {
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_48);
        } else if ("ambassador".equals(social)) {
            imgFlag.setVisibility(View.VISIBLE);
            imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_48);
        } else {
            // Any other value, null included, hides the flag while keeping its space, so the
            // header layout does not shift.
            imgFlag.setVisibility(View.INVISIBLE);
        }
    }
}
