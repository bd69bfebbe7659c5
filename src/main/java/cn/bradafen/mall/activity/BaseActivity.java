/*
 * Common superclass of the app's screens; it adds no behaviour to Activity.
 */
package cn.bradafen.mall.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
