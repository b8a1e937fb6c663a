/*
 * Abstract binding for the main title bar layout. It exposes the root RelativeLayout, the start
 * and end icons, the title text, and a nullable bindable MainTitleData. Static bind and inflate
 * overloads resolve a binding for this layout, defaulting the component through DataBindingUtil
 * when none is passed. setTitle is left to the subclass, which turns the stored MainTitleData into
 * visibility, colour, text and click handling on the views. getTitle returns only what was last
 * stored.
 */
package com.zenvetra.driver.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.home.R;
import com.zenvetra.khy.module.resource.model.MainTitleData;

public abstract class LayoutTitleMainBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView endIcon;
  @NonNull
  public final ImageView startIcon;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView titleText;
  /**
   * Null until setTitle runs. In that case the subclass applies visibility 0, colour 0, null text
   * and no listener.
   */
  @Bindable
  protected MainTitleData title;
  
  /**
   * All view references are final, so they stay fixed for the lifetime of the binding.
   */
  protected LayoutTitleMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView endIcon, ImageView startIcon, RelativeLayout rootLayout, TextView titleText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
  
  public static LayoutTitleMainBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutTitleMainBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The layout id lets the library resolve the binding for the view; the cast assumes it is of
    // this type.
    return (LayoutTitleMainBinding)bind(component, view, R.layout.layout_title_main);
  }
  
  @NonNull
  public static LayoutTitleMainBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static LayoutTitleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static LayoutTitleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false only borrows its
    // layout parameters.
    return (LayoutTitleMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_main, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static LayoutTitleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (LayoutTitleMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_main, null, false, component);
  }
  
  /**
   * Implementations must mark the binding dirty, because the views read the title only during a
   * rebind.
   */
  public abstract void setTitle(@Nullable MainTitleData title);
  
  @Nullable
  public MainTitleData getTitle()
  {
    return this.title;
  }
}
