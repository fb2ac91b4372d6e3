/*
 * Binds a StickerPondBean section to a horizontal, pageable strip backed by a PondSupAdapter
 * inside a refresh layout. When the bean carries entries, the strip is shown and fed through
 * notifyData, with isFirst choosing between replace and append. When it carries none, the strip is
 * hidden and one of two prompts appears, chosen by AccountManager.getTXL. Scrolling to the end
 * triggers load-more through the shared SupPresenter. The contact prompt requests permissions
 * through RxPermissions, logs analytics events, and either calls onShowContacts or shows a dialog.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SmartRefreshHorizontalBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.QuickAddFooter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter.SupPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PondSupBinder extends ItemViewBinder<StickerPondBean, PondSupBinder.ViewHolder> {

    /**
     * May be null; both uses check it at the moment of the tap, so it can be set or replaced after
     * holders exist.
     */
    public OnPondSupItemClickListener onPondSupItemClickListener;
    /**
     * Shared by every holder; onLoadMore calls it with the refresh layout of the holder that
     * asked.
     */
    private SupPresenter supPresenter;
    private RxPermissions mRxPermissions;

    public PondSupBinder(SupPresenter supPresenter, RxPermissions mRxPermissions, OnPondSupItemClickListener onPondSupItemClickListener) {
        this.supPresenter = supPresenter;
        this.mRxPermissions = mRxPermissions;
        this.onPondSupItemClickListener = onPondSupItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerPondBean item) {
        List<StickerVideoBean> dataList = item.getFindRespVoList();
        if (dataList!=null&&!dataList.isEmpty()){
            holder.itemPondSupLayoutBinding.frameRoot.setVisibility(View.VISIBLE);
            // The holder's adapter keeps its rows between binds, so entries build up across pages
            // until a bean marked first replaces them.
            holder.pondSupAdapter.notifyData(dataList,item.isFirst());
            holder.hideOrShowQuickRv(View.VISIBLE);
            holder.hideOrShowAddView(View.INVISIBLE);
            holder.hideOrShowContactView(View.INVISIBLE);
        }else {
            // A null or empty list hides the strip and shows either the add prompt or the contact
            // prompt; the returned flag is ignored here.
            holder.checkContactPermission();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final SmartRefreshHorizontalBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pond_sup_layout, parent, false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements OnLoadMoreListener {
        public SmartRefreshHorizontalBinding itemPondSupLayoutBinding;
        private final PondSupAdapter pondSupAdapter;
        public ViewHolder(@NonNull View itemView,SmartRefreshHorizontalBinding binding) {
            super(itemView);
            this.itemPondSupLayoutBinding = binding;
            binding.recyclerView.setFocusableInTouchMode(false);
            binding.recyclerView.requestFocus();
            binding.refreshLayout.setOnLoadMoreListener(this);
            // Pull-to-refresh is off and auto load-more is on, so the footer only ever fetches the
            // next page.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableAutoLoadMore(true);
            QuickAddFooter footer = new QuickAddFooter(itemView.getContext());
            RefreshFooterWrapper footerWrapper = new RefreshFooterWrapper(footer);
            binding.refreshLayout.setRefreshFooter(footerWrapper,-1,-1);
            // A horizontal manager that refuses vertical scrolling, so vertical drags pass through
            // to the enclosing list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL,false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.recyclerView.setLayoutManager(layoutManager);
            // Created once per holder and reused on every bind, which is what lets notifyData
            // append pages.
            pondSupAdapter = new PondSupAdapter();
            binding.recyclerView.setAdapter(pondSupAdapter);
            binding.topLayout.setOnClickListener((v)->{
                AddFriendActivity.startThis(itemView.getContext(),1);
            });
            binding.bottomLayout.setOnClickListener((v)->{
                requestContactPermission(itemView,v);
            });


            // Forwards inner row taps to the binder's listener, reading the field when the tap
            // happens rather than when the holder is built.
            pondSupAdapter.setOnItemHeadListener(new PondSupAdapter.OnItemHeadListener() {
                @Override
                public void onItemHead(View v, View avatar, LottieAnimationView iv_badge, int position) {
                    if (onPondSupItemClickListener!=null){
                        onPondSupItemClickListener.onItemHead(v,avatar,iv_badge,position);
                    }
                }
            });
        }

        /**
         * When getTXL returns 1, the add prompt (topLayout) is shown; otherwise the contact prompt
         * (bottomLayout) is shown. The strip is hidden in both cases. The return value reports
         * which branch was taken.
         */
        private boolean checkContactPermission() {
            if (AccountManager.getTXL(this.itemView.getContext()) == 1) {
                hideOrShowQuickRv(View.INVISIBLE);
                hideOrShowContactView(View.INVISIBLE);
                hideOrShowAddView(View.VISIBLE);
                return true;
            }
            hideOrShowQuickRv(View.INVISIBLE);
            hideOrShowContactView(View.VISIBLE);
            hideOrShowAddView(View.INVISIBLE);
            return false;
        }

        private void requestContactPermission(View itemView, View v) {
            MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_friendlist_clickConnectContacts");//埋点
            //申请权限
            mRxPermissions.request(Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_CONTACTS).subscribe((granted)->{
                onContactPermissionResult(itemView, granted);
            });
        }

        /**
         * Granted logs the allow event and calls onShowContacts. Denied logs the reject event and
         * shows a dialog whose click callback does nothing.
         */
        private void onContactPermissionResult(View itemView, Boolean granted) throws Exception {
            if (granted) {
                MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_impowerContacts_allow");
                if (onPondSupItemClickListener!=null){
                    onPondSupItemClickListener.onShowContacts();
                }
            } else {
                MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_impowerContacts_reject");
                new CustomNoStoryDialog(itemView.getContext(), 5).saveItemClickLinsener((dialog,view ) -> {
                }).show();
            }
        }

        /**
         * In these helpers, the add view is topLayout, the contact view is bottomLayout and the
         * quick list is frameRoot.
         */
        private void hideOrShowAddView(int visibility) {
            itemPondSupLayoutBinding.topLayout.setVisibility(visibility);
        }

        private void hideOrShowContactView(int visibility) {
            itemPondSupLayoutBinding.bottomLayout.setVisibility(visibility);
        }

        private void hideOrShowQuickRv(int visibility) {
            itemPondSupLayoutBinding.frameRoot.setVisibility(visibility);
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Fires when the footer comes into view; the presenter receives this holder's refresh
            // layout, not a shared one.
            supPresenter.getSupListMore(itemPondSupLayoutBinding.refreshLayout);
        }
    }

    /**
     * onItemHead mirrors PondSupAdapter's callback; onShowContacts is called only after both
     * contact-related permissions are granted.
     */
    public interface OnPondSupItemClickListener {
        void onItemHead(View v, View avatar, LottieAnimationView iv_badge, int position);
        void onShowContacts();
    }
}
