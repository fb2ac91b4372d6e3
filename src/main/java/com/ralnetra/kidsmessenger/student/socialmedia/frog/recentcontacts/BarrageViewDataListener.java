/*
 * Callback contract for MQTT traffic: delivers each arrived message with its topic, and reports
 * when the connection is lost or succeeds.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.recentcontacts;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface BarrageViewDataListener {

    void messageArrived(String topic, MqttMessage mqttMessage);
    void connectionLost(Throwable cause);
    void connectionSuccess();

}
