/*
 * Process-wide event hub for video-panel and message-sending events: callers register observers
 * per event type, and the matching local method calls each registered observer in registration
 * order. Nothing is queued, so an event fired before registration or after unregistration is lost.
 * The lists are plain ArrayLists without locking, so registration and dispatch are expected on one
 * thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendVLogBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class VideoPanelHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile VideoPanelHelper instance;
    /**
     * Each list holds observers of one event type; duplicates are allowed, so an observer
     * registered twice is notified twice.
     */
    private final List<VideoObserver> observers = new ArrayList<>();
    private final List<VideoPauseOrResumeStatusObserver> videoPauseOrResumeStatusObservers = new ArrayList<>();
    /**
     * Stored by setOnPlayListener; localPlayVideo forwards its own listener argument rather than
     * this field.
     */
    public OnPlayListener onPlayListener;
    private final List<SendWhatsUpObserver> sendWhatsUpObservers = new ArrayList<>();
    private final List<BounceBackObserver> bounceBackObservers = new ArrayList<>();
    private final List<CreateSendingMsgObserver> createSendingMsgObservers = new ArrayList<>();
    private final List<NotifySendingMsgObserver> notifySendingMsgObservers = new ArrayList<>();


    private VideoPanelHelper() {
    }

    public static VideoPanelHelper getInstance() {
        // The first check skips the lock once created; the second, inside the lock, stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (VideoPanelHelper.class) {
                if (instance == null) {
                    instance = new VideoPanelHelper();
                }
            }
        }
        return instance;
    }

    public void localPlayVideo(
            List<FriendVLogBean> bean,
            String dogAvatar,
            View itemView,
            View buttonBar,
            LottieAnimationView pawLottie,
            LottieAnimationView rippleEffectLottie,
            int clickVLogPosition,
            int clickDogPosition,
            OnPlayListener listener
    ) {
        // Passes every argument unchanged to each VideoObserver; with none registered the call
        // does nothing and listener is never reached from here.
        for (VideoObserver observer : observers) {
            observer.playVideo(
                    bean,
                    dogAvatar,
                    itemView,
                    buttonBar,
                    pawLottie,
                    rippleEffectLottie,
                    clickVLogPosition,
                    clickDogPosition,
                    listener
            );
        }
    }

    public void localOnPauseOrResumeStatus(boolean isPause) {
        // Fans isPause out to each pause/resume observer; no state is kept, so a late registrant
        // does not learn the current status.
        for (VideoPauseOrResumeStatusObserver observer : videoPauseOrResumeStatusObservers) {
            observer.onPauseOrResumeStatus(isPause);
        }
    }


    public void localOnSendWhatsUp() {
        for (SendWhatsUpObserver observer : sendWhatsUpObservers) {
            observer.onSendWhatsUp();
        }
    }
    public void localOnBounceBack() {
        for (BounceBackObserver observer : bounceBackObservers) {
            observer.onBounceBack();
        }
    }
    public void localOnCreateSendingMsgBack(IMMessage message) {
        for (CreateSendingMsgObserver observer : createSendingMsgObservers) {
            observer.onCreateSendingMsgBack(message);
        }
    }

    public void localOnNotifySendingMsgBack(IMMessage message, String sendRoomName, String sendName) {
        // Room and sender names are passed through as given; nulls are not checked here.
        for (NotifySendingMsgObserver observer : notifySendingMsgObservers) {
            observer.onNotifySendingMsgBack(message, sendRoomName, sendName);
        }
    }
    public void registerObserver(VideoObserver observer, boolean register) {
        // register true appends; false removes the first equal entry, and removing an absent
        // observer does nothing. Callbacks must not register or unregister on the same list during
        // dispatch, since modifying an ArrayList inside its for-each throws
        // ConcurrentModificationException.
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }


    public void registerVideoPauseOrResumeStatusObservers(VideoPauseOrResumeStatusObserver observer, boolean register) {
        // Same add/remove rule as registerObserver, applied to the pause/resume list; the
        // remaining register methods follow it too.
        if (register) {
            videoPauseOrResumeStatusObservers.add(observer);
        } else {
            videoPauseOrResumeStatusObservers.remove(observer);
        }
    }

    public void registerSendWhatsUpObservers(SendWhatsUpObserver observer, boolean register) {
        if (register) {
            sendWhatsUpObservers.add(observer);
        } else {
            sendWhatsUpObservers.remove(observer);
        }
    }
    public void registerBounceBackObservers(BounceBackObserver observer, boolean register) {
        if (register) {
            bounceBackObservers.add(observer);
        } else {
            bounceBackObservers.remove(observer);
        }
    }
    public void registerCreateSendingMsgObservers(CreateSendingMsgObserver observer, boolean register) {
        if (register) {
            createSendingMsgObservers.add(observer);
        } else {
            createSendingMsgObservers.remove(observer);
        }
    }
    public void registerNotifySendingMsgObservers(NotifySendingMsgObserver observer, boolean register) {
        if (register) {
            notifySendingMsgObservers.add(observer);
        } else {
            notifySendingMsgObservers.remove(observer);
        }
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    /**
     * playVideo receives exactly the arguments given to localPlayVideo, in the same order.
     */
    public interface VideoObserver {
        void playVideo(
                List<FriendVLogBean> bean,
                String dogAvatar,
                View itemView,
                View buttonBar,
                LottieAnimationView pawLottie,
                LottieAnimationView rippleEffectLottie,
                int clickVLogPosition,
                int clickDogPosition,
                OnPlayListener listener
        ) ;
    }

    public interface OnPlayListener {
        void onPlayEnd();
    }
    public interface VideoPauseOrResumeStatusObserver {
        void onPauseOrResumeStatus(boolean isPause);
    }
    public interface SendWhatsUpObserver {
        void onSendWhatsUp();
    }
    public interface BounceBackObserver {
        void onBounceBack();
    }
    public interface CreateSendingMsgObserver {
        void onCreateSendingMsgBack(IMMessage message);
    }

    public interface NotifySendingMsgObserver {
        void onNotifySendingMsgBack(IMMessage message, String sendRoomName, String sendName);
    }
}
