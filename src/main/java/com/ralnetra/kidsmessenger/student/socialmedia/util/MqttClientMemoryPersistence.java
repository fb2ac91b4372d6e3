/*
 * Keeps Paho MQTT persistence data in memory only, in a static Hashtable that every instance
 * shares and that survives close and reopen.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttPersistable;

/**
 * 自定义mqtt内存持久化层
 */
public class MqttClientMemoryPersistence implements MqttClientPersistence {

    private static Hashtable<String, MqttPersistable> data;

    @Override
    public void open(String clientId, String serverUri) {
        // The table is created once, and later opens reuse it with its earlier entries. Any other
        // method called before the first open finds data null and throws NullPointerException.
        if (data == null) {
            data = new Hashtable<>();
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void put(String key, MqttPersistable persistable) {
        data.put(key, persistable);
    }

    @Override
    public MqttPersistable get(String key) {
        return data.get(key);
    }

    @Override
    public void remove(String key) {
        data.remove(key);
    }

    @Override
    public Enumeration keys() {
        return data.keys();
    }

    @Override
    public void clear() {
        data.clear();
    }

    @Override
    public boolean containsKey(String key) {
        return data.containsKey(key);
    }
}
