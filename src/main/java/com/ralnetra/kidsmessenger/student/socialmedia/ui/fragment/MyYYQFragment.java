/*
 * Shows the user's balance and a grid of purchasable packages from the server, and runs a Google
 * Play in-app purchase for the package the user taps. initView builds a GoogleBillingUtil with the
 * inner listener, and every onResume reloads the balance and package list. On the first load it
 * collects product ids, registers them with GoogleBillingUtil and binds the adapter. A tap creates
 * a server order, saves its number under "google_orderNo" and starts the Play purchase. When Play
 * reports an in-app purchase, the listener sends that saved number, the purchase token and the
 * signature to payQuery to complete the order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.GoogleBillingUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.OnGoogleBillingListener;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.OrderPayBean;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.PayQueryBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CoursePackageBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PackageIncludedBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchaseModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.GiftShopActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.YYQAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyYYQFragment extends BaseFragment implements View.OnClickListener {


    private GoogleBillingUtil googleBillingUtil;
    private GridView gridView;
    private YYQAdapter yyqAdapter;

    /**
     * Product ids in the same order as coursePackageModelList, filled only while the array is
     * still null. A slot stays null when its package or that package's included bean is null.
     */
    private String inAPP[];
    private TextView tvYue;


    /**
     * Latest package list from getPurchaseList. The item click handler indexes it by the tapped
     * position at click time, so it must line up with the sku order given to GoogleBillingUtil.
     */
    private List<CoursePackageBean> coursePackageModelList;


    /**
     * Puts the given user id into the fragment arguments under the key "userId".
     */
    public static MyYYQFragment newInstance(String userId) {
        Bundle args = new Bundle();

        args.putString("userId", userId);

        MyYYQFragment fragment = new MyYYQFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getRootView() {
        return R.layout.fragment_personal_my_yyq;
    }

    /**
     * Wires the shop and close buttons and creates the billing helper, whose setup callback later
     * triggers checkSubs through the inner listener.
     */
    @Override protected void initView(View view) {

        view.findViewById(R.id.rel_yyq).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                MobclickAgent.onEvent(getActivity(), "frog_click_PersonPage_SwimRing_itemShopBtn_success");
                GiftShopActivity.startThis(getActivity());

            }
        });

        view.findViewById(R.id.img_diss).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                getActivity().finish();

            }
        });


        // The listener is registered against the hosting activity, and the built instance is kept
        // in googleBillingUtil. checkSubs and the purchase steps read that field, so it must be
        // set before those callbacks can use it.
        googleBillingUtil = GoogleBillingUtil.getInstance().addOnGoogleBillingListener(getActivity(), new OnMyGoogleBillingListener()).build(getActivity());

        tvYue = view.findViewById(R.id.tv_yue);
        gridView = view.findViewById(R.id.gridView);

    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Drops view and billing references when the view goes away. Billing calls later in the file
     * check googleBillingUtil for null first, because callbacks can arrive after this point.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        googleBillingUtil = null;
        gridView = null;
        yyqAdapter = null;
        tvYue = null;
    }

    /**
     * Receives results from GoogleBillingUtil. Most callbacks only log under the tag "BillingLog".
     * Setup success runs the subscription check, and purchase success reports in-app purchases to
     * the server.
     */
    private class OnMyGoogleBillingListener implements OnGoogleBillingListener {


        @Override public void onSetupSuccess(boolean setupSuccess) {
            GALogger.d("BillingLog", "内购服务初始化完成");

            //初始化完成,检测订阅情况
            checkSubs();
        }

        @Override public void onAcknowledgePurchaseSuccess(boolean isOnline) {
            GALogger.d("BillingLog", "确认购买商品成功");
        }

        @Override public void onFail(GoogleBillingUtil.GoogleBillingListenerTag tag, int responseCode, boolean isOnline) {
            GALogger.d("BillingLog", "操作失败::tag=" + tag.name());
        }


        @Override public void onPurchaseSuccess(List<Purchase> purchaseList, boolean isOnline) {

            // A Play result can hold several purchases, so each one is reported on its own. The
            // purchase token is what goes to the server as the order id, and the first sku
            // identifies the product.
            for (Purchase purchase : purchaseList) {
                String orderId = purchase.getPurchaseToken();
                String skuId = purchase.getSkus().get(0);


                //判断购买商品的类型
                String skuType = googleBillingUtil.getSkuType(skuId);
                // Only purchases whose sku type is in-app are sent to the server for delivery.
                // Purchases of any other type get no server call here.
                if (skuType == BillingClient.SkuType.INAPP) {
                    //是消耗性商品


                    //用订单号通知后台,让后台去发货


                    BaseRetrofitClient.getInstance().create(ApiServices.class)
                            .payQuery(SharedPreferencesUtils.getString("google_orderNo"), "googlePay", orderId,
                                    purchase.getSignature()).subscribeOn(Schedulers.io()).map(new ServerExceptionMap<>()).onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<PayQueryBean>() {

                        @Override public void onFailure(ModelException e) {
                            super.onFailure(e);
                        }

                        // The order is treated as complete only when the response, its data and
                        // its pay response are all non-null and the status is exactly
                        // "ORDER_FINISH". Any other result leaves the stored order number
                        // untouched.
                        @Override public void onSuccess(PayQueryBean userModel, boolean isCacheData) {

                            if (userModel != null) {

                                if (userModel.data != null) {

                                    if (userModel.data.getPayResp() != null) {

                                        if ("ORDER_FINISH".equals(userModel.data.getPayResp().getOrderStatus())) {

                                            // Empties the pending order number once the server
                                            // confirms completion, so the value saved during the
                                            // item click is not sent again as an open order.
                                            SharedPreferencesUtils.putString("google_orderNo", "");

                                            MobclickAgent.onEvent(getActivity(), "frog_topUpSuccess_swimring_success");

                                            // Posts a MessageEvent with code 8 so other EventBus
                                            // subscribers can react to the completed top-up. The
                                            // toast then goes to whichever activity the
                                            // application reports as current.
                                            EventBus.getDefault().post(new MessageEvent(8));
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "Payment Successful");

                                        }

                                    }

                                }

                            }

                        }
                    });

                }
            }

        }

        @Override public void onConsumeSuccess(String orderToken, boolean isOnline) {
            GALogger.d("BillingLog", "消耗商品成功:$purchaseToken=" + orderToken);
        }

        @Override public void onQuerySuccess(String skuType, List<SkuDetails> skuDetails, boolean isLocal) {

            if (skuType == BillingClient.SkuType.INAPP) {
                //内购查询到的商品列表
                skuDetails.size();
            } else if (skuType == BillingClient.SkuType.SUBS) {
                //订阅查询到的商品列表
                skuDetails.size();
            }

        }

        @Override public void onBillingServiceDisconnected() {
            GALogger.d("BillingLog", "初始化失败");
        }

        @Override
        public void onError(GoogleBillingUtil.GoogleBillingListenerTag tag, boolean isOnline) {
            GALogger.d("BillingLog", "发生错误:tag="+tag.name());
        }

    }


    /**
     * 查询有效订阅数量并记录日志
     */
    private void checkSubs() {
        // The count comes from the billing helper, and 0 is used when the helper has already been
        // cleared. In the checks below, 0 means no active subscription and -1 means the query
        // failed. Any other value, for example 3, falls through to the branch that logs active
        // subscriptions.
        int size = googleBillingUtil != null ? googleBillingUtil.getPurchasesSizeSubs(getActivity()) : 0;

        if (size == 0) {//无有效订阅
            GALogger.d("BillingLog", "有效订阅数:0(无有效订阅)");

        } else if (size == -1) {//查询失败
            GALogger.d("BillingLog", "有效订阅数:-1(查询失败)");

        } else {//具备有效订阅
            GALogger.d("BillingLog", "有效订阅数:$size(具备有效订阅)");

        }

    }

    /**
     * Reloading on every resume refreshes the balance and package list, for example after
     * returning from the gift shop or the Play purchase screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPurchaseList();

    }

    private void getPurchaseList() {
        // The package list is requested with a fixed key. The work runs on the io scheduler,
        // server and model errors are mapped to ModelException, and results are delivered on the
        // main thread.
        BaseRetrofitClient.getInstance().create(ApiServices.class).getPurchaseList("cybermoney_en_Android")
                .subscribeOn(Schedulers.io()).map(new ServerExceptionMap<>()).onErrorResumeNext(new ModelExceptionMap()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchaseModel>() {

                    @Override public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(PurchaseModel userModel, boolean isCacheData) {
                        if (userModel != null) {


                            if (userModel.data != null) {


                                // getString needs the fragment to be attached to its activity, so
                                // the balance text is only set while isAdded is true.
                                if (isAdded()) {

                                    tvYue.setText(getString(R.string.text_cz_yue, userModel.data.getBalanceSum()));

                                }

                                coursePackageModelList = userModel.data.getCoursePackageModelList();

                                if (coursePackageModelList != null) {
                                    // Worked example: three packages where the second has no
                                    // included bean give inAPP = {id0, null, id2}. Because of the
                                    // null check, later responses never rebuild the array, even if
                                    // the list size changes.
                                    if (inAPP == null) {

                                        inAPP = new String[coursePackageModelList.size()];

                                        for (int i = 0; i < coursePackageModelList.size(); i++) {

                                            CoursePackageBean coursePackageBean = coursePackageModelList.get(i);


                                            if(coursePackageBean!=null){

                                                PackageIncludedBean packageIncludedBean = coursePackageBean.getPackageIncluded();

                                                if(packageIncludedBean!=null){
                                                    inAPP[i] = packageIncludedBean.getProId();
                                                }




                                            }



                                        }

                                    }

                                    if (googleBillingUtil != null) {
                                        // setSkus is static and receives the in-app ids with null
                                        // for subscriptions. It runs on every successful load
                                        // while the helper is still alive.
                                        GoogleBillingUtil.setSkus(inAPP, null);
                                    }


                                    // The adapter is created and attached once with the list from
                                    // the first response. Later responses only call
                                    // notifyDataSetChanged on it.
                                    if(yyqAdapter==null){
                                        yyqAdapter = new YYQAdapter(getActivity(), coursePackageModelList);
                                        gridView.setAdapter(yyqAdapter);
                                    }else {
                                        yyqAdapter.notifyDataSetChanged();
                                    }




                                    // A fresh click listener replaces the previous one on each
                                    // load. Each listener reads coursePackageModelList and
                                    // googleBillingUtil when it is clicked.
                                    yyqAdapter.setOnItemClickListener(new YYQAdapter.OnItemClickListener() {
                                        @Override public void onItemClick(View v, int postion) {

                                            // These analytics and attribution events fire on the
                                            // tap itself, before any order is created or payment
                                            // made.
                                            MobclickAgent.onEvent(getActivity(), "frog_click_topUp_swimring_success");
                                            //上传广告统计
                                            TrackEventUtil.getInstance().trackEventByAdjust("g72mfo");
                                            TrackEventUtil.getInstance().trackEventByFirebase("Recharge_Success");
                                            Map<String, Object> eventValue = new HashMap<>();
                                            eventValue.put("eventValue", "Recharge_Success");
                                            TrackEventUtil.getInstance().trackEventByAppsFlyer("Recharge_Success",eventValue);


                                            // Step one of a purchase: the server creates an order
                                            // for the tapped package's id. Only after it succeeds
                                            // does the Play purchase start, for the sku that
                                            // GoogleBillingUtil returns for the same position.
                                            BaseRetrofitClient.getInstance().create(ApiServices.class).orderPayV2("googlePay", coursePackageModelList.get(postion).getId()).subscribeOn(Schedulers.io())
                                                    .map(new ServerExceptionMap<>()).onErrorResumeNext(new ModelExceptionMap()).observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new ModelResultObserver<OrderPayBean>() {
                                                        @Override public void onFailure(ModelException e) {
                                                            super.onFailure(e);
                                                        }

                                                        @Override
                                                        public void onSuccess(OrderPayBean userModel, boolean isCacheData) {
                                                            if (userModel != null) {

                                                                if (userModel.data != null) {

                                                                    // The order number must be saved before the purchase
                                                                    // starts, because onPurchaseSuccess reads it back
                                                                    // from shared preferences when it calls payQuery.
                                                                    SharedPreferencesUtils.putString("google_orderNo", userModel.data.getOrderNo());

                                                                    if (googleBillingUtil != null) {
                                                                        // The purchase is skipped when the billing helper
                                                                        // has been cleared after the view was destroyed.
                                                                        googleBillingUtil.purchaseInApp(getActivity(), googleBillingUtil.getInAppSkuByPosition(postion));
                                                                    }


                                                                }

                                                            }

                                                        }
                                                    });

                                        }
                                    });

                                }

                            }

                        }

                    }
                });
    }

}
