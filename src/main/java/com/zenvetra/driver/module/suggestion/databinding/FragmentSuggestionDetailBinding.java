/*
 * Declares the binding for the fragment_suggestion_detail layout. It exposes a RecyclerView, a
 * SmartRefreshLayout and four TextViews for the content, reply content, reply time and suggestion
 * time, plus a bindable viewModel that a subclass must set. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. The short forms add the default component
 * or a detached, parentless root. bind runs a view that is already inflated through the shared
 * bind path and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetra.driver.module.suggestion.R;
import com.zenvetra.driver.module.suggestion.viewmodel.SuggestionDetailViewModel;

public abstract class FragmentSuggestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvSuggestionTime;

  /**
   * Protected so that the subclass setter can store it; getViewModel only reads it.
   */
  @Bindable
  protected SuggestionDetailViewModel viewModel;

  /**
   * The subclass finds the six views before calling this constructor, so every handle is final and
   * set once here.
   */
  protected FragmentSuggestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvContent,
      TextView tvReplyContent,
      TextView tvReplyTime,
      TextView tvSuggestionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvContent = tvContent;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvSuggestionTime = tvSuggestionTime;
  }

  public abstract void setViewModel(@Nullable SuggestionDetailViewModel viewModel);

  @Nullable
  public SuggestionDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate forms that take a parent end here, with the caller's parent and attach choice.
    return ViewDataBinding.<FragmentSuggestionDetailBinding>inflateInternal(inflater, R.layout.fragment_suggestion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no container.
    return ViewDataBinding.<FragmentSuggestionDetailBinding>inflateInternal(inflater, R.layout.fragment_suggestion_detail, null, false, component);
  }

  public static FragmentSuggestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout id the suggestion mapper throws unless the root's tag is
    // layout/fragment_suggestion_detail_0, so the cast holds whenever a binding is returned.
    return (FragmentSuggestionDetailBinding)bind(component, view, R.layout.fragment_suggestion_detail);
  }
}
