/*
 * A full-screen search sheet that finds users by name and lists synced phone contacts.
 * Construction inflates the layout, wires the search field, the two-column result grid and scroll
 * paging, then builds a SearchPresenter. Depending on the sync flag, it either shows the unsynced
 * state or asks the presenter for stored contacts. The presenter answers through the
 * SearchContract.View callbacks, which all toggle the same icons, header bar and lists. queryType
 * holds the last submitted text for paging, while isLoading and isLoadFinish gate load-more
 * requests.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SearchListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MyContacts;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TLPListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.SearchPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SearchContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SearchModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SearchAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemDecoration;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.TXLAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ContactUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.google.gson.Gson;
import com.nortenia.util.util.InputMethodUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the SearchContract.View for its own SearchPresenter, which initData creates and
 * setPresenter can replace.
 */
public class TopSheetSearchLayout extends FrameLayout implements View.OnClickListener, SearchContract.View {
	
	private SearchPresenter searchPresenter;
	private SearchListBinding topSheetSearchLayoutBinding;
	/**
	 * True from the moment a load-more is scheduled until a result or error callback resets it.
	 * This stops repeated idle scroll events from sending duplicate requests.
	 */
	private boolean isLoading;
	/**
	 * Set only by getUserENameListError and cleared by a fresh search result. While it is true,
	 * reaching the bottom shows adapter state 2 instead of requesting more.
	 */
	private boolean isLoadFinish;
	private GridLayoutManager mManager;
	private SearchAdapter searchAdapter;
	private TXLAdapter txlAdapter;
	
	/**
	 * Last text submitted from the search field. LoadMore reuses it, so paging continues the
	 * submitted query rather than whatever is currently typed.
	 */
	private String queryType = "";
	/**
	 * Backing list for results: a new search clears and refills it, and each further page is
	 * appended. It is final, so the same instance is passed to every SearchAdapter.
	 */
	private final List<UserSearchBean> indexMsgList = new ArrayList<>();
	
	public TopSheetSearchLayout(Context context) {
		this(context,null);
	}
	
	public TopSheetSearchLayout(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}
	
	/**
	 * Every constructor ends here. initView must run before initData, because initData writes to
	 * views of the inflated binding.
	 */
	public TopSheetSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
		initData();
	}
	
	private void initView() {
		
		int height = ScreenUtils.getScreenHeight();
		
		// attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
		topSheetSearchLayoutBinding =
		DataBindingUtil.inflate(LayoutInflater.from(getContext()),
		R.layout.top_sheet_search_layout,
		this, true);
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(topSheetSearchLayoutBinding.loadingView.getLayoutParams());
		// The loading view's top margin is a quarter of ScreenUtils.getScreenHeight(), for example 1600 gives 400 px.
		params.setMargins(0, height/4, 0, 0);
		topSheetSearchLayoutBinding.loadingView.setLayoutParams(params);
		
		// setup view
		topSheetSearchLayoutBinding.searchInput.setOnEditorActionListener(new TextView.
		OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only editor action 3 is handled. Returning true consumes it, and an empty field
				// consumes the action without searching or closing the keyboard.
				if (actionId == 3){
					// The query is stored before searching, so later pages requested by LoadMore
					// use the same text.
					queryType = topSheetSearchLayoutBinding.searchInput.getText().toString();
					if (!TextUtils.isEmpty(queryType)){
						// 搜索好友
						if (searchPresenter != null) {
							MobclickAgent.onEvent(getContext(), "frog_click_search_friends_counts");
							searchPresenter.getUserENameList(queryType);
						}
						InputMethodUtils.closeKeybord(topSheetSearchLayoutBinding.searchInput, getContext());
					}
					return true;
				}
				return false;
			}
		});
		
		topSheetSearchLayoutBinding.searchInput.addTextChangedListener(new TextWatcherUtils() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				String text = s.toString();
				// An empty field sets text size 12 and shows an idle state that depends on whether
				// AccountManager.getTXL reports 1. Only the branch for 1 shows footerBar.
				if (text.length() <= 0) {
					topSheetSearchLayoutBinding.searchInput.setTextSize(12);
					if (AccountManager.getTXL(getContext()) != 1){
						// 未同步
						topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
						topSheetSearchLayoutBinding.moreIcon.setVisibility(VISIBLE);
						topSheetSearchLayoutBinding.clearIcon.setVisibility(VISIBLE);
						topSheetSearchLayoutBinding.resultList.setVisibility(INVISIBLE);
						topSheetSearchLayoutBinding.headerBar.setVisibility(GONE);
					}else {
						// 已同步
						topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
						topSheetSearchLayoutBinding.moreIcon.setVisibility(INVISIBLE);
						topSheetSearchLayoutBinding.clearIcon.setVisibility(INVISIBLE);
						topSheetSearchLayoutBinding.resultList.setVisibility(INVISIBLE);
						topSheetSearchLayoutBinding.footerBar.setVisibility(VISIBLE);
					}
				}else if (text.length() > 0){
					// Any typed text hides the icons, header and results. Results reappear only
					// after getUserENameListSuccess delivers a non-empty list.
					topSheetSearchLayoutBinding.searchInput.setTextSize(15);
					topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
					topSheetSearchLayoutBinding.moreIcon.setVisibility(INVISIBLE);
					topSheetSearchLayoutBinding.clearIcon.setVisibility(INVISIBLE);
					topSheetSearchLayoutBinding.headerBar.setVisibility(GONE);
					topSheetSearchLayoutBinding.resultList.setVisibility(GONE);
				}
			}
		});
		
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		topSheetSearchLayoutBinding.historyList.setLayoutManager(linearLayoutManager);
		mManager = new GridLayoutManager(getContext(), 2);
		topSheetSearchLayoutBinding.resultList.setLayoutManager(mManager);
		// The grid has 2 spans and all other view types fill both, so only type -7 items sit two
		// per row.
		mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// view type -7 takes a single column
				if (searchAdapter != null &&
				searchAdapter.getItemViewType(position) == -7){
					return 1;
				} else {
					return 2;
				}
			}
		});
		topSheetSearchLayoutBinding.resultList.
		addItemDecoration(new SpacesItemDecoration(getContext(), 10));
		// When scrolling stops and the list cannot move further down, this either requests the
		// next page or marks the adapter finished.
		topSheetSearchLayoutBinding.resultList.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE && searchAdapter != null &&
				!topSheetSearchLayoutBinding.resultList.canScrollVertically(1)) {
					if (!isLoading){
						// An empty adapter list or an earlier error leads to state 2. Otherwise
						// state 1 is shown and LoadMore is handed to
						// SampleApplication.runOnUIThread with a 1000 argument.
						if (!isLoadFinish && searchAdapter.dataList.size() != 0){
							isLoading = true;
							searchAdapter.changeState(1);
							SampleApplication.runOnUIThread(()-> LoadMore(),1000);
						}else {
							searchAdapter.changeState(2);
						}
					}
				}
			}
			
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		
		topSheetSearchLayoutBinding.backIcon.setOnClickListener(this);
		topSheetSearchLayoutBinding.clearIcon.setOnClickListener(this);
	}
	
	private void initData() {
		
		searchPresenter = new SearchPresenter(this, new SearchModle());
		// A getTXL value other than 1 shows the unsynced idle state. A value of 1 asks the
		// presenter for stored contacts, which arrive through getFriendOLKSuccess.
		if (AccountManager.getTXL(getContext()) != 1){
			// 未同步
			topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
			if (!TextUtils.isEmpty(queryType)) {
				topSheetSearchLayoutBinding.moreIcon.setVisibility(INVISIBLE);
				topSheetSearchLayoutBinding.clearIcon.setVisibility(INVISIBLE);
			} else {
				topSheetSearchLayoutBinding.moreIcon.setVisibility(VISIBLE);
				topSheetSearchLayoutBinding.clearIcon.setVisibility(VISIBLE);
			}
			topSheetSearchLayoutBinding.resultList.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.headerBar.setVisibility(GONE);
		}else {
			// 已同步
			searchPresenter.getFriendOLK();
		}
		if(!TextUtils.isEmpty(queryType)){
			if (searchPresenter != null) {
				searchPresenter.getUserENameList(queryType);
			}
		}
	}
	
	public void setOnSearchTopSheetListener(OnSearchTopSheetListener onSearchTopSheetListener) {
		this.onSearchTopSheetListener = onSearchTopSheetListener;
	}
	
	private TopSheetSearchLayout.OnSearchTopSheetListener onSearchTopSheetListener;
	
	/**
	 * Reads all phone contacts and sends them to the presenter as one Gson JSON string, with the
	 * outcome arriving in saveFriendOLKSuccess. With no contacts or no presenter, it only shows
	 * the text_no_phone toast.
	 */
	public void showContacts(){
		ArrayList<MyContacts> cList = ContactUtils.getAllContacts(getContext());
		if (cList.size() > 0 && searchPresenter != null) {
			Gson gson = new Gson();
			String toJson = gson.toJson(cList);
			searchPresenter.saveFriendOLK(toJson);
		}else {
			ToastUtil.showCustomToastTip(SampleApplication.getInstance()
			.getCurrentActivity(),getResources().getString(R.string.text_no_phone));
		}
	}
	
	/**
	 * Requests the next page for queryType; the page arrives through getUserENameMoreSuccess.
	 */
	public void LoadMore(){
		if (searchPresenter != null) {
			searchPresenter.getUserENameMore(queryType);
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
		// The cast requires a SearchPresenter; any other SearchContract.Presenter throws
		// ClassCastException.
		this.searchPresenter = (SearchPresenter) presenter;
	}
	
	@Override
	public void getFriendOLKSuccess(List<TLPListModel.Result> list) {
		// A non-empty contact list shows headerBar and fills historyList through a new TXLAdapter.
		// An empty list falls back to the unsynced icons.
		if (list.size() > 0) {
			topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.moreIcon.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.clearIcon.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.resultList.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.headerBar.setVisibility(VISIBLE);
			txlAdapter = new TXLAdapter(getContext(),list);
			topSheetSearchLayoutBinding.historyList.setAdapter(txlAdapter);
		}else {
			topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.moreIcon.setVisibility(VISIBLE);
			topSheetSearchLayoutBinding.clearIcon.setVisibility(VISIBLE);
			topSheetSearchLayoutBinding.headerBar.setVisibility(GONE);
			topSheetSearchLayoutBinding.resultList.setVisibility(GONE);
		}
	}
	
	@Override
	public void getUserENameListSuccess(List<UserSearchBean> list) {
		// A null list leaves the current results and flags untouched. A non-null one starts a
		// fresh result set and re-enables paging.
		if (list != null){
			indexMsgList.clear();
			isLoading = false;
			isLoadFinish = false;
			indexMsgList.addAll(list);
			// An empty result shows filterIcon and hides the list. A non-empty one builds a new
			// SearchAdapter over indexMsgList each time.
			if (indexMsgList.size() == 0){
				topSheetSearchLayoutBinding.filterIcon.setVisibility(VISIBLE);
				topSheetSearchLayoutBinding.moreIcon.setVisibility(INVISIBLE);
				topSheetSearchLayoutBinding.clearIcon.setVisibility(INVISIBLE);
				topSheetSearchLayoutBinding.resultList.setVisibility(GONE);
				topSheetSearchLayoutBinding.headerBar.setVisibility(GONE);
			}else {
				topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
				topSheetSearchLayoutBinding.moreIcon.setVisibility(INVISIBLE);
				topSheetSearchLayoutBinding.clearIcon.setVisibility(INVISIBLE);
				topSheetSearchLayoutBinding.headerBar.setVisibility(GONE);
				topSheetSearchLayoutBinding.resultList.setVisibility(VISIBLE);
				searchAdapter = new SearchAdapter(getContext(), indexMsgList);
				topSheetSearchLayoutBinding.resultList.setAdapter(searchAdapter);
			}
		}
	}
	
	@Override
	public void getUserENameListError() {
		// Ends paging: the next idle scroll at the bottom goes straight to state 2 until a new
		// search clears isLoadFinish.
		isLoading = false;
		isLoadFinish = true;
		if (searchAdapter != null) {
			searchAdapter.changeState(2);
		}
	}
	
	@Override
	public void getUserENameMoreSuccess(List<UserSearchBean> list) {
		// Appends the page to indexMsgList, the list handed to the adapter, and then redraws. A
		// null page shows state 2 but leaves isLoadFinish false, so reaching the bottom again
		// requests another page.
		if (list != null) {
			isLoading = false;
			indexMsgList.addAll(list);
			searchAdapter.notifyDataSetChanged();
		} else {
			isLoading = false;
			searchAdapter.changeState(2);
		}
	}
	
	@Override
	public void saveFriendOLKSuccess(List<TLPListModel.Result> list) {
		// A non-empty saved list records the sync flag as 1 through AccountManager.saveTXL. Later
		// empty-field and construction paths then show the synced state.
		if (list.size() > 0){
			AccountManager.saveTXL(getContext(),1);
			topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.moreIcon.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.clearIcon.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.resultList.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.headerBar.setVisibility(VISIBLE);
			txlAdapter = new TXLAdapter(getContext(),list);
			topSheetSearchLayoutBinding.historyList.setAdapter(txlAdapter);
		}else {
			topSheetSearchLayoutBinding.filterIcon.setVisibility(INVISIBLE);
			topSheetSearchLayoutBinding.moreIcon.setVisibility(VISIBLE);
			topSheetSearchLayoutBinding.clearIcon.setVisibility(VISIBLE);
			topSheetSearchLayoutBinding.headerBar.setVisibility(GONE);
			topSheetSearchLayoutBinding.resultList.setVisibility(GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			
			case R.id.img_diss:
				// Alpha is cleared as well as visibility, so the sheet stays transparent if it is
				// later made visible without restoring alpha.
				setAlpha(0f);
				setVisibility(View.GONE);
				break;
				
			case R.id.img_contact_go:
				// Needs a listener set through setOnSearchTopSheetListener first; otherwise this
				// call throws NullPointerException.
				onSearchTopSheetListener.OnContactGoClick();
				break;
		}
	}
	
	public interface OnSearchTopSheetListener{
		
		void OnContactGoClick();
	}
}
