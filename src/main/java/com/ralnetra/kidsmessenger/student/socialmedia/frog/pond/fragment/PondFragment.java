/*
 * Shows a pull-to-refresh, two-column grid feed: header rows for Sup story heads, quick-add
 * suggestions and nominations, followed by pond video tiles. All rows live in the shared items
 * list that backs a MultiTypeAdapter. Five injected presenters report back through view callbacks:
 * getZipFondSuccess rebuilds the whole list, and the other callbacks either patch a header row in
 * place at a fixed index or append videos. Tapping a video or a Sup head stores the following
 * entries in DataManager and opens SnapVideoMainActivity with a shared-element transition.
 * EventBus messages and the change/select methods keep the grid in step with that screen while it
 * runs and when it returns.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drakeet.multitype.JavaClassLinker;
import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.ItemViewDelegate;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.QuickAddContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.SyncContactContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.QuickAddPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.SyncContactPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.PondNominateBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.PondQuickAddBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.PondSupBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.PondVideoAboutMeBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.PondVideoNoAboutMeBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter.PondVideoVideoBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.PondTagBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.ZipPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.NominateContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.PondContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.SupContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter.NominatePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter.PondPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter.SupPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MyContacts;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAgeDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAgeTipDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ContactUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for every injected presenter and as the click listener of the video, quick-add,
 * Sup and nominate binders; initView passes this instance to those binders when it registers them.
 */
public class PondFragment extends BaseDBFragment<RefreshListBinding> implements PondContract.View, QuickAddContract.View, SyncContactContract.View, SupContract.View, NominateContract.View, OnRefreshLoadMoreListener, PondVideoVideoBinder.OnItemClickListener, PondQuickAddBinder.OnPondQuickAddItemClickListener, PondSupBinder.OnPondSupItemClickListener, PondNominateBinder.OnPondNominateItemClickListener {

    /**
     * These presenters are handed to the header binders in initView, so they have to be set by the
     * time that method runs.
     */
    @InjectPresenter
    PondPresenter pondPresenter;
    @InjectPresenter
    QuickAddPresenter quickAddPresenter;
    @InjectPresenter
    SyncContactPresenter syncContactPresenter;
    @InjectPresenter
    SupPresenter supPresenter;
    @InjectPresenter
    NominatePresenter nominatePresenter;

    /**
     * Cast from getActivity() in onAttach, so the host has to be a MainActivity or the cast
     * throws; it is the context for the grid manager and the age dialogs.
     */
    private MainActivity pondActivity;
    public MultiTypeAdapter multiTypeAdapter;
    GridLayoutManager gridLayoutManager;
    private ViewSkeletonScreen skeletonScreen;

    private boolean isBack;
    /**
     * Set by a video tap. The next onRefresh consumes it and ends the pull without loading.
     * selectShareElement clears it on return.
     */
    private boolean isClickVideo = false;
    /**
     * Holds the feed's ext1 value, or the age picked in the dialog, stored as a string.
     */
    private String ageUser;

    /**
     * Backing list for the adapter and the span lookup. getZipFondSuccess builds it in this order:
     * Sup row, quick-add row, nominate row (each only if present), then videos. The in-place
     * updates expect Sup at 0, quick-add at 1 and nominate at 2.
     */
    Items items = new Items();

    /**
     * Videos in grid order. Each video's mPosition is its index here, and onItemClick uses that
     * index to slice the list.
     */
    public ArrayList<StickerVideoBean> pondDataList = new ArrayList<>();
    /**
     * Tail of pondDataList starting at the tapped video, handed to DataManager; cleared and
     * refilled on each tap.
     */
    public List<StickerVideoBean> pondDataList1 = new ArrayList<>();

    /**
     * Videos of the Sup row; a head's position indexes this list in onItemHead and
     * changeSupSharedElements.
     */
    public ArrayList<StickerVideoBean> supDataList = new ArrayList<>();
    /**
     * Tail of supDataList starting at the tapped head, handed to DataManager once the head request
     * succeeds.
     */
    public List<StickerVideoBean> supDataList1 = new ArrayList<>();
    // DataManager holds its values weakly, so the story videos handed to the player are kept here.
    private StickerPondBean storyVideos;

    /**
     * Index recorded by onQuickAddItemRemove and removed later by delQuickAddSuccess, so the
     * remove callback has to arrive first.
     */
    private int qaRemovePosition;

    /**
     * Holds the latest head request. Each tap replaces it, and onDestroy disposes only the one
     * currently held.
     */
    private Disposable headDisposable;

    /**
     * Last bundle passed to supSelectShareElement or selectShareElement.
     */
    Bundle bundle;

    @Override
    protected void getIntentExtras(Bundle bundle) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pond;
    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pondActivity = (MainActivity) getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load passes refresh false, so getZipFondSuccess skips the layout animation and
        // the age check and hides the skeleton.
        refreshData(false);
    }

    @Override
    protected void initView(View view) {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        multiTypeAdapter = new MultiTypeAdapter();
        // The adapter keeps this same items instance, so the methods below only need notify calls
        // after changing it.
        multiTypeAdapter.setItems(items);

        // Two columns: header rows take both spans through the lookup below, so videos sit two per
        // row.
        gridLayoutManager = new GridLayoutManager(pondActivity, 2);
        // 头部的Sup、快速添加、推荐条目占满两列，视频条目占一列
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads items directly, so items and the adapter's view of them must stay in step
                // between a change and its notify call.
                Object mData = items.get(position);
                if (mData instanceof QuickAddBean || mData instanceof StickerPondBean || mData instanceof NominateBean) {
                    return 2;
                }
                return 1;
            }
        });

        // With no item animator, notifyItemChanged on a header row rebinds it without the default
        // change crossfade.
        mViewBinding.recyclerView.setItemAnimator(null);
        mViewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The header binders share the injected presenters and mRxPermissions, and receive this
        // fragment as their click listener.
        multiTypeAdapter.register(StickerPondBean.class, new PondSupBinder(supPresenter, mRxPermissions, this));
        multiTypeAdapter.register(QuickAddBean.class, new PondQuickAddBinder(quickAddPresenter, mRxPermissions, this, 1));
        multiTypeAdapter.register(NominateBean.class, new PondNominateBinder(nominatePresenter, this));

        // One bean class is drawn by three layouts; the linker picks the binder for each item.
        multiTypeAdapter.register(StickerVideoBean.class)
                .to(new PondVideoVideoBinder(this), new PondVideoAboutMeBinder(), new PondVideoNoAboutMeBinder())
                .withJavaClassLinker(new JavaClassLinker<StickerVideoBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewDelegate<StickerVideoBean, ?>> index(int position, @NonNull StickerVideoBean stickerVideoBean) {
                        // 按modelType选择视频条目的样式，为空时按普通视频显示
                        if (!TextUtils.isEmpty(stickerVideoBean.getModelType())) {
                            // Example: "about_me" gives the about-me binder, "video" the plain
                            // video binder, and any other non-empty value, such as "x", the
                            // no-about-me binder.
                            if (stickerVideoBean.getModelType().equals("video")) {
                                return PondVideoVideoBinder.class;
                            } else if (stickerVideoBean.getModelType().equals("about_me")) {
                                return PondVideoAboutMeBinder.class;
                            }
                            return PondVideoNoAboutMeBinder.class;
                        }
                        return PondVideoVideoBinder.class;
                    }
                });
        mViewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Placeholder shown over the layout until the first load or a load error hides it.
        skeletonScreen = GAUtil.getInstance().skeletonBindView(mViewBinding.constraintLayout, R.layout.skeleton_layout_pond, R.color.color_skeleton_bg1);

    }

    @Override
    public void getQuickAddListSuccess(QuickAddBean data, boolean refresh) {
        // Only a non-empty result changes anything; an empty list leaves row 1 as it was.
        List<MsgFriendsBean> pdataList = data.getFindRespVoList();
        if (pdataList != null && pdataList.size() > 0) {
            // The list is swapped in place only when row 1 already holds a quick-add bean with
            // entries. The page set and a first flag taken from refresh are copied along with it.
            if (items != null && items.size() > 1 && items.get(1) instanceof QuickAddBean) {
                QuickAddBean quickAddBean = (QuickAddBean) items.get(1);
                if (quickAddBean != null && quickAddBean.getFindRespVoList() != null && !quickAddBean.getFindRespVoList().isEmpty()) {
                    quickAddBean.setPageSet(data.getPageSet());
                    quickAddBean.getFindRespVoList().clear();
                    quickAddBean.setFirst(refresh);
                    quickAddBean.getFindRespVoList().addAll(pdataList);
                }
            }
            // Row 1 is redrawn for any non-empty result, even when no swap took place.
            multiTypeAdapter.notifyItemChanged(1);
        }
    }

    @Override
    public void getQuickAddListNoMore() {

    }

    @Override
    public void getQuickAddListError() {

    }

    @Override
    public void delQuickAddSuccess() {
        if (items != null && items.size() > 1 && items.get(1) instanceof QuickAddBean) {
            QuickAddBean quickAddBean = (QuickAddBean) items.get(1);
            if (quickAddBean != null && quickAddBean.getFindRespVoList() != null && !quickAddBean.getFindRespVoList().isEmpty()) {
                quickAddBean.setFirst(true);
                // Removes the index stored by onQuickAddItemRemove. That index has to lie within
                // the list, or remove throws.
                quickAddBean.getFindRespVoList().remove(qaRemovePosition);
            }
        }
        multiTypeAdapter.notifyItemChanged(1);
    }

    @Override
    public void onQuickAddItemRemove(int qaRemovePosition) {
        // Only records the index; the list changes when delQuickAddSuccess arrives.
        this.qaRemovePosition = qaRemovePosition;
    }

    @Override
    public void getUserNominatedListSuccess(NominateBean data, boolean refresh) {
        List<NominateInfoBean> pdataList = data.getFindRespVoList();
        if (pdataList != null && pdataList.size() > 0) {
            // Same in-place swap as the quick-add case, but on row 2, and the first flag is set
            // false whatever refresh is.
            if (items != null && items.size() > 2 && items.get(2) instanceof NominateBean) {
                NominateBean quickAddBean = (NominateBean) items.get(2);
                if (quickAddBean != null && quickAddBean.getFindRespVoList() != null && !quickAddBean.getFindRespVoList().isEmpty()) {
                    quickAddBean.setPageSet(data.getPageSet());
                    quickAddBean.getFindRespVoList().clear();
                    quickAddBean.setFirst(false);
                    quickAddBean.getFindRespVoList().addAll(pdataList);
                }
            }
            multiTypeAdapter.notifyItemChanged(2);
        }
    }

    @Override
    public void getTagTypeListSuccess(List<PondTagBean> tagList) {
        // A tag result only ends the pull; the tag list itself is not used here.
        stopPulling();
    }

    // 用新数据替换顶部Sup列表
    @Override
    public void getSupListSuccess(StickerPondBean data, boolean refresh, boolean tag) {
        List<StickerVideoBean> pdataList = data.getFindRespVoList();
        if (pdataList != null && pdataList.size() > 0) {
            // Acts only when row 0 already holds a Sup bean with entries. The new videos are then
            // also added to supDataList, and row 0 is redrawn.
            if (items != null && !items.isEmpty() && items.get(0) instanceof StickerPondBean) {
                StickerPondBean stickerPondBean = (StickerPondBean) items.get(0);
                if (stickerPondBean != null && stickerPondBean.getFindRespVoList() != null && !stickerPondBean.getFindRespVoList().isEmpty()) {
                    stickerPondBean.setPageSet(data.getPageSet());
                    stickerPondBean.getFindRespVoList().clear();
                    stickerPondBean.setFirst(false);
                    stickerPondBean.getFindRespVoList().addAll(pdataList);

                    supDataList.addAll(pdataList);
                    multiTypeAdapter.notifyItemChanged(0);
                }
            }
        }
    }

    // 重建列表：Sup、快速添加、推荐，然后是pond视频
    @Override
    public void getZipFondSuccess(ZipPondBean msgCount, boolean refresh, boolean isPusRefresh) {
        // The layout animation plays for a refresh but not for the first load.
        if (refresh) {
            mViewBinding.recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(getContext()));
        }
        // Each rebuild starts from empty lists, so mPosition numbering restarts at 0.
        items.clear();
        supDataList.clear();
        pondDataList.clear();
        if (msgCount != null) {
            // The age dialog opens only on a refresh that is not a push refresh, and only when
            // ext1 equals the empty string; a null ext1 opens nothing.
            if (refresh && msgCount.getStickerPondBean() != null && !isPusRefresh) {
                ageUser = msgCount.getStickerPondBean().getExt1();
                if ("".equals(ageUser)) {
                    CustomAgeDialog dialog = new CustomAgeDialog(pondActivity, 0);
                    // The dialog's two values go to saveUserAge, which stores the age and saves
                    // the birthday.
                    dialog.saveItemClickLinsener((dialog1, age) -> {
                        saveUserAge(dialog1, age);
                    });
                    dialog.show();
                }
            }
            // A Sup row is added when either the Sup list or the quick-add list has entries. This
            // keeps the quick-add row at index 1 whenever it has suggestions.
            if ((msgCount.getSupPondBean() != null && msgCount.getSupPondBean().getFindRespVoList() != null && !msgCount.getSupPondBean().getFindRespVoList().isEmpty()) || (msgCount.getQuickAddBean() != null && msgCount.getQuickAddBean().getFindRespVoList() != null && !msgCount.getQuickAddBean().getFindRespVoList().isEmpty())) {
                // A missing Sup bean is stood in for by an empty one, so the row still holds index 0.
                StickerPondBean supPondBean = msgCount.getSupPondBean() != null ? msgCount.getSupPondBean() : new StickerPondBean();
                supPondBean.setFirst(true);
                items.add(supPondBean);
                // Records whether the Sup row exists; event 4256 reads this flag to find where the
                // first video sits.
                SharedPreferencesUtils.putBoolean("is_pond_sup", true);
                for (int i = 0; supPondBean.getFindRespVoList() != null && i < supPondBean.getFindRespVoList().size(); i++) {
                    StickerVideoBean item = supPondBean.getFindRespVoList().get(i);
                    // mPosition is the head's index within the Sup list.
                    item.setmPosition(i);
                    supDataList.add(item);
                }
            } else {
                SharedPreferencesUtils.putBoolean("is_pond_sup", false);
            }
            // Quick-add and nominate rows are added whenever their beans exist, even with empty
            // lists.
            if (msgCount.getQuickAddBean() != null) {
                msgCount.getQuickAddBean().setFirst(true);
                items.add(msgCount.getQuickAddBean());
            }
            if (msgCount.getNominateBean() != null) {
                msgCount.getNominateBean().setFirst(true);
                items.add(msgCount.getNominateBean());
            }
            if (msgCount.getStickerPondBean() != null && !msgCount.getStickerPondBean().getFindRespVoList().isEmpty()) {
                ArrayList<StickerVideoBean> pondVideoList = msgCount.getStickerPondBean().getFindRespVoList();
                // Example: Sup, quick-add and nominate rows plus six videos give nine items; the
                // videos sit at 3 to 8 with mPosition 0 to 5.
                for (int i = 0; i < pondVideoList.size(); i++) {
                    StickerVideoBean item = pondVideoList.get(i);
                    item.setmPosition(i);
                    items.add(item);
                    pondDataList.add(item);
                }
            }
        }
        // The whole list changed, so every row is rebound.
        multiTypeAdapter.notifyDataSetChanged();
        stopPulling();
        // The skeleton is hidden here only for the first load, where refresh is false.
        if (!refresh && skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    private void addPondItemMore(ArrayList<StickerVideoBean> list) {
        // New videos continue the numbering. Example: with 6 videos and 9 items, adding 4 gives
        // mPosition 6 to 9, items 9 to 12, and notifyItemRangeInserted(9, 4).
        int size = pondDataList.size();
        int oldLength = items.size();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                StickerVideoBean item = list.get(i);
                item.setmPosition(size + i);
                items.add(item);
                pondDataList.add(item);
            }
        }
        // A null or empty list notifies a range of zero. Both the pull and load-more indicators
        // end here.
        multiTypeAdapter.notifyItemRangeInserted(oldLength, items.size() - oldLength);
        stopPulling();
        stopLoadMore();
    }

    @Override
    public void getFindVideoListV3Error() {
        // An error ends every loading state, including the skeleton.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        stopPulling();
        stopLoadMore();
    }

    @Override
    public void getFindVideoListV3NoMore() {
        // Only the load-more footer ends; the list stays as it is.
        stopLoadMore();
    }

    @Override
    public void getFindVideoListV3Success(StickerPondBean data, boolean refresh) {
        // Results are appended whatever the refresh flag says.
        addPondItemMore(data.getFindRespVoList());
    }

    private void saveUserAge(Long time, int age) {
        // Under 13, a tip dialog opens with an empty listener; the age is stored and saved either
        // way.
        if (age < 13) {
            CustomAgeTipDialog dialog = new CustomAgeTipDialog(pondActivity, 1);
            dialog.saveItemClickLinsener((user, age2) -> {
            });
            dialog.show();
        }
        ageUser = String.valueOf(age);
        // time is the first value from the dialog callback; success comes back through
        // saveVideoBirthdaySuccess.
        pondPresenter.saveVideoBirthday(time);
    }

    //保存年龄成功回调
    @Override
    public void saveVideoBirthdaySuccess() {
        // Cached pond data in DataManager is cleared before the feed reloads as a refresh.
        DataManager.getInstance().clearPondData();
        refreshData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The first pull after a video tap ends at once without loading, and the flag is cleared.
        if (isClickVideo) {
            isClickVideo = false;
            stopPulling();
            return;
        }
        // While set, isLoadingData blocks video and head taps until stopPulling or stopLoadMore
        // clears it.
        isLoadingData = true;
        refreshData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadingData = true;
        // Loads the next page with an empty string argument, as refreshData does.
        pondPresenter.getFindVideoListV3More("");
    }

    public void stopPulling() {
        // Finishes the pull only if it is running, but always clears isLoadingData.
        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.finishRefresh();
        }
        isLoadingData = false;
    }

    public void stopLoadMore() {
        // Same as stopPulling, for the load-more footer.
        if (mViewBinding.refreshLayout.isLoading()) {
            mViewBinding.refreshLayout.finishLoadMore();
        }
        isLoadingData = false;
    }

    private boolean isLoadingData;

    public void scrollTop() {
        if (mViewBinding.recyclerView != null) {
            mViewBinding.recyclerView.scrollToPosition(0);
        }
    }

    public void refreshData(boolean refresh) {
        // Every reload goes through here: the first load with false, and pulls, a saved age and
        // event 11456 with true.
        pondPresenter.getFindVideoListV3("", refresh);
    }

    @Override
    public void saveUserPhoneBookListSuccess(List<UserModel> userList) {
        // Marks the phone book as synced through AccountManager, then redraws every row.
        AccountManager.saveTXL(getActivity(), 1);
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowContacts() {
        // Binders ask for a contact sync through this callback; matching is always off on this
        // path.
        showContacts(false);
    }

    private void showContacts(final boolean isMatching) {
        ArrayList<MyContacts> myContacts = ContactUtils.getAllContacts(getActivity());
        // Contacts go to the presenter as one JSON array from Gson. When none are found, a toast
        // shows and nothing is sent.
        if (myContacts.size() > 0) {
            String allContancts = new Gson().toJson(myContacts);
            syncContactPresenter.saveUserPhoneBookList(allContancts, isMatching);
        } else {
            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), getResources().getString(R.string.text_no_phone));
        }
    }

    // 找到同一用户的视频条目作为共享元素，找不到时发送结束事件
    public void changeSharedElements(Map<String, View> names, List<String> sharedElements, int position, StickerVideoBean stickerVideoBean) {
        // Scans from index 3, so rows 0 to 2 must be the headers and every later item a video, or
        // the cast throws. The first video with the same user name wins; with no match, the passed
        // position stays.
        for (int i = 3; i < items.size(); i++) {
            StickerVideoBean videoBean = (StickerVideoBean) items.get(i);
            if (stickerVideoBean.getVideoUserEName().equals(videoBean.getVideoUserEName())) {
                position = i;
                break;
            }

        }
        // The tile must be laid out. An off-screen position has no view, so code 15256 is posted
        // instead.
        View mView = gridLayoutManager.findViewByPosition(position);
        if (mView != null) {
            View frameLayout = mView.findViewById(R.id.fl_bg);
            if (items != null && items.size() > position && items.get(position) instanceof StickerVideoBean) {
                // The video id is the transition name, the same name onItemClick gives the scene
                // animation; fl_bg is the view mapped to it.
                String transitionName = ((StickerVideoBean) items.get(position)).getVideoId();
                sharedElements.add(transitionName);
                names.put(transitionName, frameLayout);
            } else {
                EventBus.getDefault().post(new ResultWrapper(15256));
            }
        } else {
            EventBus.getDefault().post(new ResultWrapper(15256));
        }
    }

    // 用顶部Sup列表中对应头像作为共享元素，找不到时发送结束事件
    public void changeSupSharedElements(Map<String, View> names, List<String> sharedElements, int position) {
        // Needs the Sup row at adapter position 0 and on screen, and then the head at the given
        // position inside its horizontal list.
        View pView = gridLayoutManager.findViewByPosition(0);
        if (pView != null && items.get(0) instanceof StickerPondBean) {
            View rView = pView.findViewById(R.id.recyclerView_add);
            if (rView != null && rView instanceof RecyclerView) {
                View mView = ((LinearLayoutManager) ((RecyclerView) rView).getLayoutManager()).findViewByPosition(position);
                if (mView != null) {
                    View frameLayout = mView.findViewById(R.id.frame_head);
                    if (supDataList != null && !supDataList.isEmpty() && supDataList.size() > position) {
                        // The name comes from supDataList, matching the video id onItemHead used
                        // for the transition. Each failed lookup posts code 15256 instead.
                        String transitionName = supDataList.get(position).getVideoId();
                        sharedElements.add(transitionName);
                        names.put(transitionName, frameLayout);
                    } else {
                        EventBus.getDefault().post(new ResultWrapper(15256));
                    }
                } else {
                    EventBus.getDefault().post(new ResultWrapper(15256));
                }
            } else {
                EventBus.getDefault().post(new ResultWrapper(15256));
            }
        } else {
            EventBus.getDefault().post(new ResultWrapper(15256));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@NonNull ResultWrapper<Integer> result) {
        // Events are delivered on the main thread, so the adapter and views are touched directly.
        if (result.getCode() == 4256) {
            // 滚动到对应的pond视频
            int position = (Integer) result.getData();
            boolean isSup = SharedPreferencesUtils.getBoolean("is_pond_sup", false);
            // Example: position 5 gives adapter position 8 with the Sup row and 7 without it. Both
            // offsets count quick-add and nominate rows as present.
            mViewBinding.recyclerView.scrollToPosition(position + (isSup ? 3 : 2));
        } else if (result.getCode() == 4257) {
            // 滚动顶部Sup列表
            int position = (Integer) result.getData();
            // Only the first Sup row is scrolled, and only when its view is laid out; the loop
            // returns there either way.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StickerPondBean) {
                    View mView = ((GridLayoutManager) mViewBinding.recyclerView.getLayoutManager()).findViewByPosition(i);
                    if (mView != null) {
                        View pView = mView.findViewById(R.id.recyclerView_add);
                        if (pView != null && pView instanceof RecyclerView) {
                            ((LinearLayoutManager) ((RecyclerView) pView).getLayoutManager()).scrollToPosition(position);
                        }
                    }
                    return;
                }
            }
        } else if (result.getCode() == 7256) {
            // Videos the player loaded further on are taken from DataManager and appended, so the
            // grid holds them too.
            ArrayList<StickerVideoBean> mDataList = (ArrayList<StickerVideoBean>) DataManager.getInstance().getData(DataManager.LOAD_MORE_POND_VIDEO_LIST);
            if (mDataList != null && !mDataList.isEmpty()) {
                addPondItemMore(mDataList);
            }
            int postion = (Integer) result.getData();
            GridLayoutManager mLayoutManager = (GridLayoutManager) mViewBinding.recyclerView.getLayoutManager();
            // The event's value is used as an adapter position as it is, and that item is placed
            // at the top edge.
            mLayoutManager.scrollToPositionWithOffset(postion, 0);
        } else if (result.getCode() == 7257) {
            // The Sup row's contents are replaced by the list held in DataManager, which is also
            // added to supDataList. Row 0 is redrawn whenever that list is non-empty.
            ArrayList<StickerVideoBean> mDataList = (ArrayList<StickerVideoBean>) DataManager.getInstance().getData(DataManager.LOAD_MORE_STORY_VIDEO_LIST);
            //处理加载更多
            if (mDataList != null && mDataList.size() > 0) {
                if (items != null && !items.isEmpty() && items.get(0) instanceof StickerPondBean) {
                    StickerPondBean stickerPondBean = (StickerPondBean) items.get(0);
                    if (stickerPondBean != null && stickerPondBean.getFindRespVoList() != null && !stickerPondBean.getFindRespVoList().isEmpty()) {
                        stickerPondBean.getFindRespVoList().clear();
                        stickerPondBean.setFirst(false);
                        stickerPondBean.getFindRespVoList().addAll(mDataList);
                        supDataList.addAll(mDataList);
                    }
                }
                multiTypeAdapter.notifyItemChanged(0);
            }
        } else if (result.getCode() == 10256) {
            // 把Sup列表中对应条目标记为已读
            int readPosition = (Integer) result.getData();
            // Marks one Sup head as read. The index must lie within the row's list, or nothing
            // changes.
            Object mData = items.get(0);
            if (mData != null && mData instanceof StickerPondBean) {
                StickerPondBean supPond = (StickerPondBean) mData;
                if (supPond != null && supPond.getFindRespVoList() != null && !supPond.getFindRespVoList().isEmpty()) {
                    ArrayList<StickerVideoBean> mDataList = supPond.getFindRespVoList();
                    if (mDataList != null && !mDataList.isEmpty()) {
                        if (mDataList.size() > readPosition) {
                            mDataList.get(readPosition).setMsgReadStatus(1);
                            multiTypeAdapter.notifyItemChanged(0);
                            FLog.i("刷新pond", "当前第" + readPosition + "个条目刷新");
                        }
                    }
                }
            }
        } else if (result.getCode() == 11456) {
            refreshData(true);
        }
    }

    @Override
    public void onItemClick(View transitionView, View view, StickerVideoBean stickerVideoBean, int position) {
        // The flag is set after the fast-click and loading guards, so a click they reject
        // leaves the next pull-to-refresh alone.
        if (ClickUtils.isFastClick(1000)) return;
        if (isLoadingData) return;
        isClickVideo = true;
        // mPosition has to lie within pondDataList, or the tap does nothing further.
        if (pondDataList.size() <= stickerVideoBean.getmPosition()) return;
        pondDataList1.clear();
        // Example: with 10 videos and mPosition 4, DataManager gets the six videos from index 4
        // on, while currentPosition carries 4.
        pondDataList1.addAll(pondDataList.subList(stickerVideoBean.getmPosition(), pondDataList.size()));
        DataManager.getInstance().putData(DataManager.SAVE_POND_TO_VIDEO_VIDEO_USERS_DATA, pondDataList1);
        String previewImg = stickerVideoBean.getVideoImg();
        String videoFlag = stickerVideoBean.getVideoFlag();
        boolean qaFlag = stickerVideoBean.getQaFlag();
        MobclickAgent.onEvent(getContext(), "frog_click_pond_video_play_counts");
        boolean isShowBG = true;
        // Videos whose videoFlag contains group_video, or whose qaFlag is set, open with isShowBG
        // false.
        if ((!TextUtils.isEmpty(videoFlag) && videoFlag.contains("group_video")) || qaFlag) {
            isShowBG = false;
        }
        Intent intent = new Intent(getContext(), SnapVideoMainActivity.class);
        intent.putExtra("currentPosition", stickerVideoBean.getmPosition());
        intent.putExtra("videoImg", previewImg);
        intent.putExtra("from_type", 222);
        intent.putExtra("isShowBG", isShowBG);
        intent.putExtra("canClickHeadView", true);
        intent.putExtra("isVisi", false);
        intent.putExtra("isFuture", false);
        intent.putExtra("isCenter", false);
        intent.putParcelableArrayListExtra("correlationVideoSubBaseList", stickerVideoBean.getCorrelationSubPageListResp() != null ? stickerVideoBean.getCorrelationSubPageListResp().getFindRespVoList() : null);
        // From API 21, the tile animates as a shared element named by its video id, and the screen
        // is started for result with request 10001 through the host activity.
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, stickerVideoBean.getVideoId());
            ActivityCompat.startActivityForResult(getActivity(), intent, 10001, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onItemHead(View view, View transitionView, LottieAnimationView mLottieAnimationView, int positon) {
        if (ClickUtils.isFastClick(1000)) return;
        if (isLoadingData) return;
        // positon indexes supDataList, so the binder's head position must match that list.
        StickerVideoBean tagSubBean = supDataList.get(positon);
        // The user's unread vlogs are fetched before the screen opens. A failed request opens
        // nothing and resets the head's animation.
        headDisposable = BaseRetrofitClient.getInstance().create(SnapVideoApi.APIServer.class).getUserUnreadVlogVideoList(tagSubBean.getVideoUserId(), tagSubBean.getVideoId()).compose(new DefaultTransformer<>()).subscribeWith(new DisposableObserver<StickerPondBean>() {
            @Override
            public void onNext(StickerPondBean stickerPondBean) {
                MobclickAgent.onEvent(transitionView.getContext(), "umeng_frog_pond_socialupdates_clicktoView");
                MobclickAgent.onEvent(transitionView.getContext(), "umeng_frog_pond_friendsSup_clickHeadPortrait");
                supDataList1.clear();
                // Heads from the tapped one onward, plus the fetched videos, go to DataManager;
                // story data is cleared first so no earlier entries remain.
                supDataList1.addAll(supDataList.subList(positon, supDataList.size()));
                DataManager.getInstance().clearStoryData();
                DataManager.getInstance().putData(DataManager.SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA, supDataList1);
                storyVideos = stickerPondBean;
                DataManager.getInstance().putData(DataManager.SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA, stickerPondBean);
                Intent intent = new Intent(transitionView.getContext(), SnapVideoMainActivity.class);
                intent.putExtra("currentPosition", positon);
                intent.putExtra("videoImg", tagSubBean.getVideoImg());
                intent.putExtra("isShowBG", false);
                intent.putExtra("canClickHeadView", true);
                intent.putExtra("isVisi", false);
                intent.putExtra("isFuture", false);
                intent.putExtra("isCenter", false);
                intent.putExtra("from_type", 555);
                // Same shared-element start as for videos, but with a plain startActivity, so no
                // result is requested.
                if (Build.VERSION.SDK_INT >= 21) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), transitionView, tagSubBean.getVideoId());
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }
                // The head's animation is stopped, rewound and hidden after the screen opens, just
                // as on error.
                mLottieAnimationView.cancelAnimation();
                mLottieAnimationView.setProgress(0);
                mLottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                mLottieAnimationView.cancelAnimation();
                mLottieAnimationView.setProgress(0);
                mLottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 返回时滚动顶部Sup列表到对应位置，并推迟enter动画到绘制前
    public void supSelectShareElement(StickerVideoBean stickerVideoBean, Bundle bundle) {
        this.bundle = bundle;
        // The head index comes from the bundle's index key, or 0 if the key is absent.
        int resultPosition = bundle.getInt("index", 0);
        for (int i = 0; i < items.size(); i++) {
            Object mData = items.get(i);
            if (mData instanceof StickerPondBean) {
                // Postponed only when a Sup row exists; with none, nothing is postponed or
                // scrolled.
                getActivity().supportPostponeEnterTransition();
                View mView = ((GridLayoutManager) mViewBinding.recyclerView.getLayoutManager()).findViewByPosition(i);
                if (mView != null) {
                    View pView = mView.findViewById(R.id.recyclerView_add);
                    if (pView != null && pView instanceof RecyclerView) {
                        ((LinearLayoutManager) ((RecyclerView) pView).getLayoutManager()).scrollToPosition(resultPosition);
                    }
                }
                // The listener removes itself on the first pre-draw and starts the transition.
                // Returning false cancels that frame, so drawing starts with the scrolled layout.
                getActivity().getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                                // 在绘制开始前开始enter动画
                                getActivity().startPostponedEnterTransition();
                                return false;
                            }
                        });
                isBack = true;
                break;
            }
        }
    }

    // 共享动画来源的开始位置
    public void selectShareElement(StickerVideoBean stickerVideoBean, Bundle bundle) {
        // Clears the tap flag so the next pull after coming back refreshes normally.
        isClickVideo = false;
        this.bundle = bundle;
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            Object mData = items.get(i);
            if (mData instanceof StickerVideoBean) {
                // Matches by video id and scrolls to the first match. With no match, no transition
                // is postponed.
                if (((StickerVideoBean) mData).getVideoId().equals(stickerVideoBean.getVideoId())) {
                    getActivity().supportPostponeEnterTransition();
                    position = i;
                    ((GridLayoutManager) mViewBinding.recyclerView.getLayoutManager()).scrollToPosition(position);
                    getActivity().getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                                    // 在绘制开始前开始enter动画
                                    getActivity().startPostponedEnterTransition();
                                    return false;
                                }
                            });
                    isBack = true;
                    break;
                }
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onNominateItemAnonymous(int position) {

    }

    @Override
    public void onNominateItemPartyVideo(int headPosition, int videoPosition) {

    }

    @Override
    public void onDestroy() {
        // Disposes the pending head request so its callbacks no longer run once the fragment is
        // destroyed.
        if (headDisposable != null) {
            headDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view to Firebase under the name Pond, along with this class name.
        TrackEventUtil.getInstance().trackScreensByFirebase("Pond", getClass().getSimpleName());
    }
}
