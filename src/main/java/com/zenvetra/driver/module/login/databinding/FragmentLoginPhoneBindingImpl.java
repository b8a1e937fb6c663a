/*
 * Keeps the views of fragment_login_phone in sync with a LoginPhoneViewModel in both directions.
 * Model to view: setViewModel, invalidateAll and the change callbacks of the phoneNumber and
 * hasCheck fields set bits in mDirtyFlags, and executeBindings then refreshes only the views those
 * bits cover. View to model: a text watcher added on the first full pass calls
 * phoneEditandroidTextAttrChanged, which writes the edited text back into phoneNumber. That write
 * fires the field's callback and causes another pass. The bits are read and cleared under a lock
 * on this object.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only titleText has an id without a binding expression; it goes to slot 5, after the five
        // tagged views.
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.txt1, 5);
    }
    // views
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of phoneEdit; if the model or its phoneNumber field is null, the typed
        // text is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.LoginPhoneViewModel viewModel = FragmentLoginPhoneBindingImpl.this.mViewModel;
            // viewModel.phoneNumber
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumber = null;

            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the call.
            if ((viewModel) != (null)) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                if ((viewModelPhoneNumber) != (null)) {

                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 because phoneNumber and hasCheck are watched as local fields 0 and 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags from the five bound views.
        this.rootLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.nextButton.setTag(null);
        this.forgetPwText.setTag(null);
        this.verCodeLoginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh; it is the only bit that installs the text watcher,
                // and it also passes every other mask below.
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
        if (com.zenvetra.driver.module.login.BR.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.login.viewmodel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.login.viewmodel.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes everything that depends on the model, but not the watcher, since
            // 0x4 & 0x8 is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zenvetra.driver.module.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids come from the updateRegistration calls in executeBindings: 0 is
        // phoneNumber and 1 is hasCheck.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHasCheck((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPhoneNumber, int fieldId) {
        // Reacts only to BR._all, a whole-field change; any other property id returns false, so no
        // rebind is scheduled.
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
        com.zenvetra.driver.module.login.viewmodel.LoginPhoneViewModel viewModel = this.mViewModel;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasCheck = null;
        java.lang.Boolean viewModelHasCheckGet = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.khy.module.resource.widget.AfterTextWatcher viewModelWatcher = null;

        // 0xf is the union of all four bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is phoneNumber, model or full refresh. A set on phoneNumber gives 0x1, and 0x1 &
            // 0xd is nonzero, while 0x1 & 0xe and 0x1 & 0xc are zero, so only the text is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Moves the observation of slot 0 to the current field object, or drops it
                    // when null, so an old field no longer triggers rebinds.
                    updateRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // 0xe is hasCheck, model or full refresh.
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
            // 0xc is model or full refresh; the listener and watcher are read only when the model
            // itself may have changed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.getWatcher();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One listener object serves all three clickable views.
            this.nextButton.setOnClickListener(viewModelSafeListener);
            this.forgetPwText.setOnClickListener(viewModelSafeListener);
            this.verCodeLoginText.setOnClickListener(viewModelSafeListener);
            this.phoneEdit.addTextChangedListener(viewModelWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the model's text into the field; echoes from the inverse listener end here,
            // and the adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled when there
            // is no model or hasCheck is null.
            this.nextButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckGet));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh, so the inverse listener is attached once per
            // invalidateAll, not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.hasCheck
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
