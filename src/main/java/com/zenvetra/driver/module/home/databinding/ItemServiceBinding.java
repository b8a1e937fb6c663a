/*
 * Abstract binding for the service item layout, exposing its icon ImageView and a nullable
 * bindable ServiceData. Callers bind an existing view or inflate the layout through the static
 * overloads, which fill in DataBindingUtil's default component when none is given. The subclass
 * implements setService to store the data and schedule a rebind. getService returns whatever was
 * last stored, including null.
 */
package com.zenvetra.driver.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.home.R;
import com.zenvetra.driver.module.home.model.ServiceData;

public abstract class ItemServiceBinding
  extends ViewDataBinding
{
  /**
   * Null until setService runs. The subclass then writes resource id 0 to the icon and null text
   * to the name.
   */
  @Bindable
  protected ServiceData service;
  @NonNull
  public final ImageView icon;
  
  /**
   * Only the icon is public here; the card and name views are kept as private fields by the
   * subclass.
   */
  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
  
  public static ItemServiceBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The layout id lets the library resolve the binding for the view; the cast assumes it is of
    // this type.
    return (ItemServiceBinding)bind(component, view, R.layout.item_service);
  }
  
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // inflateInternal returns the binding for the newly inflated view, which is cast to this type.
    return (ItemServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (ItemServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service, null, false, component);
  }
  
  /**
   * Implementations must mark the binding dirty, because the views read the service only during a
   * rebind.
   */
  public abstract void setService(@Nullable ServiceData service);
  
  @Nullable
  public ServiceData getService()
  {
    return this.service;
  }
}
