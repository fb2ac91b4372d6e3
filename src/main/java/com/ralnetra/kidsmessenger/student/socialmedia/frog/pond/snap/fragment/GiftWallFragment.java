/*
 * Shows a paged gift wall of FriendGiftBoostBean rows for friendUserId, backed by a
 * MultiTypeAdapter over the shared items list. onFirstLoad asks GiftWallPresenter for the first
 * page, and the presenter calls back successLoadGiftWallData to replace the list or
 * successLoadMoreGiftWallData to append to it. EventBus codes and the title click change
 * friendUserId or clear the list and reset isLoaded. Item clicks either send a boost like and bump
 * that row's count, or open the user's profile.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TextRefreshListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.GiftWallBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.GiftWallNoDataBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GiftWallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.NoDataBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.GiftWallContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.GiftWallPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BoostLikesModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftWallFragment extends BaseDBFragment<TextRefreshListBinding> implements OnItemClickListener<FriendGiftBoostBean>,  GiftWallContract.View
        , OnLoadMoreListener , ViewClickHelper.Action1<View> {

    @InjectPresenter
    GiftWallPresenter giftWallPresenter;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter reads this list directly, so every change must be followed by a notify call.
     */
    private Items items = new Items();
    private String friendUserId;
    /**
     * The value 222 is the only one that sends the analytics events below.
     */
    private int fromType;

    /**
     * Reads the cached BoostedAttitudesDTO under "boostedAttitudes". For a size of 5 the footer
     * reads "Boosted by 5 attitudes", and LinkBuilder restyles the "5" substring white and not
     * underlined. If the object is null or the size is 0, the footer turns INVISIBLE and keeps its
     * layout space.
     */
    private void loadTitleData() {
        VideoUserInfo.BoostedAttitudesDTO boostedAttitudesDTO= (VideoUserInfo.BoostedAttitudesDTO)SharedPreferencesUtils.getObject("boostedAttitudes",VideoUserInfo.BoostedAttitudesDTO.class);
        if( boostedAttitudesDTO!=null && boostedAttitudesDTO.getBoostedAttitudesSize()>0 ){
            mViewBinding.footerText.setVisibility(View.VISIBLE);
            mViewBinding.footerText.setText("Boosted by "+boostedAttitudesDTO.getBoostedAttitudesSize()+" attitudes");
            Link span = new Link(""+boostedAttitudesDTO.getBoostedAttitudesSize());
            span.setUnderlined(false);
            span.setTextColor(Color.WHITE);
            LinkBuilder builder =  LinkBuilder.on(mViewBinding.footerText);
            builder.addLink(span);
            builder.build();
        }else{
            mViewBinding.footerText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only stops a running load-more spinner. A failed first page leaves the list as it was.
     */
    @Override
    public void failLoadGiftWallData() {
        if (mViewBinding.refreshLayout.isLoading()) {
            mViewBinding.refreshLayout.finishLoadMore();
        }

    }

    @Override
    protected void getIntentExtras(Bundle extras) {
        friendUserId = extras.getString("friendUserId");
        fromType = extras.getInt("fromType");

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView(View view) {
        // The title text is the only view given to onClick.
        ViewClickHelper.setOnClickListeners(this, new View[]{mViewBinding.titleText});
        mViewBinding.refreshLayout.setOnLoadMoreListener(this);

        // Registers one binder per item class. The adapter picks the binder from each item's
        // runtime class.
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);
        multiTypeAdapter.register(FriendGiftBoostBean.class, new GiftWallBinder(this));
        multiTypeAdapter.register(NoDataBean.class, new GiftWallNoDataBinder());
        mViewBinding.listView.setAdapter(multiTypeAdapter);

    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper resultWrapper) {

        // Code 13657 only swaps the user id and does not reload. Code 13658 resets isLoaded and
        // empties the list. Code 13659 takes the user id of the switched video.
        if(resultWrapper.getCode() == 13657){
            // The event data must be a String here, or the cast throws.
            friendUserId = (String) resultWrapper.getData();
            FLog.e("onFirstLoad", "GiftWallFragment 刷新friendUserId:" + friendUserId );

        }else if(resultWrapper.getCode() == 13658){
            isLoaded = false;
            if(items != null && multiTypeAdapter != null){
                items.clear();
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
        else if(resultWrapper.getCode() == 13659){
            //切换视频刷新
            friendUserId = ((StickerVideoBean) resultWrapper.getData()).getVideoUserId();
            FLog.e("onFirstLoad", "GiftWallFragment 切换视频刷新friendUserId:" + friendUserId );

        }

    }

    /**
     * Skips loading when no user id is set yet or the presenter was not injected. In that case the
     * footer is not refreshed either.
     */
    @Override
    public void onFirstLoad() {
        super.onFirstLoad();

        FLog.e("onFirstLoad", "GiftWallFragment 获取数据:" + friendUserId );

        if (!TextUtils.isEmpty(friendUserId) && giftWallPresenter != null) {
            giftWallPresenter.getGiftWallData(friendUserId);
            loadTitleData();
        }

    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passes the current friendUserId. Any page counting is left to the presenter.
        giftWallPresenter.loadMoreGiftWallData(friendUserId);
    }

    /**
     * Replaces the whole list, so a refresh never shows duplicates. GAUtil decides from the page
     * set whether more pages exist and turns load-more on or off. For example, a 20-row first page
     * clears the items, adds 20 rows, and redraws them with the bottom-up layout animation.
     */
    @Override
    public void successLoadGiftWallData(GiftWallBean boostGiftModel) {

        items.clear();
        if (GAUtil.getInstance().isLoadNextPage(boostGiftModel.getPageSet())) {
            mViewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            mViewBinding.refreshLayout.setEnableLoadMore(false);
        }

        // An empty or missing list leaves items cleared, so the wall shows no rows.
        if (boostGiftModel == null || boostGiftModel.getFindRespVoList() == null || boostGiftModel.getFindRespVoList().isEmpty()) {
            //无数据
        } else {
            items.addAll(boostGiftModel.getFindRespVoList());
        }

        mViewBinding.listView.setLayoutAnimation(AnimationUtils.getLayoutAnimationFromBottom(getContext()));
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void successLoadMoreGiftWallData(GiftWallBean boostGiftModel) {
        // The spinner is stopped before the null checks, so it also stops when a page comes back
        // empty.
        mViewBinding.refreshLayout.finishLoadMore();

        int size = items.size();

        if (boostGiftModel == null || boostGiftModel.getFindRespVoList() == null || boostGiftModel.getFindRespVoList().isEmpty()) {
            //无数据
        } else {
            items.addAll(boostGiftModel.getFindRespVoList());

            // Only the new rows are announced. With 20 existing rows and 10 new ones this is
            // notifyItemRangeInserted(20, 10).
            multiTypeAdapter.notifyItemRangeInserted(size, items.size() - size);
        }

    }

    public void update(String key, String value) {
        FLog.e("update", "222");
    }


    /**
     * Clears the list and resets isLoaded so the wall reloads on its next first load, then asks
     * the host activity to switch to fragment index 1. The cast requires the host to be a
     * SnapVideoMainActivity.
     */
    @Override
    public void onClick(View v) {
        if(fromType == 222){
            MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_giftWall_clickBoost");
        }
        isLoaded = false;
        if(items != null && multiTypeAdapter != null){
            items.clear();
            multiTypeAdapter.notifyDataSetChanged();
        }
        ((SnapVideoMainActivity) getActivity()).onFragmentClick(1,true);

    }

    @Override
    public void onItemClick(View view, FriendGiftBoostBean friendGiftBoostBean, int position) {
        // The clicked child view decides the action: linear_zan sends a like, headview opens the
        // profile.
        if(view.getId() == R.id.linear_zan ){
            if(fromType == 222){
                MobclickAgent.onEvent(getContext(),"umeng_frog_pond_video_giftWall_clickFabulous");
            }
            // The request runs on the io scheduler. Server results and errors are mapped to model
            // results, and the callbacks come back on the main thread. The observer's key joins
            // the endpoint path, the user id and the row position.
            BaseRetrofitClient.getInstance().create(ApiServices.class).giftBoostLikes(friendGiftBoostBean.getUserId())
                    .subscribeOn(Schedulers.io())
                    .map(new ServerExceptionMap<>())
                    .onErrorResumeNext(new ModelExceptionMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<BoostLikesModel>("growAlong/v1/api/gift/giftBoostLikes" +(friendGiftBoostBean!=null?friendGiftBoostBean.getUserId():"")+position) {

                        @Override
                        public void onFailure(ModelException e) {
                            super.onFailure(e);
                        }

                        @Override
                        public void onSuccess(BoostLikesModel model, boolean fromCache) {
                            if (model != null) {
                                if (model.data != null && "true".equals(model.data.getSuccessFlag())) {
                                   // The count only goes up by one when successFlag is "true". The
                                   // row is redrawn by the position captured at click time.
                                   long numb = friendGiftBoostBean.getBombBoostUserSize();
                                   friendGiftBoostBean.setBombBoostUserSize(numb+1);
                                   multiTypeAdapter.notifyItemChanged(position);
                                }
                            }
                        }



                    });
        } else if (view.getId() == R.id.headview) {
            if(fromType == 222){
                MobclickAgent.onEvent(getContext(),"umeng_frog_pond_video_giftWall_clickHeadPortrait");
            }
            // Opens the clicked user's profile page with the two flags true and false.
            PersonalOtherActivity.startThis(getContext(), friendGiftBoostBean.getUserId(), true, false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_gift_wall_layout;
    }

    /**
     * Loading indicators are left empty. The refresh layout's own spinner is the only progress
     * shown.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
