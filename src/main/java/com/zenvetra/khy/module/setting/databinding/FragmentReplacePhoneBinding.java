/*
 * Declares the view references and factory methods for the replace-phone fragment layout, typed to
 * a ReplacePhoneViewModel. The constructor receives views a subclass has already located and keeps
 * them in final fields; setViewModel is left to that subclass. The inflate methods build the tree
 * from R.layout.fragment_replace_phone through ViewDataBinding.inflateInternal. The bind methods
 * attach to an existing view of that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.zenvetra.driver.module.setting.viewmodel.ReplacePhoneViewModel;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;
import com.zenvetra.khy.module.resource.widget.EditTextClear;
import com.zenvetra.khy.module.resource.widget.VerCodeTimerViewWithBorder;
import com.zenvetra.khy.module.setting.R;

public abstract class FragmentReplacePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditTextClear verCodeInput;

  @NonNull
  public final EditTextClear newPhoneInput;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A child binding for the included title layout, not a view; the title's own views live inside
   * it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView oldPhoneTipsText;

  @NonNull
  public final TextView phoneTipsText;

  @NonNull
  public final VerCodeTimerViewWithBorder verCodeTimer;

  @NonNull
  public final TextView verCodeTipsText;

  @Bindable
  protected ReplacePhoneViewModel viewModel;

  protected FragmentReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditTextClear verCodeInput, EditTextClear newPhoneInput, View divider1,
      View divider2, LayoutTitleBinding titleLayout, TextView hintText, TextView oldPhoneTipsText,
      TextView phoneTipsText, VerCodeTimerViewWithBorder verCodeTimer, TextView verCodeTipsText) {
    // _localFieldCount sizes the observable registration slots a subclass can use.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.verCodeInput = verCodeInput;
    this.newPhoneInput = newPhoneInput;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.titleLayout = titleLayout;
    this.hintText = hintText;
    this.oldPhoneTipsText = oldPhoneTipsText;
    this.phoneTipsText = phoneTipsText;
    this.verCodeTimer = verCodeTimer;
    this.verCodeTipsText = verCodeTipsText;
  }

  @Nullable
  public ReplacePhoneViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ReplacePhoneViewModel viewModel);

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place it.
   */
  @NonNull
  public static FragmentReplacePhoneBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplacePhoneBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentReplacePhoneBinding)ViewDataBinding.<FragmentReplacePhoneBinding>inflateInternal(inflater, R.layout.fragment_replace_phone, root, attachToRoot, component);
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentReplacePhoneBinding inflateLayoutWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplacePhoneBinding inflateLayoutWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentReplacePhoneBinding)ViewDataBinding.<FragmentReplacePhoneBinding>inflateInternal(inflater, R.layout.fragment_replace_phone, null, false, component);
  }

  /**
   * Does not inflate: the view must be the root of an already inflated fragment_replace_phone
   * layout for bind to match it.
   */
  public static FragmentReplacePhoneBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplacePhoneBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReplacePhoneBinding)ViewDataBinding.<FragmentReplacePhoneBinding>bind(component, view, R.layout.fragment_replace_phone);
  }
}
