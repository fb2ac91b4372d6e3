package com.ralnetra.kidsmessenger.student.socialmedia.frog.recentcontacts;

import o.c.a.a.a.n_2;

/**
 * Callbacks for a message connection: each arrival, a lost connection, and a successful connect.
 */
public interface BarrageViewDataListener {

    void messageArrived(String topic, n_2 mqttMessage);
    void connectionLost(Throwable cause);
    void connectionSuccess();

}
