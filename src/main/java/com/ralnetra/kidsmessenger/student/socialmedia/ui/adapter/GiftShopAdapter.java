/*
 * Lays out the gift shop as a RecyclerView of section titles and gift cards from dataList,
 * followed by one trailing loading row. getItemViewType reserves the last position for the footer
 * and picks title or content from each bean's gift type. onCreateViewHolder builds a matching
 * holder, with a blank DefaultHolder for any other type. footer_state, set through changeState,
 * decides whether the trailing progress bar and text show. Tapping a card's get area reports that
 * card's bound position to the registered OnClickGetListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GiftShopBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import java.util.List;

public class GiftShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two values equal the gift type codes -2 and -3 that getItemViewType compares against,
     * and TYPE_FOOTER differs from both.
     */
    public static final int ITEM_TYPE_TITLE = -2;
    public static final int ITEM_TYPE_CONTENT = -3;
    public static final int TYPE_FOOTER = -6;//脚布局item类型
    private final LayoutInflater inflater;
    /**
     * Held by reference from the constructor and public, so outside edits change what is shown
     * after a notify call.
     */
    public List<GiftShopBean> dataList;//礼物商店
    /**
     * 滑动到底部的状态
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    int footer_state = NO_MORE;//默认隐藏
    private final Activity mContext;

    public GiftShopAdapter(Activity mContext, List<GiftShopBean> list) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        dataList = list;
    }

    /**
     * 改变底部状态
     */
    public void changeState(int status) {
        this.footer_state = status;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A non-null list always has one more row than it has elements, so even an empty list
        // shows the footer at position 0; a null list shows nothing.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test comes first, so dataList is only indexed for positions below its size.
        // Example: 3 elements give 4 rows, and position 3 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        else if (dataList.get(position).getGiftType() == -2L) {
            return ITEM_TYPE_TITLE;
        } else if (dataList.get(position).getGiftType() == -3L) {
            return ITEM_TYPE_CONTENT;
        } else {
            // Unknown gift types get -1, which onCreateViewHolder turns into an empty
            // DefaultHolder.
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View foot_view = inflater.inflate(R.layout.footer_general, viewGroup, false);//脚布局
            return new FootViewHolder(foot_view);
        } else if (viewType == ITEM_TYPE_TITLE) {
            return new TypeTitleHolder(inflater.inflate(R.layout.item_gift_shop_title, viewGroup, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new TypeContentHolder(inflater.inflate(R.layout.item_gift_shop_content, viewGroup, false));
        }
        return new DefaultHolder(inflater.inflate(R.layout.item_home_default, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TypeTitleHolder) {
            TypeTitleHolder typeTitleHolder = (TypeTitleHolder) viewHolder;
            GiftShopBean giftShopBean = dataList.get(position);
            // A null bean leaves the title from the previous bind on a recycled holder.
            if (giftShopBean != null) {
                String giftTypeStr = giftShopBean.getGiftTypeStr();
                typeTitleHolder.tvGiftShopTitle.setText(giftTypeStr);
            }
        } else if (viewHolder instanceof TypeContentHolder) {
            GiftShopBean giftShopBean = dataList.get(position);
            TypeContentHolder typeContentHolder = (TypeContentHolder) viewHolder;
            GiftInfoBean giftInfoBean = giftShopBean.getGiftInfoBean();
            // Without gift info, the texts and image keep whatever a recycled holder showed
            // before, but the click tag is still updated below.
            if (giftInfoBean != null) {
                String giftEName = giftInfoBean.getGiftEName();   //礼物名称
                String smallImg = giftInfoBean.getSmallImg();   //礼物小图
                String explain1 = giftInfoBean.getExplain1();   //礼物说明
                String goldPriceValue = giftInfoBean.getGoldPriceValue();//礼物金币

                typeContentHolder.tvName.setText(GAUtil.getInstance().isEmptyStr(giftEName));
                typeContentHolder.tvTime.setText(GAUtil.getInstance().isEmptyStr(explain1));
                typeContentHolder.tvGiftPrice.setText(GAUtil.getInstance().isEmptyStr(goldPriceValue));
                Glide.with(mContext)
                        .load(smallImg)
                        .into(typeContentHolder.headview);
            }
            // The tag records the adapter position at bind time. handleGetClick reads it back, so
            // the reported index is the one from the last bind, not the current layout position.
            typeContentHolder.linearGet.setTag(R.id.body_tag, position);
            typeContentHolder.linearGet.setOnClickListener(view -> handleGetClick(view));
        } else if (viewHolder instanceof FootViewHolder) {
            FootViewHolder holder = (FootViewHolder) viewHolder;
            // Position 0 means the list is empty. The views are hidden first, but the switch below
            // still shows them if footer_state is LOADING_MORE.
            if (position == 0) {
                holder.mProgressBar.setVisibility(View.GONE);
                holder.tv_state.setVisibility(View.GONE);
            }
            // Only LOADING_MORE and NO_MORE are handled; any other status leaves the footer views
            // as they were.
            switch (footer_state) {
                case LOADING_MORE:
                    holder.mProgressBar.setVisibility(View.VISIBLE);
                    holder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    holder.mProgressBar.setVisibility(View.GONE);
                    holder.tv_state.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Footer views that are shown or hidden together according to footer_state.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {

        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progressbar);
            tv_state = itemView.findViewById(R.id.foot_view_item_tv);
        }
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class TypeTitleHolder extends RecyclerView.ViewHolder {

        private final TextView tvGiftShopTitle;

        public TypeTitleHolder(View view) {
            super(view);
            tvGiftShopTitle = view.findViewById(R.id.tv_gift_shop_title);
        }
    }

    /**
     * Card views bound from GiftInfoBean; linearGet is the tap target that feeds handleGetClick.
     */
    private class TypeContentHolder extends RecyclerView.ViewHolder {
        private final ImageView headview;   //礼物图片
        private final TextView tvName;  //礼物名称
        private final TextView tvTime;  //礼物说明
        private final TextView tvGiftPrice;   //礼物价格
        private final ImageView imgFlag;   //ambassador 标志
        private final ImageView imgMsgStatus;   //消息已读未读
        private final LinearLayout linearGet;   //获

        TypeContentHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.name);   //礼物名称
            tvTime = view.findViewById(R.id.time);   //礼物说明
            imgMsgStatus = view.findViewById(R.id.img_msg_status);   //消息已读未读
            headview = view.findViewById(R.id.headview);   //礼物图片
            imgFlag = view.findViewById(R.id.img_flag);   //ambassador 标志
            tvGiftPrice = view.findViewById(R.id.tv_gift_price);   //礼物价格
            linearGet = view.findViewById(R.id.linear_get);   //获
        }
    }

    /**
     * 监听
     */
    private OnClickGetListener onClickGetListener;
    private void handleGetClick(View view) {
        // The unboxing cast needs the Integer tag set during binding. The listener receives the
        // raw dataList index, which counts title rows too.
        int tag = (int) view.getTag(R.id.body_tag);
        if (onClickGetListener != null) {
            onClickGetListener.OnGetClickListener(tag);
        }
    }
    public interface OnClickGetListener {
        void OnGetClickListener(int pos);
    }
    public void setOnClickGetListener(OnClickGetListener onClickGetListener) {
        this.onClickGetListener = onClickGetListener;
    }

}
