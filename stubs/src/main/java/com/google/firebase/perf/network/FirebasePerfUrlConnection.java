// Stand-in for Firebase Performance's URL connection wrapper: the connection is returned as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    // Would wrap the connection to time it; here the caller gets its own connection back.
    public static Object instrument(Object connection) {
        return connection;
    }
}
