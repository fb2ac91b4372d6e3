/*
 * Fragment for a top sheet that searches users by typed text and shows matches from the phone's
 * contacts. A search submitted from the keyboard stores the text in queryType and asks the
 * presenter for the first page, with a skeleton overlay shown until a callback arrives. The
 * presenter's callbacks fill the items list that backs the grid adapter, and they switch which of
 * the header bar, icons and result list are visible. The contact path runs from a permission
 * request to reading and uploading the contacts as JSON. On success it stores a flag through
 * AccountManager.saveTXL(1), and onHiddenChanged and the text watcher read that flag back to pick
 * the contacts layout. searchPresenter is assigned only through setPresenter, not from the
 * instance built in initView.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment;

import android.Manifest;
import android.animation.Animator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.UserSearchBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SearchListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MyContacts;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TLPListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.SearchPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SearchContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SearchModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemDecorationSearch;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.TXLAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ContactUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation.TranslationYAnimation;
import com.google.gson.Gson;
import com.nortenia.util.util.InputMethodUtils;
import com.nineoldandroids.view.ViewHelper;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainTopSheetSearchFragment extends BaseDBFragment<SearchListBinding> implements SearchContract.View, View.OnClickListener{

    /**
     * Text of the last submitted search, or empty when no search is active; onHiddenChanged reruns
     * the search while it is non-empty and resets it to empty when the sheet is hidden.
     */
    private String queryType = "";
    /**
     * Set only in setPresenter; some paths null-check it, but showContacts and the contacts branch
     * of onHiddenChanged call it directly.
     */
    private SearchPresenter searchPresenter;
    private GridLayoutManager mManager;
    private TXLAdapter txlAdapter;
    private boolean isLoadFinish = false;
    /**
     * Set true when a load-more starts and cleared again by the first-page, load-more and error
     * callbacks.
     */
    private boolean isLoading = false;
    /**
     * Last translationY applied to emptyView by changeTranslationY; onUpShowSheet compares it with
     * top to decide whether to animate.
     */
    private float changeDistance;
    private ViewSkeletonScreen skeletonScreen;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list shared with multiTypeAdapter, so callbacks only change this list and then
     * notify; a first-page result replaces its contents and a load-more result is appended.
     */
    private Items items = new Items();
    /**
     * Negative offset of one eighth of the screen height, using integer division; a 1920 px screen
     * gives -240.
     */
    private int top;

    /**
     * 联系人权限
     *
     * @param granted
     * @throws Exception
     */
    private void onContactPermissionResult(Boolean granted) throws Exception {
        // RxPermissions emits true here only when both requested permissions were granted; on
        // refusal a dialog of type 5 opens whose click handler does nothing.
        if (granted) {
            MobclickAgent.onEvent(getContext(), "frog_click_phone_contact_agree_permission_counts");//点击手机通讯录-同意授权
            showContacts();
        } else {
            MobclickAgent.onEvent(getContext(), "frog_click_phone_contact_unagree_permission_counts");//点击手机通讯录-拒绝授权
            new CustomNoStoryDialog(getContext(),5).saveItemClickLinsener(new CustomNoStoryDialog.SaveItemClick() {
                @Override
                public void click(Long duration,View view) {

                }
            }).show();
        }

    }
    //获取搜索数据
    private void getSearchData(){
        // The skeleton covers contentRoot until getUserENameListSuccess (with a non-null list) or
        // getUserENameListError hides it.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.contentRoot, R.layout.skeleton_layout_search, R.color.color_skeleton_bg1);
        searchPresenter.getUserENameList(queryType);
    }
    /**
     *  初始
     * @param view
     */
    @Override
    protected void initView(View view) {
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        int screenHeight = ScreenUtils.getScreenHeight();
        // Example: screenHeight 1600 gives top = -200, so emptyView gets a top margin of -200 and
        // a bottom margin of 200.
        top = -screenHeight / 8;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewBinding.emptyView.getLayoutParams();
        params.setMargins(0, top, 0, -top);
        // The reference is not kept here; searchPresenter is filled only when setPresenter
        // receives it.
        new SearchPresenter(this, new SearchModle());
        // 搜索
        mViewBinding.backIcon.setOnClickListener(this);
        mViewBinding.clearIcon.setOnClickListener(this);
        RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(mViewBinding.loadingView.getLayoutParams());
        // Pushes the loading view down by a quarter of the screen height, e.g. 400 px on a 1600 px
        // screen.
        loadParams.setMargins(0, screenHeight / 4, 0, 0);
        mViewBinding.loadingView.setLayoutParams(loadParams);

        mViewBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it even
                // when the text is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // queryType is overwritten before the empty check, so submitting an empty
                    // field also clears the stored query while leaving the keyboard open and
                    // fetching nothing.
                    queryType  = mViewBinding.searchInput.getText().toString();
                    if (!TextUtils.isEmpty(queryType)){
                        if (searchPresenter != null){
                            MobclickAgent.onEvent(getContext(), "frog_click_search_friends_counts");//点击搜索好友
                            getSearchData();
                        }
                        InputMethodUtils.closeKeybord(mViewBinding.searchInput, getActivity());
                    }

                    return true;
                }
                return false;
            }
        });


        mViewBinding.searchInput.addTextChangedListener(new TextWatcherUtils() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String status = s.toString();
                // With an empty field the layout depends on the saved contacts flag: 1 shows the
                // header bar with the contacts list, any other value shows the more and clear
                // icons instead.
                if (status.length() <= 0) {
                    mViewBinding.searchInput.setTextSize(12);
                    if (AccountManager.getTXL(getContext()) != 1){
                        mViewBinding.refreshLayout.setEnableLoadMore(false);
                        mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
                        mViewBinding.moreIcon.setVisibility(View.VISIBLE);
                        mViewBinding.clearIcon.setVisibility(View.VISIBLE);
                        mViewBinding.resultList.setVisibility(View.INVISIBLE);
                        mViewBinding.headerBar.setVisibility(View.GONE);
                    }else{
                        mViewBinding.refreshLayout.setEnableLoadMore(false);
                        mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
                        mViewBinding.moreIcon.setVisibility(View.INVISIBLE);
                        mViewBinding.clearIcon.setVisibility(View.INVISIBLE);
                        mViewBinding.resultList.setVisibility(View.INVISIBLE);
                        mViewBinding.headerBar.setVisibility(View.VISIBLE);
                    }
                } else if (status.length() > 0) {
                    mViewBinding.refreshLayout.setEnableLoadMore(false);
                    mViewBinding.searchInput.setTextSize(15);
                    mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
                    mViewBinding.moreIcon.setVisibility(View.INVISIBLE);
                    mViewBinding.clearIcon.setVisibility(View.INVISIBLE);
                    mViewBinding.headerBar.setVisibility(View.GONE);
                    mViewBinding.resultList.setVisibility(View.GONE);
                }

            }

        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // historyList shows the contact matches set by getFriendOLKSuccess and
        // saveFriendOLKSuccess.
        mViewBinding.historyList.setLayoutManager(manager);

        // 搜索结果
        mManager = new GridLayoutManager(getContext(), 2);
        mViewBinding.resultList.setLayoutManager(mManager);
        mViewBinding.resultList.addItemDecoration(new SpacesItemDecorationSearch(getResources().getDimension(R.dimen.dp_10), getResources().getDimension(R.dimen.dp_8)));
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(UserSearchBean.class, new UserSearchBinder());
        // The adapter holds the same items instance, so items must never be reassigned, only
        // cleared and refilled.
        multiTypeAdapter.setItems(items);
        mViewBinding.resultList.setAdapter(multiTypeAdapter);

        // 分页加载
        mViewBinding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onHeaderMoving ..... headerHeight: " + headerHeight + " maxDragHeight:  " + maxDragHeight + " offset: " + offset);
                // Pulling the header down 300 px or more closes the sheet; this fires on every
                // moving event while the offset stays at or above 300.
                if (offset >= 300){
                    ( (MainActivity) getActivity()).closeTopSheet();
                }

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onHeaderReleased .....");
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onHeaderStartAnimator .....");
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                FLog.e("OnMultiListener", "onHeaderFinish .....");
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onFooterMoving .....");
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onFooterReleased .....");
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onFooterStartAnimator .....");
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                FLog.e("OnMultiListener", "onFooterFinish .....");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                FLog.e("OnMultiListener", "onLoadMore .....");
                // Load-more is only enabled after a non-empty first page, so this runs only when
                // results are already shown.
                isLoading = true;
                LoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                FLog.e("OnMultiListener", "onRefresh .....");
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            }
        });


    }

    /**
     * 加载更多
     */
    public void LoadMore(){
        if (searchPresenter != null){
            // Only the query is passed, so no page position is kept in this fragment.
            searchPresenter.getUserENameMore(queryType);
        }

    }

    /**
     * 改变位置
     * @param ratio
     */
    public void changeTranslationY(float ratio) {
        // Only when the scale from MathUtils.div(ratio, top, 2) has a magnitude of at most 1 is
        // emptyView moved, to top times that scale; e.g. a scale of 0.5 with top = -200 moves it
        // to -100.
        double changeScale = MathUtils.div(ratio, top, 2);
        if (Math.abs(changeScale) <= 1) {
            changeDistance = (float) (top * changeScale);
            ViewHelper.setTranslationY(mViewBinding.emptyView, changeDistance);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id; ids other than the two cases are ignored.
        switch (v.getId()) {
            case R.id.img_diss:// 关闭抽屉
                ((MainActivity) getActivity()).closeTopSheet();
                break;
            case R.id.img_contact_go:// 收集好友
                // Both permissions are requested together and the subscriber gets one combined
                // result.
                mRxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_CONTACTS)
                        .subscribe(granted -> onContactPermissionResult(granted));
                break;
        }

    }

    private void showContacts(){
        // With no contacts on the device a toast is shown and nothing is uploaded.
        ArrayList<MyContacts> result = ContactUtils.getAllContacts(getContext());
        if (result.size() > 0) {
            // The whole contact list is sent as one JSON string built with Gson.
            String json = new Gson().toJson(result);
            searchPresenter.saveFriendOLK(json);
        }else{
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),getResources().getString(R.string.text_no_phone));
        }
    }

    /**
     * 获取匹配的id
     * @param result
     */
    @Override
    public void getUserENameListSuccess(List<UserSearchBean> result) {
        // A null list is ignored entirely: the skeleton stays visible and isLoading is not
        // cleared.
        if (result != null){
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            // A new first page replaces the previous results instead of adding to them.
            items.clear();
            isLoading =false;
            items.addAll(result);
            // With no matches, load-more stays off, the result list is removed with GONE and
            // filterIcon is shown; the adapter is not notified in this branch.
            if (items.size() == 0){
                mViewBinding.refreshLayout.setEnableLoadMore(false);
                mViewBinding.filterIcon.setVisibility(View.VISIBLE);
                mViewBinding.moreIcon.setVisibility(View.INVISIBLE);
                mViewBinding.clearIcon.setVisibility(View.INVISIBLE);
                mViewBinding.resultList.setVisibility(View.GONE);
                mViewBinding.headerBar.setVisibility(View.GONE);
            }else{
                // A non-empty first page is what turns load-more on for onLoadMore.
                mViewBinding.refreshLayout.setEnableLoadMore(true);
                mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
                mViewBinding.moreIcon.setVisibility(View.INVISIBLE);
                mViewBinding.clearIcon.setVisibility(View.INVISIBLE);
                mViewBinding.headerBar.setVisibility(View.GONE);
                mViewBinding.resultList.setVisibility(View.VISIBLE);
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载更多成功
     * @param result
     */
    @Override
    public void getUserENameMoreSuccess(List<UserSearchBean> result) {
        // A null page leaves items unchanged, but the footer is still stopped below.
        if (result != null){
            isLoading =false;
            items.addAll(result);
            multiTypeAdapter.notifyDataSetChanged();
        }
        mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 加载更多失败
     */
    @Override
    public void getUserENameListError() {
        // Earlier results stay in items; the footer is finished only when the refresh layout is in
        // its loading state.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        isLoading =false;
        isLoadFinish = true;
        if(mViewBinding.refreshLayout.isLoading()){
            mViewBinding.refreshLayout.finishLoadMore();
        }

    }

    /**
     * 好友列表成功
     * @param result
     */
    @Override
    public void getFriendOLKSuccess(List<TLPListModel.Result> result) {
        // A non-empty list shows the header bar with a new TXLAdapter in historyList; an empty one
        // falls back to the more and clear icons.
        if (result.size() > 0) {
            mViewBinding.refreshLayout.setEnableLoadMore(false);
            mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
            mViewBinding.moreIcon.setVisibility(View.INVISIBLE);
            mViewBinding.clearIcon.setVisibility(View.INVISIBLE);
            mViewBinding.resultList.setVisibility(View.INVISIBLE);
            mViewBinding.headerBar.setVisibility(View.VISIBLE);
            txlAdapter = new TXLAdapter(getContext(), result);
            mViewBinding.historyList.setAdapter(txlAdapter);
        } else {
            mViewBinding.refreshLayout.setEnableLoadMore(false);
            mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
            mViewBinding.moreIcon.setVisibility(View.VISIBLE);
            mViewBinding.clearIcon.setVisibility(View.VISIBLE);
            mViewBinding.headerBar.setVisibility(View.GONE);
            mViewBinding.resultList.setVisibility(View.GONE);
        }

    }

    /**
     * 通讯录成功
     *
     * @param result
     */
    @Override
    public void saveFriendOLKSuccess(List<TLPListModel.Result> result) {
        // Same layout as getFriendOLKSuccess, but a non-empty result also saves flag 1, which
        // later makes onHiddenChanged fetch contacts through getFriendOLK.
        if (result.size() > 0) {

            mViewBinding.refreshLayout.setEnableLoadMore(false);
            AccountManager.saveTXL(getContext(), 1);
            mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
            mViewBinding.moreIcon.setVisibility(View.INVISIBLE);
            mViewBinding.clearIcon.setVisibility(View.INVISIBLE);
            mViewBinding.resultList.setVisibility(View.INVISIBLE);
            mViewBinding.headerBar.setVisibility(View.VISIBLE);

            txlAdapter = new TXLAdapter(getContext(), result);
            mViewBinding.historyList.setAdapter(txlAdapter);
        } else {
            mViewBinding.refreshLayout.setEnableLoadMore(false);
            mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
            mViewBinding.moreIcon.setVisibility(View.VISIBLE);
            mViewBinding.clearIcon.setVisibility(View.VISIBLE);
            mViewBinding.headerBar.setVisibility(View.GONE);
            mViewBinding.resultList.setVisibility(View.GONE);
        }

    }


    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        // The cast fails unless the presenter is a SearchPresenter.
        searchPresenter = (SearchPresenter) presenter;
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        // When shown, the saved flag chooses between the icon layout and fetching the contact
        // matches; a stored query is then searched again.
        if (!hidden) {
            if (AccountManager.getTXL(getContext()) != 1) {
                mViewBinding.filterIcon.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(queryType)){
                    mViewBinding.moreIcon.setVisibility(View.INVISIBLE);
                    mViewBinding.clearIcon.setVisibility(View.INVISIBLE);
                }else{
                    mViewBinding.moreIcon.setVisibility(View.VISIBLE);
                    mViewBinding.clearIcon.setVisibility(View.VISIBLE);
                }
                mViewBinding.resultList.setVisibility(View.INVISIBLE);
                mViewBinding.headerBar.setVisibility(View.GONE);
            } else {
                searchPresenter.getFriendOLK();
            }
            // Hiding clears queryType, so after the sheet has been hidden this rerun does not
            // happen.
            if (!TextUtils.isEmpty(queryType)){
                if (searchPresenter != null){
                    getSearchData();
                }
            }

        } else {
            // Clearing the field triggers the text watcher's empty-text layout, and queryType is
            // read back from the field so it becomes empty too.
            mViewBinding.searchInput.setText("");
            queryType  = mViewBinding.searchInput.getText().toString();
        }
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.top_sheet_search_layout;
    }

    @Override
    protected void initData() {

    }



    /**
     * 打开抽屉式盒子
     */
    public void onUpShowSheet() {
        // No animation runs when emptyView already sits at top; otherwise every animator built
        // from changeDistance and -top is started on emptyView.
        if (changeDistance != top) {
            TranslationYAnimation translationYAnimation = new TranslationYAnimation(changeDistance, -top);
            Animator[] animators = translationYAnimation.getAnimators(mViewBinding.emptyView);
            for (Animator item : animators) {
                item.start();
            }
        }

    }



    /**
     * 关闭键盘事件
     */
    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden only when the activity has a focused view, whose window token is
        // used.
        if (getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
