// Stand-in for the ABC bank (农行掌银) pay SDK (not on Maven Central): only what the app calls; the payment is never made.
package abcpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AbcPayHelper {

    /** The stand-in bank app counts as installed, so the cashier goes on to startPay. */
    public static boolean isAppSupported(Context context) {
        return true;
    }

    /**
     * The bank app would take the token and later start callbackClass again; the stand-in answers
     * at once that nothing was paid (payResult -2, payment failed).
     */
    public static void startPay(Activity activity, String packageName, String callbackClass, String method, String token) {
        Intent intent = new Intent();
        intent.setClassName(packageName, callbackClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("payResult", -2);
        activity.startActivity(intent);
    }
}
