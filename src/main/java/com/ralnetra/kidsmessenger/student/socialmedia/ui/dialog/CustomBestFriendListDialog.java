/*
 * Shows best-friend entries in a three-column grid, loaded through a presenter and paged when the
 * user scrolls to the end. The constructor builds a BFListPresenter and hands it this view, but
 * bfListPresenter is assigned only in setPresenter. setUiBeforShow starts the first load through
 * initList, and results return through getAddBestFriendListSuccess or getAddBestFriendListError.
 * Reaching the last item while idle requests the next page through LoadMore, and that page arrives
 * in getAddBestFriendListMoreSuccess. isLoading keeps at most one page request pending, and
 * tapping an entry opens that user's profile.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AddBestFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.BFListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.BFListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.BFListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.BFListAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.Decoration3;

import java.util.ArrayList;
import java.util.List;

/**
 *Description: Best Friends list
 */

public class CustomBestFriendListDialog extends BaseDialog<CustomBestFriendListDialog> implements BFListContract.View {
    private final Activity context;
    private Button imgDiss;
    private BFListPresenter bfListPresenter;
    private RecyclerView mRecyclerView;
    public SaveItemClick itemClick;
    /**
     * Set before a page request and cleared on an error or on any list result with non-null data;
     * while it is true, further scroll-end events are ignored.
     */
    private boolean isLoading = false;
    private BFListAdapter bfListAdapter;
    /**
     * Single backing list shared with the adapter. The first page replaces its contents and later
     * pages append, so the adapter must be notified after each change.
     */
    private final List<AddBestFriendBean> indexMsgList = new ArrayList<>();
    private ImageView imgNull;
    private GridLayoutManager layoutManager;

    public CustomBestFriendListDialog(Activity context) {
        super(context);
        this.context = context;
        // The presenter is not kept here. The reference arrives only when setPresenter is called,
        // and until then initList and LoadMore do nothing.
        new BFListPresenter(this, new BFListModle());
    }

    public void LoadMore() {
        if (bfListPresenter != null) {
            bfListPresenter.getAddBestFriendListMore();
        }
    }

    @Override
    public void getAddBestFriendListMoreSuccess(List<AddBestFriendBean> data) {
        // A null page changes nothing, not even isLoading.
        if (data != null) {
            isLoading = false;
            indexMsgList.addAll(data);
            bfListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAddBestFriendListError() {
        isLoading = false;
    }

    @Override
    public void getAddBestFriendListSuccess(List<AddBestFriendBean> data) {
        if (data != null) {
            // Clears before adding, so a repeated initial load replaces entries rather than
            // duplicating them.
            indexMsgList.clear();
            isLoading = false;
            indexMsgList.addAll(data);
            // An empty first page shows the empty-state image instead of the grid, and no adapter
            // is created in that case.
            if (indexMsgList.size() == 0) {
                imgNull.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                imgNull.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on each non-empty initial load and attached to the grid,
                // replacing any earlier one.
                bfListAdapter = new BFListAdapter(context, indexMsgList);
                bfListAdapter.setOnUserClickListener(new BFListAdapter.OnUserClickListener() {
                    @Override
                    public void onClick(AddBestFriendBean bean) {
                        PersonalOtherActivity.startThis(context, bean.getFriendUserId(),
                                false, false, "Enter_BestFriend_YouAreTheirBestFriendPopUp");
                    }
                });
                mRecyclerView.setAdapter(bfListAdapter);
            }
        }
    }

    @Override
    public void setPresenter(BFListContract.Presenter presenter) {
        this.bfListPresenter = (BFListPresenter) presenter;

    }

    public void initList() {
        if (bfListPresenter != null) {
            bfListPresenter.getAddBestFriendList();
        }
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(context, R.layout.dialog_best_friend_list, null);
        imgDiss = inflate.findViewById(R.id.btn_friend_ok);
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        imgNull = inflate.findViewById(R.id.img_null);
        layoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.addItemDecoration(new Decoration3(context));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed on every scroll from the grid manager; onScrollStateChanged reads it once
            // scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Triggers only when scrolling has stopped, an adapter exists, the last visible
                // position is the adapter's final position, and no request is pending. For
                // example, with getItemCount returning 9 the final position is 8, and 8 + 1 equals
                // 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && bfListAdapter != null
                        && ((lastVisibleItem + 1) == bfListAdapter.getItemCount())
                        && !isLoading) {
                    // A request starts only when the adapter's list has entries; otherwise the
                    // adapter state is switched without loading.
                    if (bfListAdapter.dataList.size() != 0) {
                        // Set before the delayed call, so scroll events during the 1000 delay
                        // cannot queue a second request.
                        isLoading = true;
                        bfListAdapter.changeState(1);
                        SampleApplication.runOnUIThread(new Runnable() {
                            public void run() {
                                LoadMore();
                            }
                        }, 1000);
                    } else {
                        bfListAdapter.changeState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition returns -1 when nothing is visible; lastVisibleItem
                // + 1 is then 0, which matches only an adapter reporting zero items.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#141414"), dp2px(45)));
        return inflate;
    }

    public CustomBestFriendListDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    public interface SaveItemClick {
        void click(int pos, String name, String url, String type);
    }

    @Override
    public void setUiBeforShow() {
        // Requests the first page again each time the dialog is about to show.
        initList();
        imgDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomBestFriendListDialog.this.dismiss();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
