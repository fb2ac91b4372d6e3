/*
 * A full-width bottom dialog that shows a paged list of FriendGiftBoostBean entries for one
 * friend, acting as the view side of BombListContract. setUiBeforShow loads the friend's head
 * image, clears the shared mList and asks the presenter for the first page. onCreateView wires the
 * adapter and a scroll listener that asks for more pages when the last row is reached. The success
 * callback appends each page to mList and switches between the list and an empty-state image.
 * Every fetch is skipped while bombListPresenter is still null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.BombListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.BombListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.BombListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.BombListAdapter;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BombListDialog extends BottomBaseDialog<BombListDialog> implements BombListContract.View {
    private BombListPresenter bombListPresenter;
    private RoundedImageView headview;
    private final Activity context;
    private RecyclerView mRecyclerView;
    private ImageView imgNull;
    private View removeView;
    private Long Id;
    private View inflate;
    /**
     * This is the list passed to BombListAdapter when it is created. Pages are added to this same
     * instance before notifyDataSetChanged is called.
     */
    private final List<FriendGiftBoostBean> mList = new ArrayList<>();
    private LinearLayoutManager hDManager;
    private BombListAdapter bombListAdapter;
    /**
     * This flag guards paging. It is true while a more-request is pending, and it stays true after
     * an empty page comes back. It is cleared when a page adds entries or before the dialog is
     * shown.
     */
    private boolean isLoadFinish;
    private final String friendUserId;
    private final int dialogType;
    private final String headImgUrl;

    public BombListDialog(Activity context, int dialogType, String headImgUrl, String friendUserId) {
        super(context);
        this.context = context;
        this.dialogType = dialogType;
        this.headImgUrl = headImgUrl;
        this.friendUserId = friendUserId;
        // The presenter is not stored here. bombListPresenter is assigned only in setPresenter.
        new BombListPresenter(this, new BombListModle());
    }

    @Override
    public void getFriendGiftBoostListError() {
        // This uses the same adapter state 2 as when there is no more data. The null check covers
        // an error that arrives before onCreateView has created the adapter.
        if (bombListAdapter != null) {
            bombListAdapter.changeState(2);
        }
    }

    @Override
    public void getFriendGiftBoostListSuccess(List<FriendGiftBoostBean> list) {
        // An empty page leaves isLoadFinish as it was. If the scroll listener had set it, later
        // bottom hits show state 2 instead of requesting again.
        if (list.size() > 0) {
            mList.addAll(list);
            isLoadFinish = false;
            bombListAdapter.notifyDataSetChanged();
        }
        // Visibility follows the whole accumulated list, not the latest page. An empty second page
        // therefore keeps the list visible.
        if (mList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            imgNull.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            imgNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(BombListContract.Presenter presenter) {
        bombListPresenter = (BombListPresenter) presenter;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        // Only dialogType 0 selects a layout here.
        if (dialogType == 0) {//正常
            inflate = View.inflate(context, R.layout.dialog_bomb_list, null);
        }
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        imgNull = inflate.findViewById(R.id.img_null);
        headview = inflate.findViewById(R.id.headview);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BombListDialog.this.dismiss();
            }
        });
        hDManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(hDManager);
        // The adapter is created and attached only while none exists yet.
        if (bombListAdapter == null) {
            bombListAdapter = new BombListAdapter(context, mList, friendUserId);
            mRecyclerView.setAdapter(bombListAdapter);
        }
        mRecyclerView.setFocusable(false);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging starts only when scrolling has stopped and the last visible position
                // equals the item count minus one. For example, 10 items with position 9 visible
                // passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        bombListAdapter != null &&
                        lastVisibleItem + 1 == bombListAdapter.getItemCount()) {
                    //如果没有更多数据了
                    if (isLoadFinish || mList.size() == 0) {
                        bombListAdapter.changeState(2);
                    } else {
                        // Set before the request and reset when a page adds entries or the dialog
                        // is shown again. After an empty page, later bottom hits take the state 2 branch.
                        isLoadFinish = true;
                        bombListAdapter.changeState(1);
                        // The request is posted through SampleApplication.runOnUIThread rather
                        // than called directly, with 500 as its second argument. It checks the
                        // presenter again when it runs.
                        SampleApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bombListPresenter != null) {
                                    bombListPresenter.getFriendGiftBoostListMore(friendUserId);
                                }
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is updated on every scroll, so the idle check sees the position where
                // scrolling ended.
                lastVisibleItem = hDManager.findLastVisibleItemPosition();
            }
        });
        return inflate;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BombListDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        // The default head icon is shown while the image loads and also if the load fails.
        Glide.with(mContext).load(headImgUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).
                error(R.mipmap.icon_head_default_f)).into(headview);
        // Clearing before the first request means each showing starts from an empty list instead
        // of appending to the last one.
        if (mList != null) {
            mList.clear();
        }
        isLoadFinish = false;
        if (bombListPresenter != null) {
            bombListPresenter.getFriendGiftBoostList(friendUserId);
        }
    }

    public SaveItemClick itemClick;

    public interface SaveItemClick {
        void click();
    }

}
