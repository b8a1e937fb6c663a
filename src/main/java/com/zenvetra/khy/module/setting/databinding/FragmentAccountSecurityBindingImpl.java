/*
 * Binds fragment_account_security. The constructor sorts the inflated views into slots, makes the
 * included title a child binding and marks everything dirty. setViewModel, which setVariable also
 * reaches with BR.vm, sets a dirty bit and requests a rebind. executeBindings later reads the view
 * model's title data and click listener and pushes them into layoutTitle and superTextView.
 * mDirtyFlags, guarded by synchronized(this), is the state that the setters mark and
 * executeBindings consumes.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root layout, 1 is superTextView, and 2 is the included
        // layout_title from the resource module, placed under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        // No view is looked up by id; every slot is filled through its tag or through the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, and onFieldChange maps local field 0 to the included
        // layoutTitle.
        super(bindingComponent, root, 1
            , (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.superTextView.setTag(null);
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Starts with every binding pending, so the first pass sets the title model and click
        // listener even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed: 0x4 falls inside the 0x6 mask that
                // executeBindings tests, so it covers whatever the older bits asked for.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller learns the value wasn't applied. The cast
        // throws ClassCastException if the vm value has another type.
        if (com.zenvetra.khy.module.setting.BR.vm == variableId) {
            setViewModel((com.zenvetra.driver.module.setting.viewmodel.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.setting.viewmodel.AccountSecurityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next executeBindings reads the listener and
            // title again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zenvetra.khy.module.setting.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
        // Only a BR.all change sets bit 0x1; any other field id returns false and marks nothing.
        if (fieldId == com.zenvetra.khy.module.setting.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding marks
        // work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.common.callback.OnSafeClickListener vmSafeListenerGetValue = null;
        com.zenvetra.driver.common.model.CustomTitleData vmModelTitleGetValue = null;
        com.zenvetra.driver.module.setting.viewmodel.AccountSecurityViewModel vm = viewModel;

        // Mask 0x6 means vm (0x2) or invalidate-all (0x4). For example, after setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so both getters run. A title-only change (0x1) skips
        // both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null vm leaves both values null, which clears the title model and the click
                // listener.
                if (vm != null) {
                    // read vm.safeListener
                    vmSafeListenerGetValue = vm.getSafeListener();
                    // read vm.modelTitle
                    vmModelTitleGetValue = vm.getModelTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setModel(vmModelTitleGetValue);
            this.superTextView.setOnClickListener(vmSafeListenerGetValue);
        }
        // Runs the included title's pending work after its model was set above.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
