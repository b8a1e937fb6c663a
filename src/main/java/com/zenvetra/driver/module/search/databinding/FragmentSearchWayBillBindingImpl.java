/*
 * Concrete binding for the waybill search layout. It connects the view model's editor and
 * load-more listeners to the search field and the refresh layout. Setting the model marks bit 0x1
 * and requests a rebind; executeBindings then takes and clears the dirty bits under the lock,
 * reads both listeners and passes them to the binding adapters. Bit 0x2 is raised by
 * invalidateAll, and either bit triggers the listener refresh.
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
 * 搜索运单
 */
public class FragmentSearchWayBillBindingImpl extends FragmentSearchWayBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only three views are found by id here. Slots 1 (search field) and 2 (refresh layout) are
        // absent from this map and are filled by mapBindings from those views' own tags.
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.tv_search, 4);
        viewIdMap.put(R.id.rc, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentSearchWayBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private FragmentSearchWayBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenvetra.khy.module.resource.widget.EditTextClear) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The mapping tags on the two adapter-bound views and on the root are not needed once the
        // slots are filled, so they are reset to null.
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run the adapters even before any model is set, so
        // they receive null listeners at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setViewModel((com.zenvetra.driver.module.search.viewmodel.SearchWayBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.search.viewmodel.SearchWayBillViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the vm property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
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
            // Copying and clearing under the lock means a setViewModel call during this pass sets
            // a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.module.search.viewmodel.SearchWayBillViewModel viewModel = this.viewModel;
        com.zenvetra.khy.module.resource.callback.OnSafeEditorListener viewModelEditorListener = null;
        com.zenvetra.khy.module.resource.callback.OnSmartRefreshLoadMoreListener viewModelSmartRefreshLoadMoreListener = null;

        // 0x3 covers both bits. For example, dirtyFlags 0x2 after invalidateAll and 0x1 after
        // setViewModel both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both listeners stay null and are still handed to the adapters
                // below.
                if (viewModel != null) {
                    // read viewModel.getSmartRefreshLoadMoreListener()
                    viewModelSmartRefreshLoadMoreListener = viewModel.getSmartRefreshLoadMoreListener();
                    // read viewModel.getEditorListener()
                    viewModelEditorListener = viewModel.getEditorListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Search field and refresh layout are updated together on every pass that has a dirty
            // bit, so neither keeps a listener from an older model.
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setEditActionListener(this.etSearch, viewModelEditorListener);
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setOnSmartRefreshLoadMoreListener(this.smartRefreshLayout, viewModelSmartRefreshLoadMoreListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
