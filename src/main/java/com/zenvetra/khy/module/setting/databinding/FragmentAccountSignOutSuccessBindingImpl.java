/*
 * Concrete binding for the sign-out success layout. The constructor maps the inflated tree into a
 * seven-slot array (root at 0, button at 1, included title at 2, id-only views at 3-6), hands the
 * slots to the base and marks everything dirty. setViewModel and changes to the title binding set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock. When the model
 * bit or the full-invalidate bit is set, it reads the model's title data and click listener and
 * pushes them to the button and title binding, then runs the title binding's own pending work.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.common.callback.OnSafeClickListener;
import com.zenvetra.khy.module.resource.R;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;
import com.zenvetra.khy.module.setting.BindingVariables;

public class FragmentAccountSignOutSuccessBindingImpl extends FragmentAccountSignOutSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count passed to mapBindings; the include on slot 0 places
        // layout_title at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        // Views with an id but no binding expression get fixed slots 3-6, so the constructor can
        // cast them straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.image, 3);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.tv_1, 4);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.tv_2, 5);
        sViewsWithIds.put(com.zenvetra.khy.module.setting.R.id.tv_3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountSignOutSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSignOutSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the title binding, which is watched under
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tag the layout placed on bound views.
        this.signOutButton.setTag(null);
        // Registering the included binding makes it follow this binding's rebinds and lifecycle
        // owner.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and lies inside the 0x6 mask in executeBindings,
                // so the next pass re-reads the view model even if none was ever set.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so both parts refresh on the same pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; otherwise the answer comes from the title
            // binding.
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
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // the variable is not part of this layout.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.setting.viewmodel.AccountSignOutSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.setting.viewmodel.AccountSignOutSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pass triggered by requestRebind
            // sees the new model.
            mDirtyFlags |= 0x2L;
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
        // Local field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTitleBinding TitleLayout, int fieldId) {
        // Only a whole-object change sets 0x1. That bit is outside the 0x6 mask, so the button and
        // title data are not rewritten; only the title binding's pending work runs.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnSafeClickListener safeListenerViewModel = null;
        com.zenvetra.driver.common.model.CustomTitleData modelTitleViewModel = null;
        com.zenvetra.driver.module.setting.viewmodel.AccountSignOutSuccessViewModel viewModel = this.viewModel;

        // 0x6 covers the model bit 0x2 and the invalidate bit 0x4; for example, after setViewModel
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the model is read.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null model both values stay null, so the button loses its listener and the
            // title receives null data.
            if (viewModel != null) {
                // read viewModel.modelTitle
                modelTitleViewModel = viewModel.getModelTitle();
                // read viewModel.safeListener
                safeListenerViewModel = viewModel.getSafeListener();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.signOutButton.setOnClickListener(safeListenerViewModel);
            this.titleLayout.setTitleData(modelTitleViewModel);
        }
        // Runs on every pass, after the title data is set, so the included layout applies what it
        // was just given.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
