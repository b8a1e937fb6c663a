/*
 * Keeps the forgot-password form in step with a LoginForgetNewPwdViewModel in both directions; the
 * form has phone, code and new password fields, a countdown view and a submit button. From model
 * to view, setViewModel and the change handlers for four observable fields set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of the flags, clears them and
 * rewrites only the views whose bits were set. From view to model, three InverseBindingListener
 * instances, hooked to the edit fields on the first pass, copy typed text back into the matching
 * observable fields. Reads and writes of mDirtyFlags take the binding's own lock.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLoginForgetContentBindingImpl extends LayoutLoginForgetContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // These views have an id but no binding expression; mapBindings puts each one at the given
        // index of the bindings array, after the root at 0 and the five bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.img_eye, 6);
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.txt1, 7);
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.txt2, 8);
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.txt3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in phoneEdit once setTextWatcher has installed it on the first
        // pass, and stores the text in viewModel.phoneNumber. That set fires the field's change
        // callback, which marks flag 0, so the same text later goes back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel viewModel = LayoutLoginForgetContentBindingImpl.this.mViewModel;
            // viewModel.phoneNumber
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumber = null;

            // When there is no view model or no phoneNumber field, the typed text is dropped
            // instead of stored.
            if ((viewModel) != (null)) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                if ((viewModelPhoneNumber) != (null)) {

                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verCodeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the phone listener, but it copies verCodeEdit into viewModel.verCode, which
        // marks flag 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.verCode.get()
            //         is viewModel.verCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verCodeEdit);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel viewModel = LayoutLoginForgetContentBindingImpl.this.mViewModel;
            // viewModel.verCode
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelVerCode = null;

            if ((viewModel) != (null)) {

                viewModelVerCode = viewModel.getVerCode();

                if ((viewModelVerCode) != (null)) {

                    viewModelVerCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newPwdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the phone listener, but it copies newPwdEdit into viewModel.password, which
        // marks flag 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdEdit);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel viewModel = LayoutLoginForgetContentBindingImpl.this.mViewModel;
            // viewModel.password
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPassword = null;

            if ((viewModel) != (null)) {

                viewModelPassword = viewModel.getPassword();

                if ((viewModelPassword) != (null)) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutLoginForgetContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills an array of 10: the root, the five
        // views bound by expressions, and the four id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLoginForgetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable fields this binding can watch, which matches
        // slots 0 to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[1]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[2]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.zenvetra.khy.module.resource.widget.VerCodeTimerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are already mapped, so their binding tags are cleared; setRootTag then links
        // root to this binding.
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        this.phoneEdit.setTag(null);
        this.verCodeEdit.setTag(null);
        this.newPwdEdit.setTag(null);
        this.verCodeTimer.setTag(null);
        setRootTag(root);
        // invalidateAll sets only flag 5, which every mask in executeBindings includes, so the
        // first pass reads every value and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits, because flag 5 alone
                // already makes executeBindings refresh every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested but executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id nothing is stored, and false tells the
        // caller that the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.zenvetra.driver.module.login.BR.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is included in every mask checked in executeBindings (0x31, 0x32, 0x34, 0x38,
            // 0x30), so a new view model re-reads every value and re-registers the observable
            // fields of the new instance.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that BR.viewModel changed; super.requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.zenvetra.driver.module.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is phoneNumber, 1 verCode, 2
        // password and 3 hasCheck. Each handler sets only the dirty bit for its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelVerCode((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelHasCheck((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPhoneNumber, int fieldId) {
        // Only a change to the whole field (BR._all) marks it dirty; returning true makes the
        // framework request a rebind.
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerCode(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelVerCode, int fieldId) {
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCheck(com.zenvetra.driver.common.callback.databind.BooleanObservableField ViewModelHasCheck, int fieldId) {
        // hasCheck controls whether submitBtn is enabled, so a change here marks flag 3 and the
        // button is refreshed on the next pass.
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flags and resets them in one locked step, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel viewModel = this.mViewModel;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelVerCode = null;
        java.lang.String viewModelVerCodeGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasCheck = null;
        java.lang.Boolean viewModelHasCheckGet = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.khy.module.resource.widget.AfterTextWatcher viewModelWatcher = null;

        // 0x3f covers flags 0 to 5; values are read only when at least one flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is flags 0, 4 and 5, so the phone value is read again when the field changed,
            // when the view model changed, or on the first pass. For example, after setViewModel
            // dirtyFlags is 0x10, and 0x10 & 0x31 gives 0x10, so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Runs even when the field is null, so a new view model stops the listener on
                    // the old phoneNumber field and registers the new one in slot 0.
                    updateRegistration(0, viewModelPhoneNumber);


                    // With no view model or no field the value stays null, and that null still
                    // goes to setText below.
                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verCode
                        viewModelVerCode = viewModel.getVerCode();
                    }
                    updateRegistration(1, viewModelVerCode);


                    if (viewModelVerCode != null) {
                        // read viewModel.verCode.get()
                        viewModelVerCodeGet = viewModelVerCode.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCheck
                        viewModelHasCheck = viewModel.getHasCheck();
                    }
                    updateRegistration(3, viewModelHasCheck);


                    if (viewModelHasCheck != null) {
                        // read viewModel.hasCheck.get()
                        viewModelHasCheckGet = viewModelHasCheck.get();
                    }
            }
            // The listener and the watcher have no observable field of their own, so they are read
            // only on flag 4 or 5: a new view model or the first pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.getWatcher();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.verCodeTimer.setOnClickListener(viewModelSafeListener);
            this.submitBtn.setOnClickListener(viewModelSafeListener);
            this.newPwdEdit.addTextChangedListener(viewModelWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText leaves the field alone when the text is equal to what it already shows, so
            // text written back from the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verCodeEdit, viewModelVerCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // hasCheck holds true.
            this.submitBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckGet));
        }
        // Flag 5 is set by invalidateAll, not by setViewModel or field changes, so the inverse
        // watchers are installed on the first pass. setTextWatcher removes the watcher it
        // installed earlier, so doing this again does not stack watchers.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verCodeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.verCode
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.hasCheck
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
