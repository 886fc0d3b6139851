// Stand-in for the Urovo USDK Plus AAR's com.ubx.framework.DeviceManagerPlus, written from its
// callers in this project (devmanager/UROVODeviceManagerPlusImpl and UrovoDevManagerNewImpl). The
// USDK reaches the same device as the platform SDK, so the manager has the members of
// android.device.DeviceManager (that stand-in keeps the device's state). initialize answers on the
// main thread, as a service bind would: SUCCESS when the USDK profile app (com.ubx.usdk.profile)
// is installed, FAILED otherwise.
package com.ubx.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.device.DeviceManager;

public class DeviceManagerPlus extends DeviceManager {
    public enum STATUS { SUCCESS, FAILED }

    /** Hears how initialize ended. */
    public interface InitListener {
        void onStatus(STATUS status);
    }

    private static DeviceManagerPlus instance;

    private DeviceManagerPlus() {
    }

    public static void initialize(Context context, InitListener listener) {
        STATUS status;
        try {
            context.getPackageManager().getPackageInfo("com.ubx.usdk.profile", 0);
            status = STATUS.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            status = STATUS.FAILED;
        }
        STATUS result = status;
        new Handler(Looper.getMainLooper()).post(() -> listener.onStatus(result));
    }

    /** The one manager of the device. */
    public static synchronized DeviceManagerPlus get(Context context) {
        if (instance == null) {
            instance = new DeviceManagerPlus();
        }
        return instance;
    }
}
