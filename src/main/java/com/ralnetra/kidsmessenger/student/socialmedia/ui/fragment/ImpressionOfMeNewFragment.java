/*
 * Shows the impression message list as a paged, pull-to-refresh screen backed by
 * ImpressionYouAdapter, which keeps its own row data: a first page replaces it with setNewData and
 * a next page appends with addData. A header holds the Snapchat share and reply buttons, and a
 * footer with a progress bar is removed once GAUtil.isLoadNextPage returns false for a reply's
 * pageSet. isLoading and isLoadFinish gate the scroll listener's next-page requests, and
 * stopPulling reopens paging after each first-page success. Each row can be deleted: a confirm
 * dialog sends delImpressionMsg through Retrofit and RxJava, and a reply with state code 0 removes
 * the row holding that bean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionMsgListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.ImpressionMsgListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ImpressionMsgListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.ImpressionAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.ImpressionYouAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.VCFileUtil;
import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImpressionOfMeNewFragment extends BaseFragment implements ImpressionMsgListContract.View, View.OnClickListener {
    private static final String TAG = ImpressionOfMeNewFragment.class.getSimpleName();

    /**
     * Set only through setPresenter; initList and LoadMore do nothing while it is null.
     */
    private ImpressionMsgListPresenter mPresneter;

    private SwipeRefreshLayout swipe; // 下拉刷新
    private RecyclerView recyclerView;
    private ImpressionYouAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * Filled from each first-page result and read by the Snapchat share in the header and onClick;
     * null until then.
     */
    private String ext1;
    private ImageView imgNull;
    private static final String STICKER_NAME = "sticker_";

    /**
     * Set true by getImpressionMsgListError and false by stopPulling; while true the scroll
     * listener requests nothing.
     */
    private boolean isLoadFinish = false;
    /**
     * Set by the scroll listener before LoadMore and cleared by a next page with a non-null list,
     * a non-null first page, or an error.
     */
    private boolean isLoading = false;

    /**
     * Holds only the latest first page; it goes to setNewData only when empty, and next pages are
     * added to the adapter's data instead of this list.
     */
    private final List<ImpressionMsgListBean> indexMsgList = new ArrayList<>();

    private SnapCreativeKitApi snapCreativeKitApi;
    private SnapMediaFactory snapMediaFactory;
    private File mStickerFile;
    /**
     * Both are looked up in the footer view during initView.
     */
    private ProgressBar mProgressBar;
    private TextView tv_state;

    private void finishActivity(View view) {
        getActivity().finish();
    }

    /**
     * The returned fragment gets an empty argument Bundle; ext1 is filled later from
     * getImpressionMsgListSuccess.
     */
    public static ImpressionOfMeNewFragment newInstance(String ext1) {
        Bundle args = new Bundle();
        ImpressionOfMeNewFragment fragment = new ImpressionOfMeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getImpressionMsgListSuccess(ImpressionModel.Result result) {
        // Returns before any state or view change when GAUtil reports the activity destroyed, so
        // stopPulling is skipped too.
        if (GAUtil.getInstance().isDestroy(getActivity())) {
            return;
        }
        if (result != null) {
            // Clearing first means a refresh drops whatever earlier pages left here.
            indexMsgList.clear();
            isLoading = false;
            ext1 = result.getExt1();
            List<ImpressionMsgListBean> beanList = result.getFindRespVoList();
            if (beanList != null) {
                indexMsgList.addAll(beanList);
            }
            // An empty page shows the placeholder, empties the adapter and drops the footer, since
            // there is nothing further to load.
            if (indexMsgList.size() == 0) {
                imgNull.setVisibility(View.VISIBLE);
                if (mAdapter != null) {
                    mAdapter.setNewData(indexMsgList);
                    // getFooterLayoutCount guards against removing a footer that is already gone.
                    if (mAdapter.getFooterLayoutCount() > 0) {
                        mAdapter.removeAllFooterView();
                    }
                }
            } else {
                imgNull.setVisibility(View.GONE);
                if (recyclerView != null) {
                    // The layout animation is set on every non-empty first page, so rows animate
                    // in after each refresh.
                    recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (mAdapter != null) {
                    // Example: if isLoadNextPage returns false for this pageSet, a single-page
                    // result drops the footer before its rows are set. addFooterView runs only in
                    // initView, so the footer stays gone until the view is rebuilt.
                    if (!GAUtil.getInstance().isLoadNextPage(result.getPageSet()) && mAdapter.getFooterLayoutCount() > 0) {
                        mAdapter.removeAllFooterView();
                    }
                    // beanList is non-null here, because indexMsgList can only be non-empty after
                    // receiving its items.
                    mAdapter.setNewData(beanList);
                }
            }
        }
        // Stops the spinner and clears isLoadFinish so paging can resume after a refresh.
        stopPulling();
    }

    @Override
    public void getImpressionMsgListError() {
        isLoading = false;
        // Only the spinner stops; the footer stays, and paging halts until stopPulling runs after
        // a first-page success.
        isLoadFinish = true;
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void getImpressionMsgListMoreSuccess(List<ImpressionMsgListBean> list, String pageSet) {
        // 没有下一页时去掉底部的加载视图
        if (mAdapter != null && !GAUtil.getInstance().isLoadNextPage(pageSet) && mAdapter.getFooterLayoutCount() > 0) {
            // The footer check uses pageSet alone, so it runs even when list is null.
            mAdapter.removeAllFooterView();
        }
        //将此次加载的新数据添加到当前的列表中
        if (list != null) {
            // A null list leaves isLoading true, blocking further next-page requests until a
            // first-page reply or an error.
            isLoading = false;//加載下一頁的邏輯完成，更該加載中標志位
            if (null != mAdapter) {
                // addData appends after the rows already held by the adapter.
                mAdapter.addData(list);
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
                // On a copy failure only a toast is shown; mStickerFile keeps the path and is
                // still passed to the Snapchat share.
                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "Failed to copy sticker asset");
            }
        }
        // The close button finishes the hosting activity.
        view.findViewById(R.id.img_diss).setOnClickListener(compressView -> finishActivity(compressView));

        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        // 设置下拉刷新的按钮的背景颜色
        swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        //设置下拉刷新按钮的颜色
        swipe.setColorSchemeResources(R.color.swipe_progress_color);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the first page, which replaces the adapter data.
                initList();
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        imgNull = (ImageView) view.findViewById(R.id.img_null);
        mAdapter = new ImpressionYouAdapter(0);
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
                        // Counts the adapter's own data, so rows from earlier next pages are
                        // included; nothing is requested while it is empty or after an error.
                        if (!isLoadFinish && mAdapter.getData().size() != 0) {
                            // Set before LoadMore so repeated idle events at the bottom cannot
                            // send a second request.
                            isLoading = true;
                            LoadMore();
                        }
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Inflated with a null parent, so layout parameters on the header's root element are not
        // applied by the inflater.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_impression_of_me_head, null);
        TextView tv_snapchat = (TextView) header.findViewById(R.id.tv_snapchat);
        TextView tv_frog = (TextView) header.findViewById(R.id.tv_frog);
        // The header buttons get their own listeners that run the same steps as the matching cases
        // in onClick.
        tv_snapchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick())
                    return;
                MobclickAgent.onEvent(getActivity(), "frog_click_snapChat_btn_counts");
                VCFileUtil.sendStickerToSnapChat(snapCreativeKitApi, snapMediaFactory, mStickerFile, ext1);
            }
        });
        tv_frog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat click returns before both the analytics event and the dialog.
                if (ClickUtils.isFastClick())
                    return;
                MobclickAgent.onEvent(getActivity(), "frog_click_frogReply_btn_counts");
                CustomNoStoryDialog dialog = new CustomNoStoryDialog(getActivity(), 14);
                dialog.saveItemClickLinsener((itemId, itemView) -> {
                }).show();

            }
        });
        // The header sits above the rows and the footer below them, both managed by the adapter
        // apart from the data list.
        mAdapter.addHeaderView(header);
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.item_impression_foot, null);
        mProgressBar = footView.findViewById(R.id.progressbar);
        tv_state = footView.findViewById(R.id.foot_view_item_tv);
        mAdapter.addFooterView(footView);

        // Only the img_del child is handled; other child ids do nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read now and captured, so the later reply can find its row even if
                // positions have shifted.
                ImpressionMsgListBean bean = (ImpressionMsgListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_del:
                        CustomAttentionConfirmDialog attentionConfirmDialog = new CustomAttentionConfirmDialog(getActivity(), 7);
                        attentionConfirmDialog.saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                            @Override
                            public void click(String point, int id) {
                                // The call runs on the io scheduler, passes through
                                // ServerExceptionMap, has errors routed through ModelExceptionMap,
                                // and is delivered on the main thread where the adapter is
                                // changed.
                                BaseRetrofitClient
                                        .getInstance().create(ApiServices.class).delImpressionMsg(bean.getId())
                                        .subscribeOn(Schedulers.io())
                                        .map(new ServerExceptionMap<BaseBean>())
                                        .onErrorResumeNext(new ModelExceptionMap())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ModelResultObserver<BaseBean>() {
                                            @Override
                                            public void onFailure(ModelException modelException) {
                                                // A failure only runs the base observer handling;
                                                // the row stays.
                                                super.onFailure(modelException);
                                            }

                                            @Override
                                            public void onSuccess(BaseBean o, boolean isCache) {
                                                // Only a state code of 0 removes the row; any other
                                                // code leaves the list as is.
                                                if (o.state.code == 0) {
                                                    MobclickAgent.onEvent(getActivity(), "frog_click_impression_of_me_page_delete_btn_counts");
                                                    // Removes the row that still holds the deleted
                                                    // bean, looked up when the reply arrives.
                                                    int index = adapter.getData().indexOf(bean);
                                                    // indexOf gives -1 if the bean is no longer present,
                                                    // for example after a refresh replaced the data, and
                                                    // then nothing is removed.
                                                    if (index >= 0) {
                                                        adapter.remove(index);
                                                    }
                                                    // Removing the last row shows the placeholder; the
                                                    // list view itself is left visible.
                                                    if (adapter.getData().size() == 0) {
                                                        imgNull.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }).show();
                        break;
                }
            }
        });
    }

    @Override
    protected int getRootView() {
        // Uses the same root layout as ImpressionOfMeFragment.
        return R.layout.fragment_impression_of_me;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The first page is requested when BaseFragment triggers its lazy load.
        initList();
    }

    public void initList() {
        if (mPresneter != null) {
            // Sends a null argument; the reply lands in getImpressionMsgListSuccess or
            // getImpressionMsgListError.
            mPresneter.getImpressionMsgList(null);
        }
    }

    /**
     * 当上拉加载更多的时候调用方法
     */
    public void LoadMore() {
        if (mPresneter != null) {
            // Callers set isLoading before this, and getImpressionMsgListMoreSuccess clears it.
            mPresneter.getImpressionMsgListMore(null);
        }
    }

    /**
     * Loading feedback comes from the swipe spinner and the footer, so these contract hooks do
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
                CustomNoStoryDialog dialog = new CustomNoStoryDialog(getActivity(), 14);
                // The item callback is empty, so only showing the dialog has an effect.
                dialog.saveItemClickLinsener((itemId, itemView) -> {
                }).show();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are dropped here; swipe and recyclerView are checked for null in the callbacks
        // before use.
        swipe = null;
        mManager = null;
        recyclerView = null;
        // Callbacks can still arrive after this, so they check mAdapter for null.
        mAdapter = null;
    }

    @Override
    public void onResume() {
        // The screen is reported to Firebase on every resume, not only on first display.
        super.onResume();
        //计入事件到firebase
        TrackEventUtil.getInstance().trackScreensByFirebase("AboutMe_UserHome", this.getClass().getSimpleName());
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
