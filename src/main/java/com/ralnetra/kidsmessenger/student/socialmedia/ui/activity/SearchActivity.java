/*
 * Searches for users by a typed query and pages through the results in a two-column grid; it can
 * also upload the phone's contacts and then show the list the server returns for them. initView
 * reads the optional "searchTxt" extra into queryType and wires the search key, the text watcher
 * and bottom-of-list paging. initData then picks the idle screen from the AccountManager TXL flag,
 * and it searches at once if a query came with the intent. SearchPresenter reports back through
 * the SearchContract.View callbacks here. The shared isLoading and isLoadFinish flags keep paging
 * to one request at a time and halt it after an error.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.RegisterAcceptPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MyContacts;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TLPListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.SearchPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SearchContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SearchModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SearchAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemDecorationSearch;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.TXLAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ContactUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.google.gson.Gson;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View, View.OnClickListener {

    private GridLayoutManager mManager;
    private RecyclerView mRecyclerView;
    private RecyclerView txlRecyclerView;
    private SearchAdapter searchAdapter;
    private TXLAdapter txlAdapter;
    /**
     * Set true only by getUserENameListError and reset by getSearchData; while it is true,
     * reaching the bottom sets adapter state 2 instead of requesting another page.
     */
    private boolean isLoadFinish = false;
    /**
     * Guards the scroll listener against a second page request; it is set when a delayed load is
     * scheduled and cleared by the list success and error callbacks.
     */
    private boolean isLoading = false;
    private SearchPresenter searchPresenter;
    /**
     * Backing data for the result grid; the first page replaces its contents and each further page
     * is appended to it.
     */
    private final List<UserSearchBean> indexMsgList = new ArrayList<>();
    @InjectPresenter
    RegisterAcceptPresenter registerAcceptPresenter;
    private EditText etSearch;
    private View rootView;
    private SkeletonScreen skeletonScreen;
    private View linearContact;
    private ImageView imgContactGo;
    private View relNull;
    private ImageView imgNosearch;
    private ImageView imgNull;
    /**
     * Current query text; when taken from a missing "searchTxt" extra it is null, which
     * TextUtils.isEmpty treats the same as an empty string.
     */
    private String queryType = "";
    /**
     * Assigned in onCreate and read by listeners, the permission dialog and onPause, all of which
     * run after creation.
     */
    private SearchActivity searchActivity;

    @Override
    protected int getRootView() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initData() {
        //presenter 通过 setPresenter 回传给本页面
        new SearchPresenter(this, new SearchModle());
        if (AccountManager.getTXL(this) != 1) {//从未上传通讯录
            imgNull.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(queryType)) {//首次进入页面,显示背景
                imgNosearch.setVisibility(View.VISIBLE);
                imgContactGo.setVisibility(View.VISIBLE);
            } else {//如果文本框中有内容，则隐藏背景
                imgNosearch.setVisibility(View.INVISIBLE);
                imgContactGo.setVisibility(View.INVISIBLE);
            }
            mRecyclerView.setVisibility(View.INVISIBLE);
            linearContact.setVisibility(View.GONE);
        } else {//显示通讯录列表
            // A TXL flag of 1 is stored only by saveFriendOLKSuccess, so this fetch happens once
            // contacts have been uploaded; its result lands in getFriendOLKSuccess.
            searchPresenter.getFriendOLK();
        }
        //如果页面上有内容，直接加载搜索出来的数据
        if (!TextUtils.isEmpty(queryType) && searchPresenter != null) {
            getSearchData();
        }
    }

    @Override
    protected void initView(View rootView) {
        // Null when the page is started through the one-argument startThis.
        queryType = getIntent().getStringExtra("searchTxt");
        this.rootView = rootView.findViewById(R.id.root_view);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        txlRecyclerView = rootView.findViewById(R.id.recyclerView_txl);
        linearContact = rootView.findViewById(R.id.linear_contact);
        relNull = rootView.findViewById(R.id.rel_search_null);
        imgNull = rootView.findViewById(R.id.img_null);
        imgNosearch = rootView.findViewById(R.id.img_nosearch);
        imgContactGo = rootView.findViewById(R.id.img_contact_go);
        imgContactGo.setOnClickListener(this);
        rootView.findViewById(R.id.img_diss).setOnClickListener(this::dismiss);
        etSearch = rootView.findViewById(R.id.et_search);
        if (!TextUtils.isEmpty(queryType)) {
            // The text is set before the watcher is attached further down, so this prefill does
            // not trigger afterTextChanged; initData sets the background views from queryType
            // instead.
            etSearch.setText(queryType);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(relNull.getLayoutParams());
        // Pushes the empty-result block down a quarter of the screen; for example, a screenHeight
        // of 1920 gives a top margin of 480.
        params.setMargins(0, screenHeight / 4, 0, 0);
        relNull.setLayoutParams(params);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, and true is returned for it even
                // when the text is empty; in that case no search runs and the keyboard stays open.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is captured at submit time, so text typed later without pressing
                    // search does not change what LoadMore requests.
                    queryType = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(queryType)) {
                        if (searchPresenter != null) {
                            MobclickAgent.onEvent(mContext, "frog_click_search_friends_counts");
                            getSearchData();
                        }
                        InputMethodUtils.closeKeybord(etSearch, searchActivity);
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcherUtils() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                // Clearing the field restores the idle screen: the intro background with the
                // contact button if contacts were never uploaded, otherwise the contact list, with
                // the smaller text size used while the field is empty.
                if (content.length() <= 0) {
                    etSearch.setTextSize(12);
                    if (AccountManager.getTXL(searchActivity) != 1) {//从未上传通讯录
                        imgNull.setVisibility(View.INVISIBLE);
                        imgNosearch.setVisibility(View.VISIBLE);//把背景显示满
                        imgContactGo.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.INVISIBLE);
                        linearContact.setVisibility(View.GONE);
                    } else {//显示通讯录列表
                        imgNull.setVisibility(View.INVISIBLE);
                        imgNosearch.setVisibility(View.INVISIBLE);
                        imgContactGo.setVisibility(View.INVISIBLE);
                        mRecyclerView.setVisibility(View.INVISIBLE);
                        linearContact.setVisibility(View.VISIBLE);
                    }
                } else if (content.length() > 0) {
                    etSearch.setTextSize(15);
                    imgNull.setVisibility(View.INVISIBLE);
                    imgNosearch.setVisibility(View.INVISIBLE);
                    imgContactGo.setVisibility(View.INVISIBLE);
                    linearContact.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        // Contacts use a single-column list, while search results use a two-column grid.
        LinearLayoutManager m = new LinearLayoutManager(this);
        txlRecyclerView.setLayoutManager(m);
        mManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mManager);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type -7 take one of the two columns; every other type spans both.
                // For example, three -7 items followed by another type give rows of two cells,
                // then one cell, then one full-width item.
                if (searchAdapter != null && searchAdapter.getItemViewType(position) == -7) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mRecyclerView.addItemDecoration(new SpacesItemDecorationSearch(this.getResources().getDimension(R.dimen.dp_10), this.getResources().getDimension(R.dimen.dp_8)));
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //到底部自动加载更多
                int recyclerViewState = newState;
                // Paging triggers only when scrolling has stopped, the grid cannot scroll further
                // down, an adapter exists and no page is in flight.
                if (recyclerViewState == RecyclerView.SCROLL_STATE_IDLE && searchAdapter != null && !mRecyclerView.canScrollVertically(1) && !isLoading) {
                    // With paging still enabled and some results showing, state 1 is set on the
                    // adapter and the next page is requested after a 1000 ms delay; otherwise
                    // state 2 is set.
                    if (!isLoadFinish && searchAdapter.dataList.size() != 0) {
                        isLoading = true;
                        searchAdapter.changeState(1);
                        SampleApplication.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadMore();
                            }
                        }, 1000);
                    } else {
                        searchAdapter.changeState(2);
                    }
                }
            }
        });
    }

    /**
     * Requests the page after the current results for the same queryType; new items arrive in
     * getUserENameMoreSuccess.
     */
    public void LoadMore() {
        if (searchPresenter != null) {
            searchPresenter.getUserENameMore(queryType);
        }
    }


    /**
     * The skeleton placeholder is hidden when getUserENameListSuccess gets a non-null list or
     * getUserENameListError reports a failure.
     */
    private void getSearchData() {
        //获取网络数据
        skeletonScreen = GAUtil.getInstance().skeletonBindView(rootView, R.layout.skeleton_layout_search, R.color.color_skeleton_bg1);
        // A new search re-enables paging that an earlier error had switched off.
        isLoadFinish = false;
        searchPresenter.getUserENameList(queryType);
    }


    @Override
    public void getUserENameListSuccess(List<UserSearchBean> indexMseList) {
        // A null list changes nothing, so the flags and panels stay as they were.
        if (indexMseList != null) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
                skeletonScreen = null;
            }
            // The first page replaces earlier results rather than adding to them, and a fresh
            // adapter is built for each search.
            indexMsgList.clear();
            isLoading = false;
            indexMsgList.addAll(indexMseList);
            // An empty result shows only the no-match image.
            if (indexMsgList.size() == 0) {
                imgNull.setVisibility(View.VISIBLE);
                imgNosearch.setVisibility(View.INVISIBLE);
                imgContactGo.setVisibility(View.INVISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                linearContact.setVisibility(View.GONE);
            } else {
                imgNull.setVisibility(View.INVISIBLE);
                imgNosearch.setVisibility(View.INVISIBLE);
                imgContactGo.setVisibility(View.INVISIBLE);
                linearContact.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                searchAdapter = new SearchAdapter(mContext, indexMsgList);
                mRecyclerView.setAdapter(searchAdapter);
            }
        }
    }

    @Override
    public void getUserENameListError() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }
        isLoading = false;
        // After an error, the scroll listener stops requesting pages and sets state 2 at the
        // bottom instead, until getSearchData starts a new search.
        isLoadFinish = true;
        //有网络时更新底部状态
        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean isConn) {
                if (isConn && searchAdapter != null) {
                    searchAdapter.changeState(2);
                }
            }
        });
    }

    @Override
    public void getUserENameMoreSuccess(List<UserSearchBean> indexMseList) {
        if (indexMseList != null) {
            isLoading = false;
            // Each further page is appended to indexMsgList and the adapter is told to redraw; a
            // null page sets state 2 instead.
            indexMsgList.addAll(indexMseList);
            searchAdapter.notifyDataSetChanged();
        } else {
            searchAdapter.changeState(2);
        }
    }

    @Override
    public void saveFriendOLKSuccess(List<TLPListModel.Result> data) {
        if (data.size() > 0) {
            AccountManager.saveTXL(this, 1);
            imgNull.setVisibility(View.INVISIBLE);
            imgNosearch.setVisibility(View.INVISIBLE);
            imgContactGo.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.INVISIBLE);
            linearContact.setVisibility(View.VISIBLE);
            txlAdapter = new TXLAdapter(mContext, data);
            txlRecyclerView.setAdapter(txlAdapter);
        } else {
            imgNull.setVisibility(View.INVISIBLE);//没数据显示背景
            imgNosearch.setVisibility(View.VISIBLE);
            imgContactGo.setVisibility(View.VISIBLE);
            linearContact.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFriendOLKSuccess(List<TLPListModel.Result> data) {
        if (data.size() > 0) {
            imgNull.setVisibility(View.INVISIBLE);
            imgNosearch.setVisibility(View.INVISIBLE);
            imgContactGo.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.INVISIBLE);
            linearContact.setVisibility(View.VISIBLE);
            txlAdapter = new TXLAdapter(mContext, data);
            txlRecyclerView.setAdapter(txlAdapter);
        } else {
            imgNull.setVisibility(View.INVISIBLE);//没数据显示背景
            imgNosearch.setVisibility(View.VISIBLE);
            imgContactGo.setVisibility(View.VISIBLE);
            linearContact.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the close image in initView.
     */
    private void dismiss(View view) {
        searchActivity.finish();
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        // The cast throws ClassCastException for any SearchContract.Presenter that is not a
        // SearchPresenter.
        this.searchPresenter = (SearchPresenter) presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Phone-state and contacts permissions are requested together, and the single combined
        // result goes to onContactPermissionResult.
        if (v.getId() == R.id.img_contact_go) {//请求通讯录权限
            mRxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
                    .subscribe(this::onContactPermissionResult);
        }
    }

    /**
     * 点击读通讯录按钮后的回调
     *
     * @param isGranted
     * @throws Exception
     */
    private void onContactPermissionResult(Boolean isGranted) throws Exception {
        // Granting reads and uploads the contacts; refusing only logs the event and shows a
        // dialog.
        if (isGranted) {
            MobclickAgent.onEvent(mContext, "frog_click_phone_contact_agree_permission_counts");//同意通讯录权限
            showContacts();
        } else {//弹窗提示去设置
            MobclickAgent.onEvent(mContext, "frog_click_phone_contact_unagree_permission_counts");
            new CustomNoStoryDialog(searchActivity, 5).saveItemClickLinsener(new CustomNoStoryDialog.SaveItemClick() {
                @Override
                public void click(Long sdate, View view) {

                }
            }).show();
        }
    }


    /**
     * 获取通讯录联系人并上传
     */
    private void showContacts() {
        ArrayList<MyContacts> list = ContactUtils.getAllContacts(this);
        // When the phone has no contacts nothing is sent, and a toast is shown on the current
        // activity instead.
        if (list.size() > 0) {
            //获取到联系人后上传到服务器
            Gson gson = new Gson();
            // The contacts are sent as one JSON array string, and the server's answer comes back
            // in saveFriendOLKSuccess.
            String jsonList = gson.toJson(list);
            //这里转给presenter处理
            searchPresenter.saveFriendOLK(jsonList);
        }else{
            ToastUtil.showCustomToastTip(
                    SampleApplication.getInstance().getCurrentActivity(),
                    getResources().getString(R.string.text_no_phone));
        }
    }


    /**
     * Opens the page with no query, so it starts on the idle screen.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * The text prefills the field and is searched for as soon as the page loads.
     */
    public static void startThis(Context context, String searchTxt) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchTxt", searchTxt);//搜索内容
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchActivity = this;
    }

    /*
     * 隐藏软键盘
     * */
    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard only when some view holds focus, because the window token is taken
        // from that view.
        if (searchActivity.getCurrentFocus() != null) {
            ((InputMethodManager) searchActivity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
