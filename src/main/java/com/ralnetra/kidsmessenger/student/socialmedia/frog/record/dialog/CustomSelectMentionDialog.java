/*
 * Shows a centred dialog in which the user picks friends to mention, lists the picks in a
 * horizontal strip and hands them back through a SaveItemClick callback. onCreateView builds and
 * sizes the views, setUiBeforShow wires listeners and adapters and then calls refreshData, which
 * fetches two friend lists and flattens them into mData as typed rows (search box, section titles,
 * users), keeping a copy in mLocalData. The inner adapter draws mData by row type; its search
 * watcher rebuilds mData from mLocalData, and taps on user rows flip isSelect and report to the
 * checkbox listener, which edits mSelectData and refreshes the save button.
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
import android.view.WindowManager;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomSelectMentionDialog extends BaseDialog<CustomSelectMentionDialog> {
    private LinearLayout linearNull;
    private final Context context;
    private View inflate;
    private ImageView imgTitleBg, imgNullImg, imgNullBtn, imgINominateDis;
    private WaveSideBar sideBar;

    /**
     * Stores the caller's selection list as given, without copying it; no views exist until
     * onCreateView runs.
     */
    public CustomSelectMentionDialog(Context context, List<UserModel> selectData) {
        super(context);
        this.context = context;
        this.mSelectData = selectData;
    }

    /**
     * Handler for the close image; dismiss runs whether or not the callback fires.
     */
    private void onDismissClick(View view) {
        if(itemClick!=null&&mSelectData.isEmpty()){//只有在没有选中人的情况下才回调
            itemClick.click(mSelectData);
        }
        dismiss();
    }

    /**
     * Finds the first friend row (type 6) whose first letter matches, ignoring case, and scrolls
     * it to the top with no offset; for example "b" matches a row whose letter is "B". Nothing
     * happens when no row matches or before setUiBeforShow has created the layout manager.
     */
    private void scrollToLetter(String letter) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getType() == 6 && letter.equalsIgnoreCase(mData.get(i).getFirstLetter())) {
                if (mLinearLayoutManager != null) {
                    mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    /**
     * Hands the listener mSelectData itself, the same list the row taps edit, then closes the
     * dialog.
     */
    private void  onSendClick(View view){
        if(itemClick!=null){
            itemClick.click(mSelectData);
        }
        dismiss();
    }

    /**
     * Opens the search screen from the empty-state button, using the base dialog's context.
     */
    private void onSearchClick(View view) {
        SearchActivity.startThis(mContext);
    }

    /**
     * Relies on inputManager, which is set in setUiBeforShow; the keyboard is hidden through the
     * focused view's window token, so nothing is done when no view has focus.
     */
    private void hideKeyboard(){
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the list still scrolls and its rows still
     * receive clicks.
     */
    private boolean onRecyclerTouch(View view, MotionEvent motionEvent){
        hideKeyboard();
        return false;
    }

    /**
     * Puts the save button back in its disabled, unselected look; the null check covers calls made
     * before onCreateView has found the button.
     */
    private void initStatus(){
        // 禁用保存按钮
        if (send != null) {
            send.setEnabled(false);
            send.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_confirm_unsel_3x));
        }
    }

    /**
     * Collects each distinct first letter in the order of the list passed in; for example Anna(A),
     * Alex(A), Ben(B) gives ["A", "B"]. A null list keeps the previous letters and pushes them to
     * the side bar again.
     */
    private void setLetterData(List<UserModel> userList) {
        if(userList != null) {
            letters.clear();

            for(UserModel userModel : userList) {
                if (!letters.contains(userModel.getFirstLetter())) {
                    letters.add(userModel.getFirstLetter());
                }
            }
        }
        sideBar.setIndexItems(letters.toArray(new String[0]));
    }

    /**
     * After closing, clears any search text so the next show starts unfiltered; setting the text
     * fires the search watcher, which rebuilds mData from mLocalData.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        hideKeyboard();

        LinearLayoutManager manager = (LinearLayoutManager) recyclerView1.getLayoutManager();
        // The search row is position 0, but the layout manager only returns rows that are
        // currently laid out, so if that row has scrolled off screen nothing is cleared.
        LinearLayout view = (LinearLayout) manager.findViewByPosition(0);// findViewByPosition获取的是布局中实际存在的View
        if (null != view){
            EditText viewById = view.findViewById(R.id.et_search);
            if(viewById!=null&&!TextUtils.isEmpty(viewById.getText().toString())){//二次弹出，清除搜索框输入内容
                viewById.setText("");
            }
        }
    }

    /**
     * Raw server lists, kept so the search watcher can tell whether each section has any entries
     * before adding its title row.
     */
    List<FriendUserBean> friendUserList;
    List<FriendUserBean> friendUserMsgList;

    /**
     * Builds the content view: 90% of the screen wide, closed neither by an outside touch nor by
     * back, with a bounce-in and slide-out animation.
     */
    @Override
    public View onCreateView() {
        widthScale(0.9f);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        inflate = View.inflate(context, R.layout.dialog_inominate, null);

        imgTitleBg = inflate.findViewById(R.id.img_title_bg);
        // Header height is screen width × 0.9 × 90 / 378, truncated; for a 1080-pixel-wide screen
        // that is 972 × 90 / 378 = 231.4, so 231 px.
        imgTitleBg.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (SampleApplication.getInstance().getScreenWidth() * 0.9 * 90 / 378)));

        linearNull = inflate.findViewById(R.id.linear_null);
        imgNullImg = inflate.findViewById(R.id.img_null_img);
        imgNullBtn = inflate.findViewById(R.id.img_null_btn);
        imgINominateDis = inflate.findViewById(R.id.img_i_nominate_dis);
        sideBar = inflate.findViewById(R.id.side_bar);
        // Integer division runs first, so a 1920-pixel-tall screen gives 1920 / 5 = 384, times 3 =
        // 1152 px; the top margin equals the header height so the side bar starts below the
        // header.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SampleApplication.getInstance().getScreenHeight() / 5 * 3);
        layoutParams.setMargins(0, (int) (SampleApplication.getInstance().getScreenWidth() * 0.9 * 90 / 378), 0, 0);
        sideBar.setLayoutParams(layoutParams);

        send = inflate.findViewById(R.id.send); //保存按钮

        //保存按钮的状态
        initStatus();

        recyclerView1 = inflate.findViewById(R.id.recyclerView1);
        // The friend list gets the same height and top margin as the side bar, so the two line up
        // beside each other.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SampleApplication.getInstance().getScreenHeight() / 5 * 3);
        layoutParams1.setMargins(0, (int) (SampleApplication.getInstance().getScreenWidth() * 0.9 * 90 / 378), 0, 0);
        recyclerView1.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The empty-state image is also pushed down by the header height and centred horizontally.
        layoutParams2.setMargins(0, (int) (SampleApplication.getInstance().getScreenWidth() * 0.9 * 90 / 378), 0, 0);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        imgNullImg.setLayoutParams(layoutParams2);

        recyclerView = inflate.findViewById(R.id.recyclerView);
        // Black background with rounded corners of 45 dp, converted to pixels.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#000000"), dp2px(45)));
        return inflate;
    }

    /**
     * Fetches both friend lists on an IO thread, turns server errors and exceptions into
     * ModelException results through the two map steps and delivers on the main thread, so the
     * callbacks may touch views.
     */
    public void refreshData(){
        Observable<FriendUserMsgModel> friendMsgUserList = BaseRetrofitClient.getInstance().
                create(ApiServices.class).getFriendMsgUserList("growAlong/v1/api/user/getFriendMsgUserList");
        friendMsgUserList.subscribeOn(Schedulers.io()).map(new ServerExceptionMap<FriendUserMsgModel>()).onErrorResumeNext(
                new ModelExceptionMap<FriendUserMsgModel>()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ModelResultObserver<FriendUserMsgModel>("growAlong/v1/api/user/getFriendMsgUserList") {
                    // Failure does nothing beyond the base observer, so mData and the list keep
                    // whatever they showed before.
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(FriendUserMsgModel result, boolean cache) {
                        // Both lists are cleared before the null check, so a null result or null
                        // data leaves them empty and skips setAdapter.
                        mData.clear();
                        mLocalData.clear();
                        if(result != null && result.data != null) {
                            friendUserList = result.data.getFriendUserList();
                            friendUserMsgList = result.data.getFriendUserMsgList();
                            // With both lists empty the empty-state panel shows and the save
                            // button is hidden; INVISIBLE keeps the button's space in the layout.
                            if(friendUserList.isEmpty() && friendUserMsgList.isEmpty()){
                                linearNull.setVisibility(View.VISIBLE);
                                send.setVisibility(View.INVISIBLE);
                            }else {
                                linearNull.setVisibility(View.INVISIBLE);
                                send.setVisibility(View.VISIBLE);
                            }
                            // 0:搜索框 3/5:标题 4/6:好友
                            UserModel sss = new UserModel(0, "");
                            // The search row is always index 0; dismiss and the search watcher
                            // both depend on it sitting at that position.
                            mData.add(sss);
                            // Message-friend section: a type-3 title, then one type-4 row per
                            // entry in server order.
                            if(!GAUtil.getInstance().listIsEmpty(friendUserMsgList)){
                                UserModel ttt = new UserModel(3, "");
                                mData.add(ttt);
                                for(FriendUserBean user : friendUserMsgList){
                                    UserModel us = new UserModel(4, user.geteName(),
                                            user.getFriendUserId(), user.getHeadImgUrl(), user.getSocial(), user.getMsgTipTxt());
                                    mData.add(us);
                                }
                            }
                            // Friend section: a type-5 title, then type-6 rows sorted by
                            // UserModel's natural order; the side-bar letters are built from this
                            // sorted list.
                            if(!GAUtil.getInstance().listIsEmpty(friendUserList)){
                                UserModel ttt = new UserModel(5, "");
                                mData.add(ttt);
                                List<UserModel> friendUser = new ArrayList<>();
                                for (FriendUserBean user : friendUserList) {
                                    UserModel us = new UserModel(6, user.geteName(),
                                            user.getFriendUserId(), user.getHeadImgUrl(), user.getSocial(), user.getMsgTipTxt());
                                    friendUser.add(us);
                                }
                                Collections.sort(friendUser);
                                mData.addAll(friendUser);
                                setLetterData(friendUser);
                            }
                            // mLocalData gets the same row objects, not copies, so a select flag
                            // set on a row is seen through both lists.
                            mLocalData.addAll(mData);
                            setAdapter();
                        }
                    }
                });
    }

    public CustomSelectMentionDialog.SaveItemClick itemClick;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CustomSelectMentionDialog saveItemClickListener(CustomSelectMentionDialog.SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    /**
     * Marks every row whose id matches a selected user; userSize counts matches, so a user listed
     * in both sections with one pick gives 2. Flags are only set to true here, never cleared.
     */
    public void setAdapter(){
        userSize = 0;
        if(mSelectData != null){
            for(UserModel userModel : this.mData){
                for(UserModel user : mSelectData){
                    if(user.getFriendUserId().equals(userModel.getFriendUserId())){
                        userModel.setSelect(true);
                        userSize++;
                    }
                }
            }
        }
        // The adapter is created only once; later refreshes reuse it and just notify it.
        if(userListAdapter == null){
            userListAdapter = new SendToUserListAdapter();
            recyclerView1.setAdapter(userListAdapter);
            userListAdapter.setCheckBoxListener(new SwitchCheckBox() {
                @Override
                public void click(boolean isChecked, UserModel userModel) {
                    // A check puts the user at the front of mSelectData and tells the strip about
                    // position 0.
                    if(isChecked){
                        mSelectData.add(0, userModel);
                        selectAdapter.notifyItemInserted(0);
                    }else {
                        // An uncheck removes every entry with that id, duplicates included, so the
                        // strip is redrawn in full rather than by position.
                        Iterator<UserModel> iterator = mSelectData.iterator();
                        while (iterator.hasNext()){
                            UserModel currentUserModel = iterator.next();
                            if(userModel.getFriendUserId().equals(currentUserModel.getFriendUserId())){
                                iterator.remove();
                            }
                        }
                        selectAdapter.notifyDataSetChanged();
                    }
                    setBtnStatus();
                }
            });
        }else {
            userListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An empty selection falls back to initStatus; any selection enables the button with the
     * selected icon. Nothing happens before the button is found or when there is no selection
     * list.
     */
    public void setBtnStatus(){
        // 根据选中的人设置保存按钮
        if(mSelectData!=null&&send!=null) {
            if (mSelectData.size() <= 0) {
                initStatus();
            }else{
                send.setEnabled(true);
                send.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_confirm_sel_3x));
            }
        }
    }

    /**
     * Receives the live selection list, not a copy.
     */
    public interface SaveItemClick {
        void click(List<UserModel> mSelectData);
    }

    private InputMethodManager inputManager;

    /**
     * Wires the click, side-bar and touch listeners, installs both layout managers and adapters,
     * and ends with refreshData, so each run reloads the friend lists from the server.
     */
    @Override
    public void setUiBeforShow() {
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imgINominateDis != null) {
            imgINominateDis.setOnClickListener(view -> onDismissClick(view));
        }
        sideBar.setOnSelectIndexItemListener(s -> scrollToLetter(s));
        send.setOnClickListener(view -> onSendClick(view));
        imgNullBtn.setOnClickListener(view -> onSearchClick(view));

        // Kept in a field so scrollToLetter can scroll the friend list.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView1.setLayoutManager(mLinearLayoutManager);
        recyclerView1.setOnTouchListener((view, motionEvent) -> onRecyclerTouch(view, motionEvent));

        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(context);
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager1);
        // The strip adapter is created once; on later runs it is given the current mSelectData, so
        // a list passed to show(List) is picked up.
        if(selectAdapter == null){
            selectAdapter = new INominateUserSelectAdapter(mSelectData, context);
            recyclerView.setAdapter(selectAdapter);
        }else {
            selectAdapter.setModels(mSelectData);
        }

        refreshData();
    }

    /**
     * Swaps in a new selection list before showing; setBtnStatus runs here for the new list and
     * again after the base show.
     */
    public void show(List<UserModel> selectData) {
        mSelectData = selectData;
        setBtnStatus();
        show();
    }

    @Override
    public void show() {
        // Refreshes the save button each time the dialog is shown.
        super.show();
        setBtnStatus();
    }

    public interface SwitchCheckBox {
        void click(boolean isChecked, UserModel userModel);
    }

    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView recyclerView, recyclerView1;
    private List<UserModel> mSelectData;
    private SendToUserListAdapter userListAdapter;
    private INominateUserSelectAdapter selectAdapter;
    private final List<UserModel> mData = new ArrayList<>();
    private final List<UserModel> mLocalData = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; setAdapter resets it and each row tap moves it up
     * or down by one.
     */
    public static int userSize = 0;
    private List<String> letters = new ArrayList<>();
    private ImageView send;

    /**
     * Maps row types to view types: 0 to search, 3 and 5 to the two title layouts, 4 and 6 to user
     * rows, and any other type, such as the type-2 row added during a search, to a default holder.
     */
    public class SendToUserListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private SwitchCheckBox switchCheckBox;
        public static final int TYPE_CONTENT = 3;
        public static final int TYPE_SEARCH = -2;
        public static final int TYPE_TITLE3 = -5;
        public static final int TYPE_TITLE4 = -7;

        @Override
        public int getItemViewType(int position) {
            int type;
            if(mData.get(position).getType() == 0) {
                type = TYPE_SEARCH;
            }else if(mData.get(position).getType() == 3){
                type = TYPE_TITLE3;
            }else if(mData.get(position).getType() == 5){
                type = TYPE_TITLE4;
            }else if(mData.get(position).getType() == 4 || mData.get(position).getType() == 6) {
                type = TYPE_CONTENT;
            }else{
                type = -1;
            }
            return type;
        }

        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder;
            switch (viewType) {
                case TYPE_SEARCH:
                    ItemInominateSearchBinding itemInominateSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inominate_search, parent, false);
                    holder = new SendToSearchHolder(itemInominateSearchBinding);
                    break;
                case TYPE_TITLE3:
                    EmptyBinding itemSendtoTitle3Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sendto_title3, parent, false);
                    holder = new SendToTitle3Holder(itemSendtoTitle3Binding);
                    break;
                case TYPE_TITLE4:
                    EmptyLayoutBinding itemSendtoTitle4Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sendto_title4, parent, false);
                    holder = new SendToTitle4Holder(itemSendtoTitle4Binding);
                    break;
                case TYPE_CONTENT:
                    UserItemBinding2 userItemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inominate_user_info, parent, false);
                    holder = new SendToContentHolder(userItemBinding2);
                    break;
                default:
                    EmptyBinding2 emptyBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_default, parent, false);
                    holder = new DefaultHolder(emptyBinding2);
                    break;
            }
            return holder;
        }

        /**
         * Returns the index of the first friend row (type 6) whose letter matches, ignoring case,
         * or -1 if none does; binding uses it to give each letter a header only once.
         */
        public int getPositionForSection(String section) {
            for (int i = 0; i < mData.size(); i++) {
                String firstLetter = mData.get(i).getFirstLetter();
                int type = mData.get(i).getType();
                if (section.equalsIgnoreCase(firstLetter) && type == 6) {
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
                SendToSearchHolder iNominateSearchHolder = (SendToSearchHolder) holder;
                ((ItemInominateSearchBinding) iNominateSearchHolder.getBinding()).setType(100000);
                EditText etSearch = ((ItemInominateSearchBinding) iNominateSearchHolder.getBinding()).etSearch;
                // Removes the watcher from the holder's previous binding first, so rebinding the
                // same row never stacks several watchers on the one field.
                if (iNominateSearchHolder.textWatcher != null) {
                    etSearch.removeTextChangedListener(iNominateSearchHolder.textWatcher);
                }
                iNominateSearchHolder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        final String inputStr = editable.toString();
                        // Every edit rebuilds mData from mLocalData, keeping the search row at
                        // index 0 in place, so the field being typed into is not recreated.
                        GAUtil.getInstance().popSubList(mData, 1, mData.size());
                        // Empty text restores every stored row except the search row and marks
                        // again those still selected. If mSelectData is null the code takes the
                        // filter branch instead, which adds only the type-2 row and section
                        // titles.
                        if(TextUtils.isEmpty(inputStr) && mSelectData != null) {
                            //恢复全部列表并标记已选中的人
                            for (UserModel userModel : mLocalData) {
                                if(userModel.getType() == 0){//search这个不用动
                                    continue;
                                }
                                String friendUserId = userModel.getFriendUserId();
                                for(UserModel user : mSelectData){
                                    if(user.getFriendUserId().equals(friendUserId)){
                                        userModel.setSelect(true);
                                    }
                                }
                                mData.add(userModel);
                            }
                        } else {
                            // Filter mode starts with a type-2 row, drawn by the default holder. A
                            // section title is added whenever its server list is non-empty, even
                            // if none of its names match.
                            UserModel userModel1 = new UserModel(2, "");
                            mData.add(userModel1);
                            if(!friendUserMsgList.isEmpty()){
                                UserModel userModel2 = new UserModel(3, "");
                                mData.add(userModel2);
                            }
                            if(mSelectData != null){
                                for (UserModel userModel : mLocalData) {
                                    if(userModel.getType() == 4){
                                        String name = userModel.getName();
                                        String friendUserId = userModel.getFriendUserId();
                                        for(UserModel user : mSelectData){
                                            if(user.getFriendUserId().equals(friendUserId)){
                                                userModel.setSelect(true);
                                            }
                                        }
                                        // Matching is a case-insensitive substring test; for
                                        // example "an" matches both "Anna" and "Joan". Rows with
                                        // empty names never match.
                                        if (!TextUtils.isEmpty(name)
                                                && name.toUpperCase().contains(inputStr.toUpperCase())) {
                                            mData.add(userModel);
                                        }
                                    }
                                }
                            }
                            if(!friendUserList.isEmpty()){
                                UserModel userModel3 = new UserModel(5, "");
                                mData.add(userModel3);
                            }
                            if(mSelectData != null){
                                for (UserModel userModel : mLocalData) {
                                    if(userModel.getType() == 6){
                                        String name = userModel.getName();
                                        String friendUserId = userModel.getFriendUserId();
                                        for(UserModel user : mSelectData){
                                            if(user.getFriendUserId().equals(friendUserId)){
                                                userModel.setSelect(true);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(name)
                                                && name.toUpperCase().contains(inputStr.toUpperCase())) {
                                            mData.add(userModel);
                                        }
                                    }
                                }
                            }
                        }
                        // A full refresh is needed because both the number of rows and their order
                        // change.
                        SendToUserListAdapter.this.notifyDataSetChanged();
                    }
                };
                etSearch.addTextChangedListener(iNominateSearchHolder.textWatcher);
                ((ItemInominateSearchBinding) iNominateSearchHolder.getBinding()).etSearch.setOnEditorActionListener((textView, i, keyEvent) -> true);
            } else if (holder instanceof SendToContentHolder) {
                SendToContentHolder contentHolder = (SendToContentHolder) holder;
                UserModel userModel = mData.get(position);
                // Only the last row gets a 130-pixel bottom margin; the others are reset to 0
                // because recycled holders keep margins from earlier bindings.
                if(position == mData.size() - 1){
                    ((RecyclerView.LayoutParams) contentHolder.itemView.getLayoutParams()).setMargins(0,0,0, 130);
                }else {
                    ((RecyclerView.LayoutParams) contentHolder.itemView.getLayoutParams()).setMargins(0,0,0, 0);
                }
                ((UserItemBinding2) contentHolder.getBinding()).setUser(userModel);
                String letter = userModel.getFirstLetter();
                // The letter header shows only on the first friend row of each letter, in upper
                // case; for rows Anna, Alex, Ben at 5, 6 and 7 it appears at 5 as "A" and at 7 as
                // "B". Message-friend rows never show one.
                if(userModel.getType() == 6) {
                    if (position == getPositionForSection(letter)) {
                        ((UserItemBinding2) contentHolder.getBinding()).subText.setVisibility(View.VISIBLE);
                        ((UserItemBinding2) contentHolder.getBinding()).subText.setText(letter.toUpperCase());
                    } else {
                        ((UserItemBinding2) contentHolder.getBinding()).subText.setVisibility(View.GONE);
                    }
                }else{
                    ((UserItemBinding2) contentHolder.getBinding()).subText.setVisibility(View.GONE);
                }

                ((UserItemBinding2) contentHolder.getBinding()).checkBox.setChecked(userModel.isSelect());
                // The model and position are stored as tags at bind time, and the click handler
                // reads them back from the view it receives.
                contentHolder.itemView.setTag(R.id.body_tag, userModel);
                contentHolder.itemView.setTag(R.id.body_tag1, position);
                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserModel userModel = (UserModel) view.getTag(R.id.body_tag);
                        int position = (int) view.getTag(R.id.body_tag1);
                        // Taps do nothing while no checkbox listener is set.
                        if (switchCheckBox != null) {
                            // Toggles from the checkbox's current state, updates the row flag in
                            // mData, then reports to the listener, which updates mSelectData and
                            // the save button.
                            if (((UserItemBinding2) contentHolder.getBinding()).checkBox.isChecked()) {
                                userSize--;
                                ((UserItemBinding2) contentHolder.getBinding()).checkBox.setChecked(false);
                                mData.get(position).setSelect(false);
                                switchCheckBox.click(false, userModel);
                            } else {
                                userSize++;
                                ((UserItemBinding2) contentHolder.getBinding()).checkBox.setChecked(true);
                                mData.get(position).setSelect(true);
                                switchCheckBox.click(true, userModel);
                            }
                        }
                    }
                });
            }
        }

        /**
         * Keeps the watcher it was given so the next binding can remove it.
         */
        private class SendToSearchHolder extends BaseViewHolder {
            TextWatcher textWatcher;

            SendToSearchHolder(ItemInominateSearchBinding dataBinding) {
                super(dataBinding);
            }
        }

        private class SendToTitle3Holder extends BaseViewHolder {
            SendToTitle3Holder(EmptyBinding dataBinding) {
                super(dataBinding);
            }
        }

        private class SendToTitle4Holder extends BaseViewHolder {
            SendToTitle4Holder(EmptyLayoutBinding dataBinding){
                super(dataBinding);
            }
        }

        private class SendToContentHolder extends BaseViewHolder {
            SendToContentHolder(UserItemBinding2 binding) {
                super(binding);
            }
        }

        private class DefaultHolder extends BaseViewHolder {
            public DefaultHolder(EmptyBinding2 dataBinding) {
                super(dataBinding);
            }
        }
    }
}
