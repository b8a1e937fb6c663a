/*
 * Binds the Android layout fragment_login_pwd to a LoginPwViewModel. The public fields hold the
 * layout's root, the phone and password edit texts, the login button and the three text views. The
 * model sits in mViewModel and is written only by a subclass's setViewModel. Each inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.LoginPwViewModel;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.mirrorcf.materialedittext.MaterialEditText phoneEdit;

  @NonNull
  public final com.mirrorcf.materialedittext.MaterialEditText passwordEdit;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final android.widget.TextView forgetPwText;

  @NonNull
  public final android.widget.TextView verCodeLoginText;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected LoginPwViewModel mViewModel;

  /**
   * Stores views the subclass has already found; _localFieldCount is how many observable fields
   * the subclass watches.
   */
  protected FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.mirrorcf.materialedittext.MaterialEditText phoneEdit, com.mirrorcf.materialedittext.MaterialEditText passwordEdit, android.widget.Button loginButton, android.widget.TextView forgetPwText, android.widget.TextView verCodeLoginText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.loginButton = loginButton;
    this.forgetPwText = forgetPwText;
    this.verCodeLoginText = verCodeLoginText;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the model and schedules a rebind that refreshes both fields' text, the
   * button's enabled state and the listeners.
   */
  public abstract void setViewModel(@Nullable LoginPwViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public LoginPwViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit binding component; attachToRoot follows LayoutInflater
   * rules.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent for layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, null, false, component);
  }

  /**
   * The view must come from fragment_login_pwd, or the cast in the overload below fails.
   */
  public static FragmentLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPwdBinding)bind(component, view, R.layout.fragment_login_pwd);
  }
}
