/*
 * Implements a bottom popup where the user picks friends to send something to and chooses between
 * two audience options that set a numeric type. When created, it binds its views and starts a
 * network load of recent-chat users and friends. The load fills one shared list that a vertical
 * adapter renders as search, option, header and user rows. A copy of that list lets the search box
 * rebuild the rows, and a side letter bar jumps to friend sections. Checked users go into a list
 * that a horizontal strip shows and the send button exposes through its view tags, along with the
 * current type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.INominateUserSelectAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Popup built on the XPopup bottom sheet; all state lives in fields shared by the outer class and
 * its inner adapter, so the adapter reads and writes the dialog's lists and flags directly.
 */
public class SendToBottomDialog extends BottomPopupView {

    /**
     * Horizontal strip of selected users, backed by mSelectData; recyclerView1 below is the main
     * vertical list of search, header and user rows.
     */
    private RecyclerView recyclerView;
    private RecyclerView recyclerView1;

    private INominateUserSelectAdapter selectAdapter;
    private SendToUserListAdapter userListAdapter;
    /**
     * Stored by setOnDismissListener and called from dismiss after the popup has closed.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    private ImageView send;
    /**
     * Users currently checked, newest first; this one instance is shared with the send button tag
     * and the select adapter, so it must be mutated in place and never reassigned after onCreate.
     */
    private List<UserModel> mSelectData;
    private View.OnClickListener onclickListener;

    /**
     * Rows shown by the main list; the adapter is built on this same instance, so changes here
     * plus a notify are what the list displays.
     */
    private final List<UserModel> mData = new ArrayList<>();
    /**
     * Full copy of mData taken after each load, used by the search box to rebuild mData from
     * scratch on every keystroke.
     */
    private final List<UserModel> mLocalData = new ArrayList<>();

    /**
     * Audience type sent with the selection: 3 when both options are on, 0 for story only, 2 for
     * neither, matching the starting true/true flags below.
     */
    private int friend_type = 3;
    private WaveSideBar sideBar;
    /**
     * Together these two flags track the option row; the click handlers allow only the pairs
     * true/true, true/false and false/false.
     */
    private boolean isSelStory = true;
    private boolean isSelPond = true;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Distinct first letters of the sorted friends, in list order, fed to the side bar.
     */
    private List<String> letters = new ArrayList<>();
    private SkeletonScreen skeletonScreen;
    private InputMethodManager inputManager;
    private View rootView;
    private View linear_sel_story;
    private View linear_sel_pond;

    public SendToBottomDialog(@NonNull Context context, View.OnClickListener onclickListener) {
        super(context);
        this.onclickListener = onclickListener;
    }

    /**
     * Takes the window token from rootView, so it only works after onCreate has set that field.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private void onDismissClick(View view){
        dismiss();
    }

    /**
     * Scans mData for the first friend row (type 6) whose first letter equals the tapped index
     * ignoring case and scrolls it to the top with no offset; if no friend matches, nothing
     * scrolls.
     */
    private void scrollToLetter(String letter) {
        for (int i = 0; i < mData.size(); i++) {
            String firstLetter = mData.get(i).getFirstLetter();
            if (mData.get(i).getType() == 6) {
                if (letter.equalsIgnoreCase(firstLetter)) {
                    if (mLinearLayoutManager != null)
                        mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    /**
     * Collects distinct first letters in the order they appear; for sorted friends Amy, Anna, Ben
     * it yields A, B. With null input the old letters are kept but still pushed to the bar again.
     */
    private void setLetterData(List<UserModel> contents) {
        if (contents != null) {
            letters.clear();
            for (UserModel item : contents) {
                if (!letters.contains(item.getFirstLetter())) {
                    letters.add(item.getFirstLetter());
                }
            }
        }
        sideBar.setIndexItems(letters.toArray(new String[0]));
    }


    /**
     * Hides the soft keyboard on any touch of the list; returning false leaves the event
     * unconsumed so scrolling and row clicks still work.
     */
    private boolean onRecyclerTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    @Override
    public void dismiss() {
        // The popup closes first and the listener is told afterwards, passing the popup's dialog
        // field as the interface argument.
        super.dismiss();
        if (mOnClickListener != null)
            mOnClickListener.onDismiss(dialog);
    }

    @Override
    protected int getImplLayoutId() {
        // Layout that must contain every view id looked up in onCreate.
        return R.layout.dialog_sendto_info_en;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        findViewById(R.id.tv_sendto_dis).setOnClickListener(this::onDismissClick);
        // Created before the tags and the select adapter so they all hold this same instance.
        mSelectData = new ArrayList<>();
        rootView = (View) findViewById(R.id.root_view);
        send = (ImageView) findViewById(R.id.send);
        send.setOnClickListener(onclickListener);
        // The tag holds the list itself, not a copy, so adds and removes made later are seen by
        // whoever reads the tag. The same list is given to INominateUserSelectAdapter below, which is
        // why refreshData clears it rather than replacing it.
        send.setTag(R.id.sel_friend_data_tag, mSelectData);
        // The type is stored boxed, so the tag holds a copy of the value; each option click must
        // call setTag again to update it.
        send.setTag(R.id.sel_friend_type_tag, friend_type);
        sideBar = (WaveSideBar) findViewById(R.id.side_bar);

        // Tapping a letter on the side bar scrolls the main list to that letter's first friend.
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener(){
            @Override
            public void onSelectIndexItem(String index){
                scrollToLetter(index);
            }
        });
        linear_sel_story = findViewById(R.id.linear_sel_story);
        linear_sel_pond = findViewById(R.id.linear_sel_pond);
        recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView1.setLayoutManager(mLinearLayoutManager);
        // Only the layout manager is set here; the adapter is attached later by setAdapter once
        // data arrives.
        recyclerView1.setOnTouchListener(this::onRecyclerTouch);

        // Shares mSelectData, so the selection callback only needs to change the list and notify
        // this adapter.
        selectAdapter = new INominateUserSelectAdapter(mSelectData, getContext());
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(selectAdapter);
        //加载等待
        skeletonScreen = GAUtil.getInstance().skeletonBindView(rootView, R.layout.skeleton_layout_sendto, R.color.color_skeleton_bg1);
        // Called last because it clears mSelectData and the load result needs recyclerView1,
        // selectAdapter and the side bar to be ready.
        refreshData();
    }

    /**
     * Empties all three lists in place and starts a new load; the list views keep their old
     * adapters until setAdapter notifies them.
     */
    public void refreshData() {
        mData.clear();
        mLocalData.clear();
        mSelectData.clear();
        getFriendMsgUserListV2();

    }

    /**
     * The first call builds the vertical adapter on mData and wires selection; later calls only
     * notify it. Both paths notify the strip because loading clears mSelectData.
     */
    public void setAdapter() {
        if (userListAdapter == null) {
            userListAdapter = new SendToUserListAdapter(getContext(), mData);
            recyclerView1.setAdapter(userListAdapter);
            // Each row toggle reaches here with the user model and whether it is now checked.
            userListAdapter.setCheckBoxListener(new SendToInfoDialog.SwitchCheckBox() {
                @Override
                public void click(boolean isSwitch, UserModel userInfoModel) {
                    if (isSwitch) {
                        // Inserting at index 0 puts the most recently checked user at the front of
                        // the strip; unchecking removes that model using UserModel equality.
                        mSelectData.add(0, userInfoModel);
                    } else {
                        mSelectData.remove(userInfoModel);
                    }
                    selectAdapter.notifyDataSetChanged();
                }
            });
        } else {
            userListAdapter.notifyDataSetChanged();
        }
        // Runs on every call so the strip reflects the cleared or changed selection.
        selectAdapter.notifyDataSetChanged();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnClickListener = listener;
    }


    private void getFriendMsgUserListV2() {
        // Requests on the IO scheduler, turns server results and errors into model exceptions
        // through the two map steps, then delivers the callbacks on the main thread so they can
        // touch views.
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .getFriendMsgUserListV2("growAlong/v1/api/user/getFriendMsgUserListV2")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FriendUserMsgModel>("growAlong/v1/api/user/getFriendMsgUserListV2") {
                    @Override
                    public void onSuccess(FriendUserMsgModel resultModel, boolean isFromCache) {
                        // Clearing again here means every successful delivery, cached or not,
                        // rebuilds the rows from scratch instead of appending.
                        mData.clear();
                        mLocalData.clear();
                        mSelectData.clear();
                        if (resultModel != null && resultModel.data != null) {
                            FriendUserMsgModel.Result model = resultModel.data;
                            List<FriendUserBean> friendUserList = model.getFriendUserList();
                            List<FriendUserBean> friendUserMsgList = model.getFriendUserMsgList();

                            //搜索头部
                            UserModel userModel0 = new UserModel(0, "");
                            // Fixed top rows, in order: type 0 search, type 1 story and pond
                            // options, type 2 header; the search box relies on index 0 being the
                            // search row.
                            mData.add(userModel0);

                            //选择故事 池塘头部
                            UserModel userModel1 = new UserModel(1, "");
                            mData.add(userModel1);

                            //选择某人大字报头部
                            UserModel userModel2 = new UserModel(2, "");
                            mData.add(userModel2);

                            // The type 3 header and the type 4 recent-chat rows are added only
                            // when that list has entries, so both sections can be absent.
                            if (!GAUtil.getInstance().listIsEmpty(friendUserMsgList)) {
                                //最近聊天头部
                                UserModel userModel = new UserModel(3, "");
                                mData.add(userModel);

                                for (FriendUserBean item : friendUserMsgList) {
                                    //添加内容
                                    UserModel userContent = new UserModel(4, item.geteName(), item.getFriendUserId(), item.getHeadImgUrl(), item.getSocial(), item.getMsgTipTxt());
                                    mData.add(userContent);
                                }
                            }

                            // Friend rows are type 6 and, like recent rows, carry name, id, avatar
                            // URL, social value and tip text.
                            if (!GAUtil.getInstance().listIsEmpty(friendUserList)) {
                                //好友列表头部
                                UserModel userModel = new UserModel(5, "");
                                mData.add(userModel);

                                List<UserModel> models1 = new ArrayList<>();
                                for (FriendUserBean item : friendUserList) {
                                    //添加好友内容
                                    UserModel userContent = new UserModel(6, item.geteName(), item.getFriendUserId(), item.getHeadImgUrl(), item.getSocial(), item.getMsgTipTxt());
                                    models1.add(userContent);
                                }
                                // Sorted by UserModel's natural order before being appended;
                                // scrollToLetter, section titles and the letter bar all take the
                                // first match in this order.
                                Collections.sort(models1);
                                mData.addAll(models1);
                                // Letters come only from friends, so recent-chat users are never
                                // index targets.
                                setLetterData(models1);
                            }

                            // Snapshot taken after all rows are built, so a search with an empty
                            // query can restore exactly this list.
                            mLocalData.addAll(mData);
                            // Attaches or refreshes the adapters before the placeholder is
                            // removed.
                            setAdapter();
                            if (skeletonScreen != null) {
                                skeletonScreen.hide();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // On failure the rows stay empty and only the loading placeholder is
                        // removed.
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                    }
                });
    }

    /**
     * Inner, not static, so rows can read mData, mLocalData, mSelectData, the option flags and the
     * send button of the dialog.
     */
    public class SendToUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        static final int LOADING_MORE = 1;
        static final int NO_MORE = 2;
        /**
         * Only LOADING_MORE and NO_MORE are handled when the footer is bound; starting at NO_MORE
         * keeps the footer blank.
         */
        int footer_state = NO_MORE;
        /**
         * View types are negative so they never clash with TYPE_CONTENT (3) or with the -1
         * returned for unknown model types.
         */
        public final static int TYPE_FOOTER = -6;
        public static final int TYPE_SEARCH = -2;
        public static final int TYPE_TITLE1 = -3;  //选择故事 池塘头部
        public static final int TYPE_TITLE2 = -4;  //选择某人大字报
        public static final int TYPE_TITLE3 = -5;  //最近聊天头部
        public static final int TYPE_TITLE4 = -7;  //好友列表头部
        /**
         * Shared by recent-chat (4) and friend (6) rows, which use the same layout.
         */
        public static final int TYPE_CONTENT = 3;  //Item视频聊天

        public String[] videoFlag = {"group_video", "group_video_pond"};
        private final List<UserModel> dataList;
        private final Context mContext;
        private final LayoutInflater inflater;
        private SendToInfoDialog.SwitchCheckBox switchCheckBox;

        public SendToUserListAdapter(Context context, List<UserModel> dataList){
            this.mContext = context;
            this.inflater = LayoutInflater.from(mContext);
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //加载视图
            RecyclerView.ViewHolder holder;
            // Any view type not listed, including -1, falls to DefaultHolder so an unexpected
            // model type still gets a view.
            switch (viewType) {
                case TYPE_SEARCH:
                    holder = new SendToSearchHolder(inflater.inflate(R.layout.item_sendto_search, parent, false));
                    break;
                case TYPE_TITLE1:
                    holder = new SendToTitle1Holder(inflater.inflate(R.layout.item_sendto_title1, parent, false));
                    break;
                case TYPE_TITLE2:
                    holder = new SendToTitle2Holder(inflater.inflate(R.layout.item_sendto_title2, parent, false));
                    break;
                case TYPE_TITLE3:
                    holder = new SendToTitle3Holder(inflater.inflate(R.layout.item_sendto_title3, parent, false));
                    break;
                case TYPE_TITLE4:
                    holder = new SendToTitle4Holder(inflater.inflate(R.layout.item_sendto_title4, parent, false));
                    break;
                case TYPE_FOOTER:
                    holder = new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
                    break;
                case TYPE_CONTENT:
                    holder = new SendToContentHolder(inflater.inflate(R.layout.item_sendto_user_info_v2, parent, false));
                    break;
                default:
                    holder = new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The search row wires a watcher that rebuilds dataList, which is mData itself, from
            // mLocalData after each text change.
            if (holder instanceof SendToSearchHolder) {
                SendToSearchHolder viewHolder = (SendToSearchHolder) holder;
                viewHolder.etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String keyChar = s.toString();
                        // Called with start 1 and the current size; every branch below re-adds
                        // rows after index 0, so the search row is expected to stay first.
                        GAUtil.getInstance().popSubList(dataList, 1, dataList.size());
                        // Empty query: restores every snapshot row except the search row in
                        // original order, re-marking users whose friend id is in mSelectData.
                        if (TextUtils.isEmpty(keyChar)) {
                            viewHolder.etSearch.setTextSize(12f);
                            // Header rows are walked too; their id is compared only as the
                            // argument of equals on a selected user's id.
                            for (UserModel value : mLocalData) {
                                if (value.getType() != 0) {
                                    String userId = value.getFriendUserId();
                                    for (UserModel userModel : mSelectData) {
                                        if (userModel.getFriendUserId().equals(userId)) {
                                            value.setSelect(true);
                                        }
                                    }
                                    dataList.add(value);
                                }
                            }
                        } else {
                            // Non-empty query: adds new type 2 and type 3 headers, the matching
                            // recent users, a new type 5 header, then matching friends; the option
                            // row is left out while searching.
                            viewHolder.etSearch.setTextSize(14f);
                            //选择某人大字报头部
                            UserModel userModel2 = new UserModel(2, "");
                            dataList.add(userModel2);

                            //最近聊天头部
                            UserModel userModel = new UserModel(3, "");
                            dataList.add(userModel);

                            for (UserModel value : mLocalData) {
                                if (value.getType() == 4) {
                                    String name = value.getName();
                                    String userId = value.getFriendUserId();
                                    for (UserModel userModel1 : mSelectData) {
                                        if (userModel1.getFriendUserId().equals(userId)) {
                                            value.setSelect(true);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(name)) {
                                        // Case-insensitive substring test: query "an" matches
                                        // "Daniel" because "DANIEL" contains "AN"; rows with an
                                        // empty name never match.
                                        if (name.toUpperCase().contains(keyChar.toUpperCase())) {
                                            dataList.add(value);
                                        }
                                    }
                                }
                            }

                            //好友列表头部
                            UserModel userModel1 = new UserModel(5, "");
                            dataList.add(userModel1);

                            // Friends come from the sorted snapshot, so filtered friends keep
                            // their sorted order.
                            for (UserModel value : mLocalData) {
                                if (value.getType() == 6) {
                                    String name = value.getName();
                                    String userId = value.getFriendUserId();
                                    for (UserModel userModel3 : mSelectData) {
                                        if (userModel3.getFriendUserId().equals(userId)) {
                                            value.setSelect(true);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(name)) {
                                        if (name.toUpperCase().contains(keyChar.toUpperCase())) {
                                            dataList.add(value);
                                        }
                                    }
                                }
                            }
                        }

                        //通知更新
                        notifyDataSetChanged();
                    }
                });
                // consume editor actions
                viewHolder.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Returning true marks every editor action as handled, so the keyboard's
                        // action key does not trigger the default behaviour of the field.
                        return true;
                    }
                });
            } else if (holder instanceof SendToTitle1Holder) {
                SendToTitle1Holder viewHolder = (SendToTitle1Holder) holder;


                viewHolder.linearStory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Story tap: if story is on, both options turn off (type 2); otherwise
                        // story turns on and pond off (type 0). The two outer panels follow the
                        // same visibility.
                        if (isSelStory) {
                            isSelStory = false;
                            isSelPond = false;
                            viewHolder.checkboxStory.setChecked(false);
                            viewHolder.checkboxPond.setChecked(false);
                            friend_type = 2;
                            linear_sel_story.setVisibility(View.GONE);
                            linear_sel_pond.setVisibility(View.GONE);
                        } else {
                            isSelStory = true;
                            isSelPond = false;
                            viewHolder.checkboxStory.setChecked(true);
                            viewHolder.checkboxPond.setChecked(false);
                            friend_type = 0;
                            linear_sel_story.setVisibility(View.VISIBLE);
                            linear_sel_pond.setVisibility(View.GONE);
                        }
                        // Re-tagged on each click because the tag holds the old boxed value.
                        send.setTag(R.id.sel_friend_type_tag, friend_type);
                    }
                });

                viewHolder.linearPond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pond tap: if pond is on, only pond turns off (type 0); otherwise both
                        // turn on (type 3), since pond cannot be on without story.
                        if (isSelPond) {
                            isSelStory = true;
                            isSelPond = false;
                            viewHolder.checkboxStory.setChecked(true);
                            viewHolder.checkboxPond.setChecked(false);
                            friend_type = 0;
                            linear_sel_story.setVisibility(View.VISIBLE);
                            linear_sel_pond.setVisibility(View.GONE);
                        } else {
                            isSelStory = true;
                            isSelPond = true;
                            viewHolder.checkboxStory.setChecked(true);
                            viewHolder.checkboxPond.setChecked(true);
                            friend_type = 3;
                            linear_sel_story.setVisibility(View.VISIBLE);
                            linear_sel_pond.setVisibility(View.VISIBLE);
                        }
                        send.setTag(R.id.sel_friend_type_tag, friend_type);
                    }
                });

            } else if (holder instanceof SendToTitle2Holder) {
                SendToTitle2Holder viewHolder = (SendToTitle2Holder) holder;
            } else if (holder instanceof SendToTitle3Holder) {
                SendToTitle3Holder viewHolder = (SendToTitle3Holder) holder;
            } else if (holder instanceof SendToContentHolder) {
                final SendToContentHolder contentHolder = (SendToContentHolder) holder;
                // Content rows index dataList directly; the footer is the only position past its
                // end.
                final UserModel model = dataList.get(position);
                String tip = model.getMsgTipTxt();
                if (!TextUtils.isEmpty(tip)) {
                    contentHolder.tvMsgTip.setText(tip);
                    contentHolder.tvMsgTip.setVisibility(View.VISIBLE);
                } else {
                    contentHolder.tvMsgTip.setVisibility(View.GONE);
                }
                final String firstLetter = model.getFirstLetter();
                if (model.getType() == 6) {
                    // A friend row shows its letter title only when it is the first friend row
                    // with that letter; with Amy, Anna, Ben, Amy shows "A", Anna none and Ben "B".
                    if (position == getPositionForSection(firstLetter)) {
                        contentHolder.tvTitle.setVisibility(View.VISIBLE);
                        contentHolder.tvTitle.setText(firstLetter.toUpperCase());
                    } else {
                        contentHolder.tvTitle.setVisibility(View.GONE);
                    }
                } else {
                    contentHolder.tvTitle.setVisibility(View.GONE);
                }
                // The check state is restored from the model on every bind because holders are
                // reused across rows.
                contentHolder.checkBox.setChecked(model.isSelect());
                // Model and position are stored on the item view so the click handler reads the
                // values of the current bind, not of the bind that created the listener.
                contentHolder.itemView.setTag(R.id.body_tag, model);
                contentHolder.itemView.setTag(R.id.body_tag1, position);
                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the checkbox and the model's select flag, then reports to
                        // switchCheckBox, which updates mSelectData; with no listener set, clicks
                        // do nothing.
                        UserModel tag = (UserModel) v.getTag(R.id.body_tag);
                        int pos = (int) v.getTag(R.id.body_tag1);
                        if (switchCheckBox != null) {
                            if (contentHolder.checkBox.isChecked()) {//如果选择
                                contentHolder.checkBox.setChecked(false);
                                dataList.get(pos).setSelect(false);
                                switchCheckBox.click(false, tag);
                            } else {
                                contentHolder.checkBox.setChecked(true);
                                dataList.get(pos).setSelect(true);
                                switchCheckBox.click(true, tag);
                            }
                        }
                    }
                });

                // Picks a flag icon from the social value; any other or null value hides the icon
                // but keeps its space through INVISIBLE.
                if ("normal".equals(model.getSocial())) {  //'social', '普通:normal 同性：gay 双性：bisexual 大使：ambassador'
                    contentHolder.imgFlag.setVisibility(View.VISIBLE);
                    contentHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
                } else if ("gay".equals(model.getSocial())) {
                    contentHolder.imgFlag.setVisibility(View.VISIBLE);
                    contentHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
                } else if ("bisexual".equals(model.getSocial())) {
                    contentHolder.imgFlag.setVisibility(View.VISIBLE);
                    contentHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
                } else if ("ambassador".equals(model.getSocial())) {
                    contentHolder.imgFlag.setVisibility(View.VISIBLE);
                    contentHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
                } else {
                    contentHolder.imgFlag.setVisibility(View.INVISIBLE);
                }

                contentHolder.name.setText(model.getName());
                // The default head image is used both while loading and when the URL fails to
                // load.
                Glide.with(mContext).load(model.getHeadImgUrl()).apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_head_default_f)
                        .error(R.mipmap.icon_head_default_f)).into(contentHolder.headView);
            } else if (holder instanceof FootViewHolder) {
                FootViewHolder viewHolder = (FootViewHolder) holder;
                //初始化隐藏头和尾的内容
                if (position == 0) {
                    viewHolder.mProgressBar.setVisibility(View.GONE);
                    viewHolder.tv_state.setVisibility(View.GONE);
                }
                // Any footer_state other than the two constants leaves the views as they were.
                switch (footer_state) {
                    case LOADING_MORE:
                        viewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        viewHolder.tv_state.setVisibility(View.VISIBLE);
                        break;
                    case NO_MORE:
                        viewHolder.mProgressBar.setVisibility(View.GONE);
                        viewHolder.tv_state.setVisibility(View.GONE);
                        break;
                }
            }
        }

        /**
         * Searches mData, which is the same list as dataList, for the first friend row whose first
         * letter equals the given one ignoring case; returns -1 if there is none.
         */
        public int getPositionForSection(String letter) {
            for (int i = 0; i < mData.size(); i++) {
                String firstLetter = mData.get(i).getFirstLetter();
                int type = mData.get(i).getType();
                if (letter.equalsIgnoreCase(firstLetter) && type == 6) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * The last position, where position + 1 equals the count, is always the footer, so
         * dataList is indexed only below its size.
         */
        @Override
        public int getItemViewType(int position) {
            // type: TYPE_FOOTER、TYPE_TITLE1、TYPE_TITLE2、TYPE_CONTENT、TYPE_SEARCH
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            }
            int viewType;
            if (dataList.get(position).getType() == 0) {
                viewType = TYPE_SEARCH;
            } else if (dataList.get(position).getType() == 1) {
                viewType = TYPE_TITLE1;
            } else if (dataList.get(position).getType() == 2) {
                viewType = TYPE_TITLE2;
            } else if (dataList.get(position).getType() == 3) {
                viewType = TYPE_TITLE3;
            } else if (dataList.get(position).getType() == 5) {
                viewType = TYPE_TITLE4;
            } else if (dataList.get(position).getType() == 4 || dataList.get(position).getType() == 6) {//最近聊过和通讯录好友的数据类型都为3，所以合并
                viewType = TYPE_CONTENT;
            } else {
                viewType = -1;
            }

            return viewType;
        }

        /**
         * The count is one more than the rows, e.g. 5 rows give 6 positions; a null list gives 0
         * and so no footer.
         */
        @Override
        public int getItemCount() {
            // one extra row for the footer
            return dataList == null ? 0 : dataList.size() + 1;
        }

        /**
         * Changing the state rebinds every row, not just the footer.
         */
        public void changeState(int status) {
            this.footer_state = status;
            notifyDataSetChanged();
        }

        private class SendToSearchHolder extends RecyclerView.ViewHolder {
            private final EditText etSearch;

            SendToSearchHolder(View itemView) {
                super(itemView);
                etSearch = itemView.findViewById(R.id.et_search);
            }
        }

        private class SendToTitle1Holder extends RecyclerView.ViewHolder {
            private final RadioButton checkboxStory;
            private final RadioButton checkboxPond;
            private final LinearLayout linearStory;
            private final LinearLayout linearPond;

            SendToTitle1Holder(View itemView) {
                super(itemView);
                linearStory = itemView.findViewById(R.id.linear_story);
                linearPond = itemView.findViewById(R.id.linear_pond);
                checkboxStory = itemView.findViewById(R.id.checkbox_story);
                checkboxPond = itemView.findViewById(R.id.checkbox_pond);
            }
        }

        private class SendToTitle2Holder extends RecyclerView.ViewHolder {
            private TextView tvTime;

            SendToTitle2Holder(View itemView) {
                super(itemView);
            }
        }

        private class SendToTitle3Holder extends RecyclerView.ViewHolder {
            private TextView tvTime;

            SendToTitle3Holder(View itemView) {
                super(itemView);
            }
        }

        private class SendToTitle4Holder extends RecyclerView.ViewHolder {
            private TextView tvTime;

            SendToTitle4Holder(View itemView) {
                super(itemView);
            }
        }

        private class SendToContentHolder extends RecyclerView.ViewHolder {
            ImageView imgFlag;
            ImageView headView;
            TextView name;
            TextView location;
            TextView tvTitle;
            TextView tvMsgTip;
            CheckBox checkBox;

            SendToContentHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                imgFlag = (ImageView) itemView.findViewById(R.id.img_flag);
                headView = itemView.findViewById(R.id.headview);
                name = itemView.findViewById(R.id.name);
                location = itemView.findViewById(R.id.location);
                tvMsgTip = itemView.findViewById(R.id.tv_msg_tip);
                checkBox = itemView.findViewById(R.id.checkbox);
            }
        }

        /**
         * RecyclerView底部View
         */
        private class FootViewHolder extends RecyclerView.ViewHolder {

            private final ProgressBar mProgressBar;
            private final TextView tv_state;

            public FootViewHolder(View view) {
                super(view);
                mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
                tv_state = (TextView) view.findViewById(R.id.foot_view_item_tv);
            }
        }

        private class DefaultHolder extends RecyclerView.ViewHolder {

            public DefaultHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Without this listener, content row clicks are ignored; setAdapter sets it right after
         * creating the adapter.
         */
        public void setCheckBoxListener(SendToInfoDialog.SwitchCheckBox switchCheckBox) {
            this.switchCheckBox = switchCheckBox;
        }
    }

    /**
     * 切换CheckBox监听
     */
    public interface SwitchCheckBox {
        /**
         * isSwitch is true when the user was just checked and false when unchecked.
         */
        void click(boolean isSwitch, UserModel userInfoModel);
    }

}
