/*
 * Fans each connectivity broadcast out to a list of observers held by one shared receiver
 * instance. Each broadcast reads the current network type once and calls every observer with it:
 * onNetDisConnect for NONE, onNetConnected with the type otherwise.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnetra.kidsmessenger.student.socialmedia.util.CommonFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * One receiver for connectivity changes (registered by SampleApplication); passes each change to
 * the observers the activities add.
 */
public class NetworkChangedReceiver extends BroadcastReceiver {

    private static final NetworkChangedReceiver INSTANCE = new NetworkChangedReceiver();
    private final List<NetChangeObserver> observers = new ArrayList<>();

    public static NetworkChangedReceiver getReceiverInstance() {
        return INSTANCE;
    }

    public void addObserver(NetChangeObserver observer) {
        // An observer added twice stays in the list once, so it hears each change a single time.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeRegisterObserver(NetChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CommonFunction.NetType type = CommonFunction.getNetType(context);
        // Iterates a copy, so an observer may remove itself from inside its own callback.
        for (NetChangeObserver observer : new ArrayList<>(observers)) {
            if (type == CommonFunction.NetType.NONE) {
                observer.onNetDisConnect();
            } else {
                observer.onNetConnected(type);
            }
        }
    }
}
