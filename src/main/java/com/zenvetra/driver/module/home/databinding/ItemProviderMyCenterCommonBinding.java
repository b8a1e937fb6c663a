/*
 * Gives typed access to the common item layout of the my-center screen: a logo image, a
 * ShapeRelativeLayout root, a name text and a status-name text. Static factories inflate
 * R.layout.item_provider_my_center_common or bind an existing view. The overloads without a
 * component forward DataBindingUtil's default component. No bindable variables are declared, so
 * callers reach the views through these fields.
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
import android.widget.TextView;
import com.allen.library.shape.ShapeRelativeLayout;

import com.zenvetra.driver.module.home.R;

public abstract class ItemProviderMyCenterCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as the library's ShapeRelativeLayout rather than a plain RelativeLayout, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final ShapeRelativeLayout rootLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatusName;

  /**
   * The fields are final and set once here from views the subclass has located.
   */
  protected ItemProviderMyCenterCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogo, ShapeRelativeLayout rootLayout, TextView txtName, TextView txtStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
    this.txtStatusName = txtStatusName;
  }

  @NonNull
  public static ItemProviderMyCenterCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderMyCenterCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already a child of root.
    return ViewDataBinding.<ItemProviderMyCenterCommonBinding>inflateInternal(inflater, R.layout.item_provider_my_center_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProviderMyCenterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderMyCenterCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProviderMyCenterCommonBinding>inflateInternal(inflater, R.layout.item_provider_my_center_common, null, false, component);
  }

  public static ItemProviderMyCenterCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProviderMyCenterCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_provider_my_center_common.
    return (ItemProviderMyCenterCommonBinding)bind(component, view, R.layout.item_provider_my_center_common);
  }
}
