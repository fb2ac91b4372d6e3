/*
 * Registers three card layouts against three view-type constants. The base multi-item adapter then
 * inflates whichever layout matches each item's type. Row callbacks go through a static
 * OnItemHeadListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import java.util.ArrayList;
import java.util.List;

public class PondVideoItemAdapterNew extends BaseMultiItemQuickAdapter<StickerVideoBean, BaseViewHolder> {
    /**
     * Each item's type must equal one of these three values for a layout to be found.
     */
    public static final int VIEW_TYPE_COMMON = 1;
    public static final int VIEW_TYPE_TEAM = 2;
    public static final int VIEW_TYPE_SUPER_TEAM = 3;

    /**
     * Static, so every instance shares one listener; calling the setter on any adapter replaces it
     * for all of them.
     */
    public static OnItemHeadListener onItemHeadListener;

    /**
     * A separate, initially empty list; the list passed to the constructor goes to the base
     * adapter instead.
     */
    public List<StickerVideoBean> dataList = new ArrayList<>();

    public PondVideoItemAdapterNew(Context mContext, List<StickerVideoBean> dataList){
        super(dataList);
        // Assigns the context field inherited from the base adapter.
        this.mContext=mContext;
        addItemType(VIEW_TYPE_COMMON, R.layout.item_found_videos_type_one);//布局的确认
        addItemType(VIEW_TYPE_TEAM, R.layout.item_found_videos_type_two);
        addItemType(VIEW_TYPE_SUPER_TEAM, R.layout.item_found_videos_type_three);
    }
    public void setOnItemHeadListener(PondVideoItemAdapterNew.OnItemHeadListener onItemHeadListener){
        PondVideoItemAdapterNew.onItemHeadListener=onItemHeadListener;
    }
    public interface OnItemHeadListener {
        void onItemHead(View v, View userId, int position);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, StickerVideoBean stickerVideoBean) {
        baseViewHolder.getItemViewType();
    }

}
