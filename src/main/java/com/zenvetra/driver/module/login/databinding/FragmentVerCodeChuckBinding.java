/*
 * Holds typed references to the views of the fragment_ver_code_chuck layout: the root
 * ConstraintLayout, two text labels, the countdown timer view and the code entry view. It also
 * holds the view model that those views bind to. Callers get an instance from one of the static
 * inflate overloads, which inflate the layout, or from bind, which wraps a view that is already
 * inflated. Because setViewModel is abstract, a subclass decides how the view model reaches the
 * views.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.VerCodeChuckViewModel;
import com.zenvetra.khy.module.resource.widget.VerCodeTimerView;
import com.zenvetra.khy.module.resource.widget.VerificationCodeView;

public abstract class FragmentVerCodeChuckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView loginTipText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final VerCodeTimerView txtVerCodeTimer;

  @NonNull
  public final VerificationCodeView codeView;

  /**
   * getViewModel returns this field as it is, so the field stays null until something assigns it.
   */
  @Bindable
  protected VerCodeChuckViewModel mViewModel;

  /**
   * The five views are stored in final fields, so the same views stay bound for the life of the
   * binding; the first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentVerCodeChuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView loginTipText, TextView tipText,
      VerCodeTimerView txtVerCodeTimer, VerificationCodeView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loginTipText = loginTipText;
    this.tipText = tipText;
    this.txtVerCodeTimer = txtVerCodeTimer;
    this.codeView = codeView;
  }

  public abstract void setViewModel(@Nullable VerCodeChuckViewModel viewModel);

  @Nullable
  public VerCodeChuckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerCodeChuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerCodeChuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVerCodeChuckBinding>inflateInternal(inflater, R.layout.fragment_ver_code_chuck, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerCodeChuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerCodeChuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentVerCodeChuckBinding>inflateInternal(inflater, R.layout.fragment_ver_code_chuck, null, false, component);
  }

  public static FragmentVerCodeChuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerCodeChuckBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties the binding to the fragment_ver_code_chuck layout id, so view must be the root of that
    // layout.
    return (FragmentVerCodeChuckBinding)bind(component, view, R.layout.fragment_ver_code_chuck);
  }
}
