/*
 * Typed holder for the waybill search screen. It holds a clearable search field, a back icon, a
 * search button, a refresh layout with its list, and a bindable view model. The bind and inflate
 * overloads all pass R.layout.fragment_search_way_bill to the base class and cast the result to
 * this type. The view references are fixed at construction; the model is the only thing that
 * changes, through the subclass's setViewModel, which also schedules the listener wiring.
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
import com.zenvetra.driver.module.search.viewmodel.SearchWayBillViewModel;
import com.zenvetra.khy.module.resource.widget.EditTextClear;

/**
 * 搜索运单
 */
public abstract class FragmentSearchWayBillBinding extends ViewDataBinding {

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
    protected SearchWayBillViewModel viewModel;

    protected FragmentSearchWayBillBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextClear etSearch, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSearch = tvSearch;
    }

    /**
     * Abstract so that the concrete binding can mark the model dirty and request a rebind when it
     * changes.
     */
    public abstract void setViewModel(@Nullable SearchWayBillViewModel viewModel);

    @Nullable
    public SearchWayBillViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentSearchWayBillBinding bind(@NonNull View root) {
        // root must come from the waybill layout; under this layout id the module mapper throws
        // IllegalArgumentException for any other tag.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchWayBillBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentSearchWayBillBinding) bind(bindingComponent, root, R.layout.fragment_search_way_bill);
    }

    @NonNull
    public static FragmentSearchWayBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchWayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchWayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent decides whether the view is added to parent; parent is still used for
        // layout params when it is false.
        return (FragmentSearchWayBillBinding) inflateInternal(inflater, R.layout.fragment_search_way_bill, parent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchWayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving the view detached.
        return (FragmentSearchWayBillBinding) inflateInternal(inflater, R.layout.fragment_search_way_bill, null, false, bindingComponent);
    }
}
