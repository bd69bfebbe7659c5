/*
 * Checks runtime permissions and asks for missing ones through a headless RequestFragment added to
 * the activity; the fragment asks once, reports to the listener and removes itself. Every listener
 * call carries REQUEST_CODE. showSettingDialog stands apart and only points the user to the system
 * settings page for this app.
 */
package com.bratenix.core.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: check, request with a callback, and send the user to the app settings.
 */
public class QSPermissionUtil {

    public static final String[] CALL_PHONE = {Manifest.permission.CALL_PHONE};
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * What the payment device check reads on Android 12 and later: location and the Bluetooth
     * adapter.
     */
    public static final String[] PAY_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT};

    /**
     * The single code used for every request and passed back to the listener, whichever call
     * started it.
     */
    private static final int REQUEST_CODE = 0x5150;
    private static final String FRAGMENT_TAG = "qs_permission_request";

    public interface PermissionListener {
        void onPermissionSucceed(int requestCode, @NonNull List<String> grantPermissions);

        void onPermissionFailed(int requestCode, @NonNull List<String> deniedPermissions);
    }

    /**
     * True only when every permission is granted; an empty list gives true.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions that are not granted yet and reports to listener. When all are
     * granted already, or context is not a FragmentActivity that could ask, the listener is told
     * at once.
     */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        // The permissions are split so that only those not yet granted are requested; e.g. with
        // LOCATION where fine is granted and coarse is not, only coarse is asked for.
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        // An empty permission list also lands here and reports success with an empty list.
        if (missing.isEmpty()) {
            listener.onPermissionSucceed(REQUEST_CODE, granted);
            return;
        }
        // Without a FragmentActivity there is no fragment manager to host the request, so the
        // missing permissions are reported as failed without asking.
        if (!(context instanceof FragmentActivity)) {
            listener.onPermissionFailed(REQUEST_CODE, missing);
            return;
        }
        // The fields are set directly on the new fragment. commitAllowingStateLoss lets the add go
        // through even after the activity has saved its state, where commit would throw.
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = missing.toArray(new String[0]);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Explains why a permission is needed and offers the app's settings page. "取消" closes the
     * activity when finishOnCancel is set.
     */
    public static void showSettingDialog(Activity activity, String message, boolean finishOnCancel) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user must choose a button.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's details page in system settings; the activity is not
                    // finished and stays underneath.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (finishOnCancel) {
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Headless fragment that asks once and removes itself when the answer comes.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Both fields are plain members, not arguments, so they are lost when the system recreates
         * the fragment.
         */
        PermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A recreated fragment has no permissions, so it removes itself without asking or
            // reporting.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // A permission without a matching result counts as denied. When the system interrupts
            // the request it passes empty arrays, which reach the listener as success with an
            // empty list.
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            if (listener != null) {
                // The lists hold only what this fragment asked for; permissions granted before
                // requestPermission ran are not included.
                if (denied.isEmpty()) {
                    listener.onPermissionSucceed(requestCode, granted);
                } else {
                    listener.onPermissionFailed(requestCode, denied);
                }
            }
            // Removal runs even without a listener, so the fragment never stays attached after an
            // answer.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
