/*
 * A Robolectric lifecycle plugin that runs before each test's Application is set up, so every test
 * starts as a new process would. It stops the global Koin container and, when an earlier test
 * already ran, drops the signed-in user. Through reflection it resets library flags and click
 * timestamps, and it empties the event bus map and the activity stack in place. Both helpers find
 * a field by class and field name, so a missing class or renamed field aborts setup with
 * IllegalStateException instead of being skipped.
 */
package cn.bradafen.mall;

import com.bradafen.base.base.BaseApplication;
import com.bradafen.common.utils.UserManager;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test gets a new Application, as a new process would, but static state survives between tests
 * of one JVM: Koin's container (the Application's onCreate starts it again), the signed-in user (read
 * from the new, empty storage in a new process), and the libraries that keep the first Application
 * (ARouter starts screens from it; utilcode toasts through it), the older pay SDK's last click time
 * (a click within 500 ms of it is ignored, and each test's clock starts at the same time), the screens a test left open,
 * which would still observe the app's event bus and count as the current activity. All are cleared
 * first, so the new Application initialises them again (registered in META-INF/services).
 */
public class FreshStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        if (BaseApplication.application != null) { // not the JVM's first test: a user may be left signed in
            UserManager.INSTANCE.setSUserInfo(null);
        }
        // Each named static is reset to its type's zero value by clear: false for a boolean flag,
        // 0 for a long timestamp, and null for a reference.
        clear("com.alibaba.android.arouter.launcher.ARouter", "hasInit");
        clear("com.alibaba.android.arouter.launcher._ARouter", "hasInit");
        clear("com.blankj.utilcode.util.Utils", "sApp");
        clear("com.privodex.utils.SDKUtils", "lastClickTime");
        clear("com.bratenix.paysdk.utils.PayUtils", "lastClickTime");
        ((Map<?, ?>) get("com.bradafen.base.bus.EventBus", "eventMap")).clear();
        ((List<?>) get("com.bradafen.base.utils.ActivityStackManager", "ACTIVITIES")).clear();
    }

    /**
     * Reads a static field (null receiver) after lifting access checks; any reflective failure
     * becomes IllegalStateException so the test run stops at setup.
     */
    private static Object get(String type, String name) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(String type, String name) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            // The value is chosen by the field's declared type: Boolean.FALSE for boolean, boxed
            // 0L for long, and null for anything else, so only boolean, long and reference fields
            // fit this helper.
            field.set(null, field.getType() == boolean.class ? Boolean.FALSE : field.getType() == long.class ? (Object) 0L : null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
