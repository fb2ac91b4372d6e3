/*
 * Shows the gifts the user has received in a grid with a balance line, and loads later pages when
 * the nested scroll view reaches its bottom. initView wires the exchange and close buttons and the
 * scroll listener, then requests the first page. Each response stores its page-set string in
 * mPageSet, which the next request appends as a query string. An empty page-set string sets
 * mNoMore, which stops further loads. The scroll listener sets mLoading before it posts
 * loadMoreAction, and the LoadMore callbacks clear it. The first page builds the adapter over
 * coursePackageModelList, and later pages append to that same list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftRecInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.GiftAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyGiftFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Delay in milliseconds between reaching the bottom and starting the next page load.
     */
    private static final int DEFAULT_TIME = 1000;
    /**
     * Paging token from the most recent response, appended after "?" in the next request.
     */
    private String mPageSet;
    /**
     * True while a page load is posted or running. It keeps repeated bottom arrivals from posting
     * duplicate loads.
     */
    private boolean mLoading;
    /**
     * Set once any response has an empty page set. It is never cleared, so paging stops for the
     * life of the fragment.
     */
    private boolean mNoMore;

    private GridView gridView;
    private NestedScrollView netscroll;
    private TextView tvYue;


    public static MyGiftFragment newInstance(String
                                                     userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);

        MyGiftFragment fragment = new MyGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View view) {

        //申请兑换
        view.findViewById(R.id.rel_exc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a one-to-one chat with a fixed account, titled with the name
                // UserInfoHelper returns for that account.
                NimUIKit.startP2PSession(getActivity(), "frog_prod_1808", UserInfoHelper.getUserTitleName("frog_prod_1808", SessionTypeEnum.P2P));
            }
        });

        //关闭页面
        view.findViewById(R.id.img_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        tvYue = (TextView) view.findViewById(R.id.tv_yue);
        netscroll = view.findViewById(R.id.netscroll);
        netscroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, 2400 - 1800 gives 600. An arrival there posts a load one
                // second later unless a load is pending or no more pages remain.
                if (!mLoading && !mNoMore && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    mLoading = true;
                    gridView.postDelayed(loadMoreAction, DEFAULT_TIME);
                }
            }
        });
        gridView = view.findViewById(R.id.gridView);

        // loadMoreAction is created after the scroll listener is registered. The listener only
        // posts it once scrolling happens.
        loadMoreAction = new Runnable() {
            @Override
            public void run() {
                LoadMore();
            }
        };
        // The first page is requested as soon as the views are set up.
        getMyReceiveGiftInfoList();
    }

    private GiftAdapter yyqAdapter;
    private List<GiftRecInfoBean> coursePackageModelList;
    private Runnable loadMoreAction;


    /**
     * 收到的礼物
     */
    private void getMyReceiveGiftInfoList() {

        // The request runs on the io scheduler. Server errors and model errors are mapped into
        // ModelException, and results are delivered on the main thread.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getMyReceiveGiftInfoList("growAlong/v1/api/gift/getMyReceiveGiftInfoList")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<GiftModel>("growAlong/v1/api/gift/getMyReceiveGiftInfoList") {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(GiftModel model, boolean cached) {
                        GiftModel.Result data = model.data;
                        // A balance of 0 is shown as "--", and any other value is shown as its
                        // number. For example, 12 fills the string resource with "12".
                        tvYue.setText(getString(R.string.text_gift_yue, data.getGiftInfoMoneyModel().getBalanceSum() == 0 ? "--" : (data.getGiftInfoMoneyModel().getBalanceSum() + "")));
                        String page = data.getPageSet();
                        // A non-empty page set becomes the next token, and an empty one ends
                        // paging.
                        if (!TextUtils.isEmpty(page)) {
                            mPageSet = page;
                        } else {
                            mNoMore = true;
                        }
                        coursePackageModelList = data.getGiftRecInfoList();
                        // With a null list the grid gets no adapter, and LoadMore then has nothing
                        // to append to.
                        if (coursePackageModelList != null) {
                            yyqAdapter = new GiftAdapter(getActivity(), coursePackageModelList);
                            gridView.setAdapter(yyqAdapter);
                        }
                    }
                });
    }


    /**
     * 申请兑换
     */
    private void applyGiftExchange() {

        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .applyGiftExchange()
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {

                    }
                });
    }

    /**
     * LoadMore：底部数据分页加载
     */
    private void LoadMore() {

        // Requests the next page by appending the stored page-set string as the query.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getMyReceiveGiftInfoList("norteNia/v1/api/gift/getMyReceiveGiftInfoList?" + mPageSet)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<GiftModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        // Clearing mLoading on failure lets the next arrival at the bottom try
                        // again.
                        mLoading = false;
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(GiftModel model, boolean cached) {
                        GiftModel.Result data = model.data;
                        String page = data.getPageSet();
                        // Cleared before the page set is checked, so a later bottom arrival can
                        // load again unless mNoMore has been set.
                        mLoading = false;
                        if (!TextUtils.isEmpty(page)) {
                            mPageSet = page;
                        } else {
                            mNoMore = true;
                        }
                        // Appends only when the first page has set both coursePackageModelList and
                        // yyqAdapter.
                        List<GiftRecInfoBean> more = data.getGiftRecInfoList();
                        if (more != null && coursePackageModelList != null && yyqAdapter != null) {
                            coursePackageModelList.addAll(more);
                            yyqAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_personal_my_gift;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }

    }

}
