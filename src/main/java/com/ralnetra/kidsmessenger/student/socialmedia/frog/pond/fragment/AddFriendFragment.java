/*
 * Runs the add-friend screen: one RecyclerView, driven by a MultiTypeAdapter over a shared Items
 * list, shows either a default list (header, quick-add row, contacts section) or a two-column grid
 * of name-search results. The two injected presenters deliver results through the View callbacks,
 * which rebuild or patch the items list and then notify the adapter. Typing in the search box
 * clears the list, the keyboard search action starts a search, and emptying the box rebuilds the
 * default list from the cached contact data. When from equals 3 the screen sits in MainActivity's
 * top sheet, which a long enough pull of the refresh header closes and whose position
 * changeTranslationY and onUpShowSheet move.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SearchListBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.PartingViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.TitleBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.Parting;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean.TitleBinderBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.dialog.CustomDialogShare;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.QuickAddContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.QuickAddPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.AddFriendHeaderBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.AddFriendTLPBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.AddFriendUserSearchBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.EmptyAddFriendsSearchBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.NoSaveContactBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.PondQuickAddBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendHeaderBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendTLPBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.EmptyAddFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.NoSaveContactBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.AddFriendContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter.AddFriendPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.GASMSUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MyContacts;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ContactUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation.TranslationYAnimation;
import com.google.gson.Gson;
import com.nortenia.util.util.FileUtils;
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

/**
 * Acts as the click target for list rows, the close button and quick-add removals, and as the view
 * for both AddFriendPresenter and QuickAddPresenter.
 */
public class AddFriendFragment extends BaseDBFragment<SearchListBaseBinding> implements OnItemClickListener, AddFriendContract.View,
    QuickAddContract.View, PondQuickAddBinder.OnPondQuickAddItemClickListener, ViewClickHelper.Action1<View> {

    private MultiTypeAdapter multiTypeAdapter;
    @InjectPresenter
    AddFriendPresenter addFriendPresenter;
    @InjectPresenter
    QuickAddPresenter quickAddPresenter;
    /**
     * The single list the adapter renders in both modes; it is cleared and refilled in place and
     * never reassigned, because the adapter keeps this same reference from initView on.
     */
    private Items items = new Items();
    /**
     * Current search text, first taken from the "searchTxt" extra and later from the search box;
     * an empty or null value means the default list is wanted, which onFirstLoad and
     * onHiddenChanged check before requesting quick-add data.
     */
    private String queryType;
    private SkeletonScreen skeletonScreen;
    /**
     * Entry code read from the extras: 3 puts the screen inside MainActivity's top sheet (margin
     * shift, pull-to-close, close button), while 2, 4 and 5 only choose an extra analytics screen
     * name in onResume.
     */
    private int from;
    /**
     * Index inside the quick-add row's user list, set by onQuickAddItemRemove and used afterwards
     * by delQuickAddSuccess, so the removal callback must come before the delete result.
     */
    private int qaRemovePosition;
    /**
     * The QuickAddBean currently placed in items; getQuickAddListSuccess and delQuickAddSuccess
     * find its row with contains and indexOf, so the row object is updated in place rather than
     * replaced.
     */
    private QuickAddBean quickAddBean;
    /**
     * Last translationY that changeTranslationY applied to rootLayout; onUpShowSheet animates from
     * this value.
     */
    private float changeDistance;
    /**
     * Negative offset equal to one eighth of the screen height when from is 3, otherwise 0; for a
     * 2000 px screen it is -250.
     */
    private int top;
    /**
     * Keeps the pull-to-close vibration to one per showing; it is reset only when the fragment
     * becomes hidden.
     */
    private boolean hasVibrated;
    private Vibrator vibrator;
    /**
     * Number of search results already loaded, used as the starting position number for the next
     * page in getUserENameMoreSuccess.
     */
    private int totalENameListSize;
    /**
     * Two-column grid reused for every search; the default list swaps back to a new
     * LinearLayoutManager.
     */
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

    public static AddFriendFragment newInstance() {
        Bundle args = new Bundle();

        AddFriendFragment fragment = new AddFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_friendd_layout;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void getIntentExtras(Bundle extras) {
        // For keys that are absent, Bundle returns null for the string and 0 for the int, so a
        // missing query shows the default list and a missing from acts as none of the known entry
        // codes.
        queryType = extras.getString("searchTxt");
        from = extras.getInt("from");
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initView(View rootView) {
        ViewClickHelper.setOnClickListeners(this, mViewBinding.dissImage);
        vibrator = (Vibrator)getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        // Paging stays off until a non-empty search result arrives, so the default list never
        // triggers onLoadMore.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        // Shifts rootLayout up by a negative top margin and adds an equal bottom margin, so the
        // height stays the same; with top = -250 the margins become top -250 and bottom 250.
        if (from == 3) {
            top = -(ScreenUtils.getScreenHeight() / 8);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mViewBinding.rootLayout.getLayoutParams();
            layoutParams.setMargins(0, top, 0, -top);
        }
        // Without an item animator, notifyItemChanged on the quick-add row redraws it directly
        // rather than cross-fading old and new content.
        mViewBinding.contentList.setItemAnimator(null);
        multiTypeAdapter = new MultiTypeAdapter();
        // Each bean class is bound to exactly one binder; anything added to items must be one of
        // these registered types. The binders given this fragment report clicks back to
        // onItemClick or onQuickAddItemRemove.
        multiTypeAdapter.register(Parting.class, new PartingViewBinder());
        multiTypeAdapter.register(TitleBinderBean.class, new TitleBinder());
        multiTypeAdapter.register(AddFriendHeaderBean.class, new AddFriendHeaderBinder(this));
        multiTypeAdapter.register(QuickAddBean.class, new PondQuickAddBinder(quickAddPresenter, mRxPermissions, this, 2));
        multiTypeAdapter.register(AddFriendTLPBean.class, new AddFriendTLPBinder());
        multiTypeAdapter.register(AddFriendSearchBean.AddFriendUserSearchBean.class, new AddFriendUserSearchBinder());
        multiTypeAdapter.register(NoSaveContactBean.class, new NoSaveContactBinder(this));
        multiTypeAdapter.register(EmptyAddFriendsBean.class, new EmptyAddFriendsSearchBinder());
        mViewBinding.contentList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        multiTypeAdapter.setItems(items);
        mViewBinding.contentList.setAdapter(multiTypeAdapter);
        mViewBinding.refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(
                RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onHeaderMoving ..... headerHeight: " + headerHeight + " maxDragHeight:  " + maxDragHeight + " offset: " + offset);
                // onHeaderMoving fires on every drag step, so once the offset reaches 300 px
                // closeTopSheet is called on each later step; only the vibration is guarded by
                // hasVibrated.
                if (from == 3 && offset >= 300) {
                    if (!hasVibrated) {
                        vibrator.vibrate(5);
                        hasVibrated = true;
                    }
                    ((MainActivity)getActivity()).closeTopSheet();
                }

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onHeaderReleased .....");
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                FLog.e("OnMultiListener", "onHeaderFinish .....");
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                FLog.e("OnMultiListener", "onRefresh .....");
            }

            // Requests the next page for the current queryType; getUserENameMoreSuccess appends it
            // and ends the footer's loading state.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                FLog.e("OnMultiListener", "onLoadMore .....");
                addFriendPresenter.getUserENameMore(queryType);
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onHeaderStartAnimator .....");
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onFooterReleased .....");
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onFooterMoving .....");
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                FLog.e("OnMultiListener", "onFooterFinish .....");
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int headerHeight, int maxDragHeight) {
                FLog.e("OnMultiListener", "onFooterStartAnimator .....");
            }
        });
        // Returning true for the search action consumes it even when the box is empty, in which
        // case nothing is searched and the keyboard stays open; other actions return false and
        // keep their default handling.
        mViewBinding.searchInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                queryType = mViewBinding.searchInput.getText().toString();
                if (!TextUtils.isEmpty(queryType)) {
                    if(addFriendPresenter != null){
                        MobclickAgent.onEvent(getContext(), "frog_click_search_friends_counts");
                        getSearchData();
                    }
                    InputMethodUtils.closeKeybord(mViewBinding.searchInput, getContext());
                }

                return true;
            }
            return false;
        });
        // Each edit that leaves text in the box empties the list and turns off paging, so results
        // from an older query never show beside new typing; a search only starts from the keyboard
        // action.
        mViewBinding.searchInput.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                String text = s.toString();
                // An emptied box closes the keyboard, drops any skeleton still showing and
                // rebuilds the default list from the cached addFriendBean, without a new request.
                if (text.length() <= 0) {
                    mViewBinding.searchInput.setTextSize(12);
                    InputMethodUtils.closeKeybord(mViewBinding.searchInput, getContext());
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                    addFriendOLKData();
                } else if (text.length() > 0) {
                    mViewBinding.refreshLayout.setEnableLoadMore(false);
                    mViewBinding.searchInput.setTextSize(15);
                    items.clear();
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        // setText runs the text watcher first, which clears the list, and then the search for the
        // incoming query starts straight away.
        if (!TextUtils.isEmpty(queryType)) {
            mViewBinding.searchInput.setText(queryType);
            if(addFriendPresenter != null){
                MobclickAgent.onEvent(getContext(), "frog_click_search_friends_counts");
                getSearchData();
            }
        }
    }

    /**
     * Dispatches on the id of the clicked view inside a row: copy profile link, copy id, share
     * card, contact permission request, or SMS invite.
     */
    @Override
    public void onItemClick(View view, Object data, int position) {
        switch (view.getId()) {
            case R.id.tv_copy_link:
                MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_addFriend_clickCopyLink");
                GAUtil.getInstance().copyStr(getActivity(), AccountManager.getInstance().getAccountInfo().getUserLinkUrl());
                break;
            case R.id.tv_id:
                MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_addFriend_clickId");
                GAUtil.getInstance().copyStr(getActivity(), AccountManager.getInstance().getAccountInfo().getFrogId());
                break;
            case R.id.fl_share_card:
                MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_addFriend_clickShareCard");
                TrackEventUtil.getInstance().
                    trackScreensByFirebase("ShareCardPopUp_SearchFriendPage", getClass().getSimpleName());
                String frogId = AccountManager.getInstance().getAccountInfo().getFrogId();
                String headImg = AccountManager.getHeadImgUrl(getContext());
                String ename = AccountManager.getEname(getContext());
                // The dialog builds the card image from the account's id, avatar URL and name; its
                // save callback hands the bitmap to saveAndShareBitmap.
                CustomDialogShare dialog = new CustomDialogShare(getActivity(), frogId, headImg, ename);
                dialog.saveItemClickListener(bitmap -> {
                    saveAndShareBitmap(frogId, bitmap);
                }).show();
                break;
            // Both phone-state and contacts permissions are requested together; the combined grant
            // result goes to onContactPermissionResult.
            case R.id.root_no_save_contact:
                //权限申请
                mRxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        onContactPermissionResult(granted);
                    });
                break;
            case R.id.tv_invite_text:
                TrackEventUtil.getInstance().trackScreensByFirebase("Contact_SearchFriendPage", getClass().getSimpleName());
                MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_addFriend_clickInviteText");
                // The SMS goes to no preset recipient; its body is text_msg_body when the account
                // has no invite link, otherwise text_send_msg_title followed by the link.
                GASMSUtil.getInstance()
                    .sendSms("", TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(getContext())) ?
                        getContext().getResources().getString(R.string.text_msg_body) :
                        getContext().getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(getContext()), getContext());
                break;
        }
    }

    /**
     * Inserts the bitmap into the device image store with the frog id as its title, then opens the
     * stored image with another app. An empty path from the insert ends here without recycling or
     * sharing; otherwise the bitmap is recycled, so the caller must not draw it again.
     */
    private void saveAndShareBitmap(String frogId, Bitmap viewBitmap) {
        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), viewBitmap, frogId, null);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri imageUri = Uri.parse(path);
        viewBitmap.recycle();
        FileUtils.openFileThirdApp(getContext(), imageUri, frogId);
        TrackEventUtil.getInstance().
            trackScreensByFirebase("SystemShare_SearchFriendPage_ShareCardPopUp", getClass().getSimpleName());
    }

    /**
     * A grant reads and uploads the contacts without forcing; a refusal only records the event and
     * shows dialog type 5, whose click handler does nothing.
     */
    private void onContactPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            MobclickAgent.onEvent(getContext(), "frog_click_phone_contact_agree_permission_counts");
            showContacts(false);
        } else {
            MobclickAgent.onEvent(getContext(), "frog_click_phone_contact_unagree_permission_counts");
            CustomNoStoryDialog dialog = new CustomNoStoryDialog(getContext(), 5);
            dialog.saveItemClickLinsener(new CustomNoStoryDialog.SaveItemClick() {
                @Override
                public void click(Long tag, View tagView) {
                }
            });
            dialog.show();
        }
    }

    /**
     * Switches to a two-column grid for search results, shows the skeleton and requests the first
     * page for queryType. getUserENameListSuccess or getUserENameListError hides the skeleton.
     */
    private void getSearchData() {

        // The empty-result item spans both columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof EmptyAddFriendsBean) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mViewBinding.contentList.setLayoutManager(gridLayoutManager);
        // The skeleton placeholder covers skeletonLayout until a search success or error callback
        // hides it.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.skeletonLayout, R.layout.skeleton_layout_search, R.color.color_skeleton_bg1);
        addFriendPresenter.getUserENameList(queryType);
    }

    /**
     * Saving TXL as 1 makes onFirstLoad and onHiddenChanged request getFriendOLK instead of
     * getQuickAdd from then on. The default list is not rebuilt while the search box holds text.
     */
    @Override
    public void saveFriendOLKSuccess(AddFriendBean addFriendBean) {
        AccountManager.saveTXL(getContext(), 1);
        // Cached so the text watcher and getFriendOLKSuccess can rebuild the default list later
        // without a new request.
        this.addFriendBean = addFriendBean;
        if (TextUtils.isEmpty(mViewBinding.searchInput.getText())) {
            addFriendOLKData();
        }
    }

    /**
     * Builds the default list for accounts whose contacts are not yet saved: header, spacer, the
     * quick-add row only when it has users, spacers around the "FROM CONTACT" title, and always
     * the no-saved-contacts row. It does not check the search box or reset the layout manager.
     */
    @Override
    public void getQuickAddSuccess(QuickAddBean quickAddBean) {
        items.clear();
        items.add(new AddFriendHeaderBean());
        items.add(Parting.newBuilder().setHeight(16f).setColorString("#000000").build());
        this.quickAddBean = quickAddBean;
        if (quickAddBean != null && quickAddBean.getFindRespVoList() != null && !quickAddBean.getFindRespVoList().isEmpty()) {
            items.add(quickAddBean);
        }
        items.add(Parting.newBuilder().setHeight(40f).setColorString("#000000").build());
        items.add(new TitleBinderBean().setTitle("FROM CONTACT"));
        items.add(Parting.newBuilder().setHeight(24f).setColorString("#000000").build());
        items.add(new NoSaveContactBean());
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFriendOLKSuccess(AddFriendBean addFriendBean) {
        this.addFriendBean = addFriendBean;
        // While the search box holds text, the contacts are kept for later and the results stay.
        if (TextUtils.isEmpty(mViewBinding.searchInput.getText())) {
            addFriendOLKData();
        }
    }

    /**
     * Refreshes the quick-add row in place: the existing bean's user list is emptied and refilled
     * with the new page, and its page set and first flag are updated, so the row keeps the same
     * object and position. For example, a row of 10 users given 6 new ones ends with those 6. An
     * empty incoming list leaves the row untouched.
     */
    @Override
    public void getQuickAddListSuccess(QuickAddBean quickAddBean, boolean reLoadData) {
        List<MsgFriendsBean> findRespVoList = quickAddBean.getFindRespVoList();
        if (findRespVoList == null || findRespVoList.size() <= 0) {
            return;
        }
        if (items != null && !items.isEmpty()) {
            if (this.quickAddBean != null && items.contains(this.quickAddBean)) {
                int position = items.indexOf(this.quickAddBean);
                QuickAddBean q = (QuickAddBean)items.get(position);
                if (q != null && q.getFindRespVoList() != null && !q.getFindRespVoList().isEmpty()) {
                    q.setPageSet(quickAddBean.getPageSet());
                    q.getFindRespVoList().clear();
                    q.setFirst(reLoadData);
                    q.getFindRespVoList().addAll(findRespVoList);
                }
                multiTypeAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void getQuickAddListError() {

    }

    @Override
    public void getQuickAddListNoMore() {

    }

    /**
     * Removes the user at qaRemovePosition from the quick-add row and redraws only that row; the
     * stored index must lie within the row's current user list.
     */
    @Override
    public void delQuickAddSuccess() {
        if (items != null && !items.isEmpty()) {
            if (quickAddBean != null && items.contains(quickAddBean)) {
                int position = items.indexOf(quickAddBean);
                QuickAddBean q = (QuickAddBean)items.get(position);
                if (q != null && q.getFindRespVoList() != null && !q.getFindRespVoList().isEmpty()) {
                    q.getFindRespVoList().remove(qaRemovePosition);
                }
                multiTypeAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Replaces the whole list with the first page and numbers results from 0, so 20 results get
     * positions 0 to 19 and totalENameListSize becomes 20. An empty page shows one
     * EmptyAddFriendsBean spanning both grid columns and leaves paging off.
     */
    @Override
    public void getUserENameListSuccess(List<AddFriendSearchBean.AddFriendUserSearchBean> addFriendUserSearchBeans) {
        TrackEventUtil.getInstance()
            .trackScreensByFirebase("SearchResult_SearchFriendPage", "ImpressionEditorialsActivity");
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        items.clear();
        if (!addFriendUserSearchBeans.isEmpty()) {
            for (int i = 0; i < addFriendUserSearchBeans.size(); i++) {
                AddFriendSearchBean.AddFriendUserSearchBean bean = addFriendUserSearchBeans.get(i);
                bean.setPosition(i);
                items.add(bean);
            }
            totalENameListSize = items.size();
        } else {
            items.add(new EmptyAddFriendsBean());
        }
        multiTypeAdapter.notifyDataSetChanged();
        if (addFriendUserSearchBeans.isEmpty()) {
            mViewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mViewBinding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getUserENameListError() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Appends a page and continues the numbering from totalENameListSize: with 20 loaded and 10
     * more arriving, positions 20 to 29 are set and rows 20 to 29 are reported as inserted, making
     * the total 30. An empty page inserts nothing but still ends the loading footer.
     */
    @Override
    public void getUserENameMoreSuccess(List<AddFriendSearchBean.AddFriendUserSearchBean> addFriendUserSearchBeans) {
        int start = items.size();
        for (int i = 0; i < addFriendUserSearchBeans.size(); i++) {
            AddFriendSearchBean.AddFriendUserSearchBean bean = addFriendUserSearchBeans.get(i);
            bean.setPosition(totalENameListSize + i);
            items.add(bean);
        }
        totalENameListSize = items.size();
        multiTypeAdapter.notifyItemRangeInserted(start, items.size() - start);
        mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Latest contacts-and-quick-add data from saveFriendOLK or getFriendOLK; null until one of
     * them succeeds.
     */
    private AddFriendBean addFriendBean;

    /**
     * Rebuilds the default list in a single column with paging off. The quick-add row comes from
     * addFriendBean when it exists, otherwise the last bean from getQuickAddSuccess is reused.
     * Contact rows are numbered from 0; when there is no cached data or no contact, a single
     * no-saved-contacts row takes their place.
     */
    private void addFriendOLKData() {
        mViewBinding.contentList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        items.clear();
        items.add(new AddFriendHeaderBean());
        items.add(Parting.newBuilder().setHeight(16f).setColorString("#000000").build());
        if (addFriendBean != null) {
            quickAddBean = addFriendBean.getQuickAddBean();
        }

        if (quickAddBean != null && quickAddBean.getFindRespVoList() != null && !quickAddBean.getFindRespVoList().isEmpty()) {
            items.add(quickAddBean);
        }

        items.add(Parting.newBuilder().setHeight(40f).setColorString("#000000").build());
        items.add(new TitleBinderBean().setTitle("FROM CONTACT"));
        items.add(Parting.newBuilder().setHeight(24f).setColorString("#000000").build());
        if (addFriendBean != null) {
            if (!addFriendBean.getAddFriendTLPBeans().isEmpty()) {
                for (int i = 0; i < addFriendBean.getAddFriendTLPBeans().size(); i++) {
                    AddFriendTLPBean bean = addFriendBean.getAddFriendTLPBeans().get(i);
                    bean.setPosition(i);
                    items.add(bean);
                }
            } else {
                items.add(new NoSaveContactBean());
            }

        } else {
            items.add(new NoSaveContactBean());
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFirstLoad() {
        MobclickAgent.onEvent(getContext(), "umeng_frog_camera_declineIn");
        // With both permissions already granted, the contacts are uploaded with the force flag
        // set, before choosing which list to request.
        if (mRxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE) && mRxPermissions.isGranted(Manifest.permission.READ_CONTACTS)) {
            showContacts(true);
        }
        // An account whose TXL is not 1 gets the quick-add list, and only while no query is
        // pending; once TXL is 1 the saved-contacts data is fetched even during a search, and its
        // callback then holds it back.
        if(AccountManager.getTXL(getContext()) != 1){
            if (TextUtils.isEmpty(queryType)) {
                addFriendPresenter.getQuickAdd();
            }
        } else {
            addFriendPresenter.getFriendOLK();
        }
        FLog.e("lmnj", "---onFirstLoad---");

    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("SearchFriendPage", getClass().getSimpleName());
        // Entry codes 2, 4 and 5 add a second screen name next to the common one; other values, 3
        // included, record only the common name.
        if (4 == from) {
            TrackEventUtil.getInstance().trackScreensByFirebase("SearchFriendPage_Pond", getClass().getSimpleName());
        } else if (5 == from) {
            TrackEventUtil.getInstance().trackScreensByFirebase("SearchFriendPage_CameraStPage", getClass().getSimpleName());
        } else if (2 == from) {
            TrackEventUtil.getInstance().trackScreensByFirebase("SearchFriendPage_UserHome_Friends", getClass().getSimpleName());
        }
    }

    /**
     * Contact upload started through the view contract, never forced.
     */
    @Override
    public void onShowContacts() {
        showContacts(false);
    }

    /**
     * Reads all device contacts, serialises them to JSON with Gson and hands them to saveFriendOLK
     * with isForce passed through; saveFriendOLKSuccess then caches the result and rebuilds the
     * list. With no contacts only a toast on the current activity appears.
     */
    private void showContacts(boolean isForce) {
        ArrayList<MyContacts> contactsList;
        contactsList = ContactUtils.getAllContacts(getContext());

        if (contactsList.size() > 0) {
            String allContacts = new Gson().toJson(contactsList);
            addFriendPresenter.saveFriendOLK(allContacts, isForce);
        } else {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),
                getResources().getString(R.string.text_no_phone));
        }
    }

    /**
     * Builds a TranslationYAnimation from changeDistance and -top and starts every animator it
     * returns for rootLayout; nothing runs when changeDistance already equals top.
     */
    public void onUpShowSheet() {
        if (changeDistance != top) {
            TranslationYAnimation animation = new TranslationYAnimation(changeDistance, -top);
            Animator[] animators = animation.getAnimators(mViewBinding.rootLayout);
            for (Animator anim : animators) {
                anim.start();
            }
        }
    }

    /**
     * Applies a translation only when the ratio v / top, computed by MathUtils.div with the
     * argument 2, lies within -1 to 1; with top = -250 and v = -125 the ratio is 0.5 and
     * rootLayout moves to -125, while v = -400 is ignored.
     */
    public void changeTranslationY(float v) {
        double div = MathUtils.div(v, top, 2);
        if (Math.abs(div) <= 1) {
            changeDistance = (float)(top * div);
            ViewHelper.setTranslationY(mViewBinding.rootLayout, changeDistance);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible requests the same data as onFirstLoad but does not upload contacts
        // again.
        if (!hidden) {
            FLog.e("lmnj", "---onHiddenChanged---1");
            if(AccountManager.getTXL(getContext()) != 1){
                if (TextUtils.isEmpty(queryType)) {
                    addFriendPresenter.getQuickAdd();
                }
            } else {
                addFriendPresenter.getFriendOLK();
            }

        } else {
            // Becoming hidden allows one vibration again on the next showing.
            hasVibrated = false;

            FLog.e("lmnj", "---onHiddenChanged---2");
            // Clearing the box fires the text watcher, which rebuilds the default list; the list
            // is then emptied and a fresh single-column layout is set, so the next showing starts
            // from what the data requests return.
            mViewBinding.searchInput.setText("");
            queryType = mViewBinding.searchInput.getText().toString();
            items.clear();
            mViewBinding.contentList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
    }

    /**
     * Only records the index; the list changes once delQuickAddSuccess reports the deletion.
     */
    @Override
    public void onQuickAddItemRemove(int position) {
        qaRemovePosition = position;
    }

    /**
     * Handles the close image registered in initView: inside the top sheet it closes the sheet,
     * otherwise it finishes the host activity.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_diss) {
            if (from == 3) {
                ((MainActivity)getActivity()).closeTopSheet();
            } else {
                getActivity().finish();
            }

        }
    }
}
