/*
 * Shows a full-screen dialog that lets the user pick friends to send something to and choose which
 * audience filter applies. refreshData fetches the friend lists over Retrofit/RxJava and flattens
 * them into mData, a single list of typed rows: a search row, a filter row, headers,
 * recent-message friends (type 4) and alphabetically sorted friends (type 6). mLocalData keeps a
 * snapshot of that list so the search box can rebuild mData from it. The inner adapter renders
 * mData and reports ticks back to the dialog, which keeps them in mSelectData for the horizontal
 * strip. The send button carries mSelectData and friend_type as view tags, so the supplied click
 * listener reads the current selection and filter from the button.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fragment is meant to be built through newInstance, because the send button's click listener
 * is only set there and is never placed in the arguments bundle.
 */
public class SendToInfoDialog extends DialogFragment {
    private View.OnClickListener onclickListener;
    private FragmentActivity activity;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the dismiss callback registered through setOnDismissListener; onDismiss forwards to it
     * after the fragment's own dismissal.
     */
    private DialogInterface.OnDismissListener mOnClickListener;
    /**
     * Backing list of the main RecyclerView, shared with SendToUserListAdapter as its dataList;
     * searching rewrites it in place.
     */
    private final List<UserModel> mData = new ArrayList<>();
    /**
     * Full list as built by the last successful load, used as the source whenever the search text
     * changes.
     */
    private final List<UserModel> mLocalData = new ArrayList<>();
    private ImageView send;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView1;
    private INominateUserSelectAdapter selectAdapter;
    private SendToUserListAdapter userListAdapter;
    /**
     * Currently ticked friends, newest first; the same list object backs selectAdapter and the
     * send button's tag, so it is cleared in place and never reassigned after onViewCreated.
     */
    private List<UserModel> mSelectData;
    /**
     * Filter code put on the send button's tag: 3 for story and pond both on, 0 for story only, 2
     * for both off; it starts at 3 to match both flags starting true.
     */
    private int friend_type = 3;
    private WaveSideBar sideBar;
    private View linear_sel_story;
    private View linear_sel_pond;
    private boolean isSelStory = true;
    private boolean isSelPond = true;
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * Jumps the list to the first alphabetical-friend row (type 6) whose first letter matches the
     * side-bar letter, ignoring case. If no row matches, the list does not move. Example: letter
     * "b" with type-6 rows at 12 "Amy" and 13 "Ben" scrolls so row 13 is at the top.
     */
    private void scrollToLetter(String letter) {
        for (int i = 0; i < mData.size(); i++) {
            String oLetter = mData.get(i).getFirstLetter();
            int type = mData.get(i).getType();
            if (type==6&&letter.equalsIgnoreCase(oLetter)) {
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    private InputMethodManager inputManager;
    private View rootView;

    /**
     * Returns false so the touch is not consumed and the RecyclerView still scrolls after the
     * keyboard is dismissed.
     */
    private boolean hideKeyboardOnTouch(View view, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    /**
     * Hides the keyboard only when a view in the dialog has focus, since the window token comes
     * from that focused view.
     */
    private void hideKeyboard() {
        if (getDialog().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getDialog().getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private SkeletonScreen skeletonScreen;

    /**
     * A negative selectIndex is not stored, so the bundle has no "selectIndex" key in that case.
     */
    public static SendToInfoDialog newInstance(int selectIndex, View.OnClickListener onclickListener) {
        SendToInfoDialog dialog = new SendToInfoDialog();
        Bundle bundle = new Bundle();
        if (selectIndex >= 0) {
            bundle.putInt("selectIndex", selectIndex);
        }
        dialog.onclickListener = onclickListener;
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Builds the side-bar index from the sorted friend rows, keeping each first letter once in the
     * order it first appears. Example: Amy, Ann, Ben gives [A, B]. With a null list the previous
     * letters are kept and set again.
     */
    private void setLetterData(List<UserModel> usersList) {
        if (usersList != null) {
            letters.clear();
            for (UserModel userModel : usersList) {
                String s = userModel.getFirstLetter();
                if (!letters.contains(s)) {
                    letters.add(s);
                }
            }
        }
        sideBar.setIndexItems(letters.toArray(new String[]{}));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before super.onActivityCreated, because a
        // window feature can only be requested before content is added to the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // A transparent background and a match-parent layout let the dialog's own layout fill the
        // whole screen without the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(R.layout.dialog_sendto_info_en, container, false);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Drops the pending friend-list request so its callbacks don't touch views that are gone.
        // clear, rather than dispose, leaves the container usable if the view is created again.
        requestDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order below matters: mSelectData must exist before it is put on the send tag and
        // handed to selectAdapter, and refreshData runs last because it clears mSelectData and
        // needs the skeleton and views in place.
        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.findViewById(R.id.tv_sendto_dis).setOnClickListener(v -> dismissDialog(v));
        mSelectData = new ArrayList<>();
        rootView = view.findViewById(R.id.root_view);
        send = view.findViewById(R.id.send);
        send.setOnClickListener(onclickListener);
        // The tag holds a reference to the live selection list, so later ticks are visible to the
        // click listener without resetting this tag.
        send.setTag(R.id.sel_friend_data_tag, mSelectData);
        // friend_type is stored as a boxed Integer, so every change to the field has to be written
        // back to this tag, as the filter toggles do.
        send.setTag(R.id.sel_friend_type_tag, friend_type);
        sideBar = view.findViewById(R.id.side_bar);
        sideBar.setOnSelectIndexItemListener(this::scrollToLetter);
        linear_sel_story = view.findViewById(R.id.linear_sel_story);
        linear_sel_pond = view.findViewById(R.id.linear_sel_pond);

        recyclerView1 = view.findViewById(R.id.recyclerView1);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView1.setLayoutManager(mLinearLayoutManager);
        recyclerView1.setOnTouchListener((v, event) -> hideKeyboardOnTouch(v, event));

        selectAdapter = new INominateUserSelectAdapter(mSelectData, activity);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(selectAdapter);


        // The skeleton placeholder covers the layout while loading; it is hidden after a
        // successful load with data or after a failure.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(rootView, R.layout.skeleton_layout_sendto, R.color.color_skeleton_bg1);
        refreshData();
    }

    /**
     * Empties all three lists before the request and again in onSuccess, so a response always
     * replaces the earlier rows instead of adding to them. The request is subscribed on the IO
     * scheduler, server and model errors are mapped into ModelException, results arrive on the
     * main thread, and the subscription is added to requestDisposables so onDestroyView can cancel
     * it.
     */
    public void refreshData() {
        mData.clear();
        mLocalData.clear();
        mSelectData.clear();
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getFriendMsgUserListV2("growAlong/v1/api/user/getFriendMsgUserListV2")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> requestDisposables.add((Disposable) disposable))
                .subscribe(new ModelResultObserver<FriendUserMsgModel>("growAlong/v1/api/user/getFriendMsgUserListV2") {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                    }

                    @Override
                    public void onSuccess(FriendUserMsgModel result, boolean isCache) {
                        // The selection is cleared on every load, so ticks made before a refresh
                        // are dropped together with the rows they pointed to.
                        mData.clear();
                        mLocalData.clear();
                        mSelectData.clear();
                        if (result != null && result.data != null) {
                            FriendUserMsgModel.Result data = result.data;

                            // getFriendUserList feeds the alphabetical section (type 6) and
                            // getFriendUserMsgList feeds the message section (type 4), whatever
                            // the variable names suggest.
                            List<FriendUserBean> msgFriendList = data.getFriendUserList();
                            List<FriendUserBean> commonFriendList = data.getFriendUserMsgList();

                            // Rows 0 to 2 are always present in this order: search box (type 0),
                            // story/pond filter row (type 1) and a title row (type 2). The adapter
                            // maps each type to its layout.
                            UserModel userModel = new UserModel(0, "");
                            mData.add(userModel);

                            userModel = new UserModel(1, "");
                            mData.add(userModel);

                            userModel = new UserModel(2, "");
                            mData.add(userModel);

                            // The type-3 header and its type-4 rows are added only when the
                            // message list has entries, and they keep the server's order.
                            if (!GAUtil.getInstance().listIsEmpty(commonFriendList)) {
                                userModel = new UserModel(3, "");
                                mData.add(userModel);
                                for (FriendUserBean item : commonFriendList) {
                                    userModel = new UserModel(4, item.geteName(),
                                            item.getFriendUserId(), item.getHeadImgUrl(),
                                            item.getSocial(), item.getMsgTipTxt());
                                    mData.add(userModel);
                                }
                            }


                            // The type-5 header is followed by friends sorted by UserModel's own
                            // ordering; the side-bar letters come from the same sorted list so
                            // they follow that order.
                            if (!GAUtil.getInstance().listIsEmpty(msgFriendList)) {

                                userModel = new UserModel(5, "");
                                mData.add(userModel);

                                List<UserModel> sortMsgFriendList = new ArrayList<>();
                                for (FriendUserBean item : msgFriendList) {
                                    sortMsgFriendList.add(new UserModel(6, item.geteName(),
                                            item.getFriendUserId(), item.getHeadImgUrl(),
                                            item.getSocial(), item.getMsgTipTxt()));
                                }

                                Collections.sort(sortMsgFriendList);
                                mData.addAll(sortMsgFriendList);
                                setLetterData(sortMsgFriendList);
                            }

                            // The snapshot is taken after the whole list is built, so a later
                            // search can restore every row except the search row it keeps.
                            mLocalData.addAll(mData);
                            setAdapter();
                            if (skeletonScreen != null) {
                                skeletonScreen.hide();
                            }
                        }
                    }
                });
    }

    /**
     * The adapter is created only once and bound to mData, so later loads just notify it; the
     * selection strip is notified on both paths because mSelectData was cleared.
     */
    public void setAdapter() {
        if (userListAdapter == null) {
            userListAdapter = new SendToUserListAdapter(getContext(), mData);
            recyclerView1.setAdapter(userListAdapter);

            userListAdapter.setCheckBoxListener(new SwitchCheckBox() {
                @Override
                public void click(boolean isChecked, UserModel userModel) {
                    // New ticks go to the front of the strip. Unticking removes the model by
                    // equals, so the same object (or an equal one) must be passed back.
                    if (isChecked) {
                        mSelectData.add(0, userModel);
                    } else {
                        mSelectData.remove(userModel);
                    }
                    selectAdapter.notifyDataSetChanged();
                }
            });

        } else {
            userListAdapter.notifyDataSetChanged();
        }

        selectAdapter.notifyDataSetChanged();
    }


    /**
     * Callback used by the list adapter to report a friend row being ticked or unticked.
     */
    public interface SwitchCheckBox {
        void click(boolean isChecked, UserModel userModel);
    }


    private List<String> letters = new ArrayList<>();

    /**
     * Renders the typed rows of dataList plus one trailing footer row. Type 0 is the search box, 1
     * to 3 and 5 are header rows, and 4 and 6 share the content layout.
     */
    public class SendToUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Footer states read by onBindViewHolder; footer_state starts at NO_MORE, so the footer is
         * hidden until changeState says otherwise.
         */
        static final int LOADING_MORE = 1;
        static final int NO_MORE = 2;
        private final List<UserModel> dataList;
        private final Context mContext;
        private final LayoutInflater inflater;
        public static final int TYPE_SEARCH = -2;
        public static final int TYPE_TITLE1 = -3;
        public static final int TYPE_TITLE2 = -4;
        public static final int TYPE_TITLE3 = -5;
        public static final int TYPE_FOOTER = -6;
        public static final int TYPE_TITLE4 = -7;
        public static final int TYPE_CONTENT = 3;

        private SwitchCheckBox switchCheckBox;
        int footer_state = 2;

        /**
         * These flags are not read in this adapter.
         */
        public String videoFlag[] = new String[]{"group_video", "group_video_pond"};

        public SendToUserListAdapter(Context mContext, List<UserModel> dataList) {
            this.mContext = mContext;
            this.inflater = LayoutInflater.from(mContext);
            this.dataList = dataList;
        }

        /**
         * The last position is always the footer, because getItemCount adds one row past dataList.
         * Any data type not listed returns -1 and falls through to DefaultHolder in
         * onCreateViewHolder.
         */
        @Override
        public int getItemViewType(int position) {
            int rtn = -1;
            if (position + 1 == getItemCount()) {
                rtn = TYPE_FOOTER;
            } else if (dataList.get(position).getType() == 0) {
                rtn = TYPE_SEARCH;
            } else if (dataList.get(position).getType() == 1) {
                rtn = TYPE_TITLE1;
            } else if (dataList.get(position).getType() == 2) {
                rtn = TYPE_TITLE2;
            } else if (dataList.get(position).getType() == 3) {
                rtn = TYPE_TITLE3;
            } else if (dataList.get(position).getType() == 5) {
                rtn = TYPE_TITLE4;
            } else if (dataList.get(position).getType() == 4 || dataList.get(position).getType() == 6) {
                rtn = TYPE_CONTENT;
            }

            return rtn;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;

            if (viewType == TYPE_SEARCH) {
                vh = new SendToSearchHolder(inflater.inflate(R.layout.item_sendto_search, parent, false));
            } else if (viewType == TYPE_TITLE1) {
                vh = new SendToTitle1Holder(inflater.inflate(R.layout.item_sendto_title1, parent, false));
            } else if (viewType == TYPE_TITLE2) {
                vh = new SendToTitle2Holder(inflater.inflate(R.layout.item_sendto_title2, parent, false));
            } else if (viewType == TYPE_TITLE3) {
                vh = new SendToTitle3Holder(inflater.inflate(R.layout.item_sendto_title3, parent, false));
            } else if (viewType == TYPE_TITLE4) {
                vh = new SendToTitle4Holder(inflater.inflate(R.layout.item_sendto_title4, parent, false));
            } else if (viewType == TYPE_CONTENT) {
                vh = new SendToContentHolder(inflater.inflate(R.layout.item_sendto_user_info_v2, parent, false));
            } else if (viewType == TYPE_FOOTER) {
                vh = new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
            } else {
                vh = new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
            }
            return vh;
        }

        /**
         * Story row click: from on it turns both story and pond off (code 2); from off it turns on
         * story only (code 0). Both radio buttons and the two summary views outside the list are
         * updated to match.
         */
        private void toggleStoryFilter(SendToTitle1Holder holder, View view) {
            if (isSelStory) {
                isSelStory = false;
                isSelPond = false;
                holder.checkboxStory.setChecked(false);
                holder.checkboxPond.setChecked(false);

                friend_type = 2;
                linear_sel_story.setVisibility(View.GONE);
                linear_sel_pond.setVisibility(View.GONE);
            } else {
                isSelStory = true;
                isSelPond = false;
                holder.checkboxStory.setChecked(true);
                holder.checkboxPond.setChecked(false);

                friend_type = 0;
                linear_sel_story.setVisibility(View.VISIBLE);
                linear_sel_pond.setVisibility(View.GONE);
            }

            send.setTag(R.id.sel_friend_type_tag, friend_type);
        }

        /**
         * Pond row click: from on it falls back to story only (code 0); from off it turns both on
         * (code 3). Pond is never on while story is off, so with story at the first click it moves
         * between codes 3 and 0.
         */
        private void togglePondFilter(SendToTitle1Holder holder, View view) {
            if (isSelPond) {
                isSelStory = true;
                isSelPond = false;
                holder.checkboxStory.setChecked(true);
                holder.checkboxPond.setChecked(false);

                friend_type = 0;
                linear_sel_story.setVisibility(View.VISIBLE);
                linear_sel_pond.setVisibility(View.GONE);
            } else {
                isSelStory = true;
                isSelPond = true;
                holder.checkboxStory.setChecked(true);
                holder.checkboxPond.setChecked(true);

                friend_type = 3;
                linear_sel_story.setVisibility(View.VISIBLE);
                linear_sel_pond.setVisibility(View.VISIBLE);
            }

            send.setTag(R.id.sel_friend_type_tag, friend_type);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A recycled search holder still has the watcher from its last bind, so that watcher
            // is removed first. Otherwise every bind would stack another watcher and each
            // keystroke would rebuild the list several times.
            if (holder instanceof SendToSearchHolder) {
                SendToSearchHolder searchHolder = (SendToSearchHolder) holder;
                Object oldWatcher = searchHolder.etSearch.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    searchHolder.etSearch.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String value = s.toString();
                        // The trim range starts at index 1, past the search row at index 0, so the
                        // EditText being typed in keeps its position while the rows after it are
                        // rebuilt.
                        GAUtil.getInstance().popSubList(dataList, 1, dataList.size());
                        // Empty text restores every non-search row from the snapshot, with the
                        // filter row, and re-marks as selected each row whose friendUserId matches
                        // a ticked friend.
                        if (TextUtils.isEmpty(value)) {
                            searchHolder.etSearch.setTextSize(12.0f);

                            for (UserModel userModel : mLocalData) {
                                if (userModel.getType() != 0) {
                                    String msgId = userModel.getFriendUserId();
                                    for (UserModel selModel : mSelectData) {
                                        if (selModel.getFriendUserId().equals(msgId)) {
                                            userModel.setSelect(true);
                                        }
                                    }

                                    dataList.add(userModel);
                                }
                            }

                        } else {
                            // While searching, the filter row (type 1) is left out, and all
                            // headers are added even if no friend under them matches. Names match
                            // as a case-insensitive substring: typing "an" keeps "Ann" and "Dan"
                            // but not "Bob".
                            searchHolder.etSearch.setTextSize(14.0f);



                            UserModel userModel = new UserModel(2, "");
                            dataList.add(userModel);

                            userModel = new UserModel(3, "");
                            dataList.add(userModel);

                            for (UserModel item : mLocalData) {
                                if (item.getType() == 4) {
                                    String name = item.getName();
                                    String msgId = item.getFriendUserId();
                                    for (UserModel selModel : mSelectData) {
                                        if (selModel.getFriendUserId().equals(msgId)) {
                                            item.setSelect(true);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(name) && name.toUpperCase().contains(value.toUpperCase())) {
                                        dataList.add(item);
                                    }
                                }
                            }


                            userModel = new UserModel(5, "");
                            dataList.add(userModel);

                            for (UserModel item : mLocalData) {
                                if(item.getType() == 6) {
                                    String name = item.getName();
                                    String msgId = item.getFriendUserId();
                                    for (UserModel selModel : mSelectData) {
                                        if (selModel.getFriendUserId().equals(msgId)) {
                                            item.setSelect(true);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(name) && name.toUpperCase().contains(value.toUpperCase())) {
                                        dataList.add(item);
                                    }
                                }
                            }


                        }
                        // One full refresh covers both branches because the rows were rewritten in
                        // place in the shared list.
                        notifyDataSetChanged();
                    }
                };
                searchHolder.etSearch.addTextChangedListener(searchWatcher);
                searchHolder.etSearch.setTag(searchWatcher);

                // Returning true consumes every keyboard action from the search box; filtering
                // happens only through the text watcher.
                searchHolder.etSearch.setOnEditorActionListener((v, actionId, event) -> true);
            } else if (holder instanceof SendToTitle1Holder) {
                SendToTitle1Holder titleHolder = (SendToTitle1Holder) holder;
                // The title holder is passed in so the toggles can update its radio buttons
                // directly, without rebinding the row.
                titleHolder.linearStory.setOnClickListener(view -> toggleStoryFilter(titleHolder, view));
                titleHolder.linearPond.setOnClickListener(view -> togglePondFilter(titleHolder, view));
            } else if (holder instanceof SendToTitle2Holder) {
                SendToTitle2Holder holder1 = (SendToTitle2Holder) holder;
            } else if (holder instanceof SendToTitle3Holder) {
                SendToTitle3Holder holder1 = (SendToTitle3Holder) holder;
            } else if (holder instanceof SendToContentHolder) {
                SendToContentHolder contentHolder = (SendToContentHolder) holder;
                UserModel userModel = dataList.get(position);
                String msgTip = userModel.getMsgTipTxt();
                if (!TextUtils.isEmpty(msgTip)) {
                    contentHolder.tvMsgTip.setText(msgTip);
                    contentHolder.tvMsgTip.setVisibility(View.VISIBLE);
                } else {
                    contentHolder.tvMsgTip.setVisibility(View.GONE);
                }
                String firstLetter = userModel.getFirstLetter();
                // Only alphabetical rows get a letter header, and only the first row of each
                // letter shows it. Example: Amy at 10 and Ann at 11 both map to position 10, so
                // "A" shows above Amy alone.
                if (userModel.getType() == 6) {
                    // Only the first friend of each letter shows the letter header
                    if (position == getPositionForSection(firstLetter)) {
                        contentHolder.tvTitle.setVisibility(View.VISIBLE);
                        contentHolder.tvTitle.setText(firstLetter.toUpperCase());
                    }else {
                        contentHolder.tvTitle.setVisibility(View.GONE);

                    }
                }else {
                    contentHolder.tvTitle.setVisibility(View.GONE);
                }


                contentHolder.checkBox.setChecked(userModel.isSelect());
                // The model and position are stored on the item view so the shared click listener
                // reads the values of the latest bind, not of the first one.
                contentHolder.itemView.setTag(R.id.body_tag, userModel);
                contentHolder.itemView.setTag(R.id.body_tag1, position);
                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserModel userModel = (UserModel) view.getTag(R.id.body_tag);
                        int pos = (int) view.getTag(R.id.body_tag1);

                        // With no listener registered a click does nothing: the checkbox, the
                        // model flag and mSelectData stay unchanged.
                        if (switchCheckBox != null) {
                            // The checkbox state on screen decides the direction, and the model's
                            // select flag is set to match so a rebind shows the same state.
                            if (contentHolder.checkBox.isChecked()) {
                                contentHolder.checkBox.setChecked(false);
                                dataList.get(pos).setSelect(false);
                                switchCheckBox.click(false, userModel);

                            } else {
                                contentHolder.checkBox.setChecked(true);
                                dataList.get(pos).setSelect(true);
                                switchCheckBox.click(true, userModel);
                            }
                        }
                    }
                });
                // Four social values get a flag icon. Any other value, including null, makes the
                // flag INVISIBLE rather than GONE, so the layout keeps the same spacing.
                if ("normal".equals(userModel.getSocial())) {
                    contentHolder.imgFlag.setVisibility(View.VISIBLE);
                    contentHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
                } else if ("gay".equals(userModel.getSocial())) {
                    contentHolder.imgFlag.setVisibility(View.VISIBLE);
                    contentHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
                } else if ("bisexual".equals(userModel.getSocial())) {
                    contentHolder.imgFlag.setVisibility(View.VISIBLE);
                    contentHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
                } else if ("ambassador".equals(userModel.getSocial())) {
                    contentHolder.imgFlag.setVisibility(View.VISIBLE);
                    contentHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
                } else {
                    contentHolder.imgFlag.setVisibility(View.INVISIBLE);
                }
                contentHolder.name.setText(userModel.getName());
                // The default head image is used both while loading and when loading fails.
                Glide.with(mContext).load(userModel.getHeadImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f)).
                        into(contentHolder.headView);
            } else if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Position 0 as footer means dataList is empty, so the footer is hidden;
                // footer_state then applies on top of this.
                if (position == 0) {
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_state.setVisibility(View.GONE);
                }
                switch (footer_state) {
                    case LOADING_MORE:
                        footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        footViewHolder.tv_state.setVisibility(View.VISIBLE);
                        break;
                    case NO_MORE:
                        footViewHolder.mProgressBar.setVisibility(View.GONE);
                        footViewHolder.tv_state.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Sets the footer mode (LOADING_MORE or NO_MORE) and redraws the whole list; other values
         * leave the footer as it was last bound.
         */
        public void changeState(int state) {
            footer_state = state;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // One extra item for the footer
            return dataList == null ? 0 : dataList.size() + 1;
        }

        private class FootViewHolder extends RecyclerView.ViewHolder {
            private final ProgressBar mProgressBar;
            private final TextView tv_state;

            public FootViewHolder(View itemView) {
                super(itemView);
                mProgressBar = itemView.findViewById(R.id.progressbar);
                tv_state = itemView.findViewById(R.id.foot_view_item_tv);
            }
        }

        private class DefaultHolder extends RecyclerView.ViewHolder {
            public DefaultHolder(View itemView) {
                super(itemView);
            }
        }

        private class SendToTitle1Holder extends RecyclerView.ViewHolder {
            private final LinearLayout linearStory;
            private final LinearLayout linearPond;
            private final RadioButton checkboxStory;
            private final RadioButton checkboxPond;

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
            TextView tvTitle;
            ImageView imgFlag;
            ImageView headView;
            TextView tvMsgTip;
            TextView name;
            TextView location;
            CheckBox checkBox;

            SendToContentHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                imgFlag = itemView.findViewById(R.id.img_flag);
                headView = itemView.findViewById(R.id.headview);
                name = itemView.findViewById(R.id.name);
                location = itemView.findViewById(R.id.location);
                tvMsgTip = itemView.findViewById(R.id.tv_msg_tip);
                checkBox = itemView.findViewById(R.id.checkbox);
            }
        }

        private class SendToSearchHolder extends RecyclerView.ViewHolder {
            private final EditText etSearch;

            SendToSearchHolder(View itemView) {
                super(itemView);
                etSearch = itemView.findViewById(R.id.et_search);
            }
        }

        public void setCheckBoxListener(SwitchCheckBox switchCheckBox) {
            this.switchCheckBox = switchCheckBox;
        }

        /**
         * Returns the first type-6 row in mData whose first letter matches, ignoring case, or -1
         * if there is none. dataList and mData are the same list, so the index agrees with adapter
         * positions even after a search has rewritten the list.
         */
        public int getPositionForSection(String letter) {
            for (int i = 0; i < mData.size(); i++) {
                String oLetter = mData.get(i).getFirstLetter();
                int type = mData.get(i).getType();
                if (letter.equalsIgnoreCase(oLetter)&&type==6) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Stores the callback that onDismiss calls after the dialog closes; it may be set before or
     * after the dialog is shown.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnClickListener = onDismissListener;
    }


}
