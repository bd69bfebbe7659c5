// Stand-in for LoadSir (not on Maven Central): only what the app calls.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/** Switches a registered target between its own view and the page states. */
public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.show(null);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.show(callback);
    }

    /** Hands that state's view to the transport right away, to adjust it before it is shown. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), loadLayout.stateView(callback));
        return this;
    }
}
