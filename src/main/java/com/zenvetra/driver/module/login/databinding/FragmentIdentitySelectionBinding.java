/*
 * Gives typed access to the identity selection layout: a confirm button, two constraint layouts,
 * five icons and six text views, plus a bindable IdentitySelectionViewModel. The static bind and
 * inflate overloads pass the fragment_identity_selection layout id to ViewDataBinding helpers and
 * cast the result to this type. setViewModel is left to a concrete subclass, which decides how the
 * model reaches the views.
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

import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.IdentitySelectionViewModel;

public abstract class FragmentIdentitySelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout identityCardLayout;

  @NonNull
  public final ConstraintLayout identityLayout;

  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final ImageView iconView3;

  @NonNull
  public final ImageView iconView4;

  @NonNull
  public final ImageView iconView5;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  /**
   * A concrete subclass writes this in setViewModel; the getter returns it as it is, which is null
   * before any model is set.
   */
  @Bindable
  protected IdentitySelectionViewModel viewModel;

  /**
   * Each view argument is stored once in a final field, and callers pass views already found in
   * the inflated layout. _localFieldCount tells the base class how many observables this binding
   * may register.
   */
  protected FragmentIdentitySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ConstraintLayout identityCardLayout,
      ConstraintLayout identityLayout, ImageView iconView1, ImageView iconView2,
      ImageView iconView3, ImageView iconView4, ImageView iconView5, TextView titleText,
      TextView subtitleText, TextView labelText1, TextView labelText2, TextView labelText3,
      TextView labelText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.identityCardLayout = identityCardLayout;
    this.identityLayout = identityLayout;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.iconView5 = iconView5;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
  }

  /**
   * Binds an existing view with the default component; the cast in the overload below assumes the
   * view was inflated from fragment_identity_selection.
   */
  public static FragmentIdentitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentitySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper builds the binding for this layout id; the cast fails if the
    // view belongs to another layout's binding.
    return (FragmentIdentitySelectionBinding)bind(component, view, R.layout.fragment_identity_selection);
  }

  @NonNull
  public static FragmentIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload, so the root
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be built from it; attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, always with the
    // fragment_identity_selection layout id.
    return (FragmentIdentitySelectionBinding)inflateInternal(inflater, R.layout.fragment_identity_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentIdentitySelectionBinding)inflateInternal(inflater, R.layout.fragment_identity_selection, null, false, component);
  }

  @Nullable
  public IdentitySelectionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so each concrete binding decides how it stores the model and updates its views; the
   * base class only declares the field and the getter.
   */
  public abstract void setViewModel(@Nullable IdentitySelectionViewModel viewModel);
}
