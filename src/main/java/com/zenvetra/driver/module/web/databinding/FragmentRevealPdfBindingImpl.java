/*
 * Concrete binding for fragment_reveal_pdf that forwards the view model's title data into an
 * included layout_title binding. The included layout sits in slot 2, under the collapsing toolbar
 * in slot 1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on titleBinding. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. On either bit,
 * executeBindings reads getModelTitle, or null when there is no view model, and passes it to
 * setTitleData before it runs the child's own pending bindings.
 */
package com.zenvetra.driver.module.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.web.WebBrIds;
import com.zenvetra.driver.module.web.viewmodel.RevealPdfViewModel;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;

public class FragmentRevealPdfBindingImpl extends FragmentRevealPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 1 holds one include of layout_title, whose binding goes
        // into slot 2. The size of 4 covers the root, the toolbar, the include and the list.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and placed in slot 3.
        sViewsWithIds.put(com.zenvetra.driver.module.web.R.id.rc_pdf, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @Nullable
    private final LayoutTitleBinding titleBinding;

    public FragmentRevealPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRevealPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.titleBinding = (LayoutTitleBinding) bindings[2];
        // Registers the child as contained, so its rebinds are driven through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included title.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the child still has changes to apply.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (WebBrIds.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.web.viewmodel.RevealPdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevealPdfViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(WebBrIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the included layout, so both bindings share one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.module.web.viewmodel.RevealPdfViewModel viewModel = this.viewModel;
        com.zenvetra.driver.common.model.CustomTitleData viewModelModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the title data stays null, and null is passed to the child.
                if (viewModel != null) {
                    // read viewModel.modelTitle
                    viewModelModelTitle = viewModel.getModelTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on a view model change (0x1) or a full refresh (0x2), both inside the 0x3
            // mask.
            this.titleBinding.setTitleData(viewModelModelTitle);
        }
        // Runs the child's pending bindings in this same pass, even when this binding's own flags
        // were zero.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
