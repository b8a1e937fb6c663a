/*
 * Abstract binding type for the line item layout, giving callers static ways to bind an existing
 * view or inflate the layout. Each overload without a component argument fills in
 * DataBindingUtil's default component. It then forwards to the deprecated overload that takes one,
 * which casts the library's result to this type. It declares no view fields or bindable variables,
 * so the implementation in this package keeps only the root view.
 */
package com.zenvetra.driver.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.home.R;

public abstract class ItemProviderMyCenterLineBinding
  extends ViewDataBinding
{
  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation in
   * this package passes 0.
   */
  protected ItemProviderMyCenterLineBinding(Object _bindingComponent, View _root, int _localFieldCount)
  {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public static ItemProviderMyCenterLineBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemProviderMyCenterLineBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The layout id tells the library which layout the view came from. The cast assumes the
    // binding it resolves is of this type.
    return (ItemProviderMyCenterLineBinding)bind(component, view, R.layout.item_provider_my_center_line);
  }
  
  @NonNull
  public static ItemProviderMyCenterLineBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemProviderMyCenterLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemProviderMyCenterLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // attachToRoot follows LayoutInflater: true adds the new view to root, while false uses root
    // only for layout parameters.
    return (ItemProviderMyCenterLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_my_center_line, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemProviderMyCenterLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Passing null and false inflates a detached view with no parent layout parameters.
    return (ItemProviderMyCenterLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_my_center_line, null, false, component);
  }
}
