/*
 * Fills in the update-list binding: the RecyclerView found at construction is configured from
 * mRvConfig each time a binding pass finds a dirty bit. Setters raise bit 0x1, invalidateAll
 * raises bit 0x2, and both request a rebind. executeBindings takes the flags and zeroes them under
 * the instance lock, then calls ViewBindAdapter.bindConfig if either bit was set. The order of
 * set, request, then execute is what keeps the RecyclerView in step with the stored config.
 */
package com.quariza.shadowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppUpdateBindingImpl extends FragmentAppUpdateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 2 bound views in slot order: the refresh layout first, then the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Removes the tags used for lookup once the views are stored.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the RecyclerView is configured even if no config is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. The next pass still runs because 0x2 falls inside the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable id 3 to the typed setter and returns false for every other id.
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
        this.mRvConfig = RvConfig;
        synchronized(this) {
            // Bit 0x1 marks rvConfig as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is reported to observers before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a concurrent setter schedule its own pass
            // instead of being swallowed.
            mDirtyFlags = 0;
        }
        com.teldavex.base.bind.RecyclerViewConfig rvConfig = mRvConfig;

        // With flags 0x3 & 0x3 = 0x3, bindConfig runs once, even though both the invalidate bit
        // and the config bit were set.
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
