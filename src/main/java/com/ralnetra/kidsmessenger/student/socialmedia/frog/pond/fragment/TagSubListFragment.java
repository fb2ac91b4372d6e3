/*
 * Shows a two-column grid of sub-tags belonging to one tag and opens a topic screen when one is
 * tapped. newInstance puts tagId and tagTypeEName into the arguments, getIntentExtras reads them
 * back, and initView uses them for the title text and color before loading the first page.
 * Pull-to-refresh reloads the list, and scrolling near the end asks the presenter for more, with
 * isLoading returned to the scroll listener. The presenter's success callback hands each page and
 * its refresh flag to the adapter and stops the spinner.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.TagSubAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.TagSubContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter.TagSubPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SwipeListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.SpacesItemGrid1Decoration;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.nortenia.util.util.FrogRecyclerViewScrollListener;

import java.util.List;

public class TagSubListFragment extends BaseDBFragment<SwipeListBinding>
		implements TagSubContract.View ,View.OnClickListener, ViewClickHelper.Action1<View>  {
	
	private GridLayoutManager layoutManager;
	private String tagId;
	private String tagTypeEName;
	/**
	 * Set when a load-more request starts, cleared by stopPulling and by getTagSubListNoMore; the
	 * scroll listener reads it through isLoading().
	 */
	private boolean isLoading ;
	
	private TagSubAdapter mAdapter;


	@InjectPresenter
	private TagSubPresenter presenter;
	
	private void onPullRefresh() {
		this.refreshData();
	}

	private void onItemClick(View view) {
		// Relies on the adapter storing each item's bean on its view under R.id.body_tag.
		TagSubBean bean = (TagSubBean) view.getTag(R.id.body_tag);

		String tagValue = bean.getTagValue();
		String subTagId = bean.getTagId();

		// The topic screen gets both the parent tagId and the tapped sub-tag's id and value.
		TopicActivity.startThis(getActivity(),tagId, subTagId, tagValue);
	}
	
	/**
	 * The argument keys must match those read in getIntentExtras.
	 */
	public static TagSubListFragment newInstance(String tagId, String tagTypeEName) {
		Bundle args = new Bundle();
		TagSubListFragment fragment = new TagSubListFragment();
		args.putString("tagId", tagId);
		args.putString("tagTypeEName", tagTypeEName);
		fragment.setArguments(args);
		return fragment;
	}


	private void refreshData() {
		presenter.getTagSubList(tagId);
	}

	@Override
	protected void getIntentExtras(Bundle bundle) {
		// initView uses these values for the title and the first request, so they must be read
		// before it runs.
		tagId = bundle.getString("tagId");
		tagTypeEName = bundle.getString("tagTypeEName");
	}

	@Override
	public void getTagSubListError() {
		this.stopPulling();
	}

	@Override
	public void getTagSubListNoMore() {

		// Only the loading flag is cleared here; the refresh spinner is not stopped.
		isLoading = false;
	
	}


	@Override
	public void getTagSubListSuccess(List<TagSubBean> subList, boolean refresh) {
		// Results are dropped when the activity is already destroyed.
		if(!GAUtil.getInstance().isDestroy(getActivity())){
			mAdapter.notifyData(subList, refresh);
			stopPulling();


		}


	}

	@Override
	protected void initView(View view) {
		ViewClickHelper.setOnClickListeners(this, mViewBinding.backImage);
		

		mViewBinding.emptyText.setText(tagTypeEName);
		// Tag ids "1", "2" and "3" each get their own title color; any other id keeps the layout's
		// color.
		if ("1".equals(tagId)) {
			mViewBinding.emptyText.setTextColor(Color.parseColor("#00AE9E"));
		} else if ("2".equals(tagId)) {
			mViewBinding.emptyText.setTextColor(Color.parseColor("#097ADC"));
		} else if ("3".equals(tagId)) {
			mViewBinding.emptyText.setTextColor(Color.parseColor("#E33152"));
		}


		mViewBinding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
		mViewBinding.swipeRefresh.setColorSchemeResources(R.color.swipe_progress_color);
		mViewBinding.swipeRefresh.setOnRefreshListener(() -> onPullRefresh());

		layoutManager = new GridLayoutManager(getActivity(), 2);
		mViewBinding.listView.setLayoutManager(layoutManager);
		mViewBinding.listView.addItemDecoration(new SpacesItemGrid1Decoration(getActivity()));
		mAdapter = new TagSubAdapter();
		mViewBinding.listView.setAdapter(mAdapter);
		
		mAdapter.setOnItemClickListener(view1 -> onItemClick(view1));
		mViewBinding.listView.setOnScrollListener(new FrogRecyclerViewScrollListener(layoutManager) {
			@Override
			public boolean isLoading() {
				return isLoading;
			}

			@Override
			protected void loadMoreData() {
				isLoading = true;
				presenter.getTagSubListMore(tagId);
			}
		});

		// The first page is requested only after the adapter and scroll listener are attached.
		this.refreshData();
	}
	
	/** 停止刷新 */
	public void stopPulling() {
		isLoading = false;
		// Clears the loading flag as well, so a failed or finished request lets the next load-more
		// start.
		if (mViewBinding.swipeRefresh != null) {
			mViewBinding.swipeRefresh.setRefreshing(false);
		}
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.img_diss) {// 关闭
			getActivity().finish();

		}
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.fragment_tagsub;
	}

	
	@Override
	public void showLoading() {

	}

	
	@Override
	public void hideLoading() {

	}

}
