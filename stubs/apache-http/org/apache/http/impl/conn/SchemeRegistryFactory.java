// Stand-in for httpclient 4.5's SchemeRegistryFactory that registers https as Android's own apache-http client does: android-all's SSLSocketFactory (which takes the place of httpclient's) as a layered socket factory, so https through a proxy is tunnelled.
package org.apache.http.impl.conn;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;

/** The schemes of DefaultHttpClient and the connection managers: http on 80, https (layered) on 443. */
public final class SchemeRegistryFactory {
    public static SchemeRegistry createDefault() {
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        return registry;
    }

    public static SchemeRegistry createSystemDefault() {
        // This stub returns the same registry as createDefault, while httpclient builds https from
        // getSystemSocketFactory(), which reads the javax.net.ssl system properties.
        return createDefault();
    }
}
