/*
 * Typed holder for the fragment_common_web layout. It exposes a web view, a toolbar with a back
 * image, a title and a close text, a status bar view and a progress bar, plus one bindable visible
 * flag. The setter is abstract, and a subclass applies the flag to the toolbar; getVisible only
 * returns the stored value. Every inflate and bind overload resolves to the ViewDataBinding
 * helpers with this layout's resource, and substitutes the default binding component when none is
 * given.
 */
package com.zenvetra.driver.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltevio.jsbridge.core.X5WebView;
import com.zenvetra.driver.module.web.R;

public abstract class FragmentCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView webView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Null until set. It stays boxed so that callers can pass null.
   */
  @Bindable
  protected Boolean visible;

  /**
   * The subclass resolves the view references and passes them in this exact parameter order.
   */
  protected FragmentCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView, ImageView backImage, ProgressBar progressBar, TextView closeText,
      TextView titleText, View statusBar, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.closeText = closeText;
    this.titleText = titleText;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout unattached.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, null, false, component);
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice straight through.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, root, attachToRoot, component);
  }

  public static FragmentCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's resource id and casts the result.
    return (FragmentCommonWebBinding)bind(component, view, R.layout.fragment_common_web);
  }
}
