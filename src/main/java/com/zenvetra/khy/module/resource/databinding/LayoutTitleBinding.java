/*
 * Declares the binding for the title layout: a back image view, a title text view and two bindable
 * title data variables whose setters are left abstract. Every inflate overload ends in
 * inflateInternal with layout_title, and bind wraps a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component. The concrete binding decides how
 * the two variables reach the views.
 */
package com.zenvetra.khy.module.resource.databinding;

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

import com.zenvetra.driver.common.model.CustomTitleData;
import com.zenvetra.khy.module.resource.R;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Both variables have the same type; the concrete binding renders titleData and falls back to
   * model only when titleData is null.
   */
  @Bindable
  protected CustomTitleData mTitleData;

  @Bindable
  protected CustomTitleData mModel;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
  }

  public abstract void setTitleData(@Nullable CustomTitleData titleData);

  @Nullable
  public CustomTitleData getTitleData() {
    return mTitleData;
  }

  public abstract void setModel(@Nullable CustomTitleData model);

  @Nullable
  public CustomTitleData getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for layout_title, so the view must have been inflated from that
    // layout.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
