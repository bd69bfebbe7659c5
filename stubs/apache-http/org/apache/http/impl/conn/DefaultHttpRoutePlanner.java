// Stand-in for httpclient 4.5's DefaultHttpRoutePlanner that routes as Android's own apache-http client does (the one the app was built against): through the JVM's proxy settings.
package org.apache.http.impl.conn;

import org.apache.http.conn.scheme.SchemeRegistry;

/** The default route of DefaultHttpClient: the proxy that ProxySelector.getDefault() names for the target, else direct. */
public class DefaultHttpRoutePlanner extends ProxySelectorRoutePlanner {
    public DefaultHttpRoutePlanner(SchemeRegistry schreg) {
        super(schreg, null);
    }
}
