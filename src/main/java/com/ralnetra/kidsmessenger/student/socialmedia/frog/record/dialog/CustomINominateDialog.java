/*
 * Shows a dialog where the user picks friends, up to peopleCount of them, and hands the picked
 * list to a SaveItemClick callback. setUiBeforShow wires the views and listeners and then calls
 * refreshData. refreshData fetches two friend lists on an IO thread and, back on the main thread,
 * flattens them into mData: a search row, then a header plus rows for each non-empty list, with
 * the second list sorted and indexed by first letter for the side bar. mLocalData keeps a copy of
 * that full list so the search row's text watcher can rebuild mData as a filtered view.
 * mSelectData is shared with the caller and the horizontal selectAdapter, and setBtnStatus enables
 * confirm once peopleCount entries are picked.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemInominateSearchBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.SearchActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.INominateUserSelectAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Extends the flyco BaseDialog and overrides onCreateView and setUiBeforShow; the inner adapter
 * reads and rewrites this class's mData, mLocalData and mSelectData directly rather than keeping
 * lists of its own.
 */
public class CustomINominateDialog extends BaseDialog<CustomINominateDialog> {
    private final Context context;
    /**
     * Horizontal strip of already-picked users; setUiBeforShow gives it its adapter and layout
     * manager.
     */
    private RecyclerView recyclerView;
    /**
     * Main vertical list, driven by SendToUserListAdapter over mData; its row 0 holds the search
     * field.
     */
    private RecyclerView recyclerView1;
    private ImageView imgINominateDis;
    private ImageView imgTitleBg;
    private View inflate;
    private LinearLayout linearNull;
    private WaveSideBar sideBar;
    private ImageView send;
    private ImageView imgNullBtn;
    private ImageView imgNullImg;

    private SendToUserListAdapter userListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Rows the main list currently shows; adapter positions are indices into this list, and search
     * rewrites it in place.
     */
    private final List<UserModel> mData = new ArrayList<>();
    /**
     * Copy of the full row list taken after each successful fetch. It holds the same UserModel
     * objects as mData, so setSelect on one is seen through the other.
     */
    private final List<UserModel> mLocalData = new ArrayList<>();
    /**
     * Static, so one counter is shared by every instance of the dialog. setAdapter resets it to
     * the selection size and row taps move it up or down, always compared against peopleCount.
     */
    public static int userSize = 0;
    private INominateUserSelectAdapter selectAdapter;
    /**
     * Both the cap on picks in a row tap and the count setBtnStatus requires before confirm is
     * enabled; it also chooses which analytics event name gets logged.
     */
    private int peopleCount = 3;
    private InputMethodManager inputManager;
    /**
     * Becomes true on the first search edit so the search analytics event is logged only once
     * until dismiss resets it.
     */
    private boolean hasFocus;
    /**
     * Set only by a successful fetch; the search watcher calls isEmpty on both lists, so typing
     * relies on a fetch having filled them.
     */
    List<FriendUserBean> friendUserMsgList;
    List<FriendUserBean> friendUserList;
    /**
     * Stored as given by the caller, so adds and removes made here change the caller's list and
     * the list shown by selectAdapter.
     */
    private List<UserModel> mSelectData;
    /**
     * Distinct first letters in order of first appearance, fed to the side bar.
     */
    private List<String> letters = new ArrayList<>();

    /**
     * The selection list and the cap can be replaced later through show(List, int).
     */
    public CustomINominateDialog(Context context, List<UserModel> mSelectData, int peopleCount) {
        super(context);
        this.context = context;
        this.mSelectData = mSelectData;
        this.peopleCount = peopleCount;
    }


    /**
     * Invokes the callback only when nothing is picked, then dismisses; with picks present the
     * close button just dismisses.
     */
    private void onCloseClick(View v) {
        if (itemClick != null && mSelectData.isEmpty()) {
            itemClick.click(mSelectData, peopleCount);
        }
        dismiss();
    }

    /**
     * Walks mData from the top and scrolls to the first friend row (type 6) whose first letter
     * matches ignoring case, putting it flush at the top. Headers, message rows and the search row
     * are skipped; if no row matches, nothing scrolls.
     */
    private void scrollToLetter(String letter) {
        for (int i = 0; i < mData.size(); i++) {
            final String name = mData.get(i).getFirstLetter();
            final int type = mData.get(i).getType();
            if (type == 6 && letter.equalsIgnoreCase(name)) {
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    /**
     * Logs an analytics event chosen by peopleCount (more than 1 or not), passes the current
     * selection and cap to the callback, then dismisses.
     */
    private void onConfirmClick(View v) {
        if (itemClick != null) {
            if (peopleCount > 1) {
                MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_4person_clickNominateConfirmBtn");
            } else {
                MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_2person_clickNominateConfirmBtn");
            }
            itemClick.click(mSelectData, peopleCount);
        }
        dismiss();
    }

    /**
     * Opens the search screen from the empty-state button; the dialog itself stays open.
     */
    private void onSearchClick(View v) {
        SearchActivity.startThis(mContext);
    }

    /**
     * Uses inputManager, which setUiBeforShow assigns, so it must not run before that. It does
     * nothing when the window's soft input mode equals 2 or no view has focus.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode == 2 || getCurrentFocus() == null) {
            return;
        }
        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);

    }

    /**
     * Returning false leaves the touch unconsumed, so the list still scrolls and its rows still
     * get clicks after the keyboard is hidden.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }


    /**
     * Null-checked because setBtnStatus can call this before onCreateView has assigned send.
     */
    private void initStatus() {
        if (send != null) {
            send.setEnabled(false);
            send.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_confirm_unsel_3x));
        }
    }

    //显示侧边栏数据
    private void setLetterData(List<UserModel> models) {
        // When models is null the old letters are kept and pushed to the side bar again. Example:
        // sorted names Amy, Ann, Bob give letters ["A", "B"].
        if (models != null) {
            letters.clear();
            for (UserModel model : models) {
                if (!letters.contains(model.getFirstLetter())) {
                    letters.add(model.getFirstLetter());
                }
            }
        }
        sideBar.setIndexItems(letters.toArray(new String[]{}));
    }

    /**
     * Besides closing, resets the search state so the next showing starts clean.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        hideKeyboard();
        hasFocus = false;
        // The search field lives inside row 0 of the main list, so it is reached through the
        // layout manager; if row 0 is scrolled off screen, findViewByPosition returns null and the
        // text is left as is.
        LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView1.getLayoutManager();
        LinearLayout linearLayout = (LinearLayout) layoutManager1.findViewByPosition(0);
        if (linearLayout != null) {
            EditText searchET = linearLayout.findViewById(R.id.et_search);
            // Clearing the text fires the search watcher, which rebuilds mData from mLocalData;
            // the empty check avoids that rebuild when the field is already blank.
            if (searchET != null && !TextUtils.isEmpty(searchET.getText().toString())) {
                searchET.setText("");
            }
        }
    }

    @Override
    public View onCreateView() {
        // The dialog takes 90% of the screen width and can't be dismissed by touching outside or
        // by back, so it closes only through close, confirm or dismiss.
        widthScale(0.9f);
        //不能点击其他地方取消
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //加载效果
        showAnim(new BounceTopEnter());
        //取消效果
        dismissAnim(new SlideBottomExit());

        // Inflated with no parent; BaseDialog places the returned view.
        inflate = View.inflate(context, R.layout.dialog_inominate, null);
        imgTitleBg = inflate.findViewById(R.id.img_title_bg);
        // Banner height is derived from screen width: for a 1080 px screen, 1080 * 0.9 * 90 / 378
        // = 231.4, cast to 231 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (SampleApplication.getInstance().getScreenWidth() * 0.9 * 90 / 378));
        imgTitleBg.setLayoutParams(params);
        linearNull = inflate.findViewById(R.id.linear_null);
        imgNullImg = inflate.findViewById(R.id.img_null_img);
        imgNullBtn = inflate.findViewById(R.id.img_null_btn);
        imgINominateDis = inflate.findViewById(R.id.img_i_nominate_dis);
        sideBar = inflate.findViewById(R.id.side_bar);
        // Side bar height is three fifths of screen height, divided first in integers: 2400 / 5 *
        // 3 = 1440 px. Its top margin equals the banner height so it starts below the banner.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (SampleApplication.getInstance().getScreenHeight() / 5) * 3);
        params1.setMargins(0, (int) (SampleApplication.getInstance().getScreenWidth() * 0.9 * 90 / 378), 0, 0);
        sideBar.setLayoutParams(params1);
        send = inflate.findViewById(R.id.send);
        // Makes the confirm button start disabled until enough users are picked.
        initStatus();
        recyclerView1 = inflate.findViewById(R.id.recyclerView1);
        // Same size and top margin as the side bar, so the list and the letter index line up.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (SampleApplication.getInstance()
                .getScreenHeight() / 5) * 3);
        params2.setMargins(0, (int) (SampleApplication.getInstance().getScreenWidth() * 0.9 * 90 / 378), 0, 0);
        recyclerView1.setLayoutParams(params2);
        // The empty-state image is also pushed down by the banner height and centred.
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params4.setMargins(0, (int) (SampleApplication.getInstance().getScreenWidth() * 0.9 * 90 / 378), 0, 0);
        params4.gravity = Gravity.CENTER_HORIZONTAL;
        imgNullImg.setLayoutParams(params4);

        recyclerView = inflate.findViewById(R.id.recyclerView);
        // Black background with 45 dp rounded corners.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#000000"), dp2px(45f)));
        return inflate;
    }

    /**
     * Fetches both friend lists and rebuilds mData and mLocalData from scratch; setUiBeforShow
     * calls it each time it runs.
     */
    public void refreshData() {
        ApiServices apiServices = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // The response and any error pass through the project's exception mappers before the
        // observer gets them on the main thread, where view updates are allowed.
        apiServices.getFriendMsgUserList("growAlong/v1/api/user/getFriendMsgUserList")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FriendUserMsgModel>("growAlong/v1/api/user/getFriendMsgUserList") {
                    // Only defers to the base observer; mData and the views keep whatever they
                    // showed before.
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(FriendUserMsgModel model, boolean needCache) {
                        // Both lists are cleared first; if model or its data is null they stay
                        // empty and setAdapter isn't called, so the list is not redrawn.
                        mData.clear();
                        mLocalData.clear();
                        if (model != null) {
                            FriendUserMsgModel.Result result = model.data;
                            if (result != null) {
                                friendUserList = result.getFriendUserList();
                                friendUserMsgList = result.getFriendUserMsgList();
                                // With no friends at all the empty-state layout shows and the
                                // confirm button is hidden; otherwise the reverse.
                                if (friendUserList.isEmpty() && friendUserMsgList.isEmpty()) {
                                    linearNull.setVisibility(View.VISIBLE);
                                    send.setVisibility(View.INVISIBLE);
                                } else {
                                    linearNull.setVisibility(View.INVISIBLE);
                                    send.setVisibility(View.VISIBLE);
                                }

                                // Row 0 is always the type 0 search row, which dismiss and the
                                // search watcher both count on being at position 0.
                                UserModel titleModel = new UserModel(0, "");
                                mData.add(titleModel);

                                // Message-list friends come first, under a type 3 header, as type
                                // 4 rows in server order.
                                if (!GAUtil.getInstance().listIsEmpty(friendUserMsgList)) {
                                    titleModel = new UserModel(3, "");
                                    mData.add(titleModel);
                                    UserModel userModel;
                                    for (FriendUserBean userBean : friendUserMsgList) {
                                        userModel = new UserModel(4, userBean.geteName(),
                                                userBean.getFriendUserId(), userBean.getHeadImgUrl(), userBean.getSocial(),
                                                userBean.getMsgTipTxt());
                                        mData.add(userModel);
                                    }
                                }

                                // Regular friends follow under a type 5 header as type 6 rows,
                                // sorted by UserModel's own ordering before being added.
                                if (!GAUtil.getInstance().listIsEmpty(friendUserList)) {
                                    titleModel = new UserModel(5, "");
                                    mData.add(titleModel);

                                    List<UserModel> modelList = new ArrayList<>();
                                    UserModel userModel;
                                    for (FriendUserBean userBean : friendUserList) {
                                        userModel = new UserModel(6, userBean.geteName(),
                                                userBean.getFriendUserId(), userBean.getHeadImgUrl(), userBean.getSocial(),
                                                userBean.getMsgTipTxt());
                                        modelList.add(userModel);
                                    }
                                    Collections.sort(modelList);
                                    mData.addAll(modelList);

                                    //设置侧边栏数据
                                    setLetterData(modelList);
                                }

                                // Snapshot taken after all rows are added, so search can restore
                                // the full list.
                                mLocalData.addAll(mData);
                                setAdapter();
                            }
                        }
                    }
                });
    }

    /**
     * Public and also set through saveItemClickListener; when null, confirm and close only
     * dismiss.
     */
    public SaveItemClick itemClick;


    /**
     * Returns the dialog so the call can be chained with other setters.
     */
    public CustomINominateDialog saveItemClickListener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    public void setAdapter() {
        // Recounts from scratch each time. Every mData row whose id matches an entry in
        // mSelectData is marked, and the count is the size of mSelectData.
        userSize = 0;
        // Flags are only ever set to true here, never cleared; matching is by friend user id.
        if (mSelectData != null) {
            for (UserModel userModel : mData) {
                for (UserModel model : mSelectData) {
                    if (model.getFriendUserId().equals(userModel.getFriendUserId())) {
                        userModel.setSelect(true);
                    }
                }
            }
            // The count is the selection size, not the number of matched rows: if two users are
            // passed in and one is not among the fetched friends, userSize is still 2.
            userSize = mSelectData.size();
        }

        // The adapter and its listener are created once; later calls only redraw. The listener
        // keeps mSelectData in step with row taps.
        if (userListAdapter == null) {
            userListAdapter = new SendToUserListAdapter();
            recyclerView1.setAdapter(userListAdapter);
            userListAdapter.setCheckBoxListener(new SwitchCheckBox() {
                @Override
                public void click(boolean isChecked, UserModel data) {
                    if (isChecked) {
                        // A new pick goes to the front, so the horizontal strip is told of one
                        // insert at position 0.
                        mSelectData.add(0, data);
                        selectAdapter.notifyItemInserted(0);
                    } else {
                        // The iterator's remove avoids a concurrent-modification error and drops
                        // every entry with that id, so duplicates go too.
                        for (Iterator<UserModel> iterator = mSelectData.iterator(); iterator.hasNext(); ) {
                            UserModel model = iterator.next();
                            if (data.getFriendUserId().equals(model.getFriendUserId())) {
                                iterator.remove();
                            }
                        }
                        selectAdapter.notifyDataSetChanged();
                    }
                    // Re-checks the confirm button after every add or remove.
                    setBtnStatus();
                }
            });
        } else {
            userListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Enables confirm only when the selection has at least peopleCount entries: with a cap of 3,
     * two picks leave it disabled and three enable it. Does nothing while the list or the button
     * is null.
     */
    public void setBtnStatus() {
        if (mSelectData != null && send != null) {
            if (mSelectData.size() < peopleCount) {
                initStatus();
            } else {
                send.setEnabled(true);
                send.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_confirm_sel_3x));
            }
        }
    }

    /**
     * Runs before the dialog is shown. Listeners and layout managers are set before refreshData,
     * because setAdapter and scrollToLetter need the list's layout manager in place.
     */
    @Override
    public void setUiBeforShow() {
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imgINominateDis != null) {
            imgINominateDis.setOnClickListener(this::onCloseClick);
        }
        sideBar.setOnSelectIndexItemListener(this::scrollToLetter);
        send.setOnClickListener(this::onConfirmClick);
        imgNullBtn.setOnClickListener(this::onSearchClick);

        // Kept in a field so scrollToLetter can scroll the main list; a new one replaces it on
        // each run.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView1.setLayoutManager(mLinearLayoutManager);
        recyclerView1.setOnTouchListener(this::onListTouch);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The strip's adapter is created once; later runs hand it the current selection list,
        // which show(List, int) may have replaced.
        if (selectAdapter == null) {
            selectAdapter = new INominateUserSelectAdapter(mSelectData, context);
            recyclerView.setAdapter(selectAdapter);
        } else {
            selectAdapter.setModels(mSelectData);
        }
        refreshData();
    }

    /**
     * Swaps in a new selection list and cap before showing; the first setBtnStatus is skipped
     * while send is still null.
     */
    public void show(List<UserModel> userModels, int peopleCount) {
        this.mSelectData = userModels;
        this.peopleCount = peopleCount;
        setBtnStatus();
        show();
    }

    /**
     * Re-checks the button after super.show, by which point the views exist.
     */
    @Override
    public void show() {
        super.show();
        setBtnStatus();
    }

    /**
     * Adapter-to-dialog callback for a row tap; isChecked is true when the row was just picked.
     */
    public interface SwitchCheckBox {
        void click(boolean isChecked, UserModel models);
    }

    /**
     * Result callback with the selection list and the cap.
     */
    public interface SaveItemClick {
        void click(List<UserModel> userModels, int peopleCount);
    }

    /**
     * Has no list of its own: count, view types and binding all read the outer mData, so any
     * change there needs a notify on this adapter.
     */
    public class SendToUserListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        /**
         * View type ids, separate from UserModel types: model type 3 maps to TYPE_TITLE3, not to
         * TYPE_CONTENT, which also has the value 3.
         */
        public static final int TYPE_SEARCH = -2;
        public static final int TYPE_CONTENT = 3;
        public static final int TYPE_TITLE3 = -5;
        public static final int TYPE_TITLE4 = -7;

        private SwitchCheckBox switchCheckBox;

        public SendToUserListAdapter() {
        }

        @Override
        public int getItemCount() {
            // Zero rows until mData has content.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Maps model types to view types: 0 to search, 3 to TYPE_TITLE3, 5 to TYPE_TITLE4, 4
            // and 6 to content. Any other type, such as the type 2 row that search adds, gets -1
            // and falls to the default holder.
            return mData.get(position).getType() == 0 ? TYPE_SEARCH : mData.get(position).getType() == 3 ? TYPE_TITLE3 : mData.get(position).getType() == 5 ? TYPE_TITLE4 : mData.get(position).getType() == 4 || mData.get(position).getType() == 6 ? TYPE_CONTENT : -1;
        }

        //根据字母获取position
        public int getPositionForSection(String letter) {
            for (int i = 0; i < mData.size(); i++) {
                final String name = mData.get(i).getFirstLetter();
                final int type = mData.get(i).getType();
                if (letter.equalsIgnoreCase(name) && type == 6) {
                    return i;
                }
            }
            return -1;

        }

        public void setCheckBoxListener(SwitchCheckBox switchCheckBox) {
            this.switchCheckBox = switchCheckBox;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            if (holder instanceof SendToSearchHolder) {
                final SendToSearchHolder searchHolder = (SendToSearchHolder) holder;
                ((ItemInominateSearchBinding) searchHolder.getBinding()).setPeopleCount(peopleCount);
                // Each notifyDataSetChanged rebinds this row, so the old watcher must be removed
                // or watchers would stack and each would rebuild mData on every edit.
                if (searchHolder.textWatcher != null) {
                    ((ItemInominateSearchBinding) searchHolder.getBinding()).etSearch.removeTextChangedListener(searchHolder.textWatcher);
                }
                ((ItemInominateSearchBinding) searchHolder.getBinding()).etSearch.addTextChangedListener(searchHolder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Logs the search event once per showing, with the event name chosen by
                        // peopleCount.
                        if (!hasFocus) {
                            hasFocus = true;
                            if (peopleCount > 1) {
                                MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_4person_clickNominateSearchBtn");
                            } else {
                                MobclickAgent.onEvent(getContext(), "umeng_frog_shoot_2person_clickNominateSearchBtn");
                            }
                        }
                        String name = s.toString();
                        // The rebuild below appends every row after the search row again, so this
                        // call is given the range from index 1 to the end, leaving position 0
                        // alone.
                        GAUtil.getInstance().popSubList(mData, 1, mData.size());

                        // Empty text with a selection list restores every non-search row from the
                        // snapshot in its original order, re-marking picked ones. Empty text with
                        // no selection list takes the other branch, which then adds only the type
                        // 2 row and headers.
                        if (TextUtils.isEmpty(name) && mSelectData != null) {
                            for (UserModel model : mLocalData) {
                                if (model.getType() != 0) {
                                    String friendUserId = model.getFriendUserId();
                                    for (UserModel userModel : mSelectData) {
                                        if (userModel.getFriendUserId().equals(friendUserId)) {
                                            model.setSelect(true);
                                        }
                                    }
                                    mData.add(model);
                                }
                            }
                        } else {
                            // A type 2 row goes first. Each header is added when its source list
                            // is non-empty, even when none of its rows match the text.
                            UserModel userModel = new UserModel(2, "");
                            mData.add(userModel);

                            if (!friendUserMsgList.isEmpty()) {
                                userModel = new UserModel(3, "");
                                mData.add(userModel);
                            }
                            if (mSelectData != null) {
                                for (UserModel model : mLocalData) {
                                    if (model.getType() == 4) {
                                        String name2 = model.getName();
                                        String friendUserId = model.getFriendUserId();
                                        for (UserModel userModel1 : mSelectData) {
                                            if (userModel1.getFriendUserId().equals(friendUserId)) {
                                                model.setSelect(true);
                                            }
                                        }
                                        // Case-insensitive substring match: "an" matches both
                                        // "Anna" and "Dan". Rows with empty names never match.
                                        if (!TextUtils.isEmpty(name2) && name2.toUpperCase().contains(name.toUpperCase())) {
                                            mData.add(model);
                                        }
                                    }
                                }
                            }
                            if (!friendUserList.isEmpty()) {
                                userModel = new UserModel(5, "");
                                mData.add(userModel);
                            }
                            if (mSelectData != null) {
                                for (UserModel model : mLocalData) {
                                    if (model.getType() == 6) {
                                        String name2 = model.getName();
                                        String friendUserId = model.getFriendUserId();
                                        for (UserModel userModel1 : mSelectData) {
                                            if (userModel1.getFriendUserId().equals(friendUserId)) {
                                                model.setSelect(true);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(name2) && name2.toUpperCase().contains(name.toUpperCase())) {
                                            mData.add(model);
                                        }
                                    }
                                }
                            }
                        }
                        // Redraws the whole list, including the search row, whose rebind swaps in
                        // a fresh watcher.
                        notifyDataSetChanged();
                    }
                });

                ((ItemInominateSearchBinding) searchHolder.getBinding()).etSearch.setOnEditorActionListener((v, actionId, event) -> true);
            } else if (holder instanceof SendToContentHolder) {
                final SendToContentHolder contentHolder = (SendToContentHolder) holder;
                UserModel item = mData.get(position);
                // Recycled holders keep their layout params, so the margin is reset to 0 on other
                // rows; only the last row gets a 130 px bottom margin.
                if (position == mData.size() - 1) {
                    ((RecyclerView.LayoutParams) contentHolder.itemView.getLayoutParams()).setMargins(0, 0, 0, 130);
                } else {
                    ((RecyclerView.LayoutParams) contentHolder.itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
                }
                ((UserItemBinding2) contentHolder.getBinding()).setUser(item);
                // Despite the name, this holds the row's first letter. Example: rows Amy, Ann give
                // the label "A" above Amy only.
                String friendUserId = item.getFirstLetter();
                if (item.getType() == 6) {
                    if (position == getPositionForSection(friendUserId)) {
                        ((UserItemBinding2) contentHolder.getBinding()).subText.setVisibility(View.VISIBLE);
                        ((UserItemBinding2) contentHolder.getBinding()).subText.setText(friendUserId.toUpperCase());
                    } else {
                        ((UserItemBinding2) contentHolder.getBinding()).subText.setVisibility(View.GONE);
                    }
                } else {
                    ((UserItemBinding2) contentHolder.getBinding()).subText.setVisibility(View.GONE);
                }
                ((UserItemBinding2) contentHolder.getBinding()).checkBox.setChecked(item.isSelect());
                // The click listener reads the item and its bind-time position from the tags
                // rather than capturing the position.
                contentHolder.itemView.setTag(R.id.body_tag, item);
                contentHolder.itemView.setTag(R.id.body_tag1, position);
                // A new listener replaces the old one on each bind.
                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserModel model = (UserModel) v.getTag(R.id.body_tag);
                        int position = (int) v.getTag(R.id.body_tag1);
                        // Unchecking always goes through and lowers userSize. Checking is allowed
                        // only under the cap: with a cap of 1 and userSize 1, taps on other rows
                        // do nothing until the current pick is unchecked.
                        if (switchCheckBox != null) {
                            if (((UserItemBinding2) contentHolder.getBinding()).checkBox.isChecked()) {
                                userSize--;
                                ((UserItemBinding2) contentHolder.getBinding()).checkBox.setChecked(false);
                                // Sets the flag on the mData row at the bind-time position, which
                                // keeps the row's check state in step when it is rebound.
                                mData.get(position).setSelect(false);
                                switchCheckBox.click(false, model);
                            } else {
                                if (userSize < peopleCount) {
                                    userSize++;
                                    ((UserItemBinding2) contentHolder.getBinding()).checkBox.setChecked(true);
                                    mData.get(position).setSelect(true);
                                    switchCheckBox.click(true, model);
                                }
                            }
                        }
                    }
                });
            }
        }

        /**
         * Inflates a layout for each view type through data binding; the default case covers type
         * -1 rows.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder viewHolder;
            switch (viewType) {
                case TYPE_SEARCH:
                    ItemInominateSearchBinding searchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_inominate_search, parent, false);
                    viewHolder = new SendToSearchHolder(searchBinding);
                    break;
                case TYPE_CONTENT:
                    UserItemBinding2 contentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_inominate_user_info, parent, false);
                    viewHolder = new SendToContentHolder(contentBinding);
                    break;
                case TYPE_TITLE3:
                    EmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_sendto_title3, parent, false);
                    viewHolder = new SendToTitle3Holder(binding);
                    break;
                case TYPE_TITLE4:
                    EmptyLayoutBinding daliyTaskBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_sendto_title4, parent, false);
                    viewHolder = new SendToTitle4Holder(daliyTaskBinding);
                    break;
                default:
                    EmptyBinding2 defaultBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_home_default, parent, false);
                    viewHolder = new DefaultHolder(defaultBinding);
                    break;
            }
            return viewHolder;
        }

        /**
         * Keeps its watcher so the next bind can remove it before adding another.
         */
        private class SendToSearchHolder extends BaseViewHolder {
            TextWatcher textWatcher;

            SendToSearchHolder(ItemInominateSearchBinding binding) {
                super(binding);
            }
        }

        private class SendToContentHolder extends BaseViewHolder {
            SendToContentHolder(UserItemBinding2 binding) {
                super(binding);
            }
        }

        /**
         * Header holders only inflate their layout; onBindViewHolder binds nothing for them.
         */
        private class SendToTitle3Holder extends BaseViewHolder {
            SendToTitle3Holder(EmptyBinding binding) {
                super(binding);
            }
        }

        private class SendToTitle4Holder extends BaseViewHolder {
            SendToTitle4Holder(EmptyLayoutBinding binding) {
                super(binding);
            }
        }

        /**
         * Used for rows whose view type is -1, such as the type 2 row that search adds.
         */
        private class DefaultHolder extends BaseViewHolder {
            public DefaultHolder(EmptyBinding2 binding) {
                super(binding);
            }
        }
    }
}
