/*
 * Gives typed access to the assistant item layout: an icon, the LinearLayout item container, a
 * name text and a dot view. Static factories inflate R.layout.item_mine_assistant, optionally into
 * a parent, or attach to an existing view. The overloads without a component forward
 * DataBindingUtil's default component.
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
import android.widget.TextView;

import com.zenvetra.driver.module.home.R;

public abstract class ItemMineAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewDot;

  /**
   * llItem is the layout's root, so it is the same view as the binding's root.
   */
  protected ItemMineAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llItem, TextView tvName, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvName = tvName;
    this.viewDot = viewDot;
  }

  @NonNull
  public static ItemMineAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's resource id; attachToRoot true adds the
    // inflated view to root immediately.
    return ViewDataBinding.<ItemMineAssistantBinding>inflateInternal(inflater, R.layout.item_mine_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineAssistantBinding>inflateInternal(inflater, R.layout.item_mine_assistant, null, false, component);
  }

  public static ItemMineAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_mine_assistant.
    return (ItemMineAssistantBinding)bind(component, view, R.layout.item_mine_assistant);
  }
}
