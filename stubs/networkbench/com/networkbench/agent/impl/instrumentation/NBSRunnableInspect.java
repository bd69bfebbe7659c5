// Stand-in for Tingyun/NetworkBench APM (not on Maven Central): only what the app calls; reports nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {
}
