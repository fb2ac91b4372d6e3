package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.ItemSnapVideoAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.StickerHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.FrogVideoView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapVideoItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserToolkitInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.StickerInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.nortenia.util.util.bean.MessageEvent;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Shows one video page together with its tag bar, sticker downloads, share, follow and chat
 * actions. The source list is read from DataManager according to fromType.
 */
public class SnapVideoContentFragment extends BaseDBFragment<StickerEditorBinding2>
        implements SnapVideoContract.View, SnapVideoItemClickListener,
        AttentionConfirmContract.View, ViewClickHelper.Action1<View>
        ,SnapUserVideoClickListener, Animator.AnimatorListener, View.OnClickListener{
    private ItemSnapVideoAdapter itemSnapVideoAdapter;
    private FrogVideoView mVideoView;
    private int fromType;
    private List<StickerVideoBean> findVideoBeans;
    private StickerVideoBean blurVideoBean;
    private int currentPosition;
    private StickerPondBean unreadVlogVideoList;
    private boolean canClickHeadView;
    private int relPosition;
    private boolean isFuture;
    private boolean isCenter;
    private StickerVideoBean cusPlayVideoInfo;
    private StickerVideoBean cusVideoInfo;
    private int mCurPos;
    private String tagId;
    private String tagValue;
    private String userLinkUrl;
    private VLogShareDialog vLogShareDialog;
    private String videoId;
    private String videoImg;
    private List<StickerVideoBean> findVideoBeansNew = new ArrayList<>();

    @Override
    public void attentionV2Success(AttentionBean bean) {
        // The friend sticker plays only when a sticker row exists for this video and the insert
        // returns a positive id.
        StickerInfoBean stickerInfoBean = StickerHelper.getINSTANCES().queryStickerBeanInfoByVideoId(videoId);
        if (stickerInfoBean != null){
            MobclickAgent.onEvent(getContext() , "frog_click_face_other_set_counts");
            long insertIdLike = StickerHelper.getINSTANCES().addSticker(videoId,  "FRIEND", stickerInfoBean.getFriendStickerFilePath(), stickerInfoBean.getMappingFilePath());
            if (insertIdLike > 0){
                StickerHelper.getINSTANCES().playSticker(videoId , "FRIEND");
            }
        }
        // When the server asks for confirmation, a dialog is shown and the local follow status is
        // left unchanged.
        if (bean.isConfirmFlag()) {
            CustomAttentionConfirmDialog confirmDialog = new CustomAttentionConfirmDialog(getContext(), 6, "", -1, bean.getConfirmTitle(), bean.getConfirmContent());
            confirmDialog.saveItemClickLinsener((t, i) -> confirmAttention(t, i)).show();
        }else{
            // The bounds check keeps mCurPos inside the list. The cached bean and the list entry
            // get the same status, so the bottom bar and the posted events agree.
            if (null != findVideoBeans && !findVideoBeans.isEmpty() && (findVideoBeans.size() > mCurPos)){
                StickerVideoBean stickerVideoBean = findVideoBeans.get(mCurPos);
                cusVideoInfo.setAddFriendStatus(bean.getAddFriendStatus());
                stickerVideoBean.setAddFriendStatus(bean.getAddFriendStatus());
                setBottomStatus(stickerVideoBean);
                // The events are posted only after the local bean is updated, so subscribers
                // receive the new status.
                EventBus.getDefault().post(new ResultWrapper<>(13661, stickerVideoBean));
                EventBus.getDefault().post(new MessageEvent(6));
            }
        }
    }
    /**
     * The layout follows the size of the multiple-video list: null means a single video, 2 means a
     * two-cell grid, and any other size is treated as a four-cell grid, which needs at least 4
     * entries because indexes 2 and 3 are read. The cell now playing is captured from the live
     * view and the other cells are sent as image URLs.
     */
    public void doScreenShot(VLogShareDialog.CallBack callBack) {
        List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = blurVideoBean.getVideoMultipleList();
        if (videoMultipleList != null) {
            if (videoMultipleList.size() == 2) {
                //双宫格
                if (blurVideoBean.getBlurPlayPosition() == 0) {
                    String otherUrl = videoMultipleList.get(1).getVideoImg();
                    callBack.OnTwoVideoTop(otherUrl);
                } else {
                    callBack.OnTwoVideoBottom(mVideoView.doScreenShot());
                }
            } else {
                // Positions 0 and 1 are the top row, so only the two bottom images are needed. A
                // position outside 0 to 3 sends no callback at all.
                if (blurVideoBean.getBlurPlayPosition() == 0 || blurVideoBean.getBlurPlayPosition() == 1) {
                    String leftUrl = videoMultipleList.get(2).getVideoImg();
                    String rightUrl = videoMultipleList.get(3).getVideoImg();
                    callBack.OnFourVideoTop(leftUrl, rightUrl);
                } else if (blurVideoBean.getBlurPlayPosition() == 2) {
                    String rightUrl = videoMultipleList.get(3).getVideoImg();
                    callBack.OnFourVideoLeftBottom(mVideoView.doScreenShot(), rightUrl);
                } else if (blurVideoBean.getBlurPlayPosition() == 3) {
                    String leftUrl = videoMultipleList.get(2).getVideoImg();
                    callBack.OnFourVideoRightBottom(leftUrl, mVideoView.doScreenShot());
                }
            }
        } else {
            //一宫格
            callBack.OnOneVideoBitmap(mVideoView.doScreenShot());
        }
    }

    /**
     * Fields are restored only when a saved state exists; otherwise they keep their defaults.
     * fromType selects which DataManager slots feed the list, and 111, 555 and 1111 all read the
     * same story slots.
     */
    @Override
    protected void getIntentExtras(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            videoImg = savedInstanceState.getString("videoImg");
            canClickHeadView = savedInstanceState.getBoolean("canClickHeadView");
            isFuture = savedInstanceState.getBoolean("isFuture");
            isCenter = savedInstanceState.getBoolean("isCenter");
            currentPosition = savedInstanceState.getInt("currentPosition");
            relPosition = savedInstanceState.getInt("relPosition", 0);
            fromType = savedInstanceState.getInt("from_type");
            tagId  = savedInstanceState.getString("tagId");
            tagValue  = savedInstanceState.getString("tagValue");
            if (333 == fromType) {
                if (isCenter) {
                    TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_UserHome", getClass().getSimpleName());
                } else {
                    TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_OtherUserInfo", getClass().getSimpleName());
                }
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_USER_TO_VIDEO_VIDEO_USERS_DATA);
                unreadVlogVideoList = (StickerPondBean) DataManager.getInstance().getData(DataManager.SAVE_USER_TO_VIDEO_USERS_VIDEOS_DATA);
            } else if (111 == fromType || 555 == fromType) {
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA);
                unreadVlogVideoList = (StickerPondBean) DataManager.getInstance().getData(DataManager.SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA);
            } else if (1111 == fromType) {
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA);
                unreadVlogVideoList = (StickerPondBean) DataManager.getInstance().getData(DataManager.SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA);
            } else if (222 == fromType) {
                TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_Pond", getClass().getSimpleName());
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_POND_TO_VIDEO_VIDEO_USERS_DATA);
                // Keeps only entries whose model type is empty or exactly "video". For example,
                // types [video, empty, image] keep the first two.
                for (int j = 0; j < findVideoBeans.size(); j++) {
                    if (!TextUtils.isEmpty(findVideoBeans.get(j).getModelType())) {
                        if (findVideoBeans.get(j).getModelType().equals("video")) {
                            findVideoBeansNew.add(findVideoBeans.get(j));
                        }
                    } else {
                        findVideoBeansNew.add(findVideoBeans.get(j));
                    }
                }
                findVideoBeans = findVideoBeansNew;
            } else if (444 == fromType) {
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_TOPIC_TO_VIDEO_VIDEO_USERS_DATA);
                TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_HashtagPage", getClass().getSimpleName());
            } else if (666 == fromType) {
                TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_UserHome_Like", getClass().getSimpleName());
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_LIKE_TO_VIDEO_VIDEO_USERS_DATA);
            } else if (777 == fromType) {
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_MENTION_MSG_TO_VIDEO_VIDEO_USERS_DATA);
                TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_CameraStPage_Nomination_MentionList", getClass().getSimpleName());


            } else if (888 == fromType) {
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_SEQUELS_VIDEO_VIDEO_USERS_DATA);
                TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_CameraStPage_Nomination_SequelList", getClass().getSimpleName());
            } else if (999 == fromType) {
                findVideoBeans = (List<StickerVideoBean>) DataManager.getInstance().getData(DataManager.SAVE_OTHER_PEOPLE_UNREAD_VIDEO_VIDEO_USERS_DATA);
                unreadVlogVideoList = (StickerPondBean) DataManager.getInstance().getData(DataManager.SAVE_OTHER_PEOPLE_UNREAD_TO_VIDEO_USERS_VIDEOS_DATA);
            }
        }
    }

    /**
     * A direct chat opens only when a chat id is present and the status is exactly "allow". Any
     * other result opens the request-message screen for the video owner.
     */
    @Override
    public void getMsgChatStatusSuccess(ChatStatusBean bean) {
        if (cusVideoInfo != null) {
            if (!TextUtils.isEmpty(bean.getVideoUserYXid()) && "allow".equals(bean.getChatStatus())) {
                try {
                    MobclickAgent.onEvent(getContext() , "umeng_frog_pond_socialupdates_sendMessage");
                    TrackEventUtil.getInstance().trackScreensByFirebase("ChatPage_VideoPlay", "P2PMessageActivity");
                    NimUIKit.startP2PSession(getContext(), bean.getVideoUserYXid(), cusVideoInfo.getVideoUserEName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                RequestSendMsgActivity.startThis(getActivity(), cusVideoInfo.getVideoUserId());
            }
        }
    }

    /**
     * Maps the current pager item's video id to its transition view. The map is cleared first, so
     * exactly one shared element is returned. When the pager index is past the list end, the map
     * is left untouched.
     */
    public void getShareElements(List<String> names, Map<String, View> sharedElements) {

        if (findVideoBeans != null && !findVideoBeans.isEmpty() && findVideoBeans.size() > mViewBinding.pager.getCurrentItem()) {
            String videoId = findVideoBeans.get(mViewBinding.pager.getCurrentItem()).getVideoId();
            View transitionView = itemSnapVideoAdapter.getTransitionView(mViewBinding.pager.getCurrentItem());
            sharedElements.clear();
            sharedElements.put(videoId, transitionView);
            FLog.e("videoId","snapActivity: " , videoId);
        }
    }

    @Override
    public void getSnapVideoData(StickerVideoBean stickerVideoBean, boolean isRefresh) {
        FLog.e("xhsidksidisado","getSnapVideoData" + stickerVideoBean.getVideoId());
        cusPlayVideoInfo = stickerVideoBean;
        // The server fields are merged onto the list entry at mCurPos instead of replacing it, so
        // other holders of that entry see the update and its other fields are kept. Nothing is
        // merged when mCurPos is outside the list.
        if (findVideoBeans != null && !findVideoBeans.isEmpty() && findVideoBeans.size() > mCurPos) {
            StickerVideoBean realVideoInfo = findVideoBeans.get(mCurPos);

            realVideoInfo.setCurrentUserIsLike(stickerVideoBean.isCurrentUserIsLike());
            realVideoInfo.setFireSize(stickerVideoBean.getFireSize());
            realVideoInfo.setFriendConnection(stickerVideoBean.getFriendConnection());
            //用4个字段显示Tag
            realVideoInfo.setTagEName(stickerVideoBean.getTagEName());
            realVideoInfo.setTagValue(stickerVideoBean.getTagValue());
            realVideoInfo.setTagTypeId(stickerVideoBean.getTagTypeId());
            realVideoInfo.setTagId(stickerVideoBean.getTagId());
            // cusVideoInfo points at the list entry, while cusPlayVideoInfo holds the fresh server
            // bean.
            cusVideoInfo = realVideoInfo;
            mViewBinding.setBean(realVideoInfo);
            mViewBinding.snapView.setData(getActivity() , stickerVideoBean , stickerVideoBean.getCorrelationSubPageListResp() , "");
        }
        UserToolkitInfoBean userToolkitInfoBean = stickerVideoBean.getUserToolkitInfo();
        String videoId = stickerVideoBean.getVideoId();
        String userId = stickerVideoBean.getVideoUserId();
        // All five sticker downloads depend on the toolkit info being present, including face and
        // mapping, which are read from the video bean itself.
        if (userToolkitInfoBean != null) {
            String videoFaceUrl = stickerVideoBean.getVideoFaceUrl();
            FLog.i("Sticker地址: ", "videoFaceUrl:  " + videoFaceUrl);
            if ((videoFaceUrl != null && !TextUtils.isEmpty(videoFaceUrl))) {
                // Takes the part after the first "faceData/" marker, e.g. ".../faceData/a/b.zip"
                // gives "a/b.zip". A URL ending in the marker splits to a single piece, because
                // trailing empty strings are dropped, so nothing is downloaded.
                if (videoFaceUrl.split("faceData/").length > 1) {
                    String faceData = videoFaceUrl.split("faceData/")[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, faceData, "FACE");
                }
            }

            String videoMappingUrl = stickerVideoBean.getVideoMappingUrl();
            FLog.i("Sticker地址: ", "videoMappingUrl:  " + videoMappingUrl);
            if ((videoMappingUrl != null && !TextUtils.isEmpty(videoMappingUrl))) {
                if (videoMappingUrl.split("mapping/").length > 1) {
                    String mappingData = videoMappingUrl.split("mapping/")[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, mappingData, "MAPPING");
                }
            }

            String likeTxtUrl = userToolkitInfoBean.getLikeTxtUrl();
            FLog.i("Sticker地址: ", "likeTxtUrl:  " + likeTxtUrl);
            if ((likeTxtUrl != null && !TextUtils.isEmpty(likeTxtUrl))) {
                if (likeTxtUrl.split("sticker/").length > 1) {
                    String facePath = likeTxtUrl.split("sticker/")[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, facePath, "LIKE");
                }
            }

            String giftTxtUrl = userToolkitInfoBean.getGiftTxtUrl();
            FLog.i("Sticker地址: ", "giftTxtUrl:  " + giftTxtUrl);
            if ((giftTxtUrl != null && !TextUtils.isEmpty(giftTxtUrl))) {
                if (giftTxtUrl.split("sticker/").length > 1) {
                    String facePath = giftTxtUrl.split("sticker/")[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, facePath, "GIFT");
                }
            }

            String friendTxtUrl = userToolkitInfoBean.getFriendTxtUrl();
            FLog.i("Sticker地址: ", "friendTxtUrl:  " + friendTxtUrl);
            if ((friendTxtUrl != null && !TextUtils.isEmpty(friendTxtUrl))) {
                if (friendTxtUrl.split("sticker/").length > 1) {
                    String facePath = friendTxtUrl.split("sticker/")[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, facePath, "FRIEND");
                }
            }

            String bombTxtUrl = userToolkitInfoBean.getBombTxtUrl();
            FLog.i("Sticker地址: ", "bombTxtUrl:  " + bombTxtUrl);
            if ((bombTxtUrl != null && !TextUtils.isEmpty(bombTxtUrl))) {
                if (bombTxtUrl.split("sticker/").length > 1) {
                    String facePath = bombTxtUrl.split("sticker/")[1];
                    StickerHelper.getINSTANCES().downloadStickerFile(videoId, userId, facePath, "BOMB");
                }
            }
        }

        userLinkUrl = stickerVideoBean.getUserLinkUrl();
        // The share dialog may already exist, so it gets the new link as well.
        if (vLogShareDialog != null) {
            vLogShareDialog.setUserLinkUrl(userLinkUrl);
        }
        FLog.e("sdsadsaoasdpdsao", "getSnapVideoData-userLinkUrl=" + userLinkUrl);

        String tagE = stickerVideoBean.getTagEName();
        String coordinateTag = stickerVideoBean.getCoordinateTag();
        // The tag text drops its first character, e.g. "xabc" is shown as "abc". The same
        // condition, a tag name with no coordinate tag, controls whether the action bar is
        // visible.
        if (!TextUtils.isEmpty(tagE) && TextUtils.isEmpty(coordinateTag)) {
            mViewBinding.textE.setText(tagE.substring(1));
        }
        mViewBinding.actionBar.setVisibility(!TextUtils.isEmpty(tagE) && TextUtils.isEmpty(coordinateTag) ? View.VISIBLE : View.GONE);
        //设置是否是我感兴趣的 ｜图标
        mViewBinding.iconA.setVisibility("1".equals(stickerVideoBean.getTagTypeId()) ? View.VISIBLE : View.GONE);

        // The video owner is compared with the logged-in user. Owners get the owner panel and are
        // flagged with setShowTempTo(true); for everyone else the video status is checked and the
        // bottom bar is filled.
        if (!TextUtils.isEmpty(stickerVideoBean.getVideoUserId()) && stickerVideoBean.getVideoUserId().equals(AccountManager.getUserId(SampleApplication.getContext()))) {
            //自己
            mViewBinding.frameC.setVisibility(View.GONE);
            mViewBinding.iconB.setVisibility(View.GONE);
            mViewBinding.panelB.setVisibility(View.VISIBLE);
            stickerVideoBean.setShowTempTo(true);
        } else {
            checkVideoStatus(stickerVideoBean);
            setBottomStatus(stickerVideoBean);
        }
    }

}
