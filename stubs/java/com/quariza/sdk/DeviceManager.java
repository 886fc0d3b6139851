// Stand-in for the Quariza ROM SDK's com.quariza.sdk.DeviceManager (a vendor jar that runs with
// system rights on Quariza devices). Written from its callers in this project
// (devmanager/QUARIZADevManagerImpl and the NFC card code of rule/manager/RuleFilePushManager and
// RunRuleExecution). All instances act on the one device: the radios are switched through the
// system services (Wi-Fi, Bluetooth, mobile data, location) and read back from them; the rest of
// the device's state (device owner, default launcher, installed apps, keys, status bar, lock, OEM
// properties, DuraSpeed whitelist, NFC unlock cards) is kept in this class.
package com.quariza.sdk;

import android.app.ActivityThread;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import com.quariza.pm.IPackageDeleteObserver;
import com.quariza.pm.IPackageInstallObserver2;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceManager {
    /** Install and uninstall results as the package manager reports them. */
    private static final int INSTALL_SUCCEEDED = 1;
    private static final int INSTALL_FAILED_INVALID_APK = -2;
    private static final int DELETE_SUCCEEDED = 1;
    private static final int DELETE_FAILED_INTERNAL_ERROR = -1;

    private static ComponentName deviceOwner;
    private static ComponentName defaultLauncher;
    /** Package name to APK path of each app this SDK installed. */
    private static final Map<String, String> installed = new LinkedHashMap<>();
    private static final Map<ComponentName, Integer> autoRunning = new HashMap<>();
    private static final Map<String, String> settingProperties = new HashMap<>();
    private static List<String> appWhiteList = new ArrayList<>();
    private static List<String> nfcUnlockIds = new ArrayList<>();
    private static boolean homeKey = true;
    private static boolean gestureNav = true;
    private static boolean menuKey = true;
    private static boolean backKey = true;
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
        deviceOwner = name;
    }

    public boolean isDeviceOwner(String packageName) {
        return deviceOwner != null && deviceOwner.getPackageName().equals(packageName);
    }

    /** The package of the device owner, null when there is none. */
    public String getDeviceOwner() {
        return deviceOwner != null ? deviceOwner.getPackageName() : null;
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

    public void setCurrentTime(long timeMillis) {
        SystemClock.setCurrentTimeMillis(timeMillis);
    }

    public void enableHomeKey(boolean enable) {
        homeKey = enable;
    }

    public void setGestureNavEnable(boolean enable) {
        gestureNav = enable;
    }

    public boolean getHomeKeyEnabled() {
        return homeKey;
    }

    public boolean getMenuKeyEnabled() {
        return menuKey;
    }

    public void setMenuKeyEnabled(boolean enable) {
        menuKey = enable;
    }

    public boolean getBackKeyEnabled() {
        return backKey;
    }

    public void setBackKeyEnabled(boolean enable) {
        backKey = enable;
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

    /** Removes an app this SDK installed and tells observer; false for any other package. */
    public boolean uninstallApplication(String packageName, boolean keepData,
            IPackageDeleteObserver observer) throws RemoteException {
        boolean removed = installed.remove(packageName) != null;
        if (observer != null) {
            observer.packageDeleted(packageName, removed ? DELETE_SUCCEEDED : DELETE_FAILED_INTERNAL_ERROR);
        }
        return removed;
    }

    /**
     * Installs the APK at path and tells observer the package name and result; false when the file
     * is no APK.
     */
    public boolean installApplication(String path, boolean replace, IPackageInstallObserver2 observer)
            throws RemoteException {
        PackageInfo info = path != null && new File(path).isFile()
                ? context().getPackageManager().getPackageArchiveInfo(path, 0) : null;
        if (info != null) {
            installed.put(info.packageName, path);
        }
        if (observer != null) {
            observer.onPackageInstalled(info != null ? info.packageName : null,
                    info != null ? INSTALL_SUCCEEDED : INSTALL_FAILED_INVALID_APK,
                    info != null ? "INSTALL_SUCCEEDED" : "INSTALL_FAILED_INVALID_APK", null);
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

    /** Replaces the DuraSpeed whitelist (apps kept running in the background). */
    public boolean setAppWhitList(List<String> packageNames) {
        appWhiteList = new ArrayList<>(packageNames);
        return true;
    }

    public List<String> getAppWhitList() {
        return new ArrayList<>(appWhiteList);
    }

    /** The NFC cards that unlock the device; a copy the caller may change and set back. */
    public List<String> getNfcUnlockID() {
        return new ArrayList<>(nfcUnlockIds);
    }

    public void setNfcUnlockID(List<String> cardIds) {
        nfcUnlockIds = new ArrayList<>(cardIds);
    }
}
