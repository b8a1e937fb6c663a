/*
 * Base type for the fragment_commodity_supply layout. It exposes the title bar, the start and end
 * labels with their arrows, a search icon, a SmartRefreshLayout and a RecyclerView. It holds one
 * bindable CommoditySupplyViewModel, whose setter subclasses must supply. The static inflate and
 * bind methods create or attach an instance for this layout, and the overloads without a component
 * pass the default component from DataBindingUtil.
 */
package com.zenvetra.driver.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetra.driver.module.home.viewmodel.CommoditySupplyViewModel;

import com.zenvetra.driver.module.home.R;

public abstract class FragmentCommoditySupplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEndArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStartArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View viewTitleBar;

  /**
   * Written only through the abstract setVm and read back by getVm. It is null until a view model
   * is set.
   */
  @Bindable
  protected CommoditySupplyViewModel mVm;

  /**
   * Three ImageViews and two TextViews share types, so a wrong argument order would compile and
   * silently swap views. viewTitleBar is typed as a plain View, so callers get only View methods
   * on it.
   */
  protected FragmentCommoditySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEndArrow, ImageView ivSearch, ImageView ivStartArrow, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvEnd, TextView tvStart, View viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndArrow = ivEndArrow;
    this.ivSearch = ivSearch;
    this.ivStartArrow = ivStartArrow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Abstract so that the subclass can store the view model and flag it for rebinding.
   */
  public abstract void setVm(@Nullable CommoditySupplyViewModel vm);

  @Nullable
  public CommoditySupplyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommoditySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommoditySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, both of which use
    // R.layout.fragment_commodity_supply.
    return ViewDataBinding.<FragmentCommoditySupplyBinding>inflateInternal(inflater, R.layout.fragment_commodity_supply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommoditySupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommoditySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentCommoditySupplyBinding>inflateInternal(inflater, R.layout.fragment_commodity_supply, null, false, component);
  }

  public static FragmentCommoditySupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommoditySupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_commodity_supply.
    return (FragmentCommoditySupplyBinding)bind(component, view, R.layout.fragment_commodity_supply);
  }
}
