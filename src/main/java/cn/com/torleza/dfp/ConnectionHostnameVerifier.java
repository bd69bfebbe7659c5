package cn.com.torleza.dfp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks a connection's host name by the platform's own rules.
 **/
class ConnectionHostnameVerifier implements HostnameVerifier {
    // The process-wide default when this class is first loaded (with NewHttpUtil).
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
