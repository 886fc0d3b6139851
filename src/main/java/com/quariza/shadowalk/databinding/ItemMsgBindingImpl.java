/*
 * Concrete binding that shows a chat record as two texts in a LinearLayout row: its display
 * date-time and its message. setData stores the record, sets dirty bit 0x1, notifies property 2
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the instance lock. It then reads both strings from the record only when it is
 * non-null and pushes them to the two TextViews through TextViewBindingAdapter.
 */
package com.quariza.shadowalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.bean.ChatRecordBean;

public class ItemMsgBindingImpl extends ItemMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the record's display date-time.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the record's message text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Every bit set at start; invalidateAll in the constructor reduces it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of <code>ItemMsgBindingImpl</code> using binding inflation
     * for execution of databinding bindings.
     *
     * @param bindingComponent The binding component to register this binding with.
     * @param root The view hierarchy to inflate databinding with.
     */
    public ItemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the date-time text and 2 the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track; the text views stay
        // private here instead of going to the base class.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag once its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from the data bit 0x1.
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
        // Id 2 is the data variable; any other id returns false, and a value of another type fails
        // the cast.
        if (2 == variableId) {
            setData((ChatRecordBean.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ChatRecordBean.Record Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending full-invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 2 before the rebind runs.
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setData during the rebind is not lost but
            // triggers another pass.
            mDirtyFlags = 0;
        }
        ChatRecordBean.Record data = mData;
        // Both strings stay null when data is null, so the views are still set, to null text.
        java.lang.String dataMsg = null;
        java.lang.String dataDisplayDateTime = null;

        // Either dirty bit (mask 0x3) means the record may have changed. Example: setData on a
        // fresh binding gives 0x2 | 0x1 = 0x3, non-zero, so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.displayDateTime()
                    dataDisplayDateTime = data.displayDateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date-time goes to the first text view and the message to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDisplayDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMsg);
        }
    }
}
