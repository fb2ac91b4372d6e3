/*
 * Renders the quick-add section. When there are suggestions it shows a horizontal list of them
 * with load-more. When there are none it shows either a search bar or a connect-contacts bar,
 * chosen from a stored account flag. onBindViewHolder decides which of the three areas is visible,
 * and the holder wires the search, contacts, dismiss and avatar clicks. The contacts click
 * requests runtime permissions through RxPermissions and reports the outcome to the listener or a
 * dialog. Dismissing a suggestion notifies the listener and asks QuickAddPresenter to delete it,
 * and load-more forwards the refresh layout and the from value to the same presenter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.FriendsRequestAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.QuickAddPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.QuickAddFooter;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.HorizontalRefreshBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SearchActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PondQuickAddBinder extends ItemViewBinder<QuickAddBean, PondQuickAddBinder.ViewHolder> {

    /**
     * Shared by every holder this binder creates; it serves both load-more and delete requests.
     */
    private QuickAddPresenter quickAddPresenter;
    /**
     * Used by the contacts bar to request the phone-state and contacts permissions at runtime.
     */
    private RxPermissions mRxPermissions;
    public OnPondQuickAddItemClickListener onPondQuickAddItemClickListener;
    private boolean isHide;
    /**
     * Supplied by the caller and forwarded unchanged with every load-more request.
     */
    private int from;

    public PondQuickAddBinder(QuickAddPresenter quickAddPresenter, RxPermissions mRxPermissions,
                              OnPondQuickAddItemClickListener onPondQuickAddItemClickListener, int _from) {
        this.quickAddPresenter = quickAddPresenter;
        this.mRxPermissions = mRxPermissions;
        this.onPondQuickAddItemClickListener = onPondQuickAddItemClickListener;
        this.from = _from;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, QuickAddBean quickAddBean) {
        List<MsgFriendsBean> dataList = quickAddBean.getFindRespVoList();
        // With suggestions, the list container is shown and both bars are set INVISIBLE, so they
        // keep their layout space. With null or empty data, checkContactPermission picks which bar
        // to show, and the adapter keeps whatever it held before.
        if (dataList != null && !dataList.isEmpty()) {
            holder.pondHeadLayoutBinding.container.setVisibility(View.VISIBLE);
            holder.friendsRequestAdapter_qa.notifyData(dataList, quickAddBean.isFirst());
            holder.hideOrShowQuickRv(View.VISIBLE);
            holder.hideOrShowAddView(View.INVISIBLE);
            holder.hideOrShowContactView(View.INVISIBLE);
        } else {
            holder.checkContactPermission();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        HorizontalRefreshBinding pondHeadLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_pond_head_layout, parent, false);
        return new ViewHolder(pondHeadLayoutBinding.getRoot(), pondHeadLayoutBinding);
    }

    public interface OnPondQuickAddItemClickListener {
        void onQuickAddItemRemove(int position);

        //弹框权限判断用
        void onShowContacts();

    }

    /**
     * Each holder owns one FriendsRequestAdapter; the dismiss and avatar handlers index that
     * adapter's dataList with the position the adapter reports.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements OnLoadMoreListener {
        public HorizontalRefreshBinding pondHeadLayoutBinding;
        private final FriendsRequestAdapter friendsRequestAdapter_qa;

        public ViewHolder(View itemView, HorizontalRefreshBinding binding) {
            super(itemView);
            pondHeadLayoutBinding = binding;

            binding.recyclerView.setFocusableInTouchMode(false);
            binding.recyclerView.requestFocus();

            //设置监听 刷新事件
            binding.refreshLayout.setOnLoadMoreListener(this);
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableAutoLoadMore(true);
            QuickAddFooter footerView = new QuickAddFooter(itemView.getContext());
            RefreshFooterWrapper footerWrapper = new RefreshFooterWrapper(footerView);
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
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            friendsRequestAdapter_qa = new FriendsRequestAdapter(1);
            binding.recyclerView.setAdapter(friendsRequestAdapter_qa);

            //绑定面板事件
            binding.topBar.setOnClickListener(v -> {
                // Posts a ResultWrapper on the default EventBus before opening search; the
                // contacts bar posts the same event.
                EventBus.getDefault().post(new ResultWrapper<>(11456));
                SearchActivity.startThis(itemView.getContext());
            });

            //绑定联系人事件
            binding.bottomBar.setOnClickListener(v -> {
                onConnectContactsClick(itemView, v);
            });

            //绑定item事件
            friendsRequestAdapter_qa.setOnItemDelListener((v, position) -> {
                onQuickAddCloseClick(itemView, v, position);
            });

            friendsRequestAdapter_qa.setOnItemHeadListener((v, position) -> {
                onQuickAddHeadClick(itemView, v, position);
            });
        }

        /**
         * Called with RxPermissions' combined result, which is true only if every requested
         * permission was granted. On grant it logs an event and calls onShowContacts if a listener
         * is set; on denial it logs an event and shows CustomNoStoryDialog of kind 5, whose item
         * callback does nothing.
         */
        private void onContactsPermissionResult(View itemView, Boolean aBoolean) throws Exception {
            if (aBoolean) {
                MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_impowerContacts_allow");
                if (onPondQuickAddItemClickListener != null) {
                    onPondQuickAddItemClickListener.onShowContacts();
                }
            } else {
                MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_impowerContacts_reject");
                new CustomNoStoryDialog(itemView.getContext(), 5)
                        .saveItemClickLinsener((dialog, v) -> {

                        }).show();
            }
        }

        /**
         * If the stored getTXL value is 1, the top bar is shown and the list and contacts bar are
         * hidden, and the method returns true. Any other value shows the contacts bar instead and
         * returns false; for example, 0 leaves only bottomBar visible.
         */
        private boolean checkContactPermission() {
            if (AccountManager.getTXL(itemView.getContext()) == 1) {
                hideOrShowQuickRv(View.INVISIBLE);
                hideOrShowContactView(View.INVISIBLE);
                hideOrShowAddView(View.VISIBLE);
                return true;
            } else {
                hideOrShowQuickRv(View.INVISIBLE);
                hideOrShowContactView(View.VISIBLE);
                hideOrShowAddView(View.INVISIBLE);
                return false;
            }
        }

        private void onConnectContactsClick(View itemView, View v) {
            EventBus.getDefault().post(new ResultWrapper<>(11456));
            MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_friendlist_clickConnectContacts");
            // Both permissions are requested in one call; the subscriber handles only emitted
            // values, with no error handler.
            mRxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_CONTACTS)
                    .subscribe(aBoolean -> onContactsPermissionResult(itemView, aBoolean));
        }

        /**
         * The listener is notified before the bean is read from dataList at position, so the id
         * sent to delQuickAdd is whatever sits at that position after the listener returns.
         */
        private void onQuickAddCloseClick(View itemView, View v, int position) {
            MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_friendlist_clickQuickAdd_close");
            if (onPondQuickAddItemClickListener != null) {
                onPondQuickAddItemClickListener.onQuickAddItemRemove(position);
            }
            MsgFriendsBean msgFriendsBean = friendsRequestAdapter_qa.dataList.get(position);
            quickAddPresenter.delQuickAdd(msgFriendsBean.getFriendUserId());
        }

        /**
         * Controls topBar, whose click opens search.
         */
        private void hideOrShowAddView(int visibilityInt) {
            pondHeadLayoutBinding.topBar.setVisibility(visibilityInt);
        }

        /**
         * Controls bottomBar, whose click starts the contacts-permission flow.
         */
        private void hideOrShowContactView(int visibilityInt) {
            pondHeadLayoutBinding.bottomBar.setVisibility(visibilityInt);
        }

        /**
         * Controls the container holding the suggestion list.
         */
        private void hideOrShowQuickRv(int visibilityInt) {
            pondHeadLayoutBinding.container.setVisibility(visibilityInt);
        }

        //快速添加看个人置信息
        private void onQuickAddHeadClick(View itemView, View v, int position) {
            MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_friendlist_clickQuickAddUser");
            MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_pond_recommended_clickHeadPortrait");//池塘事件
            MobclickAgent.onEvent(itemView.getContext(), "umeng_frog_allPage_addFriend_recommended_clickHeadPortrait");
            PersonalOtherActivity.startThis(itemView.getContext(),
                    friendsRequestAdapter_qa.dataList.get(position).getFriendUserId(), true, false);
        }


        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Passes this holder's refresh layout along with from, so the presenter knows which
            // footer to finish and which origin the request came from.
            quickAddPresenter.getQuickAddListMore(pondHeadLayoutBinding.refreshLayout, from);
        }

    }

}
