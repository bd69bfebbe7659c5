// Stand-in for Tingyun/NetworkBench APM (not on Maven Central): only what the app calls; reports nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInstrumentation {
    public static void preRunMethod(Object runnable) { }

    public static void sufRunMethod(Object runnable) { }
}
