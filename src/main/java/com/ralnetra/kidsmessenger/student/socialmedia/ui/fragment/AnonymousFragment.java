/*
 * Shows a paged, pull-to-refresh list of VideoQABean items and plays a PAG animation in place of
 * the list when it is empty. A VideoQAPresenter, supplied through setPresenter, loads the first
 * page on each resume and on each pull, and loads further pages when scrolling stops at the end.
 * Its callbacks replace or extend indexMsgList; showData then redraws and clears the isLoading
 * flag. Together, isLoading and isHDLoadFinish decide whether reaching the end requests more data
 * or sets the adapter to state 2. Views are released in onDestroyView, so callbacks guard against
 * nulls.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoQABean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.VideoQAPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.VideoQAContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.AnonymousAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemLinearDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.bean.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class AnonymousFragment extends BaseFragment implements VideoQAContract.View,
    View.OnClickListener {

  private static final String TAG = AnonymousFragment.class.getSimpleName();
  /**
   * Backing list handed to the adapter in initView. The presenter callbacks change it in place
   * rather than reassigning it.
   */
  private final List<VideoQABean> indexMsgList = new ArrayList<>();
  private ImageView imgNull;
  private SwipeRefreshLayout swipe;
  private RecyclerView mRecyclerView;
  private LinearLayoutManager hDManager;
  /**
   * Set when a next-page request starts and cleared by stopPulling. It blocks duplicate requests
   * from repeated idle scroll events.
   */
  private boolean isLoading;
  /**
   * Set only by getVideoQAListError and reset by stopPulling. While it is true, reaching the end
   * shows state 2 instead of loading.
   */
  private boolean isHDLoadFinish = false;
  private AnonymousAdapter mAdapter;
  private VideoQAPresenter mPresenter;
  private FrameLayout fmPagBack;

  private String enterFlag;

  public static AnonymousFragment newInstance(String flag) {
    Bundle bundle = new Bundle();
    bundle.putString("enterFlag", flag);
    AnonymousFragment fragment = new AnonymousFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void showData() {
    // Skips view updates once the activity is destroyed or the view is torn down. stopPulling
    // still runs, so the loading flags reset either way.
    if (!GAUtil.getInstance().isDestroy(getActivity()) && mRecyclerView != null) {
      if (indexMsgList.size() == 0) {
        pagAnim();
        mRecyclerView.setVisibility(View.GONE);
      } else {
        fmPagBack.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
      }
    }
    stopPulling();
  }

  @Override
  public void getVideoQAListError() {
    showData();
    // Set after showData, because showData's stopPulling clears it. Reversing these lines would
    // leave it false and let scrolling retry at once.
    isHDLoadFinish = true;
    if (mAdapter != null) {
      mAdapter.changeState(2);
    }
  }

  @Override
  public void getVideoQAListMoreSuccess(List<VideoQABean> videoQABeans) {
    indexMsgList.addAll(videoQABeans);
    showData();
  }

  @Override
  public void getVideoQAListSuccess(List<VideoQABean> videoQABeans) {
    // Clears first so a refresh replaces the list rather than appending to it.
    indexMsgList.clear();
    indexMsgList.addAll(videoQABeans);
    showData();
  }

  @Override
  public void setPresenter(VideoQAContract.Presenter presenter) {
    mPresenter = (VideoQAPresenter) presenter;
  }


  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  protected int getRootView() {
    return R.layout.fragment_anonymous;
  }

  @Override
  @SuppressLint("WrongConstant")
  protected void initView(View view) {
    enterFlag = getArguments().getString("enterFlag");
    view.findViewById(R.id.img_diss).setOnClickListener(this);
    swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
    swipe.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
    swipe.setColorSchemeResources(R.color.swipe_progress_color);
    swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Requires setPresenter to have run before a pull, since mPresenter is used here without a
        // null check.
        mPresenter.getVideoQAList();
      }
    });

    mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    hDManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(hDManager);
    mRecyclerView.addItemDecoration(new SpacesItemLinearDecoration(getContext(), 10, 20));
    mAdapter = new AnonymousAdapter(getActivity(), indexMsgList);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnRefreshListener(new AnonymousAdapter.RefreshListener() {
      @Override
      public void onRefresh() {
        if (indexMsgList.size() == 0) {
          pagAnim();
          mRecyclerView.setVisibility(View.GONE);
        }
      }
    });
    imgNull = (ImageView) view.findViewById(R.id.img_null);
    fmPagBack = (FrameLayout) view.findViewById(R.id.fm_pag_back);
    imgNull.setOnClickListener(this);
    mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      int lastVisibleItem;

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Load the next page once scrolling stops on the last item
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && mAdapter != null
            && lastVisibleItem + 1 == mAdapter.getItemCount()
            && !isLoading) {
          // Reached when the idle check passes, for example lastVisibleItem 9 with getItemCount()
          // 10. A next page is requested only if no error ended paging and the adapter's dataList
          // is non-empty; otherwise the adapter is set to state 2.
          if (!isHDLoadFinish && mAdapter.dataList.size() != 0) {
            isLoading = true;
            mAdapter.changeState(1);
            mPresenter.getVideoQAListMore();
          } else {
            mAdapter.changeState(2);
          }
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Updated on every scroll so the idle check uses the latest last-visible position.
        lastVisibleItem = hDManager.findLastVisibleItemPosition();
      }
    });
  }

  public void pagAnim() {
    // The animation view is added only once. Later calls only show the container again while a
    // child exists.
    fmPagBack.setVisibility(View.VISIBLE);
    if (fmPagBack.getChildCount() == 0) {
      PAGView pagView = new PAGView(getActivity());
      pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      fmPagBack.addView(pagView);
      PAGFile pagFile = PAGFile.Load(getActivity().getAssets(), "QA.pag");
      pagView.setComposition(pagFile);
      pagView.setRepeatCount(0);
      pagView.play();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_diss:
        getActivity().finish();
        break;
      case R.id.img_null:
        // Returns early when ClickUtils.isFastClick() reports a rapid repeat tap.
        if (ClickUtils.isFastClick()) return;
        MainActivity.startThisFinishOther(getActivity(), 2);
        // Posts MessageEvent(24) on the UI thread with a delay of 300, after MainActivity is
        // started with 2.
        SampleApplication.runOnUIThread(() -> EventBus.getDefault().post(new MessageEvent(24)), 300);
        break;
    }
  }

  public void stopPulling() {
    if (swipe != null) {
      swipe.setRefreshing(false);
    }
    isLoading = false;
    isHDLoadFinish = false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Posts ResultWrapper(11456) to EventBus before clearing the animation container.
    EventBus.getDefault().post(new ResultWrapper<>(11456));
    // fmPagBack is not cleared in onDestroyView, so it is still available here to drop the PAG
    // view.
    fmPagBack.removeAllViews();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulling these makes the null guards in showData, stopPulling and getVideoQAListError skip
    // view work for callbacks that arrive after the view is gone.
    imgNull = null;
    mRecyclerView = null;
    swipe = null;
    hDManager = null;
    mAdapter = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only the two listed enterFlag values are tracked. Any other or missing value skips tracking.
    if (!TextUtils.isEmpty(enterFlag) && "Enter_QA_Pond".equals(enterFlag)) {
      TrackEventUtil.getInstance().trackScreensByFirebase("AnonymousQAList_pond", this.getClass().getSimpleName());
    } else if (!TextUtils.isEmpty(enterFlag) && "Enter_QA_CameraStPage_Nomination".equals(enterFlag)) {
      TrackEventUtil.getInstance().trackScreensByFirebase("AnonymousQAList_CameraStPage_Nomination", this.getClass().getSimpleName());
    }
    // Requests the first page on every resume. A successful reply replaces the list that was
    // shown.
    if (mPresenter != null) {
      mPresenter.getVideoQAList();
    }
  }

}
