/*
 * Gives typed access to the debug settings layout: the confirm button, four text inputs, two
 * spinner inputs and a bindable DebugViewModel slot. The static bind and inflate overloads pass
 * the fragment_debug layout id to ViewDataBinding helpers and cast the result. The concrete
 * subclass implements setViewModel and the rebind logic.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirrorcf.materialedittext.MaterialEditText;
import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.DebugViewModel;
import com.wrbug.editspinner.EditSpinner;

public abstract class FragmentDebugBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final MaterialEditText apiVersionEdit;

  @NonNull
  public final MaterialEditText platformIdEdit;

  @NonNull
  public final MaterialEditText tenantIdEdit;

  @NonNull
  public final MaterialEditText userTypeEdit;

  @NonNull
  public final EditSpinner urlSpinner;

  @NonNull
  public final EditSpinner webUrlSpinner;

  /**
   * The current view model; the subclass writes it in setViewModel and reads it both when it
   * pushes values into views and when typed text flows back.
   */
  @Bindable
  protected DebugViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable registrations this binding may hold;
   * the concrete subclass passes 4, one for each text-backed field.
   */
  protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, MaterialEditText apiVersionEdit, MaterialEditText platformIdEdit,
      MaterialEditText tenantIdEdit, MaterialEditText userTypeEdit, EditSpinner urlSpinner,
      EditSpinner webUrlSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.apiVersionEdit = apiVersionEdit;
    this.platformIdEdit = platformIdEdit;
    this.tenantIdEdit = tenantIdEdit;
    this.userTypeEdit = userTypeEdit;
    this.urlSpinner = urlSpinner;
    this.webUrlSpinner = webUrlSpinner;
  }

  public static FragmentDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDebugBinding)bind(component, view, R.layout.fragment_debug);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component path: inflates fragment_debug under root, attaches it only when attachToRoot
    // is true, then casts the binding.
    return (FragmentDebugBinding)inflateInternal(inflater, R.layout.fragment_debug, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDebugBinding)inflateInternal(inflater, R.layout.fragment_debug, null, false, component);
  }

  @Nullable
  public DebugViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable DebugViewModel viewModel);
}
