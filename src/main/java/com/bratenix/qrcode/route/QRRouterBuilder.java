/*
 * Collects handlers in the order they are added, plus an optional fallback, and hands both to a
 * new QRRouter. A handler added twice, or a null one, is kept as given because nothing here checks
 * for either.
 */
package com.bratenix.qrcode.route;

import com.bratenix.qrcode.route.handler.QRHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a QRRouter: handlers are tried in the order they are added here.
 */
public class QRRouterBuilder {

    private final List<QRHandler> handlers = new ArrayList<>();
    private QRHandler defaultHandler;

    public static QRRouterBuilder newBuilder() {
        return new QRRouterBuilder();
    }

    public QRRouterBuilder handler(QRHandler handler) {
        handlers.add(handler);
        return this;
    }

    /**
     * A later call replaces the earlier handler. If this is never called, QRRouter receives null.
     */
    public QRRouterBuilder defaultHandler(QRHandler handler) {
        defaultHandler = handler;
        return this;
    }

    /**
     * Passes the list and the fallback as they stand at this call.
     */
    public QRRouter build() {
        return new QRRouter(handlers, defaultHandler);
    }
}
