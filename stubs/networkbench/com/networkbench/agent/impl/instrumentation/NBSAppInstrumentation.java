// Stand-in for Tingyun/NetworkBench APM (not on Maven Central): only what the app calls; reports nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSAppInstrumentation {
    public static void applicationCreateBeginIns() { }

    public static void applicationCreateEndIns() { }

    public static void attachBaseContextBeginIns(Object base) { }

    public static void attachBaseContextEndIns() { }

    public static void activityCreateBeginIns(Object activity) { }

    public static void activityCreateEndIns() { }

    public static void activityRestartBeginIns(Object activity) { }

    public static void activityRestartEndIns() { }

    public static void activityStartBeginIns(Object activity) { }

    public static void activityStartEndIns() { }

    public static void activityResumeBeginIns(Object activity) { }

    public static void activityResumeEndIns() { }

    public static void activityStop(Object activity) { }
}
