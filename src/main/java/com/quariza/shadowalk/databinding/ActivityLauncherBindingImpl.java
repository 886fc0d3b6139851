package com.quariza.shadowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;

/**
 * Binds vm.ruleLockDownLiveData and rvConfig to the launcher views. mDirtyFlags records what
 * changed, and executeBindings updates only the views whose inputs are dirty.
 */
public class ActivityLauncherBindingImpl extends ActivityLauncherBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 17 are found by view id. Slots 0 to 4 (root, standTemplate, tvTitle, rvApp,
    // webView) carry binding expressions and are located separately. The 18 slots match the count
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 5);
    sViewsWithIds.put(R.id.iv_msg, 6);
    sViewsWithIds.put(R.id.iv_settings, 7);
    sViewsWithIds.put(R.id.cl_init, 8);
    sViewsWithIds.put(R.id.ll_init_ing, 9);
    sViewsWithIds.put(R.id.progress_circular, 10);
    sViewsWithIds.put(R.id.tv_init, 11);
    sViewsWithIds.put(R.id.ll_init_failed, 12);
    sViewsWithIds.put(R.id.tv_retry, 13);
    sViewsWithIds.put(R.id.custom_status_bar, 14);
    sViewsWithIds.put(R.id.status_time, 15);
    sViewsWithIds.put(R.id.battery, 16);
    sViewsWithIds.put(R.id.battery_level, 17);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // bit 0: vm.ruleLockDownLiveData, bit 1: vm, bit 2: rvConfig, bit 3: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 must equal the highest slot index plus one. Otherwise the bindings[16] and bindings[17]
    // casts below go out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. Slot 0 is ruleLockDownLiveData, registered in
    // executeBindings and dispatched in onFieldChange.
    super(bindingComponent, root, 1
      , (com.quariza.shadowalk.ui.widget.BatteryView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[9]
      , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[11]
      , (com.ruffian.library.widget.RTextView) bindings[13]
      , (android.widget.TextView) bindings[2]
      , (android.webkit.WebView) bindings[4]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Tags are cleared after mapping so the views no longer carry layout markers.
    this.mboundView0.setTag(null);
    this.rvApp.setTag(null);
    this.standTemplate.setTag(null);
    this.tvTitle.setTag(null);
    this.webView.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 is included in both masks 0xb and 0xc, so the next pass rebinds every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4: vm, 3: rvConfig
    if (4 == variableId) {
      setVm((com.quariza.shadowalk.ui.launcher.LauncherViewModel) variable);
    }
    else if (3 == variableId) {
      setRvConfig((com.teldavex.base.bind.RecyclerViewConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.quariza.shadowalk.ui.launcher.LauncherViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setRvConfig(@Nullable com.teldavex.base.bind.RecyclerViewConfig RvConfig) {
    this.mRvConfig = RvConfig;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...). Any
        // other id is ignored.
        return onChangeVmRuleLockDownLiveData((androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmRuleLockDownLiveData(androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity> VmRuleLockDownLiveData, int fieldId) {
    // Only the whole-object notification marks bit 0. Returning true tells the caller a rebind is
    // needed.
    if (fieldId == com.quariza.shadowalk.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A change arriving during this pass sets bits again and
      // is handled on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quariza.shadowalk.ui.launcher.LauncherViewModel vm = mVm;
    com.teldavex.base.bind.RecyclerViewConfig rvConfig = mRvConfig;
    java.lang.String vmRuleLockDownLiveDataBackgroundColor = null;
    java.lang.String vmRuleLockDownLiveDataTitleColor = null;
    java.lang.String vmRuleLockDownLiveDataTitle = null;
    boolean standTemplateVmRuleLockDownLiveDataLockTypeInt1VmRuleLockDownLiveDataLockTypeInt2 = false;
    boolean webViewVmRuleLockDownLiveDataLockTypeInt2 = false;
    int vmRuleLockDownLiveDataLockType = 0;
    com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity vmRuleLockDownLiveDataValue = null;
    boolean vmRuleLockDownLiveDataLockTypeInt1 = false;
    androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity> vmRuleLockDownLiveData = null;
    boolean vmRuleLockDownLiveDataLockTypeInt2 = false;

    // 0xb covers bit 0 (LiveData value), bit 1 (vm) and bit 3 (all). For example, setRvConfig
    // alone sets only 0x4 and skips this block.
    if ((dirtyFlags & 0xbL) != 0) {



            if (vm != null) {
              // read vm.ruleLockDownLiveData
              vmRuleLockDownLiveData = vm.getRuleLockDownLiveData();
            }
            // Runs even when vm or its LiveData is null. This moves the observer to the current
            // LiveData and drops the previous one.
            updateLiveDataRegistration(0, vmRuleLockDownLiveData);


            if (vmRuleLockDownLiveData != null) {
              // read vm.ruleLockDownLiveData.getValue()
              vmRuleLockDownLiveDataValue = vmRuleLockDownLiveData.getValue();
            }


            // With no entity, the strings stay null and lockType stays 0, so both standTemplate
            // and webView receive false. lockType 1 shows only standTemplate, 2 shows only
            // webView, and any other value neither.
            if (vmRuleLockDownLiveDataValue != null) {
              // read vm.ruleLockDownLiveData.getValue().getTitleColor()
              vmRuleLockDownLiveDataTitleColor = vmRuleLockDownLiveDataValue.getTitleColor();
              // read vm.ruleLockDownLiveData.getValue().getTitle()
              vmRuleLockDownLiveDataTitle = vmRuleLockDownLiveDataValue.getTitle();
              // read vm.ruleLockDownLiveData.getValue().getLockType()
              vmRuleLockDownLiveDataLockType = vmRuleLockDownLiveDataValue.getLockType();
              // read vm.ruleLockDownLiveData.getValue().getBackgroundColor()
              vmRuleLockDownLiveDataBackgroundColor = vmRuleLockDownLiveDataValue.getBackgroundColor();
            }


            // read vm.ruleLockDown.lockType == 1
            vmRuleLockDownLiveDataLockTypeInt1 = (vmRuleLockDownLiveDataLockType) == (1);
            // read vm.ruleLockDown.lockType == 2
            vmRuleLockDownLiveDataLockTypeInt2 = (vmRuleLockDownLiveDataLockType) == (2);
            // read vm.ruleLockDown.lockType == 1 ? true : false
            standTemplateVmRuleLockDownLiveDataLockTypeInt1VmRuleLockDownLiveDataLockTypeInt2 = ((vmRuleLockDownLiveDataLockTypeInt1) ? (true) : (false));
            // read vm.ruleLockDown.lockType == 2 ? true : false
            webViewVmRuleLockDownLiveDataLockTypeInt2 = ((vmRuleLockDownLiveDataLockTypeInt2) ? (true) : (false));
    }
    if ((dirtyFlags & 0xbL) != 0) {

      com.quariza.shadowalk.bind.AppViewBindAdapter.appViewBgColor(this.mboundView0, vmRuleLockDownLiveDataBackgroundColor);
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.standTemplate, standTemplateVmRuleLockDownLiveDataLockTypeInt1VmRuleLockDownLiveDataLockTypeInt2);
      com.quariza.shadowalk.bind.AppViewBindAdapter.appTvColor(this.tvTitle, vmRuleLockDownLiveDataTitleColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmRuleLockDownLiveDataTitle);
      com.teldavex.base.bind.ViewBindAdapter.setVisibility(this.webView, webViewVmRuleLockDownLiveDataLockTypeInt2);
    }
    // 0xc is bit 2 (rvConfig) or bit 3 (invalidate all). A vm change alone leaves the RecyclerView
    // config untouched.
    if ((dirtyFlags & 0xcL) != 0) {

      com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.rvApp, (com.teldavex.base.bind.RecyclerViewConfig) rvConfig);
    }
  }
}
