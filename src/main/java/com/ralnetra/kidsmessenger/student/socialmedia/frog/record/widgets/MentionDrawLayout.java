/*
 * Shows a bottom drawer for picking friends to mention, built on a ScrollLayout that can exit,
 * half open or fully open. setData turns the friend list into sorted UserModel rows that fill the
 * contact list, the letter sidebar and the local search copy. Typing in the search box rebuilds
 * the shown rows from that copy, and ticking a row adds it to or removes it from the horizontal
 * selection strip. The send action passes the selection to the MentionCheckCallBack and scrolls
 * the drawer out. Each exit empties the shown rows and the search text; setData must run after
 * construction to fill the drawer again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.MentionContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.MentionFooterAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.MentionFootBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SearchActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.INominateUserSelectAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MentionDrawLayout extends FrameLayout implements ViewClickHelper.Action1<View> {
    /**
     * Last status reported by onScrollFinished; it stays null until a scroll first finishes, and
     * isFullOpen and isHalfOpen read it.
     */
    public ScrollLayout.Status status;
    List<FriendUserBean> friendUserList;
    private MentionCheckCallBack mentionCheckCallBack;
    private ContactListBinding viewDrawMentionBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items = new Items();
    private MentionContentAdapter mentionContentAdapter;
    private INominateUserSelectAdapter selectAdapter;
    /**
     * Tracks drawer state: on exit it posts a ResultWrapper event, hides the shadow and top bar,
     * and clears the shown rows and search text; on reaching OPENED it hides the keyboard and
     * returns the list to its top.
     */
    private final ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
            FLog.e("drawLayout", "currentProgress=" + currentProgress);
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            status = currentStatus;
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                EventBus.getDefault().post(new ResultWrapper<>(17256));
            }
            // The shadow stays visible in every status except EXIT.
            if (!currentStatus.equals(ScrollLayout.Status.EXIT)) {
                viewDrawMentionBinding.shadowView.setVisibility(VISIBLE);
            } else {
                viewDrawMentionBinding.shadowView.setVisibility(GONE);
                viewDrawMentionBinding.topBar.setVisibility(GONE);
                if (items != null) {
                    items.clear();
                }
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.notifyDataSetChanged();
                }
                if (viewDrawMentionBinding.searchBox != null) {
                    // Clearing the search box also fires afterTextChanged, which rebuilds the rows
                    // from the local copy with an empty filter.
                    viewDrawMentionBinding.searchBox.setText("");
                }
            }
            // This holds only for OPENED, the half-open stop that openDraw and openDrawAnimation
            // scroll to.
            if (!currentStatus.equals(ScrollLayout.Status.CLOSED) && currentStatus.equals(ScrollLayout.Status.OPENED)) {
                if (mentionCheckCallBack != null) {
                    mentionCheckCallBack.hideMentionKeyboard();
                }
                viewDrawMentionBinding.contactList.scrollToPosition(0);
            }
            FLog.e("drawLayout", "currentStatus=" + currentStatus);
        }

        @Override
        public void onChildScroll(int top) {

        }
    };
    /**
     * Friends ticked so far, newest first; send hands this exact list to the callback.
     */
    private final List<UserModel> mSelectData = new ArrayList<>();
    /**
     * Every friend row from the last setData; search filters from this copy so that earlier
     * filtering never loses rows.
     */
    private final List<UserModel> mLocalData = new ArrayList<>();
    /**
     * Rows currently shown: all friends after setData, or only the matches after a search;
     * scrollToLetter finds its positions in this list.
     */
    private final List<UserModel> mData = new ArrayList<>();
    private List<String> letters = new ArrayList<>();

    public MentionDrawLayout(Context context) {
        this(context, null);
    }

    public MentionDrawLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MentionDrawLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    @Override
    public void onClick(View view) {
        // Only the ll_null and send ids act here; a click from any other view falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_null:
                SearchActivity.startThis(viewDrawMentionBinding.getRoot().getContext());
                break;
            case R.id.send:
                if (mentionCheckCallBack != null) {
                    mentionCheckCallBack.checkMentionsToWindow(mSelectData);
                }
                // The drawer exits after sending even when no callback is set, so the selection is
                // then dropped.
                viewDrawMentionBinding.scrollLayout.scrollToExit();
                break;
        }
    }

    /**
     * Called from the content adapter's checkbox listener; it hides the keyboard first so the
     * strip of selections stays in view.
     */
    private void updateSelection(boolean isSelect, UserModel data) {
        if (mentionCheckCallBack != null) {
            mentionCheckCallBack.hideMentionKeyboard();
        }
        if (isSelect) {
            // Inserting at index 0 puts the newest pick first, and notifyItemInserted(0) tells the
            // strip about exactly that position.
            mSelectData.add(0, data);
            selectAdapter.notifyItemInserted(0);
        } else {
            // Removal matches by friend id, so every entry with that id leaves the list, not just
            // one object, and the whole strip then refreshes.
            for (Iterator<UserModel> it = mSelectData.iterator(); it.hasNext(); ) {
                UserModel next = it.next();
                if (data.getFriendUserId().equals(next.getFriendUserId())) {
                    it.remove();
                }
            }
            selectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Jumps to the first friend row whose first letter matches, ignoring case; if no row matches,
     * the list does not move.
     */
    private void scrollToLetter(LinearLayoutManager linearLayoutManager, String letter) {
        for (int k = 0; k < mData.size(); k++) {
            if (mData.get(k).getType() == 6) {
                if (letter.equalsIgnoreCase(mData.get(k).getFirstLetter())) {
                    if (linearLayoutManager != null) {
                        // An offset of 0 puts the matched row at the top edge of the list.
                        linearLayoutManager.scrollToPositionWithOffset(k, 0);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Any touch on the contact list hides the keyboard; returning false leaves the event
     * unconsumed, so scrolling and clicks still work.
     */
    private boolean onContentTouch(View v, MotionEvent event) {
        if (mentionCheckCallBack != null) {
            mentionCheckCallBack.hideMentionKeyboard();
        }
        return false;
    }

    private void initData() {
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);

        //select
        LinearLayoutManager itemManger = new LinearLayoutManager(getContext());
        itemManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewDrawMentionBinding.itemList.setLayoutManager(itemManger);
        // The strip keeps one adapter over mSelectData, so later changes to that list only need
        // notify calls.
        if (selectAdapter == null) {
            selectAdapter = new INominateUserSelectAdapter(mSelectData, getContext());
            viewDrawMentionBinding.itemList.setAdapter(selectAdapter);
        } else {
            selectAdapter.setModels(mSelectData);
        }

        //content
        LinearLayoutManager contentManger = new LinearLayoutManager(getContext());
        viewDrawMentionBinding.contactList.setLayoutManager(contentManger);
        mentionContentAdapter = new MentionContentAdapter();
        mentionContentAdapter.setCheckBoxListener((isSelect, data) -> {
            updateSelection(isSelect, data);
        });
        viewDrawMentionBinding.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Rebuilds the shown rows on every edit: each type-6 row in the local copy is marked
            // selected when its id is in mSelectData, then added if its name contains the input,
            // ignoring case. For example, input "an" becomes "AN" and matches "Hannah" but not
            // "Bob".
            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString();
                GAUtil.getInstance().popSubList(mData, 0, mData.size());
                if (mSelectData != null) {
                    items.clear();
                    for (UserModel data : mLocalData) {
                        if (data.getType() == 6) {
                            String name = data.getName();
                            String userName = data.getFriendUserId();
                            for (Iterator<UserModel> it = mSelectData.iterator(); it.hasNext(); ) {
                                UserModel next = it.next();
                                if (next.getFriendUserId().equals(userName)) {
                                    data.setSelect(true);
                                }
                            }
                            // An empty input is contained in every name, so clearing the box
                            // brings back every named friend.
                            if (!TextUtils.isEmpty(name) && name.toUpperCase().contains(inputStr.toUpperCase())) {

                                mData.add(data);
                            }
                        }
                    }
                    // After a search, items holds only the matched rows; the footer added by
                    // setData is not added again here.
                    items.addAll(mData);
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        // Returning true consumes every editor action, so the keyboard's action key does nothing
        // in this box.
        viewDrawMentionBinding.searchBox.setOnEditorActionListener((view, actionId, event) -> true);
        // The sidebar scrolls through the same layout manager the contact list uses, so positions
        // in mData line up with rows on screen.
        viewDrawMentionBinding.letterSideBar.setOnSelectIndexItemListener(letter -> {
            scrollToLetter(contentManger, letter);
        });
        // Friend rows and the footer row use different item adapters, chosen by the class of each
        // entry in items.
        multiTypeAdapter.register(UserModel.class, mentionContentAdapter);
        multiTypeAdapter.register(MentionFootBean.class, new MentionFooterAdapter());
        viewDrawMentionBinding.contactList.setAdapter(multiTypeAdapter);
        viewDrawMentionBinding.contactList.setOnTouchListener((view, event) -> {
            return onContentTouch(view, event);
        });
    }

    /**
     * Inflates the layout into this view and sets up the drawer before initData, which needs the
     * binding's views.
     */
    private void initView() {
        viewDrawMentionBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_draw_mention, this, true);
        // An exit and min offset of 0, together with the max offset below, set the three positions
        // the drawer can stop at.
        viewDrawMentionBinding.scrollLayout.setExitOffset(0);
        viewDrawMentionBinding.scrollLayout.setMinOffset(0);
        // The half-open stop is half of ScreenUtils.getScreenHeight(), for example 1000 gives 500.
        viewDrawMentionBinding.scrollLayout.setMaxOffset((int) (ScreenUtils.getScreenHeight() * 0.5));
        viewDrawMentionBinding.scrollLayout.setIsSupportExit(true);
        viewDrawMentionBinding.scrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // The drawer starts scrolled out, so nothing shows until openDraw or openDrawAnimation is
        // called.
        viewDrawMentionBinding.scrollLayout.scrollToExit();
        ViewClickHelper.setOnClickListeners(this, viewDrawMentionBinding.backButton, viewDrawMentionBinding.shadowView, viewDrawMentionBinding.bottomBar);
        initData();
    }

    /**
     * Builds the sidebar index from the first letters of an already sorted list, keeping the first
     * time each letter appears; letters A, A, B give ["A", "B"]. A null list keeps the previous
     * letters.
     */
    private void setLetterData(List<UserModel> data) {
        if (data != null) {
            letters.clear();
            for (UserModel model : data) {
                if (!letters.contains(model.getFirstLetter())) {
                    letters.add(model.getFirstLetter());
                }
            }
        }
        viewDrawMentionBinding.letterSideBar.setIndexItems(letters.toArray(new String[0]));
    }

    public void closeDraw() {
        viewDrawMentionBinding.scrollLayout.scrollToExit();
    }

    public void getStickersView(FrameLayout frameLayout) {
        mentionContentAdapter.getStickersView(frameLayout);
    }

    /**
     * True only when the last finished status is CLOSED, the status that openAllPageDraw scrolls
     * toward.
     */
    public boolean isFullOpen() {
        return ScrollLayout.Status.CLOSED.equals(status);
    }

    public boolean isHalfOpen() {
        return ScrollLayout.Status.OPENED.equals(status);
    }

    public void openAllPageDraw() {
        viewDrawMentionBinding.scrollLayout.scrollToClose();
    }

    /**
     * Resets the inner scroll to the top before scrolling the drawer to its half-open stop.
     */
    public void openDraw() {
        viewDrawMentionBinding.contentScroll.scrollTo(0, 0);
        viewDrawMentionBinding.scrollLayout.scrollToOpen();
    }

    /**
     * Same as openDraw, but first makes the drawer visible and slides it in with the bottom_in
     * animation over 300 ms.
     */
    public void openDrawAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.bottom_in);
        animation.setDuration(300);
        viewDrawMentionBinding.scrollLayout.setVisibility(VISIBLE);
        viewDrawMentionBinding.scrollLayout.startAnimation(animation);
        viewDrawMentionBinding.contentScroll.scrollTo(0, 0);
        viewDrawMentionBinding.scrollLayout.scrollToOpen();
    }

    /**
     * A null result changes nothing; otherwise the rows, selection and local copy all start over,
     * and every friend becomes an unselected type-6 UserModel.
     */
    public void setData(FriendUserMsgModel.Result result, boolean socialMediaSection) {
        if (result == null) {
            return;
        }
        friendUserList = result.getFriendUserList();
        items.clear();
        mData.clear();
        mSelectData.clear();
        mLocalData.clear();
        if (!GAUtil.getInstance().listIsEmpty(friendUserList)) {
            List<UserModel> userList = new ArrayList<>();
            for (FriendUserBean data : friendUserList) {
                UserModel userModel = new UserModel(6, data.geteName(),
                        data.getFriendUserId(), data.getHeadImgUrl(), data.getSocial(),data.getMsgTipTxt());
                userModel.setSelect(false);
                userList.add(userModel);
            }
            // The rows are sorted before the sidebar letters are taken, so the letters follow the
            // list's order.
            Collections.sort(userList);
            mData.addAll(userList);
            setLetterData(userList);
            items.addAll(mData);
            mLocalData.addAll(mData);
            mentionContentAdapter.setData(mData);
        }
        // The back button shows only when there are friends and a scroll has finished in a status
        // other than EXIT; before any scroll finishes, status is null and it stays hidden.
        viewDrawMentionBinding.backButton.setVisibility(!items.isEmpty() && status != null && !status.equals(ScrollLayout.Status.EXIT) ? VISIBLE : GONE);
        // The bottom bar shows only when the friend list was empty, and it is checked before the
        // footer is added.
        viewDrawMentionBinding.bottomBar.setVisibility(items.isEmpty() ? VISIBLE : GONE);
        // The footer row is always the last entry, even when there are no friends.
        items.add(new MentionFootBean());
        selectAdapter.notifyDataSetChanged();
        multiTypeAdapter.notifyDataSetChanged();
        viewDrawMentionBinding.topBar.setVisibility(VISIBLE);
    }

    /**
     * Receives the keyboard-hide requests and the final selection; each call to it is guarded by a
     * null check.
     */
    public void setMentionCheckCallBack(MentionCheckCallBack checkCallBack) {
        mentionCheckCallBack = checkCallBack;
    }


}
