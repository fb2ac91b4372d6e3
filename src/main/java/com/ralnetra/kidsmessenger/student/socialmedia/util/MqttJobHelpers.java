/*
 * Holds at most one MqttAsyncClient in client. schedule creates it for the signed-in user's id,
 * connects with automatic reconnect and a clean session, and on success subscribes to "barrage/"
 * plus that id at QoS 1. Incoming messages, lost connections and connect success are each posted
 * to the UI thread and passed to whatever listener is set at that moment. A failed connect or a
 * thrown MqttException clears client so the next schedule starts over. jobFinished clears client
 * first, then disconnects and closes the old client.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.recentcontacts.BarrageViewDataListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * The MQTT connection that brings the friend-activity barrage: connects, subscribes to the
 * signed-in user's topic and hands messages to the listener on the UI thread.
 */
public class MqttJobHelpers {

    private static final String TAG = "MqttJobHelpers";
    /** Setting that names the broker; the default is a broker on this machine. */
    public static final String URL_SETTING = "frog.mqtt.url";
    /**
     * Used when the system property named by URL_SETTING is not set.
     */
    private static final String DEFAULT_URL = "tcp://localhost:1883";
    private static final String TOPIC_PREFIX = "barrage/";

    private static final MqttJobHelpers INSTANCE = new MqttJobHelpers();

    /**
     * Read inside posted UI-thread tasks, so the listener set when a task runs gets the event, not
     * the one set when the message arrived.
     */
    private BarrageViewDataListener barrageViewDataListener;
    private MqttAsyncClient client;

    public static MqttJobHelpers getINSTANCE() {
        return INSTANCE;
    }

    public void setBarrageViewDataListener(BarrageViewDataListener listener) {
        this.barrageViewDataListener = listener;
    }

    /** Starts the connection unless one is already open or opening. */
    public void schedule(Context context) {
        // A non-null client means one is already connected or still connecting, so repeated calls
        // open no second connection.
        if (client != null) {
            return;
        }
        final String userId = AccountManager.getUserId(context);
        try {
            // The client id joins the user id with the current time, e.g. "android_42_" plus
            // milliseconds, so each new client gets a different id.
            client = new MqttAsyncClient(System.getProperty(URL_SETTING, DEFAULT_URL),
                    "android_" + userId + "_" + System.currentTimeMillis(), new MqttClientMemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    // Paho calls these callbacks on its own thread; posting to the UI thread lets
                    // the listener touch views.
                    SampleApplication.runOnUIThread(() -> {
                        if (barrageViewDataListener != null) {
                            barrageViewDataListener.connectionLost(cause);
                        }
                    });
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    SampleApplication.runOnUIThread(() -> {
                        if (barrageViewDataListener != null) {
                            barrageViewDataListener.messageArrived(topic, message);
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            // With a clean session the broker keeps no subscription from an earlier connection, so
            // the topic is subscribed after this connect succeeds.
            options.setCleanSession(true);
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    try {
                        // The subscribe is not awaited; connectionSuccess is posted even when it
                        // throws, and the error is only logged.
                        asyncActionToken.getClient().subscribe(TOPIC_PREFIX + userId, 1);
                    } catch (MqttException e) {
                        FLog.e(TAG, "subscribe failed: " + e);
                    }
                    SampleApplication.runOnUIThread(() -> {
                        if (barrageViewDataListener != null) {
                            barrageViewDataListener.connectionSuccess();
                        }
                    });
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // Dropped without close (Paho forbids close inside its callbacks); the next
                    // schedule tries again
                    FLog.e(TAG, "connect failed: " + exception);
                    // Clears client only if it is still this one; after jobFinished and a new
                    // schedule, client points at a newer client that must be kept.
                    if (client == asyncActionToken.getClient()) {
                        client = null;
                    }
                }
            });
        } catch (MqttException e) {
            FLog.e(TAG, "client failed: " + e);
            client = null;
        }
    }

    /** Closes the connection; the next schedule opens a new one. */
    public void jobFinished() {
        // client is cleared before closing, so any later schedule creates a fresh client even if
        // closing throws.
        MqttAsyncClient old = client;
        client = null;
        if (old == null) {
            return;
        }
        try {
            // Disconnects first because Paho's close refuses a client that is still connected.
            if (old.isConnected()) {
                old.disconnectForcibly();
            }
            old.close();
        } catch (MqttException e) {
            // A failed disconnect or close is only logged; client is already null, so the next
            // schedule still opens a new connection.
            FLog.e(TAG, "close failed: " + e);
        }
    }
}
