/*
 * Puts one OnSafeClickListener onto the third and fourth footer text views. setSafeListener sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * assigns the current listener to both views. No observable fields are registered, so those two
 * bits are the only triggers.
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

import com.zenvetra.driver.common.callback.OnSafeClickListener;
import com.zenvetra.driver.module.login.BR;
import com.zenvetra.driver.module.login.R;

public class LayoutLoginContentFooterBindingImpl extends LayoutLoginContentFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txt1 and txt2 are found by id at slots 3 and 4. The tagged views sit at slots 1 and 2.
        sViewsWithIds.put(R.id.txt1, 3);
        sViewsWithIds.put(R.id.txt2, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLoginContentFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLoginContentFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: firstTextView is slot 3, secondTextView
        // slot 4, thirdTextView slot 2 and fourthTextView slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the first two were found by id.
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it
                // together with the listener bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows it does not belong here.
        if (BR.safeListener == variableId) {
            setSafeListener((OnSafeClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSafeListener(@Nullable OnSafeClickListener SafeListener) {
        this.mSafeListener = SafeListener;
        synchronized(this) {
            // Bit 0 marks a new listener; notifyPropertyChanged and requestRebind follow so the
            // views are updated on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.safeListener);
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
            // Copying and clearing under the lock keeps a listener set mid-pass for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field safeListener
        OnSafeClickListener safeListener = mSafeListener;
        // For example, setting a listener gives 0x1, and 0x1 & 0x3 is nonzero, so both views get
        // it. A null listener removes click handling from both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.thirdTextView.setOnClickListener(safeListener);
            this.fourthTextView.setOnClickListener(safeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safeListener
        flag 1 (0x2L): null
    flag mapping end*/
}
