// Stand-in for Tingyun/NetworkBench APM (not on Maven Central): only what the app calls; reports nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(Object view) { }

    public static void onClickEventExit() { }

    public static void onItemClickEnter(Object view, int position) { }

    public static void onItemClickExit() { }

    public static void onKeyDownAction(int keyCode) { }

    public static void onOptionsItemSelectedEnter(Object item) { }

    public static void onOptionsItemSelectedExit() { }
}
