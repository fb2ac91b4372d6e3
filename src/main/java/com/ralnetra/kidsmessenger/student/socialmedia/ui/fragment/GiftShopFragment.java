/*
 * Shows a gift shop list together with the user's balance, and lets the user buy a gift or top up
 * when a purchase is refused. A presenter is injected through setPresenter and does the fetching
 * and buying; it calls back into the View methods here. A lazy load or a pull-to-refresh requests
 * the list, and getGiftInfoListSuccess rebuilds a flat list of header and gift rows. Tapping a
 * gift opens a confirm dialog that calls buyGifts. The reply either opens a top-up dialog built
 * from a separately fetched purchase list, or refreshes the balance.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BuyGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftShopBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchaseModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.GiftShopPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ShopGiftContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.GiftShopAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.BuyGiftSuccessDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.ConfirmGiftInfoDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.NoSwimRingsTipDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftShopFragment extends BaseFragment implements ShopGiftContract.View, View.OnClickListener {
    private static final String TAG = GiftShopFragment.class.getSimpleName();
    private LinearLayoutManager hDManager;
    private GiftShopAdapter giftShopAdapter;
    private RecyclerView recyclerView;
    private ImageView imgNull;
    private GiftShopPresenter giftShopPresenter;
    private SwipeRefreshLayout swipe;
    /**
     * Flat row list behind the adapter. It is cleared and rebuilt on each successful load, and the
     * click handler indexes it with adapter positions, so its order must match the rows shown.
     */
    private final List<GiftShopBean> indexMsgList = new ArrayList<>();
    private TextView tvYYQNum;
    /**
     * Latest known balance, written by both the list load and the balance refresh. It is handed to
     * each confirm dialog, so a stale value there would come from a skipped refresh.
     */
    private long balanceSum;

    public static GiftShopFragment newInstance(String string) {
        Bundle args = new Bundle();
        GiftShopFragment fragment = new GiftShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.img_diss).setOnClickListener(this);
        tvYYQNum = rootView.findViewById(R.id.tv_yyq_num);
        swipe = rootView.findViewById(R.id.swipe);
        swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipe.setColorSchemeResources(R.color.swipe_progress_color);
        // Pull-to-refresh re-requests the whole list; the spinner is cleared only when
        // getGiftInfoListSuccess reaches stopPulling.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }
        });
        recyclerView = rootView.findViewById(R.id.recyclerView);
        imgNull = rootView.findViewById(R.id.img_null);
        hDManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(hDManager);
    }

    @Override
    protected void lazyLoadData() {
        // The base class runs its own lazy-load logic first, then the gift list is requested for
        // the first time.
        super.lazyLoadData();
        initList();
    }

    public void stopPulling() {
        swipe.setRefreshing(false);
    }

    public void initList() {
        // Does nothing until setPresenter has run, so a refresh before injection is silently
        // skipped.
        if (giftShopPresenter != null) {
            giftShopPresenter.getGiftInfoList("v1_gift");
        }
    }

    /**
     * Swaps the list for the empty-state image; the success path below reverses this.
     */
    public void showNullView() {
        imgNull.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    protected int getRootView() {
        return R.layout.fragment_gift_shop;
    }

    @Override
    public void setPresenter(ShopGiftContract.Presenter presenter) {
        // The cast requires the injected presenter to be a GiftShopPresenter, or a
        // ClassCastException is thrown.
        giftShopPresenter = (GiftShopPresenter) presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getGiftInfoListSuccess(GiftInfoModel.Result result) {
        if (result != null) {
            recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
            // Clearing first keeps rows from piling up across refreshes.
            indexMsgList.clear();
            balanceSum = result.getBalanceSum();
            tvYYQNum.setText(balanceSum + "");
            List<GiftInfoBean> recommendGiftInfoList = result.getRecommendGiftInfoList();
            List<GiftInfoBean> giftInfoList = result.getGiftInfoList();
            // -2 marks a section header row, -3 a gift row
            indexMsgList.add(new GiftShopBean(-2, "SPECIAL", null));
            // A null sub-list just leaves its section with only a header.
            if (recommendGiftInfoList != null) {
                for (GiftInfoBean recommend : recommendGiftInfoList) {
                    indexMsgList.add(new GiftShopBean(-3, "", recommend));
                }
            }

            indexMsgList.add(new GiftShopBean(-2, "MORE FOR YOU", null));
            if (giftInfoList != null) {
                for (GiftInfoBean infoBean : giftInfoList) {
                    indexMsgList.add(new GiftShopBean(-3, "", infoBean));
                }
            }

            if (indexMsgList.size() == 0) {
                showNullView();
            } else {
                imgNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter and click listener are built on every successful load rather
                // than reusing the old ones.
                giftShopAdapter = new GiftShopAdapter(getActivity(), indexMsgList);
                recyclerView.setAdapter(giftShopAdapter);
                giftShopAdapter.setOnClickGetListener(new GiftShopAdapter.OnClickGetListener() {
                    @Override
                    public void OnGetClickListener(int position) {
                        if (indexMsgList != null) {
                            // The adapter position is used directly as an index into indexMsgList.
                            GiftShopBean giftInfoBean = indexMsgList.get(position);
                            if (giftInfoBean != null) {
                                // The dialog gets the cached balance. On confirm, its callback
                                // passes the chosen size and gift id to the presenter, whose
                                // outcome arrives in buyGiftsSuccess or buyGiftsError.
                                new ConfirmGiftInfoDialog(getActivity(), 0, giftInfoBean, balanceSum)
                                        .saveItemClickLinsener(new ConfirmGiftInfoDialog.SaveItemClick() {
                                            @Override
                                            public void click(long giftSize, long giftId) {
                                                if (giftShopPresenter != null) {
                                                    giftShopPresenter.buyGifts(giftSize, giftId);
                                                }
                                            }
                                        }).show();
                            }
                        }
                    }
                });
            }
        }
        // Runs whether or not result was null, so a refresh spinner always stops after a success
        // callback.
        stopPulling();
    }

    @Override
    public void getGiftInfoListError() {
        // Marks the error state on the adapter only if an earlier load created one; a failing
        // first load changes nothing on screen.
        if (giftShopAdapter != null) {
            giftShopAdapter.changeState(2);
        }
    }

    @Override
    public void getUserAccBalanceSuccess(UserAccBalanceModel.Result result) {
        if (result != null) {
            // Updates both the label and the cached balance used by later confirm dialogs.
            balanceSum = result.getBalanceSum();
            tvYYQNum.setText(balanceSum + "");
        }
    }

    @Override
    public void getUserAccBalanceError() {

    }

    @Override
    public void buyGiftsSuccess(BuyGiftsModel.Result result) {
        // Purchase not possible: offer a top-up instead
        if ("false".equals(result.getBuyFlag())) {
            MobclickAgent.onEvent(getActivity(), "frog_click_topUp_itemShop_success");
            getPurchaseList();
        } else {
            // On a completed purchase, shows the success dialog, re-fetches the balance through
            // the presenter and posts MessageEvent(8) to EventBus subscribers elsewhere.
            new BuyGiftSuccessDialog(getActivity(), 0).show();
            if (giftShopPresenter != null) {
                giftShopPresenter.getUserAccBalance();
            }
            EventBus.getDefault().post(new MessageEvent(8));
        }
    }

    private void getPurchaseList() {
        // Requests the top-up list on the IO scheduler. ServerExceptionMap checks each response
        // and ModelExceptionMap turns stream errors into a replacement stream. Results are
        // observed on the main thread so the dialog can be shown from onSuccess.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getPurchaseList("cybermoney_en_Android")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchaseModel>() {
                    @Override
                    public void onFailure(ModelException mE) {
                        // Failures go only to the base observer's handling; no dialog is shown.
                        super.onFailure(mE);
                    }

                    @Override
                    public void onSuccess(PurchaseModel purchaseModel, boolean isCache) {
                        if (purchaseModel != null) {
                            PurchaseModel.Result result = purchaseModel.data;
                            if (result != null) {
                                // Shows the top-up dialog only when the response carries data. Its
                                // click records an event and re-fetches the balance so the label
                                // reflects any top-up.
                                new NoSwimRingsTipDialog(getActivity(), 0, result)
                                        .saveItemClickLinsener(new NoSwimRingsTipDialog.SaveItemClick() {
                                            @Override
                                            public void click() {
                                                MobclickAgent.onEvent(getActivity(), "frog_topUpSuccess_itemShop_success");
                                                if (giftShopPresenter != null) {
                                                    giftShopPresenter.getUserAccBalance();
                                                }
                                            }
                                        }).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void buyGiftsError() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_diss:
                // The close button finishes the hosting activity rather than popping just this
                // fragment.
                getActivity().finish();
                break;
        }
    }
}
