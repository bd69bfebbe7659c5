/*
 * Drives module start-up: attachBaseContext publishes the static application and context, loads
 * every ApplicationLifecycle implementation once, and hands each the base context; onCreate then
 * calls their onCreate, runs all front steps synchronously on the main thread, and starts one
 * thread for all backstage work.
 */
package com.bradafen.base.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bradafen.base.app.ApplicationLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.jvm.functions.Function0;

/**
 * Application base: keeps the application and its context for static access, and hands each phase
 * of the start to the ApplicationLifecycle implementations listed in
 * META-INF/services/com.bradafen.base.app.ApplicationLifecycle.
 */
public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @SuppressLint("StaticFieldLeak")
    public static BaseApplication application;

    /**
     * Filled once in attachBaseContext, in ServiceLoader discovery order, and only read by later
     * phases.
     */
    private final List<ApplicationLifecycle> mLifecycles = new ArrayList<>();

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before any module runs, so modules may call getContext and getApplication from their
        // first callback.
        application = this;
        context = this;
        for (ApplicationLifecycle lifecycle : ServiceLoader.load(ApplicationLifecycle.class, getClassLoader())) {
            mLifecycles.add(lifecycle);
        }
        for (ApplicationLifecycle lifecycle : mLifecycles) {
            lifecycle.onAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        for (ApplicationLifecycle lifecycle : mLifecycles) {
            lifecycle.onCreate(this);
        }
        for (ApplicationLifecycle lifecycle : mLifecycles) {
            for (Function0<String> step : lifecycle.initByFrontDesk()) {
                // Steps run one after another; the returned string is only logged, and an
                // exception from a step propagates out of onCreate.
                Log.d(TAG, step.invoke());
            }
        }
        // Backstage work runs in sequence on this one thread, alongside the rest of start-up, so
        // it may still be running when the first activity opens.
        new Thread(() -> {
            for (ApplicationLifecycle lifecycle : mLifecycles) {
                lifecycle.initByBackstage();
            }
        }, "init-backstage").start();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (ApplicationLifecycle lifecycle : mLifecycles) {
            lifecycle.onTerminate(this);
        }
    }
}
