/*
 * Binds the Android layout fragment_login_forget_ver_code to a LoginForgetVerCodeViewModel. The
 * six public fields hold the layout's views. The static inflate and bind methods create or attach
 * an instance, and all of them end in ViewDataBinding's inflateInternal or bind for that one
 * layout. The view model is held in mViewModel, which only a subclass's setViewModel writes, so
 * getViewModel returns null until a view model is set.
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
import com.zenvetra.driver.module.login.viewmodel.LoginForgetVerCodeViewModel;

public abstract class FragmentLoginForgetVerCodeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final com.zenvetra.khy.module.resource.widget.VerCodeTimerView txtVerCodeTimer;

  @NonNull
  public final android.widget.TextView loginTipText;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final com.zenvetra.khy.module.resource.widget.VerificationCodeView codeView;

  @Bindable
  protected LoginForgetVerCodeViewModel mViewModel;

  /**
   * Takes views that were already found and cast by the subclass; _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected FragmentLoginForgetVerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView iconView, com.zenvetra.khy.module.resource.widget.VerCodeTimerView txtVerCodeTimer, android.widget.TextView loginTipText, android.widget.TextView tipText, com.zenvetra.khy.module.resource.widget.VerificationCodeView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.txtVerCodeTimer = txtVerCodeTimer;
    this.loginTipText = loginTipText;
    this.tipText = tipText;
    this.codeView = codeView;
  }

  /**
   * The subclass stores the model and schedules a rebind, so views pick up the model's values on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable LoginForgetVerCodeViewModel viewModel);

  @Nullable
  public LoginForgetVerCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, so with a null root
   * the view is only inflated.
   */
  @NonNull
  public static FragmentLoginForgetVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginForgetVerCodeBinding>inflateInternal(inflater, R.layout.fragment_login_forget_ver_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout params from a container are not
   * applied.
   */
  @NonNull
  public static FragmentLoginForgetVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginForgetVerCodeBinding>inflateInternal(inflater, R.layout.fragment_login_forget_ver_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below fails if the
   * view came from another layout.
   */
  public static FragmentLoginForgetVerCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginForgetVerCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginForgetVerCodeBinding)bind(component, view, R.layout.fragment_login_forget_ver_code);
  }
}
