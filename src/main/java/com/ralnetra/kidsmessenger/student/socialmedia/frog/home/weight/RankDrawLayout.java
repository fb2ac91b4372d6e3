/*
 * A bottom drawer holding a ranking list. It is a ScrollLayout panel that starts hidden, slides
 * open to half the screen height and shows a RecyclerView with one header row followed by ranking
 * rows. Callers open it with openDraw, feed pages through setData and close it with
 * getRankStatusIsBack. Scrolling near the end of the list posts a load-more event on EventBus and
 * blocks further triggers until setData or setLoading(false) clears isLoading. The scroll listener
 * records the last settled status and shows or hides the drag area and the handle to match it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ScrollLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.adapter.RankContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.adapter.RankHeaderAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankHeadBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.nortenia.util.util.FrogRecyclerViewScrollListener;
import com.nortenia.util.util.bean.MessageEvent;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankDrawLayout extends FrameLayout implements ViewClickHelper.Action1<View> {
    private ScrollLayoutBinding viewDrawRankBinding;
    /**
     * Backing list shared with multiTypeAdapter. setData changes it in place and then notifies the
     * adapter, so replacing it with a new instance would leave the adapter on the old list.
     */
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    private boolean isLoading = false; //加载更多 false=可以加载更多 true=不可以加载更多
    /**
     * Last status reported by onScrollFinished. It stays null until the panel first settles, and
     * getRankStatusIsBack treats null like EXIT.
     */
    private ScrollLayout.Status tempCurrentStatus;

    public RankDrawLayout(Context context) {
        this(context, null);
    }

    public RankDrawLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankDrawLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors chain to this one, so inflation and setup run once per instance
        // whichever constructor is used.
        initView();
    }

    private void initData() {
        // Both bean classes are registered before the adapter is attached; an item whose class has
        // no registration could not be bound.
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);

        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getContext());
        viewDrawRankBinding.contentList.setLayoutManager(linearlayoutmanager);
        multiTypeAdapter.register(RankHeadBean.class, new RankHeaderAdapter());//头部
        multiTypeAdapter.register(RankContentBean.class, new RankContentAdapter());//内容

        viewDrawRankBinding.contentList.setAdapter(multiTypeAdapter);
        viewDrawRankBinding.contentList.setOnScrollListener(new FrogRecyclerViewScrollListener(linearlayoutmanager) {
            @Override
            protected void loadMoreData() {
                // Set before posting, so the isLoading() override below keeps reporting true and
                // repeat triggers are blocked until the flag is reset.
                RankDrawLayout.this.isLoading = true;
                // 通知加载下一页
                EventBus.getDefault().post(new MessageEvent(30));
            }

            @Override
            public boolean isLoading() {
                return RankDrawLayout.this.isLoading;
            }
        });

    }

    private void initView() {
        // The binding must exist before initData uses contentList, which is why initData runs last
        // in this method.
        viewDrawRankBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_draw_rank, this, true);
        viewDrawRankBinding.scrollLayout.setExitOffset(0); //收起偏移
        viewDrawRankBinding.scrollLayout.setMinOffset(0);
        // Open height is half the screen, e.g. 960 px on a screen 1920 px tall.
        viewDrawRankBinding.scrollLayout.setMaxOffset((int) (ScreenUtils.getScreenHeight() * 0.5));
        viewDrawRankBinding.scrollLayout.setIsSupportExit(true); //设置是否支持退出
        viewDrawRankBinding.scrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // The panel starts in the exit position, so it stays hidden until openDraw.
        viewDrawRankBinding.scrollLayout.scrollToExit();
        ViewClickHelper.setOnClickListeners(this, viewDrawRankBinding.imgHandle, viewDrawRankBinding.dragView);
        initData();
    }

    private final ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {


        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {

            tempCurrentStatus=currentStatus;
            // The drag area is visible in every settled state except EXIT.
            if (!currentStatus.equals(ScrollLayout.Status.EXIT)) {
                viewDrawRankBinding.dragView.setVisibility(View.VISIBLE);
            } else {
                viewDrawRankBinding.dragView.setVisibility(View.GONE);
            }

            // The handle shows only when the panel is CLOSED. OPENED also returns the list to its
            // first row, so a reopened drawer starts at the header.
            if (currentStatus.equals(ScrollLayout.Status.CLOSED)) {
                if (viewDrawRankBinding.imgHandle.getVisibility()==View.GONE){
                    viewDrawRankBinding.imgHandle.setVisibility(View.VISIBLE);
                }

            } else {
                if (currentStatus.equals(ScrollLayout.Status.OPENED)) {
                    viewDrawRankBinding.contentList.scrollToPosition(0);
                }
                if (viewDrawRankBinding.imgHandle.getVisibility()==View.VISIBLE){
                    viewDrawRankBinding.imgHandle.setVisibility(View.GONE);
                }
            }

            FLog.e("drawLayout","currentStatus="+currentStatus);
        }

        @Override
        public void onChildScroll(int top) {

        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            FLog.e("drawLayout","currentProgress="+currentProgress);
        }
    };

    /**
     * Returns true for any status except EXIT, calling scrollLayout.scrollToExit() first. It returns false
     * only in EXIT.
     */
    public boolean getRankStatusIsBack(){
        // A null status, meaning the panel never settled, also returns false without scrolling.
        // Any other status that is not EXIT starts the exit scroll.
        if (tempCurrentStatus != null && !tempCurrentStatus.equals(ScrollLayout.Status.EXIT)) {
            viewDrawRankBinding.scrollLayout.scrollToExit();
            return true;
        }else{
            return false;
        }
    }

    public void openDraw() {
        Animation rightAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        rightAnim.setDuration(300);
        // The panel becomes visible before the 300 ms bottom_in animation starts, and is then
        // scrolled to its open position.
        viewDrawRankBinding.scrollLayout.setVisibility(View.VISIBLE);
        viewDrawRankBinding.scrollLayout.startAnimation(rightAnim);
        viewDrawRankBinding.scrollLayout.scrollToOpen();
    }

    public void setData(List<RankContentBean> findRespVoList, boolean isFirstPage, boolean isCache) {
        // A first page replaces all items, e.g. 10 entries give 11 items with the header at index
        // 0. Later pages are appended unless isCache is true; a cached page is then dropped, but
        // the adapter is still notified and loading is reset.
        if(isFirstPage){
            items.clear();
            items.add(new RankHeadBean());//加入头部
            items.addAll(findRespVoList);
        }else{
            FLog.e("loadmore","isCache="+isCache);
            if (!isCache) {
                items.addAll(findRespVoList);
            }
        }

        multiTypeAdapter.notifyDataSetChanged();
        // Clearing the flag after every delivery, a skipped cached page included, lets load-more
        // fire again.
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onClick(View view) {
        // Only a view with id img_diss starts the exit scroll; a click from any other view does
        // nothing.
        if (view.getId()==R.id.img_diss){
            viewDrawRankBinding.scrollLayout.scrollToExit();
        }
    }
}
