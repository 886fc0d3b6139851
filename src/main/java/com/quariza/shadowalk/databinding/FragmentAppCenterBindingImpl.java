/*
 * Implements the app-center fragment binding. mapBindings fills a 3-slot array with the root
 * ConstraintLayout at 0, a RecyclerView at 1 and the refresh layout at 2. setRvConfig stores the
 * config, sets dirty bit 0x1, notifies observers of property 3 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock. When the rvConfig bit or the
 * full-refresh bit is set, it passes the current config to ViewBindAdapter.bindConfig for the
 * RecyclerView.
 */
package com.quariza.shadowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;

public class FragmentAppCenterBindingImpl extends FragmentAppCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only refresh_layout is keyed by id; the RecyclerView in slot 1 is not listed here but
        // still fills bindings[1].
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAppCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, RecyclerView and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private because the layout binds rvConfig to it rather than exposing it as a field.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it along
                // with the rvConfig bit.
                mDirtyFlags = 0x2L;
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
            // 3 is the binding id of rvConfig
            if (3 == variableId) {
                setRvConfig((com.teldavex.base.bind.RecyclerViewConfig) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRvConfig(@Nullable com.teldavex.base.bind.RecyclerViewConfig RvConfig) {
        // The field is written outside the lock; only the flags are guarded.
        this.mRvConfig = RvConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the one checked in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setRvConfig that arrives during
            // execution sets new bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldavex.base.bind.RecyclerViewConfig rvConfig = mRvConfig;

        // After construction the flags are 0x2 and 0x2 & 0x3 is 2, so bindConfig runs even with a
        // null config; after only setRvConfig, 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {
            com.teldavex.base.bind.ViewBindAdapter.bindConfig(this.mboundView1, rvConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
