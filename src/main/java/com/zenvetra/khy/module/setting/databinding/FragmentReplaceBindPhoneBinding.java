/*
 * Abstract data-binding holder for the fragment_replace_bind_phone layout. It keeps final
 * references to the phone MaterialEditText, the image, the included title binding and several text
 * views, one of them named nextButton, plus a bindable ReplaceBindPhoneViewModel. All static
 * inflate and bind overloads resolve through ViewDataBinding.inflateInternal or bind with this
 * layout id. The non-deprecated overloads only add DataBindingUtil's default component. The
 * subclass implements setViewModel and decides which model values reach which views.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirrorcf.materialedittext.MaterialEditText;
import com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneViewModel;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;
import com.zenvetra.khy.module.setting.R;

public abstract class FragmentReplaceBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText phoneEdit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Typed as a TextView, yet the subclass gives it a click listener and an enabled state taken
   * from the view model.
   */
  @NonNull
  public final TextView nextButton;

  /**
   * Only written by the subclass, from the model's phone number field; it is never read back into
   * the model.
   */
  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView oldPhoneTips;

  /**
   * Changed only through setViewModel; getViewModel returns the last value set, which may be null.
   */
  @Bindable
  protected ReplaceBindPhoneViewModel viewModel;

  /**
   * The subclass passes 3 here, one slot each for hasCheck, the title binding and phoneNumber.
   * Views must come in this parameter order, because several share the TextView type and a swap
   * would still compile.
   */
  protected FragmentReplaceBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialEditText phoneEdit, ImageView image,
      LayoutTitleBinding titleLayout, TextView text1, TextView text2, TextView nextButton,
      TextView phoneText, TextView oldPhoneTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.image = image;
    this.titleLayout = titleLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.nextButton = nextButton;
    this.phoneText = phoneText;
    this.oldPhoneTips = oldPhoneTips;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so every model-driven view is
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ReplaceBindPhoneViewModel viewModel);

  @Nullable
  public ReplaceBindPhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentReplaceBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReplaceBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplaceBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_replace_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is left detached and
    // carries no parent layout params.
    return ViewDataBinding.<FragmentReplaceBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_replace_bind_phone, null, false, component);
  }

  /**
   * The view must come from this layout, since the lookup is keyed by its layout id.
   */
  public static FragmentReplaceBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplaceBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReplaceBindPhoneBinding)bind(component, view, R.layout.fragment_replace_bind_phone);
  }
}
