/*
 * Declares typed references to the submit button, password field, icon, root layout and title text
 * of the fragment_login_forget_new_pwd layout. It also holds the LoginForgetNewPwdViewModel
 * variable, which a concrete subclass sets through setViewModel. The static inflate and bind
 * overloads all resolve to the base class's inflateInternal or bind with that layout, using the
 * default binding component when none is supplied. The constructor only stores views that the
 * subclass has already looked up.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirrorcf.materialedittext.MaterialEditText;
import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel;

public abstract class FragmentLoginForgetNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final MaterialEditText passwordEdit;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected LoginForgetNewPwdViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected FragmentLoginForgetNewPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, MaterialEditText passwordEdit, ImageView iconView,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passwordEdit = passwordEdit;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentLoginForgetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginForgetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentLoginForgetNewPwdBinding>inflateInternal(inflater, R.layout.fragment_login_forget_new_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginForgetNewPwdBinding>inflateInternal(inflater, R.layout.fragment_login_forget_new_pwd, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentLoginForgetNewPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginForgetNewPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of a fragment_login_forget_new_pwd layout, since the cast
    // relies on that.
    return (FragmentLoginForgetNewPwdBinding)bind(component, view, R.layout.fragment_login_forget_new_pwd);
  }

  @Nullable
  public LoginForgetNewPwdViewModel getViewModel() {
    // May return null before a view model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginForgetNewPwdViewModel viewModel);
}
