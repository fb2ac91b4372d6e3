/*
 * Renders one section that holds a horizontal nomination list with a load-more footer.
 * onBindViewHolder takes the nominee list from the NominateBean. If the list has items, it passes
 * them to the holder's PondNominateAdapter, where isFirst decides between replacing and appending;
 * otherwise it hides the subtitle and the list container. Reaching the end of the list makes the
 * refresh layout call the holder's onLoadMore, which asks the shared NominatePresenter for the
 * next page and passes the refresh layout along.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.QuickAddFooter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter.NominatePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshListBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

import java.util.List;

public class PondNominateBinder extends ItemViewBinder<NominateBean, PondNominateBinder.ViewHolder> {

    /**
     * Shared by every holder this binder creates, since each holder's onLoadMore goes through this
     * one presenter.
     */
    private NominatePresenter nominatePresenter;
    public OnPondNominateItemClickListener onPondNominateItemClickListener;
    private boolean isHide;

    public PondNominateBinder(NominatePresenter nominatePresenter,
                              OnPondNominateItemClickListener onPondNominateItemClickListener) {
        this.nominatePresenter = nominatePresenter;
        this.onPondNominateItemClickListener = onPondNominateItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NominateBean nominateBean) {
        // Null and empty are handled alike: both hide the subtitle and the container, and
        // notifyData is skipped, so the adapter keeps its earlier items. Example: a bind with 5
        // items followed by a bind with an empty list leaves the views gone and the adapter still
        // holding 5.
        List<NominateInfoBean> dataList = nominateBean.getFindRespVoList();
        if (dataList != null && !dataList.isEmpty()) {
            holder.pondNominateLayoutBinding.subtitleText.setVisibility(View.VISIBLE);
            holder.pondNominateLayoutBinding.frameContainer.setVisibility(View.VISIBLE);
            holder.pondNominateAdapter.notifyData(dataList, nominateBean.isFirst());
        } else {
            holder.pondNominateLayoutBinding.subtitleText.setVisibility(View.GONE);
            holder.pondNominateLayoutBinding.frameContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        RefreshListBaseBinding pondNominateLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_pond_nominate_layout, parent, false);
        return new ViewHolder(pondNominateLayoutBinding.getRoot(), pondNominateLayoutBinding);
    }

    public interface OnPondNominateItemClickListener {
        //邀约item的点击事件
        void onNominateItemPartyVideo(int position, int code);

        //匿名item的点击事件
        void onNominateItemAnonymous(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements OnLoadMoreListener {

        public RefreshListBaseBinding pondNominateLayoutBinding;
        /**
         * Created once per holder in the constructor. Because holders are recycled, this adapter
         * keeps items appended by earlier binds unless a bind with isFirst true clears them.
         */
        private final PondNominateAdapter pondNominateAdapter;

        public ViewHolder(View itemView, RefreshListBaseBinding binding) {
            super(itemView);
            pondNominateLayoutBinding = binding;

            binding.recyclerList.setFocusableInTouchMode(false);
            binding.recyclerList.requestFocus();

            //设置监听 刷新事件
            binding.refreshLayout.setOnLoadMoreListener(this);
            // Pull-to-refresh is off, so only the footer's load-more is active; auto load-more
            // fires it when the list end is reached.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableAutoLoadMore(true);
            QuickAddFooter footerView = new QuickAddFooter(itemView.getContext());
            RefreshFooterWrapper footerWrapper = new RefreshFooterWrapper(footerView);
            // The custom footer view is wrapped so the refresh layout can use it as its footer,
            // sized to match the parent in both directions.
            binding.refreshLayout.setRefreshFooter(footerWrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            LinearLayoutManager linearLayoutManager;
            //禁止滚动
            linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            //横向
            binding.recyclerList.setLayoutManager(linearLayoutManager);
            pondNominateAdapter = new PondNominateAdapter();
            binding.recyclerList.setAdapter(pondNominateAdapter);

            //绑定邀约事件
            binding.titleText.setOnClickListener(v -> {
                // The title opens AddFriendActivity with the fixed argument 4.
                AddFriendActivity.startThis(itemView.getContext(), 4);
            });

        }


        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Passes this holder's refresh layout, so the presenter gets the layout whose
            // load-more footer belongs to this section.
            nominatePresenter.getUserNominatedListMore(pondNominateLayoutBinding.refreshLayout);
        }

    }
}
