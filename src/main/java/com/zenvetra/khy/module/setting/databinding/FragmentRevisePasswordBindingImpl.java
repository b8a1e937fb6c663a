/*
 * Binds the revise-password layout to a RevisePasswordViewModel: the phone label, the code and
 * password inputs, the submit button's enabled state, one click listener, a shared text watcher
 * and the included title layout. The model's four observable fields are registered as local fields
 * 0 to 3. A change to any of them sets its bit in mDirtyFlags and requests a rebind, and
 * executeBindings then updates only the views tied to the dirty bits. Text typed into the code or
 * password input flows back into the model through two inverse listeners, which are attached only
 * on a full bind.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRevisePasswordBindingImpl extends FragmentRevisePasswordBinding {

    /**
     * Records that slot 6 of the 12-slot bindings array holds the included layout_title binding,
     * which sits inside the root view in slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        // Views that have an id but no binding expression. They are mapped to slots 7 to 11 so the
        // base class constructor receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.txt_phone_tips, 7);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.line1, 8);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.txt_ver_code_tips, 9);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.line2, 10);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.txt_pwd_tips, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher attached in executeBindings when the code input changes. It copies
        // the current text into viewModel.verCode, and drops it if the view model or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.verCode.get()
            //         is viewModel.verCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verCodeInput);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.setting.viewmodel.RevisePasswordViewModel viewModel = FragmentRevisePasswordBindingImpl.this.viewModel;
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
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the code listener, but for passwordInput and viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.setting.viewmodel.RevisePasswordViewModel viewModel = FragmentRevisePasswordBindingImpl.this.viewModel;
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

    /**
     * mapBindings walks the root view and fills a 12-slot array from the layout's tags, the
     * include table and the id table, then passes it to the private constructor.
     */
    public FragmentRevisePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRevisePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one for each observable field registered in executeBindings.
        // The array slots are cast to the base class's view fields in its constructor order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (com.zenvetra.khy.module.resource.widget.EditTextClear) bindings[2]
            , (com.zenvetra.khy.module.resource.widget.EditTextPwd) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.zenvetra.khy.module.resource.widget.VerCodeTimerViewWithBorder) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tags that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.verCodeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.labelOne.setTag(null);
        this.verCodeTimer.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first full bind; no view is filled until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full bind, because every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30, 0x20) contains it. All views are
                // refreshed and the inverse text watchers are attached.
                mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own dirty flags, so it has to be invalidated
        // separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any dirty bit is set here, or if the included title binding
            // has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (BR.vm) is accepted, and its value must be a RevisePasswordViewModel
        // or null, otherwise the cast throws. Any other id changes nothing and returns false.
        if (com.zenvetra.khy.module.setting.BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.setting.viewmodel.RevisePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.setting.viewmodel.RevisePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new view model
            // re-reads all fields and re-registers their observers. It is not in 0x20, so the
            // inverse watchers are not attached again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(com.zenvetra.khy.module.setting.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding is a separate object, so it needs the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // phoneNumberStr, 1 verCode, 2 password and 3 hasCheck. Unknown ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumberStr((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelVerCode((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelHasCheck((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberStr(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPhoneNumberStr, int fieldId) {
        // fieldId 0 (BR._all) means the observable changed as a whole. Only then is the bit set
        // and true returned, which lets the base class request a rebind; other property ids are
        // ignored.
        if (fieldId == com.zenvetra.khy.module.setting.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerCode(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelVerCode, int fieldId) {
        if (fieldId == com.zenvetra.khy.module.setting.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == com.zenvetra.khy.module.setting.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasCheck affects only the submit button, so its bit 0x8 reaches only the setEnabled step.
     */
    private boolean onChangeViewModelHasCheck(com.zenvetra.driver.common.callback.databind.BooleanObservableField ViewModelHasCheck, int fieldId) {
        if (fieldId == com.zenvetra.khy.module.setting.BindingVariables._all) {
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
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.module.setting.viewmodel.RevisePasswordViewModel viewModel = this.viewModel;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumberStr = null;
        java.lang.String viewModelPhoneNumberStrGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelVerCode = null;
        java.lang.String viewModelVerCodeGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasCheck = null;
        java.lang.Boolean viewModelHasCheckGet = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.khy.module.resource.widget.AfterTextWatcher viewModelWatcher = null;
        com.zenvetra.driver.common.model.CustomTitleData viewModelModelTitle = null;

        // 0x3f covers all six flags. When none is set, no model value is read, but the title
        // binding below still runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each block runs when its own bit, the view-model bit 0x10 or the full-bind bit 0x20
            // is set. Example: if only verCode changed, dirtyFlags = 0x2, so 0x2 & 0x31 = 0 skips
            // this block and 0x2 & 0x32 = 0x2 runs the next one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberStr
                        viewModelPhoneNumberStr = viewModel.getPhoneNumberStr();
                    }
                    // Moves the observer for local field 0 onto the current field, or removes it
                    // when the view model or field is null, so later changes arrive through
                    // onFieldChange.
                    updateRegistration(0, viewModelPhoneNumberStr);


                    // With a null view model or field, the value stays null and the label is set
                    // to null text.
                    if (viewModelPhoneNumberStr != null) {
                        // read viewModel.phoneNumberStr.get()
                        viewModelPhoneNumberStrGet = viewModelPhoneNumberStr.get();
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
            // The listener, watcher and title data are not observed, so they are re-read only when
            // the view model is replaced (0x10) or on a full bind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.getWatcher();
                        // read viewModel.modelTitle
                        viewModelModelTitle = viewModel.getModelTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.submitButton.setOnClickListener(viewModelSafeListener);
            this.verCodeTimer.setOnClickListener(viewModelSafeListener);
            this.verCodeInput.addTextChangedListener(viewModelWatcher);
            this.passwordInput.addTextChangedListener(viewModelWatcher);
            this.titleLayout.setTitleData(viewModelModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, viewModelPhoneNumberStrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verCodeInput, viewModelVerCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // safeUnbox turns a null hasCheck value into false, so the submit button stays
            // disabled while the view model or field is missing.
            this.submitButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckGet));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full bind (0x20), never on a view model swap. The adapter installs a
            // watcher that calls the inverse listener on each text change, which writes the typed
            // text back into verCode and password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verCodeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        // The included title binding runs last, after setTitleData has passed it the current title
        // data.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumberStr
        flag 1 (0x2L): viewModel.verCode
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.hasCheck
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
