package cn.bradafen.mall;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test gets a new Application, whose onCreate starts Koin; Koin's container is static and would
 * still hold the previous test's, so it is stopped first (registered in META-INF/services).
 */
public class FreshKoin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
