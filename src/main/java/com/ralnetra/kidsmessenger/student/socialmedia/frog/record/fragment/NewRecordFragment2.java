package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nortenia.util.util.bean.MessageEvent;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordVideoFragmentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.PassOnActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.PickGameActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.SwitchContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.SwitchModesAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.constant.RecordConstant;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.CustomINominateDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.OnOneRecordClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.OnRecordContentListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ZipRecordBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.IgnoreShakeContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.RecordVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.ShakeUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.IgnoreShakePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.RecordVideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.ShakeUserPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.MultiPeopleQuestionDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.OnRecordContentLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.RecordVideoSelfFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 录制页: MainActivity's camera tab. The mode strip (solo, 2-party, 4-party) and the mode pages
 * (the solo page is the overlay with the nudge cards) lie over the camera. Recording is done by
 * the solo record fragment in the camera slot, started and stopped with this page's record button.
 */
public class NewRecordFragment2 extends BaseDBFragment<RecordVideoFragmentBinding> implements
        RecordVideoContract.View, ShakeUserContract.View, IgnoreShakeContract.View,
        SwitchModesAdapter.OnSwitchModeClickListener, OnRecordContentListener, OnOneRecordClickListener {

    private static final int REQUEST_PICK_GAME = 1001;
    // The record fragment compresses the camera's 9:16 recording to 480 pixels high.
    private static final int RECORD_HEIGHT = 480;

    @InjectPresenter
    RecordVideoPresenter recordVideoPresenter;

    @InjectPresenter
    ShakeUserPresenter shakeUserPresenter;

    @InjectPresenter
    IgnoreShakePresenter ignoreShakePresenter;

    private final ArrayList<SwitchModelsBean> switchModes = new ArrayList<>();
    private SwitchModesAdapter switchModesAdapter;
    private SwitchContentAdapter switchContentAdapter;
    // Made with the page, since MainActivity drives recording as soon as it adds the page.
    private final RecordVideoSelfFragment recordFragment = new TabRecordFragment();
    private int currentPosition;
    private boolean pulling;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_new_record_video_layout2;
    }

    @Override
    protected void getIntentExtras(Bundle extras) {
    }

    @Override
    protected void initView(View view) {
        // One page per mode: 0 solo, 1 two people, 2 four people.
        for (int mode = 0; mode < 3; mode++) {
            switchModes.add(new SwitchModelsBean().setCurrentPosition(mode).setmSelectData(new ArrayList<>()));
        }
        switchModesAdapter = new SwitchModesAdapter(switchModes, this);
        mViewBinding.scrollList.setAdapter(switchModesAdapter);
        mViewBinding.scrollList.addOnItemChangedListener((holder, position) -> selTwoTab(position));

        // The camera fills a 9:16 frame across the screen width; the page has no title or tab bar.
        switchContentAdapter = new SwitchContentAdapter(switchModes, this, screenWidth * 16 / 9, 0, 0, getContext());
        switchContentAdapter.setOnOneRecordClickListener(this);
        mViewBinding.pager.setAdapter(switchContentAdapter);
        mViewBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selTwoTab(position);
            }
        });
        // A drag on the pages pulls the main screen's sheets: down the add-friends sheet, up the
        // friends' stories.
        GestureDetector pull = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                ((MainActivity) getActivity()).onDown(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX())) {
                    return false;
                }
                if (e2.getY() > e1.getY()) {
                    ((MainActivity) getActivity()).onScrollDown(e1, e2, distanceX, distanceY);
                } else {
                    ((MainActivity) getActivity()).onScrollUp(e1, e2, distanceX, distanceY);
                }
                return true;
            }
        });
        RecyclerView.SimpleOnItemTouchListener pullSheets = new RecyclerView.SimpleOnItemTouchListener() {
            // Once a drag pulls a sheet, the page's own views let go of it.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView pages, MotionEvent e) {
                onTouchEvent(pages, e);
                return pulling;
            }

            @Override
            public void onTouchEvent(RecyclerView pages, MotionEvent e) {
                pulling = pull.onTouchEvent(e) && e.getActionMasked() == MotionEvent.ACTION_MOVE;
                if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    ((MainActivity) getActivity()).onUp();
                }
            }
        };
        RecyclerView pages = (RecyclerView) mViewBinding.pager.getChildAt(0);
        pages.addOnItemTouchListener(pullSheets);
        // The record button lies over the pages: a drag that starts on it pulls the sheets too.
        mViewBinding.recordButton.setOnTouchListener((button, e) -> {
            pullSheets.onTouchEvent(pages, e);
            return false;
        });

        // The record fragment brings its own camera view, so the slot's is not used.
        mViewBinding.includeBar.recordCamera.setVisibility(View.GONE);
        recordFragment.setmComposeRecordBtn(mViewBinding.recordButton);
        // The pages lie over the record fragment and hold its close, camera switch and tag choice in the same
        // places (onSwitchCameraClick, onTopicClick press its own): those stay hidden under them, and its topic
        // is a label. Its own close would finish the main screen.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              @Nullable Bundle savedInstanceState) {
                if (f == recordFragment) {
                    v.findViewById(R.id.img_diss).setVisibility(View.GONE);
                    v.findViewById(R.id.btn_switch_camera).setVisibility(View.GONE);
                    v.findViewById(R.id.btn_switch_tag).setVisibility(View.GONE);
                    v.findViewById(R.id.tv_topic_name).setClickable(false);
                }
            }
        }, false);
        getChildFragmentManager().beginTransaction()
                .add(mViewBinding.includeBar.frameFirst.getId(), recordFragment)
                .commit();
        // A mode asked for before the page had its views.
        selTwoTab(currentPosition);
    }

    @Override
    protected void initData() {
        getVideoInfoData();
    }

    /**
     * Record info, the first page of nudges and the unread counts, for the mode pages.
     */
    public void getVideoInfoData() {
        // MainActivity asks as it adds the page, before the presenter is bound; initData asks then.
        if (recordVideoPresenter != null) {
            recordVideoPresenter.getVideoRecordData();
        }
    }

    @Override
    public void getVideoRecordDataSuccess(ZipRecordBean data, boolean isLoadMore) {
        switchContentAdapter.setVideoRecordInfo(data.getVideoRecordInfo());
        switchContentAdapter.setShakeUserInfo(data.getShakeUserBean());
        switchContentAdapter.setIndexMsgUnreadNumberBean(data.getIndexMsgUnreadNumberBean());
    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    /**
     * The pass-on screen uploaded a party's first clip: the party is saved with its nominees,
     * game and prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper<?> result) {
        if (result.getCode() != RecordConstant.SUCCESS_UPLOAD_VIDEO || !(result.getData() instanceof SwitchModelsBean)) {
            return;
        }
        SwitchModelsBean party = (SwitchModelsBean) result.getData();
        List<String> friendUserIds = new ArrayList<>();
        for (UserModel friend : party.getmSelectData()) {
            friendUserIds.add(friend.getFriendUserId());
        }
        recordVideoPresenter.newSaveVideo(party.getVideoId(), TextUtils.join(",", friendUserIds), party.getHonestMsg(),
                null, null, party.getGroupType(), party.getPickGameUrl(), party.getCurrentPosition() == 1 ? 2 : 4);
    }

    // The party is started: the pond tab shows.
    @Override
    public void saveVideoSuccess() {
        EventBus.getDefault().post(new MessageEvent(12));
    }

    @Override
    public void saveVideoError() {
    }

    /**
     * Shows the mode at position in both the strip and the pages.
     */
    public void selTwoTab(int position) {
        if (position != currentPosition) {
            // A party mode hides the main screen's bottom bar, the solo mode shows it again.
            EventBus.getDefault().post(new MessageEvent(position > 0 ? 25 : 26, position));
        }
        currentPosition = position;
        if (mViewBinding == null) {
            return;
        }
        // The shown page has settled: a party page shows its game and camera controls.
        for (SwitchModelsBean mode : switchModes) {
            mode.setEnd(mode == switchModes.get(position));
        }
        switchModesAdapter.setCurrentPosition(position);
        if (mViewBinding.pager.getCurrentItem() != position) {
            mViewBinding.pager.setCurrentItem(position);
        }
        if (mViewBinding.scrollList.getCurrentItem() != position) {
            mViewBinding.scrollList.scrollToPosition(position);
        }
    }

    @Override
    public void onStartRecordClick(int position) {
        selTwoTab(position);
    }

    /**
     * Fades the mode pages and strip, as the main screen's pull-down sheet comes over them.
     */
    public void changeContentAlpha(float alpha) {
        mViewBinding.pager.setAlpha(alpha);
        mViewBinding.scrollList.setAlpha(alpha);
    }

    public void showOrHideCard(boolean isShow) {
        switchContentAdapter.showOrHideCard(currentPosition, isShow);
    }

    // The solo page's overlay, when that page is laid out.
    private OnRecordContentLayout recordContent() {
        RecyclerView pages = (RecyclerView) mViewBinding.pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView.findViewById(R.id.one_record_content);
    }

    public void showQAViewAndHideFrame() {
        OnRecordContentLayout content = recordContent();
        if (content != null) {
            content.showQAViewAndHideFrame();
        }
    }

    /**
     * Closes the QA prompt shown over the camera.
     */
    public void hideTopicView() {
        OnRecordContentLayout content = recordContent();
        if (content != null) {
            content.hideAnonymousView();
        }
    }

    public void resumeRecordVideo() {
        recordFragment.resumeRecordVideo();
    }

    public void stopRecordVideo() {
        recordFragment.stopRecordVideo();
    }

    // Presses one of the record fragment's own buttons (camera switch, tag choice).
    private void clickRecordButton(int id) {
        if (recordFragment.getView() != null) {
            recordFragment.getView().findViewById(id).performClick();
        }
    }

    @Override
    public void onRemoveCard(int cardPosition) {
        switchContentAdapter.getCardPos(currentPosition, cardPosition);
    }

    @Override
    public void onIgnoreCard(String userId) {
        ignoreShakePresenter.ignoreUserShake(userId);
    }

    @Override
    public void ignoreUserShakeSuccess(BaseBean baseBean) {
    }

    @Override
    public void loadMoreCard() {
        shakeUserPresenter.getUserShakeRecUserInfoListMore();
    }

    @Override
    public void getUserShakeRecUserInfoListSuccess(ShakeUserBean shakeUserBean, boolean isNotMore) {
        if (!isNotMore) {
            switchContentAdapter.setShakeUserInfo(shakeUserBean);
        }
    }

    @Override
    public void onPerson(String videoUserId) {
        PersonalOtherActivity.startThis(getActivity(), videoUserId, true, false);
    }

    /**
     * Replying to a nudge card: the solo mode records at once.
     */
    @Override
    public void onQuickRecord(String subject) {
        selTwoTab(0);
        mViewBinding.recordButton.performClick();
    }

    @Override
    public void onTopicClick() {
        clickRecordButton(R.id.btn_switch_tag);
    }

    @Override
    public void onSwitchTagClick() {
        clickRecordButton(R.id.btn_switch_tag);
    }

    @Override
    public void onSwitchCameraClick() {
        clickRecordButton(R.id.btn_switch_camera);
    }

    @Override
    public void refreshVideoInfo(boolean autoRefresh) {
        getVideoInfoData();
    }

    // The record button has one look for every state.
    @Override
    public void setRecordBtnWydStatus() {
    }

    @Override
    public void onQuestionDialogClick() {
        new MultiPeopleQuestionDialog(getContext()).show();
    }

    /**
     * Nominates the friends of a party video: one for two people, three for four.
     */
    @Override
    public void onChoosePeopleListener(int peopleCount) {
        SwitchModelsBean mode = switchModes.get(currentPosition);
        new CustomINominateDialog(getContext(), mode.getmSelectData(), peopleCount)
                .saveItemClickListener((userModels, count) -> {
                    mode.setmSelectData(userModels);
                    switchContentAdapter.notifyItemChanged(currentPosition);
                })
                .show();
    }

    // A party page's record control records the party's clip in the current mode.
    @Override
    public void onChooseCurrentListener() {
        mViewBinding.recordButton.performClick();
    }

    @Override
    public void onPickGameClickListener(int position) {
        // PickGameActivity reads the mode under the empty key.
        startActivityForResult(new Intent(getContext(), PickGameActivity.class).putExtra("", position), REQUEST_PICK_GAME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_GAME && resultCode == Activity.RESULT_OK && data != null) {
            switchModes.get(currentPosition)
                    .setGroupType(data.getStringExtra("groupType"))
                    .setHonestMsg(data.getStringExtra("honestMsg"))
                    .setPickGameUrl(data.getStringExtra("pick_game_pic"))
                    .setPickGamePath(data.getStringExtra("pick_game_local_pic"));
            switchContentAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * The recording goes on with its video size; in a party mode it goes to the pass-on screen
     * with the party (its mode, nominees and game) instead of the send screen.
     */
    private Intent previewIntent(Intent intent) {
        intent.putExtra("finalVideoWidth", RECORD_HEIGHT * 9 / 16).putExtra("finalVideoHeight", RECORD_HEIGHT);
        if (currentPosition > 0) {
            intent.setClass(getContext(), PassOnActivity.class)
                    .putExtra("params", switchModes.get(currentPosition))
                    .putExtra("channel", currentPosition == 1 ? "groupStart2Channel" : "groupStartChannel");
        }
        return intent;
    }

    /**
     * The solo record fragment in this page's camera slot; its recording is handed on by the page.
     */
    public static class TabRecordFragment extends RecordVideoSelfFragment {

        @Override
        protected Intent getPreviewIntent(String videoPath) {
            return ((NewRecordFragment2) getParentFragment()).previewIntent(super.getPreviewIntent(videoPath));
        }
    }
}
