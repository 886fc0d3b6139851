/*
 * Keeps the complete-user-info form in two-way sync with the DeviceUserInfo held in the view
 * model's regDevUserInfo LiveData. A long of dirty bits records what changed: setVm, a LiveData
 * change reported through onFieldChange, or invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the bits under a lock and pushes name, email, phone and
 * avatar URL into the views. Three inverse listeners run the other way, copying each edited
 * field's text into the current DeviceUserInfo. The text watchers that fire those listeners are
 * installed only on the pass that follows invalidateAll.
 */
package com.quariza.shadowalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;

public class ActivityCompleteUserInfoBindingImpl extends ActivityCompleteUserInfoBinding  {

    /**
     * The layout has no included layouts, so there is nothing to describe here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to their slots in the bindings array: ll
        // goes to 5 and btn_ok to 6. Slots 0 to 4 are filled from the binding tags on the root and
        // on the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email text changes, once executeBindings has installed the watcher on that
        // field.
        @Override
        public void onChange() {
            // Inverse of mVm.regDevUserInfo.email
            //         is mVm.regDevUserInfo.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.quariza.shadowalk.ui.register.RegisterDevViewModel mVm = ActivityCompleteUserInfoBindingImpl.this.mVm;
            // mVm.regDevUserInfo != null
            boolean mVmRegDevUserInfoJavaLangObjectNull = false;
            // mVm.regDevUserInfo
            androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.net.entity.DeviceUserInfo> mVmRegDevUserInfo = null;
            // mVm.regDevUserInfo.getValue()
            com.quariza.shadowalk.net.entity.DeviceUserInfo mVmRegDevUserInfoGetValue = null;

            // Walks vm, then its LiveData, then the LiveData's value. If any link is null, the
            // typed text is dropped and stored nowhere.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                mVmRegDevUserInfo = mVm.getRegDevUserInfo();

                mVmRegDevUserInfoJavaLangObjectNull = (mVmRegDevUserInfo) != (null);
                if (mVmRegDevUserInfoJavaLangObjectNull) {

                    mVmRegDevUserInfoGetValue = mVmRegDevUserInfo.getValue();
                    if (mVmRegDevUserInfoGetValue != null) {
                        // Changes the held object in place without calling setValue on the
                        // LiveData, so this path does not itself mark the binding dirty.
                        mVmRegDevUserInfoGetValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked chain as the email listener, storing the name field's text through
        // setName.
        @Override
        public void onChange() {
            // Inverse of mVm.regDevUserInfo.name
            //         is mVm.regDevUserInfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.quariza.shadowalk.ui.register.RegisterDevViewModel mVm = ActivityCompleteUserInfoBindingImpl.this.mVm;
            // mVm.regDevUserInfo != null
            boolean mVmRegDevUserInfoJavaLangObjectNull = false;
            // mVm.regDevUserInfo
            androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.net.entity.DeviceUserInfo> mVmRegDevUserInfo = null;
            // mVm.regDevUserInfo.getValue()
            com.quariza.shadowalk.net.entity.DeviceUserInfo mVmRegDevUserInfoGetValue = null;

            // mVm != null
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                mVmRegDevUserInfo = mVm.getRegDevUserInfo();

                mVmRegDevUserInfoJavaLangObjectNull = (mVmRegDevUserInfo) != (null);
                if (mVmRegDevUserInfoJavaLangObjectNull) {

                    mVmRegDevUserInfoGetValue = mVmRegDevUserInfo.getValue();
                    if (mVmRegDevUserInfoGetValue != null) {
                        mVmRegDevUserInfoGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain again for the phone field. Only the order of the local declarations differs.
        @Override
        public void onChange() {
            // Inverse of mVm.regDevUserInfo.phone
            //         is mVm.regDevUserInfo.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // mVm.regDevUserInfo != null
            boolean mVmRegDevUserInfoJavaLangObjectNull = false;
            // mVm
            com.quariza.shadowalk.ui.register.RegisterDevViewModel mVm = ActivityCompleteUserInfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.regDevUserInfo
            androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.net.entity.DeviceUserInfo> mVmRegDevUserInfo = null;
            // mVm.regDevUserInfo.getValue()
            com.quariza.shadowalk.net.entity.DeviceUserInfo mVmRegDevUserInfoGetValue = null;

            // mVm != null
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                mVmRegDevUserInfo = mVm.getRegDevUserInfo();

                mVmRegDevUserInfoJavaLangObjectNull = (mVmRegDevUserInfo) != (null);
                if (mVmRegDevUserInfoJavaLangObjectNull) {

                    mVmRegDevUserInfoGetValue = mVmRegDevUserInfo.getValue();
                    if (mVmRegDevUserInfoGetValue != null) {
                        mVmRegDevUserInfoGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // binding variable id of vm
    private static final int BR_VM = 4;
    // field id reported for any change of an observed LiveData
    private static final int BR__ALL = 0;

    // field enum values
    private static final int FIELD_VM_REGDEVUSERINFO = 0;

    /**
     * Bit 0x1 means the regDevUserInfo LiveData changed, 0x2 means vm was replaced, and 0x4 means
     * full invalidation. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x4. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityCompleteUserInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6), which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observable slot, FIELD_VM_REGDEVUSERINFO. Slots map as
        // 6 btnOk, 4 email, 2 inputName, 1 ivAvatar, 5 ll and 3 phone.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears the binding markers that data binding placed in the view tags once they have been
        // mapped, so those tags are free again.
        this.email.setTag(null);
        this.inputName.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        // Records this binding on the root, so a later bind or DataBindingUtil lookup of the same
        // root finds it.
        setRootTag(root);
        // Schedules the first pass, which fills the views and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because each block in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The layout has no child bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 (vm) is accepted. Other ids return false, telling the caller this
        // layout lacks that variable.
        if (BR_VM == variableId) {
            setVm((com.quariza.shadowalk.ui.register.RegisterDevViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quariza.shadowalk.ui.register.RegisterDevViewModel Vm) {
        // The field is written before the flag, so the scheduled pass reads the new model. Null is
        // accepted and clears the displayed values on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding's vm property hear of the change, apart from the rebind
        // requested next.
        notifyPropertyChanged(BR_VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observed slot that fired, and only slot 0 exists. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case FIELD_VM_REGDEVUSERINFO :
                return onChangeVmRegDevUserInfo((androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.net.entity.DeviceUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegDevUserInfo(androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.net.entity.DeviceUserInfo> VmRegDevUserInfo, int fieldId) {
        // LiveData changes arrive with field id BR__ALL (0). Returning true tells the base class
        // to request a rebind.
        if (fieldId == BR__ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mVm
        com.quariza.shadowalk.ui.register.RegisterDevViewModel mVm = this.mVm;
        // mVm != null
        boolean mVmJavaLangObjectNull = false;
        // mVm.regDevUserInfo != null
        boolean mVmRegDevUserInfoJavaLangObjectNull = false;
        // mVm.regDevUserInfo.avatarUrl
        java.lang.String mVmRegDevUserInfoAvatarUrl = null;
        // mVm.regDevUserInfo.name
        java.lang.String mVmRegDevUserInfoName = null;
        // mVm.regDevUserInfo.email
        java.lang.String mVmRegDevUserInfoEmail = null;
        // mVm.regDevUserInfo.phone
        java.lang.String mVmRegDevUserInfoPhone = null;
        // mVm.regDevUserInfo
        androidx.lifecycle.MutableLiveData<com.quariza.shadowalk.net.entity.DeviceUserInfo> mVmRegDevUserInfo = null;
        // mVm.regDevUserInfo.getValue()
        com.quariza.shadowalk.net.entity.DeviceUserInfo mVmRegDevUserInfoGetValue = null;

        // The 0x7 mask covers all three causes, so any change re-reads the whole chain. For
        // example, calling setVm after construction leaves 0x6: this block and the setText block
        // run, and the 0x4 block installs the watchers.
        if ((dirtyFlags & 0x7L) != 0) {

                // mVm != null
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVmRegDevUserInfo = mVm.getRegDevUserInfo();
                }
                // Observes the current LiveData in slot 0, replacing any earlier registration and
                // dropping it when vm or its LiveData is null. This is what routes later setValue
                // calls to onChangeVmRegDevUserInfo.
                updateLiveDataRegistration(FIELD_VM_REGDEVUSERINFO, mVmRegDevUserInfo);

                mVmRegDevUserInfoJavaLangObjectNull = (mVmRegDevUserInfo) != (null);
                if (mVmRegDevUserInfoJavaLangObjectNull) {
                    mVmRegDevUserInfoGetValue = mVmRegDevUserInfo.getValue();
                }

                // If the value is null, all four strings stay null, so the text fields show empty
                // and the avatar adapter gets a null URL.
                if (mVmRegDevUserInfoGetValue != null) {
                        mVmRegDevUserInfoAvatarUrl = mVmRegDevUserInfoGetValue.getAvatarUrl();
                        mVmRegDevUserInfoName = mVmRegDevUserInfoGetValue.getName();
                        mVmRegDevUserInfoPhone = mVmRegDevUserInfoGetValue.getPhone();
                        mVmRegDevUserInfoEmail = mVmRegDevUserInfoGetValue.getEmail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips text that has not changed. An echo of what the
            // user just typed therefore does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, mVmRegDevUserInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, mVmRegDevUserInfoName);
            // The avatar URL goes to the imageUrl2 adapter with ic_default_avatar in both drawable
            // arguments, plus 0.0f and false.
            com.teldavex.base.bind.ViewBindAdapter.imageUrl2(this.ivAvatar, mVmRegDevUserInfoAvatarUrl, com.quariza.shadowalk.R.drawable.ic_default_avatar, com.quariza.shadowalk.R.drawable.ic_default_avatar, 0.0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, mVmRegDevUserInfoPhone);
        }
        // Only bit 0x4 reaches this block, so the watchers are attached once per invalidateAll,
        // not on each vm or LiveData change. Each watcher fires its inverse listener above.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }
}
