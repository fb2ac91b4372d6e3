/*
 * Shows a full-width bottom sheet that confirms one gift from a shop entry and lets the user
 * choose how many to send. setUiBeforShow fills in the name, price and image from the gift info
 * and wires four buttons. The plus and minus buttons change a shared count. OK passes that count
 * and the gift id to the listener registered through saveItemClickLinsener, then dismisses. Every
 * button except cancel ignores taps unless the gift's price text parsed as a whole number.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftShopBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

/**
 * @ClassName: ConfirmGiftInfoDialog
 * @Description: 礼物信息确认和发送数量设置。
 */
public class ConfirmGiftInfoDialog extends BottomBaseDialog<ConfirmGiftInfoDialog> {
    private final Context context;
    private final int dialogType;
    private final GiftShopBean giftShopBean;
    private final long balanceSum;
    private View inflate;
    private RoundedImageView headView;
    private TextView tvName;
    private TextView tvGiftPrice;
    private TextView tvCancel;
    private TextView tvOk;
    private RelativeLayout ivAdd;
    private RelativeLayout ivReduce;
    private TextView tvGoodsNum;
    /**
     * Number of gifts to send; it starts at 1 and the minus button never takes it below 1.
     */
    private int mDayNums = 1;
    private long giftId;
    private long longGoldPriceValue; //礼物单价
    /**
     * Stays false when the gift info is missing or its price does not parse, so OK, plus and minus
     * then ignore taps.
     */
    private boolean isCanBugGift = false; //能否购买礼物

    public ConfirmGiftInfoDialog(Context context, int dialogType, GiftShopBean giftShopBean, long balanceSum) {
        super(context);
        this.context = context;
        this.dialogType = dialogType;
        this.giftShopBean = giftShopBean;
        this.balanceSum = balanceSum;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        // The layout is chosen by dialogType; type 0 uses the gift confirmation layout.
        if (dialogType == 0) {
            inflate = View.inflate(context, R.layout.dialog_comfirm_gift, null);
        }
        headView = inflate.findViewById(R.id.headview);
        tvName = inflate.findViewById(R.id.tv_name);
        tvGiftPrice = inflate.findViewById(R.id.tv_gift_price);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvOk = inflate.findViewById(R.id.tv_ok);
        ivAdd = inflate.findViewById(R.id.ivAdd);
        ivReduce = inflate.findViewById(R.id.ivReduce);
        tvGoodsNum = inflate.findViewById(R.id.tv_goods_num);
        return inflate;
    }

    /**
     * Stores the callback that OK invokes. It is read at click time, so it must be set before the
     * user taps OK. Returns this for chaining.
     */
    public ConfirmGiftInfoDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        GiftInfoBean giftInfoBean = giftShopBean.getGiftInfoBean();        //显示礼物的信息
        if (giftInfoBean != null) {
            giftId = giftInfoBean.getId();
            String name = giftInfoBean.getGiftEName();
            String icon = giftInfoBean.getSmallImg();
            String goldPriceValue = giftInfoBean.getGoldPriceValue();
            // The flag is raised first and lowered in the catch, so it ends true only when
            // Long.valueOf succeeds. A null or non-numeric price such as "12a" throws
            // NumberFormatException and makes the gift unbuyable.
            try {
                isCanBugGift = true;
                longGoldPriceValue = Long.valueOf(goldPriceValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                isCanBugGift = false;
            }
            tvName.setText(GAUtil.getInstance().isEmptyStr(name));
            tvGiftPrice.setText(GAUtil.getInstance().isEmptyStr(goldPriceValue));
            //Glide 加载图片简单用法
            Glide.with(mContext)
                    .load(icon)
                    .into(headView);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCanBugGift) {
                    return;
                }
                // With no listener registered the dialog still closes, and the chosen count is
                // dropped.
                if (itemClick != null) {
                    itemClick.click(mDayNums, giftId);
                }
                dismiss();
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCanBugGift) {
                    return;
                }
                // The count starts at 1 and never falls below it, so this check always passes;
                // each tap adds one and refreshes the shown number.
                if (mDayNums > 0) {
                    mDayNums = mDayNums + 1;
                    tvGoodsNum.setText(mDayNums + "");
                }
            }
        });

        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCanBugGift) {
                    return;
                }
                // Keeps the floor at 1: from 3, two taps give 2 and then 1, and a third tap
                // changes nothing.
                if (mDayNums > 1) {
                    mDayNums = mDayNums - 1;
                    tvGoodsNum.setText(mDayNums + "");
                }
            }
        });
    }

    public interface SaveItemClick {
        /**
         * giftSize receives the chosen count.
         */
        void click(long giftSize, long giftId);
    }

    public SaveItemClick itemClick;
}
