/*
 * Shows the user's friends as a list indexed by first letter, and sends an add-best-friend request
 * for the friend the user taps. Loading starts from lazyLoadData or a swipe refresh; both run
 * refreshAction, which asks the presenter for the current user's friends. The presenter answers
 * through getFriendListSuccess or getFriendListError. Success replaces localUserModelList,
 * rebuilds the side bar letters and hides the skeleton. An empty result, or an error while the
 * network is up, swaps the list for a PAG animation in fmPagBack. The add result is posted on
 * EventBus as a MessageEvent with code 17, so setPresenter must run before the first load.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BestFriendBallModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.FriendListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.FriendListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.FriendListAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.WaveSideBar;
import com.nortenia.util.util.bean.AddBestFriendModel;
import com.nortenia.util.util.bean.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class FriendListFragment extends BaseFragment implements FriendListContract.View{

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private static final int DEFAULT_TIME = 200;
    private FriendListAdapter friendListAdapter;
    private LinearLayoutManager linearLayoutManager;
    // Store the list of contact information.
    private final List<UserModel> localUserModelList = new ArrayList<>();
    private FriendListPresenter presenter;
    private ImageView imgNull;
    /**
     * Shared by the first load and every pull-to-refresh, so both send the same request.
     */
    private Runnable refreshAction;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private static final String TAG = FriendListFragment.class.getSimpleName();
    private WaveSideBar sideBar;
    /**
     * Distinct first letters in the order they first appear in the last loaded data, handed to the
     * side bar as its index items.
     */
    private List<String> letters = new ArrayList<>();
    private FrameLayout fmPagBack;


    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static FriendListFragment newInstance(String param1) {
        Bundle args = new Bundle();
        FriendListFragment fragment = new FriendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.friend_list_fragment;
    }

    @Override
    protected void initView(View mDialogView) {
        mDialogView.findViewById(R.id.img_diss).setOnClickListener(v -> {
            finishActivity(v);
        });
        sideBar = mDialogView.findViewById(R.id.side_bar);
        fmPagBack = mDialogView.findViewById(R.id.fm_pag_back);
        //bind listener
        sideBar.setOnSelectIndexItemListener(index -> {
            // The side bar passes the chosen letter, which scrollToLetter matches against the
            // list.
            scrollToLetter(index);
        });
        swipeRefreshLayout = mDialogView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_bg_color);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_progress_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refreshAction is assigned further down in initView, but this listener only fires
                // after initView returns, so it is set by then; the fetch waits 200 ms after the
                // pull.
                mRecyclerView.postDelayed(refreshAction, 200L);
            }
        });
        mRecyclerView = mDialogView.findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(SampleApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        refreshAction = new Runnable() {
            @Override
            public void run() {
                presenter.getFriendList(AccountManager.getUserId(SampleApplication.getContext()));
            }
        };

        imgNull = mDialogView.findViewById(R.id.img_null);
        //bind listener
        friendListAdapter = new FriendListAdapter(getActivity(), localUserModelList);
        // The skeleton placeholder shows in the RecyclerView until getFriendListSuccess hides it;
        // the adapter is built on localUserModelList, which getFriendListSuccess refills before
        // notifying it.
        skeletonScreen = GAUtil.getInstance().skeletonBindRecyclerView(mRecyclerView, friendListAdapter,R.layout.skeleton_item_friend_list,R.color.color_skeleton_bg1);
        friendListAdapter.setOnItemClickListener((view, position) -> {
            UserModel userModel = localUserModelList.get(position);
            // Tapping the user's own entry does nothing; any other entry sends the request and
            // closes the activity at once, without waiting for the response.
            if (!AccountManager.getUserId(getContext()).equals(userModel.getFriendUserId())) {
                addBestFriend(userModel.getFriendUserId());
                getActivity().finish();
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // First load runs on the next message-queue turn with no delay, unlike the 200 ms
        // pull-to-refresh path.
        mRecyclerView.post(refreshAction);

    }

    /**
     * Linear scan for the first friend whose first letter equals the index, ignoring case, and
     * puts that row at the top with offset 0. With letters A, A, B and index "b", row 2 is shown;
     * with no match the list does not move.
     */
    private void scrollToLetter(String index) {
        for (int i = 0; i < localUserModelList.size(); i++) {
            UserModel userMobel = localUserModelList.get(i);
            if (index.equalsIgnoreCase(userMobel.getFirstLetter())) {
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    private void finishActivity(View v) {
        getActivity().finish();
    }

    /**
     * Sends the request on the io scheduler, maps server and transport errors into ModelException
     * through the two map steps, and delivers the result on the main thread.
     */
    private void addBestFriend(String friendUserId) {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .addBestFriend(friendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BestFriendBallModel>() {
                    @Override
                    public void onFailure(ModelException exception) {
                        super.onFailure(exception);
                    }

                    @Override
                    public void onSuccess(BestFriendBallModel model, boolean cached) {
                        BestFriendBallModel.Result result = model.data;
                        // A response without data posts nothing.
                        if (result != null) {
                            try {
                                AddBestFriendModel addBestFriendModel = new AddBestFriendModel();
                                addBestFriendModel.setId(result.getId());
                                // The friend user id arrives encrypted and is decrypted with AES
                                // only when non-empty, otherwise it becomes an empty string; a
                                // decrypt failure is caught below, so no event is posted.
                                addBestFriendModel.setFriendUserId(TextUtils.isEmpty(result.getFriendUserId()) ? "" : AESOperator.getInstance().decrypt(result.getFriendUserId()));
                                addBestFriendModel.setFriendNewMsgSize(result.getFriendNewMsgSize());
                                addBestFriendModel.setHeadImgUrl(result.getHeadImgUrl());
                                addBestFriendModel.setFriendUserAccId(result.getFriendUserAccId());
                                addBestFriendModel.setcName(result.getcName());
                                addBestFriendModel.seteName(result.geteName());
                                // Event code 17 carries the new best friend to whatever EventBus
                                // subscriber handles that code.
                                EventBus.getDefault().post(new MessageEvent(17, addBestFriendModel));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fmPagBack.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("SearchFriendPage_BestFriend",getClass().getSimpleName());
    }

    @Override
    public void setPresenter(FriendListContract.Presenter presenter) {
        // The cast means any presenter other than FriendListPresenter fails here with
        // ClassCastException.
        this.presenter = (FriendListPresenter) presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getFriendListSuccess(List<UserModel> data) {
        if (localUserModelList != null)
            localUserModelList.clear();
        setLetterData(data);
        if (data != null && data.size() > 0) {
            localUserModelList.addAll(data);
            friendListAdapter.notifyDataSetChanged();
            // Emptying fmPagBack matters because pagAnim only builds a new animation when the
            // container has no children.
            fmPagBack.removeAllViews();
            fmPagBack.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyAnderrorView();
        }
        stopPulling();
        if (null != skeletonScreen)
            skeletonScreen.hide();
    }

    /**
     * Keeps each first letter once, in first-seen order and not sorted: first letters B, A, B give
     * [B, A]. A null list leaves letters unchanged and just re-applies them to the side bar.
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
        sideBar.setIndexItems(letters.toArray(new String[0]));
    }

    @Override
    public void getFriendListError() {
        stopPulling();
        // The check runs asynchronously; the empty view is shown only when the network is
        // reachable, so offline the current list stays on screen.
        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean networkAvailable) {
                if (networkAvailable) {
                    emptyAnderrorView();
                }
            }
        });
    }

    /**
     * Stop refreshing
     */
    public void stopPulling() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void emptyAnderrorView() {
        pagAnim();
        mRecyclerView.setVisibility(View.GONE);

    }
    public void pagAnim() {
        // The child-count guard keeps repeated empty results from stacking several PAGViews; the
        // container is emptied again on a non-empty load and in onDestroy.
        if(fmPagBack.getChildCount()==0){
            fmPagBack.setVisibility(View.VISIBLE);
            PAGView mPagView = new PAGView(SampleApplication.getContext());
            mPagView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            fmPagBack.addView(mPagView);
            mPagView.setComposition(PAGFile.Load(SampleApplication.getContext().getAssets(), "bestfriend.pag"));
            mPagView.setRepeatCount(0);
            mPagView.play();
        }


    }
}
