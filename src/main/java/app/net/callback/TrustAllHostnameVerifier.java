/*
 * Checks host names for TLS connections, rejecting a null host name or session and otherwise
 * returning the platform default verifier's result. One shared instance is created when the class
 * loads.
 */
package app.net.callback;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public static final TrustAllHostnameVerifier INSTANCE;

    static {
        INSTANCE = new TrustAllHostnameVerifier();
    }

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        if (hostname == null || sslSession == null) {
            return false;
        }
        // Uses the platform's standard host name check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
