/*
 * Shows a list of record cards in a refresh layout and lets the user reply to, open or dismiss
 * each one. initData fills the adapter from the "record_card" list stored in SharedPreferences,
 * and turns off load-more when GAUtil says no next page is allowed for the stored page setting.
 * Load-more and the "ignore" action ask MainActivity for more cards and call the presenter. The
 * presenter answers through getVideoRecordDataSuccess. Every click handler casts mContext to
 * MainActivity, so this view only works hosted there.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.base.BaseBindingView;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SmartListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.WydRecordAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUSerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.mvp.WydRecordContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.mvp.WydRecordPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.nortenia.util.util.bean.MessageEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WydRecordViewHolder extends BaseBindingView<SmartListBinding> implements OnLoadMoreListener, WydRecordContract.View {
    private WydRecordAdapter mAdapter;
    /**
     * Position of the card last opened by a reply or item click, starting at 0. removeCardPosition
     * later removes that card from MainActivity.
     */
    private int pos;
    private List<ShakeUSerInfoBean> userShakeRecUserInfoList = new ArrayList<>();
    @InjectPresenter
    private WydRecordPresenter wydRecordPresenter;

    public WydRecordViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public void getVideoRecordDataSuccess(ShakeUserBean bean, boolean firstLoad) {
        // A non-null bean on the first load changes nothing here. Only later pages are appended.
        if (null != bean) {
            if (!firstLoad) {
                mAdapter.addData(bean.getFindRespVoList());
                // A page of fewer than 10 items is taken as the last one, and further load-more is
                // stopped.
                if (bean.getFindRespVoList().size() < 10) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewBinding.refreshLayout.finishLoadMore();
                }
            }
        } else {
            // A null result still ends the pending refresh or load-more, so the indicator does not
            // keep spinning.
            if (firstLoad) {
                mViewBinding.refreshLayout.finishRefresh();
            } else {
                mViewBinding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_wyd_record;
    }

    @Override
    public void init() {
        // mAdapter is created only here, so initData and initEvent need init to have run first.
        mAdapter = new WydRecordAdapter();
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        View foot = LayoutInflater.from(mContext).inflate(R.layout.item_foot_view, null);
        mAdapter.addFooterView(foot);
    }

    @Override
    public void initData() {
        userShakeRecUserInfoList = SharedPreferencesUtils.getObjectList("record_card", ShakeUSerInfoBean.class);
        mAdapter.setNewData(userShakeRecUserInfoList);
        String pageSet = SharedPreferencesUtils.getString("shake_user_page_set", "");
        // The stored page setting decides whether paging is allowed. If GAUtil rejects it, the
        // list is marked as having no more data.
        if (!GAUtil.getInstance().isLoadNextPage(pageSet)) {
            mViewBinding.refreshLayout.setEnableLoadMore(false);
            mViewBinding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void initEvent() {
        // Load-more is enabled here whatever initData decided. Pull-to-refresh is turned off, so
        // this view never triggers a first-load request itself.
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        mViewBinding.refreshLayout.setOnLoadMoreListener(this);
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShakeUSerInfoBean bean = (ShakeUSerInfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.lr_reply:
                        // Remembered so that removeCardPosition can remove this card after the
                        // reply finishes.
                        pos = position;
                        ((MainActivity) mContext).goShoot(bean.getUserId());
                        ((MainActivity) mContext).hideAllWyd();
                        break;
                    case R.id.iv_record_avatar:
                        PersonalOtherActivity.startThis(mContext, bean.getUserId(), true, false);
                        break;
                    case R.id.tv_record_ignore:
                        // Event code 33 carries the ignored user's id. MainActivity's list is then
                        // trimmed at the same position before the adapter is, so both lists stay
                        // in step.
                        EventBus.getDefault().post(new MessageEvent(33, bean.getUserId()));
                        ((MainActivity) mContext).removeRecord(position);
                        adapter.remove(position);
                        // With fewer than 2 cards left, more are fetched if paging is allowed. For
                        // example, ignoring one of 2 cards leaves 1 and triggers a fetch. If
                        // paging is not allowed, the cards are hidden only once none remain.
                        if (adapter.getData().size() < 2) {
                            String pageSet = SharedPreferencesUtils.getString("shake_user_page_set", "");
                            if (GAUtil.getInstance().isLoadNextPage(pageSet)) {
                                ((MainActivity) mContext).loadMoreCard();
                                wydRecordPresenter.getRecordList(false);
                            } else {
                                if (0 == adapter.getData().size()) {
                                    ((MainActivity) mContext).hideAllWyd();
                                }
                            }
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the card itself behaves like the reply button.
                pos = position;
                ShakeUSerInfoBean bean = (ShakeUSerInfoBean) adapter.getData().get(position);
                ((MainActivity) mContext).goShoot(bean.getUserId());
                ((MainActivity) mContext).hideAllWyd();
            }
        });
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        FLog.e("loadMore");
        ((MainActivity) mContext).loadMoreCard();
        // false marks this as a follow-up page, so the result is appended in
        // getVideoRecordDataSuccess.
        wydRecordPresenter.getRecordList(false);
    }

    public void removeCardPosition() {
        ((MainActivity) mContext).removeRecord(pos);
    }

    /**
     * y is a translation in pixels applied to the whole layout, not to individual items.
     */
    public void setViewAgain(float y) {
        mViewBinding.layout.setTranslationY(y);
    }
}
