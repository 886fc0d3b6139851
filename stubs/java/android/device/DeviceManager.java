// Stand-in for the Urovo platform SDK's android.device.DeviceManager (the vendor's platform_sdk
// jar; it runs with system rights on Urovo devices). Written from its callers in this project
// (devmanager/UROVODeviceMangerImpl and, through com.ubx.framework.DeviceManagerPlus, the USDK
// adapters). All instances act on the one device: the radios are switched through the system
// services (Wi-Fi, Bluetooth, mobile data, location) and read back from them; the rest of the
// device's state (device owner, default launcher, installed apps, keys, status bar, lock, OEM
// properties, install whitelist) is kept in this class.
package android.device;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DeviceManager {
    /** Install results as the package manager reports them. */
    private static final int INSTALL_SUCCEEDED = 1;
    private static final int INSTALL_FAILED_INVALID_APK = -2;

    private static String deviceOwner;
    private static ComponentName defaultLauncher;
    /** Package name to APK path of each app this SDK installed. */
    private static final Map<String, String> installed = new LinkedHashMap<>();
    private static final Map<ComponentName, Integer> autoRunning = new HashMap<>();
    private static final Map<String, String> settingProperties = new HashMap<>();
    private static final Set<String> installWhiteList = new LinkedHashSet<>();
    private static final Map<String, int[]> allowInstallApps = new HashMap<>();
    private static boolean homeKey = true;
    private static boolean leftKey = true;
    private static boolean rightKey = true;
    private static boolean statusBar = true;
    private static boolean recoveryDisabled;
    private static String lockPassword;
    private static int lockQuality;
    /** The last shutdown request: null none, true reboot, false power off. */
    private static Boolean shutdownRequest;

    public DeviceManager() {
    }

    private static Context context() {
        return ActivityThread.currentApplication();
    }

    public void setDeviceOwner(ComponentName name) {
        deviceOwner = name.getPackageName();
    }

    public boolean isDeviceOwner(String packageName) {
        return packageName != null && packageName.equals(deviceOwner);
    }

    /** The package of the device owner, null when there is none. */
    public String getDeviceOwner() {
        return deviceOwner;
    }

    public void cleanDeviceOwner(String packageName) {
        if (isDeviceOwner(packageName)) {
            deviceOwner = null;
        }
    }

    /** The device's serial number. */
    public String getDeviceId() {
        return Build.getSerial();
    }

    /** Total and available memory in bytes. */
    public long[] getMemInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        context().getSystemService(ActivityManager.class).getMemoryInfo(info);
        return new long[] {info.totalMem, info.availMem};
    }

    public void setCurrentTime(long timeMillis) {
        SystemClock.setCurrentTimeMillis(timeMillis);
    }

    public void enableHomeKey(boolean enable) {
        homeKey = enable;
    }

    public void setHomeKeyEnabled(boolean enable) {
        homeKey = enable;
    }

    public boolean getHomeKeyEnabled() {
        return homeKey;
    }

    public void setLeftKeyEnabled(boolean enable) {
        leftKey = enable;
    }

    public boolean getLeftKeyEnabled() {
        return leftKey;
    }

    public void setRightKeyEnabled(boolean enable) {
        rightKey = enable;
    }

    public boolean getRightKeyEnabled() {
        return rightKey;
    }

    public void enableStatusBar(boolean enable) {
        statusBar = enable;
    }

    public void shutdown(boolean reboot) {
        shutdownRequest = reboot;
    }

    /** true blocks system (OTA) updates. */
    public void controlRecoverySystem(boolean disable) {
        recoveryDisabled = disable;
    }

    /** Removes an app this SDK installed; false for any other package. */
    public boolean uninstallApplication(String packageName) {
        return installed.remove(packageName) != null;
    }

    /**
     * Installs the APK at path and tells observer the package name and result; false when the file
     * is no APK.
     */
    public boolean installApplication(String path, boolean replace, IPackageInstallObserver observer)
            throws RemoteException {
        PackageInfo info = path != null && new File(path).isFile()
                ? context().getPackageManager().getPackageArchiveInfo(path, 0) : null;
        if (info != null) {
            installed.put(info.packageName, path);
        }
        if (observer != null) {
            observer.packageInstalled(info != null ? info.packageName : null,
                    info != null ? INSTALL_SUCCEEDED : INSTALL_FAILED_INVALID_APK);
        }
        return info != null;
    }

    /** The IMEI of the SIM slot. */
    public String getImei(int slot) {
        return context().getSystemService(TelephonyManager.class).getImei(slot);
    }

    public void setDefaultLauncher(ComponentName componentName) {
        defaultLauncher = componentName;
    }

    /** Clears the default launcher when it belongs to packageName. */
    public boolean removeDefaultLauncher(String packageName) {
        if (defaultLauncher == null || !defaultLauncher.getPackageName().equals(packageName)) {
            return false;
        }
        defaultLauncher = null;
        return true;
    }

    public void setAutoRunningApp(ComponentName componentName, int action) {
        autoRunning.put(componentName, action);
    }

    public void controlBT(boolean enable) {
        BluetoothAdapter adapter = context().getSystemService(BluetoothManager.class).getAdapter();
        if (enable) {
            adapter.enable();
        } else {
            adapter.disable();
        }
    }

    public void controlWifi(boolean enable) {
        context().getSystemService(WifiManager.class).setWifiEnabled(enable);
    }

    public void controlMobileDate(boolean enable) {
        context().getSystemService(TelephonyManager.class).setDataEnabled(enable);
    }

    public void controlGPS(boolean enable) {
        context().getSystemService(LocationManager.class)
                .setLocationEnabledForUser(enable, Process.myUserHandle());
    }

    public void whiteListsAppInsert(String packageName) {
        installWhiteList.add(packageName);
    }

    public void whiteListAppRemove(String packageName) {
        installWhiteList.remove(packageName);
    }

    public void setAllowInstallApps(String packageName, int mode, int action) {
        allowInstallApps.put(packageName, new int[] {mode, action});
    }

    public void saveLockPassword(String password, int quality) {
        lockPassword = password;
        lockQuality = quality;
    }

    public void clearLock() {
        lockPassword = null;
        lockQuality = 0;
    }

    /** An OEM property; one never set reads the system property of that name. */
    public String getSettingProperty(String key) {
        String value = settingProperties.get(key);
        return value != null ? value : SystemProperties.get(key, "");
    }

    public void setSettingProperty(String key, String value) {
        settingProperties.put(key, value);
    }
}
