/*
 * Abstract Android data-binding holder for the fragment_account_sign_out_success layout. It keeps
 * final references to the sign-out button, the image, three text views and the included title
 * binding, plus a bindable view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so the caller receives the concrete
 * subclass the data binding library maps to it. The non-deprecated overloads only add
 * DataBindingUtil's default component. setViewModel is left to the subclass, which stores the
 * model and schedules a rebind.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.setting.viewmodel.AccountSignOutSuccessViewModel;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;
import com.zenvetra.khy.module.setting.R;

public abstract class FragmentAccountSignOutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button signOutButton;

  @NonNull
  public final ImageView image;

  /**
   * A binding rather than a view: the subclass registers it as a contained binding, so its pending
   * work runs inside this binding's rebind.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, null
   * included.
   */
  @Bindable
  protected AccountSignOutSuccessViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass shown
   * passes 1, for the title binding.
   */
  protected FragmentAccountSignOutSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button signOutButton, ImageView image, LayoutTitleBinding titleLayout,
      TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signOutButton = signOutButton;
    this.image = image;
    this.titleLayout = titleLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the button listener
   * and title data pick it up on the next pass.
   */
  public abstract void setViewModel(@Nullable AccountSignOutSuccessViewModel viewModel);

  @Nullable
  public AccountSignOutSuccessViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAccountSignOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSignOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSignOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSignOutSuccessBinding>inflateInternal(inflater, R.layout.fragment_account_sign_out_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSignOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSignOutSuccessBinding>inflateInternal(inflater, R.layout.fragment_account_sign_out_success, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; the library resolves the binding type from
   * the layout id.
   */
  public static FragmentAccountSignOutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSignOutSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountSignOutSuccessBinding)bind(component, view, R.layout.fragment_account_sign_out_success);
  }
}
