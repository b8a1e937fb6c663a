/*
 * Base type for the suggestion-list layout binding, which exposes the layout's RecyclerView and
 * SmartRefreshLayout as fields and offers static factories. Each inflate overload inflates
 * R.layout.fragment_suggestion_list through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. The overloads that take no component use DataBindingUtil's default
 * component. The concrete instance comes from the data binding mapper registered for this layout.
 */
package com.zenvetra.driver.module.suggestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetra.driver.module.suggestion.R;

public abstract class FragmentSuggestionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass may register listeners for.
   */
  protected FragmentSuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestionListBinding>inflateInternal(inflater, R.layout.fragment_suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result stays detached and the layout's
    // root layout parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentSuggestionListBinding>inflateInternal(inflater, R.layout.fragment_suggestion_list, null, false, component);
  }

  public static FragmentSuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (FragmentSuggestionListBinding)bind(component, view, R.layout.fragment_suggestion_list);
  }
}
