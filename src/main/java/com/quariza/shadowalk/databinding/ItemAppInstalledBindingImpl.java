/*
 * Concrete data binding for a layout whose only bound view is a ConstraintLayout root, with one
 * nullable String variable that no view reads. The constructor maps the tagged views, clears their
 * tags, registers the binding on the root and marks it dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock. setVariable
 * routes id 2 to setData, which only stores the string, so a rebind does nothing but clear the
 * flags.
 */
package com.quariza.shadowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAppInstalledBindingImpl extends ItemAppInstalledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * then narrows it to bit 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of <code>ItemAppInstalledBindingImpl</code> using binding inflation
     * for execution of databinding bindings.
     *
     * @param bindingComponent The binding component to register this binding with.
     * @param root The view hierarchy to inflate databinding with.
     */
    public ItemAppInstalledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array with 1 slot indexed by binding tag,
        // where slot 0 is the root layout; the two null tables mean no included layouts and no
        // plain id views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemAppInstalledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag is free again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the all-invalid bit; bit 0x1 is left for the data variable, which
                // this class never sets.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // Id 2 is the data variable; any other id returns false so the caller knows it was not
        // taken, and a non-String value fails the cast with ClassCastException.
        if (2 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable java.lang.String Data) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
