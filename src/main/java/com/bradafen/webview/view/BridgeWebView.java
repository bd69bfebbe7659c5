/*
 * Carries calls both ways between app and page over one JavaScript interface and evaluated script.
 * Page calls enter through the object added under _dsbridge; dispatchCall resolves them against
 * javaScriptNamespaceInterfaces by reflection and answers with a JSON result. Asynchronous results
 * go back later through completeCallback. App calls go out through callHandler, which keeps each
 * reply handler in handlerMap under a rising callID. InnerJavascriptInterface.returnValue later
 * delivers the reply on the main thread. Script is evaluated only on the main thread; calls from
 * other threads are posted there.
 */
package com.bradafen.webview.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.bradafen.webview.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Web view with a two-way bridge to the page's dsBridge script.
 * <ul>
 * <li>Page to app: the script calls {@code window._dsbridge.call(name, '{"data":..,"_dscbstub":cb}')};
 * name is "method" or "namespace.method" of an object added with {@link #addJavascriptObject}.
 * A method taking (Object, JsCallback) answers through the callback, one taking (Object) by its
 * return value.</li>
 * <li>App to page: {@link #callHandler} runs {@code window._handleMessageFromNative}; the page
 * answers through the internal "_dsb.returnValue" method.</li>
 * </ul>
 */
public class BridgeWebView extends BaseWebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    /**
     * Maps namespace to object. The empty key holds top-level methods and _dsb the bridge's own;
     * adding again under a namespace replaces the earlier object.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Reply handlers by callback id; read and removed on the main thread in returnValue.
     */
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last id handed out; the first call gets 1.
     */
    private int callID = 0;

    public BridgeWebView(Context context) {
        super(context);
        initBridge();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBridge();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBridge();
    }

    private void initBridge() {
        // The bridge's single entry point goes through super's addJavascriptInterface, and the
        // page reaches it as window._dsbridge.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return dispatchCall(methodName, argStr);
            }
        }, BRIDGE_NAME);
        // It is registered like any added object, so the page reaches returnValue as
        // "_dsb.returnValue" through the same dispatchCall.
        javaScriptNamespaceInterfaces.put(INNER_NAMESPACE, new InnerJavascriptInterface());
    }

    /**
     * Makes the @JavascriptInterface methods of object callable from the page; a null namespace
     * puts them at the top level.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Calls the page's JavaScript handler method; its return value arrives as text (JSON for
     * anything but a string).
     */
    public void callHandler(String method, OnReturnValue<String> handler) {
        callHandler(method, new JSONArray(), handler);
    }

    /**
     * Asks the page whether it registered a handler called name.
     */
    public void hasJavascriptMethod(String name, OnReturnValue<Boolean> handler) {
        // The page is asked through its own "_hasJavascriptMethod" handler with the name and
        // "all". A reply whose text is exactly "true" means yes; anything else, or null, means no.
        callHandler("_hasJavascriptMethod", new JSONArray().put(name).put("all"), value ->
                handler.onValue("true".equals(value)));
    }

    private void callHandler(String method, JSONArray args, OnReturnValue<String> handler) {
        // The message carries method, data as the JSON text of the argument array, and a
        // callbackId only when a handler waits. A call without a handler leaves nothing in
        // handlerMap.
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("data", args.toString());
            if (handler != null) {
                // Pre-increment makes ids start at 1, so returnValue's default of -1 never matches
                // one.
                int id = ++callID;
                handlerMap.put(id, handler);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            return;
        }
        // The guard makes the script do nothing on a page that hasn't defined
        // _handleMessageFromNative.
        evaluate("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void evaluate(String script) {
        Runnable runnable = () -> evaluateJavascript(script, null);
        // evaluateJavascript has to run on the main thread. A call already there runs at once;
        // others are posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private String dispatchCall(String methodName, String argStr) {
        JSONObject result = new JSONObject();
        try {
            // The result starts at code -1 and keeps it if the namespace or method is missing, the
            // arguments don't parse, or the method throws. It becomes 0 once a method ran.
            result.put("code", -1);
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            // The name is split at its last dot: "a.b.c" goes to method c of namespace "a.b", and
            // "toast" goes to the top level. A leading dot gives index 0, which leaves the whole
            // name in the top level.
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                LogUtil.log("JS bridge: no object for namespace \"" + namespace + "\"");
                return result.toString();
            }
            // A null or empty argStr parses as an empty object, giving null data and no callback.
            // Malformed JSON throws into the catch.
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object data = args.opt("data");
            String callback = args.optString("_dscbstub", "");
            // The form with a JsCallback is tried first, so when a name has both forms the
            // asynchronous one wins.
            Method method = findMethod(target, name, true);
            if (method != null) {
                method.setAccessible(true);
                // This answers code 0 at once, without data. The value reaches the page only when
                // the method completes the JsCallback.
                method.invoke(target, data, (JsCallback<Object>) value -> completeCallback(callback, value));
                result.put("code", 0);
                return result.toString();
            }
            method = findMethod(target, name, false);
            if (method != null) {
                method.setAccessible(true);
                Object value = method.invoke(target, data);
                result.put("code", 0);
                // A null return is stored as JSONObject.NULL so the data key is still present.
                result.put("data", value == null ? JSONObject.NULL : value);
                return result.toString();
            }
            LogUtil.log("JS bridge: no method \"" + methodName + "\"");
        } catch (Exception e) {
            LogUtil.log("JS bridge: call " + methodName + " failed: " + e);
        }
        return result.toString();
    }

    private static Method findMethod(Object target, String name, boolean async) {
        // getMethods lists only public methods, inherited ones included, and only those annotated
        // @JavascriptInterface qualify. The first parameter's type is not checked.
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            if (async && types.length == 2 && types[1] == JsCallback.class) {
                return method;
            }
            if (!async && types.length == 1) {
                return method;
            }
        }
        return null;
    }

    private void completeCallback(String callback, Object value) {
        // With no _dscbstub the page expects no answer, so the value is dropped.
        if (callback == null || callback.isEmpty()) {
            return;
        }
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", 0);
            ret.put("data", value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            return;
        }
        // The page's callback is a global function named by callback. It is called with
        // {code:0,data} and then deleted, so a second completion finds nothing and the try
        // swallows the error.
        evaluate("try{window." + callback + "(" + ret + ");delete window." + callback + ";}catch(e){}");
    }

    /**
     * Methods the page's script calls on the bridge itself.
     */
    private class InnerJavascriptInterface {
        @JavascriptInterface
        public void returnValue(Object args) {
            // A reply arrives as the parsed data of the call; data that is not an object is
            // ignored.
            if (!(args instanceof JSONObject)) {
                return;
            }
            JSONObject json = (JSONObject) args;
            // A missing id gives -1, which matches no handler.
            int id = json.optInt("id", -1);
            Object data = json.opt("data");
            // complete defaults to true. A reply with complete false keeps the handler for more
            // replies under the same id.
            boolean complete = json.optBoolean("complete", true);
            // Posting makes handlerMap be touched and the handler run on the main thread.
            mainHandler.post(() -> {
                @SuppressWarnings("unchecked")
                OnReturnValue<String> handler = (OnReturnValue<String>) handlerMap.get(id);
                if (handler != null) {
                    // Non-string data reaches the handler as its JSON text; a JSON null arrives as
                    // null.
                    handler.onValue(data == null || data == JSONObject.NULL ? null : String.valueOf(data));
                    if (complete) {
                        handlerMap.remove(id);
                    }
                }
            });
        }
    }
}
