/*
 * Binds the identity-selection screen's views to an IdentitySelectionViewModel. The confirm button
 * is enabled from the view model's hasCheck flag, and a single safe-click listener from the view
 * model goes on both the confirm button and iconView3. Changes are kept as bits in mDirtyFlags
 * (0x1 for hasCheck, 0x2 for the view model, 0x4 for full invalidation). Setters and observable
 * callbacks set bits and request a rebind, and executeBindings later reads and clears those bits
 * to choose which views to update. The constructor ends with invalidateAll so that the first pass
 * writes every view.
 */
package com.zenvetra.driver.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.common.callback.OnSafeClickListener;
import com.zenvetra.driver.common.callback.databind.BooleanObservableField;
import com.zenvetra.driver.module.login.BR;
import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.IdentitySelectionViewModel;

public class FragmentIdentitySelectionBindingImpl extends FragmentIdentitySelectionBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed because
        // mapBindings finds those views through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt1, 3);
        sViewsWithIds.put(R.id.txt2, 4);
        sViewsWithIds.put(R.id.cl_driver, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.txt3, 7);
        sViewsWithIds.put(R.id.txt4, 8);
        sViewsWithIds.put(R.id.iv_check_driver, 9);
        sViewsWithIds.put(R.id.cl_fleet, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.txt5, 12);
        sViewsWithIds.put(R.id.txt6, 13);
        sViewsWithIds.put(R.id.iv_check_fleet, 14);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentIdentitySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the length of the bindings array, covering slots 0 through 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentIdentitySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, hasCheck) uses.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Clears the tag that mapBindings used to locate this view, since the reference is now
        // held directly.
        this.confirmButton.setTag(null);
        this.iconView3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both masks in executeBindings
                // (0x4 & 0x7 and 0x4 & 0x6 are both nonzero), so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id so the caller can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((IdentitySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdentitySelectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks, so a new view model re-reads hasCheck, re-registers it and
            // reattaches the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasCheck observable registered in executeBindings.
                return onHasCheckChanged((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onHasCheckChanged(BooleanObservableField HasCheck, int fieldId) {
        // Only a whole-object notification marks hasCheck dirty. Returning true makes the base
        // class schedule a rebind, while false ignores the event.
        if (fieldId == BR._all) {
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
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as false, so with no view model or no hasCheck the button ends up disabled.
        Boolean hasCheckGet = false;
        IdentitySelectionViewModel viewModel = this.viewModel;
        OnSafeClickListener androidDataBindingPropertiesSafeListenerOnSafeClickListener = null;
        BooleanObservableField hasCheck = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasCheck
                    hasCheck = viewModel.getHasCheck();
                }
                // Called even with null, so a previous view model's hasCheck stops being observed.
                updateRegistration(0, hasCheck);


                if (hasCheck != null) {
                    // read viewModel.hasCheck.get()
                    hasCheckGet = hasCheck.get();
                }
        }
        // Mask 0x6 leaves out bit 0x1. A hasCheck change on its own (flags 0x1) updates only the
        // enabled state, not the listener.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.safeListener
                    androidDataBindingPropertiesSafeListenerOnSafeClickListener = viewModel.getSafeListener();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean from hasCheck.get() into false.
            this.confirmButton.setEnabled(ViewDataBinding.safeUnbox(hasCheckGet));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.confirmButton.setOnClickListener(androidDataBindingPropertiesSafeListenerOnSafeClickListener);
            this.iconView3.setOnClickListener(androidDataBindingPropertiesSafeListenerOnSafeClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasCheck
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
