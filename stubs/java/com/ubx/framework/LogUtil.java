// Stand-in for the Urovo USDK's com.ubx.framework.LogUtil, written from its one caller here
// (devmanager/DevManagerSdkUtil): e writes an error line to the Android log.
package com.ubx.framework;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e("USDK", String.valueOf(msg));
    }
}
