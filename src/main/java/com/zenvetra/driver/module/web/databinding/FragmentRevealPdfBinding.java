/*
 * Typed holder for the fragment_reveal_pdf layout. It exposes the list RecyclerView and one
 * bindable RevealPdfViewModel. setViewModel is abstract and implemented by a subclass;
 * getViewModel only returns the stored reference. The static inflate and bind overloads all route
 * to ViewDataBinding with this layout's resource, and fill in the default binding component when
 * none is passed.
 */
package com.zenvetra.driver.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetra.driver.module.web.R;
import com.zenvetra.driver.module.web.viewmodel.RevealPdfViewModel;

public abstract class FragmentRevealPdfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pdfList;

  /**
   * Null until setViewModel is called. The subclass reads the title data from it.
   */
  @Bindable
  protected RevealPdfViewModel viewModel;

  /**
   * The subclass resolves the RecyclerView from its bindings array before passing it in.
   */
  protected FragmentRevealPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pdfList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfList = pdfList;
  }

  public abstract void setViewModel(@Nullable RevealPdfViewModel viewModel);

  @Nullable
  public RevealPdfViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentRevealPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRevealPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without attaching it.
    return ViewDataBinding.<FragmentRevealPdfBinding>inflateInternal(inflater, R.layout.fragment_reveal_pdf, null, false, component);
  }

  @NonNull
  public static FragmentRevealPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRevealPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice unchanged.
    return ViewDataBinding.<FragmentRevealPdfBinding>inflateInternal(inflater, R.layout.fragment_reveal_pdf, root, attachToRoot, component);
  }

  public static FragmentRevealPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRevealPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's resource id and casts the result.
    return (FragmentRevealPdfBinding)bind(component, view, R.layout.fragment_reveal_pdf);
  }
}
