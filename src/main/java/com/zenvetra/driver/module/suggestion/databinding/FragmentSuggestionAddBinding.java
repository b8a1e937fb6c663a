/*
 * Declares the binding for the fragment_suggestion_add layout. It holds public handles to the
 * input field, the list and the submit button, plus a bindable viewModel that a subclass must set.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The shorter
 * forms supply the default component and, where no parent is given, a null parent with
 * attachToRoot false. bind wraps a view that is already inflated through the shared bind path and
 * casts the result.
 */
package com.zenvetra.driver.module.suggestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvetra.driver.module.suggestion.R;
import com.zenvetra.driver.module.suggestion.viewmodel.SuggestionAddViewModel;

public abstract class FragmentSuggestionAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitButton;

  /**
   * Protected so the subclass setter can assign it; getViewModel only reads it back.
   */
  @Bindable
  protected SuggestionAddViewModel viewModel;

  /**
   * The subclass constructor looks the three views up first, so they can be final and are assigned
   * only here.
   */
  protected FragmentSuggestionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      RecyclerView recyclerView,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable SuggestionAddViewModel viewModel);

  @Nullable
  public SuggestionAddViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent keeps callers of the short form on the same
    // component as the rest of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestionAddBinding>inflateInternal(inflater, R.layout.fragment_suggestion_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // container.
    return ViewDataBinding.<FragmentSuggestionAddBinding>inflateInternal(inflater, R.layout.fragment_suggestion_add, null, false, component);
  }

  public static FragmentSuggestionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper: for this layout id it throws unless the root's tag is
    // layout/fragment_suggestion_add_0.
    return (FragmentSuggestionAddBinding)bind(component, view, R.layout.fragment_suggestion_add);
  }
}
