/*
 * Binds the replace-phone screen to a ReplacePhoneViewModel in both directions. From model to
 * view, setViewModel and the observable callbacks set bits in mDirtyFlags. executeBindings then
 * takes and clears those bits under the lock, and updates only the views whose masks match. From
 * view to model, two InverseBindingListeners copy edited text from the verification-code and
 * new-phone inputs back into the model; they are attached when a full invalidation is processed.
 * The included title binding is invalidated, checked, given the lifecycle owner and executed along
 * with this one.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetra.khy.module.setting.BindingVariables;
import com.zenvetra.khy.module.setting.R;

public class FragmentReplacePhoneBindingImpl extends FragmentReplacePhoneBinding {

    /**
     * The one include, layout_title, sits under the root (index 0) and takes slot 6 of the 12-slot
     * bindings array.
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
        // Views found by id, with their slots 7 to 11; slots 0 to 6 come from binding tags and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_old_phone_tips, 7);
        sViewsWithIds.put(R.id.txt_phone_tips, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.txt_ver_code_tips, 10);
        sViewsWithIds.put(R.id.line2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verCode
            //         is viewModel.setVerCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verCodeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenvetra.driver.module.setting.viewmodel.ReplacePhoneViewModel viewModel = FragmentReplacePhoneBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setVerCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the new-phone input, writing through setNewPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener newPhoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhoneNumber
            //         is viewModel.setNewPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPhoneInput);
            // localize variables for thread safety
            // viewModel
            com.zenvetra.driver.module.setting.viewmodel.ReplacePhoneViewModel viewModel = FragmentReplacePhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentReplacePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must be one more than the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReplacePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 registration slots: 0 for phoneNumberStr, 1 for hasCheck, and 2, which
        // onFieldChange routes to the title handler. The casts follow the base parameter order:
        // for example, slot 3 is verCodeInput, slot 2 is newPhoneInput, and the dividers come from
        // id slots 9 and 11.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (com.zenvetra.khy.module.resource.widget.EditTextClear) bindings[3]
            , (com.zenvetra.khy.module.resource.widget.EditTextClear) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.zenvetra.khy.module.resource.widget.VerCodeTimerViewWithBorder) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.verCodeInput.setTag(null);
        this.newPhoneInput.setTag(null);
        // Makes the title include a child binding so it is rebound with this one.
        setContainedBinding(this.titleLayout);
        this.hintText.setTag(null);
        this.verCodeTimer.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x10, which also attaches the two inverse text
        // watchers on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that reaches the setTextWatcher branch in executeBindings.
                // setViewModel's 0x8 does not reach it, so the inverse listeners are attached only
                // when a full invalidation is processed.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the title include still has pending work.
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
        // Any id other than viewModel is refused with false.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.setting.viewmodel.ReplacePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.setting.viewmodel.ReplacePhoneViewModel ViewModel) {
        // Flagging 0x8 makes the next pass re-read every model property. A null model leaves
        // submit disabled and its click listener cleared.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the include observes the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows the updateRegistration calls in executeBindings: 0 is phoneNumberStr
        // and 1 is hasCheck. A change counts only when reported with _all.
        switch (localFieldId) {
            case 0 :
                return onPhoneNumberChanged((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onHasCheckChanged((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onTitleChanged((com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which is registered to phoneNumberStr. It sets 0x1 so that of the
     * view-updating branches only the hint text one (mask 0x19) reruns.
     */
    private boolean onPhoneNumberChanged(com.zenvetra.driver.common.callback.databind.StringObservableField PhoneNumber, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2; mask 0x1a then re-reads hasCheck and updates whether submit is enabled.
     */
    private boolean onHasCheckChanged(com.zenvetra.driver.common.callback.databind.BooleanObservableField HasCheck, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding Title, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
        // Swapping the flags out under the lock lets a change during the pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.khy.module.resource.widget.AfterTextWatcher viewModelPhoneWatcher = null;
        java.lang.String viewModelVerCode = null;
        java.lang.String viewModelPhoneNumberStrGet = null;
        java.lang.String viewModelNewPhoneNumber = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.driver.module.setting.viewmodel.ReplacePhoneViewModel viewModel = this.viewModel;
        com.zenvetra.driver.common.model.CustomTitleData viewModelModelTitle = null;
        java.lang.Boolean viewModelHasCheckGet = null;
        boolean viewModelHasCheckSafeUnbox = false;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumberStr = null;
        com.zenvetra.khy.module.resource.widget.AfterTextWatcher viewModelCodeWatcher = null;
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasCheck = null;

        // Masks: 0x19 is phoneNumberStr, model and all; 0x1a is hasCheck, model and all; 0x18 is
        // model and all. For example, after setViewModel only 0x8 is set, so 0x19, 0x1a and 0x18
        // all match and every property is re-read. The 0x10 check does not match, so the text
        // watchers are not attached again.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberStr
                        viewModelPhoneNumberStr = viewModel.getPhoneNumberStr();
                    }
                    // Moves registration slot 0 to the current phoneNumberStr, or drops it when
                    // there is no model.
                    updateRegistration(0, viewModelPhoneNumberStr);


                    if (viewModelPhoneNumberStr != null) {
                        // read viewModel.phoneNumberStr.get()
                        viewModelPhoneNumberStrGet = viewModelPhoneNumberStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCheck
                        viewModelHasCheck = viewModel.getHasCheck();
                    }
                    // Slot 1 follows the current hasCheck in the same way.
                    updateRegistration(1, viewModelHasCheck);


                    if (viewModelHasCheck != null) {
                        // read viewModel.hasCheck.get()
                        viewModelHasCheckGet = viewModelHasCheck.get();
                    }
                    // A null model or value unboxes to false, which leaves submit disabled.
                    viewModelHasCheckSafeUnbox = safeUnbox(viewModelHasCheckGet);
            }
            // These six properties are not observed here; they are re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneWatcher
                        viewModelPhoneWatcher = viewModel.getPhoneWatcher();
                        // read viewModel.verCode
                        viewModelVerCode = viewModel.getVerCode();
                        // read viewModel.modelTitle
                        viewModelModelTitle = viewModel.getModelTitle();
                        // read viewModel.newPhoneNumber
                        viewModelNewPhoneNumber = viewModel.getNewPhoneNumber();
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                        // read viewModel.codeWatcher
                        viewModelCodeWatcher = viewModel.getCodeWatcher();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.submitButton.setEnabled(viewModelHasCheckSafeUnbox);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.submitButton.setOnClickListener(viewModelSafeListener);
            this.verCodeInput.addTextChangedListener(viewModelCodeWatcher);
            // TextViewBindingAdapter.setText leaves the text alone when it already matches, so
            // unchanged text does not fire the inverse listener back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verCodeInput, viewModelVerCode);
            this.newPhoneInput.addTextChangedListener(viewModelPhoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPhoneInput, viewModelNewPhoneNumber);
            this.titleLayout.setTitleData(viewModelModelTitle);
            // Submit and the timer share the same safe listener.
            this.verCodeTimer.setOnClickListener(viewModelSafeListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The adapter wraps the inverse listener in a watcher that it tracks per view, so a
            // later invalidation replaces that watcher instead of stacking another. The null
            // before, on and after callbacks mean only the inverse listener runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verCodeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPhoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shows the phoneNumberStr value in the hint text; a null value is passed straight to
            // the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelPhoneNumberStrGet);
        }
        // Runs the include's pending bindings after its title data was set above.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumberStr
        flag 1 (0x2L): hasCheck
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
