/*
 * Base binding for the activity_banner_test layout, exposing its button and a bannerOnClick
 * variable. The static inflate and bind methods all pass the layout ID to ViewDataBinding, which
 * finds the concrete subclass through the module's mapper.
 */
package com.zenvetra.khy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.khy.driver.R;
import com.zenvetra.khy.driver.ui.test.BannerOnClick;

public abstract class ActivityBannerTestBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Written only through setBannerOnClick in the subclass, which also flags the change for
   * rebinding; the getter just reads it.
   */
  @Bindable
  protected BannerOnClick mBannerOnClick;

  protected ActivityBannerTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setBannerOnClick(@Nullable BannerOnClick bannerOnClick);

  @Nullable
  public BannerOnClick getBannerOnClick() {
    return mBannerOnClick;
  }

  /**
   * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerTestBinding>inflateInternal(inflater, R.layout.activity_banner_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityBannerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerTestBinding>inflateInternal(inflater, R.layout.activity_banner_test, null, false, component);
  }

  public static ActivityBannerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout ID maps to ActivityBannerTestBindingImpl. A view whose
    // tag does not match makes the mapper throw instead.
    return (ActivityBannerTestBinding)bind(component, view, R.layout.activity_banner_test);
  }
}
