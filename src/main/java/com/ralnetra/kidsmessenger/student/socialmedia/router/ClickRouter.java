/*
 * Turns a received message map into navigation. dispatchClick parses the map into an IMBaseBean,
 * then opens a screen chosen first by the click type string and then by the bean's concrete type.
 * One shared instance holds two things: the application context from the latest dispatch, which
 * the delayed Runnables and the network callback read later, and the list handed to the video
 * player. Video-play messages fetch the video over the network before the player opens. Web links
 * open a web page directly in the foreground and go through MainActivity otherwise.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.MentionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AnonymousActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionOfMeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MultiplePVidActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RankingActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.TopicActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.WebviewActivity;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.BeanUtils;
import com.nortenia.util.util.bean.CourseModle;
import com.nortenia.util.util.bean.DAMsgModel;
import com.nortenia.util.util.bean.IMBaseBean;
import com.nortenia.util.util.bean.MessageEvent;
import com.nortenia.util.util.bean.SelfVlogModle;
import com.nortenia.util.util.bean.ShakeModle;
import com.nortenia.util.util.bean.SysMsgModle;
import com.nortenia.util.util.bean.UpBoardModle;
import com.nortenia.util.util.bean.VideoGroupModel;
import com.nortenia.util.util.bean.VideoPlayModel;
import com.nortenia.util.util.bean.VideoRecModle;
import com.nortenia.util.util.bean.VideoTagModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 一些事件处理的出口
 */
public class ClickRouter {
    /**
     * Overwritten on every dispatch; the deferred tasks below read this field, not a captured
     * local.
     */
    private Context appContext;
    /**
     * Reused by every video-play dispatch; it is cleared and refilled with the one fetched video
     * before being stored in DataManager.
     */
    public List<StickerVideoBean> stickerVideos = new ArrayList<>();

    public static final ClickRouter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, and JVM class
     * initialisation makes that creation happen once across threads.
     */
    private static class InstanceHolder {private static final ClickRouter INSTANCE = new ClickRouter();}

    private ClickRouter() {}

    /**
     * 路由出口
     */
    public void dispatchClick(Map<String, String> msgs, boolean isForeGround) {
        // An application context is used, which is why intents built here set
        // FLAG_ACTIVITY_NEW_TASK; Android requires that flag when an activity is started from
        // outside an Activity context.
        appContext = SampleApplication.getContext();
        IMBaseBean imBaseBean = BeanUtils.getInstance().getIMBaseBeanImpl1(msgs);
        // A null bean ends the dispatch with no navigation.
        if (imBaseBean != null) {
            GALogger.d("Hanyt", "clickType=" + imBaseBean.getClickType());
            String clickType = imBaseBean.getClickType();
            // The first pass matches only the click type, and clickType must be non-null because
            // equals is called on it. The type-based chain below still runs afterwards, so one
            // message can trigger an action from each pass.
            if (clickType.equals("mentionListPage")) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(appContext, MentionsActivity.class);
                appContext.startActivity(intent);
            } else if (clickType.equals("QAListPage")) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(appContext, AnonymousActivity.class);
                appContext.startActivity(intent);
            } else if (clickType.equals("aboutMeListPage")) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(appContext, ImpressionOfMeActivity.class);
                appContext.startActivity(intent);
            } else if (clickType.equals("bestFriend")) {
                MainActivity.startThis(appContext, 0);
            } else if (clickType.equals("userInfoPage")) {
                MainActivity.startThis(appContext, 4);
            }

            // In the second pass the bean's runtime type selects the branch. Each branch also
            // checks its own click type, so a known type with a non-matching click type does
            // nothing.
            if (imBaseBean instanceof CourseModle) {
                final CourseModle.Result result = ((CourseModle) imBaseBean).getData().getBusData();
                if (imBaseBean.getClickType().equals("web")) {
                    String clickUrl = result.getClickUrl();
                    if (!TextUtils.isEmpty(clickUrl)) {
                        // In the foreground the web page opens directly; in the background
                        // MainActivity is started with 2 and the URL instead. An empty or null URL
                        // opens nothing.
                        if (isForeGround) {
                            WebviewActivity.startThis(clickUrl, appContext);
                        } else {
                            MainActivity.startThis(appContext, 2, clickUrl);
                        }
                    }
                }
            } else if (imBaseBean instanceof VideoRecModle) {
                VideoRecModle.Result result = (VideoRecModle.Result) imBaseBean.getData().getBusData();
                if (imBaseBean.getClickType().equals("video")) {
                    String videoUrl = result.getVideoUrl();
                    String videoImgUrl = result.getVideoImg();
                    // This acts only in the background: a foreground video message opens nothing,
                    // while in the background MainActivity receives 2, the cover image URL and the
                    // video URL.
                    if (!TextUtils.isEmpty(videoUrl) && !isForeGround) {
                        MainActivity.startThis(appContext, 2, videoImgUrl, videoUrl);
                    }
                }
            } else if (imBaseBean instanceof DAMsgModel) {
                // Same web-link handling as the CourseModle branch: the page opens directly in the
                // foreground, and MainActivity gets 2 and the URL otherwise.
                DAMsgModel.Result result = ((DAMsgModel) imBaseBean).getData().getBusData();
                if (imBaseBean.getClickType().equals("web")) {
                    String clickUrl = result.getClickUrl();
                    if (!TextUtils.isEmpty(clickUrl)) {
                        if (isForeGround) {
                            WebviewActivity.startThis(clickUrl, appContext);
                        } else {
                            MainActivity.startThis(appContext, 2, clickUrl);
                        }
                    }
                }
            } else if (imBaseBean instanceof VideoTagModel) {
                String clickType1 = imBaseBean.getClickType();
                final VideoTagModel.Result result = ((VideoTagModel) imBaseBean).getData().getBusData();
                if (clickType1.equals("videoTagPage")) {
                    // The topic page is opened through runOnUIThread with a delay argument of
                    // 2000; the tag type id, tag id and tag value are read from result when the
                    // task runs.
                    SampleApplication.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            TopicActivity.startThis(appContext, result.getTagTypeId(), result.getTagId(), result.getTagValue());
                        }
                    }, 2000);
                }
            } else if (imBaseBean instanceof SelfVlogModle) {
                if (imBaseBean.getClickType().equals("friendVlogPage")) {
                    // SelfVlogModle and ShakeModle both open MainActivity with 2 when their click
                    // type matches.
                    MainActivity.startThis(appContext, 2);
                }
            } else if (imBaseBean instanceof ShakeModle) {
                if (imBaseBean.getClickType().equals("shootVideoPage")) {
                    MainActivity.startThis(appContext, 2);
                }

            } else if (imBaseBean instanceof UpBoardModle) {
                if (imBaseBean.getClickType().equals("rankingPage")) {
                    // Deferred with the same 2000 delay argument as the topic page.
                    SampleApplication.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            RankingActivity.startThis(appContext);
                        }
                    }, 2000);
                }
            } else if (imBaseBean instanceof VideoPlayModel) {
                final String clickType1 = imBaseBean.getClickType();
                VideoPlayModel.Result result = ((VideoPlayModel) imBaseBean).getData().getBusData();
                if (clickType1.equals("videoPlayPage") || clickType1.equals("recheckVideo")) {
                    // Both videoPlayPage and recheckVideo fetch the video by id first. Nothing
                    // opens until onSuccess, and onFailure only runs the base handling.
                    SnapVideoApi.get().getUserVideoPlayInfo(result.getVideoId())
                            .compose(new DefaultTransformer<>()).subscribe(new ModelResultObserver<StickerVideoBean>() {
                        @Override
                        public void onFailure(ModelException e) {
                            super.onFailure(e);
                        }

                        @Override
                        public void onSuccess(StickerVideoBean data, boolean isSuccess) {
                            // After clear and add, the list holds only the fetched video, which
                            // matches the currentPosition extra of 0 set below.
                            stickerVideos.clear();
                            stickerVideos.add(data);
                            // The list is passed through DataManager under this key, not as an
                            // intent extra; only flags and scalar extras go in the intent.
                            DataManager.getInstance().putData(DataManager
                                    .SAVE_MENTION_MSG_TO_VIDEO_VIDEO_USERS_DATA, stickerVideos);
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setClass(appContext, SnapVideoMainActivity.class);
                            intent.putExtra("currentPosition", 0);
                            intent.putExtra("from_type", 777);
                            intent.putExtra("canClickHeadView", true);
                            intent.putExtra("isVisi", false);
                            intent.putExtra("isFuture", false);
                            intent.putExtra("isCenter", false);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            appContext.startActivity(intent);
                        }
                    });
                }
            } else if (imBaseBean instanceof SysMsgModle) {
                if (imBaseBean.getClickType().equals("indexMsgPage")) {
                    // No screen is started here; this branch only posts MessageEvent(10) to the
                    // default EventBus via runOnUIThread, with no delay argument.
                    SampleApplication.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new MessageEvent(10));
                        }
                    });
                }
            } else if (imBaseBean instanceof VideoGroupModel) {
                if (imBaseBean.getClickType().equals("multipleVideoPage")) {
                    // Starts MultiplePVidActivity immediately, with no foreground check.
                    MultiplePVidActivity.startThis(appContext);
                }
            }
        }
    }
}
