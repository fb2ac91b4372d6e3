/*
 * A bottom-sheet dialog that lists purchasable packages in a grid and buys one in two steps: it
 * creates a server order, then launches a Play in-app purchase, and confirms that purchase with
 * the server before it closes. The order number is kept in shared preferences so the billing
 * listener can find it when the purchase result comes back. While the dialog is showing, a
 * main-thread handler asks the video fragment for a screenshot every 40 ms. It blurs that
 * screenshot, or images loaded from URLs, into either one full background view or two half-width
 * views, depending on which callback the fragment fires. The constructor builds the billing
 * helper, onCreate inflates the layout and calls setUiBeforShow, show starts the capture loop, and
 * dismiss stops it for good.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.GoogleBillingUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.OnGoogleBillingListener;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.OrderPayBean;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.PayQueryBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoContentFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.BitmapUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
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
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.NoScrollGridView;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NoSwimRingsTipRelationDialog extends BottomSheetDialog {
    /**
     * Activity used to inflate the layout, to build billing, to launch purchases and to log
     * analytics events.
     */
    private final Activity context;
    /**
     * Only 0 and 1 select a layout: 0 is the titled layout with a price text, 1 is the layout
     * without a title.
     */
    private final int dialogType;
    /**
     * Supplies the package list shown in the grid and, for type 0, the balance text.
     */
    private final PurchaseModel.Result userInfoModel;

    private Long Id;
    private View inflate;
    private TextView tvGiftPrice;
    private NoScrollGridView gridView;
    private ImageView headImg;
    private YYQAdapter yyqAdapter;
    /**
     * Called once a purchase is confirmed as finished, just before the dialog dismisses itself.
     */
    public SaveItemClick itemClick;


    /**
     * Built in the constructor with this dialog's listener, so purchase results come back to
     * OnMyGoogleBillingListener.
     */
    private final GoogleBillingUtil googleBillingUtil;
    /**
     * Product IDs in the same order as the package list. A slot stays null when its package or
     * included bean is null.
     */
    private String[] inAPP;
    private View removeView;
    ImageView ivBlurBg;
    LinearLayout llTwoIv;
    ImageView ivTwoLeft;
    ImageView ivTwoRight;
    /**
     * Source of the screenshots for the blurred background. It is checked for null and visibility
     * on every tick.
     */
    SnapVideoContentFragment snapVideoContentFragment;
    /**
     * Read in setUiBeforShow. Used to scale the images to half the screen and to set the sheet
     * width in show.
     */
    int screenWidth, screenHeight;

    // 每 40ms 截取一次视频画面，用作弹窗的模糊背景
    Handler handler = new Handler(Looper.getMainLooper()) {
        // Size of the content card. It is stored only from a what == 1 message, so it stays 0
        // until the first layout and no screenshot is taken before then.
        int width;
        int height;

        @Override
        public void handleMessage(Message msg) {
            // what == 1 carries the measured card size from onGlobalLayout. The 40 ms ticks use
            // what == 0 and keep the stored size.
            if (msg.what == 1) {
                width = msg.arg1;
                height = msg.arg2;
            }

            // When the fragment is gone or hidden, or the size is not known yet, this tick
            // captures nothing. The loop still reschedules below.
            if (snapVideoContentFragment != null && snapVideoContentFragment.isVisible() && width > 0 && height > 0) {
                snapVideoContentFragment.doScreenShot(new VLogShareDialog.CallBack() {
                    @Override
                    public void OnFourVideoLeftBottom(Bitmap bitmap, String leftUrl) {
                        llTwoIv.setVisibility(View.VISIBLE);
                        ivBlurBg.setVisibility(View.GONE);

                        Glide.with(ivTwoLeft).asBitmap().load(leftUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap leftBitmapTarget, @Nullable Transition<? super Bitmap> transition) {
                                if (bitmap != null && leftBitmapTarget != null) {
                                    Bitmap bitmap1 = BitmapUtils.getInstance().getNewSizeBitmap(bitmap, screenWidth / 2, screenHeight / 2);
                                    BitmapUtils.getInstance().blur(ivTwoLeft.getContext(), bitmap1, ivTwoLeft, width / 2, height, 666);
                                    FLog.e("ddfdf", "444 : " + bitmap1.getWidth() + " ; " + bitmap1.getHeight());

                                    bitmap1 = BitmapUtils.getInstance().getNewSizeBitmap(leftBitmapTarget, screenWidth / 2, screenHeight / 2);
                                    BitmapUtils.getInstance().blur(ivTwoRight.getContext(), bitmap1, ivTwoRight, screenWidth / 2, height, 777);
                                }
                            }
                        });
                    }

                    @Override
                    public void OnFourVideoRightBottom(String rightUrl, Bitmap bitmap) {
                        llTwoIv.setVisibility(View.VISIBLE);
                        ivBlurBg.setVisibility(View.GONE);
                        Glide.with(ivTwoLeft).asBitmap().load(rightUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap rightBitmapTarget, @Nullable Transition<? super Bitmap> transition) {
                                if (bitmap != null && rightBitmapTarget != null) {
                                    Bitmap bitmap1 = BitmapUtils.getInstance().getNewSizeBitmap(bitmap, screenWidth / 2, screenHeight / 2);
                                    BitmapUtils.getInstance().blur(ivTwoRight.getContext(), bitmap1, ivTwoRight, width / 2, height, 888);

                                    bitmap1 = BitmapUtils.getInstance().getNewSizeBitmap(rightBitmapTarget, screenWidth / 2, screenHeight / 2);
                                    BitmapUtils.getInstance().blur(ivTwoLeft.getContext(), bitmap1, ivTwoLeft, screenWidth / 2, height, 999);
                                }
                            }
                        });
                    }

                    @Override
                    public void OnOneVideoBitmap(Bitmap bitmap) {
                        llTwoIv.setVisibility(View.GONE);
                        ivBlurBg.setVisibility(View.VISIBLE);
                        BitmapUtils.getInstance().blur(ivBlurBg.getContext(), bitmap, ivBlurBg, width, height, 111);
                    }

                    @Override
                    public void OnTwoVideoBottom(Bitmap bitmap) {
                        llTwoIv.setVisibility(View.GONE);
                        ivBlurBg.setVisibility(View.VISIBLE);
                        BitmapUtils.getInstance().blur(ivBlurBg.getContext(), bitmap, ivBlurBg, width, height, 333);
                    }

                    @Override
                    public void OnTwoVideoTop(String topUrl) {
                        llTwoIv.setVisibility(View.GONE);
                        ivBlurBg.setVisibility(View.VISIBLE);
                        Glide.with(ivBlurBg).asBitmap().override(width, height)
                                .load(topUrl)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        FLog.e("dasds", bitmap.getWidth() + " ; " + bitmap.getHeight());
                                        BitmapUtils.getInstance().blur(ivBlurBg.getContext(), bitmap, ivBlurBg, width, height, 222);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }

                    @Override
                    public void OnFourVideoTop(String leftUrl, String rightUrl) {
                        llTwoIv.setVisibility(View.VISIBLE);
                        ivBlurBg.setVisibility(View.GONE);
                        Glide.with(ivTwoLeft).asBitmap().load(leftUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                FLog.e("ddfdf", "111 : " + bitmap.getHeight() + " ; " + bitmap.getWidth());
                                // Skips an empty bitmap, so half-screen scaling and blurring never
                                // run on a zero-size image.
                                if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                                    return;
                                }

                                Bitmap bitmap1 = BitmapUtils.getInstance().getNewSizeBitmap(bitmap, screenWidth / 2, screenHeight / 2);
                                if (bitmap1 != null) {
                                    BitmapUtils.getInstance().blur(ivTwoLeft.getContext(), bitmap1, ivTwoLeft, screenWidth / 2, height, 444);
                                }
                            }
                        });
                        Glide.with(ivTwoRight).asBitmap().load(rightUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                FLog.e("ddfdf", "222 : " + bitmap.getWidth() + " ; " + bitmap.getHeight());
                                if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                                    return;
                                }

                                Bitmap bitmap1 = BitmapUtils.getInstance().getNewSizeBitmap(bitmap, screenWidth / 2, screenHeight / 2);
                                if (bitmap1 != null) {
                                    BitmapUtils.getInstance().blur(ivTwoRight.getContext(), bitmap1, ivTwoRight, screenWidth / 2, height, 555);
                                }
                            }
                        });
                    }
                });
            }

            // Reschedules itself every 40 ms, about 25 ticks a second. dismiss sets this field to
            // null, which ends the loop even if a tick is already running.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, 40);
            }
        }
    };

    /**
     * Billing is set up here, before onCreate, so its setup callback may arrive while the layout
     * is still being built.
     */
    public NoSwimRingsTipRelationDialog(SnapVideoContentFragment snapVideoContentFragment, Activity context, int dialogType, PurchaseModel.Result userInfoModel) {
        super(context);
        this.snapVideoContentFragment = snapVideoContentFragment;
        this.context = context;
        this.dialogType = dialogType;
        this.userInfoModel = userInfoModel;
        // 初始化支付服务
        googleBillingUtil = GoogleBillingUtil.getInstance().addOnGoogleBillingListener(context, new OnMyGoogleBillingListener()).build(context);
    }

    // 支付回调
    private class OnMyGoogleBillingListener implements OnGoogleBillingListener {

        // 确认购买商品成功
        @Override
        public void onAcknowledgePurchaseSuccess(boolean isValid) {
            GALogger.d("Hdorsey", "确认购买商品成功");
        }

        // 初始化失败
        @Override
        public void onBillingServiceDisconnected() {
            GALogger.d("Hdorsey", "初始化失败");
        }

        // 消耗商品成功
        @Override
        public void onConsumeSuccess(String purchaseToken, boolean isValid) {
            GALogger.d("Hdorsey", "消耗商品成功:$purchaseToken=" + purchaseToken);
        }

        // 发生错误
        @Override
        public void onError(GoogleBillingUtil.GoogleBillingListenerTag tag, boolean isValid) {
            GALogger.d("Hdorsey", "发生错误:tag=" + tag.name());
        }

        // 操作失败
        @Override
        public void onFail(GoogleBillingUtil.GoogleBillingListenerTag tag, int responseCode, boolean isValid) {
            GALogger.d("Hdorsey", "操作失败::tag=" + tag.name());
        }

        // 购买商品成功。会返回已购买的商品
        @Override
        public void onPurchaseSuccess(List<Purchase> purchases, boolean isValid) {
            // Only the first SKU of each purchase is read. Only in-app SKUs are verified with the
            // server, using the stored order number together with the purchase token and
            // signature.
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = purchases.get(i);

                String purchaseToken = purchase.getPurchaseToken();
                String sku = purchase.getSkus().get(0);
                // 判断是内购还是订阅, inapp内购
                if (googleBillingUtil.getSkuType(sku) == BillingClient.SkuType.INAPP) {
                    // The request runs on the IO scheduler. Server errors are mapped into model
                    // errors, and the result is delivered on the main thread.
                    BaseRetrofitClient.getInstance().create(ApiServices.class)
                            .payQuery(SharedPreferencesUtils.getString("google_orderNo"), "googlePay",
                                    purchaseToken, purchase.getSignature())
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<PayQueryBean>() {
                                @Override
                                public void onFailure(ModelException error) {
                                    super.onFailure(error);
                                }

                                @Override
                                public void onSuccess(PayQueryBean payQueryBean, boolean isCache) {
                                    // An empty response, or any status other than ORDER_FINISH,
                                    // leaves the order number stored and the dialog open.
                                    if (payQueryBean == null || payQueryBean.data == null) return;
                                    if (payQueryBean.data.getPayResp() != null && "ORDER_FINISH".equals(payQueryBean.data.getPayResp().getOrderStatus())) {
                                        // Clears the stored order number once the server reports
                                        // the order as finished.
                                        SharedPreferencesUtils.putString("google_orderNo", "");
                                        MobclickAgent.onEvent(context, "frog_click_chat_topup_success_counts");

                                        // Lets other EventBus subscribers react to the completed
                                        // payment.
                                        EventBus.getDefault().post(new MessageEvent(8));
                                        if (itemClick != null) {
                                            itemClick.click();
                                        }
                                        // Dismissing also stops the screenshot loop.
                                        NoSwimRingsTipRelationDialog.this.dismiss();
                                        // The toast is shown on the app's current activity rather
                                        // than on this dialog, which is being closed.
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "Payment Successful");
                                    }
                                }
                            });
                }

            }
        }

        // 查询成功。
        @Override
        public void onQuerySuccess(String productType, List<SkuDetails> skuDetails, boolean isValid) {
            if (productType == BillingClient.SkuType.INAPP) {
                skuDetails.size();
            } else if (productType == BillingClient.SkuType.SUBS) {
                skuDetails.size();
            }
        }

        // 初始化成功
        @Override
        public void onSetupSuccess(boolean isValid) {
            GALogger.d("Hdorsey", "内购服务初始化完成");
            // 检查已购买的商品
            checkSubs();
        }
    }

    /**
     * Only logs the result: -1 means the query failed, 0 means no valid subscription, and any
     * other value is the count.
     */
    private void checkSubs() {
        int size = googleBillingUtil.getPurchasesSizeSubs(context);
        if (size == 0) {
            GALogger.d("Hdorsey", "有效订阅数:0(无有效订阅)");
        } else if (size == -1) {
            GALogger.d("Hdorsey", "有效订阅数:-1(查询失败)");
        } else {
            GALogger.d("Hdorsey", "有效订阅数:$size(具备有效订阅)");
        }
    }

    @Override
    public void dismiss() {
        // Removes pending ticks and sets the handler to null, so a tick that is already running
        // cannot reschedule. A later show will not restart the loop.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvGiftPrice exists only in the type 0 layout. setUiBeforShow checks the same type before
        // it writes to it.
        if (dialogType == 0) {
            inflate = View.inflate(context, R.layout.dialog_no_swimrings_relation, null);
            tvGiftPrice = inflate.findViewById(R.id.tv_gift_price);
        } else if (dialogType == 1) {
            inflate = View.inflate(context, R.layout.dialog_no_swimrings_relation_notitle, null);
        }
        ivBlurBg = inflate.findViewById(R.id.iv_blur_bg);
        llTwoIv = inflate.findViewById(R.id.ll_two_iv);
        ivTwoLeft = inflate.findViewById(R.id.iv_two_left);
        ivTwoRight = inflate.findViewById(R.id.iv_two_right);
        gridView = inflate.findViewById(R.id.gridView);
        headImg = inflate.findViewById(R.id.head_view);
        setContentView(inflate);
        BottomSheetBehavior.from((View) inflate.getParent());
        // Makes the sheet container transparent, so only the inflated layout's own background
        // shows.
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        setUiBeforShow();
    }

    /**
     * Stores the callback and returns this dialog so calls can be chained.
     */
    public NoSwimRingsTipRelationDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    /**
     * Called from onCreate. The screen size is read first because show and the blur callbacks
     * depend on it.
     */
    public void setUiBeforShow() {
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        List<CoursePackageBean> coursePackageModelList = userInfoModel.getCoursePackageModelList();
        if (dialogType == 0) {
            tvGiftPrice.setText(userInfoModel.getBalanceSum());
        }
        if (coursePackageModelList != null) {
            // The ID array is built only on the first call and reused after that. For example,
            // three packages where the middle one has no included bean give an array of length 3
            // with a null at index 1.
            if (inAPP == null) {
                int size = coursePackageModelList.size();
                inAPP = new String[size];
                for (int i = 0; i < size; i++) {
                    CoursePackageBean coursePackageBean = coursePackageModelList.get(i);
                    if (coursePackageBean == null) continue;
                    PackageIncludedBean sp = coursePackageBean.getPackageIncluded();
                    if (sp != null) inAPP[i] = sp.getProId();
                }
            }
            // Registers the in-app IDs with no subscription IDs.
            GoogleBillingUtil.setSkus(inAPP, null);
            // The adapter is created once. Later calls only refresh the existing one.
            if (yyqAdapter == null) {
                yyqAdapter = new YYQAdapter(context, coursePackageModelList);
                gridView.setAdapter(yyqAdapter);
            } else {
                yyqAdapter.notifyDataSetChanged();
            }

            yyqAdapter.setOnItemClickListener(new YYQAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Three analytics events fire on every tap, before any order or payment has
                    // succeeded.
                    TrackEventUtil.getInstance().trackEventByAdjust("ADJUST_EVENT_TOKEN");
                    TrackEventUtil.getInstance().trackEventByFirebase("Recharge_Success");
                    Map<String, Object> eventValues = new HashMap<>();
                    eventValues.put("eventValue", "Recharge_Success");
                    TrackEventUtil.getInstance().trackEventByAppsFlyer("Recharge_Success", eventValues);

                    // Step one creates a server order for the tapped package. Step two, in
                    // onSuccess, saves the order number and launches the purchase for the same
                    // grid position.
                    BaseRetrofitClient.getInstance().create(ApiServices.class)
                            .orderPayV2("googlePay", coursePackageModelList.get(position).getId())
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<OrderPayBean>() {
                                @Override
                                public void onFailure(ModelException error) {
                                    super.onFailure(error);
                                }

                                @Override
                                public void onSuccess(OrderPayBean orderPayBean, boolean isCache) {
                                    // With no order data, no purchase is launched and nothing is
                                    // saved.
                                    if (orderPayBean == null || orderPayBean.data == null) return;
                                    SharedPreferencesUtils.putString("google_orderNo", orderPayBean.data.getOrderNo());
                                    // The grid position is passed straight to
                                    // getInAppSkuByPosition, after the inAPP array was given to
                                    // setSkus in the same order.
                                    googleBillingUtil.purchaseInApp(context, googleBillingUtil.getInAppSkuByPosition(position));
                                }
                            });
                }
            });
        }

        // A friend profile stored in preferences supplies the avatar. Tapping the avatar opens
        // that user's profile.
        VideoUserInfo.FriendUserInfoDTO friendUserInfo = SharedPreferencesUtils.getObject("friendUserInfo", VideoUserInfo.FriendUserInfoDTO.class);

        if (friendUserInfo != null) {
            GlideImageLoader glideImageLoader = GlideImageLoader.getInstance();
            glideImageLoader.setTarget(headImg);
            glideImageLoader.loadImage(friendUserInfo.getHeadImgUrl());

            headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalOtherActivity.startThis(getContext(), friendUserInfo.getFriendUserId(), true, false);
                }
            });
        }

        // The card whose measured size sets the blur target size.
        RadiusCardView content = findViewById(R.id.layout_content);

        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = content.getMeasuredWidth();
                int height = content.getMeasuredHeight();

                // Clears any pending tick before sending the size, so the size message runs at
                // once and then restarts the 40 ms loop. The null check covers a dismiss that
                // happens before layout.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = width;
                    msg.arg2 = height;
                    handler.sendMessage(msg);
                }
                // Removed after the first layout, so later layout passes do not reset the loop or
                // its size.
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Callback fired after a confirmed purchase.
     */
    public interface SaveItemClick {
        void click();
    }

    @Override
    public void show() {
        // The sheet view exists only after super.show. It is then made as wide as the screen,
        // sized to wrap its content, and expanded.
        super.show();
        FrameLayout mBottomSheet = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams params = mBottomSheet.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = screenWidth;
        mBottomSheet.setLayoutParams(params);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Restarts the loop after 40 ms. Until the size message arrives, width and height are 0,
        // so each tick only reschedules.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, 40);
        }
    }
}
