/*
 * Shows the user's friend list under an alphabet side bar, with a scrolling header that holds a
 * friend-request carousel, a recommended-friends carousel, a search box, an entry for syncing the
 * phone's contacts and a toggle that hides contact-only entries. initView builds the list and
 * header, then getData asks the presenters for friends, requests and recommendations. Results come
 * back through the View callbacks below. Friend results refill realUserModelList, the full set,
 * and localUserModelList, the list the adapter shows; search and the contacts toggle rebuild the
 * shown list from the full one. Click handlers store the position, id and name in fields so that
 * the later asynchronous callbacks can act on the same item.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.FriendsAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.FriendsRequestAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.GallerySnapHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.RequestsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.FriendsContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.QuickAddContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.SyncContactContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttentionConfirmPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.FriendsPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.QuickAddPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.SyncContactPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.RegisterAcceptPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.GASMSUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.WaveSideBarListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ConstraintImageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SearchListBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MyContacts;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ContactUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表
 */

public class FriendsFragment extends BaseDBFragment<WaveSideBarListBinding> implements FriendsContract.View, AttentionConfirmContract.View, SyncContactContract.View, QuickAddContract.View {
    /**
     * Marked for injection by the annotation; this class never assigns these presenters itself.
     */
    @InjectPresenter
    FriendsPresenter friendsPresenter;
    @InjectPresenter
    SyncContactPresenter syncContactPresenter;
    @InjectPresenter
    QuickAddPresenter quickAddPresenter;
    @InjectPresenter
    AttentionConfirmPresenter attentionConfirmPresenter;
    /**
     * Used here only to record SMS invites sent from the list.
     */
    @InjectPresenter
    RegisterAcceptPresenter registerAcceptPresenter;
    private FriendsAdapter friendsAdapter;
    /**
     * One snap helper per horizontal carousel in the header: requests and recommendations.
     */
    private GallerySnapHelper frSnapHelper, qaSnapHelper;
    /**
     * The same adapter class is used for both carousels, told apart by its constructor argument:
     * _fr holds friend requests and _qa holds recommendations.
     */
    private FriendsRequestAdapter friendsRequestAdapter_fr, friendsRequestAdapter_qa;
    private SearchListBinding3 headBinding;
    /**
     * Complete friend list from the last successful load, never bound to an adapter; search and
     * the contacts toggle filter it into localUserModelList.
     */
    private final List<UserModel> realUserModelList = new ArrayList<>();
    /**
     * Backing list of friendsAdapter, changed in place with clear/add so the adapter keeps the
     * same reference; each change must be followed by notifyDataSetChanged.
     */
    private final List<UserModel> localUserModelList = new ArrayList<>();
    /**
     * Distinct first letters in order of first appearance, fed to the side bar.
     */
    private List<String> letters = new ArrayList<>();


    /**
     * True while CONTACTS-type entries are filtered out by the clSearch toggle.
     */
    private boolean isHide;
    private boolean isHaveFooter;   //是否已添加底部布局
    /**
     * Index of the carousel item whose delete request is in flight, consumed by the matching
     * success callback; a second delete before the first returns overwrites it.
     */
    private int frRemovePosition, qaRemovePosition;
    /**
     * Set by onFriendItemClick and read by getMsgChatStatusSuccess as the chat session title.
     */
    private String name;
    /**
     * Decrypted id of the last clicked friend, read later by the attention and chat-status
     * callbacks.
     */
    private String friendUserId;
    /**
     * Last text typed in the search box, passed on by the footer; null until the user types.
     */
    private String searchTxt;
    /**
     * Written on each list click so attention results update the row that was clicked.
     */
    private int adapterPosition;//友人在数组中的位置
    private static final String TAG = FriendsFragment.class.getSimpleName();
    /**
     * Placeholder layout bound over rootLayout in initView and hidden when quick-add data arrives
     * or fails.
     */
    private ViewSkeletonScreen skeletonScreen;//骨架屏

    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static FriendsFragment newInstance(String str) {
        Bundle args = new Bundle();
        FriendsFragment fragment = new FriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("Friends_UserHome", this.getClass().getSimpleName());
        if (checkContactPermission()) hideOrShowContactView(View.GONE);
    }

    @Override
    protected void getIntentExtras(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.friends_fragment;
    }

    /**
     * Order matters: the snap helpers must exist before addHeader attaches them, and the adapter
     * must be set before addHeader gives it a header view. getData runs before addHeader, so on
     * first load headBinding is null and the search reset in getData is skipped.
     */
    @Override
    protected void initView(View view) {
        frSnapHelper = new GallerySnapHelper();
        qaSnapHelper = new GallerySnapHelper();
        mViewBinding.leftIcon.setOnClickListener(this::onAddFriendsClick);
        mViewBinding.centerIcon.setOnClickListener(this::onBackClick);
        // Picking a letter on the side bar scrolls to the first friend under that letter.
        mViewBinding.sideBar.setOnSelectIndexItemListener(item -> scrollToLetter(item));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mViewBinding.listView.setLayoutManager(linearLayoutManager);
        // Hides the keyboard on any touch of the list without consuming the event.
        mViewBinding.listView.setOnTouchListener(this::onListTouch);
        // 设置本地数据
        friendsAdapter = new FriendsAdapter(localUserModelList);
        mViewBinding.listView.setAdapter(friendsAdapter);
        friendsAdapter.setOnItemClickListener((itemView, adapterPosition, id, type) -> onFriendItemClick(itemView, adapterPosition, id, type));
        getData();
        addHeader();
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.rootLayout, R.layout.skeleton_layout_friends, R.color.color_skeleton_bg1);
    }

    /**
     * 隐藏手机通讯录
     */
    private void hideOrShowContactView(int visibility) {
        // The header is inflated only in addHeader, so callers that run earlier must be ignored.
        if (headBinding != null) {
            headBinding.clTop.setVisibility(visibility);
        }
    }
    /**
     * Shows or hides the friend-request carousel together with its tvEmpty view.
     */
    private void hideOrShowRequestView(int visibility) {
        if (headBinding != null) {
            headBinding.tvEmpty.setVisibility(visibility);
            headBinding.recyclerViewContent.setVisibility(visibility);
        }
    }

    /**
     * If both permissions were already granted, the contacts are uploaded again, with isFirstSync
     * true. Friends are requested at once; requests and recommendations are requested 200 ms later
     * on the UI thread.
     */
    private void getData() {
        if (mRxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE) && mRxPermissions.isGranted(Manifest.permission.READ_CONTACTS))
            showContacts(true);
        if (headBinding != null) headBinding.etSearch.setText("");
        friendsPresenter.getFriends();
        SampleApplication.runOnUIThread(() -> loadRequestsAndQuickAdd(), 200);
    }

    /**
     * 从服务端拉取好友邀请和推荐好友数据
     */
    private void loadRequestsAndQuickAdd() {
        friendsPresenter.getRequests();
        quickAddPresenter.getQuickAddList();
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 跳转新增好友页面
     *
     * @param view
     */
    private void onAddFriendsClick(View view) {
        MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickAddFriendsBtn");
        MobclickAgent.onEvent(getActivity(), "umeng_frog_personal_friends_clickAddFriend");
        AddFriendActivity.startThis(getContext(), 2);
    }

    /**
     * 好友列表条目点击
     *
     * @param itemView
     * @param position
     * @param id       0:短信邀请 1:添加 2:接受 其他:聊天或查看资料
     */
    private void onFriendItemClick(View itemView, int position, int id, int type) {
        adapterPosition = position;
        UserModel item = localUserModelList.get(position);
        String mobileNumber = item.getTelPhone();
        friendUserId = item.getFriendUserId();
        name = item.getName();
        if (!TextUtils.isEmpty(mobileNumber)) {
            mobileNumber = AESOperator.getInstance().decrypt(mobileNumber);
        }
        if (!TextUtils.isEmpty(friendUserId)) {
            friendUserId = AESOperator.getInstance().decrypt(friendUserId);
        }
        // Invite branch: the SMS body is text_msg_body when the user has no invite link, otherwise
        // text_send_msg_title followed by the link. The invited number is then saved through
        // registerAcceptPresenter.
        if (id == 0) {
            MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickFriendsList_invite");
            GASMSUtil.getInstance().sendSms(mobileNumber, TextUtils.isEmpty(AccountManager.getUserInviteLinkUrl(getActivity())) ? getResources().getString(R.string.text_msg_body) : getResources().getString(R.string.text_send_msg_title) + AccountManager.getUserInviteLinkUrl(getActivity()), getActivity());
            TrackEventUtil.getInstance().trackScreensByFirebase("InviteText_UserHome_Friends", this.getClass().getSimpleName());
            registerAcceptPresenter.smsInviteSave(mobileNumber);
        } else if (id == 1 || id == 2) {
            if (1 == type) {
                MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickFriendsList");
                PersonalOtherActivity.startThis(getActivity(), friendUserId, true, false, "Enter_Friends");
            } else {
                if (id == 1)
                    MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickFriendsList_add");
                else
                    MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickFriendsList_accept");
                attentionConfirmPresenter.attentionV2(friendUserId);
            }
        } else {
            // Any other id: when the row has a friend id different from the logged-in user's id,
            // the chat status is fetched and getMsgChatStatusSuccess chooses between a chat and a
            // message request; otherwise the profile opens.
            if (!TextUtils.isEmpty(item.getFriendUserId()) && !AccountManager.getUserId(getActivity()).equals(item.getFriendUserId()))
                attentionConfirmPresenter.getMsgChatStatus(friendUserId);
            else {
                MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickFriendsList");
                PersonalOtherActivity.startThis(getActivity(), friendUserId, true, false);
            }
        }
    }

    /**
     * 返回
     *
     * @param view
     */
    private void onBackClick(View view) {
        // Closes the host activity unless it is already destroyed.
        if (!getActivity().isDestroyed())
            getActivity().finish();
    }

    /**
     * 添加头部部分
     */
    private void addHeader() {
        // Inflated with the list as layout parent but not attached; the adapter places it as the
        // list's header.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_friends_head, mViewBinding.listView, false);
        friendsAdapter.setHeaderView(headBinding.getRoot());

        LinearLayoutManager linearLayoutManager_fr = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        headBinding.recyclerViewContent.setLayoutManager(linearLayoutManager_fr);
        // Remembers the last visible card while scrolling. When scrolling stops on the last card
        // of a non-empty list, the next page of requests is loaded. Example: 10 cards and last
        // visible index 9 gives 9 + 1 == 10, so getRequestsMore is called.
        headBinding.recyclerViewContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager_fr.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && null != friendsRequestAdapter_fr && lastVisibleItem + 1 == friendsRequestAdapter_fr.getItemCount() && friendsRequestAdapter_fr.dataList.size() != 0) {
                    friendsPresenter.getRequestsMore();
                }

            }
        });

        LinearLayoutManager linearLayoutManager_qa = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        headBinding.recyclerView.setLayoutManager(linearLayoutManager_qa);
        // Same end-of-list paging rule as the request carousel, applied to recommendations.
        headBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager_qa.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && null != friendsRequestAdapter_qa && lastVisibleItem + 1 == friendsRequestAdapter_qa.getItemCount() && friendsRequestAdapter_qa.dataList.size() != 0) {
                    quickAddPresenter.getQuickAddListMore(null, 3);
                }

            }
        });

        // The adapters are created after the scroll listeners, which is why those listeners check
        // for null.
        friendsRequestAdapter_fr = new FriendsRequestAdapter(0);
        headBinding.recyclerViewContent.setAdapter(friendsRequestAdapter_fr);
        frSnapHelper.attachToRecyclerView(headBinding.recyclerViewContent);

        friendsRequestAdapter_qa = new FriendsRequestAdapter(1);
        headBinding.recyclerView.setAdapter(friendsRequestAdapter_qa);
        qaSnapHelper.attachToRecyclerView(headBinding.recyclerView);

        TextChangedListener.StringWatcher(headBinding.etSearch);
        //添加搜索监听
        headBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTxt = s.toString();
                if (s.length() > 0)
                    hideSearchView();
                else showSearchView();
                GAUtil.getInstance().popSubList(localUserModelList, 0, localUserModelList.size());
                for (UserModel user : realUserModelList) {
                    String name = user.getName();
                    if (name != null && name.toUpperCase().contains(searchTxt.toUpperCase()))
                        localUserModelList.add(user);
                }
                setLetterData(localUserModelList);
                friendsAdapter.notifyDataSetChanged();
            }
        });

        // Tapping the contacts entry starts the permission request that leads to a contacts
        // upload.
        headBinding.clTop.setOnClickListener(this::requestContactPermission);

        // 隐藏/显示通讯录好友
        headBinding.clSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localUserModelList.clear();
                if (!isHide) {
                    headBinding.tvLoading.setText(getActivity().getResources().getString(R.string.text_show_contact));
                    headBinding.ivClose.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_close_txl));
                    for (UserModel userModel : realUserModelList) {
                        if (!"CONTACTS".equals(userModel.getFriendType()))
                            localUserModelList.add(userModel);
                    }
                    setLetterData(localUserModelList);
                    friendsAdapter.notifyDataSetChanged();
                    isHide = true;
                } else {
                    headBinding.tvLoading.setText(getActivity().getResources().getString(R.string.text_hide_contact));
                    headBinding.ivClose.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_open_txl));
                    for (UserModel userModel : realUserModelList) {
                        localUserModelList.add(userModel);
                    }
                    setLetterData(localUserModelList);
                    friendsAdapter.notifyDataSetChanged();
                    isHide = false;
                }
            }
        });

        // Runs last, once both carousel adapters exist.
        setHeadAdapterItemClick();
    }

    /**
     * 添加底部布局
     */
    private void addFooter() {
        // isHaveFooter keeps repeated keystrokes from inflating a second footer; removeFooter
        // resets it so the next search inflates a fresh one.
        if (!isHaveFooter) {
            ConstraintImageBinding footBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_friends_foot, mViewBinding.listView, false);
            friendsAdapter.setFooterView(footBinding.getRoot());
            footBinding.rootLayout.setOnClickListener(this::onFindMatchClick);
            isHaveFooter = true;
        }
    }

    /**
     * 移除底部布局
     */
    private void removeFooter() {
        // Clears the flag before detaching so addFooter will add a footer again.
        isHaveFooter = false;
        friendsAdapter.setFooterView(null);
    }

    /**
     * 找到正在跟你匹配的用户
     *
     * @param view
     */
    private void onFindMatchClick(View view) {
        // Hands the current search text to the add-friend screen so the search carries over.
        MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickFindAMatchOnFrog");
        AddFriendActivity.startThis(getContext(), 2, searchTxt);
    }

    /**
     * 同步电话本前权限验证
     *
     * @param view
     */
    private void requestContactPermission(View view) {
        // RxPermissions emits one Boolean that is true only if both permissions are granted.
        MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickConnectContacts");
        mRxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS).subscribe(this::onContactPermissionResult);
    }

    /**
     * 同意和拒绝通讯录的权限
     *
     * @param granted
     * @throws Exception
     */
    private void onContactPermissionResult(Boolean granted) throws Exception {
        // When granted, uploads contacts as a non-first sync; when refused, shows an explanation
        // dialog whose button does nothing extra.
        if (granted) {
            MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_impowerContacts_allow");
            showContacts(false);
        } else {
            MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_impowerContacts_reject");
            new CustomNoStoryDialog(getActivity(), 5)
                    .saveItemClickLinsener((customDialog, view) -> {})
                    .show();
        }
    }

    /**
     * 判断是否获取过通讯录权限
     *
     * @return
     */
    private boolean checkContactPermission() {
        // Checks the stored sync flag, which saveUserPhoneBookListSuccess sets to 1, not the
        // system permission state.
        return AccountManager.getTXL(getActivity()) == 1;
    }

    /**
     * 展示手机通讯录
     *
     * @param isFirstSync 是否首次同步
     */
    private void showContacts(boolean isFirstSync) {
        // Reads every device contact, serialises the list to JSON with Gson and uploads it; the
        // reply arrives in saveUserPhoneBookListSuccess. With no contacts, only a toast is shown
        // and nothing is sent.
        ArrayList<MyContacts> myContactses = ContactUtils.getAllContacts(getActivity());
        if (myContactses.size() > 0) {
            String txl = new Gson().toJson(myContactses);
            syncContactPresenter.saveUserPhoneBookList(txl, isFirstSync);
        } else {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), this.getResources().getString(R.string.text_no_phone));
        }
    }

    /**
     * 隐藏好友邀请和手机通讯录入口，添加底部布局
     */
    private void hideSearchView() {
        // Used while search text is present, so the list shows only matches and the footer.
        addFooter();
        hideOrShowRequestView(View.GONE);
        hideOrShowContactView(View.GONE);
    }

    /**
     * 显示好友邀请和手机通讯录入口，移除底部布局
     */
    private void showSearchView() {
        // The request section reappears only if it has cards. The contacts entry reappears only if
        // the recommendation list is non-empty and contacts have not been synced yet.
        removeFooter();
        if (null != friendsRequestAdapter_fr && friendsRequestAdapter_fr.dataList.size() > 0)
            hideOrShowRequestView(View.VISIBLE);
        if (null != friendsRequestAdapter_qa && friendsRequestAdapter_qa.dataList.size() > 0 && !checkContactPermission())
            hideOrShowContactView(View.VISIBLE);
    }

    /**
     * 设置右侧栏索引
     */
    private void setLetterData(List<UserModel> userList) {
        // With a null list the old letters are kept, so the side bar is set again with its
        // previous index. Example: first letters A, A, B, D give the index A, B, D; the list is
        // expected to be sorted already.
        if (userList != null) {
            letters.clear();
            // 获取右侧导航栏大写字符
            for (UserModel userModel : userList) {
                if (!letters.contains(userModel.getFirstLetter())) letters.add(userModel.getFirstLetter());
            }
        }
        mViewBinding.sideBar.setIndexItems(letters.toArray(new String[]{}));
    }

    /**
     * 好友列表触摸时隐藏键盘
     *
     * @param view
     * @param event
     * @return
     */
    private boolean onListTouch(View view, MotionEvent event) {
        // Returning false lets the list still scroll on the same touch.
        hideKeyboard();
        return false;
    }

    /**
     * 右侧导航滑动事件，跳转字符对应位置
     *
     * @param index 选中的索引字符
     */
    private void scrollToLetter(String index) {
        // Finds the first entry whose first letter matches, ignoring case, and scrolls it to the
        // top with offset 0; with no match the list does not move.
        List<UserModel> userList = localUserModelList;
        for (int i = 0; i < userList.size(); i++) {
            //获取每一个索引名
            String excluding = userList.get(i).getFirstLetter();
            if (index.equalsIgnoreCase(excluding)) {
                ((LinearLayoutManager) mViewBinding.listView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * Wires the carousel callbacks: the request adapter's refresh listener reloads the friend
     * list, and delete and avatar taps go to the handlers below.
     */
    private void setHeadAdapterItemClick() {
        friendsRequestAdapter_fr.setOnRefreshListener(this::refreshFriends);
        friendsRequestAdapter_fr.setOnItemDelListener((itemView, position) -> onRequestDeleteClick(itemView, position));
        friendsRequestAdapter_fr.setOnItemHeadListener((itemView, position) -> openRequestUserProfile(itemView, position));
        friendsRequestAdapter_qa.setOnItemDelListener((itemView, position) -> removeQuickAdd(itemView, position));
        friendsRequestAdapter_qa.setOnItemHeadListener((itemView, position) -> openQuickAddUserProfile(itemView, position));
    }

    /**
     * 从服务端刷新回好友列表
     */
    private void refreshFriends() {
        // A refresh from the request carousel reloads the whole friend list, as after accepting a
        // request.
        friendsPresenter.getFriends();
    }

    /**
     * 删除好友邀请
     *
     * @param itemView
     * @param position
     */
    private void onRequestDeleteClick(View itemView, int position) {
        MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickFriendRequestUser_close");
        // The position is remembered because the server reply, delAddFriendRequestSuccess, carries
        // no index.
        frRemovePosition = position;
        MsgFriendsBean friendsBean = friendsRequestAdapter_fr.dataList.get(position);
        friendsPresenter.delAddFriendRequest(null, "apply_add_friend", friendsBean.getFriendUserId());
    }

    /**
     * 点击好友邀请头像，打开简略用户信息
     *
     * @param itemView
     * @param position
     */
    private void openRequestUserProfile(View itemView, int position) {
        // Opens the profile of the user behind the tapped request card.
        MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickFriendRequestUser");
        PersonalOtherActivity.startThis(getActivity(), friendsRequestAdapter_fr.dataList.get(position).getFriendUserId(), true, false);
    }

    /**
     * 刪除推薦好友邀請
     *
     * @param itemView
     * @param position
     */
    private void removeQuickAdd(View itemView, int position) {
        MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickQuickAdd_close");
        // Kept for delQuickAddSuccess, which removes the card only after the server confirms.
        qaRemovePosition = position;
        MsgFriendsBean friendsBean = friendsRequestAdapter_qa.dataList.get(position);
        quickAddPresenter.delQuickAdd(friendsBean.getFriendUserId());
    }

    /**
     * 点击推薦好友邀請头像，打开简略用户信息
     *
     * @param itemView
     * @param position
     */
    private void openQuickAddUserProfile(View itemView, int position) {
        // Logs three analytics events, then opens the recommended user's profile.
        MobclickAgent.onEvent(getActivity(), "umeng_frog_friendlist_clickQuickAddUser");
        MobclickAgent.onEvent(getActivity(), "umeng_frog_personal_friends_recommended_clickHeadPortrait");
        MobclickAgent.onEvent(getActivity(), "umeng_frog_allPage_addFriend_recommended_clickHeadPortrait");
        PersonalOtherActivity.startThis(getActivity(), friendsRequestAdapter_qa.dataList.get(position).getFriendUserId(), true, false);
    }

    @Override
    public void attentionConfirmSuccess(AttentionBean attentionBean) {
        // Second step of a confirmed follow; updates the row stored by the last click.
        friendsAdapter.setAddFriendStatus(adapterPosition, attentionBean.getAddFriendStatus());
    }

    @Override
    public void attentionV2Success(AttentionBean attentionBean) {
        // If the server asks for confirmation, a dialog is shown and its confirm calls
        // confirmAttention, whose result arrives in attentionConfirmSuccess; otherwise the row's
        // status is updated at once. The dialog is given -1 as its position.
        if (attentionBean.isConfirmFlag()) {//是否提示关注确认弹窗
            new CustomAttentionConfirmDialog(getActivity(), 6, friendUserId, -1, attentionBean.getConfirmTitle(), attentionBean.getConfirmContent())
                    .saveItemClickLinsener((userId, position) -> {
                        confirmAttention(userId, position);
                    }).show();
        } else {
            friendsAdapter.setAddFriendStatus(adapterPosition, attentionBean.getAddFriendStatus());
        }
    }

    /**
     * 弹窗二次调用关注确认协议
     *
     * @param userId   用户id
     * @param position 弹窗回调的数值（未使用）
     */
    private void confirmAttention(String userId, int position) {
        // The position from the dialog is ignored; only the user id is sent.
        attentionConfirmPresenter.attentionConfirm(userId);
    }

    @Override
    public void getFriendsSuccess(List<UserModel> data, boolean onlyTXL) {
        if (onlyTXL) {
            mViewBinding.listView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
        }
        if (localUserModelList != null) localUserModelList.clear();
        if (realUserModelList != null) realUserModelList.clear();
        setLetterData(data);
        friendsAdapter.notifyDataSetChanged();
        if (data != null && data.size() > 0) {
            realUserModelList.addAll(data);
            localUserModelList.addAll(data);
            friendsAdapter.notifyDataSetChanged();
            for (UserModel userModel : data) {
                if ("CONTACTS".equals(userModel.getFriendType()) && headBinding.clSearch.getVisibility() != View.VISIBLE)
                    headBinding.clSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows rightIcon and hides the friend list.
     */
    public void emptyAndErrorView() {
        mViewBinding.rightIcon.setVisibility(View.VISIBLE);
        mViewBinding.listView.setVisibility(View.GONE);
    }

    @Override
    public void getFriendsError() {
        // Passing null keeps the side bar's previous letters.
        setLetterData(null);
    }

    @Override
    public void getRequestsSuccess(RequestsBean data, boolean isRefresh) {
        // isRefresh is passed on to the adapter with the page. The tvEmpty view is shown when the
        // page has cards; this method never hides it.
        List<MsgFriendsBean> findRespVoList = data.getIndexMsgRecList();
        friendsRequestAdapter_fr.notifyData(findRespVoList, isRefresh);
        if (findRespVoList.size() > 0) headBinding.tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRequestsNoMore() {

    }

    @Override
    public void getRequestsError() {

    }

    @Override
    public void getMsgChatStatusSuccess(ChatStatusBean data) {
        // A chat opens only when the reply has a chat-service id and status "allow"; the session
        // uses the name saved at click time. Any other reply opens the message-request screen for
        // the saved friend id.
        if (!TextUtils.isEmpty(data.getVideoUserYXid()) && "allow".equals(data.getChatStatus())) {
            try {
                MobclickAgent.onEvent(getContext(), "umeng_frog_pond_socialupdates_sendMessage");
                NimUIKit.startP2PSession(getContext(), data.getVideoUserYXid(), name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            RequestSendMsgActivity.startThis(getActivity(), friendUserId);
        }
    }

    @Override
    public void delAddFriendRequestSuccess() {
        // Removes the card saved by onRequestDeleteClick and animates just that row out.
        friendsRequestAdapter_fr.dataList.remove(frRemovePosition);
        friendsRequestAdapter_fr.notifyItemRemoved(frRemovePosition);
    }

    @Override
    public void saveUserPhoneBookListSuccess(List<UserModel> data) {
        // Setting the flag to 1 makes checkContactPermission true, so the contacts entry is hidden
        // from now on. The returned list then replaces both friend lists the same way
        // getFriendsSuccess does.
        AccountManager.saveTXL(getActivity(), 1);
        if (checkContactPermission()) {
            hideOrShowContactView(View.GONE);
        }
        if (localUserModelList != null) localUserModelList.clear();
        if (realUserModelList != null) realUserModelList.clear();
        setLetterData(data);
        friendsAdapter.notifyDataSetChanged();
        if (data != null && data.size() > 0) {
            realUserModelList.addAll(data);
            localUserModelList.addAll(data);
            friendsAdapter.notifyDataSetChanged();
            for (UserModel userModel : data) {
                if ("CONTACTS".equals(userModel.getFriendType()) && headBinding.clSearch.getVisibility() != View.VISIBLE)
                    headBinding.clSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getQuickAddListSuccess(QuickAddBean data, boolean isRefresh) {
        List<MsgFriendsBean> findRespVoList = data.getFindRespVoList();
        friendsRequestAdapter_qa.notifyData(findRespVoList, isRefresh);
        // The title appears once a page has recommendations; it is not hidden again here.
        if (findRespVoList != null && findRespVoList.size() > 0) headBinding.tvTitle.setVisibility(View.VISIBLE);
        // The skeleton is hidden by a quick-add refresh that succeeds or by a quick-add error.
        // Load-more pages leave it in place.
        if (isRefresh && null != skeletonScreen) skeletonScreen.hide();
    }

    @Override
    public void getQuickAddListNoMore() {

    }

    @Override
    public void getQuickAddListError() {
        // Hides the placeholder even on failure so the screen is not stuck on it.
        if (null != skeletonScreen) skeletonScreen.hide();
    }

    @Override
    public void delQuickAddSuccess() {
        // Removes the recommendation saved by removeQuickAdd once the server confirms.
        friendsRequestAdapter_qa.dataList.remove(qaRemovePosition);
        friendsRequestAdapter_qa.notifyItemRemoved(qaRemovePosition);
    }
}
