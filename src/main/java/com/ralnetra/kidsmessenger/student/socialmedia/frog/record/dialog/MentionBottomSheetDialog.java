/*
 * Shows the user's friends in a bottom sheet so several can be picked, with a search box, a letter
 * side index and a horizontal strip of the picks. setData turns the friend beans into sorted
 * type-6 UserModel rows kept in mData (rows shown), mLocalData (the full list the search filters)
 * and items (what the vertical list draws, ending in a MentionFootBean). Ticking a row's check box
 * goes through updateSelectedModel, which edits mSelectData and the strip, and the close button
 * hands mSelectData to the MentionCheckCallBack before dismissing. setData uses selectAdapter,
 * which initData creates during onStart, so it must be called after the sheet has started.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MentionSheetBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.MentionContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.MentionFooterAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.MentionFootBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SearchActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.INominateUserSelectAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.KeyboardUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements ViewClickHelper.Action1 so that onClick receives taps on the close button and the
 * right panel, registered in onStart.
 */
public class MentionBottomSheetDialog extends BottomSheetDialogFragment implements ViewClickHelper.Action1<View> {

    private MentionSheetBinding viewBtmsMentionBinding;
    /**
     * Rows drawn by the vertical list, in order: the visible UserModel rows, then one footer.
     */
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Built with the field, so getStickersView and the check-box listener can reach it before
     * initData runs.
     */
    private MentionContentAdapter mentionContentAdapter = new MentionContentAdapter();
    private List<FriendUserBean> friendUserList;
    private INominateUserSelectAdapter selectAdapter;
    /**
     * Picked friends, newest first; the strip adapter draws this same list and the close button
     * passes it to the callback.
     */
    private List<UserModel> mSelectData = new ArrayList<>();
    /**
     * Full sorted friend list from the last setData; each search edit filters from this rather
     * than from mData.
     */
    private final List<UserModel> mLocalData = new ArrayList<>();
    /**
     * Rows currently matching the search; scrollToLetter indexes into it, which works because
     * items starts with exactly these rows.
     */
    private final List<UserModel> mData = new ArrayList<>();
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Kept so onStart can remove the previous callback before adding a new one, as onStart runs
     * each time the dialog is shown again.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;
    private TextWatcher searchWatcher;
    private MentionCheckCallBack mentionCheckCallBack;

    /**
     * Distinct first letters in sorted-list order, fed to the side index.
     */
    private List<String> letters = new ArrayList<>();

    public void getStickersView(FrameLayout view){
        if(mentionContentAdapter != null){
            mentionContentAdapter.getStickersView(view);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogHaveBG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ADJUST_NOTHING stops the window resizing when the keyboard opens, so the sheet keeps its
        // height while the search box is used.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Translucent navigation plus no layout limits lets the window draw behind the system
        // bars.
        int flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        getDialog().getWindow().addFlags(flags);
        viewBtmsMentionBinding =  MentionSheetBinding.inflate(inflater);
        return viewBtmsMentionBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material container that holds this fragment's view; its
        // behavior sets the sheet's height and state.
        FrameLayout bottomSheet1 = (FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet1);
        // The peek height is half the screen, e.g. 1200 px on a 2400 px tall screen.
        bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight()/2);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        // Removing the old callback first keeps a single callback across restarts; on the first
        // run the field is still null.
        bottomSheetBehavior.removeBottomSheetCallback(sheetCallback);
        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // 滚动中 ，隐藏软键盘
                    KeyboardUtil.hideInputMethod(getContext(), viewBtmsMentionBinding.searchInput);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
        ViewGroup.LayoutParams layoutParams = bottomSheet1.getLayoutParams();
        // MATCH_PARENT lets the fully expanded sheet reach the full screen height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewClickHelper.setOnClickListeners(this,viewBtmsMentionBinding.close, viewBtmsMentionBinding.rightPanel);
        // initData runs on every onStart, so the adapters, watcher and listeners are set up again
        // on each restart.
        initData();
    }

    /**
     * Expands the sheet fully; does nothing until onStart has fetched the behavior.
     */
    public void openAllPageDraw(){
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Keeps mSelectData and the strip in step with a row's check box: a tick inserts the friend at
     * the front and animates one insert, an untick drops every entry with the same friend id and
     * redraws the whole strip. Either way the keyboard is hidden and the sheet expanded first.
     */
    private void updateSelectedModel(boolean isAdd, UserModel userModel) {
        KeyboardUtil.hideInputMethod(getContext(), viewBtmsMentionBinding.searchInput);
        openAllPageDraw();
        if (isAdd) {
            mSelectData.add(0, userModel);
            selectAdapter.notifyItemInserted(0);
        } else {
            Iterator<UserModel> it = mSelectData.iterator();
            while (it.hasNext()) {
                UserModel userModel2 = it.next();
                // Matching is by friend id, not object identity, so any entry for the same friend
                // is removed.
                if (userModel.getFriendUserId().equals(userModel2.getFriendUserId())) {
                    it.remove();
                }
            }
            selectAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);
        LinearLayoutManager llm_second = new LinearLayoutManager(getContext());
        llm_second.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBtmsMentionBinding.secondList.setLayoutManager(llm_second);

        // selectAdapter outlives restarts, so later runs only hand it the selection list again
        // instead of building a new adapter.
        if (selectAdapter == null) {
            selectAdapter = new INominateUserSelectAdapter(mSelectData, getContext());
            viewBtmsMentionBinding.secondList.setAdapter(selectAdapter);
        } else {
            selectAdapter.setModels(mSelectData);
        }
        final LinearLayoutManager llm_first = new LinearLayoutManager(getContext());
        viewBtmsMentionBinding.list.setLayoutManager(llm_first);
        mentionContentAdapter.setCheckBoxListener((b, item) -> updateSelectedModel(b, item));

        // Removing the previous watcher before adding the new one stops each restart from stacking
        // another filter on the search box.
        viewBtmsMentionBinding.searchInput.removeTextChangedListener(searchWatcher);
        viewBtmsMentionBinding.searchInput.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the visible rows from mLocalData on every edit: each type-6 friend
                // already in mSelectData is marked selected, and those whose name contains the
                // key, ignoring case, go into mData. E.g. the key "an" keeps "Ann" and "Dan" but
                // not "Bob".
                String mSearchKey = s.toString();
                GAUtil.getInstance().popSubList(mData, 0, mData.size());
                if(mSelectData != null ){
                    UserModel userModel;
                    items.clear();
                    Iterator<UserModel> lox = mLocalData.iterator();
                    while (lox.hasNext()){
                        userModel = lox.next();
                        if(userModel.getType() == 6){
                            String name = userModel.getName();
                            String friendUserId = userModel.getFriendUserId();

                            Iterator<UserModel> iterator = mSelectData.iterator();
                            while (iterator.hasNext()){
                                UserModel next = iterator.next();
                                if(next.getFriendUserId().equals(friendUserId)){
                                    userModel.setSelect(true);
                                }
                            }

                            // Friends with an empty or null name are left out whatever the key is.
                            if (!TextUtils.isEmpty(name) && name.toUpperCase().contains(mSearchKey.toUpperCase())) {
                                mData.add(userModel);
                            }
                        }
                    }
                    items.addAll(mData);
                    // The footer goes back on the end, matching the layout setData builds.
                    items.add(new MentionFootBean());
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });

        // Returning true consumes every editor action, so the keyboard's action key does nothing
        // further.
        viewBtmsMentionBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> true);
        // Side-index taps jump the vertical list to the first friend filed under that letter.
        viewBtmsMentionBinding.sideBar.setOnSelectIndexItemListener(letter -> scrollToLetter(llm_first,letter));
        multiTypeAdapter.register(UserModel.class, mentionContentAdapter);
        multiTypeAdapter.register(MentionFootBean.class, new MentionFooterAdapter());
        viewBtmsMentionBinding.list.setAdapter(multiTypeAdapter);

        // Any touch on the list hides the keyboard; the handler returns false so scrolling and row
        // clicks still go through.
        viewBtmsMentionBinding.list.setOnTouchListener((v, event) -> {
            return hideKeyboardOnTouch(v, event);
        });

    }


    /**
     * Scans mData in order and scrolls the first type-6 row whose first letter equals indexTxt,
     * ignoring case, to the top. E.g. rows Amy, Ann, Ben with first letters A, A, B and the letter
     * "b" scroll to position 2. If no row matches, nothing moves.
     */
    private void scrollToLetter(LinearLayoutManager llm,String indexTxt) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getType() == 6 && indexTxt.equalsIgnoreCase(mData.get(i).getFirstLetter())) {
                if (llm != null) {
                    llm.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    private boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        KeyboardUtil.hideInputMethod(getContext(), viewBtmsMentionBinding.searchInput);
        return false;
    }


    /**
     * Replaces everything with the friends in result: each FriendUserBean becomes an unselected
     * type-6 UserModel, the list is sorted by UserModel's natural order, and the same sorted rows
     * fill mData, mLocalData, items and the row adapter. The current selection is cleared too. A
     * null result returns before anything is changed.
     */
    public void setData(FriendUserMsgModel.Result result,boolean firstLetter) {
        if (result == null) {
            return;
        }
        friendUserList = result.getFriendUserList();
        items.clear();
        mData.clear();
        mSelectData.clear();
        mLocalData.clear();

        if (!GAUtil.getInstance().listIsEmpty(friendUserList)) {
            List<UserModel> dataList = new ArrayList();
            Iterator iterator = friendUserList.iterator();
            while(iterator.hasNext()) {
                FriendUserBean userBean = (FriendUserBean)iterator.next();
                UserModel userModel = new UserModel(6, userBean.geteName(), userBean.getFriendUserId(), userBean.getHeadImgUrl(), userBean.getSocial(), userBean.getMsgTipTxt());
                userModel.setSelect(false);
                dataList.add(userModel);
            }
            // Sorting before setLetterData makes the side index follow the list's order.
            Collections.sort(dataList);
            mData.addAll(dataList);
            setLetterData(dataList);
            items.addAll(mData);
            mLocalData.addAll(mData);
            mentionContentAdapter.setData(mData);
        }

        // With friends the close button shows and the right panel hides; with none the right
        // panel, which opens SearchActivity, shows instead. items is checked before the footer is
        // appended, so the footer alone does not count.
        viewBtmsMentionBinding.close.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
        viewBtmsMentionBinding.rightPanel.setVisibility(!items.isEmpty() ? View.GONE :View.VISIBLE);
        items.add(new MentionFootBean());
        // selectAdapter is created in initData, so this line needs onStart to have run first.
        selectAdapter.notifyDataSetChanged();
        multiTypeAdapter.notifyDataSetChanged();
        viewBtmsMentionBinding.leftPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Collects each distinct first letter once, in list order, and hands them to the side index;
     * e.g. first letters A, A, B, D give the index A, B, D.
     */
    private void setLetterData(List<UserModel> mData) {
        if(mData != null){
            letters.clear();
            Iterator<UserModel> iterator = mData.iterator();
            while (iterator.hasNext()){
                UserModel itemBean = iterator.next();
                if(!letters.contains(itemBean.getFirstLetter())){
                    letters.add(itemBean.getFirstLetter());
                }
            }
        }
        viewBtmsMentionBinding.sideBar.setIndexItems(letters.toArray(new String[0]));
    }


    public void setMentionCheckCallBack(MentionCheckCallBack mentionCheckCallBack) {
        this.mentionCheckCallBack = mentionCheckCallBack;
    }

    /**
     * Close delivers the current picks to the callback, if one is set, then dismisses; the right
     * panel opens SearchActivity from the sheet's context and leaves the sheet open.
     */
    @Override
    public void onClick(View view) {
        if (view == viewBtmsMentionBinding.close) {
                if (mentionCheckCallBack != null) {
                    mentionCheckCallBack.checkMentionsToWindow(mSelectData);
                }
                dismiss();
        } else if (view == viewBtmsMentionBinding.rightPanel) {
                SearchActivity.startThis(viewBtmsMentionBinding.getRoot().getContext());
        }
    }
}
