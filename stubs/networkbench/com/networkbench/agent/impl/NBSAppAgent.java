// Stand-in for Tingyun/NetworkBench APM (not on Maven Central): only what the app calls; reports nothing.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private static final NBSAppAgent INSTANCE = new NBSAppAgent();

    public static NBSAppAgent setLicenseKey(String key) { return INSTANCE; }

    public NBSAppAgent setRedirectHost(String host) { return this; }

    public NBSAppAgent setHttpEnabled(boolean enabled) { return this; }

    public NBSAppAgent setStartOption(int option) { return this; }

    public NBSAppAgent setChannelID(String channel) { return this; }

    public void start(Context context) { }

    public static void setUserIdentifier(String id) { }
}
