/*
 * Shows a bottom sheet that lists the user's course packages and sells one through Google Play
 * in-app billing. The server confirms each purchase. The constructor registers a billing listener.
 * setUiBeforShow fills the grid and registers the product ids. A tap first asks the server for an
 * order number, saves it under the "google_orderNo" preference, and then starts the Play purchase
 * for the product at the same position. When Play reports success, the listener sends that saved
 * order number with the purchase token and signature to the server. A finished order is then
 * broadcast, the caller is notified, and the sheet closes. The saved preference is the only link
 * between these two asynchronous steps.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.flyco.dialog.widget.base.BottomBaseDialog;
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
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.YYQAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.NoScrollGridView;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoSwimRingsTipDialog extends BottomBaseDialog<NoSwimRingsTipDialog> {
    public SaveItemClick itemClick;
    private View inflate;
    private final Activity context;
    /**
     * Type 0 uses the layout with a title and a gift price. Type 1 uses the layout without a
     * title.
     */
    private final int dialogType;
    private final PurchaseModel.Result userInfoModel;
    private Long Id;
    private NoScrollGridView gridView;
    private YYQAdapter yyqAdapter;
    // 内购商品的 productID 列表
    private String[] inAPP;

    private View removeView;
    private final GoogleBillingUtil googleBillingUtil;

    private TextView tvGiftPrice;


    public NoSwimRingsTipDialog(Activity context, int dialogType, PurchaseModel.Result userInfoModel) {
        super(context);
        this.context = context;
        this.dialogType = dialogType;
        this.userInfoModel = userInfoModel;
        // Takes the shared billing helper, attaches this dialog's listener, and builds it with the
        // activity. Setup results arrive later in OnMyGoogleBillingListener.
        googleBillingUtil = GoogleBillingUtil.getInstance().addOnGoogleBillingListener(context, new OnMyGoogleBillingListener()).build(context);
    }

    /**
     * Most callbacks only log. Setup success triggers the subscription count check, and purchase
     * success runs the server confirmation.
     */
    private class OnMyGoogleBillingListener implements OnGoogleBillingListener {

        /**
         * 初始化完成
         */
        @Override
        public void onSetupSuccess(boolean fromCache) {
            GALogger.d("BillingTag", "内购服务初始化完成");
            checkSubs();
        }

        /**
         * 初始化失败
         */
        @Override
        public void onBillingServiceDisconnected() {
            GALogger.d("BillingTag", "初始化失败");
        }

        /**
         * 要购买的商品的详信信息查询成功
         */
        @Override
        public void onQuerySuccess(String skuType, List<SkuDetails> list, boolean fromCache) {
            if (skuType == "inapp") {
                int size = list.size();
            } else if (skuType == "subs") {
                int size = list.size();
            }
        }

        /**
         * 操作失败通知
         *
         * @param flag : 操作类型
         */
        @Override
        public void onFail(GoogleBillingUtil.GoogleBillingListenerTag flag, int code, boolean fromCache) {
            GALogger.d("BillingTag", "操作失败::tag=" + flag.name());
        }

        /**
         * 购买成功返回的数据
         */
        @Override
        public void onPurchaseSuccess(List<Purchase> purchases, boolean fromCache) {
            // Only the first product id of each purchase is used to look up its type.
            for (Purchase purchase : purchases) {
                String purchaseToken = purchase.getPurchaseToken();
                String sku = purchase.getSkus().get(0);
                String skuType = googleBillingUtil.getSkuType(sku);
                // Only in-app purchases are confirmed with the server here. Subscription purchases
                // pass through without any action.
                if (skuType == "inapp") {
                    // 向服务端查询订单支付结果
                    BaseRetrofitClient.getInstance()
                            .create(ApiServices.class)
                            .payQuery(SharedPreferencesUtils.getString("google_orderNo"), "googlePay", purchaseToken, purchase.getSignature())
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<PayQueryBean>() {

                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                }
                                @Override
                                public void onSuccess(PayQueryBean model, boolean cache) {
                                    if(model!=null){
                                        PayQueryBean.Result data = model.data;
                                        // Only the "ORDER_FINISH" status completes the flow. Any
                                        // other status leaves the sheet open and keeps the saved
                                        // order number.
                                        if (data!=null && data.getPayResp()!=null && "ORDER_FINISH".equals(data.getPayResp().getOrderStatus())){
                                            // Clears the order number so the next confirmation
                                            // cannot reuse this order.
                                            SharedPreferencesUtils.putString("google_orderNo", "");
                                            MobclickAgent.onEvent(context, "frog_click_chat_topup_success_counts");
                                            // Broadcasts MessageEvent(8) to EventBus subscribers
                                            // after a confirmed top-up.
                                            EventBus.getDefault().post(new MessageEvent(8));
                                            if(itemClick!=null){
                                                itemClick.click();
                                            }
                                            // The qualified this is needed because this code runs
                                            // inside the anonymous observer.
                                            NoSwimRingsTipDialog.this.dismiss();
                                            // The toast is shown on the application's current
                                            // activity, since this sheet has just been dismissed.
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "Payment Successful");
                                        }
                                    }

                                }
                            });
                }
            }
        }

        /**
         * 确认购买成功
         */
        @Override
        public void onAcknowledgePurchaseSuccess(boolean fromCache) {
            GALogger.d("BillingTag", "确认购买商品成功");
        }

        /**
         * 消耗商品成功
         */
        @Override
        public void onConsumeSuccess(String purchaseToken, boolean fromCache) {
            GALogger.d("BillingTag", "消耗商品成功:$purchaseToken=" + purchaseToken);
        }

        /**
         * 发生了错误
         */
        @Override
        public void onError(GoogleBillingUtil.GoogleBillingListenerTag flag, boolean fromCache) {
            GALogger.d("BillingTag", "发生错误:tag=" + flag.name());
        }

    }

    /**
     * Only logs the result. getPurchasesSizeSubs returns 0 for no active subscription, -1 for a
     * failed query, and the count otherwise.
     */
    private void checkSubs() {
        int size = googleBillingUtil.getPurchasesSizeSubs(context);
        if (size == 0) {
            GALogger.d("BillingTag", "有效订阅数:0(无有效订阅)");
        } else if (size == -1) {
            GALogger.d("BillingTag", "有效订阅数:-1(查询失败)");
        } else {
            GALogger.d("BillingTag", "有效订阅数:$size(具备有效订阅)");
        }
    }

    @Override
    public View onCreateView() {
        // Makes the sheet span the full screen width.
        widthScale(1f);
        if (dialogType == 0) {
            inflate = View.inflate(context, R.layout.dialog_no_swimrings, null);
            // Only the type 0 layout has the gift price view, so tvGiftPrice is assigned only for
            // that type.
            tvGiftPrice = inflate.findViewById(R.id.tv_gift_price);
        } else if (dialogType == 1) {
            inflate = View.inflate(context, R.layout.dialog_no_swimrings_notitle, null);
        }
        gridView = inflate.findViewById(R.id.gridView);
        return inflate;
    }

    /**
     * Returns this so it can be chained while building the dialog. The callback runs after a
     * confirmed payment.
     */
    public NoSwimRingsTipDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    /**
     * 支付成功回调接口
     */
    public interface SaveItemClick {
        public void click();
    }


    /**
     * Runs before each show. It wires cancel, fills the grid and registers the products.
     */
    @Override
    public void setUiBeforShow() {
        //cancel的点击事件
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        List<CoursePackageBean> coursePackageModelList = userInfoModel.getCoursePackageModelList();
        if (dialogType == 0) {
            // Limited to type 0, the only type where tvGiftPrice was found.
            tvGiftPrice.setText(userInfoModel.getBalanceSum());
        }
        if(coursePackageModelList!=null){
            // The product id array is built only on the first call and reused on later shows.
            if (inAPP == null) {
                inAPP = new String[coursePackageModelList.size()];
                for (int i = 0; i < coursePackageModelList.size(); ++i) {
                    CoursePackageBean coursePackageBean = coursePackageModelList.get(i);
                    if (coursePackageBean != null) {
                        PackageIncludedBean packageIncludedBean = coursePackageBean.getPackageIncluded();
                        if (packageIncludedBean!=null){
                            // For example, with three packages where the second has no included
                            // info, inAPP becomes [id0, null, id2].
                            inAPP[i] = packageIncludedBean.getProId();
                        }
                    }
                }
            }
            //设置你商品的 productID
            GoogleBillingUtil.setSkus(inAPP, null);
            // The adapter is created and attached once. Later shows only refresh it.
            if (yyqAdapter == null) {
                yyqAdapter = new YYQAdapter(context, coursePackageModelList);
                gridView.setAdapter(yyqAdapter);
            } else {
                yyqAdapter.notifyDataSetChanged();
            }
            yyqAdapter.setOnItemClickListener(new YYQAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    // These analytics events fire on the tap itself, before any order or payment
                    // succeeds.
                    TrackEventUtil.getInstance().trackEventByAdjust("g72mfo");
                    TrackEventUtil.getInstance().trackEventByFirebase("Recharge_Success");
                    Map<String, Object> boughtMap = new HashMap<>();
                    boughtMap.put("eventValue", "Recharge_Success");
                    TrackEventUtil.getInstance().trackEventByAppsFlyer("Recharge_Success", boughtMap);
                    // Asks the server to create an order for the tapped package's id. The Play
                    // purchase starts only after this succeeds.
                    BaseRetrofitClient.getInstance()
                            .create(ApiServices.class)
                            .orderPayV2("googlePay", coursePackageModelList.get(position).getId())
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<OrderPayBean>() {
                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                }

                                @Override
                                public void onSuccess(OrderPayBean model, boolean cache) {
                                    if(model!=null){
                                        OrderPayBean.Result data = model.data;
                                        if(data!=null){
                                            // Stored so onPurchaseSuccess can read it back when
                                            // Play reports the result.
                                            SharedPreferencesUtils.putString("google_orderNo", data.getOrderNo());
                                            // Assumes the helper's in-app product order matches
                                            // the grid order. For example, tapping position 2 buys
                                            // inAPP[2].
                                            String inAPPSKu = googleBillingUtil.getInAppSkuByPosition(position);
                                            // Launches the Play purchase flow. The outcome arrives
                                            // in OnMyGoogleBillingListener.
                                            googleBillingUtil.purchaseInApp(context, inAPPSKu);
                                        }
                                    }
                                }
                            });
                }
            });
        }
    }
}
