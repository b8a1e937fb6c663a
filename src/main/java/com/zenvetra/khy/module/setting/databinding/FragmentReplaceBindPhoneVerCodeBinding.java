/*
 * Abstract data-binding holder for the fragment_replace_bind_phone_ver_code layout. It keeps final
 * references to the send button, the code input field, the image, the included title binding, four
 * text views and a VerCodeTimerView, plus a bindable ReplaceBindPhoneVerCodeViewModel. Every
 * static inflate and bind overload resolves through ViewDataBinding.inflateInternal or bind with
 * this layout id. The non-deprecated overloads supply DataBindingUtil's default component. A
 * subclass provides setViewModel and the logic that moves model values onto these views.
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

import com.mirrorcf.materialedittext.MaterialEditText;
import com.zenvetra.driver.module.setting.viewmodel.ReplaceBindPhoneVerCodeViewModel;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;
import com.zenvetra.khy.module.resource.widget.VerCodeTimerView;
import com.zenvetra.khy.module.setting.R;

public abstract class FragmentReplaceBindPhoneVerCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final MaterialEditText verCodeEdit;

  @NonNull
  public final ImageView image;

  /**
   * A binding rather than a view, so changes to the title are made through its own setters, not by
   * touching views directly.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final VerCodeTimerView timerView;

  /**
   * Set only through the subclass's setViewModel; null is allowed and is returned as is by
   * getViewModel.
   */
  @Bindable
  protected ReplaceBindPhoneVerCodeViewModel viewModel;

  /**
   * Fields are stored in parameter order. A subclass must pass its mapped views in exactly this
   * order, because the four text views share one type and a swap would compile yet attach the
   * wrong views.
   */
  protected FragmentReplaceBindPhoneVerCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sendButton, MaterialEditText verCodeEdit, ImageView image,
      LayoutTitleBinding titleLayout, TextView text1, TextView text2, TextView text3, TextView text4,
      VerCodeTimerView timerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.verCodeEdit = verCodeEdit;
    this.image = image;
    this.titleLayout = titleLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.timerView = timerView;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable ReplaceBindPhoneVerCodeViewModel viewModel);

  @Nullable
  public ReplaceBindPhoneVerCodeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentReplaceBindPhoneVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReplaceBindPhoneVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceBindPhoneVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the overload below, both keyed by this layout id.
    return ViewDataBinding.<FragmentReplaceBindPhoneVerCodeBinding>inflateInternal(inflater, R.layout.fragment_replace_bind_phone_ver_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceBindPhoneVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the root view carries no parent layout params.
    return ViewDataBinding.<FragmentReplaceBindPhoneVerCodeBinding>inflateInternal(inflater, R.layout.fragment_replace_bind_phone_ver_code, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from this layout.
   */
  public static FragmentReplaceBindPhoneVerCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplaceBindPhoneVerCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for this layout id, and the result is cast
    // to this type.
    return (FragmentReplaceBindPhoneVerCodeBinding)bind(component, view, R.layout.fragment_replace_bind_phone_ver_code);
  }
}
