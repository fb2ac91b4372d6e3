/*
 * Wraps one static Play Billing client shared by every selling page, with pages told apart by the
 * activity's class name. A page registers a listener, then calls build, which creates the client
 * once, connects it and queries the in-app and subscription details; purchaseInApp looks up one
 * product and opens the purchase flow. Callback results go to every registered listener, each with
 * a flag saying whether the page that started the operation has its tag. Purchased in-app products
 * are consumed right after they are reported, and onDestroy and endConnection undo the
 * registration and the client.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 谷歌支付工具: one shared Play Billing client for the pages that sell products. Each page adds
 * its listener under its own tag (the activity's class name); every listener hears every result,
 * with a flag saying whether the result belongs to its own page.
 */
public class GoogleBillingUtil {

    /**
     * Both id lists start empty, so queries made before setSkus send an empty id list.
     */
    private static String[] inAppSKUS = new String[]{};//内购ID
    private static String[] subsSKUS = new String[]{};//订阅ID

    /**
     * Static and shared by all pages; null until the first build and again after endConnection,
     * which is what the null checks below guard.
     */
    private static BillingClient mBillingClient;
    /**
     * Keyed by listener, so adding the same listener again only replaces its tag; LinkedHashMap
     * calls listeners in the order they were first added.
     */
    private static final Map<OnGoogleBillingListener, String> listenerTags = new LinkedHashMap<>();
    private static final GoogleBillingUtil mGoogleBillingUtil = new GoogleBillingUtil();

    // tag of the page that started the last purchase flow
    private String purchaseTag = "";

    /**
     * Which operation a failure or error belongs to.
     */
    public enum GoogleBillingListenerTag {
        QUERY, PURCHASE, SETUP, CONSUME
    }

    private GoogleBillingUtil() {
    }

    public static GoogleBillingUtil getInstance() {
        return mGoogleBillingUtil;
    }

    /**
     * 设置skus: a null array keeps the ids set before.
     */
    public static void setSkus(String[] inAppSKUS, String[] subsSKUS) {
        if (inAppSKUS != null) {
            GoogleBillingUtil.inAppSKUS = inAppSKUS;
        }
        if (subsSKUS != null) {
            GoogleBillingUtil.subsSKUS = subsSKUS;
        }
    }

    public GoogleBillingUtil addOnGoogleBillingListener(Activity activity, OnGoogleBillingListener listener) {
        // The tag is the activity's class name, so two open pages of the same class share one tag.
        listenerTags.put(listener, getTag(activity));
        return this;
    }

    /**
     * Creates the client once and connects it; when it is connected the product details are
     * queried.
     */
    public GoogleBillingUtil build(Activity activity) {
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(activity.getApplicationContext())
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        }
        // When already connected the details are queried now; otherwise startConnection returns
        // false and its setup callback runs the same two queries once connected.
        if (startConnection(getTag(activity))) {
            queryInventory(getTag(activity), BillingClient.SkuType.INAPP);
            queryInventory(getTag(activity), BillingClient.SkuType.SUBS);
        }
        return this;
    }

    /**
     * Returns true when the client is ready; otherwise starts connecting and returns false.
     */
    private boolean startConnection(final String tag) {
        if (mBillingClient == null) {
            return false;
        }
        if (mBillingClient.isReady()) {
            return true;
        }
        // Connecting is asynchronous: this call returns false at once, so callers that need a
        // ready client (purchaseInApp, getPurchasesSizeSubs) fail on the first try and can succeed
        // on a later call after setup finishes.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryInventory(tag, BillingClient.SkuType.INAPP);
                    queryInventory(tag, BillingClient.SkuType.SUBS);
                    for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                        // Every listener hears the setup result; only those registered under the
                        // tag that asked for the connection get true.
                        e.getKey().onSetupSuccess(e.getValue().equals(tag));
                    }
                } else {
                    for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                        e.getKey().onFail(GoogleBillingListenerTag.SETUP, billingResult.getResponseCode(), e.getValue().equals(tag));
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                    e.getKey().onBillingServiceDisconnected();
                }
            }
        });
        return false;
    }

    /**
     * Queries the details of the set products of one type.
     */
    private void queryInventory(final String tag, final String skuType) {
        if (mBillingClient == null) {
            return;
        }
        // The ids are copied into a new list; INAPP reads inAppSKUS and any other type reads
        // subsSKUS.
        List<String> skuList = new ArrayList<>(Arrays.asList(
                BillingClient.SkuType.INAPP.equals(skuType) ? inAppSKUS : subsSKUS));
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                // A null details list counts as a failure even when the response code is OK, and
                // each listener then gets onFail with that code.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    e.getKey().onQuerySuccess(skuType, skuDetailsList, e.getValue().equals(tag));
                } else {
                    e.getKey().onFail(GoogleBillingListenerTag.QUERY, billingResult.getResponseCode(), e.getValue().equals(tag));
                }
            }
        });
    }

    /**
     * 发起内购: looks up the product and opens Google Play's purchase flow.
     */
    public void purchaseInApp(final Activity activity, String skuId) {
        final String tag = getTag(activity);
        // With no ready client every listener gets onError, which carries no response code, while
        // a connection is started; the purchase has to be started again once it is up.
        if (!startConnection(tag)) {
            for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                e.getKey().onError(GoogleBillingListenerTag.PURCHASE, e.getValue().equals(tag));
            }
            return;
        }
        // Set only once the client is ready; purchasesUpdatedListener reads it later to mark which
        // page a purchase result belongs to.
        purchaseTag = tag;
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(new ArrayList<>(Arrays.asList(skuId)))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // Only the first returned details entry is used; an empty or null list reports onFail
            // with the query's response code.
            if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList.get(0))
                        .build();
                mBillingClient.launchBillingFlow(activity, flowParams);
            } else {
                for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                    e.getKey().onFail(GoogleBillingListenerTag.PURCHASE, billingResult.getResponseCode(), e.getValue().equals(tag));
                }
            }
        });
    }

    /**
     * Purchases reported by Google Play: listeners hear them, and bought in-app products are
     * consumed so they can be bought again.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        // The tag is read when Play reports, so if another page started a purchase flow in
        // between, the flag follows that later page.
        String tag = purchaseTag;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                e.getKey().onPurchaseSuccess(purchases, e.getValue().equals(tag));
            }
            for (Purchase purchase : purchases) {
                // Only PURCHASED purchases whose first product id is in inAppSKUS are consumed;
                // pending purchases, subscriptions and ids not set through setSkus are skipped,
                // since getSkuType gives SUBS or null for them.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && BillingClient.SkuType.INAPP.equals(getSkuType(purchase.getSkus().get(0)))) {
                    consumeAsync(tag, purchase.getPurchaseToken());
                }
            }
        } else {
            for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                e.getKey().onFail(GoogleBillingListenerTag.PURCHASE, billingResult.getResponseCode(), e.getValue().equals(tag));
            }
        }
    };

    private void consumeAsync(final String tag, String purchaseToken) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        mBillingClient.consumeAsync(params, (billingResult, token) -> {
            for (Map.Entry<OnGoogleBillingListener, String> e : listeners()) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    e.getKey().onConsumeSuccess(token, e.getValue().equals(tag));
                } else {
                    e.getKey().onFail(GoogleBillingListenerTag.CONSUME, billingResult.getResponseCode(), e.getValue().equals(tag));
                }
            }
        });
    }

    /**
     * 获取有效订阅的数量: -1 when the query failed (or the client is not connected).
     */
    public int getPurchasesSizeSubs(Activity activity) {
        // Returns -1 on the first call before a connection exists, since startConnection only
        // begins connecting then.
        if (!startConnection(getTag(activity))) {
            return -1;
        }
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || result.getPurchasesList() == null) {
            return -1;
        }
        return result.getPurchasesList().size();
    }

    /**
     * 获取商品类型: INAPP or SUBS after the set product ids, null for an unknown id.
     */
    public String getSkuType(String sku) {
        // An id set in both arrays reports INAPP, because the in-app list is checked first.
        if (Arrays.asList(inAppSKUS).contains(sku)) {
            return BillingClient.SkuType.INAPP;
        } else if (Arrays.asList(subsSKUS).contains(sku)) {
            return BillingClient.SkuType.SUBS;
        }
        return null;
    }

    public String getInAppSkuByPosition(int position) {
        // With two in-app ids, positions 0 and 1 return them, while 2 or -1 return null.
        if (position >= 0 && position < inAppSKUS.length) {
            return inAppSKUS[position];
        }
        return null;
    }

    /**
     * Removes the listeners the page added.
     */
    public void onDestroy(Activity activity) {
        // removeIf on the values view deletes whole entries whose tag equals this class name, so
        // listeners added by any open page of that class go too.
        listenerTags.values().removeIf(getTag(activity)::equals);
    }

    /**
     * 断开连接: the next build creates a new client.
     */
    public static void endConnection() {
        if (mBillingClient != null) {
            mBillingClient.endConnection();
            // Until build runs again, startConnection returns false, so purchases report onError
            // and getPurchasesSizeSubs returns -1.
            mBillingClient = null;
        }
    }

    // a copy, so listeners may add or remove listeners while being called
    private static List<Map.Entry<OnGoogleBillingListener, String>> listeners() {
        return new ArrayList<>(listenerTags.entrySet());
    }

    private static String getTag(Activity activity) {
        return activity.getClass().getName();
    }
}
