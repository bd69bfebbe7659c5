// Stand-in for Umeng push's vendor-channel landing activity (a push service): a plain activity.
package com.umeng.message;

import android.app.Activity;

public class UmengNotifyClickActivity extends Activity {
}
