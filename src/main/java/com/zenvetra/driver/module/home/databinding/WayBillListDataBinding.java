/*
 * Gives typed access to the waybill list layout, a RecyclerView and a SmartRefreshLayout, and
 * inflates or binds that layout. The class name differs from its layout,
 * R.layout.fragment_waybill_list, which every factory here passes. The overloads without a
 * component forward DataBindingUtil's default component.
 */
package com.zenvetra.driver.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zenvetra.driver.module.home.R;

public abstract class WayBillListDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both views are final and assigned once from the views the subclass has mapped.
   */
  protected WayBillListDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static WayBillListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WayBillListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated form, and both use
    // fragment_waybill_list.
    return ViewDataBinding.<WayBillListDataBinding>inflateInternal(inflater, R.layout.fragment_waybill_list, root, attachToRoot, component);
  }

  @NonNull
  public static WayBillListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WayBillListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WayBillListDataBinding>inflateInternal(inflater, R.layout.fragment_waybill_list, null, false, component);
  }

  public static WayBillListDataBinding bind(@NonNull View view) {
    // For a view already inflated without data binding; uses the default component, like the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WayBillListDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_waybill_list.
    return (WayBillListDataBinding)bind(component, view, R.layout.fragment_waybill_list);
  }
}
