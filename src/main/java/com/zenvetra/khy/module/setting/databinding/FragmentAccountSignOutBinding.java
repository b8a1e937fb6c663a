/*
 * Declares the views and the bound AccountSignOutViewModel of the fragment_account_sign_out
 * layout, along with the static inflate and bind entry points. These entry points all end in
 * ViewDataBinding.inflateInternal or the mapper-based bind for that layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the button,
 * checkbox, included title and text views through the constructor and implements setViewModel. The
 * fields are final, so each one refers to the same view for the whole life of the binding.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.setting.viewmodel.AccountSignOutViewModel;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;
import com.zenvetra.khy.module.setting.R;

public abstract class FragmentAccountSignOutBinding extends ViewDataBinding {
  /**
   * The subclass binds this button's enabled state to vm.hasCheck and its click listener to
   * vm.safeListener.
   */
  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final CheckBox cbSignOutProtocol;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvSignOutProtocol;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected AccountSignOutViewModel viewModel;

  /**
   * The view parameters must come in this order, since the subclass passes its slot array
   * positionally.
   */
  protected FragmentAccountSignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignOut, CheckBox cbSignOutProtocol, LayoutTitleBinding layoutTitle,
      TextView tvContent1, TextView tvContent2, TextView tvContent3, TextView tvContent4,
      TextView tvDesc, TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvNum4,
      TextView tvSignOutProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignOut = btnSignOut;
    this.cbSignOutProtocol = cbSignOutProtocol;
    this.layoutTitle = layoutTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvDesc = tvDesc;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvSignOutProtocol = tvSignOutProtocol;
  }

  public abstract void setViewModel(@Nullable AccountSignOutViewModel viewModel);

  @Nullable
  public AccountSignOutViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAccountSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. parent supplies layout params, and
    // attachToParent decides whether the root is added to it.
    return ViewDataBinding.<FragmentAccountSignOutBinding>inflateInternal(inflater, R.layout.fragment_account_sign_out, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSignOutBinding>inflateInternal(inflater, R.layout.fragment_account_sign_out, null, false, component);
  }

  public static FragmentAccountSignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_account_sign_out. When DataBinderMapperImpl
    // handles the call, a view tagged for another layout throws there instead.
    return (FragmentAccountSignOutBinding)bind(component, view, R.layout.fragment_account_sign_out);
  }
}
