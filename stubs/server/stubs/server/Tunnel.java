// Stand-in for the way to the https hosts the code names: the JVM's https proxy, ending TLS with a stand-in certificate.
package stubs.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * While StubServer runs, this is https.proxyHost/https.proxyPort: it answers CONNECT with 200, ends
 * TLS with the certificate in stand-in-tls.p12 (issued for the https hosts of com.privodex) and
 * passes the plain HTTP, Host header and all, on to StubServer's HttpServer. {@link #trust()} makes
 * that certificate (stand-in-trust.p12) the trust of the JVM's default SSLContext, which
 * HttpsURLConnection's default factory and so the Apache client's SSLSocketFactory use. Both files
 * lie beside this source (or are the resources /stubs/server/...); store password "stand-in".
 */
final class Tunnel {
    private static final char[] PASS = "stand-in".toCharArray();
    private static final String[] PROPS = {"https.proxyHost", "https.proxyPort"};
    private static final Map<String, String> oldProps = new HashMap<>();
    private static ServerSocket listener;
    private static SSLContext oldDefault;
    private static SSLSocketFactory oldHttps;

    private Tunnel() {
    }

    /** Listens on a free loopback port, passing each tunnel on to the HttpServer at target. */
    static synchronized void start(int target) throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store("stand-in-tls.p12"), PASS);
        tls.init(kmf.getKeyManagers(), null, null);
        ServerSocket s = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        listener = s;
        daemon(() -> {
            while (!s.isClosed()) {
                try {
                    Socket c = s.accept();
                    daemon(() -> serve(c, tls.getSocketFactory(), target));
                } catch (IOException e) {
                    return;
                }
            }
        });
        oldProps.clear();
        for (String p : PROPS) {
            oldProps.put(p, System.getProperty(p));
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(s.getLocalPort()));
    }

    static synchronized void stop() {
        if (listener == null) {
            return;
        }
        try {
            listener.close();
        } catch (IOException ignored) {
        }
        listener = null;
        for (String p : PROPS) {
            String v = oldProps.get(p);
            if (v == null) {
                System.clearProperty(p);
            } else {
                System.setProperty(p, v);
            }
        }
        if (oldDefault != null) {
            SSLContext.setDefault(oldDefault);
            HttpsURLConnection.setDefaultSSLSocketFactory(oldHttps);
            oldDefault = null;
        }
    }

    /** Makes the JVM's default TLS client trust the stand-in certificate (until stop()). */
    static synchronized String trust() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store("stand-in-trust.p12"));
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tmf.getTrustManagers(), null);
            if (oldDefault == null) {
                oldDefault = SSLContext.getDefault();
                oldHttps = HttpsURLConnection.getDefaultSSLSocketFactory();
            }
            SSLContext.setDefault(ctx);
            HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
            return "https hosts (JVM https proxy): TLS ended by the stand-in, its certificate trusted by the default SSLContext";
        } catch (Exception e) {
            return "https hosts: stand-in certificate not trusted (" + e + ")";
        }
    }

    /** A file of the stand-in: resource /stubs/server/name, else stubs/server/stubs/server/name under user.dir. */
    static InputStream open(String name) throws IOException {
        InputStream in = Tunnel.class.getResourceAsStream("/stubs/server/" + name);
        if (in != null) {
            return in;
        }
        for (String dir : new String[]{"stubs/server", "stubs-wip/server"}) {
            File f = new File(System.getProperty("user.dir"), dir + "/stubs/server/" + name);
            if (f.isFile()) {
                return new FileInputStream(f);
            }
        }
        throw new IOException("stubs/server/stubs/server/" + name + " not found");
    }

    private static KeyStore store(String name) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = open(name)) {
            ks.load(in, PASS);
        }
        return ks;
    }

    private static void serve(Socket client, SSLSocketFactory tls, int target) {
        try (client) {
            InputStream in = client.getInputStream();
            String line = line(in);
            while (!line(in).isEmpty()) {
                // headers of the CONNECT request
            }
            OutputStream out = client.getOutputStream();
            if (!line.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            String host = line.split(" ")[1].replaceFirst(":\\d+$", "");
            try (SSLSocket s = (SSLSocket) tls.createSocket(client, host, client.getPort(), false);
                 Socket plain = new Socket(InetAddress.getLoopbackAddress(), target)) {
                s.setUseClientMode(false);
                s.startHandshake();
                daemon(() -> {
                    try {
                        s.getInputStream().transferTo(plain.getOutputStream());
                        plain.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                });
                plain.getInputStream().transferTo(s.getOutputStream());
            }
        } catch (IOException e) {
            // the client or the server closed the tunnel, or the client refused the certificate
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                b.append((char) c);
            }
        }
        return b.toString();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-tunnel");
        t.setDaemon(true);
        t.start();
    }
}
