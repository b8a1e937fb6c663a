/*
 * Abstract binding for the settings layout. It exposes the bound text views, the exit button and
 * the included title binding as public final fields, and holds the SettingViewModel. The inflate
 * overloads inflate R.layout.fragment_setting, and the bind overloads wrap a view that is already
 * inflated. The concrete subclass implements setViewModel and the binding logic.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.khy.module.setting.R;
import com.zenvetra.driver.module.setting.viewmodel.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView phoneText;

  @NonNull
  public final android.widget.TextView accountSecurityText;

  @NonNull
  public final android.widget.TextView userProtocolText;

  @NonNull
  public final android.widget.TextView privacyPolicyText;

  @NonNull
  public final android.widget.TextView appVersionText;

  @NonNull
  public final android.widget.TextView appUpdateText;

  @NonNull
  public final android.widget.Button loginExitButton;

  @NonNull
  public final com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding titleLayout;

  /**
   * Assigned only through the subclass's setViewModel, which also schedules a rebind; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected SettingViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The subclass passes
   * the view arguments in the same order as these fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView phoneText, android.widget.TextView accountSecurityText, android.widget.TextView userProtocolText, android.widget.TextView privacyPolicyText, android.widget.TextView appVersionText, android.widget.TextView appUpdateText, android.widget.Button loginExitButton, com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneText = phoneText;
    this.accountSecurityText = accountSecurityText;
    this.userProtocolText = userProtocolText;
    this.privacyPolicyText = privacyPolicyText;
    this.appVersionText = appVersionText;
    this.appUpdateText = appUpdateText;
    this.loginExitButton = loginExitButton;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * one has been set.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_setting and creates its binding. When attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from fragment_setting in a binding, using the given
    // component.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
