/*
 * Declares the binding for the fragment_suggestion layout. It exposes a tab strip, a view pager
 * and a submit button, plus a bindable viewModel that a subclass must set. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout id, filling in the default
 * component, or a null parent with attachToRoot false, where the caller gives none. bind casts
 * whatever the shared bind path builds for a view that is already inflated.
 */
package com.zenvetra.driver.module.suggestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenvetra.driver.module.suggestion.R;
import com.zenvetra.driver.module.suggestion.viewmodel.SuggestionViewModel;

public abstract class FragmentSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns it unchanged.
   */
  @Bindable
  protected SuggestionViewModel viewModel;

  /**
   * The parameter order, tab layout then submit button then pager, is the order the subclass
   * passes its mapped views in.
   */
  protected FragmentSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabLayout, TextView submitButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.submitButton = submitButton;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SuggestionViewModel viewModel);

  @Nullable
  public SuggestionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form delegates here with the default component.
    return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent and unattached.
    return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, null, false, component);
  }

  public static FragmentSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout id the mapper throws unless the root's tag is layout/fragment_suggestion_0,
    // so the cast holds whenever a binding comes back.
    return (FragmentSuggestionBinding)bind(component, view, R.layout.fragment_suggestion);
  }
}
