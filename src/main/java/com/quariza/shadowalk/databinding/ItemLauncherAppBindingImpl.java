/*
 * Concrete binding that shows an AppInfo as an icon and a label in a LinearLayout row. setData
 * stores the value, sets dirty bit 0x1, notifies listeners of property 2 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears
 * the flags under the instance lock. If either bit is set, it passes the current data to
 * AppViewBindAdapter for the image and the text.
 */
package com.quariza.shadowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLauncherAppBindingImpl extends ItemLauncherAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of <code>ItemLauncherAppBindingImpl</code> using binding inflation
     * for execution of databinding bindings.
     *
     * @param bindingComponent The binding component to register this binding with.
     * @param root The view hierarchy to inflate databinding with.
     */
    public ItemLauncherAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the image and 2 the text, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemLauncherAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and text views go to the base constructor, which stores them in its public
        // final fields; that is why the tags below can be cleared through this.image and
        // this.text.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the binding tags mapBindings used to find each view.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from 0x1 for data; both pass the 0x3
                // test in executeBindings.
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
        // Id 2 is the data variable, the same id setData notifies; other ids return false, and a
        // value of another type fails the cast.
        if (2 == variableId) {
            setData((com.quariza.shadowalk.utils.AppListManager.AppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.quariza.shadowalk.utils.AppListManager.AppInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit while adding the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 2 changed before the views are
        // refreshed.
        notifyPropertyChanged(2);
        // Schedules executeBindings; several setData calls before it runs still produce one
        // refresh.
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
            // Copying and clearing the flags under the lock means a setData arriving mid-rebind
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariza.shadowalk.utils.AppListManager.AppInfo data = mData;


        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2, and 0x2
        // & 0x3 = 2, so both adapters run with data still null unless setData came first.
        if ((dirtyFlags & 0x3L) != 0) {
                    com.quariza.shadowalk.bind.AppViewBindAdapter.appIcon(this.image, data);
                    com.quariza.shadowalk.bind.AppViewBindAdapter.appLabel(this.text, data);
        }
    }
}
