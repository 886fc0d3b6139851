// Stand-in for the plugin app com.quariza.shadowalkservice, another program: a privileged bound
// service (action com.quariza.shadowalkservice.PluginService) that runs shell commands and events
// for this program over com.quariza.swsipc.ISwsService. Written from the callers in this project
// (swsipc/SwsServiceProxy and the commands, events and countdowns they send). It runs each command
// where the JVM can, through the system service the shell command reaches (pm grant/revoke/enable/
// disable, appops set, setprop, reboot), keeps what no service holds (the device-idle whitelist,
// the events, the OS-update flag, the apps pm install installed: the package manager reads each
// APK, and only the system could add it), and answers every callback: success, standard output and the
// error the shell would print. Not in the app's manifest: tests bind it through Robolectric.
package com.quariza.shadowalkservice;

import android.app.AppOpsManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;
import com.quariza.swsipc.IExecuteCmdCallBack;
import com.quariza.swsipc.ISwsService;
import com.quariza.swsipc.ISwsServiceCallback;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PluginService extends Service {
    private static final String TAG = "PluginService";

    /** Every command run, in order. */
    private static final List<String> commands = new ArrayList<>();
    /** Events received, in order, with their extras (null when sent without). */
    private static final List<Object[]> events = new ArrayList<>();
    private static final Set<String> idleWhitelist = new LinkedHashSet<>();
    /** Package name to APK path of each app pm install installed. */
    private static final Map<String, String> installed = new LinkedHashMap<>();
    private static boolean otaUpdating;

    private final RemoteCallbackList<ISwsServiceCallback> callbacks = new RemoteCallbackList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The commands run so far. */
    public static synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    /** The apps pm install installed, package name to APK path. */
    public static synchronized Map<String, String> installed() {
        return new LinkedHashMap<>(installed);
    }

    /** The events received so far, each as {Byte event, Bundle extras}. */
    public static synchronized List<Object[]> events() {
        return new ArrayList<>(events);
    }

    private final ISwsService.Stub binder = new ISwsService.Stub() {
        @Override
        public void runCmd(String cmd, IExecuteCmdCallBack cb) throws RemoteException {
            String error;
            try {
                error = run(cmd.trim().split("\\s+"));
            } catch (RuntimeException e) {
                error = String.valueOf(e.getMessage());
            }
            synchronized (PluginService.class) {
                commands.add(cmd);
            }
            Log.i(TAG, cmd + (error == null ? "" : " -> " + error));
            if (cb != null) {
                cb.onResult(error == null, "", error == null ? "" : error);
            }
        }

        @Override
        public void executeEvent(byte event, Bundle extras) {
            synchronized (PluginService.class) {
                events.add(new Object[] {event, extras});
            }
        }

        @Override
        public void registerCallback(ISwsServiceCallback cb) {
            if (cb != null) {
                callbacks.register(cb);
            }
        }

        @Override
        public void unregisterCallback(ISwsServiceCallback cb) {
            if (cb != null) {
                callbacks.unregister(cb);
            }
        }

        /** Counts down once a second: seconds..1 as ticks, then 0 with isFinish. */
        @Override
        public void showCountdownDialog(String tag, int seconds, String title, String message,
                boolean cancelable, String confirmText, String cancelText, ICountdownCallBack cb) {
            for (int i = 0; i <= seconds; i++) {
                int count = seconds - i;
                handler.postDelayed(() -> {
                    try {
                        cb.onCountdown(tag, count == 0, count);
                    } catch (RemoteException e) {
                        Log.w(TAG, e);
                    }
                }, i * 1000L);
            }
        }

        @Override
        public void otaUpdating() {
            otaUpdating = true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Runs one command; null when it succeeded, otherwise the error the shell would print. */
    private String run(String[] args) {
        switch (args[0]) {
            case "pm":
                return pm(args);
            case "appops":
                return appops(args);
            case "setprop":
                if (args.length != 3) {
                    return "usage: setprop NAME VALUE";
                }
                SystemProperties.set(args[1], args[2]);
                return null;
            case "dumpsys":
                return dumpsys(args);
            case "reboot":
                getSystemService(PowerManager.class).reboot(args.length > 1 ? args[1] : null);
                return null;
            default:
                return args[0] + ": not found";
        }
    }

    private String pm(String[] args) {
        PackageManager pm = getPackageManager();
        if (args.length == 4 && (args[1].equals("grant") || args[1].equals("revoke"))) {
            if (args[1].equals("grant")) {
                pm.grantRuntimePermission(args[2], args[3], Process.myUserHandle());
            } else {
                pm.revokeRuntimePermission(args[2], args[3], Process.myUserHandle());
            }
            return null;
        }
        if (args.length == 3 && (args[1].equals("enable") || args[1].equals("disable")
                || args[1].equals("disable-user"))) {
            int state = args[1].equals("enable") ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : args[1].equals("disable") ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
            pm.setApplicationEnabledSetting(args[2], state, 0);
            return null;
        }
        /* pm install [-r] PATH */
        if (args.length >= 3 && args[1].equals("install")) {
            PackageInfo info = pm.getPackageArchiveInfo(args[args.length - 1], 0);
            if (info == null) {
                return "Failure [INSTALL_FAILED_INVALID_APK]";
            }
            synchronized (PluginService.class) {
                installed.put(info.packageName, args[args.length - 1]);
            }
            return null;
        }
        return "Error: unknown command '" + String.join(" ", args) + "'";
    }

    /** appops set PACKAGE OP allow|ignore|deny|default */
    private String appops(String[] args) {
        if (args.length != 5 || !args[1].equals("set")) {
            return "Error: unknown command '" + String.join(" ", args) + "'";
        }
        int op = AppOpsManager.strDebugOpToOp(args[3]);
        int mode;
        switch (args[4]) {
            case "allow":
                mode = AppOpsManager.MODE_ALLOWED;
                break;
            case "ignore":
                mode = AppOpsManager.MODE_IGNORED;
                break;
            case "deny":
                mode = AppOpsManager.MODE_ERRORED;
                break;
            case "default":
                mode = AppOpsManager.MODE_DEFAULT;
                break;
            default:
                return "Error: Mode " + args[4] + " is not valid";
        }
        int uid;
        try {
            uid = getPackageManager().getPackageUid(args[2], 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "Error: Unknown package: " + args[2];
        }
        getSystemService(AppOpsManager.class).setMode(op, uid, args[2], mode);
        return null;
    }

    /** dumpsys deviceidle whitelist +PACKAGE|-PACKAGE */
    private String dumpsys(String[] args) {
        if (args.length != 4 || !args[1].equals("deviceidle") || !args[2].equals("whitelist")
                || args[3].length() < 2) {
            return "Error: unknown command '" + String.join(" ", args) + "'";
        }
        synchronized (PluginService.class) {
            if (args[3].charAt(0) == '+') {
                idleWhitelist.add(args[3].substring(1));
            } else if (args[3].charAt(0) == '-') {
                idleWhitelist.remove(args[3].substring(1));
            } else {
                return "Package must be prefixed with +, -: " + args[3];
            }
        }
        return null;
    }
}
