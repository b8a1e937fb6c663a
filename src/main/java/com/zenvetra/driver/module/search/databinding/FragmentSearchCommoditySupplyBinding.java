/*
 * Typed holder for the commodity-supply search screen. It holds a clearable search field, a back
 * icon, a search button, a refresh layout with its list, and a bindable view model. Instances come
 * from bind or the inflate overloads, which all pass R.layout.fragment_search_commodity_supply to
 * the base class and cast the result. That cast relies on the module mapper building the matching
 * Impl for this layout. The view fields are fixed in the constructor; only the view model can
 * change afterward, through the subclass's setViewModel.
 */
package com.zenvetra.driver.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetra.driver.module.search.R;
import com.zenvetra.driver.module.search.viewmodel.SearchCommoditySupplyViewModel;
import com.zenvetra.khy.module.resource.widget.EditTextClear;

/**
 * 搜索货源
 */
public abstract class FragmentSearchCommoditySupplyBinding extends ViewDataBinding {

    @NonNull
    public final EditTextClear etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvSearch;

    @Bindable
    protected SearchCommoditySupplyViewModel viewModel;

    protected FragmentSearchCommoditySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextClear etSearch, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSearch = tvSearch;
    }

    /**
     * Abstract so that the concrete binding decides how storing a model affects pending bindings.
     */
    public abstract void setViewModel(@Nullable SearchCommoditySupplyViewModel viewModel);

    @Nullable
    public SearchCommoditySupplyViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentSearchCommoditySupplyBinding bind(@NonNull View root) {
        // root must come from this layout. A root inflated from another layout carries a different
        // tag, which the module mapper rejects with IllegalArgumentException under this layout id.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchCommoditySupplyBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentSearchCommoditySupplyBinding) bind(bindingComponent, root, R.layout.fragment_search_commodity_supply);
    }

    @NonNull
    public static FragmentSearchCommoditySupplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchCommoditySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; parent may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchCommoditySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the view is added to parent; with false, parent only supplies
        // the root's layout params.
        return (FragmentSearchCommoditySupplyBinding) inflateInternal(inflater, R.layout.fragment_search_commodity_supply, parent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchCommoditySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so the result is not placed in any container.
        return (FragmentSearchCommoditySupplyBinding) inflateInternal(inflater, R.layout.fragment_search_commodity_supply, null, false, bindingComponent);
    }
}
