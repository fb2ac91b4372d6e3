/*
 * Shows a request chat with one other user: it loads the message history and the other user's
 * header from the server, sends text, a "user_look" expression or gifts picked from a swipeable
 * carousel, and plays a Lottie animation after a gift goes through. refreshData fetches the first
 * page, the header and whether the input layer is shown. Pull-to-refresh then calls loadMoreData,
 * which prepends older pages using the pageSet cursor from the previous response. The keyboard,
 * the text view versus the edit box, and the gift picker are switched through runnables posted on
 * one Handler. A billing helper set up in initView reports in-app purchases to the server and is
 * released in onDestroy.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.LottieComposition;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.GoogleBillingUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.OnGoogleBillingListener;
import com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing.PayQueryBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FakeMsgEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendMsgChatStatusInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GivingGiftModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchaseModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestFriendMsgListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgListModelBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RecordSelfIntroActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.RequestFriendMsgAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.NoSwimRingsTipDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.flag.SelectGiftAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.emoji.MoonUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.string.StringUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the carousel listeners itself, so the gift carousel's current item drives the title
 * and description texts and the holder's label.
 */
public class RequestSendMsgFragment extends BaseFragment implements View.OnClickListener ,  DiscreteScrollView.OnItemChangedListener<SelectGiftAdapter.ViewHolder>,
        DiscreteScrollView.ScrollStateChangeListener<SelectGiftAdapter.ViewHolder>{

    /**
     * Hidden when the server's chat status is "allow", shown for any other status value.
     */
    private View chatLayout;
    private ImageView giftButton;
    private ImageView imgSend;
    private ImageView imgFlag;
    private ImageView headview;
    private TextView tvName;
    /**
     * Gift carousel whose adapter is an InfiniteScrollAdapter wrapper, so any position it reports
     * must go through wrapper before indexing mList.
     */
    private DiscreteScrollView cityPicker;
    /**
     * The other user's id, read from the arguments set by newInstance and sent with every request.
     */
    private String userId;
    private GoogleBillingUtil googleBillingUtil;
    /**
     * Stays null until the first gift list response, and onCurrentItemChanged and selectGift both
     * read it.
     */
    private InfiniteScrollAdapter wrapper;
    private String[] inAPP;
    protected View giftPickerView;   //礼物栏
    protected EditText messageEditText;
    protected TextView messageText;
    private TextView tvBombTitle;
    private TextView tvBombContent;
    private LinearLayout goodsNumLayout;
    private TextView tvGiftPrice;

    /**
     * Created in onCreate; all show and hide runnables go through this one handler, so
     * removeCallbacks on it can cancel a pending show.
     */
    private Handler uiHandler;
    /**
     * Milliseconds to wait before opening the keyboard or showing the gift picker.
     */
    private static final int SHOW_LAYOUT_DELAY = 200;
    /**
     * Set by casting the host activity in onCreate, so the fragment can only be hosted by
     * RequestSendMsgActivity; any other host throws ClassCastException.
     */
    private RequestSendMsgActivity mActivity;
    /**
     * Message list held oldest first; the adapter holds this same list, so every change must be
     * followed by a notify call.
     */
    private final List<RequestFriendMsgListBean> mData = new ArrayList<>();
    /**
     * Gifts in the order the carousel shows them, rebuilt on each gift list response.
     */
    private final List<PurchasedGiftsBean> mList = new ArrayList<>();
    private SwipeRefreshLayout swipe_log;
    private RecyclerView mRecyclerView;
    private RequestFriendMsgAdapter friendLogAdapter;
    private LinearLayoutManager mManager;
    /**
     * Paging cursor from the last response, appended raw to the query string in loadMoreData.
     */
    private String pageSet;
    /**
     * Display name and avatar URL from the last successful refreshData; both are null before it
     * and are used in the recording channel string.
     */
    private String eName;
    private String headImgUrl;

    /**
     * Stores the other user's id under "userId", the key initView reads back.
     */
    public static RequestSendMsgFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        RequestSendMsgFragment fragment = new RequestSendMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_request_send_msg;
    }

    /**
     * Starts true; hideInputMethod clears it, so showInputMethod moves the cursor to the end only
     * when the keyboard reopens after a hide.
     */
    private boolean isKeyboardShowed = true;

    /**
     * Runs after onCreate, so mActivity and uiHandler are already set when the billing builder,
     * the adapter and the handlers use them. It binds the header, the input layer and the gift
     * layer, sets up the list, and ends by loading the first page.
     */
    @Override
    protected void initView(View view) {
        // 内购初始化
        googleBillingUtil = GoogleBillingUtil.getInstance()
                .addOnGoogleBillingListener(mActivity, new OnMyGoogleBillingListener())
                .build(mActivity);
        userId = getArguments().getString("userId");
        view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        chatLayout = view.findViewById(R.id.chat_layout);
        // 对方基本信息层
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvName.setOnClickListener(this);
        imgFlag = (ImageView) view.findViewById(R.id.img_flag);
        headview = (ImageView) view.findViewById(R.id.headview);
        headview.setOnClickListener(this);
        // 输入层
        giftButton = (ImageView) view.findViewById(R.id.gift_button);
        giftButton.setOnClickListener(this);
        imgSend = (ImageView) view.findViewById(R.id.img_send);
        imgSend.setOnClickListener(this);
        messageText = (TextView) view.findViewById(R.id.tv_text_message);
        messageText.setOnClickListener(this);
        messageEditText = (EditText) view.findViewById(R.id.editTextMessage);

        // 礼物层
        giftPickerView = view.findViewById(R.id.gift_picker_view);
        tvBombTitle = (TextView) view.findViewById(R.id.tv_bomb_title);
        tvBombContent = (TextView) view.findViewById(R.id.tv_bomb_content);
        goodsNumLayout = (LinearLayout) view.findViewById(R.id.goods_num_layout);
        tvGiftPrice = (TextView) view.findViewById(R.id.tv_goods_num);
        cityPicker = (DiscreteScrollView) view.findViewById(R.id.forecast_city_picker);
        // Flinging moves the carousel by item, and side items shrink down to half size while the
        // centred one is full size.
        cityPicker.setSlideOnFling(true);
        cityPicker.addOnItemChangedListener(this);
        cityPicker.addScrollStateChangeListener(this);
        cityPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.5f)
                .build());
        // Tapping the balance opens the purchase dialog with type 1; givingGiftsV2 opens it with
        // type 0 when the server returns code 30017.
        goodsNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPurchaseList(1);
            }
        });
        view.findViewById(R.id.buttonTextMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The channel string joins four parts with dashes: userId "42", avatar "h" and
                // name "Amy" give "fakeChatChannel-42-h-Amy". Before refreshData succeeds, the
                // last two parts read "null".
                RecordSelfIntroActivity.startThis(mActivity,"fakeChatChannel-"+userId+"-"+headImgUrl+"-"+eName);
            }
        });

        // 下拉刷新
        swipe_log = (SwipeRefreshLayout) view.findViewById(R.id.swipe_log);
        // Pull-to-refresh stays off until refreshData succeeds, so loadMoreData never runs before
        // pageSet holds a cursor.
        swipe_log.setEnabled(false);
        swipe_log.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipe_log.setColorSchemeResources(R.color.swipe_progress_color);
        // Pulling down loads older messages on top of the list; it does not reload the whole list.
        swipe_log.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMoreData();
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_log);
        mManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mManager);
        // Stacking from the end keeps a short conversation pinned to the bottom, as a chat view
        // expects.
        mManager.setStackFromEnd(true);
        mManager.setReverseLayout(false);
        friendLogAdapter = new RequestFriendMsgAdapter(mActivity, mData);
        friendLogAdapter.setTrackClass(getClass().getSimpleName());
        mRecyclerView.setAdapter(friendLogAdapter);

        initTextEdit();
        refreshData();
    }
    /**
     * Number of messages loaded so far: refreshData sets it to the first page size and each older
     * page adds its own size. loadMoreData uses it to keep the view near where the reader was.
     */
    private int loadSize;
    /**
     * Requests the next older page by appending pageSet to the query. The observer's cache key
     * joins that URL with both user ids, so each page is cached separately.
     */
    public void loadMoreData() {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getRequestFriendMsgList("norteNia/v1/api/friend/getRequestFriendMsgList?" + pageSet, AccountManager.getUserId(mActivity), userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<RequestMsgListModel>("norteNia/v1/api/friend/getRequestFriendMsgList?" + pageSet + AccountManager.getUserId(mActivity) + userId) {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        stopPulling();
                    }
                    @Override
                    public void onSuccess(RequestMsgListModel bean, boolean isCache) {
                        if (bean != null) {
                            RequestMsgListModel.Result result = bean.data;
                            if (result != null) {
                                RequestMsgListModelBean pageListResq = result.getPageListResp();
                                // The cursor is replaced before the list is checked, so it still
                                // advances when a page comes back without messages.
                                pageSet = pageListResq.getPageSet();
                                if (pageListResq.getFindRespVoList() != null) {
                                    List<RequestFriendMsgListBean> topicList = pageListResq.getFindRespVoList();
                                    // The page arrives newest first. Reversing it and inserting it
                                    // at index 0 keeps the whole list oldest first.
                                    Collections.reverse(topicList);
                                    mData.addAll(0, topicList);
                                    friendLogAdapter.notifyDataSetChanged();
                                    // Example: 20 messages loaded (loadSize 20) and a page of 10
                                    // added gives size 30, so index 30 + 1 - 20 = 11 is scrolled
                                    // into view. That is next to index 10, where the former top
                                    // message now sits.
                                    mRecyclerView.scrollToPosition(mData.size() + 1 - loadSize);
                                    loadSize += topicList.size();
                                }
                            }
                        }
                        // The spinner stops on every success path, even when the response carries
                        // no page.
                        stopPulling();
                    }
                });
    }

    /**
     * Only logs the count from the helper: 0 means no active subscription, -1 means the query
     * failed, and anything else is the number of active ones.
     */
    private void checkSubs(){
        final int size = googleBillingUtil != null ? googleBillingUtil.getPurchasesSizeSubs(mActivity) : 0;
        if (size == 0) {
            GALogger.d("DevTrace","有效订阅数:0(无有效订阅)");
        } else if (size == -1){
            GALogger.d("DevTrace","有效订阅数:-1(查询失败)");
        } else {
            GALogger.d("DevTrace","有效订阅数:" + size + "(具备有效订阅)");
        }
    }

    /**
     * Callbacks from the billing helper. Most only log; onPurchaseSuccess reports in-app purchases
     * to the server, and onSetupSuccess runs the subscription check.
     */
    private class OnMyGoogleBillingListener implements OnGoogleBillingListener {

        @Override
        public void onSetupSuccess(boolean isSubscriptionSupported) {
            GALogger.d("DevTrace","内购服务初始化完成");
            checkSubs();
        }

        @Override
        public void onBillingServiceDisconnected() {
            GALogger.d("DevTrace","初始化失败");
        }

        @Override
        public void onQuerySuccess(String skuType, List<SkuDetails> skuDetailsList, boolean outcome) {
            // Query results are only sized here; nothing is kept or shown.
            if (skuType == BillingClient.SkuType.INAPP) {
                final int size = skuDetailsList.size();
            } else if (skuType == BillingClient.SkuType.SUBS) {
                final int size = skuDetailsList.size();
            }
        }

        @Override
        public void onPurchaseSuccess(List<Purchase> purchases, boolean outcome) {
            // For each purchase, the token and the first SKU are taken, and the helper looks up
            // the SKU's type. Only in-app products are reported to the server.
            for (Purchase purchase : purchases) {
                String inappOrderID = purchase.getPurchaseToken();
                String purchaseToken = purchase.getSkus().get(0);
                String skuType = googleBillingUtil.getSkuType(purchaseToken);
                if (skuType == BillingClient.SkuType.INAPP) {
                    // Sends the order number stored under "google_orderNo" together with the
                    // purchase token and signature; the server's reply decides whether the order
                    // is finished.
                    BaseRetrofitClient.getInstance().create(ApiServices.class)
                            .payQuery(SharedPreferencesUtils.getString("google_orderNo"), "googlePay",inappOrderID,purchase.getSignature())
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<PayQueryBean>() {
                                @Override
                                public void onSuccess(final PayQueryBean bean, boolean isCache) {
                                    if (bean != null) {
                                        PayQueryBean.Result result = bean.data;
                                        if (result != null) {
                                            // Only "ORDER_FINISH" clears the stored order number,
                                            // posts MessageEvent(6) and shows the toast. Any other
                                            // status leaves the stored number in place and shows
                                            // nothing.
                                            if ("ORDER_FINISH".equals(result.getPayResp().getOrderStatus())) {
                                                SharedPreferencesUtils.putString("google_orderNo", "");
                                                EventBus.getDefault().post(new MessageEvent(6));
                                                // The toast goes to the application's current
                                                // activity rather than mActivity.
                                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),"Payment Successful");
                                            }
                                        }
                                    }
                                }
                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                }
                            });

                }
            }
        }
        @Override
        public void onConsumeSuccess(String purchaseToken, boolean outcome) {
            GALogger.d("DevTrace","消耗商品成功:$purchaseToken=" + purchaseToken);
        }

        @Override
        public void onAcknowledgePurchaseSuccess(boolean outcome) {
            GALogger.d("DevTrace","确认购买商品成功");
        }
        @Override
        public void onFail(GoogleBillingUtil.GoogleBillingListenerTag tag, int billingResponse, boolean outcome) {
            GALogger.d("DevTrace","操作失败::tag="+tag.name());
        }
        @Override
        public void onError(GoogleBillingUtil.GoogleBillingListenerTag tag, boolean outcome) {
            GALogger.d("DevTrace","发生错误:tag="+tag.name());
        }
    }

    /**
     * Both fields are set here because initView, which runs later, hands them to the billing
     * helper, the adapter and the posted runnables.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (RequestSendMsgActivity) getActivity();
        uiHandler = new Handler();
    }

    /**
     * Detaches this fragment's listener from the billing helper and ends its connection. Bus
     * registration made in onStart is only removed here, so events still arrive while the fragment
     * is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        googleBillingUtil.onDestroy(mActivity);
        GoogleBillingUtil.endConnection();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the full reload in refreshData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FakeMsgEvent fakeMsgEvent) {
        GALogger.d("DevTrace", "event=" + fakeMsgEvent.toString());
        if (fakeMsgEvent != null) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("ChatPage_ImList_RequestList", getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration when onStart runs again after the fragment was
        // stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Posted by switchToTextLayout after SHOW_LAYOUT_DELAY; hideInputMethod removes it, so a
     * pending keyboard open is dropped when input is hidden.
     */
    private final Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showInputMethod(messageEditText);
        }
    };
    /**
     * Focuses the edit box, asks the input method to show, then schedules a scroll to the newest
     * message so it stays visible above the keyboard.
     */
    private void showInputMethod(EditText editText) {
        editText.requestFocus();
        if (!isKeyboardShowed) {
            editText.setSelection(editText.getText().length());
            isKeyboardShowed = true;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        scrollToBottom();
    }

    /**
     * Built lazily on first use and reused for every later hide request.
     */
    private Runnable hideAllInputLayoutRunnable;

    /**
     * The result is read before hiding, because the hide itself is posted and runs later. It is
     * true only when the gift picker was visible, and onBackPressed returns it.
     */
    private boolean collapse(boolean immediately) {
        boolean respond = giftPickerView != null && giftPickerView.getVisibility() == View.VISIBLE;
        hideAllInputLayout(immediately);
        return respond;
    }

    private void hideAllInputLayout(boolean immediately) {
        if (hideAllInputLayoutRunnable == null) {
            hideAllInputLayoutRunnable = () -> hideInputAndGiftLayout();
        }
        // Immediate hides use zero delay; other hides wait the system double-tap timeout. Both are
        // posted, so even the zero-delay hide runs after the current event finishes.
        long delay = immediately ? 0 : ViewConfiguration.getDoubleTapTimeout();
        uiHandler.postDelayed(hideAllInputLayoutRunnable, delay);
    }

    private void hideInputAndGiftLayout() {
        hideInputMethod();
        hideGiftLayout();
    }

    /**
     * Cancels a pending showGiftRunnable first, so a delayed show cannot reopen the picker after
     * it was hidden.
     */
    private void hideGiftLayout() {
        uiHandler.removeCallbacks(showGiftRunnable);
        if (giftPickerView != null) {
            giftPickerView.setVisibility(View.GONE);
        }
    }

    private final Runnable showGiftRunnable = new Runnable() {
        @Override
        public void run() {
            giftPickerView.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Closes the keyboard and swaps the edit box for the read-only text view, copying the draft
     * across so the typed text stays visible.
     */
    private void hideInputMethod() {
        isKeyboardShowed = false;
        uiHandler.removeCallbacks(showTextRunnable);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(messageEditText.getText().toString());
        messageEditText.setVisibility(View.GONE);
    }

    /**
     * Called each time the picker opens. It shows the balance and rebuilds the carousel from the
     * server's gift list.
     */
    private void getGiftInfoList() {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getPurchasedGiftsList("v1_gift")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchasedGiftsModel>() {

                    @Override
                    public void onSuccess(PurchasedGiftsModel bean, boolean isCache) {
                        if (bean != null) {
                            PurchasedGiftsModel.Result result = bean.data;
                            if (result != null) {
                                long balanceSum = result.getBalanceSum();
                                tvGiftPrice.setText(String.valueOf(balanceSum));
                                List<PurchasedGiftsBean> giftGetList = result.getGiftGetList();
                                if (giftGetList != null ) {
                                    mList.clear();
                                    // Lists longer than two move the third gift to the front:
                                    // [A,B,C,D,E] becomes [C,A,B,D,E]. Lists of two or fewer keep
                                    // server order.
                                    if (giftGetList.size() > 2) {
                                        mList.add(giftGetList.get(2));
                                        mList.add(giftGetList.get(0));
                                        mList.add(giftGetList.get(1));
                                        for (int i = 0; i < giftGetList.size(); i++) {
                                            if (i > 2) {
                                                mList.add(giftGetList.get(i));
                                            }
                                        }
                                    } else {
                                        mList.addAll(giftGetList);
                                    }
                                    // A fresh adapter and wrapper are built on every response and
                                    // the carousel is reset to position 0.
                                    SelectGiftAdapter adapter= new SelectGiftAdapter(mList);
                                    wrapper = InfiniteScrollAdapter.wrap(adapter);
                                    cityPicker.setAdapter(wrapper);
                                    cityPicker.scrollToPosition(0);
                                    // The click reports a wrapper position, which selectGift maps
                                    // back to mList.
                                    adapter.setFlagClickListener((position)->{
                                        selectGift(position);
                                    });
                                }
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
     * Scrolls to the tapped gift and sends it at once. The wrapper position is converted with
     * getRealPosition because the infinite adapter repeats items.
     */
    private void selectGift(int position) {
        cityPicker.smoothScrollToPosition(position);
        final PurchasedGiftsBean purchasedGiftsBean = mList.get(wrapper.getRealPosition(position));
        if (purchasedGiftsBean != null) {
            givingGiftsV2(purchasedGiftsBean.getGiftId());
        }
    }

    @Override
    public void onClick(View v) {
        // The avatar and the name share one case, and both open the other user's profile.
        switch (v.getId()) {
            case R.id.gift_button:
                toggleGiftLayout();
                break;
            case R.id.emoji_button:
                sendExpressionUserLook();
                break;
            case R.id.img_send:
                onTextMessageSendButtonPressed();
                break;
            case R.id.tv_text_message:
                switchToTextLayout(true);
                break;
            case R.id.headview:
            case R.id.tv_name:
                MobclickAgent.onEvent(mActivity,"umeng_frog_im_request_chat_clickHeadPortrait");
                PersonalOtherActivity.startThis(mActivity, userId, true, false,"Enter_ImList_RequestList_ChatPage");
                break;
        }
    }

    /**
     * TextUtils.isEmpty only rejects null or zero length, so a draft of spaces is still sent.
     */
    private void onTextMessageSendButtonPressed() {
        String content = messageEditText.getText().toString();
        if(TextUtils.isEmpty(content)){
            return;
        }
        sendRequestMsg(content);
    }

    /**
     * Always hides the picker first. With needShowInput the keyboard opens after
     * SHOW_LAYOUT_DELAY; otherwise input is hidden right away.
     */
    private void switchToTextLayout(boolean needShowInput) {
        hideGiftLayout();
        messageText.setVisibility(View.GONE);
        messageEditText.setVisibility(View.VISIBLE);
        if (needShowInput) {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        } else {
            hideInputMethod();
        }

    }

    /**
     * A null picker counts as hidden and goes to the show branch.
     */
    private void toggleGiftLayout() {
        if (giftPickerView == null || giftPickerView.getVisibility() == View.GONE) {
            showGiftLayout();
        } else {
            hideGiftLayout();
        }
    }

    /**
     * Reloads the gift list on every open, closes the keyboard, and makes the picker visible both
     * now and again after SHOW_LAYOUT_DELAY unless hideGiftLayout cancels the delayed show first.
     */
    private void showGiftLayout() {
        getGiftInfoList();
        hideInputMethod();
        uiHandler.postDelayed(showGiftRunnable, SHOW_LAYOUT_DELAY);
        giftPickerView.setVisibility(View.VISIBLE);
        messageEditText.requestFocus();
        scrollToBottom();
    }

    /**
     * Reads the item through wrapper.getRealCurrentPosition instead of the position argument,
     * because that argument counts the repeated items. Holders of gifts with a positive size get
     * label mode 1 and all others get mode 0.
     */
    @Override
    public void onCurrentItemChanged(SelectGiftAdapter.ViewHolder holder, int position) {
        if (mList != null) {
            final PurchasedGiftsBean purchasedGiftsBean = mList.get(wrapper.getRealCurrentPosition());
            if (purchasedGiftsBean != null) {
                String bombTitle = purchasedGiftsBean.getGiftEName();
                String bombContent = purchasedGiftsBean.getExplain1();
                int giftSize = purchasedGiftsBean.getGiftSize();
                tvBombTitle.setText(GAUtil.getInstance().isEmptyStr(bombTitle));
                tvBombContent.setText(GAUtil.getInstance().isEmptyStr(bombContent));
                if (giftSize > 0) {
                    if (holder != null) {
                        holder.showText(holder,1);
                    }
                } else {
                    if (holder != null) {
                        holder.showText(holder,0);
                    }
                }
            }
        }
    }
    /**
     * The label is hidden while the carousel moves; onCurrentItemChanged sets it again once an
     * item settles.
     */
    @Override
    public void onScrollStart(SelectGiftAdapter.ViewHolder currentHolder, int adapterPosition) {
        currentHolder.hideText();
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, SelectGiftAdapter.ViewHolder currentHolder, SelectGiftAdapter.ViewHolder newCurrentHolder) {

    }

    @Override
    public void onScrollEnd(SelectGiftAdapter.ViewHolder currentHolder, int adapterPosition) {
    }

    /**
     * Also called on every touch of the message list. It returns whether the gift picker was open,
     * so a true result means the back press closed the picker.
     */
    public boolean onBackPressed() {
        hideKeyboard();
        return collapse(true);
    }

    /**
     * Waits 200 ms, the same delay as the show runnables, so the scroll runs after the keyboard or
     * picker change just requested.
     */
    public void scrollToBottom() {
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(mData.size() - 1);
            }
        }, 200);
    }

    /**
     * Stops the pull-to-refresh spinner; both load paths call it on success and on failure.
     */
    public void stopPulling() {
        swipe_log.setRefreshing(false);
    }

    /**
     * Clears the list on screen at once, then fetches the first page from a path without a cursor.
     * A success also updates the header, the flag icon, the chat status and pageSet.
     */
    public void refreshData() {
        mData.clear();
        friendLogAdapter.notifyDataSetChanged();
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getRequestFriendMsgList("growAlong/v1/api/friend/getRequestFriendMsgList", AccountManager.getUserId(mActivity), userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<RequestMsgListModel>("growAlong/v1/api/friend/getRequestFriendMsgList" + AccountManager.getUserId(getContext()) + userId) {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        stopPulling();
                    }

                    @Override
                    public void onSuccess(RequestMsgListModel bean, boolean isCache) {
                        // Turning pull-to-refresh on here makes paging available only after a
                        // first page has arrived.
                        swipe_log.setEnabled(true);
                        // Cleared again on arrival, so when two reloads overlap, only the last
                        // response's messages are kept.
                        mData.clear();
                        if (bean != null) {
                            RequestMsgListModel.Result result = bean.data;
                            if (result != null) {
                                RequestMsgListModelBean pageListResq = result.getPageListResp();
                                FriendMsgChatStatusInfoBean statusInfo =  result.getFriendMsgChatStatusInfo();
                                if (statusInfo != null) {
                                    if ("allow".equals(statusInfo.getFriendChatStatus())) {
                                        chatLayout.setVisibility(View.GONE);
                                    } else {
                                        chatLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                                FriendUserInfoBean userinfo = result.getFriendUserInfo();
                                // Sets the cursor that the next loadMoreData call appends.
                                pageSet = pageListResq.getPageSet();
                                if (userinfo != null) {
                                    eName = userinfo.geteName();
                                    headImgUrl = userinfo.getHeadImgUrl();
                                    String social = userinfo.getSocial();
                                    tvName.setText(eName);
                                    Glide.with(SampleApplication.getContext())
                                            .load(headImgUrl)
                                            .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default))
                                            .into(headview);
                                    // Four known social values pick a flag icon. Any other value,
                                    // including null, hides the flag but keeps its space.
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
                                        imgFlag.setVisibility(View.INVISIBLE);
                                    }
                                    // Messages are added only inside the user-info branch, so a
                                    // response without user info leaves the list empty.
                                    if (pageListResq.getFindRespVoList() != null) {
                                        List<RequestFriendMsgListBean> topicList = pageListResq.getFindRespVoList();
                                        // Resets the paging count to the first page's size.
                                        loadSize = topicList.size();
                                        mData.addAll(topicList);
                                    }
                                }
                            }
                            // The server sends newest first; reversing makes the list oldest
                            // first, and the view then jumps to the last item, the newest message.
                            Collections.reverse(mData);
                            friendLogAdapter.notifyDataSetChanged();
                            mRecyclerView.scrollToPosition(friendLogAdapter.getItemCount() - 1);
                        }
                        stopPulling();
                    }
                });
    }

    /**
     * Code 0 means the gift was sent: the picker closes, the history reloads, and the matching
     * animation plays. Code 30017 opens the purchase dialog with type 0, and any other code does
     * nothing.
     */
    private void givingGiftsV2(final long skuId) {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .givingGiftsV2(skuId, "", userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<GivingGiftModel>() {
                    @Override
                    public void onSuccess(GivingGiftModel bean, boolean isCache) {
                        if (bean != null) {
                            final int giftsResultCode = bean.state.code;
                            if (giftsResultCode == 0) {
                                MobclickAgent.onEvent(mActivity,"frog_click_send_gift");
                                String gift_file_json = null;
                                // Gift ids 9 to 16 each pick one animation asset; any other id
                                // leaves the file name null.
                                if (skuId == 9) {
                                    gift_file_json = "boomb.json";
                                } else if (skuId == 10) {
                                    gift_file_json = "boost.json";
                                } else if (skuId == 11) {
                                    gift_file_json = "swipemycard.json";
                                } else if (skuId == 12) {
                                    gift_file_json = "hitback.json";
                                } else if (skuId == 13) {
                                    gift_file_json = "shoutout.json";
                                } else if (skuId == 14) {
                                    gift_file_json = "richcheck.json";
                                } else if (skuId == 15) {
                                    gift_file_json = "friendme.json";
                                } else if (skuId == 16) {
                                    gift_file_json = "friendship.json";
                                }
                                hideGiftLayout();
                                refreshData();
                                initGiftPlayDialog(gift_file_json);
                            } else if (giftsResultCode == 30017) {
                                getPurchaseList(0);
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
     * Created on first use and reused; only its animation listener is replaced on each play.
     */
    Dialog gift_play_dialog = null;

    /**
     * Builds the full-screen, non-cancelable dialog once, shows it, then loads and plays the named
     * asset. The end listener resets the animation and dismisses the dialog.
     */
    private void initGiftPlayDialog(String gift_file_name) {

        if (gift_play_dialog == null) {
            gift_play_dialog = new Dialog(mActivity, R.style.CommonGiftDialog);
            gift_play_dialog.setCancelable(false);
            gift_play_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_commen_gift_play, null);
            gift_play_dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = gift_play_dialog.getWindow();
            window.setWindowAnimations(R.style.gift_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            // The window is placed at x 0 and y equal to the display height, and sized to fill the
            // screen.
            lp.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            gift_play_dialog.onWindowAttributesChanged(lp);
            gift_play_dialog.setCanceledOnTouchOutside(false);
        }
        gift_play_dialog.show();
        final LottieAnimationView animationView = (LottieAnimationView) gift_play_dialog.findViewById(R.id.animation_view);
        // Old listeners are cleared before adding one, so a reused dialog does not collect end
        // listeners that each dismiss it.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Progress is reset to 0 so the next gift plays from the first frame.
                animationView.cancelAnimation();
                animationView.setProgress(0f);
                gift_play_dialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // Loading waits 500 ms after show. The composition is read synchronously on the main
        // thread, and any exception is printed and closes the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    animationView.setRenderMode(RenderMode.HARDWARE);
                    LottieComposition lottieComposition =
                            LottieComposition.Factory.fromFileSync(mActivity, gift_file_name);
                    animationView.setComposition(lottieComposition);
                    animationView.playAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                    gift_play_dialog.dismiss();
                }
            }
        }, 500);

    }

    /**
     * Fetches purchase options for the "cybermoney_en_Android" group, closes the gift picker and
     * opens the tip dialog with dialogType: 0 when a gift failed for lack of balance, 1 from the
     * balance tap. Its click callback does nothing.
     */
    private void getPurchaseList(final int dialogType) {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getPurchaseList("cybermoney_en_Android")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchaseModel>() {

                    @Override
                    public void onSuccess(PurchaseModel bean, boolean isCache) {
                        if (bean != null) {
                            PurchaseModel.Result result = bean.data;
                            if (result != null) {
                                hideGiftLayout();
                                new NoSwimRingsTipDialog(mActivity, dialogType, result)
                                        .saveItemClickLinsener(new NoSwimRingsTipDialog.SaveItemClick() {
                                            @Override
                                            public void click() {

                                            }
                                        }).show();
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
     * Sends the fixed "user_look" expression to the other user and reloads the history when the
     * server answers.
     */
    public void sendExpressionUserLook() {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .sendExpression("user_look", 0, "", userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }
                    @Override
                    public void onSuccess(BaseBean bean, boolean isCache) {
                        if (bean != null) {
                            refreshData();
                        }
                    }
                });
    }

    /**
     * Both text views are cleared only on success, so the draft stays in place when sending fails.
     */
    public void sendRequestMsg(String content) {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .sendRequestMsg(AccountManager.getUserId(mActivity), userId, content)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }
                    @Override
                    public void onSuccess(BaseBean bean, boolean isCache) {
                        if (bean != null) {
                            messageText.setText("");
                            messageEditText.setText("");
                            refreshData();
                        }
                    }
                });
    }
    /**
     * Wires the list touch and the edit box. Each text change toggles the send button and font
     * size, replaces emoticon codes and trims the text to the length limit.
     */
    private void initTextEdit() {
        // Any touch on the list hides the keyboard and the picker. It returns false so the list
        // still scrolls.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                onBackPressed();
                return false;
            }
        });
        messageEditText.setOnTouchListener((view, event) -> onMessageEditTouch(view, event));
        messageEditText.addTextChangedListener(new TextWatcher() {
            // The change range from onTextChanged is kept so afterTextChanged can replace
            // emoticons in only that part.
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the send button at size 15; empty text hides it and shrinks
                // the font to 12.
                if (s.toString().length() > 0) {
                    if (imgSend.getVisibility() == View.GONE) {
                        imgSend.setVisibility(View.VISIBLE);
                    }
                    messageEditText.setTextSize(15);

                } else {
                    if (imgSend.getVisibility() == View.VISIBLE) {
                        imgSend.setVisibility(View.GONE);
                    }
                    messageEditText.setTextSize(12);

                }
                MoonUtil.replaceEmoticons(mActivity, s, start, count);
                int editEnd = messageEditText.getSelectionEnd();
                // The watcher detaches while trimming, so its own deletions do not call
                // afterTextChanged again, and reattaches afterwards.
                messageEditText.removeTextChangedListener(this);
                // Deletes the character before the cursor until the count from
                // StringUtil.counterChars is within the limit or the cursor reaches 0. With limit
                // 5 and seven characters, cursor at 7, characters 7 and 6 go and the cursor ends
                // at 5.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                messageEditText.setSelection(editEnd);
                messageEditText.addTextChangedListener(this);
            }
        });
    }

    /**
     * Each press switches to the edit box and schedules the keyboard. It returns false so the edit
     * box still handles the touch.
     */
    private boolean onMessageEditTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switchToTextLayout(true);
        }
        return false;
    }


}
