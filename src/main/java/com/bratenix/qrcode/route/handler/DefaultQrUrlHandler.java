/*
 * Accepts any http or https link with a host and splits it into path parts and query parameters.
 * The link-specific subclasses narrow match to one domain and reuse parse and the static helpers.
 * This handler matches every link they match, so it must come after them.
 */
package com.bratenix.qrcode.route.handler;

import android.net.Uri;

import com.bratenix.qrcode.route.qrinfo.QRInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Takes any http or https link. The link is split into product (first path part), function
 * (second path part) and query parameters. The card service's own links are recognised by their
 * host in the subclasses, which are registered before this one.
 */
public abstract class DefaultQrUrlHandler implements QRHandler {

    @Override
    public boolean match(String qrStr) {
        return host(qrStr) != null;
    }

    @Override
    public QRInfo parse(String qrStr) {
        // Trimming applies only to the text being parsed. The stored qrStr keeps the untrimmed
        // text. A null qrStr throws here, so parse expects text that match has accepted.
        Uri uri = Uri.parse(qrStr.trim());
        QRInfo qrInfo = new QRInfo();
        qrInfo.setQrStr(qrStr);
        // Android returns decoded path segments and skips empty ones. A path of /shop/recharge/x
        // gives product shop and function recharge; a path of just /shop gives function "".
        List<String> segments = uri.getPathSegments();
        qrInfo.setProductName(segments.size() > 0 ? segments.get(0) : "");
        qrInfo.setFunctionName(segments.size() > 1 ? segments.get(1) : "");
        // LinkedHashMap keeps the parameters in the order they first appear. getQueryParameter
        // returns the first, decoded value, so for m=1&m=2 the map holds m=1.
        Map<String, String> params = new LinkedHashMap<>();
        // getQueryParameterNames throws on an opaque URI such as mailto:, so query parsing is
        // skipped there and params is left empty.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        qrInfo.setParams(params);
        return qrInfo;
    }

    /**
     * Lower-case host of an http or https link; null for anything else.
     */
    static String host(String qrStr) {
        // Null is rejected up front, so match and onDomain return false for null instead of
        // throwing.
        if (qrStr == null) {
            return null;
        }
        try {
            Uri uri = Uri.parse(qrStr.trim());
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // Text without a scheme or host, such as plain words or a host-less URI, counts as not
            // a link.
            if (scheme == null || host == null || host.isEmpty()) {
                return null;
            }
            // Scheme and host are compared in lower case, so an upper-case HTTPS link is still
            // accepted.
            scheme = scheme.toLowerCase(Locale.ROOT);
            if (!scheme.equals("http") && !scheme.equals("https")) {
                return null;
            }
            return host.toLowerCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Whether the text is an http(s) link on domain or one of its subdomains.
     */
    static boolean onDomain(String qrStr, String domain) {
        // The domain must be given in lower case because host is lower-cased and endsWith is
        // case-sensitive. Prefixing the dot means that, for domain d, host a.d matches but host ad
        // does not.
        String host = host(qrStr);
        return host != null && (host.equals(domain) || host.endsWith("." + domain));
    }
}
