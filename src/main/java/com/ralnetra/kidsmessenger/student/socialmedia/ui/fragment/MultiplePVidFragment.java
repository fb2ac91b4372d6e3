/*
 * Shows group video messages in a vertical list with pull-to-refresh and paging that starts when
 * the list is scrolled to its end, with a GroupVideoMsgPresenter doing the loading. A first load
 * starts from lazyLoadData or a swipe: initList asks the presenter, and
 * getGroupVideoMsgListSuccess rebuilds indexMsgList and then shows either the list or an
 * empty-state animation. Reaching the last item while idle sets the adapter footer to state 1 and
 * calls LoadMore one second later; getGroupVideoMsgListMoreSuccess appends the new page.
 * indexMsgList is handed to the adapter when it is built, and each change to it is followed by
 * notifyDataSetChanged. isLoading and isHDLoadFinish decide whether a scroll to the end loads
 * more. setPresenter must be called first, or loads do nothing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.GroupVideoMsgPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.GroupVideoMsgContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.MultiplePVidAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemLinearDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class MultiplePVidFragment extends BaseFragment  implements GroupVideoMsgContract.View , View.OnClickListener {

    private static final String TAG = MultiplePVidFragment.class.getSimpleName();

    private SwipeRefreshLayout swipe;

    private MultiplePVidAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Kept as a field so the scroll listener can read the last visible position from it.
     */
    private LinearLayoutManager hDManager;
    private ImageView imgNull;
    /**
     * Container that holds the empty-state animation view added by pagAnim.
     */
    private FrameLayout fmPagBack;

    public static MultiplePVidFragment newInstance(String pageSet) {
        Bundle args = new Bundle();
        MultiplePVidFragment fragment = new MultiplePVidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set true by a load error and reset to false by stopPulling. While it is true, reaching the
     * end of the list shows footer state 2 instead of loading.
     */
    private boolean isHDLoadFinish = false;
    /**
     * True from the moment a page load is scheduled until a success or error callback clears it.
     * It blocks a second scheduled load.
     */
    private boolean isLoading = false;

    private GroupVideoMsgPresenter mPresenter;

    /**
     * 底部数据分页加载
     */
    public void LoadMore() {
        // Does nothing until setPresenter has supplied a presenter.
        if (mPresenter != null) mPresenter.getGroupVideoMsgListMore();


    }

    private final List<GroupVideoMsgBean> indexMsgList = new ArrayList<>();


    @Override
    public void getGroupVideoMsgListError() {
        // An error clears the pending flag and marks paging as finished, so the footer shows state
        // 2 until the next successful first page.
        isLoading = false;
        isHDLoadFinish = true;
        if (mAdapter != null) mAdapter.changeState(2);
        if (swipe != null) swipe.setRefreshing(false);
    }

    @Override
    public void getGroupVideoMsgListMoreSuccess(List<GroupVideoMsgBean> dataList) {
        // A null page returns before isLoading is cleared, so isLoading stays true.
        if (dataList == null) return;
        isLoading = false;
        indexMsgList.addAll(dataList);
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGroupVideoMsgListSuccess(List<GroupVideoMsgBean> dataList, List<GroupVideoMsgBean> todohomework) {
        // Returns without touching the list when GAUtil reports the activity as destroyed.
        if (GAUtil.getInstance().isDestroy(getActivity()))
            return;
        // Clearing first makes a refresh replace the list instead of appending to it.
        indexMsgList.clear();
        isLoading = false;

        if (dataList != null) indexMsgList.addAll(dataList);

        if(todohomework!=null&&todohomework.size()>0){
            indexMsgList.add(new GroupVideoMsgBean(true));
        }

        if(todohomework!=null)      indexMsgList.addAll(todohomework);


        // onDestroyView nulls mRecyclerView. The list is still rebuilt in that case, but no view
        // is updated.
        if (mRecyclerView == null) return;

        // An empty result adds the animation to fmPagBack and hides the list. Otherwise the
        // animation container is hidden.
        if(indexMsgList.size()==0) {
            pagAnim();
            mRecyclerView.setVisibility(View.GONE);
        }else {
            fmPagBack.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged(); //刷新数据
        }

        // Ends the refresh spinner and resets isHDLoadFinish, so paging can resume after an
        // earlier error.
        stopPulling();
    }

    /**
     * 加载第一页群视频数据
     */
    public void initList() {
        if (mPresenter != null) mPresenter.getGroupVideoMsgList();
    }


    @SuppressLint("WrongConstant")
    @Override
    protected void initView(View view) {

        view.findViewById(R.id.img_diss).setOnClickListener(this);
        //实例化下拉刷新
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        // 设置下拉图标的背景颜色
        swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipe.setColorSchemeResources(R.color.swipe_progress_color);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新加载群视频数据
                initList();

            }
        });
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mAdapter = new MultiplePVidAdapter(getActivity(), indexMsgList);
        mRecyclerView.setAdapter(mAdapter);
        imgNull = view.findViewById(R.id.img_null);
        fmPagBack = view.findViewById(R.id.fm_pag_back);

        imgNull.setOnClickListener(this);

        // Vertical and not reversed, so the last index is at the bottom.
        hDManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(hDManager);
        mRecyclerView.addItemDecoration( new SpacesItemLinearDecoration(getContext(), 5,25));

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled and read when scrolling settles.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops on the final item. For example, with 10 items the
                // last visible index must be 9, because 9 + 1 equals 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mAdapter != null && (lastVisibleItem + 1) == mAdapter.getItemCount()
                        && isLoading == false) {
                    // When no more pages can follow, or the adapter has no data, the footer shows
                    // state 2 and nothing is loaded.
                    if (isHDLoadFinish == true || mAdapter.dataList.size() == 0) {
                        mAdapter.changeState(2);
                    } else {
                        isLoading = true;
                        //分页正在加载中
                        mAdapter.changeState(1);
                        // isLoading is set before the delay, so further idle events during that
                        // second do not schedule another load.
                        SampleApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadMore();
                            }
                        }, 1000);  //延时1秒
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = hDManager.findLastVisibleItemPosition();
            }
        });
    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        initList();
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_null:  //拍摄
                // Presses that ClickUtils reports as too fast are ignored before the analytics
                // event is logged and MainActivity is started.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MobclickAgent.onEvent(getActivity(), "frog_click_record_multiple_btn");
                MainActivity.startThis(getActivity(),2, true);
                break;
            case R.id.img_diss:   //关闭页面
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the animation views that pagAnim added to fmPagBack.
        fmPagBack.removeAllViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these fields is why the callbacks check mRecyclerView and mAdapter before using
        // them.
        swipe = null;
        mRecyclerView = null;
        mAdapter = null;
        hDManager = null;
        imgNull = null;
    }

    public void pagAnim(){
        fmPagBack.setVisibility(View.VISIBLE);
        // Each call creates a new full-size PAGView, adds it to fmPagBack, loads the asset file
        // into it and starts playback.
        PAGView pagView = new PAGView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagView.setLayoutParams(layoutParams);
        fmPagBack.addView(pagView);
        PAGFile pagFile = PAGFile.Load(getActivity().getAssets(), "partyvideo.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(0);
        pagView.play();
    }


    public void stopPulling() {
        swipe.setRefreshing(false);
        isHDLoadFinish = false;
    }

    @Override
    public void setPresenter(GroupVideoMsgContract.Presenter presenter) {
        // The cast means any presenter that is not a GroupVideoMsgPresenter throws
        // ClassCastException.
        mPresenter = (GroupVideoMsgPresenter) presenter;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_multiplepvid;
    }
}
