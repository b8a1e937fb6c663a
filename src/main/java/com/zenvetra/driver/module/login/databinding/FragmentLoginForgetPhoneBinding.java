/*
 * Declares the views and the view-model slot of the forgot-password phone screen, along with the
 * static ways to get a binding. inflate creates the layout and its binding together, while bind
 * wraps a view that was already inflated. The concrete subclass supplies setViewModel and the
 * actual binding work.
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
import com.zenvetra.driver.module.login.viewmodel.LoginForgetPhoneViewModel;

public abstract class FragmentLoginForgetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final com.mirrorcf.materialedittext.MaterialEditText phoneEdit;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected LoginForgetPhoneViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount sizes the slots for
   * observed fields.
   */
  protected FragmentLoginForgetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView iconView, com.mirrorcf.materialedittext.MaterialEditText phoneEdit, android.widget.Button nextButton, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.phoneEdit = phoneEdit;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  /**
   * Abstract here; the implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginForgetPhoneViewModel viewModel);

  @Nullable
  public LoginForgetPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginForgetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set in DataBindingUtil, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login_forget_phone under root and returns its binding; attachToRoot has
    // the same meaning as in LayoutInflater.
    return ViewDataBinding.<FragmentLoginForgetPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_forget_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginForgetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentLoginForgetPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_forget_phone, null, false, component);
  }

  public static FragmentLoginForgetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginForgetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_login_forget_phone; the cast assumes the returned binding
    // is of this type.
    return (FragmentLoginForgetPhoneBinding)bind(component, view, R.layout.fragment_login_forget_phone);
  }
}
