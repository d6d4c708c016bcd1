/*
 * Checks every permission first and calls back at once when all are held. Otherwise it registers a
 * one-off launcher on the activity's result registry and launches the system request; the result
 * handler unregisters the launcher and calls back only if every answer is true.
 */
package com.dalvario.picture.hzero.util;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a callback once every asked permission is granted: at once when they are, else after the
 * person grants them all; never when one is refused.
 */
public class PermissionHelper {
    /**
     * Gives each registration its own key, "permission0", "permission1" and so on, so that
     * overlapping requests do not collide in the registry.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface Callback {
        void onGranted();
    }

    public static void requestPermissions(ComponentActivity activity, Callback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty map, as when the request is cancelled, counts as refused.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
