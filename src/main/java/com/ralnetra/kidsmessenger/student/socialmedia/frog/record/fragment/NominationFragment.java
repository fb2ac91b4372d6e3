package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DissRecyclerBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.AttitudeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.MentionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SequelsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.NominationAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MsgUnreadNumberContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.MsgUnreadNumberPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominationBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AnonymousActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MultiplePVidActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class NominationFragment extends BaseDBFragment<DissRecyclerBinding> implements MsgUnreadNumberContract.View {

    private static final String TAG = NominationFragment.class.getSimpleName();

    @InjectPresenter
    MsgUnreadNumberPresenter msgUnreadNumberPresenter;
    private final List<NominationBean> indexMsgList = new ArrayList<>();
    private NominationAdapter mAdapter;
    private LinearLayoutManager hDManager;

    public static NominationFragment newInstance(String enterFlag) {
        Bundle args = new Bundle();
        NominationFragment fragment = new NominationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getIntentExtras(Bundle args) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_nomination;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    @SuppressLint("WrongConstant")
    protected void initView(View view) {
        initViews();
        initDatas();
    }

    private void initViews() {
        mViewBinding.image.setOnClickListener(view -> finishHost(view));
        hDManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mViewBinding.recyclerView.setLayoutManager(hDManager);
        mAdapter = new NominationAdapter();
        mViewBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(position -> handleItemClick(position));
    }

    private void handleItemClick(int position) {
        if (position == 0) {
            SequelsActivity.startThis(getActivity());
        } else if (position == 1) {
            MobclickAgent.onEvent(getActivity(), "frog_click_at_QA_item_counts");
            AnonymousActivity.startThis(getActivity());
        } else if (position == 2) {
            MobclickAgent.onEvent(getActivity(), "frog_click_at_QA_item_counts");
            MentionsActivity.startThis(getActivity());
        } else if (position == 3) {
            AttitudeActivity.startThis(getActivity());
        } else if (position == 4) {
            MobclickAgent.onEvent(getActivity(), "frog_click_at_party_video_item_counts");
            MultiplePVidActivity.startThis(getActivity());
        }
    }

    private void initDatas() {
        msgUnreadNumberPresenter.getIndexMsgUnreadNumber("groupQA");
    }

    @Override
    public void getIndexMsgUnreadNumberSuccess(IndexMsgUnreadNumberBean body) {
        indexMsgList.clear();
        if (!GAUtil.getInstance().isDestroy(getActivity())) {
            int groupVideoMsgNum = body.getGroupVideoMsgNum();
            int questionAnswerMsgSize = body.getQuestionAnswerMsgSize();
            int unreadMsgNum = body.getUserMentionUnreadMsgSize();
            int snapRelationMsgSize = body.getUserCorrelationSubVideoUnreadMsgSize();
            int userSpecialLikeUnReadMsgSize = body.getGift();
            indexMsgList.add(new NominationBean(snapRelationMsgSize));
            indexMsgList.add(new NominationBean(questionAnswerMsgSize));
            indexMsgList.add(new NominationBean(unreadMsgNum));
            indexMsgList.add(new NominationBean(userSpecialLikeUnReadMsgSize));
            indexMsgList.add(new NominationBean(groupVideoMsgNum));

            mAdapter.setModels(indexMsgList);
        }
    }

    private void finishHost(View view) {
        getActivity().finish();
    }

}
