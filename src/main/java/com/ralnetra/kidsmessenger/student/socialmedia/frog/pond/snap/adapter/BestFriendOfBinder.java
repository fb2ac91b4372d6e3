/*
 * Binds a best-friend row for a MultiType list. Each row holds a horizontal RecyclerView inside a
 * refresh layout that only loads more. onBindViewHolder copies the bean's entries into the row's
 * shared Items list and renumbers them. Reaching the end triggers onLoadMore, which asks the
 * presenter for more entries for the user id given to the constructor. Taps on inner items go to
 * the listener passed to BestFriendOfItemBinder.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.QuickAddFooter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.ExplorePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.HorizontalRefreshBinding2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

/**
 * 最佳好友
 */
public class BestFriendOfBinder extends ItemViewBinder<BestFriendOfBean, BestFriendOfBinder.ViewHolder> {
    /**
     * User id that every load-more request of every row sends to the presenter.
     */
    private String videoUserId;
    private OnItemClickListener onItemClickListener;
    private ExplorePresenter explorePresenter;

    public BestFriendOfBinder(OnItemClickListener onItemClickListener, ExplorePresenter explorePresenter, String videoUserId) {
        this.onItemClickListener = onItemClickListener;
        this.explorePresenter = explorePresenter;
        this.videoUserId = videoUserId;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, BestFriendOfBean item) {
        // The list is cleared first so that a recycled holder does not keep the entries of the row
        // it showed before.
        viewHolder.items.clear();
        if (item.getFindRespVoList() != null && !item.getFindRespVoList().isEmpty()) {
            for (int i = 0; i < item.getFindRespVoList().size(); i++){
                BestFriendOfBean.FindRespVoListDTO bestFriendOfData = item.getFindRespVoList().get(i);
                // Each entry's position is its index in this bean's list, so three entries get 0,
                // 1 and 2.
                bestFriendOfData.setPosition(i);
                viewHolder.items.add(bestFriendOfData);
            }
            // The inner adapter is notified only when entries were added.
            viewHolder.multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        HorizontalRefreshBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_explore_best_friend_of_layout, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    /**
     * The holder is its own load-more listener, so each row reports load-more for its own refresh
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements OnLoadMoreListener {
        private final MultiTypeAdapter multiTypeAdapter;
        private HorizontalRefreshBinding2 bestFriendOfLayoutBinding;
        private Items items;

        public ViewHolder(View itemView, HorizontalRefreshBinding2 bestFriendOfLayoutBinding) {
            super(itemView);
            this.bestFriendOfLayoutBinding = bestFriendOfLayoutBinding;
            this.bestFriendOfLayoutBinding.refreshLayout.setOnLoadMoreListener(this);
            // Pull-down refresh is off, so the footer's load-more is the only refresh action. With
            // auto load-more on, reaching the end fires it.
            this.bestFriendOfLayoutBinding.refreshLayout.setEnableRefresh(false);
            this.bestFriendOfLayoutBinding.refreshLayout.setEnableAutoLoadMore(true);

            QuickAddFooter ballPulseFooter = new QuickAddFooter(itemView.getContext());
            RefreshFooterWrapper refreshFooterWrapper = new RefreshFooterWrapper(ballPulseFooter);
            this.bestFriendOfLayoutBinding.refreshLayout.setRefreshFooter(refreshFooterWrapper, -1, -1);

            multiTypeAdapter = new MultiTypeAdapter();
            // Only FindRespVoListDTO is registered. Items is the same list object that
            // onBindViewHolder fills, so filling it and notifying is enough to redraw.
            multiTypeAdapter.register(BestFriendOfBean.FindRespVoListDTO.class, new BestFriendOfItemBinder(onItemClickListener));
            items = new Items();
            multiTypeAdapter.setItems(items);

            // Horizontal strip that refuses vertical scrolling.
            bestFriendOfLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false) {
                @Override public boolean canScrollVertically() {
                    return false;
                }
            });
            bestFriendOfLayoutBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        @Override public void onLoadMore(RefreshLayout refreshLayout) {
            // Sends this row's refresh layout and the constructor's user id to the presenter.
            explorePresenter.loadMoreBestFriendOfList(bestFriendOfLayoutBinding.refreshLayout ,videoUserId);
        }
    }
}
