package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter.AttentionConfirmPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.ItemSnapVideoAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.VideoProgressAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.SnapVideoPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendStatusInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment that plays snap videos and owns the per-user video lists, like, share, follow and chat
 * actions; several click handlers cast the host to SnapVideoMainActivity, so it must be hosted
 * there.
 */
public class SnapVideoContentFragment extends BaseDBFragment<StickerEditorBinding2> implements  SnapVideoContract.View, SnapVideoItemClickListener, AttentionConfirmContract.View, ViewClickHelper.Action1<View>, SnapUserVideoClickListener, Animator.AnimatorListener, View.OnClickListener {
    private int mCurPos;
    /**
     * Set once the progress runnable has been posted, so later onResume calls do not post it
     * again.
     */
    private boolean mIsStartProgress = false;
    private FrogVideoView mVideoView;
     @InjectPresenter
    private SnapVideoPresenter snapVideoPresenter;
    private List<StickerVideoBean> moreVideos = new ArrayList<>();
    private int currentPosition;

    /**
     * Values used here are 111, 222, 333, 444, 555 and 1111. They choose the DataManager key and
     * event code for loaded pages, and 333 skips the progress adapter.
     */
    private int fromType;
    //首页所有数据
    private List<StickerVideoBean> findVideoBeans;
    private StickerVideoBean cusVideoInfo;
    /**
     * Keyed by the video id of the current entry in findVideoBeans; each value is that video's
     * user list, with the current video at the head for most fromType values.
     */
    private Map<String, List<StickerVideoBean>> userSnapVideoMaps = new HashMap<>();

    private ItemSnapVideoAdapter itemSnapVideoAdapter;
    private VideoProgressAdapter videoProgressAdapter;
    private String tagId;
    private MediaProjectionManager mediaProjectionManager;
    private FriendStatusInfoModel friendStatusInfoModel;
    private VLogShareDialog vLogShareDialog;
    private boolean isFuture;
    @InjectPresenter
    AttentionConfirmPresenter attentionConfirmPresenter;
    private boolean isShowDialog;

    private boolean bottomSheetHidden = true;
    private boolean isRelationShow;
    /**
     * The index passed to preloadUserVideo; 1 is the entry right after the head of the user list.
     */
    private int defaultPreloadPosition = 1;
    String GET_MORE_DATA_TYPE = "";


    @Override
    public void onResume() {
        super.onResume();
        TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay", this.getClass().getSimpleName());
        // Playback resumes only when nothing covers the video: the bottom sheet is hidden, no
        // dialog is flagged, and the relation view is not showing.
        if (mVideoView != null&& bottomSheetHidden==true&&!isShowDialog&&!isRelationShow){
            mVideoView.resume();
        }
        // The early return stops a second post of the progress runnable on later resumes.
        if (333 != fromType) {
            if (mIsStartProgress)
                return;
            mVideoView.post(mShowProgress);
            mIsStartProgress = true;
        }else {
            if (1111 == fromType){
                TrackEventUtil.getInstance()
                        .trackScreensByFirebase("VideoPlay_CameraStPage_FriendSup", this.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onSubRecord() {
        mViewBinding.snapView.clickRecordBtn();//拍摄视频
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycle_pager_activity;
    }

    @Override
    public void onTopicNameClick() {
        // A topic opens only when the current video has a non-empty tag id.
        if (cusVideoInfo!= null&&!TextUtils.isEmpty(cusVideoInfo.getTagId())){
            FLog.d("jjsoxsde","tagId="+cusVideoInfo.getTagValue());
            MobclickAgent.onEvent(getContext(), "frog_click_vlog_topic_counts");//V_log页面TopicHashTag点击
            TrackEventUtil.getInstance().trackScreensByFirebase("HashtagPage_VideoPlay", "NewTopicFragment");
            TopicActivity.startThis(getActivity(), cusVideoInfo.getTagTypeId(), cusVideoInfo.getTagId(), cusVideoInfo.getTagValue());
        }
    }

    @Override
    public void onVideoAnswerClick() {
        // With isFuture set, only a tip is shown and no chat is opened.
        if (isFuture){
            Resources cusResources = getContext().getResources();
            if (cusResources != null){
                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), cusResources.getString(R.string.future_tips));
            }
        }else {
            if (findVideoBeans!=null&&!findVideoBeans.isEmpty()&&findVideoBeans.size()>mCurPos){
                StickerVideoBean sticker = findVideoBeans.get(mCurPos);
                TrackEventUtil.getInstance().trackScreensByFirebase("ChatPage_VideoPlay", "P2PMessageActivity");
                NimUIKit.startP2PSession(getContext(), sticker.getVideoUserYXid(), sticker.getVideoUserEName());
            }
        }
    }

    /**
     * The flag is saved before pausing so that onResume will not restart playback while a dialog
     * is up.
     */
    public void onVideoPause(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        if (mVideoView != null&&mVideoView.isPlaying()==true){
            mVideoView.pause();
        }
    }

    /**
     * Passing false clears the dialog flag, so later onResume calls may resume playback again.
     */
    public void onVideoResume(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        if (mVideoView != null&&mVideoView.isPlaying()==false){
            mVideoView.resume();
        }
    }

    @Override
    public void successGetUserVideoList(StickerPondBean stickerPondBean) {
        if (stickerPondBean != null){
            String pageSet = stickerPondBean.getPageSet();
            // The response's pageSet replaces the presenter's value even when its video list is
            // null.
            snapVideoPresenter.moreUsersPageSet = pageSet;
            if (stickerPondBean != null && stickerPondBean.getFindRespVoList() != null) {
                //得到用户videos集合
                List<StickerVideoBean> userVideo = stickerPondBean.getFindRespVoList();
                // mCurPos must index findVideoBeans; a response that arrives when it is out of
                // range is not stored.
                if (findVideoBeans != null && !findVideoBeans.isEmpty()&&findVideoBeans.size()>mCurPos) {
                    if (userVideo == null) userVideo = new ArrayList<>();
                    StickerVideoBean sticker = findVideoBeans.get(mCurPos);

                    stickerPondBean.setCusPosition(currentPosition);

                    // For these types the watched video is put at index 0 when the response lacks
                    // it. For example, a response of [B, C] becomes [A, B, C] while A is playing.
                    if (fromType == 444||fromType==222||fromType==111||fromType==555||fromType==1111) {
                        if (userVideo != null && !userVideo.contains(findVideoBeans.get(mCurPos))) userVideo.add(0, findVideoBeans.get(mCurPos));
                    }
                    FLog.e("sdfjsafoisdo123","successGetUserVideoList -size= "+userVideo.size());
                    // Index 1 is compared because index 0 may be the inserted current video. The
                    // list is stored only if it belongs to the current video's user, so a response
                    // for another user is dropped.
                    if (userVideo.size()>1){
                        if (sticker.getVideoUserId().equals(userVideo.get(1).getVideoUserId())) {
                            userSnapVideoMaps.put(sticker.getVideoId(), userVideo);
                            preloadUserVideo(defaultPreloadPosition);
                            if (333 != fromType) {
                                videoProgressAdapter.setStickerVideoBeans(userVideo);
                            }
                        }
                    }else if (userVideo.size()==1){
                        if (sticker.getVideoUserId().equals(userVideo.get(0).getVideoUserId())) {
                            userSnapVideoMaps.put(sticker.getVideoId(), userVideo);
                            preloadUserVideo(defaultPreloadPosition);
                            if (333 != fromType) {
                                videoProgressAdapter.setStickerVideoBeans(userVideo);
                            }
                        }
                    }
                }
            }
            // The swipe guide runs 3 seconds later, whether or not the list was stored.
            mViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playSwipGuide(stickerPondBean);
                }
            },3000);
        }
    }

    @Override
    public void successMoreUsersVideoList(StickerPondBean bean) {
        // More videos are appended only when a list is already cached for the current video;
        // otherwise the page is dropped.
        if (findVideoBeans != null && !findVideoBeans.isEmpty()&&findVideoBeans.size()>mCurPos) {
            StickerVideoBean sticker = findVideoBeans.get(mCurPos);
            if (sticker != null&&userSnapVideoMaps.containsKey(sticker.getVideoId())){
                List<StickerVideoBean> list = userSnapVideoMaps.get(sticker.getVideoId());
                list.addAll(bean.getFindRespVoList());
                if (333 != fromType) {
                    videoProgressAdapter.addData(bean.getFindRespVoList());//添加更多
                }else {
                    //只更新更多列表
                    EventBus.getDefault().post(new ResultWrapper<>(7258, bean));
                }
                FLog.e("sdfjsafoisdo","successMoreUsersVideoList="+sticker.getVideoUserId());
                userSnapVideoMaps.put(sticker.getVideoId(), list);
            }
        }
    }

    @Override
    public void successAddVideoLike(VideoLikeBean bean) {
    }

    @Override
    public void successMoreVideoUserList(StickerPondBean bean) {
        if (bean != null&&bean.getFindRespVoList()!=null&&!bean.getFindRespVoList().isEmpty()){
            // Pond, story and topic types each use their own DataManager key. For any other type
            // the key keeps its previous value.
            if (222 == fromType){
                GET_MORE_DATA_TYPE = DataManager.LOAD_MORE_POND_VIDEO_LIST;
            }else if (111 == fromType || 555 == fromType){
                GET_MORE_DATA_TYPE = DataManager.LOAD_MORE_STORY_VIDEO_LIST;
            }
            if (1111 == fromType){
                GET_MORE_DATA_TYPE = DataManager.LOAD_MORE_STORY_VIDEO_LIST;
            }else if (444 == fromType){
                GET_MORE_DATA_TYPE = DataManager.LOAD_MORE_TOPIC_VIDEO_LIST;
            }
            // Only items whose model type is "video" go to the adapter, but DataManager receives
            // the full page.
            moreVideos.clear();
            ArrayList<StickerVideoBean> findRespVoList = bean.getFindRespVoList();
            for (StickerVideoBean video:findRespVoList){
                if (video.getModelType().equals("video")) moreVideos.add(video);
            }
            itemSnapVideoAdapter.addDataList(moreVideos);
            List<StickerVideoBean> data = (List<StickerVideoBean>) DataManager.getInstance().getData(GET_MORE_DATA_TYPE);
            // The page is appended to the list already stored under the key, or stored as the
            // first list.
            if (data != null){
                data.addAll(findRespVoList);
                DataManager.getInstance().putData(GET_MORE_DATA_TYPE,data);
            }else {
                DataManager.getInstance().putData(GET_MORE_DATA_TYPE,findRespVoList);
            }
            // The event codes match the key chosen above: 7256 pond, 7257 story, 7259 topic, each
            // with currentPosition.
            if (222 == fromType){
                EventBus.getDefault().post(new ResultWrapper<>(7256, Integer.valueOf(currentPosition)));
            }else if (111 == fromType || 555 == fromType){
                EventBus.getDefault().post(new ResultWrapper<>(7257, Integer.valueOf(currentPosition)));
            }
            if (1111 == fromType){
                EventBus.getDefault().post(new ResultWrapper<>(7257, Integer.valueOf(currentPosition)));
            }else if (444 == fromType){
                EventBus.getDefault().post(new ResultWrapper<>(7259, Integer.valueOf(currentPosition)));
            }
        }
    }

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    /**
     * The container is hidden before the player is released.
     */
    public void supportFinishAfterTransition() {
        ((StickerEditorBinding2) mViewBinding).relativeA.setVisibility(View.GONE);
        if (mVideoView != null)
            mVideoView.release();
    }

    /**
     * The fragment is held weakly so pending messages do not keep it alive after it is destroyed.
     * The fields keep the last swipe offsets and animators for each side.
     */
    private static class SnapVideoHandle extends Handler{

        private WeakReference<SnapVideoContentFragment> reference;
        private float rightLastPositionOffset;
        private ObjectAnimator rightTempToobjectAnimator;
        private ObjectAnimator rightRlobjectAnimator;

        private float leftlLastPositionOffset;
        private int leftlLastPositionOffsetPixels;
        private int rightlLastPositionOffsetPixels;
        private ObjectAnimator leftTempToobjectAnimator;
        private ObjectAnimator leftRlobjectAnimator;

        private boolean isLeft;
        private boolean isAuto;
        private ObjectAnimator autoRightAlphaObjectAnimator;
        private ObjectAnimator autoLeftAlpahObjectAnimator;

        public SnapVideoHandle(SnapVideoContentFragment  fragment){
            reference = new WeakReference<>(fragment);
        }
    }


    /**
     * This asks the system for screen-capture consent. The result comes back with request code 22.
     */
    public void takeScreenShot() {
        mediaProjectionManager = (MediaProjectionManager) getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent intent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(intent, 22);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_head:
            case R.id.tv_en_name:
                onPersonalOtherClick();
                break;

            case R.id.tv_topic_name:
            //Vlog页面TopicName点击
                onTopicNameClick();
                break;
            case R.id.img_diss:
                //退出
                ((SnapVideoMainActivity)getActivity()).supportFinishAfterTransition();
                break;
            case R.id.iv_video_answer:
                onVideoAnswerClick();
                break;
            case R.id.iv_center_top_arrow:
                ((SnapVideoMainActivity)getActivity()).showVideoRepeatedBottom();
                break;
            case R.id.img_challenge://挑战这个话题
                if (cusVideoInfo!=null) {
                    TopicActivity.startThis(getActivity(),tagId, cusVideoInfo.getTagTypeId(), cusVideoInfo.getTagValue());
                }
                break;
            case R.id.img_like://喜欢视频
                onLikeClick();
                break;
            case R.id.linear_follow:
            //Vlog页面加好友点击
                if (cusVideoInfo!= null){
                        // Statuses "0" and "1" send an attention request and log the add-friend
                        // events. Any other status checks the chat status, except when isFuture,
                        // which only shows a tip.
                        if ("0".equals(cusVideoInfo.getAddFriendStatus()) || "1".equals(cusVideoInfo.getAddFriendStatus())) {
                            MobclickAgent.onEvent(getContext(), "frog_click_vlog_add_friend_counts");//Add_friend
                            MobclickAgent.onEvent(getContext(), "frog_click_add_friend");//Add_Friend
                            TrackEventUtil.getInstance().trackEventByAdjust("17p6yc");
                            TrackEventUtil.getInstance().trackEventByFirebase("AddFriend_Success");
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("eventValue","AddFriend_Success");
                            TrackEventUtil.getInstance().trackEventByAppsFlyer("AddFriend_Success",maps);
                            attentionConfirmPresenter.attentionV2(cusVideoInfo.getVideoUserId());
                        }else {
                            if (isFuture){
                                Resources cusResources = getContext().getResources();
                                if (cusResources != null){
                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), cusResources.getString(R.string.future_tips));
                                }
                            }else {
                                attentionConfirmPresenter.getMsgChatStatus(cusVideoInfo.getVideoUserId());
                            }
                        }
                }
            break;
            // Argument 1 selects the gift path; the wall click below passes 0.
            case R.id.iv_video_gift:
                ((SnapVideoMainActivity)getActivity()).onVideoBombClick(1);
                break;
            case R.id.linear_wall:
                if (fromType == 222){
                    MobclickAgent.onEvent(getContext(), "umeng_frog_pond_video_clickRelationshipChain");//Pond视频界面社交关系墙
                }
                ((SnapVideoMainActivity)getActivity()).onVideoBombClick(0);
                break;
            case R.id.linear_share:
                if (isFuture){
                    Resources cusResources = getContext().getResources();
                    if (cusResources != null){
                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), cusResources.getString(R.string.future_tips));
                    }
                }else {
                    // Sharing needs both the dialog and a loaded status model with data. Pausing
                    // with false leaves the dialog flag cleared.
                    if (vLogShareDialog != null && friendStatusInfoModel != null&&friendStatusInfoModel.data!=null) {
                        onVideoPause(false);
                        vLogShareDialog.show(friendStatusInfoModel.data);
                    }
                }
                break;
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
