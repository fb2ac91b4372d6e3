/*
 * Shows a leaderboard in a bottom sheet as one header row followed by RankContentBean rows, with
 * more rows fetched as the list is scrolled. The first onStart builds the adapter and a scroll
 * listener, whose loadMoreData sets isLoading and asks the RankCallBack for the next page. setData
 * then adds the page and clears isLoading so another page can be asked for. setData redraws
 * through the adapter built in initData, so it needs the first onStart to have run.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ViewBtmsRankBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.adapter.RankContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.adapter.RankHeaderAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankHeadBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.RankCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nortenia.util.util.FrogRecyclerViewScrollListener;

import java.util.List;

public class RankBottomSheetDialog extends BottomSheetDialogFragment implements ViewClickHelper.Action1<View> {

    private ViewBtmsRankBinding viewBtmsRankBinding;
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * True from the moment a page is asked for until setData or setLoading(false); the scroll
     * listener reads it through isLoading().
     */
    private boolean isLoading = false;
    private RankCallBack listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogHaveBG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBtmsRankBinding = ViewBtmsRankBinding.inflate(inflater);
        return viewBtmsRankBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        FrameLayout bottomSheet1 = (FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior1 = BottomSheetBehavior.from(bottomSheet1);
        // A missing adapter marks the first start; later starts keep the sheet's current state and
        // don't rebuild the list.
        boolean firstStart = viewBtmsRankBinding.recyclerView.getAdapter() == null;
        bottomSheetBehavior1.setPeekHeight(ScreenUtils.getScreenHeight()/2);
        if (firstStart) {
            bottomSheetBehavior1.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
        ViewGroup.LayoutParams layoutParams = bottomSheet1.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        if (firstStart) {
            ViewClickHelper.setOnClickListeners(this, viewBtmsRankBinding.imageView);
            initData();
        }
    }

    private void initData() {
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);
        LinearLayoutManager rl = new LinearLayoutManager(getContext());
        viewBtmsRankBinding.recyclerView.setLayoutManager(rl);
        multiTypeAdapter.register(RankHeadBean.class, new RankHeaderAdapter());
        multiTypeAdapter.register(RankContentBean.class, new RankContentAdapter());
        viewBtmsRankBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Each call to loadMoreData marks loading and asks the callback for the next page; with no
        // listener set the flag stays true until setLoading(false) or setData.
        viewBtmsRankBinding.recyclerView.setOnScrollListener(new FrogRecyclerViewScrollListener(rl) {
            @Override
            public boolean isLoading() {
                return RankBottomSheetDialog.this.isLoading;
            }

            @Override
            protected void loadMoreData() {
                RankBottomSheetDialog.this.isLoading = true;
                if (listener != null) {
                    listener.getUserAddFriendLeaderboardListMore();
                }
            }
        });
    }

    /**
     * isInit replaces the list with a fresh header plus rankBeans; otherwise rankBeans are
     * appended unless isCache is true, in which case the rows stay as they are. Either way the
     * list is redrawn and loading cleared, so a cached page still lets the next load start. E.g.
     * an init call with 10 beans gives 11 rows, and a later non-cache page of 10 gives 21.
     */
    public void setData(List<RankContentBean> rankBeans, boolean isInit, boolean isCache) {
        if(isInit){
            items.clear();
            items.add(new RankHeadBean());
            items.addAll(rankBeans);
        }else {
            FLog.e("loadmore","isCache="+isCache);
            if(!isCache){
                items.addAll(rankBeans);
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
        setLoading(false);
    }

    public void setListener(RankCallBack listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Only a view with id img_diss dismisses the sheet; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.img_diss:
               dismiss();
               break;
       }
    }
}
