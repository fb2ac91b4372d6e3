/*
 * Shows a leaderboard: its first three entries fill a fixed podium of name, avatar and flag views,
 * and the remaining entries go to a RankAdapter list. A RadioGroup selects one of four board
 * types, stores it in queryType and updates the caption, and then refreshData asks the
 * LeaderBoardPresenter for that board. The result comes back through getLeaderboardListSuccess,
 * which refills podiumList and leaderBoardList and updates the podium views. The podium click
 * handlers read podiumList, so they act on the most recently loaded board. setPresenter must be
 * called before initView, because initView requests the first board at its end.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LeaderBoardModel;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.LeaderBoardPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.LeaderBoardContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.RankAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment implements LeaderBoardContract.View {
    /**
     * Created once in initView; getLeaderboardListSuccess checks it for null before asking it to
     * redraw.
     */
    private RankAdapter rankAdapter;
    /**
     * Final, so the reference passed to RankAdapter in initView stays the same; each result clears
     * and refills this list in place.
     */
    private final List<LeaderBoardModel.Result> leaderBoardList = new ArrayList<>();//排行榜集合
    private RecyclerView mRecyclerView;
    private LinearLayoutManager lManager;
    /**
     * Board type sent by refreshData; the initial value equals the one the rb_rank_01 case sets,
     * so the first request asks for that board.
     */
    private String queryType = "totalBoard";
    private RadioGroup rgRank;
    /**
     * The suffixes 01, 02 and 03 match the first, second and third entries of podiumList; all of
     * these views are looked up in initView.
     */
    private TextView tvContent, tvRankName01, tvRankName02, tvRankName03;
    private ImageView headview01, headview02, headview03, imgFlag01, imgFlag02, imgFlag03;


    private LeaderBoardPresenter presenter;

    public static RankingFragment newInstance() {
        return new RankingFragment();
    }


    /**
     * Splits results by index: 0 to 2 go to podiumList for the podium, 3 onward to leaderBoardList. For
     * example, 10 results give 3 podium entries and 7 list rows. Any exception here is printed and
     * the remaining updates are skipped.
     */
    @Override
    public void getLeaderboardListSuccess(List<LeaderBoardModel.Result> leaderBoardModel) {
        try {
            // podiumList is cleared together with leaderBoardList, so a new board never mixes with
            // entries from the previous one.
            if (podiumList != null) {
                podiumList.clear();
            }
            if (leaderBoardList != null) {
                leaderBoardList.clear();
            }
            if (leaderBoardModel != null) {
                for (int i = 0; i < leaderBoardModel.size(); i++) {
                    if (i < 3) {
                        podiumList.add(leaderBoardModel.get(i));
                    } else {
                        leaderBoardList.add(leaderBoardModel.get(i));
                    }
                }
                // Each slot gets null when the result has fewer entries, and only slots with an
                // entry are rewritten below; with two results, for example, the views of slot
                // three are not touched.
                LeaderBoardModel.Result result1 = podiumList.size() > 0 ? podiumList.get(0) : null;
                LeaderBoardModel.Result result2 = podiumList.size() > 1 ? podiumList.get(1) : null;
                LeaderBoardModel.Result result3 = podiumList.size() > 2 ? podiumList.get(2) : null;
                if (result1 != null) {
                    // These getters supply the name text, avatar URL and flag key for the first
                    // podium slot.
                    String name = result1.geteName();
                    String head = result1.getHeadImgUrl();
                    String flag = result1.getSocial();
                    tvRankName01.setText(name);
                    // Glide shows the default head image while the avatar loads and when the load
                    // fails.
                    Glide.with(getActivity()).load(head)
                            .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f))
                            .into(headview01);
                    // The flag key is compared constant-first, so a null key falls through to the
                    // last branch. Each of the four known keys shows the view with its own icon;
                    // any other key hides it with INVISIBLE, which keeps its layout space.
                    if ("normal".equals(flag)) {
                        imgFlag01.setVisibility(View.VISIBLE);
                        imgFlag01.setBackgroundResource(R.mipmap.icon_flag_normal_80);
                    } else if ("gay".equals(flag)) {
                        imgFlag01.setVisibility(View.VISIBLE);
                        imgFlag01.setBackgroundResource(R.mipmap.icon_flag_gay_80);
                    } else if ("bisexual".equals(flag)) {
                        imgFlag01.setVisibility(View.VISIBLE);
                        imgFlag01.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
                    } else if ("ambassador".equals(flag)) {
                        imgFlag01.setVisibility(View.VISIBLE);
                        imgFlag01.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
                    } else {
                        imgFlag01.setVisibility(View.INVISIBLE);
                    }
                }
                // Second podium slot, filled from result2 in the same way as the first.
                if (result2 != null) {
                    String name = result2.geteName();
                    String head = result2.getHeadImgUrl();
                    String flag = result2.getSocial();
                    tvRankName02.setText(name);
                    Glide.with(getActivity()).load(head)
                            .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f))
                            .into(headview02);
                    if ("normal".equals(flag)) {
                        imgFlag02.setVisibility(View.VISIBLE);
                        imgFlag02.setBackgroundResource(R.mipmap.icon_flag_normal_80);
                    } else if ("gay".equals(flag)) {
                        imgFlag02.setVisibility(View.VISIBLE);
                        imgFlag02.setBackgroundResource(R.mipmap.icon_flag_gay_80);
                    } else if ("bisexual".equals(flag)) {
                        imgFlag02.setVisibility(View.VISIBLE);
                        imgFlag02.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
                    } else if ("ambassador".equals(flag)) {
                        imgFlag02.setVisibility(View.VISIBLE);
                        imgFlag02.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
                    } else {
                        imgFlag02.setVisibility(View.INVISIBLE);
                    }
                }
                // Third podium slot, filled from result3 in the same way.
                if (result3 != null) {
                    String name = result3.geteName();
                    String head = result3.getHeadImgUrl();
                    String flag = result3.getSocial();
                    tvRankName03.setText(name);
                    Glide.with(getActivity()).load(head)
                            .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f))
                            .into(headview03);
                    if ("normal".equals(flag)) {
                        imgFlag03.setVisibility(View.VISIBLE);
                        imgFlag03.setBackgroundResource(R.mipmap.icon_flag_normal_80);
                    } else if ("gay".equals(flag)) {
                        imgFlag03.setVisibility(View.VISIBLE);
                        imgFlag03.setBackgroundResource(R.mipmap.icon_flag_gay_80);
                    } else if ("bisexual".equals(flag)) {
                        imgFlag03.setVisibility(View.VISIBLE);
                        imgFlag03.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
                    } else if ("ambassador".equals(flag)) {
                        imgFlag03.setVisibility(View.VISIBLE);
                        imgFlag03.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
                    } else {
                        imgFlag03.setVisibility(View.INVISIBLE);
                    }
                }
                // The podium views are set directly above; only the rows from index 3 onward need
                // the adapter to redraw.
                if (rankAdapter != null) {
                    rankAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLeaderboardListError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initView(View rootView) {
        // Counts an analytics event each time the view is built.
        MobclickAgent.onEvent(getActivity(), "frog_click_rank_list_counts");
        rootView.findViewById(R.id.img_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        // Tapping a podium slot opens that user's profile, except for the signed-in user. The size
        // check keeps the index inside podiumList.
        rootView.findViewById(R.id.frame_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (podiumList != null && podiumList.size() > 0) {
                    // Index 0 is the top entry; the result itself is null-checked before its user
                    // id is read.
                    LeaderBoardModel.Result result = podiumList.get(0);
                    if (result != null) {
                        String userId = result.getUserId();
                        if (!AccountManager.getUserId(getActivity()).equals(userId)) {
                            PersonalOtherActivity.startThis(getActivity(), userId, true, false);
                        }
                    }
                }
            }
        });
        // Same as frame_01 for the second podium entry; the size check needs at least two entries.
        rootView.findViewById(R.id.frame_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (podiumList != null && podiumList.size() > 1) {
                    LeaderBoardModel.Result result = podiumList.get(1);
                    if (result != null) {
                        String userId = result.getUserId();
                        if (!AccountManager.getUserId(getActivity()).equals(userId)) {
                            PersonalOtherActivity.startThis(getActivity(), userId, true, false);
                        }
                    }
                }
            }
        });
        // Same for the third podium entry, which needs at least three entries.
        rootView.findViewById(R.id.frame_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (podiumList != null && podiumList.size() > 2) {
                    LeaderBoardModel.Result result = podiumList.get(2);
                    if (result != null) {
                        String userId = result.getUserId();
                        if (!AccountManager.getUserId(getActivity()).equals(userId)) {
                            PersonalOtherActivity.startThis(getActivity(), userId, true, false);
                        }
                    }
                }
            }
        });
        // These views are looked up before refreshData runs at the end of initView, because
        // getLeaderboardListSuccess writes to them.
        imgFlag01 = (ImageView) rootView.findViewById(R.id.img_flag_01);
        headview01 = (ImageView) rootView.findViewById(R.id.headview_01);
        tvRankName01 = (TextView) rootView.findViewById(R.id.tv_rank_name_01);
        imgFlag02 = (ImageView) rootView.findViewById(R.id.img_flag_02);
        headview02 = (ImageView) rootView.findViewById(R.id.headview_02);
        tvRankName02 = (TextView) rootView.findViewById(R.id.tv_rank_name_02);
        imgFlag03 = (ImageView) rootView.findViewById(R.id.img_flag_03);
        headview03 = (ImageView) rootView.findViewById(R.id.headview_03);
        tvRankName03 = (TextView) rootView.findViewById(R.id.tv_rank_name_03);
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        rgRank = (RadioGroup) rootView.findViewById(R.id.rg_rank);
        rgRank.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Resources resources = getActivity().getResources();
                // Each of the four buttons sets its board type and caption. An id outside these
                // cases, such as -1 when the group is cleared, leaves queryType and the caption
                // unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_rank_01:
                        queryType = "totalBoard";
                        if (resources != null) {
                            tvContent.setText(resources.getString(R.string.ranks01));
                        }
                        break;
                    case R.id.rb_rank_02:
                        queryType = "giftBoard";
                        if (resources != null) {
                            tvContent.setText(resources.getString(R.string.ranks02));
                        }
                        break;
                    case R.id.rb_rank_03:
                        queryType = "postBoard";
                        if (resources != null) {
                            tvContent.setText(resources.getString(R.string.ranks03));
                        }
                        break;
                    case R.id.rb_rank_04:
                        queryType = "likeBoard";
                        if (resources != null) {
                            tvContent.setText(resources.getString(R.string.ranks04));
                        }
                        break;
                }
                // Runs after every check change, so each board switch reloads both the podium and
                // the list; a change to an unknown id requests the current board again.
                refreshData();
            }
        });

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        //创建默认的线性LayoutManager
        lManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(lManager);
        // The adapter is attached before the first request so that the result callback has an
        // adapter to redraw.
        rankAdapter = new RankAdapter(getActivity(), leaderBoardList);
        mRecyclerView.setAdapter(rankAdapter);
        // The first board is requested last, after every view and the adapter exist.
        refreshData();
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_ranking;
    }

    /**
     * Holds at most three entries, the first three of the latest result; the frame click handlers
     * read it by index 0 to 2.
     */
    List<LeaderBoardModel.Result> podiumList = new ArrayList<>();

    public void refreshData() {
        // presenter is not null-checked here, so setPresenter must run before initView, which
        // calls this at its end, and before any radio change.
        presenter.getLeaderboardList(queryType);
    }

    @Override
    public void setPresenter(LeaderBoardContract.Presenter presenter) {
        // The cast requires the concrete LeaderBoardPresenter type.
        this.presenter = (LeaderBoardPresenter) presenter;
    }

}
