/*
 * Turns layout resource ids and root-view tags into generated binding objects for this module's 27
 * layouts, and turns BR ids back into property names. getDataBinder translates an R.layout id to a
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one
 * string that layout expects before constructing its binding class. getLayoutId goes the other
 * way, from a tag to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are static and filled once, so the lookup, the switch and the tag
 * table must be kept in step when a layout is added or removed.
 */
package com.quariza.shadowalk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.databinding.ActivityAlarmBindingImpl;
import com.quariza.shadowalk.databinding.ActivityCompleteUserInfoBindingImpl;
import com.quariza.shadowalk.databinding.ActivityKioskBindingImpl;
import com.quariza.shadowalk.databinding.ActivityLauncherBindingImpl;
import com.quariza.shadowalk.databinding.ActivityLockScreenBindingImpl;
import com.quariza.shadowalk.databinding.ActivityMainBindingImpl;
import com.quariza.shadowalk.databinding.ActivityMlqrCodeScanBindingImpl;
import com.quariza.shadowalk.databinding.ActivityRegisterDevBindingImpl;
import com.quariza.shadowalk.databinding.ActivityResetDeviceOwnerBindingImpl;
import com.quariza.shadowalk.databinding.ActivityResetNetworkBindingImpl;
import com.quariza.shadowalk.databinding.ActivityScanQrCodeBindingImpl;
import com.quariza.shadowalk.databinding.ActivitySplashBindingImpl;
import com.quariza.shadowalk.databinding.FragmentAppCenterBindingImpl;
import com.quariza.shadowalk.databinding.FragmentAppDownloadingBindingImpl;
import com.quariza.shadowalk.databinding.FragmentAppInstalledBindingImpl;
import com.quariza.shadowalk.databinding.FragmentAppManagerBindingImpl;
import com.quariza.shadowalk.databinding.FragmentAppUpdateBindingImpl;
import com.quariza.shadowalk.databinding.FragmentDeviceBindingImpl;
import com.quariza.shadowalk.databinding.FragmentMsgBindingImpl;
import com.quariza.shadowalk.databinding.ItemAppCenterBindingImpl;
import com.quariza.shadowalk.databinding.ItemAppDownloadingBindingImpl;
import com.quariza.shadowalk.databinding.ItemAppInstalledBindingImpl;
import com.quariza.shadowalk.databinding.ItemAppManagerPagerBindingImpl;
import com.quariza.shadowalk.databinding.ItemAppUpdateBindingImpl;
import com.quariza.shadowalk.databinding.ItemLauncherAppBindingImpl;
import com.quariza.shadowalk.databinding.ItemMsgBindingImpl;
import com.quariza.shadowalk.databinding.PopUpdateAppBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout resource ids and root-view tags to binding classes, and BR ids to
 * property names. Each layout gets a local id from 1 to 27, and 0 always means the layout is not
 * handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids only need to be distinct and above zero; their numeric order has no effect on the
   * lookup table or on the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALARM = 1;

  private static final int LAYOUT_ACTIVITYCOMPLETEUSERINFO = 2;

  private static final int LAYOUT_ACTIVITYKIOSK = 3;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMLQRCODESCAN = 6;

  private static final int LAYOUT_ACTIVITYREGISTERDEV = 7;

  private static final int LAYOUT_ACTIVITYRESETDEVICEOWNER = 8;

  private static final int LAYOUT_ACTIVITYRESETNETWORK = 9;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_FRAGMENTAPPCENTER = 12;

  private static final int LAYOUT_FRAGMENTAPPDOWNLOADING = 13;

  private static final int LAYOUT_FRAGMENTAPPINSTALLED = 14;

  private static final int LAYOUT_FRAGMENTAPPMANAGER = 15;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 16;

  private static final int LAYOUT_FRAGMENTDEVICE = 17;

  private static final int LAYOUT_FRAGMENTMSG = 18;

  private static final int LAYOUT_ITEMAPPCENTER = 19;

  private static final int LAYOUT_ITEMAPPDOWNLOADING = 20;

  private static final int LAYOUT_ITEMAPPINSTALLED = 21;

  private static final int LAYOUT_ITEMAPPMANAGERPAGER = 22;

  private static final int LAYOUT_ITEMAPPUPDATE = 23;

  private static final int LAYOUT_ITEMLAUNCHERAPP = 24;

  private static final int LAYOUT_ITEMMSG = 25;

  private static final int LAYOUT_POPUPDATEAPP = 26;

  /**
   * Numbered last even though it sorts between complete_user_info and kiosk. A new layout must
   * take an unused value such as 28 and needs matching entries in INTERNAL_LAYOUT_ID_LOOKUP, the
   * getDataBinder switch and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 27;

  /**
   * Maps R.layout ids to local ids. The initial capacity of 27 matches the number of entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // A layout left out of this block makes getDataBinder return null for it even if a switch case
    // exists, because the lookup then yields 0 and the switch is never entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_user_info, LAYOUT_ACTIVITYCOMPLETEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kiosk, LAYOUT_ACTIVITYKIOSK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mlqr_code_scan, LAYOUT_ACTIVITYMLQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_dev, LAYOUT_ACTIVITYREGISTERDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_device_owner, LAYOUT_ACTIVITYRESETDEVICEOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_network, LAYOUT_ACTIVITYRESETNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_center, LAYOUT_FRAGMENTAPPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_downloading, LAYOUT_FRAGMENTAPPDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_installed, LAYOUT_FRAGMENTAPPINSTALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_manager, LAYOUT_FRAGMENTAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_center, LAYOUT_ITEMAPPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_downloading, LAYOUT_ITEMAPPDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_installed, LAYOUT_ITEMAPPINSTALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_manager_pager, LAYOUT_ITEMAPPMANAGERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_update, LAYOUT_ITEMAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launcher_app, LAYOUT_ITEMLAUNCHERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_update_app, LAYOUT_POPUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
  }

  /**
   * Builds the binding for one root view. An unknown layout id returns null, a known layout whose
   * view has no tag throws RuntimeException, and a known layout with the wrong tag throws
   * IllegalArgumentException; otherwise a new binding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id with no entry, so a layout from another module skips
    // straight to the final return without its view being inspected. Example:
    // R.layout.fragment_msg gives 18 and reaches the LAYOUT_FRAGMENTMSG case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it; an untagged view
      // fails here for any layout this mapper handles.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the literal, so a tag of
      // another type, or the tag of a different layout, reaches the IllegalArgumentException that
      // quotes the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARM: {
          // A view tagged layout/activity_alarm_0 gets an ActivityAlarmBindingImpl; a view tagged
          // layout/activity_main_0 passed with R.layout.activity_alarm is rejected even though
          // both layouts are known here.
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the actual tag, e.g. a view tagged
          // layout/item_msg_0 ends with Received: layout/item_msg_0.
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEUSERINFO: {
          if ("layout/activity_complete_user_info_0".equals(tag)) {
            return new ActivityCompleteUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_user_info is invalid. Received: " + tag);
        }
        // Placed out of numeric order; a switch selects by value, so the position of a case among
        // the others does not matter.
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKIOSK: {
          if ("layout/activity_kiosk_0".equals(tag)) {
            return new ActivityKioskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kiosk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKSCREEN: {
          if ("layout/activity_lock_screen_0".equals(tag)) {
            return new ActivityLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMLQRCODESCAN: {
          if ("layout/activity_mlqr_code_scan_0".equals(tag)) {
            return new ActivityMlqrCodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mlqr_code_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERDEV: {
          if ("layout/activity_register_dev_0".equals(tag)) {
            return new ActivityRegisterDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETDEVICEOWNER: {
          if ("layout/activity_reset_device_owner_0".equals(tag)) {
            return new ActivityResetDeviceOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_device_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETNETWORK: {
          if ("layout/activity_reset_network_0".equals(tag)) {
            return new ActivityResetNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qr_code_0".equals(tag)) {
            return new ActivityScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPCENTER: {
          if ("layout/fragment_app_center_0".equals(tag)) {
            return new FragmentAppCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPDOWNLOADING: {
          if ("layout/fragment_app_downloading_0".equals(tag)) {
            return new FragmentAppDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINSTALLED: {
          if ("layout/fragment_app_installed_0".equals(tag)) {
            return new FragmentAppInstalledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_installed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMANAGER: {
          if ("layout/fragment_app_manager_0".equals(tag)) {
            return new FragmentAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUPDATE: {
          if ("layout/fragment_app_update_0".equals(tag)) {
            return new FragmentAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPCENTER: {
          if ("layout/item_app_center_0".equals(tag)) {
            return new ItemAppCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPDOWNLOADING: {
          if ("layout/item_app_downloading_0".equals(tag)) {
            return new ItemAppDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPINSTALLED: {
          if ("layout/item_app_installed_0".equals(tag)) {
            return new ItemAppInstalledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_installed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPMANAGERPAGER: {
          if ("layout/item_app_manager_pager_0".equals(tag)) {
            return new ItemAppManagerPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_manager_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPUPDATE: {
          if ("layout/item_app_update_0".equals(tag)) {
            return new ItemAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUNCHERAPP: {
          if ("layout/item_launcher_app_0".equals(tag)) {
            return new ItemLauncherAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_launcher_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSG: {
          if ("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        // Like every case above, this one ends in return or throw, so no case falls through into
        // the next.
        case  LAYOUT_POPUPDATEAPP: {
          if ("layout/pop_update_app_0".equals(tag)) {
            return new PopUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_update_app is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // 27 local ids has a case that returns or throws.
    return null;
  }

  /**
   * Variant taking several root views for one layout; it uses the same layout lookup and tag
   * requirement as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts listed in
      // INTERNAL_LAYOUT_ID_LOOKUP; a missing tag throws the same RuntimeException as the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag, and the null check turns that into 0 instead of
    // letting unboxing throw. Example: layout/item_msg_0 returns R.layout.item_msg, while a tag
    // from another module returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0 to 4 comes back as
    // null; for example 4 gives vm.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. A fresh instance of each is created on
    // every call, and these cover layouts and BR ids belonging to the androidx base adapters and
    // three other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.teldavex.base.DataBinderMapperImpl());
    result.add(new com.gk.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of BR, keyed by each BR constant with its field name as value, so the two
   * must change together. As a nested class it is loaded, and its table filled, only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys follow BR exactly, so convertBrIdToString(3) returns rvConfig and
      // convertBrIdToString(0) returns _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "data");
      sKeys.put(3, "rvConfig");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag a case accepts, and each
   * value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same local id. Like
   * InnerBrLookup, it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Entries are in alphabetical order of tag, unlike INTERNAL_LAYOUT_ID_LOOKUP where
      // activity_launcher comes last; a HashMap does not depend on insertion order.
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_complete_user_info_0", R.layout.activity_complete_user_info);
      sKeys.put("layout/activity_kiosk_0", R.layout.activity_kiosk);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mlqr_code_scan_0", R.layout.activity_mlqr_code_scan);
      sKeys.put("layout/activity_register_dev_0", R.layout.activity_register_dev);
      sKeys.put("layout/activity_reset_device_owner_0", R.layout.activity_reset_device_owner);
      sKeys.put("layout/activity_reset_network_0", R.layout.activity_reset_network);
      sKeys.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_app_center_0", R.layout.fragment_app_center);
      sKeys.put("layout/fragment_app_downloading_0", R.layout.fragment_app_downloading);
      sKeys.put("layout/fragment_app_installed_0", R.layout.fragment_app_installed);
      sKeys.put("layout/fragment_app_manager_0", R.layout.fragment_app_manager);
      sKeys.put("layout/fragment_app_update_0", R.layout.fragment_app_update);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/item_app_center_0", R.layout.item_app_center);
      sKeys.put("layout/item_app_downloading_0", R.layout.item_app_downloading);
      sKeys.put("layout/item_app_installed_0", R.layout.item_app_installed);
      sKeys.put("layout/item_app_manager_pager_0", R.layout.item_app_manager_pager);
      sKeys.put("layout/item_app_update_0", R.layout.item_app_update);
      sKeys.put("layout/item_launcher_app_0", R.layout.item_launcher_app);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/pop_update_app_0", R.layout.pop_update_app);
    }
  }
}
