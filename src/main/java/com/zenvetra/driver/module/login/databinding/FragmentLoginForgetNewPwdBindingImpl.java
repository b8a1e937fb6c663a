/*
 * Keeps the new-password form in step with LoginForgetNewPwdViewModel. It copies the view model's
 * password into the edit field, enables the submit button from hasCheck, hands the view model's
 * click listener and text watcher to the views, and writes typed text back into password. Changes
 * are tracked as four bits in mDirtyFlags, which setViewModel, the field-change callbacks and
 * invalidateAll set. One executeBindings pass consumes them and re-reads only what those bits
 * require.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginForgetNewPwdBindingImpl extends FragmentLoginForgetNewPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the untagged title text view slot 4 of the five-entry array that mapBindings
        // fills; the other four views are tagged in the layout, which is why the constructor
        // clears their tags and not this one's.
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.txt1, 4);
    }
    // views
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit field's text changes and copies the text into viewModel.password,
        // doing nothing if the view model or its field is null. The password field then notifies,
        // bit 0x1 is set, and the next pass calls setText with the same string; the adapter leaves
        // the view alone when the text already matches, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel viewModel = FragmentLoginForgetNewPwdBindingImpl.this.mViewModel;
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

    public FragmentLoginForgetNewPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginForgetNewPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots: slot 0 for password and slot 1 for hasCheck,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass; with no view model yet, that pass still installs the
        // inverse text watcher and leaves the submit button disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it is part of every mask in executeBindings (0xd, 0xe,
                // 0xc and 0x8), so every branch runs.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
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
            // Bit 0x4 falls inside masks 0xd, 0xe and 0xc, so a new view model re-reads password,
            // hasCheck and the listeners, but does not repeat the 0x8 watcher setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zenvetra.driver.module.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHasCheck((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        // Only a whole-object notification (BR._all) marks the password dirty; returning true asks
        // for a rebind, and other field ids are ignored.
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCheck(com.zenvetra.driver.common.callback.databind.BooleanObservableField ViewModelHasCheck, int fieldId) {
        if (fieldId == com.zenvetra.driver.module.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags were copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel viewModel = this.mViewModel;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasCheck = null;
        java.lang.Boolean viewModelHasCheckGet = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.khy.module.resource.widget.AfterTextWatcher viewModelWatcher = null;

        // Worked case: typing sets only 0x1, so only the 0xd branch runs and setText is the sole
        // view update; a new view model (0x4) runs all three reads.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Moves observation slot 0 to the current password field and drops any earlier
                    // one; with a null view model it just unregisters.
                    updateRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCheck
                        viewModelHasCheck = viewModel.getHasCheck();
                    }
                    updateRegistration(1, viewModelHasCheck);


                    if (viewModelHasCheck != null) {
                        // read viewModel.hasCheck.get()
                        viewModelHasCheckGet = viewModelHasCheck.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.getWatcher();
                    }
            }
        }
        // The listener and the watcher are reapplied whenever the view model changes; the icon and
        // the submit button share one click listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.iconView.setOnClickListener(viewModelSafeListener);
            this.submitButton.setOnClickListener(viewModelSafeListener);
            this.passwordEdit.addTextChangedListener(viewModelWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a missing hasCheck value into false, so the button stays disabled
            // until hasCheck holds true.
            this.submitButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckGet));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, that is on the first pass or after invalidateAll, so
            // the inverse listener is not attached again for each new view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.hasCheck
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
