/*
 * Pushes a LoginForgetVerCodeViewModel into the views of fragment_login_forget_ver_code. The
 * constructor finds the views and calls invalidateAll. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only the views they cover. The only bound value is the model's safe click listener,
 * which goes to the icon and the timer view; the layout has no observable fields, so onFieldChange
 * never reports a change.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginForgetVerCodeBindingImpl extends FragmentLoginForgetVerCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are found by id and placed at these fixed
        // indices of the bindings array (3 to 5), after the tagged views at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.txt_login_tips, 3);
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.txt_send_phone_number, 4);
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.ver_code, 5);
    }
    // views

    public FragmentLoginForgetVerCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a six-slot array; its order must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginForgetVerCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.zenvetra.khy.module.resource.widget.VerCodeTimerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zenvetra.khy.module.resource.widget.VerificationCodeView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these bound views, so the tags are no
        // longer set on the views.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.txtVerCodeTimer.setTag(null);
        // Links the binding to its root view, so bind on that view can find this binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x2 alone is enough, because
                // executeBindings tests the mask 0x3, which covers it.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any variable this layout does not declare, so callers can tell the id was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.zenvetra.driver.module.login.BR.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.login.viewmodel.LoginForgetVerCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.login.viewmodel.LoginForgetVerCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags, so a set racing with a binding pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(com.zenvetra.driver.module.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change id falls through to false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags in one locked step; changes made during this pass set
            // new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.module.login.viewmodel.LoginForgetVerCodeViewModel viewModel = this.mViewModel;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves the listener null, so the setters below remove the click
                    // listeners from both views.
                    if (viewModel != null) {
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                    }
            }
        }
        // Runs for a new model (0x1) or a full invalidate (0x2); for example, after construction
        // the flags are 0x2 and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setOnClickListener(viewModelSafeListener);
            this.txtVerCodeTimer.setOnClickListener(viewModelSafeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
