/*
 * Fills the settings binding from a SettingViewModel: the phone number and app version texts, the
 * visibility of the update entry, one click listener for six views, and the title data of the
 * included layout. Three observable fields are registered as local fields 0 to 2, and each change
 * sets its own dirty bit. Bit 0x8 marks a new view model and 0x10 a full bind. executeBindings
 * consumes the bits and touches only the views they cover.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 8 of the 9-slot bindings array holds the included layout_title binding inside the
        // root view in slot 0. No view is bound by id only, so the id table is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {8},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 8 from the layout's tags and the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: phoneNumber, appVersion and updateShow.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.accountSecurityText.setTag(null);
        this.userProtocolText.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.appVersionText.setTag(null);
        this.appUpdateText.setTag(null);
        this.loginExitButton.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first full bind; the views stay unfilled until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every step, since each mask tested in executeBindings (0x1f,
                // 0x19, 0x1a, 0x1c, 0x18) contains it.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (com.zenvetra.khy.module.setting.BindingVariables.viewModel == variableId) {
            // Only variable id 2 (BR.vm) is accepted, and the value must be a SettingViewModel or
            // null, otherwise the cast throws. Other ids return false.
            setViewModel((com.zenvetra.driver.module.setting.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.setting.viewmodel.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model re-reads every field,
            // re-registers the observers and re-applies the listener and title. It does not set
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zenvetra.khy.module.setting.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding is a separate object and needs the owner as well.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings. Other ids return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAppVersion((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateShow((com.zenvetra.driver.common.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPhoneNumber, int fieldId) {
        // Only a whole-object change (fieldId 0, BR._all) marks the phone number dirty; returning
        // true lets the base class schedule a rebind.
        if (fieldId == com.zenvetra.khy.module.setting.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelAppVersion, int fieldId) {
        if (fieldId == com.zenvetra.khy.module.setting.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * updateShow drives the visibility of the update entry through bit 0x4.
     */
    private boolean onChangeViewModelUpdateShow(com.zenvetra.driver.common.callback.databind.IntObservableField ViewModelUpdateShow, int fieldId) {
        if (fieldId == com.zenvetra.khy.module.setting.BindingVariables._all) {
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
        // The dirty bits are swapped out under the lock, so a change during this pass sets them
        // again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.module.setting.viewmodel.SettingViewModel viewModel = this.viewModel;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelAppVersion = null;
        java.lang.String viewModelAppVersionGet = null;
        com.zenvetra.driver.common.callback.databind.IntObservableField viewModelUpdateShow = null;
        java.lang.Integer viewModelUpdateShowGet = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.driver.common.model.CustomTitleData viewModelModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: if only appVersion changed, dirtyFlags = 0x2. Then 0x2 & 0x19 = 0 skips the
            // phone block, 0x2 & 0x1a = 0x2 reads appVersion, and 0x2 & 0x1c = 0 skips updateShow.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Moves the observer of local field 0 onto the current field, or removes it
                    // when the view model or field is null.
                    updateRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    updateRegistration(1, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.get()
                        viewModelAppVersionGet = viewModelAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateShow
                        viewModelUpdateShow = viewModel.getUpdateShow();
                    }
                    updateRegistration(2, viewModelUpdateShow);


                    if (viewModelUpdateShow != null) {
                        // read viewModel.updateShow.get()
                        viewModelUpdateShowGet = viewModelUpdateShow.get();
                    }
            }
            // The click listener and title data are not observed. They are re-read only for a new
            // view model or a full bind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                        // read viewModel.modelTitle
                        viewModelModelTitle = viewModel.getModelTitle();
                    }
            }
        }
        // All six clickable views share one listener object, and each has it cleared when the view
        // model is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.accountSecurityText.setOnClickListener(viewModelSafeListener);
            this.userProtocolText.setOnClickListener(viewModelSafeListener);
            this.privacyPolicyText.setOnClickListener(viewModelSafeListener);
            this.appVersionText.setOnClickListener(viewModelSafeListener);
            this.appUpdateText.setOnClickListener(viewModelSafeListener);
            this.loginExitButton.setOnClickListener(viewModelSafeListener);
            this.titleLayout.setTitleData(viewModelModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionText, viewModelAppVersionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Integer is used directly as a visibility value. safeUnbox turns null into 0,
            // which is View.VISIBLE, so the update entry shows while the view model or field is
            // missing.
            this.appUpdateText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateShowGet));
        }
        // The included title binding runs last, after setTitleData has passed it the current data.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.appVersion
        flag 2 (0x4L): viewModel.updateShow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
