/*
 * Checks hostnames by delegating to the default HttpsURLConnection verifier held when this class
 * was first initialized, before NewHttpUtil installs an instance.
 */
package cn.com.torleza.dfp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 按平台默认规则校验主机名
 **/
class TrustAllHostnameVerifier implements HostnameVerifier {
    // 在全局默认校验器被替换之前取得平台自带的校验器
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
