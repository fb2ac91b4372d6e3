package com.ralnetra.kidsmessenger.student.socialmedia.app;

import com.ralnetra.kidsmessenger.student.socialmedia.util.CommonFunction;

/**
 * Told by NetworkChangedReceiver when the network comes up or goes away.
 */
public class NetChangeObserver {

    public void onNetConnected(CommonFunction.NetType type) {
    }

    public void onNetDisConnect() {
    }
}
