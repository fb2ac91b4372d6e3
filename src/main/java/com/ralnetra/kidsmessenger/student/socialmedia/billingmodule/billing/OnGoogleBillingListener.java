package com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * 谷歌支付回调接口
 */
public interface OnGoogleBillingListener {

    /**
     * 初始化支付工具回调成功
     *
     * @param obtainProduct 是否要拉取已经购买的商品
     */
    void onSetupSuccess(boolean obtainProduct);

    /**
     * 初始化或者其他报错
     *
     * @param listenerTag  错误的tag
     * @param obtainProduct 是否要拉取已经购买的商品
     */
    void onError(GoogleBillingUtil.GoogleBillingListenerTag listenerTag, boolean obtainProduct);

    /**
     * 与Google的服务端连接断开回调
     */
    void onBillingServiceDisconnected();

    /**
     * 商品查询成功
     *
     * @param skuType           查询的商品SKU类型
     * @param skuDetailsList    查询到的商品集合
     * @param obtainProduct     是否要拉取已经购买的商品
     */
    void onQuerySuccess(String skuType, List<SkuDetails> skuDetailsList, boolean obtainProduct);

    /**
     * 调起支付弹窗并支付商品成功
     *
     * @param purchases         商品购买后的结构体集合
     * @param obtainProduct     是否要拉取已经购买的商品
     */
    void onPurchaseSuccess(List<Purchase> purchases, boolean obtainProduct);

    /**
     * 操作失败回调
     *
     * @param listenerTag   失败操作的tag
     * @param responseCode  Google的支付调用接口码
     * @param obtainProduct 是否要拉取已经购买的商品
     */
    void onFail(GoogleBillingUtil.GoogleBillingListenerTag listenerTag, int responseCode, boolean obtainProduct);

    /**
     * 商品消耗成功，但是注意消耗失败的回调是onFail
     *
     * @param purchaseToken  商品消耗的购买标识
     * @param obtainProduct 是否要拉取已经购买的商品
     */
    void onConsumeSuccess(String purchaseToken, boolean obtainProduct);

    /**
     * 确认购买成功
     *
     * @param obtainProduct 是否要拉取已经购买的商品
     */
    void onAcknowledgePurchaseSuccess(boolean obtainProduct);
}
