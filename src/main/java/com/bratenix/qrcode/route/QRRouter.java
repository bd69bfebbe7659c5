/*
 * Keeps a fixed copy of the handler list plus one fallback handler, and nothing after construction
 * changes either. route counts a handler as taking the text only when match is true and parse then
 * returns non-null info.
 */
package com.bratenix.qrcode.route;

import com.bratenix.qrcode.route.handler.QRHandler;
import com.bratenix.qrcode.route.qrinfo.QRInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a scanned text to the first handler, in the order they were added, that claims it; text
 * no handler claims (or that its handler cannot read) goes to the default handler.
 */
public class QRRouter {

    private final List<QRHandler> handlers;
    private final QRHandler defaultHandler;

    QRRouter(List<QRHandler> handlers, QRHandler defaultHandler) {
        // Copied, so later changes to the caller's list do not alter routing.
        this.handlers = new ArrayList<>(handlers);
        this.defaultHandler = defaultHandler;
    }

    public void route(String qrStr) {
        for (QRHandler handler : handlers) {
            QRInfo info = null;
            try {
                if (handler.match(qrStr)) {
                    info = handler.parse(qrStr);
                }
            } catch (RuntimeException e) {
                info = null;
            }
            if (info != null) {
                handler.handle(info);
                return;
            }
        }
        if (defaultHandler != null) {
            // The default handler's parse result goes to handle unchecked, even when null, and
            // nothing here catches its exceptions.
            defaultHandler.handle(defaultHandler.parse(qrStr));
        }
    }
}
