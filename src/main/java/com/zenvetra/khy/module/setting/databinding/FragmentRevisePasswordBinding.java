/*
 * Declares the view references and factory methods for the revise-password fragment layout, typed
 * to a RevisePasswordViewModel. The constructor takes views that are already located and keeps
 * them in final fields; setViewModel stays abstract. The inflate methods build the view tree from
 * R.layout.fragment_revise_password through ViewDataBinding.inflateInternal. The bind methods
 * attach to a view already inflated from that layout. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.setting.viewmodel.RevisePasswordViewModel;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;
import com.zenvetra.khy.module.resource.widget.EditTextClear;
import com.zenvetra.khy.module.resource.widget.EditTextPwd;
import com.zenvetra.khy.module.resource.widget.VerCodeTimerViewWithBorder;
import com.zenvetra.khy.module.setting.R;

public abstract class FragmentRevisePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditTextClear verCodeInput;

  @NonNull
  public final EditTextPwd passwordInput;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A child binding for the included title layout rather than a view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final VerCodeTimerViewWithBorder verCodeTimer;

  @NonNull
  public final TextView labelFour;

  @Bindable
  protected RevisePasswordViewModel viewModel;

  protected FragmentRevisePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditTextClear verCodeInput,
      EditTextPwd passwordInput, View divider1, View divider2, LayoutTitleBinding titleLayout,
      TextView labelOne, TextView labelTwo, TextView labelThree,
      VerCodeTimerViewWithBorder verCodeTimer, TextView labelFour) {
    // The base class uses _localFieldCount to size the slots for observed model fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.verCodeInput = verCodeInput;
    this.passwordInput = passwordInput;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.titleLayout = titleLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.verCodeTimer = verCodeTimer;
    this.labelFour = labelFour;
  }

  @Nullable
  public RevisePasswordViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable RevisePasswordViewModel viewModel);

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static FragmentRevisePasswordBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRevisePasswordBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentRevisePasswordBinding)ViewDataBinding.<FragmentRevisePasswordBinding>inflateInternal(inflater, R.layout.fragment_revise_password, root, attachToRoot, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the view is also added
   * to it.
   */
  @NonNull
  public static FragmentRevisePasswordBinding inflateLayoutWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRevisePasswordBinding inflateLayoutWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentRevisePasswordBinding)ViewDataBinding.<FragmentRevisePasswordBinding>inflateInternal(inflater, R.layout.fragment_revise_password, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the view must be the root of a
   * fragment_revise_password layout.
   */
  public static FragmentRevisePasswordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRevisePasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRevisePasswordBinding)ViewDataBinding.<FragmentRevisePasswordBinding>bind(component, view, R.layout.fragment_revise_password);
  }
}
