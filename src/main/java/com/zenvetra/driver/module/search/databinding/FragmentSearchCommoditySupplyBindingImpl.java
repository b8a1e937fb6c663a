/*
 * Concrete binding for the commodity-supply search layout. It collects the root LinearLayout and
 * five views by id and tracks a two-bit dirty state. setViewModel keeps the model for
 * getViewModel, but executeBindings applies nothing to the views, so a pass only clears the
 * pending bits.
 */
package com.zenvetra.driver.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.search.BR;
import com.zenvetra.driver.module.search.R;

/**
 * 搜索货源
 */
public class FragmentSearchCommoditySupplyBindingImpl extends FragmentSearchCommoditySupplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.et_search, 2);
        viewIdMap.put(R.id.tv_search, 3);
        viewIdMap.put(R.id.smartRefreshLayout, 4);
        // Values are the slots read in the private constructor: 1 back, 2 search field, 3 button,
        // 4 refresh layout, 5 list. Slot 0 is the root, so mapBindings gets size 6.
        viewIdMap.put(R.id.rc, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentSearchCommoditySupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private FragmentSearchCommoditySupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenvetra.khy.module.resource.widget.EditTextClear) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; 0x1 belongs to vm, as the mapping below records.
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
        // Only the vm id is accepted; any other id returns false and leaves the model untouched. A
        // value of another type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((com.zenvetra.driver.module.search.viewmodel.SearchCommoditySupplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.search.viewmodel.SearchCommoditySupplyViewModel ViewModel) {
        // Stores the reference that getViewModel later returns.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits clear together, so hasPendingBindings stays false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
