/*
 * Concrete binding that wires a ReplaceBindPhoneViewModel to the replace-phone layout. Three
 * observed slots feed mDirtyFlags: hasCheck sets 0x1, the included title binding 0x2 and
 * phoneNumber 0x4, while setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes
 * and clears the flags, then works by mask. It reads the title data, text watcher and click
 * listener; it re-registers and reads hasCheck to enable nextButton; and it re-registers and reads
 * phoneNumber to fill phoneText. It finishes with the title binding's own pending work.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.common.callback.OnSafeClickListener;
import com.zenvetra.driver.common.callback.databind.BooleanObservableField;
import com.zenvetra.driver.common.callback.databind.StringObservableField;
import com.zenvetra.driver.common.model.CustomTitleData;
import com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneViewModel;
import com.zenvetra.khy.module.resource.R;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher;
import com.zenvetra.khy.module.setting.BindingVariables;

public class FragmentReplaceBindPhoneBindingImpl extends FragmentReplaceBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, phoneText 1, phoneEdit 2, nextButton 3, the included title 4, and
        // id-only views 5-8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.txt_old_phone_tips, 5);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.txt1, 6);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.img1, 7);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.txt2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentReplaceBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReplaceBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields; their ids match the onFieldChange cases and the
        // updateRegistration calls for slots 0 and 2.
        super(bindingComponent, root, 3
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the views that take expressions, and on the root.
        this.phoneEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included title binding rebind and take its lifecycle owner along with this
        // one.
        setContainedBinding(this.titleLayout);
        this.nextButton.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings uses (0x18, 0x19, 0x1c), so after
                // invalidation every model read and every view write runs once.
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
        // Own flags are clear, so pending work can only come from the included title.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19 and 0x1c, so a new model refreshes all three groups of
            // views and moves both field observers to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are registered inside executeBindings; slot 1 is the included title
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHasCheck((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangePhoneNumber((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasCheck(BooleanObservableField HasCheck, int fieldId) {
        // Sets 0x1, which only the 0x19 mask includes, so only nextButton's enabled state is
        // recomputed.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTitleBinding TitleLayout, int fieldId) {
        // 0x2 appears in no mask, so a title change only lets executeBindingsOn run the title
        // binding's own work.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(StringObservableField PhoneNumber, int fieldId) {
        // 0x4 is only in mask 0x1c, so only phoneText is rewritten.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made mid-pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumberGet = null;
        OnSafeClickListener safeListenerViewModel = null;
        AfterTextWatcher watcherViewModel = null;
        BooleanObservableField HasCheck = null;
        CustomTitleData modelTitleViewModel = null;
        StringObservableField phoneNumberViewModel = null;
        ReplaceBindPhoneViewModel viewModel = this.viewModel;
        boolean HasCheckGet = false;

        // 0x1d is the union of the read masks; with only 0x2 set, after a title change, no model
        // value is read.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Only model replacement or full invalidation reaches here; the title data, watcher
            // and listener are plain getters with no field observer.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.modelTitle
                    modelTitleViewModel = viewModel.getModelTitle();
                    // read viewModel.watcher
                    watcherViewModel = viewModel.getWatcher();
                    // read viewModel.safeListener
                    safeListenerViewModel = viewModel.getSafeListener();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasCheck
                    HasCheck = viewModel.getHasCheck();
                }
                // Re-registering slot 0 moves the observer to the current hasCheck object, or
                // drops it when the model or the field is null.
                updateRegistration(0, HasCheck);


                // When hasCheck is missing, HasCheckGet keeps its default false, so nextButton
                // ends up disabled.
                if (HasCheck != null) {
                    // read viewModel.hasCheck.get()
                    HasCheckGet = safeUnbox(HasCheck.get());
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    phoneNumberViewModel = viewModel.getPhoneNumber();
                }
                // Same re-registration for slot 2, so later edits to the phone number field set
                // 0x4.
                updateRegistration(2, phoneNumberViewModel);

                if (phoneNumberViewModel != null) {
                    // read viewModel.phoneNumber.get()
                    phoneNumberGet = phoneNumberViewModel.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only under 0x18, so the watcher is attached when the model is replaced or
            // everything is invalidated, never on a field change.
            this.phoneEdit.addTextChangedListener(watcherViewModel);
            this.titleLayout.setTitleData(modelTitleViewModel);
            this.nextButton.setOnClickListener(safeListenerViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, when only hasCheck changed the flags are 0x1: 0x1 & 0x19 is nonzero, so
            // this runs, while 0x1 & 0x18 is zero, so the listener and watcher are left alone.
            this.nextButton.setEnabled(HasCheckGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The library adapter skips the write when the shown text already matches, so an
            // unchanged number does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneNumberGet);
        }
        // Runs on every pass, so the title binding applies both its own changes and the data set
        // above.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasCheck
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): phoneNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
