/*
 * Base type for the fragment_home layout. It exposes a root LinearLayout that holds a FrameLayout
 * page container and a BottomBarLayout, and it declares no bindable variables. The static inflate
 * and bind methods create or attach an instance for this layout, and the overloads without a
 * component pass the default component from DataBindingUtil.
 */
package com.zenvetra.driver.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.zenvetra.driver.module.home.widget.BottomBarLayout;

import com.zenvetra.driver.module.home.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarLayout bottomMain;

  @NonNull
  public final LinearLayout homeContainer;

  @NonNull
  public final FrameLayout pageContainer;

  /**
   * homeContainer receives the root view from the subclass, while pageContainer and bottomMain
   * receive the id-mapped views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomBarLayout bottomMain, LinearLayout homeContainer, FrameLayout pageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMain = bottomMain;
    this.homeContainer = homeContainer;
    this.pageContainer = pageContainer;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with R.layout.fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
