// Stand-in for the CometChat Pulse helper class CCPermissionHelper (com.inscripts.cometchatpulse), which no
// registry here serves. Written from this app's callers (ChatChannelActivity, Constants.RequestPermission);
// not the library's code.
package com.inscripts.cometchatpulse.Helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class CCPermissionHelper {
    public static final String REQUEST_PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String REQUEST_PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the answer arrives in activity.onRequestPermissionsResult(requestCode, ...). */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
