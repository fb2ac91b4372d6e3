/*
 * Shows a paged, pull-to-refresh list of impression messages as the View side of
 * ImpressionMsgListContract. The presenter comes in through setPresenter and is asked for the
 * first page on lazy load or pull, and for the next page when scrolling stops at the list bottom.
 * First-page results refill indexMsgList in place; next pages append to it, and the adapter is
 * redrawn with notifyDataSetChanged. isLoading blocks a second next-page request while one is
 * pending, and isLoadFinish stops paging after an error until a first-page success clears it.
 * initView also prepares Snapchat Creative Kit handles and a cached sticker file, which go to the
 * adapter and the share button together with ext1 from the latest result.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionMsgListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.ImpressionMsgListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ImpressionMsgListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.ImpressionAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.VCFileUtil;
import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImpressionOfMeFragment extends BaseFragment implements ImpressionMsgListContract.View, View.OnClickListener {
    private static final String TAG = ImpressionOfMeFragment.class.getSimpleName();

    /**
     * Set only through setPresenter; while it is null, initList and LoadMore do nothing.
     */
    private ImpressionMsgListPresenter mPresneter;

    private SwipeRefreshLayout swipe; // 下拉刷新
    private RecyclerView recyclerView;
    private ImpressionAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * Taken from the latest first-page result and passed to the adapter and the Snapchat share; it
     * stays null until a first success arrives.
     */
    private String ext1;
    private ImageView imgNull;
    private static final String STICKER_NAME = "sticker_";

    /**
     * Set true by getImpressionMsgListError and false by stopPulling; while true, reaching the
     * bottom shows adapter state 2 instead of requesting a page.
     */
    private boolean isLoadFinish = false;
    /**
     * True from the moment a next-page request starts until a reply with a non-null list, a
     * non-null first page, or an error resets it.
     */
    private boolean isLoading = false;

    /**
     * One final instance handed to the ImpressionAdapter constructor; results are cleared and
     * added in place rather than assigned as a new list.
     */
    private final List<ImpressionMsgListBean> indexMsgList = new ArrayList<>();

    private SnapCreativeKitApi snapCreativeKitApi;
    private SnapMediaFactory snapMediaFactory;
    private File mStickerFile;

    private void finishActivity(View view) {
        getActivity().finish();
    }

    /**
     * The returned fragment gets an empty argument Bundle; ext1 is filled later from
     * getImpressionMsgListSuccess.
     */
    public static ImpressionOfMeFragment newInstance(String ext1) {
        Bundle args = new Bundle();
        ImpressionOfMeFragment fragment = new ImpressionOfMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getImpressionMsgListSuccess(ImpressionModel.Result result) {
        // Returns before touching state or views when GAUtil reports the activity destroyed, so
        // stopPulling is skipped too.
        if (GAUtil.getInstance().isDestroy(getActivity())) {
            return;
        }
        // A null result leaves the list unchanged but still falls through to stopPulling.
        if (result != null) {
            // A first page replaces everything, so rows appended by earlier next-page calls are
            // dropped here.
            indexMsgList.clear();
            isLoading = false;
            ext1 = result.getExt1();
            List<ImpressionMsgListBean> beanList = result.getFindRespVoList();
            if (beanList != null) {
                indexMsgList.addAll(beanList);
            }
            if (recyclerView == null) {
                // The view is gone, so only the list and flags are updated.
            } else if (indexMsgList.size() == 0) {
                // An empty reply swaps the list for the placeholder image.
                imgNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                // The layout animation is set on every non-empty first page, so rows animate in
                // again after each refresh.
                recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
                imgNull.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (mAdapter != null) {
                // Handles and the fresh ext1 are passed before the redraw so rows bound by
                // notifyDataSetChanged use them.
                mAdapter.setExt(snapCreativeKitApi, snapMediaFactory, mStickerFile, ext1);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Stops the spinner and clears isLoadFinish, reopening paging after an error once a
        // refresh succeeds.
        stopPulling();
    }

    @Override
    public void getImpressionMsgListError() {
        isLoading = false;
        // Paging halts until the next successful first page; state 2 is the same state the scroll
        // listener shows when no page may be requested.
        isLoadFinish = true;
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        if (mAdapter != null) {
            mAdapter.changeState(2);
        }
    }

    @Override
    public void getImpressionMsgListMoreSuccess(List<ImpressionMsgListBean> list, String pageSet) {
        // A null list leaves isLoading true, so no further next-page request starts until a
        // first-page reply or an error resets it.
        if (list != null) {
            isLoading = false;//加载下一页的逻辑完成，更该加载中标志位
            indexMsgList.addAll(list);//将下一页的数据加入到数据列表当中
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                //将此次加载的新数据添加到当前的列表中
            }
        }
    }

    @Override
    protected void initView(View view) {
        snapCreativeKitApi = SnapCreative.getApi(getActivity());
        snapMediaFactory = SnapCreative.getMediaFactory(getActivity());

        // The name ends with the current time in milliseconds, so each initView uses a new name in
        // the cache directory, then copies sticker.png from assets into it.
        mStickerFile = new File(getActivity().getCacheDir(), STICKER_NAME + System.currentTimeMillis());
        if (!mStickerFile.exists()) {
            try (InputStream is = getActivity().getAssets().open("sticker.png")) {
                VCFileUtil.copyFile(is, mStickerFile);
            } catch (IOException e) {
                // On a copy failure only a toast is shown; mStickerFile still names that path and
                // is passed on unchanged.
                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "Failed to copy sticker asset");
            }
        }
        view.findViewById(R.id.img_diss).setOnClickListener(compressView -> finishActivity(compressView));

        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        // 设置下拉刷新的按钮的背景颜色
        swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        //设置下拉刷新按钮的颜色
        swipe.setColorSchemeResources(R.color.swipe_progress_color);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }
        });


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        imgNull = (ImageView) view.findViewById(R.id.img_null);

        // The adapter receives indexMsgList here; later changes to the list reach the screen only
        // through notifyDataSetChanged calls.
        mAdapter = new ImpressionAdapter(getActivity(), indexMsgList, 0);
        recyclerView.setAdapter(mAdapter);
        // When the adapter fires this listener, the list is hidden and the placeholder shown.
        mAdapter.setOnRefreshListener(new ImpressionAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                imgNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });

        mManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mManager);
        // A next page is requested only when scrolling has stopped and the list cannot scroll
        // further down.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当滚动停止的时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (null != mAdapter) && !recyclerView.canScrollVertically(1)) {
                    if (!isLoading) {
                        // Requests a page only if no error has ended paging and the adapter
                        // already holds rows. Example: after an error isLoadFinish is true, so
                        // reaching the bottom just shows state 2 until a pull refresh succeeds.
                        if (!isLoadFinish && mAdapter.dataList.size() != 0) {
                            // Set before LoadMore so repeated idle events at the bottom cannot
                            // send a second request.
                            isLoading = true;
                            if (null != mAdapter) {
                                mAdapter.changeState(1);
                            }
                            LoadMore();
                        } else {
                            if (null != mAdapter) {
                                mAdapter.changeState(2);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_impression_of_me;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        initList();
    }

    /**
     * Asks for the first page with a null argument; the first-page callbacks above then replace
     * the list.
     */
    public void initList() {
        if (mPresneter != null) {
            mPresneter.getImpressionMsgList(null);
        }
    }

    /**
     * 当上拉加载更多的时候调用方法
     */
    public void LoadMore() {
        // Callers set isLoading before this, and getImpressionMsgListMoreSuccess clears it.
        if (mPresneter != null) {
            mPresneter.getImpressionMsgListMore(null);
        }
    }

    /**
     * Loading feedback comes from the swipe spinner and adapter states, so these contract hooks do
     * nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setPresenter(ImpressionMsgListContract.Presenter presenter) {
        // Throws ClassCastException if a Presenter of another class is passed.
        mPresneter = (ImpressionMsgListPresenter) presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_snapchat:
                // A fast repeat click returns before both the analytics event and the action.
                if (ClickUtils.isFastClick())
                    return;
                MobclickAgent.onEvent(getActivity(), "frog_click_snapChat_btn_counts");
                VCFileUtil.sendStickerToSnapChat(snapCreativeKitApi, snapMediaFactory, mStickerFile, ext1);
                break;
            case R.id.tv_frog:
                if (ClickUtils.isFastClick())
                    return;
                MobclickAgent.onEvent(getActivity(), "frog_click_frogReply_btn_counts");
                // The item callback is empty, so only showing the dialog has an effect.
                CustomNoStoryDialog dialog = new CustomNoStoryDialog(getActivity(), 14);
                dialog.saveItemClickLinsener((itemId, itemView) -> {
                }).show();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are dropped here; the list callbacks check swipe, recyclerView and mAdapter for
        // null before using them.
        swipe = null;
        mManager = null;

        recyclerView = null;
        mAdapter = null;
    }

    public void stopPulling() {
        // Called after every first-page reply that passes the destroy check, including a null
        // result.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        isLoadFinish = false;
    }
}
