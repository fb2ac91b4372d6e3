/*
 * Lists gift records in a two-column grid inside a nested scroll view that has pull-to-refresh.
 * The first load and each pull-to-refresh call the attitude presenter with refresh set to true,
 * and reaching the bottom of the scroll view asks for the next page. The isLoading flag blocks a
 * second page request until a result callback clears it. A thanks tap sends an expression, and an
 * add-friend tap stores the row's position and user id in fields so the friend-request callbacks
 * can update that row, sometimes after a confirmation dialog. An empty list is replaced by a
 * looping PAG animation.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecyclerListBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.MsgGiftsAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttitudeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttitudeContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.SendExpressionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttentionConfirmPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttitudePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.SendExpressionPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MyGiftActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MyYYQActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class AttitudeFragment extends BaseDBFragment<RecyclerListBinding2> implements AttitudeContract.View, SendExpressionContract.View, AttentionConfirmContract.View, ViewClickHelper.Action1<View> {

    private static final String TAG = AttitudeFragment.class.getSimpleName();

    @InjectPresenter
    AttitudePresenter attitudePresenter;
    /**
     * Every page request in this fragment asks the presenter for this fixed query type.
     */
    private final String queryType = "gift";
    private GridLayoutManager mManager;
    private MsgGiftsAdapter giftsAdapter;
    /**
     * Set just before a load-more request and cleared by getGiftsError, getGiftsNoMore and
     * stopPulling, so at most one page request from scrolling is pending.
     */
    private boolean isLoading = false;
    @InjectPresenter
    SendExpressionPresenter sendExpressionPresenter;
    /**
     * itemPosition and itemFriendUserId are written by addFriend and read by the friend-request
     * callbacks, so a second tap before the first response overwrites the row being tracked.
     */
    private int itemPosition;
    private String itemFriendUserId;
    @InjectPresenter
    AttentionConfirmPresenter attentionConfirmPresenter;
    private SkeletonScreen skeletonScreen;

    public static AttitudeFragment newInstance(String type) {
        Bundle args = new Bundle();
        AttitudeFragment fragment = new AttitudeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_attitude;
    }

    @Override
    protected void initView(View view) {
        initViews();
        initDatas();
    }

    /**
     * The answer comes back in attentionConfirmSuccess, which updates the row at the itemPosition
     * field.
     */
    private void confirmAttention(String userId, int PositionItem) {
        attentionConfirmPresenter.attentionConfirm(userId);
    }


    private void onPullRefresh() {
        initList();
    }

    private void onNestedScrollLoad(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load the next page once the scroll view reaches its bottom
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            // An empty list never triggers a page request, so no page request starts before the
            // first page has arrived or while one is already loading.
            if (giftsAdapter != null && !isLoading&&giftsAdapter.dataList.size()!=0) {
                isLoading = true;
                LoadMore();
            }
        }
    }

    private void initDatas() {
        initList();
    }

    private void initViews() {
        ViewClickHelper.setOnClickListeners(this, mViewBinding.imageOne, mViewBinding.linearEmpty,mViewBinding.linearTop);

        mViewBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        mViewBinding.refreshLayout.setColorSchemeResources(R.color.swipe_progress_color);
        mViewBinding.refreshLayout.setOnRefreshListener(() -> onPullRefresh());
        mViewBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScrollLoad(v, scrollX, scrollY, oldScrollX, oldScrollY));
        mViewBinding.recyclerView.setNestedScrollingEnabled(false);
        mManager = new GridLayoutManager(getActivity(), 2);
        mViewBinding.recyclerView.setLayoutManager(mManager);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (giftsAdapter != null) {
                    int type = giftsAdapter.getItemViewType(position);
                    // These view types take one column; all others span the full row
                    switch (type) {
                        // Type 0 breaks out of the switch and reaches the return 2 below, so it
                        // spans the full row like the default case.
                        case 0:
                            break;
                        case -5:
                        case -8:
                        case -1:
                            return 1;
                        default:
                            return 2;
                    }
                }
                // Before the adapter exists every position spans both columns.
                return 2;
            }
        });
        mViewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 10));
        giftsAdapter = new MsgGiftsAdapter();
        mViewBinding.recyclerView.setAdapter(giftsAdapter);
        // For head and thanks taps the body_tag holds a user id string, while for the attention
        // tap it holds the whole IndexMsgRecBean.
        giftsAdapter.setOnHeadClickListener(v -> {
            String userIdHead = (String) v.getTag(R.id.body_tag);
            PersonalOtherActivity.startThis(v.getContext(), userIdHead, true,false);
        });
        giftsAdapter.setOnThanksClickListener(v -> sendThanks(v));
        giftsAdapter.setOnAttentionClickListener(v -> addFriend(v));
        // The skeleton covers the loading area until the first refreshed result arrives in
        // getGiftsSuccess.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.linearLoading,R.layout.skeleton_layout_attitude,R.color.color_skeleton_bg1);
    }

    private void sendThanks(View view) {
        String toUserId = (String) view.getTag(R.id.body_tag);
        if (sendExpressionPresenter != null) {
            // Success is reported through sendExpressionSuccess, which logs the event and shows a
            // toast.
            sendExpressionPresenter.sendExpression("user_thank", 0, "vote_video", toUserId);
        }
    }

    private void addFriend(View view) {
        MobclickAgent.onEvent(view.getContext(),"frog_click_attitude_add_friend_counts");
        MobclickAgent.onEvent(view.getContext(),"frog_click_add_friend");
        IndexMsgRecBean itemBean = (IndexMsgRecBean) view.getTag(R.id.body_tag);
        itemPosition = (int) view.getTag(R.id.body_tag1);
        itemFriendUserId = itemBean.getFriendUserId();
        String addFriendStatus = itemBean.getAddFriendStatus();
        // A request is sent only when the status is "0" or "1"; any other status, including null,
        // does nothing and records no tracking events.
        if ("0".equals(addFriendStatus) || "1".equals(addFriendStatus)) {
            TrackEventUtil.getInstance().trackEventByAdjust("17p6yc");
            TrackEventUtil.getInstance().trackEventByFirebase("AddFriend_Success");
            Map<String, Object> map = new HashMap<>();
            map.put("eventValue", "AddFriend_Success");
            TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriend_Success",map);
            // The reply arrives in attentionV2Success, which uses the itemPosition and
            // itemFriendUserId saved above.
            attentionConfirmPresenter.attentionV2(itemFriendUserId);
        }
    }


    public void LoadMore() {
        if (attitudePresenter != null) {
            attitudePresenter.getGiftsMore(queryType);
        }
    }

    @Override
    public void attentionConfirmSuccess(AttentionBean attentionBean) {
        // This writes to the row at the saved itemPosition, so a refresh that reorders the list
        // between tap and reply changes which row gets updated.
        giftsAdapter.dataList.get(itemPosition).setAddFriendStatus(attentionBean.getAddFriendStatus());
        giftsAdapter.notifyItemChanged(itemPosition);
    }

    @Override
    public void attentionV2Success(AttentionBean attentionBean) {
        // When the server asks for confirmation a dialog is shown, and its callback goes through
        // confirmAttention to attentionConfirmSuccess; otherwise the new status is applied to the
        // row at once.
        if (attentionBean.isConfirmFlag()) {
            new CustomAttentionConfirmDialog(getActivity(), 6, itemFriendUserId, itemPosition, attentionBean.getConfirmTitle(), attentionBean.getConfirmContent()).saveItemClickLinsener((userId, itemPosition) -> confirmAttention(userId, itemPosition)).show();
        } else {
            giftsAdapter.dataList.get(itemPosition).setAddFriendStatus(attentionBean.getAddFriendStatus());
            giftsAdapter.notifyItemChanged(itemPosition);
        }
    }

    @Override
    public void getGiftsError() {
        isLoading = false;
    }

    @Override
    public void getGiftsNoMore() {
        isLoading = false;
    }

    @Override
    public void getGiftsSuccess(AttitudeBean attitudeBean, boolean isRefresh) {
        // UI updates are skipped when the activity is gone, but stopPulling below still runs so
        // the loading flag is cleared.
        if (!GAUtil.getInstance().isDestroy(getActivity())) {
            if (isRefresh) {
                mViewBinding.recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
            }
            long giftRing = attitudeBean.getGiftRings();
            // The ring count is formatted into the title string, e.g. 12 gives "12".
            mViewBinding.textTitle.setText(getString(R.string.text_gift_yyq, giftRing == 0 ? "0" : String.valueOf(giftRing)));
            List<IndexMsgRecBean> indexMsgRecList = attitudeBean.getIndexMsgRecList();
            giftsAdapter.notifyData(indexMsgRecList, isRefresh);
            // The empty check reads the adapter's list after notifyData, not the page just
            // received.
            if (giftsAdapter.dataList.size() == 0) {
                pagAnim();
                mViewBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mViewBinding.imageTwo.setVisibility(View.GONE);
                mViewBinding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
        stopPulling();
        // Only refresh results hide the skeleton; page results leave it as it is.
        if (isRefresh){
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        }
    }

    @Override
    public void getMsgChatStatusSuccess(ChatStatusBean chatStatusBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void initList() {
        if (attitudePresenter != null) {
            attitudePresenter.getGifts(queryType, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any PAGView that pagAnim added to the container.
        mViewBinding.frameContainer.removeAllViews();
    }

    @Override
    public void sendExpressionSuccess() {
        MobclickAgent.onEvent(getActivity(), "frog_click_giftlist_thanks");
        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), getActivity().getResources().getString(R.string.gx_ok));
    }

    @Override
    public void onClick(View v) {
        // img_diss closes the host activity, linear_gift_redm opens MyGiftActivity, rel_yyq opens
        // MyYYQActivity, and every other id is ignored.
        int id = v.getId();
        if (id != R.id.img_diss) {
            if (id != R.id.linear_gift_redm) {
                if (id == R.id.rel_yyq){
                    MyYYQActivity.startThis(getActivity());
                }
            } else {
                MyGiftActivity.startThis(getActivity());
            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * Each call adds a new PAGView to frameContainer; onDestroy removes them all.
     */
    public void pagAnim() {
        mViewBinding.frameContainer.setVisibility(View.VISIBLE);
        PAGView pagView = new PAGView(getActivity());
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mViewBinding.frameContainer.addView(pagView);
        pagView.setComposition(PAGFile.Load(getActivity().getAssets(), "attitude.pag"));
        // In libpag a repeat count of zero or less loops the animation forever.
        pagView.setRepeatCount(0);
        pagView.play();
    }

    /**
     * Called after every gift result, so a successful page also reopens load-more and ends the
     * refresh spinner.
     */
    public void stopPulling() {
        isLoading = false;
        if (mViewBinding.refreshLayout != null) {
            mViewBinding.refreshLayout.setRefreshing(false);
        }
    }



}
