/*
 * Presents the user's purchased gifts in an endless, scaling carousel at the bottom of the screen
 * and sends the tapped gift for the given video and friend. setUiBeforShow wires the carousel and
 * starts getGiftInfoList, whose response fills mList, the balance text and a fresh
 * InfiniteScrollAdapter. A tap then goes through scrollAndGiveGift to givingGiftsV2, and a
 * successful send reports the gift id through SaveItemClick and closes. Response code 30017, or a
 * tap on the balance area, instead closes this dialog and opens NoSwimRingsTipDialog with the
 * purchase list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GivingGiftModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchaseModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.flag.SelectGiftAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.umeng.analytics.MobclickAgent;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectGiftDialog extends BottomBaseDialog<SelectGiftDialog> implements DiscreteScrollView.OnItemChangedListener<SelectGiftAdapter.ViewHolder>,
        DiscreteScrollView.ScrollStateChangeListener<SelectGiftAdapter.ViewHolder> {

    /**
     * dialogType value that selects the dialog_select_gift layout.
     */
    private static final int STYLE_GIFT = 0;
    private final int dialogType;
    /**
     * Passed unchanged, together with friendUserId and the chosen gift id, to givingGiftsV2.
     */
    private final String videoId;
    private final String friendUserId;
    private final Activity context;
    /**
     * Gifts in display order; the adapter is built on this same list, and wrapper positions are
     * mapped to indices in it.
     */
    private final List<PurchasedGiftsBean> mList = new ArrayList<>();
    private SelectGiftAdapter selectGiftAdapter;
    private TextView tvBombTitle;
    private TextView tvBombContent;
    private View goodsNumLayout;
    private TextView tvGiftPrice;
    private DiscreteScrollView cityPicker;
    /**
     * Null until the first successful gift list response, and replaced on each one after that.
     */
    private InfiniteScrollAdapter<SelectGiftAdapter.ViewHolder> wrapper;
    private View inflate;

    public SelectGiftDialog(Activity context, int dialogType, String videoId, String friendUserId) {
        super(context);
        this.context = context;
        this.dialogType = dialogType;
        this.videoId = videoId;
        this.friendUserId = friendUserId;
    }

    @Override
    public View onCreateView() {
        // Makes the dialog span the full screen width.
        widthScale(1f);
        switch (dialogType) {
            case STYLE_GIFT:
                inflate = View.inflate(context, R.layout.dialog_select_gift, null);
                break;
            default:
                break;
        }
        // The views are looked up once here and used by later callbacks.
        tvBombTitle = inflate.findViewById(R.id.tv_bomb_title);
        tvBombContent = inflate.findViewById(R.id.tv_bomb_content);
        goodsNumLayout = inflate.findViewById(R.id.goods_num_layout);
        tvGiftPrice = inflate.findViewById(R.id.tv_goods_num);

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });
        cityPicker = inflate.findViewById(R.id.forecast_city_picker);

        return inflate;

    }

    @Override
    public void setUiBeforShow() {
        // Listeners and the scale transform are attached before any data arrives; the adapter
        // itself comes later from getGiftInfoList.
        cityPicker.setSlideOnFling(true);
        cityPicker.addOnItemChangedListener(this);
        cityPicker.addScrollStateChangeListener(this);
        cityPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.5f)
                .build());
        // Tapping the balance area opens the purchase offer with type 1.
        goodsNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPurchaseList(1);
            }
        });
        getGiftInfoList(false);
    }

    private void getGiftInfoList(boolean isGo) {
        // Fetches the purchased gifts for "v1_gift" on an IO thread and handles the result on the
        // main thread. On failure only the base observer's handling runs, so the carousel stays as
        // it was.
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .getPurchasedGiftsList("v1_gift")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<PurchasedGiftsModel>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchasedGiftsModel>("growAlong/v1/api/gift/getPurchasedGiftsList" + "v1_gift") {
                    @Override
                    public void onFailure(ModelException me) {
                        super.onFailure(me);
                    }

                    @Override
                    public void onSuccess(PurchasedGiftsModel model, boolean FromCache) {
                        if (model != null) {
                            PurchasedGiftsModel.Result data = model.data;
                            if (data != null) {
                                long balanceSum = data.getBalanceSum();
                                // The balance is shown as plain decimal text; for example, 120
                                // becomes "120".
                                tvGiftPrice.setText(balanceSum + "");
                                List<PurchasedGiftsBean> giftGetList = data.getGiftGetList();
                                if (giftGetList != null) {
                                    // The list is rebuilt only when the server sends one; a null
                                    // list keeps the previous items. The first three gifts are
                                    // reordered 2, 0, 1 and the rest follow in order, e.g.
                                    // [A,B,C,D,E] becomes [C,A,B,D,E]. With two or fewer gifts
                                    // they are kept in their original order.
                                    mList.clear();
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
                                }
                                // Every success builds a new adapter and wrapper, restarts the
                                // carousel at position 0 and re-attaches the click listener.
                                selectGiftAdapter = new SelectGiftAdapter(mList);
                                wrapper = InfiniteScrollAdapter.wrap(selectGiftAdapter);
                                cityPicker.setAdapter(wrapper);
                                cityPicker.scrollToPosition(0);
                                selectGiftAdapter.setFlagClickListener((favAdapterPosition) -> {
                                    scrollAndGiveGift(favAdapterPosition);
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Starts the scroll and the request together, so the gift is sent without waiting for the
     * animation; the wrapper's real position picks the gift in mList.
     */
    private void scrollAndGiveGift(int favAdapterPosition) {
        cityPicker.smoothScrollToPosition(favAdapterPosition);
        int index = wrapper.getRealPosition(favAdapterPosition);
        PurchasedGiftsBean purchasedGiftsBean = mList.get(index);
        if (purchasedGiftsBean != null) {
            long giftId = purchasedGiftsBean.getGiftId();
            givingGiftsV2(giftId);
        }
    }

    private void getPurchaseList(int type) {
        // Logs the top-up click to analytics before the request, whether or not the request
        // succeeds.
        MobclickAgent.onEvent(mContext, "frog_click_topUp_videoPlay_success");
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .getPurchaseList("cybermoney_en_Android")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<PurchaseModel>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchaseModel>("growAlong/v1/api/coursePackage/getPurchaseList" + "cybermoney_en_Android") {
                    @Override
                    public void onFailure(ModelException me) {
                        super.onFailure(me);
                    }

                    @Override
                    public void onSuccess(PurchaseModel purchaseModel, boolean FromCache) {
                        if (purchaseModel != null) {
                            PurchaseModel.Result purchaseModelData = purchaseModel.data;
                            if (purchaseModelData != null) {
                                // This dialog closes before the tip dialog opens, so only the tip
                                // remains on screen. The type passes through unchanged: 1 from the
                                // balance tap, 0 after code 30017.
                                dismiss();
                                new NoSwimRingsTipDialog(context, type, purchaseModelData)
                                        .saveItemClickLinsener(new NoSwimRingsTipDialog.SaveItemClick() {
                                            @Override
                                            public void click() {
                                                MobclickAgent.onEvent(mContext, "frog_topUpSuccess_videoPlay_success");
                                            }
                                        })
                                        .show();

                            }
                        }
                    }
                });
    }

    /**
     * Optional; told the gift id after a send succeeds.
     */
    public SaveItemClick itemClick; //点击

    public SelectGiftDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    private void givingGiftsV2(long giftId) {
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .givingGiftsV2(giftId, videoId, friendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<GivingGiftModel>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<GivingGiftModel>("growAlong/v1/api/gift/givingGiftsV2" + giftId + videoId + friendUserId) {
                    @Override
                    public void onFailure(ModelException me) {
                        super.onFailure(me);
                    }

                    @Override
                    public void onSuccess(GivingGiftModel givingGiftModel, boolean FromCache) {
                        if (givingGiftModel != null) {
                            // Code 0 reports the gift and closes the dialog, and code 30017
                            // switches to the purchase offer. Any other code leaves the dialog
                            // open and unchanged.
                            int code = givingGiftModel.state.code;
                            if (code == 0) {
                                if (itemClick != null) {
                                    itemClick.click(giftId);
                                }
                                dismiss();
                            } else if (code == 30017) {
                                getPurchaseList(0);


                            }
                        }
                    }
                });
    }

    @Override
    public void onCurrentItemChanged(@Nullable SelectGiftAdapter.ViewHolder viewHolder, int adapterPosition) {
        if (mList != null) {
            // Reads the wrapper's real current position instead of converting adapterPosition, so
            // the title and text follow the centered gift in mList.
            int currentItem = wrapper.getRealCurrentPosition();
            PurchasedGiftsBean purchasedGiftsBean = mList.get(currentItem);
            if (purchasedGiftsBean != null) {
                String giftEName = purchasedGiftsBean.getGiftEName();
                String giftTip = purchasedGiftsBean.getExplain1();
                int giftSize = purchasedGiftsBean.getGiftSize();
                tvBombTitle.setText(GAUtil.getInstance().isEmptyStr(giftEName));
                tvBombContent.setText(GAUtil.getInstance().isEmptyStr(giftTip));
                // A positive giftSize shows the holder's text in mode 1, otherwise in mode 0. A
                // null holder skips this step, but the title and content above are still updated.
                if (giftSize > 0) {
                    if (viewHolder != null) {
                        viewHolder.showText(viewHolder, 1);
                    }
                } else {
                    if (viewHolder != null) {
                        viewHolder.showText(viewHolder, 0);
                    }
                }

            }
        }

    }


    @Override
    public void onScrollStart(@NonNull SelectGiftAdapter.ViewHolder viewHolder, int adapterPosition) {
        // The text stays hidden while the carousel moves; onCurrentItemChanged shows it again for
        // the next centered gift.
        viewHolder.hideText();
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable SelectGiftAdapter.ViewHolder currentHolder, @Nullable SelectGiftAdapter.ViewHolder newCurrent) {

    }

    @Override
    public void onScrollEnd(@NonNull SelectGiftAdapter.ViewHolder viewHolder, int adapterPosition) {

    }

    /**
     * Receives the id of a gift the server accepted.
     */
    public interface SaveItemClick {
        void click(long giftId);
    }
}
