/*
 * Exposes the waybill fragment layout as four typed view fields: a search image, a status bar
 * view, a SlidingTabLayout and a ViewPager. Static factories inflate R.layout.fragment_waybill or
 * bind an existing view, and the overloads without a component pass DataBindingUtil's default
 * component on. No bindable variables are declared, so callers reach the views only through these
 * fields.
 */
package com.zenvetra.driver.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import com.zenvetra.driver.module.home.R;

public abstract class FragmentWaybillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses supply the views already located in the inflated tree; the fields are final, so
   * they stay fixed for the binding's life.
   */
  protected FragmentWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView searchView, View statusBarView, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaybillBinding>inflateInternal(inflater, R.layout.fragment_waybill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<FragmentWaybillBinding>inflateInternal(inflater, R.layout.fragment_waybill, null, false, component);
  }

  public static FragmentWaybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaybillBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the layout was inflated elsewhere; the cast assumes the view belongs to
    // fragment_waybill.
    return (FragmentWaybillBinding)bind(component, view, R.layout.fragment_waybill);
  }
}
