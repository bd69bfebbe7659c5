/*
 * Boots the app under Robolectric and checks that the manifest ties it to its resources. The
 * launcher label must equal app_name, the application must declare a theme, and that theme's
 * AppCompat colorPrimary must resolve to the app's own colorPrimary color.
 */
package cn.bradafen.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void applicationStartsWithItsThemeAndStrings() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        int theme = app.getApplicationInfo().theme;
        assertNotEquals(0, theme);
        TypedArray a = app.obtainStyledAttributes(theme, new int[] {androidx.appcompat.R.attr.colorPrimary});
        // Index 0 is the only attribute requested; with the fallback 0, a theme that leaves
        // colorPrimary unset fails the comparison.
        assertEquals(app.getColor(R.color.colorPrimary), a.getColor(0, 0));
        a.recycle();
    }
}
