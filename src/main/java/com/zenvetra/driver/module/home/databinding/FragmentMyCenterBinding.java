/*
 * Base type for the fragment_my_center layout. It exposes the layout's views as final fields: two
 * RecyclerViews, an avatar, name, phone and identity texts, balance and bank card labels, fleet
 * and driver sections, two authentication tip texts, a refresh layout and a title bar. It declares
 * no bindable variables, so any content must be set on these fields directly. The static inflate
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

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zenvetra.driver.module.home.R;

public abstract class FragmentMyCenterBinding extends ViewDataBinding {
  /**
   * The two RecyclerViews, assistantList and baseInfoList, are separate fields. Each needs its own
   * adapter and layout manager before it can show items.
   */
  @NonNull
  public final RecyclerView assistantList;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bankCardCountText;

  @NonNull
  public final TextView bankCardLabel;

  @NonNull
  public final RecyclerView baseInfoList;

  @NonNull
  public final LinearLayout driverLayout;

  @NonNull
  public final FrameLayout flFleet;

  @NonNull
  public final LinearLayout fleetLayout;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final LinearLayout menuButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlForwarding;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvDriverAuthErrorTips;

  /**
   * The name is spelled as it appears in the layout, and renaming it would break every caller that
   * uses the field.
   */
  @NonNull
  public final TextView tvDriverAuthWaringTips;

  @NonNull
  public final TextView tvFleet;

  /**
   * There are twenty view parameters, many of them TextView. Argument order must match the
   * subclass call exactly, since a swap compiles but wires the wrong view.
   */
  protected FragmentMyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView assistantList, ImageView avatar, TextView balanceLabel, TextView balanceText, TextView bankCardCountText, TextView bankCardLabel, RecyclerView baseInfoList, LinearLayout driverLayout, FrameLayout flFleet, LinearLayout fleetLayout, TextView identityText, LinearLayout menuButton, TextView nameText, TextView phoneText, SmartRefreshLayout refreshLayout, RelativeLayout rlForwarding, View titleBar, TextView tvDriverAuthErrorTips, TextView tvDriverAuthWaringTips, TextView tvFleet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantList = assistantList;
    this.avatar = avatar;
    this.balanceLabel = balanceLabel;
    this.balanceText = balanceText;
    this.bankCardCountText = bankCardCountText;
    this.bankCardLabel = bankCardLabel;
    this.baseInfoList = baseInfoList;
    this.driverLayout = driverLayout;
    this.flFleet = flFleet;
    this.fleetLayout = fleetLayout;
    this.identityText = identityText;
    this.menuButton = menuButton;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.refreshLayout = refreshLayout;
    this.rlForwarding = rlForwarding;
    this.titleBar = titleBar;
    this.tvDriverAuthErrorTips = tvDriverAuthErrorTips;
    this.tvDriverAuthWaringTips = tvDriverAuthWaringTips;
    this.tvFleet = tvFleet;
  }

  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation uses R.layout.fragment_my_center through inflateInternal.
    return ViewDataBinding.<FragmentMyCenterBinding>inflateInternal(inflater, R.layout.fragment_my_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMyCenterBinding>inflateInternal(inflater, R.layout.fragment_my_center, null, false, component);
  }

  public static FragmentMyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_center.
    return (FragmentMyCenterBinding)bind(component, view, R.layout.fragment_my_center);
  }
}
