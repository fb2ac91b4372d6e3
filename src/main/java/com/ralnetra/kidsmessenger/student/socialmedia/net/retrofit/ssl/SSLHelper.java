/*
 * Builds, once per process, an X509 trust manager from the default certificates and a TLS socket
 * factory whose context uses only that manager; both are handed out through the two getters for
 * the HTTP client.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ssl;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup for the OkHttp client: the platform's default trust store, no pinning.
 */
public class SSLHelper {

    private static SSLHelper sInstance;

    private final X509TrustManager trustManager;
    private final SSLSocketFactory socketFactory;

    private SSLHelper() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // If several X509 managers are returned, the last one in the array is kept.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                }
            }
            trustManager = found;
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null random source lets
            // the provider use its default.
            context.init(null, new TrustManager[]{trustManager}, null);
            socketFactory = context.getSocketFactory();
        } catch (Exception e) {
            // Any failure while building the manager or context becomes an unchecked exception
            // from getInstance.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public static synchronized SSLHelper getInstance() {
        if (sInstance == null) {
            sInstance = new SSLHelper();
        }
        return sInstance;
    }

    public SSLSocketFactory getSSLCertifcation() {
        return socketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return trustManager;
    }
}
