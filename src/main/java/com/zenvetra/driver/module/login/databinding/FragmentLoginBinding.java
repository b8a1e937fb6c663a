/*
 * Declares the typed view references and the view-model variable for the fragment_login layout,
 * and leaves setViewModel to a concrete subclass that tracks changes. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_login, and both bind overloads call the base bind with
 * that layout. Each uses the default binding component when none is given. The constructor only
 * stores the views that the subclass found after mapping the layout.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mirrorcf.materialedittext.MaterialEditText;
import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final MaterialEditText phoneEdit;

  @NonNull
  public final View fixBugView;

  @NonNull
  public final ShapeableImageView companyLogo;

  /**
   * Holds the last value passed to setViewModel and stays null until one is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final TextView phoneTips;

  /**
   * The local field count tells the base class how many observables the subclass may register.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, MaterialEditText phoneEdit, View fixBugView,
      ShapeableImageView companyLogo, ConstraintLayout rootLayout, TextView loginTitle,
      TextView passwordLogin, TextView loginTips, TextView phoneTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.phoneEdit = phoneEdit;
    this.fixBugView = fixBugView;
    this.companyLogo = companyLogo;
    this.rootLayout = rootLayout;
    this.loginTitle = loginTitle;
    this.passwordLogin = passwordLogin;
    this.loginTips = loginTips;
    this.phoneTips = phoneTips;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login layout for this cast to hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }

  @Nullable
  public LoginViewModel getViewModel() {
    // May return null before a view model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
