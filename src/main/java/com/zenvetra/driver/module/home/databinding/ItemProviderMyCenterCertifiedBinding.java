/*
 * Gives typed access to the certified item layout of the my-center screen: a logo image, the
 * RelativeLayout root and a name text. Static factories inflate
 * R.layout.item_provider_my_center_certified or bind an existing view. The overloads lacking a
 * component forward DataBindingUtil's default component. With no bindable variables declared,
 * callers fill the views directly through these fields.
 */
package com.zenvetra.driver.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetra.driver.module.home.R;

public abstract class ItemProviderMyCenterCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtName;

  /**
   * rootLayout receives slot 0 of the mapped array, so it is the binding's root view.
   */
  protected ItemProviderMyCenterCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogo, RelativeLayout rootLayout, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemProviderMyCenterCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderMyCenterCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is no parent to attach to, and the view is returned detached
    // whatever attachToRoot says.
    return ViewDataBinding.<ItemProviderMyCenterCertifiedBinding>inflateInternal(inflater, R.layout.item_provider_my_center_certified, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProviderMyCenterCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderMyCenterCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemProviderMyCenterCertifiedBinding>inflateInternal(inflater, R.layout.item_provider_my_center_certified, null, false, component);
  }

  public static ItemProviderMyCenterCertifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProviderMyCenterCertifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_provider_my_center_certified.
    return (ItemProviderMyCenterCertifiedBinding)bind(component, view, R.layout.item_provider_my_center_certified);
  }
}
