/*
 * Concrete binding for the app update item: a ConstraintLayout root with one String variable that
 * no view reads. Construction maps the root, clears its tag, attaches the binding to it and marks
 * everything dirty. From then on, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. setVariable hands id 2 to setData, which only stores the
 * string, so a rebind does nothing but clear the flags.
 */
package com.quariza.shadowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAppUpdateBindingImpl extends ItemAppUpdateBinding {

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
     * All bits set at start, so the binding is pending before invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of <code>ItemAppUpdateBindingImpl</code> using binding inflation
     * for execution of databinding bindings.
     *
     * @param bindingComponent The binding component to register this binding with.
     * @param root The view hierarchy to inflate databinding with.
     */
    public ItemAppUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped slot, the root at index 0; the null tables mean no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the tag mapBindings read to find the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalid bit; 0x1 would belong to the data variable but is never
                // set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to the data variable; other ids return false, and a value that is not a String
        // throws ClassCastException on the cast.
        if (2 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable java.lang.String Data) {
        // Stores the string without setting a dirty bit or requesting a rebind, since no view
        // reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flags so hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
