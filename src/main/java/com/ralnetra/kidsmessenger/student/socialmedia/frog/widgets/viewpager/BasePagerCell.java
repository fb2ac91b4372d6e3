/*
 * Wraps one data item shown on a pager page and binds it to a view holder, remembering that holder
 * only while it is bound. The adapter calls bindViewHolder, which stores the holder and then runs
 * the subclass's onBindViewHolder. updateData swaps the data and rebinds at once if a holder is
 * attached. onViewRecycled drops the holder so later updates only change the data.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.viewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.BasePagerViewHolder;

/**
 * 处理ViewPager分页中各种类型的 View Cell。
 * 该类只处理各种 cell 的数据变更，并绑定数据到对应的ViewHolder中。
 * 不执行 View 的创建，滑动等。
 */
public abstract class BasePagerCell<DATA, VH extends BasePagerViewHolder> implements BasePagerAdapter.OnViewRecycleListener {

    /**
     * Replaced by updateData; when non-null it also decides hashCode.
     */
    protected DATA mData;
    /**
     * Set only by bindViewHolder and cleared by onViewRecycled; null means the cell is not on
     * screen.
     */
    protected VH mViewHolder;

    public BasePagerCell(DATA data) {
        mData = data;
    }

    /**
     * @return ViewHolder类型
     */
    protected abstract int getType();

    public abstract View getShareElement();

    /**
     * 创建一个对应的view holder 实例。
     */
    protected abstract VH createViewHolder(ViewGroup parent);


    /**
     * 处理 view holder 绑定各种data
     *
     * @param holder view holder
     * @param pos    在列表中的位置
     */
    protected abstract void onBindViewHolder(VH holder, int pos);


    protected BasePagerViewHolder createHolderByLayout(int layoutId, ViewGroup parent) {
        // Passing false inflates with the parent's layout params but does not attach, leaving the
        // pager to add the view.
        final View layout = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BasePagerViewHolder(layout, null);
    }

    public DATA getData() {
        return mData;
    }

    public VH getViewHolder() {
        return mViewHolder;
    }

    /**
     * 执行数据和 ViewHolder的绑定。
     *
     * @param holder ViewHolder实例
     * @param pos    数据所在位置
     */
    void bindViewHolder(VH holder, int pos) {
        // Stored before the subclass binds, so getViewHolder already returns this holder inside
        // onBindViewHolder.
        mViewHolder = holder;
        onBindViewHolder(holder, pos);
    }

    @Override
    public void onViewRecycled() {
        mViewHolder = null;
    }

    @Override
    public int hashCode() {
        // Cells with equal data share a hash; with null data the identity hash is used instead.
        if (mData != null) {
            return mData.hashCode();
        }
        return super.hashCode();
    }

    public void updateData(DATA data, int pos) {
        mData = data;
        // With no holder, only the data changes and the next bindViewHolder shows it.
        if (mViewHolder != null) {
            onBindViewHolder(mViewHolder, pos);
        }
    }
}
