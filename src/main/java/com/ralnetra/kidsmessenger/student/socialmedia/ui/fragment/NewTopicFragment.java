/*
 * Shows one hashtag's videos as a two-column grid under a full-width tag header, with
 * pull-to-refresh and paged loading through TopicPresenter. The presenter reports back through the
 * success and error methods, which rebuild or extend two parallel lists. The items list feeds the
 * adapter and puts the header first, while data holds only the videos, each stamped with its index
 * in data. Tapping a video hands the tail of data to SnapVideoMainActivity with a shared-element
 * transition. On return, selectShareElement sets the bundle and isBack flag that steer the exit
 * shared-element callback built in initView, and event-bus messages can scroll the grid or append
 * videos loaded elsewhere.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SmartRefreshListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.topic.TopicHeaderAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.topic.TopicItemAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoTagInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.TopicPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.TopicContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.TopicModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicRecordActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the separate refresh and load-more listener interfaces and the combined one, and
 * the refresh layout receives this single object through setOnRefreshLoadMoreListener.
 */
public class NewTopicFragment extends BaseDBFragment<SmartRefreshListBinding>
        implements TopicContract.View, OnRefreshListener, OnLoadMoreListener, OnRefreshLoadMoreListener, ViewClickHelper.Action1<View>, TopicItemAdapter.OnItemClickListener {

    private TopicPresenter presenter;
    /**
     * tagId starts from the arguments but is replaced by the tag type id from each first-page
     * response; every request uses only tagSubId and tagValue.
     */
    private String tagId, tagSubId, tagValue;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Adapter-backed list: the VideoTagInfo header, when the response has one, sits at position 0
     * and the videos follow, so a video's grid position is its data index plus one.
     */
    private Items items = new Items();
    private GridLayoutManager gridLayoutManager;
    /**
     * Videos only, in the same order as in items; each bean's mPosition equals its index here,
     * which onItemClick relies on to slice the list.
     */
    private ArrayList<StickerVideoBean> data = new ArrayList<>();
    /**
     * Reused snapshot of the videos from the tapped one onward, stored in DataManager for the
     * viewer.
     */
    public List<StickerVideoBean> dataList1 = new ArrayList<>();
    /**
     * Return-transition arguments from selectShareElement; the exit shared-element callback reads
     * "index" from it once and then sets it back to null.
     */
    private Bundle bundle;
    /**
     * Set when selectShareElement finds the returned video in items; the shared-element callback
     * only remaps while this is true.
     */
    private boolean isBack;
    /**
     * True from onRefresh or onLoadMore until a success or error callback; while true, taps on
     * videos are ignored so the viewer is never handed a list that is being rebuilt.
     */
    private boolean isLoadingData;

    private TopicHeaderAdapter topicHeaderAdapter;

    /**
     * Last first-page response; onItemClick and the tv_matching click do nothing while it is null.
     */
    private StickerPondBean stickerPondBean;

    /**
     * Stores the three tag values as arguments under the same keys that getIntentExtras reads
     * back.
     */
    public static NewTopicFragment newInstance(String tagId, String tagSubId, String tagValue) {
        Bundle bundle = new Bundle();
        NewTopicFragment fragment = new NewTopicFragment();
        bundle.putString("tagId", tagId);
        bundle.putString("tagSubId", tagSubId);
        bundle.putString("tagValue", tagValue);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected boolean isBindBusHere() {
        return true;
    }
    @Override
    public void getFindTagVideoListError() {
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.finishRefresh();
        }
        if (mViewBinding.refreshLayout.isLoading()) {
            mViewBinding.refreshLayout.finishLoadMore();
        }
        isLoadingData = false;
    }

    @Override
    public void getFindTagVideoListMoreError() {
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.finishRefresh();
        }
        if (mViewBinding.refreshLayout.isLoading()) {
            mViewBinding.refreshLayout.finishLoadMore();
        }
        isLoadingData = false;
    }

    @Override
    public void getFindTagVideoListMoreSuccess(List<StickerVideoBean> stickerVideos) {
        int size = data.size();

        int positionStart = items.size();

        mViewBinding.refreshLayout.finishLoadMore();

        if (stickerVideos != null && !stickerVideos.isEmpty()) {
            for (int i = 0; i < stickerVideos.size(); i++) {
                StickerVideoBean videoBean = stickerVideos.get(i);
                videoBean.setmPosition(i + size);
                items.add(videoBean);
                data.add(videoBean);
            }
        }

        multiTypeAdapter.notifyItemRangeInserted(positionStart, items.size() - positionStart);

        isLoadingData = false;
    }

    @Override
    public void getFindTagVideoListSuccess(StickerPondBean stickerPondBean) {

        this.stickerPondBean = stickerPondBean;

        items.clear();
        data.clear();

        if (stickerPondBean.getVideoTagInfo() != null) {
            this.tagId = stickerPondBean.getVideoTagInfo().getTagTypeId();
            topicHeaderAdapter.setTagId(tagId);
            // The title shows the tag's English name without its first character.
            mViewBinding.textView.setText(stickerPondBean.getVideoTagInfo().getTagEName().substring(1));
        }

        if (stickerPondBean.getVideoTagInfo() != null) {
            // Added as the header row; the span lookup gives it both columns.
            items.add(stickerPondBean.getVideoTagInfo());
        }

        if (stickerPondBean.getFindRespVoList() != null && !stickerPondBean.getFindRespVoList().isEmpty()) {
            for (int i = 0; i < stickerPondBean.getFindRespVoList().size(); i++) {
                StickerVideoBean findRespVOBean = stickerPondBean.getFindRespVoList().get(i);
                findRespVOBean.setmPosition(i);
                items.add(findRespVOBean);
                data.add(findRespVOBean);
            }
        }
        // A full reset, because both the size and the content of the list were replaced.
        multiTypeAdapter.notifyDataSetChanged();
        mViewBinding.refreshLayout.finishRefresh();
        if (GAUtil.getInstance().isLoadNextPage(stickerPondBean.getPageSet())) {
            mViewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            mViewBinding.refreshLayout.setEnableLoadMore(false);
        }
        isLoadingData = false;
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {
        tagId = bundle.getString("tagId");
        tagSubId = bundle.getString("tagSubId");
        tagValue = bundle.getString("tagValue");
    }

    @Override
    protected void initView(View view) {

        presenter = new TopicPresenter(this, new TopicModle());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // When coming back from the viewer, replaces the mapping with a single pair: the
            // returned video's id mapped to the frameLayout of its grid cell. For bundle index 4
            // it looks up grid position 5. If that cell is not laid out, or position 5 is not a
            // video, the mapping is left empty.
            getActivity().setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    if (bundle != null) {
                        if (isBack) {
                            // The tag header sits at position 0, so the grid position is the video index plus one
                            int index = bundle.getInt("index", 0) + 1;
                            sharedElements.clear();
                            names.clear();
                            View view = gridLayoutManager.findViewByPosition(index);
                            if (view != null) {
                                View sharedElement = view.findViewById(R.id.frameLayout);
                                if (items != null && items.size() > index && items.get(index) instanceof StickerVideoBean) {
                                    String headUrl = ((StickerVideoBean) items.get(index)).getVideoId();
                                    names.add(headUrl);
                                    sharedElements.put(headUrl, sharedElement);
                                }
                            }
                            // Cleared after one use, so later transitions skip this block and keep
                            // their default mapping.
                            bundle = null;
                        }
                    }
                }
            });
        }

        ViewClickHelper.setOnClickListeners(this,
                mViewBinding.imageTwo,
                mViewBinding.imageOne
        );

        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);

        // Two columns; the lookup below makes a VideoTagInfo row fill a whole line and each video
        // take one cell.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof VideoTagInfo) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        mViewBinding.recyclerView.setLayoutManager(gridLayoutManager);

        topicHeaderAdapter = new TopicHeaderAdapter();

        // Rows are rendered by class: VideoTagInfo through the header adapter, which also receives
        // tagId, and StickerVideoBean through TopicItemAdapter, which reports taps to onItemClick.
        multiTypeAdapter.register(VideoTagInfo.class, topicHeaderAdapter);
        multiTypeAdapter.register(StickerVideoBean.class, new TopicItemAdapter(this));

        mViewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // First-page request; its result arrives in getFindTagVideoListSuccess or
        // getFindTagVideoListError.
        presenter.getFindTagVideoList(tagSubId, tagValue);


        mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll. The title shows only once it exceeds 100 px:
            // scrolling down 60 then 50 reaches 110 and shows it, and scrolling back up 20 drops
            // it to 90 and hides it again.
            int mDy = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mDy += dy;
                FLog.e("scroll",mDy);
                mViewBinding.textView.setVisibility(mDy<=100?View.INVISIBLE:View.VISIBLE);
            }
        });

    }
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_topic_layout;
    }

    // 4256: scroll back to a video; 7259: append the videos stored under LOAD_MORE_TOPIC_VIDEO_LIST
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper resultWrapper) {
        if (resultWrapper.getCode() == 4256) {
            // The payload is a video index in data; adding one skips the header row.
            int tempPosition = (int) resultWrapper.getData();
            mViewBinding.recyclerView.scrollToPosition(tempPosition + 1);
        }else if (resultWrapper.getCode() == 7259) {
            // Raw list read from DataManager; its elements are treated as StickerVideoBean when
            // getFindTagVideoListMoreSuccess stamps and inserts them.
            ArrayList stickerVideos = (ArrayList) DataManager.getInstance().getData(DataManager.LOAD_MORE_TOPIC_VIDEO_LIST);
            if (stickerVideos != null && !stickerVideos.isEmpty()) {
                getFindTagVideoListMoreSuccess(stickerVideos);
                // Here the payload is used directly as the grid position to bring to the top,
                // without the header offset used for code 4256.
                int lastPosition = (int) resultWrapper.getData();
                ((GridLayoutManager) mViewBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(lastPosition, 0);
            }
        }
    }

    @Override
    public void onItemClick(View view, StickerVideoBean videoBean, int position) {
        if (stickerPondBean != null && !stickerPondBean.getFindRespVoList().isEmpty() && !isLoadingData) {
            dataList1.clear();
            dataList1.addAll(data.subList(videoBean.getmPosition(), data.size()));
            DataManager.getInstance().putData(DataManager.SAVE_TOPIC_TO_VIDEO_VIDEO_USERS_DATA, dataList1);
            Intent intent = new Intent(getActivity(), SnapVideoMainActivity.class);
            intent.putExtra("currentPosition", videoBean.getmPosition());
            intent.putExtra("videoImg", videoBean.getVideoImg());
            intent.putExtra("isShowBG", false);
            intent.putExtra("canClickHeadView", true);
            intent.putExtra("isVisi", false);
            intent.putExtra("isFuture", false);
            intent.putExtra("isCenter", false);
            intent.putExtra("tagId", tagId);
            intent.putExtra("tagValue", tagValue);
            intent.putExtra("from_type", 444);
            ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    getActivity(), view, videoBean.getVideoId());

            // The viewer is started for a result under request code 10002, with the
            // scene-transition options built above.
            ActivityCompat.startActivityForResult(
                getActivity(), intent, 10002, options.toBundle());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Flags loading before the request, so taps stay blocked until a success or error callback
        // clears the flag.
        isLoadingData = true;
        presenter.getFindTagVideoListMore(tagSubId, tagValue);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadingData = true;
        presenter.getFindTagVideoList(tagSubId, tagValue);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen as HashtagPage each time it becomes visible.
        TrackEventUtil.getInstance().trackScreensByFirebase("HashtagPage", this.getClass().getSimpleName());
    }

    /**
     * Call this when coming back from the viewer, with the video shown there and a bundle holding
     * "index". It postpones the enter transition and scrolls to that video. The transition resumes
     * on the next pre-draw, once the cell exists. With no video of the same non-empty id, it
     * resumes at once.
     */
    public void selectShareElement(final StickerVideoBean mDianZhanBean, final Bundle bundle1) {
        // Postponed before the search, so the enter transition cannot run before the grid has
        // scrolled to the returned video.
        getActivity().supportPostponeEnterTransition();
        bundle = bundle1;
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (mDianZhanBean != null && o instanceof StickerVideoBean) {
                StickerVideoBean stickerVideoBean = (StickerVideoBean) o;
                if (stickerVideoBean != null && stickerVideoBean.getVideoId() != null
                    && !TextUtils.isEmpty(stickerVideoBean.getVideoId())) {
                    if (mDianZhanBean.getVideoId().equals(stickerVideoBean.getVideoId())) {
                        ((GridLayoutManager) mViewBinding.recyclerView.getLayoutManager()).scrollToPosition(i);
                        getActivity().getWindow().getDecorView().getViewTreeObserver().

                            addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                                        getActivity().startPostponedEnterTransition();
                                        // Returning false skips the current frame; drawing resumes
                                        // on the next one with the transition already started.
                                        return false;
                                    }
                                });
                        isBack = true;
                        return;
                    }
                }
            }
        }
        getActivity().supportStartPostponedEnterTransition();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(TopicContract.Presenter presenter) {
        // The cast means only a TopicPresenter can be supplied here.
        this.presenter = (TopicPresenter) presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: img_diss closes the activity with its return transition, and
        // tv_matching opens TopicRecordActivity for this tag once a first page with tag info has
        // loaded.
        int viewID = view.getId();
        switch (viewID) {
            case R.id.img_diss:
                getActivity().finishAfterTransition();
                break;
            case R.id.tv_matching:
                if(stickerPondBean!=null&&stickerPondBean.getVideoTagInfo()!=null) {
                    TopicRecordActivity.startThis(getActivity(), tagSubId, tagValue,stickerPondBean.getVideoTagInfo().getTagEName());
                }
                break;
        }
    }
}
