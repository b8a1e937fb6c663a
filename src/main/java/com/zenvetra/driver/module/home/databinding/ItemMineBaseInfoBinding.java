/*
 * Gives typed access to the base-info item layout: the ConstraintLayout container, an icon, a key
 * text, a value text and a value-arrow text. Static factories either inflate
 * R.layout.item_mine_base_info or bind an already inflated view. The overloads without a component
 * pass DataBindingUtil's default component on.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvetra.driver.module.home.R;

public abstract class ItemMineBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueArrow;

  /**
   * clItem is the layout root (slot 0 in the implementation), so anything set on it, such as a
   * click listener, applies to the whole item.
   */
  protected ItemMineBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ImageView ivIcon, TextView tvKey, TextView tvValue, TextView tvValueArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.tvValueArrow = tvValueArrow;
  }

  @NonNull
  public static ItemMineBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated view; when attachToRoot is true the view is
    // also added to root.
    return ViewDataBinding.<ItemMineBaseInfoBinding>inflateInternal(inflater, R.layout.item_mine_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, so no parent supplies layout parameters here.
    return ViewDataBinding.<ItemMineBaseInfoBinding>inflateInternal(inflater, R.layout.item_mine_base_info, null, false, component);
  }

  public static ItemMineBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_mine_base_info.
    return (ItemMineBaseInfoBinding)bind(component, view, R.layout.item_mine_base_info);
  }
}
