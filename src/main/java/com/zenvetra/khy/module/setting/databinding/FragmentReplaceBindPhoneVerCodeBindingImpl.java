/*
 * Binds the verification-code step of the replace-bound-phone screen to a
 * ReplaceBindPhoneVerCodeViewModel. The constructor maps the inflated view tree into an array,
 * passes the typed views to the base binding, then marks everything dirty. setViewModel and the
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, and refreshes only the views whose bits are set. The
 * included title layout goes along with this binding: invalidation, pending checks, the lifecycle
 * owner and bind execution are all forwarded to it.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetra.khy.module.setting.BindingVariables;
import com.zenvetra.khy.module.setting.R;

public class FragmentReplaceBindPhoneVerCodeBindingImpl extends FragmentReplaceBindPhoneVerCodeBinding {

    /**
     * Describes the one include under the root (index 0): the layout_title layout, bound into slot
     * 5 of the 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        // Views found by id rather than by binding tag, each with the array slot it lands in (6 to
        // 9). Together with slots 0 to 5 this fills the 10 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_old_phone_tips, 6);
        sViewsWithIds.put(R.id.txt1, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.txt2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReplaceBindPhoneVerCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[10] whose slots the private
        // constructor then casts. The 10 must cover the highest slot used in sIncludes and
        // sViewsWithIds, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReplaceBindPhoneVerCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots: executeBindings uses slot 0 for
        // hasCheck and slot 2 for phoneNumber. The casts must follow the base constructor's
        // parameter order; for example, slot 4 is the send button and slot 3 the timer view.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.zenvetra.khy.module.resource.widget.VerCodeTimerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        this.verCodeEdit.setTag(null);
        // Registers the included title binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.titleLayout);
        this.text3.setTag(null);
        this.timerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the 0x10 bit. Every mask in
        // executeBindings includes that bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 rather than OR-ing it drops any partial bits, which costs nothing because
        // 0x10 already forces every branch. The title include is invalidated too, so both are
        // redrawn on the next pass.
        synchronized(this) {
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
        // Only the viewModel variable id is accepted. Any other id is ignored and returns false,
        // so the caller knows it was not handled.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneVerCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneVerCodeViewModel ViewModel) {
        // Stores the model before flagging 0x8, so the rebind that follows reads the new instance.
        // A null model leaves the send button disabled and its click listener cleared on the next
        // pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the include so its bindings observe the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A change counts only when the
        // observable reports _all, meaning a whole-value change, and then it sets the matching
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onHasCheckChanged((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onTitleChanged((com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) object, fieldId);
            case 2 :
                return onPhoneNumberChanged((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a hasCheck change sets 0x1. executeBindings then re-reads hasCheck (mask 0x19)
     * but skips the phone branch (0x1c) and the listener branch (0x18).
     */
    private boolean onHasCheckChanged(com.zenvetra.driver.common.callback.databind.BooleanObservableField HasCheck, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding Title, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(com.zenvetra.driver.common.callback.databind.StringObservableField PhoneNumber, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPhoneNumber = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.driver.common.model.CustomTitleData viewModelModelTitle = null;
        java.lang.Boolean viewModelHasCheckGet = null;
        boolean viewModelHasCheckSafeUnbox = false;
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasCheck = null;
        com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneVerCodeViewModel viewModel = this.viewModel;
        com.zenvetra.khy.module.resource.widget.AfterTextWatcher viewModelWatcher = null;

        // 0x1f covers all five flags. Each inner mask joins a field's own bit with 0x8 (model
        // replaced) and 0x10 (full invalidation), so a field is re-read when it changed or when
        // its holder may have changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCheck
                        viewModelHasCheck = viewModel.getHasCheck();
                    }
                    // Re-registering slot 0 on each read moves the listener to the current
                    // hasCheck object, or drops it when there is no model.
                    updateRegistration(0, viewModelHasCheck);


                    if (viewModelHasCheck != null) {
                        // read viewModel.hasCheck.get()
                        viewModelHasCheckGet = viewModelHasCheck.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or value
                    // leaves the send button disabled.
                    viewModelHasCheckSafeUnbox = safeUnbox(viewModelHasCheckGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Slot 2 is moved to the current phoneNumber field in the same way.
                    updateRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // The listener, title and watcher have no observable registration, so they are re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                        // read viewModel.modelTitle
                        viewModelModelTitle = viewModel.getModelTitle();
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.getWatcher();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.sendButton.setEnabled(viewModelHasCheckSafeUnbox);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same safe listener serves both the send button and the timer view.
            this.sendButton.setOnClickListener(viewModelSafeListener);
            this.verCodeEdit.addTextChangedListener(viewModelWatcher);
            this.titleLayout.setTitleData(viewModelModelTitle);
            this.timerView.setOnClickListener(viewModelSafeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hands the phone number string, which may be null, to the setTvLongTime adapter for
            // text3.
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setTvLongTime(this.text3, viewModelPhoneNumberGet);
        }
        // Runs the include's pending bindings after its title data has been set above.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasCheck
        flag 1 (0x2L): title
        flag 2 (0x4L): phoneNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
