/*
 * Concrete binding for the scan layout. It finds the root FrameLayout and the three views by
 * resource id, hands them to the abstract parent and keeps a single dirty bit. There are no layout
 * variables, so setVariable, onFieldChange and executeBindings do no view work. executeBindings
 * only clears the pending flag that invalidateAll raised.
 */
package com.zenvetra.driver.module.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.scan.R;

public class FragmentScanBindingImpl extends FragmentScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Each value is the slot in the bindings array that the private constructor reads: 1
        // scanner, 2 torch, 3 title; slot 0 holds the root.
        viewIdMap.put(R.id.scan_qrcode, 1);
        viewIdMap.put(R.id.ivTorch, 2);
        viewIdMap.put(R.id.scan_title, 3);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.bingoogolapple.qrcode.mix.MixQRCodeScanView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is reset once mapping has used it, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined bit; setting it makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // No variable is read or stored; the result is true whatever id or value is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
