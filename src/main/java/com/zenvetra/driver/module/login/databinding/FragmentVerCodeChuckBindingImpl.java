/*
 * Connects the verification-code screen layout to a VerCodeChuckViewModel. The only value it binds
 * is the view model's safe click listener, which goes onto the timer view. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits under the lock, clears them, and reapplies the listener when either bit is set. The
 * three views listed in sViewsWithIds are found by id and get no bound values.
 */
package com.zenvetra.driver.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.common.base.BaseViewModel;
import com.zenvetra.driver.common.callback.OnSafeClickListener;
import com.zenvetra.driver.module.login.BR;
import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.VerCodeChuckViewModel;
import com.zenvetra.khy.module.resource.widget.VerCodeTimerView;
import com.zenvetra.khy.module.resource.widget.VerificationCodeView;

public class FragmentVerCodeChuckBindingImpl extends FragmentVerCodeChuckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot in the bindings array that mapBindings fills.
        // Slots 2 to 4 must match the indices cast in the private constructor, and slots 0 and 1
        // hold the tagged root and timer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_login_tips, 2);
        sViewsWithIds.put(R.id.txt_send_phone_number, 3);
        sViewsWithIds.put(R.id.ver_code, 4);
    }

    public FragmentVerCodeChuckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: the root plus four views, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerCodeChuckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (VerCodeTimerView) bindings[1]
            , (VerificationCodeView) bindings[4]
            );
        // The tags were used to locate these bound views during mapping, so they are cleared once
        // the views are held.
        this.rootLayout.setTag(null);
        this.txtVerCodeTimer.setTag(null);
        setRootTag(root);
        // Marking everything dirty here lets the first pass set the listener even before any view
        // model arrives; with no view model that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It overwrites rather than ORs, but the 0x3 mask in
                // executeBindings covers both bits, so a pending view model change still gets
                // applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, because the field starts as all ones and
            // invalidateAll sets 0x2, until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((VerCodeChuckViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerCodeChuckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new view model. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives during binding for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        BaseViewModel viewModel = mViewModel;
        // read viewModel.safeListener
        OnSafeClickListener viewModelSafeListener = null;
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is read again. A null view model leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelSafeListener = viewModel.getSafeListener();
            }
            // A null listener here removes whatever click handler the timer view had.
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
