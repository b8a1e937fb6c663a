/*
 * Keeps the views of fragment_login_pwd in sync with a LoginPwViewModel in both directions. Model
 * to view: setViewModel, invalidateAll and the callbacks of the phoneNumber, password and hasCheck
 * fields set bits in mDirtyFlags. executeBindings then updates only the views those bits cover.
 * View to model: two text watchers added on a full pass push the edited text back into phoneNumber
 * and password. Each such write fires the field's callback and schedules another pass. Every flag
 * read and write happens under a lock on this object, and each pass reads and clears all the bits
 * in one locked step.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginPwdBindingImpl extends FragmentLoginPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleText has an id but no binding expression, so mapBindings puts it in slot 6, after
        // the six tagged views.
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.txt1, 6);
    }
    // views
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of phoneEdit and copies the text into the model's phoneNumber; nothing
        // is stored when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.LoginPwViewModel viewModel = FragmentLoginPwdBindingImpl.this.mViewModel;
            // viewModel.phoneNumber
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumber = null;

            if ((viewModel) != (null)) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                if ((viewModelPhoneNumber) != (null)) {

                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same for passwordEdit and password. For example, typing gives password.set,
        // then onFieldChange(1) sets 0x2, and the next pass rewrites only passwordEdit, because
        // 0x2 & 0x1a is nonzero while 0x2 & 0x19, 0x1c and 0x18 are zero.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.LoginPwViewModel viewModel = FragmentLoginPwdBindingImpl.this.mViewModel;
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

    public FragmentLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six tagged bound views at 0 to 5 and titleText at 6; the casts below
        // depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 because phoneNumber, password and hasCheck are watched as local fields 0, 1 and
        // 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[1]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags from the six bound views.
        this.rootLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.loginButton.setTag(null);
        this.forgetPwText.setTag(null);
        this.verCodeLoginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh; it passes every mask below and is the only bit
                // that installs the two text watchers.
                mDirtyFlags = 0x10L;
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
        if (com.zenvetra.driver.module.login.BR.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.login.viewmodel.LoginPwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.login.viewmodel.LoginPwViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 refreshes all values and listeners that depend on the model, but not the
            // watchers, since 0x8 & 0x10 is zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zenvetra.driver.module.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots in executeBindings: 0 is phoneNumber, 1 is
        // password and 2 is hasCheck.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelHasCheck((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPhoneNumber, int fieldId) {
        // Only a whole-field change (BR._all) marks bit 0x1; any other property id returns false,
        // so no rebind is scheduled.
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        // Marks bit 0x2 for password, under the lock shared with executeBindings.
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCheck(com.zenvetra.driver.common.callback.databind.BooleanObservableField ViewModelHasCheck, int fieldId) {
        // Marks bit 0x4 for hasCheck; it affects only the login button's enabled state.
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags in one locked step; bits set during this pass lead to a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.module.login.viewmodel.LoginPwViewModel viewModel = this.mViewModel;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasCheck = null;
        java.lang.Boolean viewModelHasCheckGet = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.khy.module.resource.widget.AfterTextWatcher viewModelWatcher = null;

        // 0x1f is the union of all five bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is phoneNumber (0x1), model (0x8) or full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Points slot 0's observer at the current field object, or clears it when
                    // null, so a replaced field stops causing rebinds.
                    updateRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // 0x1a is password (0x2), model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // 0x1c is hasCheck (0x4), model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCheck
                        viewModelHasCheck = viewModel.getHasCheck();
                    }
                    updateRegistration(2, viewModelHasCheck);


                    if (viewModelHasCheck != null) {
                        // read viewModel.hasCheck.get()
                        viewModelHasCheckGet = viewModelHasCheck.get();
                    }
            }
            // 0x18 is model or full refresh; the listener and watcher are read only then, because
            // only the model supplies them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.getWatcher();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One listener object serves all three clickable views.
            this.loginButton.setOnClickListener(viewModelSafeListener);
            this.forgetPwText.setOnClickListener(viewModelSafeListener);
            this.verCodeLoginText.setOnClickListener(viewModelSafeListener);
            // The same watcher from the model is added to both edit texts.
            this.phoneEdit.addTextChangedListener(viewModelWatcher);
            this.passwordEdit.addTextChangedListener(viewModelWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the model's phone text into phoneEdit; echoes of what the user typed end
            // here, since the adapter skips unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox maps a null Boolean to false, so with no model or a null hasCheck the
            // login button is disabled.
            this.loginButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckGet));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh, so each inverse listener is attached once per
            // invalidateAll, not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.hasCheck
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
