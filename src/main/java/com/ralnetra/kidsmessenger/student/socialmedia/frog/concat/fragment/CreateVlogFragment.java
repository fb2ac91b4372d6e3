/*
 * Shows the user's videos in a paged three-column grid where tapping a row or its check control
 * toggles that video's selection. Selected videos collect in a flat list in tap order; a row that
 * reports related sub-videos starts an asynchronous fetch that appends each sub-video under the
 * parent's id. Deselecting removes every entry with that id. A host listener hears when the list
 * grows past five entries and when it turns empty or non-empty, and getVideoList turns the
 * selection into a bean. Paging follows a cursor string returned by each response.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshListBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.bean.CreateVideoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.request.RequestCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.CreateFlashBacksAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CreateVlogBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.UserVlogPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CreateVlogFragment extends BaseDBFragment<RefreshListBinding3> implements OnLoadMoreListener {

    private CreateFlashBacksAdapter mAdapter;
    /**
     * Page cursor taken from each list response and sent with the next request; it is still null
     * on the first request from initView.
     */
    private String mPageSet;
    /**
     * Selection in tap order: one entry for the tapped video plus one per fetched sub-video, all
     * carrying the tapped video's id. So a video with 2 sub-videos adds 3 entries, and the size
     * can exceed the number of checked rows.
     */
    private List<CreateVlogBean.Data> videoList=new LinkedList<>();

    /**
     * Host callback set through setShowMoreVideoListener; it receives the more-than-five signal
     * and the empty/non-empty status.
     */
    private showMoreVideoListener showMoreVideoListener;
    /**
     * Position of the last tapped row. clearVideoSub refreshes this row; the sub-list callback
     * refreshes the row its request started from.
     */
    private int pos;

    @Override
    protected void initView(View view) {
        // Only load-more paging is used; pull-to-refresh is turned off below.
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        mViewBinding.refreshLayout.setOnLoadMoreListener(this);
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mAdapter = new CreateFlashBacksAdapter();
        mViewBinding.contentRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mViewBinding.contentRecyclerView.setAdapter(mAdapter);

        // Inflated without a parent, then attached as the adapter's footer so it sits after the
        // last grid item.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_create_vlog, null);
        mAdapter.addFooterView(footerView);

        initEvent();
        // The first page replaces any adapter data (isDown true).
        initData(true);
    }

    /**
     * isDown true replaces the adapter data and finishes a refresh; false appends and finishes a
     * load-more. Both use and then overwrite mPageSet.
     */
    private void initData(boolean isDown) {

        UserVlogPresenter.getUserVlogList(mPageSet, new RequestCallback.BaseResultDataCallBack() {
            @Override
            public void getData(Object data) {
                if (data != null) {
                    StickerPondBean stickerPondBean = (StickerPondBean) data;
                    ArrayList<StickerVideoBean> stickerVideoBeans = stickerPondBean.getFindRespVoList();
                    // The cursor is saved before the next-page check so that check and the next
                    // onLoadMore both use the new value.
                    mPageSet = stickerPondBean.getPageSet();
                    if (isDown) {
                        mAdapter.setNewData(stickerVideoBeans);
                        mViewBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.addData(stickerPondBean.getFindRespVoList());
                        mViewBinding.refreshLayout.finishLoadMore();
                    }

                    // GAUtil decides from the cursor whether another page exists; if not,
                    // load-more stops offering pages.
                    if (!GAUtil.getInstance().isLoadNextPage(mPageSet)) {
                        mViewBinding.refreshLayout.setNoMoreData(true);
                    }
                }
            }
        });
    }

    private void initEvent() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));

        // Same selection flow as handleItemClick, but the adapter hands over the row's loading
        // animation view directly.
        mAdapter.setOnCheckItemClickListener(new CreateFlashBacksAdapter.OnCheckItemClickListener() {
            @Override
            public void onCheckClick(LottieAnimationView view, int position, List<StickerVideoBean> mListData) {
                // Repeated fast taps are dropped so one tap cannot toggle twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                StickerVideoBean sticker = mListData.get(position) ;
                // Recorded before branching because clearVideoSub and getVideoSubList read pos to
                // pick the row to refresh.
                pos = position;
                if ( sticker.isCheck()) {
                    view.setVisibility(View.GONE);
                    sticker.setCheck(false);
                    clearVideoSub(sticker.getVideoId());
                } else {
                    //选择视频
                    //判断是否有二级页面进行检索
                    sticker.setCheck(true);
                    CreateVlogBean.Data videoData=new CreateVlogBean.Data();
                    videoData.setVideoImg(sticker.getVideoImg());
                    videoData.setHeadImgUrl(sticker.getHeadImgUrl());
                    videoData.setVideoId(sticker.getVideoId());
                    videoData.setVideoUrl(sticker.getVideoUrl());
                    videoData.setVideoUserEName(sticker.getVideoUserEName());
                    videoList.add(videoData);
                    // When the row reports sub-videos, the loader plays and the badge count is set
                    // later by the fetch callback instead of here.
                    if (sticker.getCorrelationSubPageListResp()!=null&&
                            sticker.getCorrelationSubPageListResp().getFindRespVoListSize().intValue()>0) {
                        view.setVisibility(View.VISIBLE);
                        view.playAnimation();
                        getVideoSubList(sticker.getVideoId(),view);
                    }else{
                        ((StickerVideoBean)mAdapter.getData().get(pos)).setSelectVideoNum(1);
                        mAdapter.notifyItemChanged(pos);
                        // Past five entries the host is told to show more, e.g. the sixth added
                        // entry sends showMore(true).
                        if(videoList.size()>5&&showMoreVideoListener!=null){
                            showMoreVideoListener.showMore(true);
                        }
                        // The list holds at least the entry just added, so changeStatus(1) goes
                        // out whenever a listener is set.
                        if(showMoreVideoListener!=null&&videoList.size()>0){
                            showMoreVideoListener.changeStatus(1);
                        }
                    }
                }

            }
        });
    }

    /**
     * Row-click version of the selection flow; it finds the loader inside the tapped row's view by
     * id.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (ClickUtils.isFastClick()) {
            return;
        }
        // The position indexes adapter data directly, so clicks on the footer are not expected
        // here.
        StickerVideoBean sticker = (StickerVideoBean) adapter.getData().get(position);
        pos = position;
        LottieAnimationView loadAnim = view.findViewById(R.id.lottie_loading);
        if (sticker.isCheck()) {
            loadAnim.setVisibility(View.GONE);
            sticker.setCheck(false);
            clearVideoSub(sticker.getVideoId());
        } else {
            //选择视频
            //判断是否有二级页面进行检索
            sticker.setCheck(true);
            CreateVlogBean.Data videoData=new CreateVlogBean.Data();
            videoData.setVideoImg(sticker.getVideoImg());
            videoData.setHeadImgUrl(sticker.getHeadImgUrl());
            videoData.setVideoId(sticker.getVideoId());
            videoData.setVideoUrl(sticker.getVideoUrl());
            videoData.setVideoUserEName(sticker.getVideoUserEName());
            videoList.add(videoData);

            if (sticker.getCorrelationSubPageListResp()!=null&&
                    sticker.getCorrelationSubPageListResp().getFindRespVoListSize().intValue()>0) {
                loadAnim.setVisibility(View.VISIBLE);
                loadAnim.playAnimation();
                getVideoSubList(sticker.getVideoId(),loadAnim);
            }else{
                ((StickerVideoBean)mAdapter.getData().get(pos)).setSelectVideoNum(1);
                mAdapter.notifyItemChanged(pos);
                if(videoList.size()>5&&showMoreVideoListener!=null){
                    showMoreVideoListener.showMore(true);
                }

                if(showMoreVideoListener!=null&&videoList.size()>0){
                    showMoreVideoListener.changeStatus(1);
                }
            }
        }
    }


    /**
     * 清空已选择的视频
     */
    public void clearVideoList(){
        // Only the selection list is emptied; row check flags and badge counts stay as they were,
        // and the listener is not notified.
        if(videoList!=null) {
            videoList.clear();
        }
    }

    /**
     * Matches are gathered first and removed afterwards with removeAll, so the index loop does not
     * shift while it runs.
     */
    public void clearVideoSub(String videoId){

        if(videoList==null) {
            return;
        }
        if (videoList.size()>0){
            List<CreateVlogBean.Data> removeList=new LinkedList<>();
            for(int i=0;i<videoList.size();i++){
                // TextUtils.equals also matches when both ids are null.
                if(TextUtils.equals(videoList.get(i).getVideoId(),videoId)){
                    removeList.add(videoList.get(i));
                }
            }
            videoList.removeAll(removeList);
            // Back at five or fewer, the more-than-five signal is withdrawn. E.g. 7 entries,
            // deselecting a video with 2 sub-videos removes 3 and leaves 4, so showMore(false) is
            // sent.
            if(videoList.size()<=5){
                showMoreVideoListener.showMore(false);
            }
        }
        // Redraws the row last tapped, which is the row just deselected.
        mAdapter.notifyItemChanged(pos);
        // An empty selection sends status 0, the counterpart of changeStatus(1).
        if(videoList.size()==0){
            if(showMoreVideoListener!=null){
                showMoreVideoListener.changeStatus(0);
            }
        }
    }

    /**
     * 获取二级页面
     */
    public void getVideoSubList(String videoId,LottieAnimationView loadAnim){

        // Captured now so the response updates the row that started the request, even if another
        // tap changes pos before it arrives.
        final int rowPos = pos;
        UserVlogPresenter.getUserVideoSubVlogList(videoId, new RequestCallback.BaseResultDataCallBack() {
            @Override
            public void getData(Object data) {
                if (data != null) {
                    CreateVlogBean createVideoListBean = (CreateVlogBean) data;
                    if(createVideoListBean.getData().size()>0){
                        for(int i=0;i<createVideoListBean.getData().size();i++){
                            CreateVlogBean.Data videoData=new CreateVlogBean.Data();
                            // Sub-videos take the parent's id so deselecting the parent removes
                            // them with it.
                            videoData.setVideoId(videoId);
                            videoData.setVideoImg(createVideoListBean.getData().get(i).getVideoImg());
                            videoData.setVideoUrl(createVideoListBean.getData().get(i).getVideoUrl());
                            videoData.setVideoUserEName(createVideoListBean.getData().get(i).getVideoUserEName());
                            videoList.add(videoData);
                        }
                    }
                    // The badge becomes the sub-video count plus one for the parent, e.g. 3
                    // sub-videos give 4.
                    loadAnim.cancelAnimation();
                    loadAnim.setVisibility(View.GONE);
                    ((StickerVideoBean)mAdapter.getData().get(rowPos)).setSelectVideoNum(createVideoListBean.getData().size()+1);
                    mAdapter.notifyItemChanged(rowPos);
                    // Same more-than-five and non-empty signals as the direct selection path, sent
                    // once all sub-videos are added.
                    if(videoList.size()>5&&showMoreVideoListener!=null){
                        showMoreVideoListener.showMore(true);
                    }

                    if(showMoreVideoListener!=null&&videoList.size()>0){
                        showMoreVideoListener.changeStatus(1);
                    }

                }
            }
        });

    }


    /**
     * 获取所有选择的子视频
     */
    public CreateVideoListBean getVideoList() {
        // Each call builds a new bean in selection order, copying only image, URL and user name;
        // ids and head images are not carried over.
        CreateVideoListBean createVideoListBean=new CreateVideoListBean();
        List<CreateVideoListBean.Data> videoList1 = new ArrayList<>();
        for (CreateVlogBean.Data childBean:videoList) {
            // Logs each URL that goes into the list.
            FLog.e("data视频地址==="+childBean.getVideoUrl());
            CreateVideoListBean.Data bean=new CreateVideoListBean.Data();
            bean.setVideoImg(childBean.getVideoImg());
            bean.setVideoUrl(childBean.getVideoUrl());
            bean.setVideoUserEName(childBean.getVideoUserEName());
            videoList1.add(bean);
        }

        createVideoListBean.setData(videoList1);
        FLog.e("需要合成的视频数量==="+createVideoListBean.getData().size());
        return createVideoListBean;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A custom slide-out plays only when this fragment leaves during an open transition;
        // returning null keeps the default otherwise.
        if(transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN && !enter) {
            return AnimationUtils.loadAnimation(getContext(), R.anim.activity_come_slide_out);
        }
        return null;
    }

    /**
     * Replaces any earlier listener; passing null stops the null-checked notifications.
     */
    public void setShowMoreVideoListener(showMoreVideoListener showMoreListener) {
        this.showMoreVideoListener=showMoreListener;
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_vlog;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Loads the next page with the saved cursor and appends it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * showMore reports whether the selection has more than five entries; changeStatus gets 1 when
     * the selection is non-empty and 0 when it becomes empty.
     */
    public interface showMoreVideoListener{
        public void showMore(boolean show);
        public void changeStatus(int status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only the first.
        TrackEventUtil.getInstance().trackScreensByFirebase("Processing_CreateFlashbacks",this.getClass().getSimpleName());
    }
}
