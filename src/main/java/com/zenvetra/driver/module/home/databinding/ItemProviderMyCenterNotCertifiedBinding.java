/*
 * Abstract binding for the not-certified item layout. It holds public references to the root
 * RelativeLayout, two image views and two text views, plus a bindable int tint colour. The static
 * bind and inflate overloads mirror each other; those without a component use DataBindingUtil's
 * default component before delegating. Applying the colour is left to setTintColor in the
 * subclass, which marks the binding dirty so the value reaches the views on the next rebind.
 * getTintColor only reads the stored field.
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

public abstract class ItemProviderMyCenterNotCertifiedBinding
  extends ViewDataBinding
{
  /**
   * Read by the subclass's executeBindings. It stays 0 until setTintColor is called.
   */
  @Bindable
  protected int tintColor;
  @NonNull
  public final ImageView imgDirect;
  @NonNull
  public final ImageView imgLogo;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView txtCertifiedName;
  @NonNull
  public final TextView txtCertifiedStatus;
  
  /**
   * Views arrive in the order the subclass unpacks them from its bindings array, so each argument
   * must be of its field's type.
   */
  protected ItemProviderMyCenterNotCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDirect, ImageView imgLogo, RelativeLayout rootLayout, TextView txtCertifiedName, TextView txtCertifiedStatus)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDirect = imgDirect;
    this.imgLogo = imgLogo;
    this.rootLayout = rootLayout;
    this.txtCertifiedName = txtCertifiedName;
    this.txtCertifiedStatus = txtCertifiedStatus;
  }
  
  public static ItemProviderMyCenterNotCertifiedBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemProviderMyCenterNotCertifiedBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The layout id lets the library resolve the binding for the view; the cast assumes it is of
    // this type.
    return (ItemProviderMyCenterNotCertifiedBinding)bind(component, view, R.layout.item_provider_my_center_not_certified);
  }
  
  @NonNull
  public static ItemProviderMyCenterNotCertifiedBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemProviderMyCenterNotCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemProviderMyCenterNotCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false only borrows its
    // layout parameters.
    return (ItemProviderMyCenterNotCertifiedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_my_center_not_certified, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemProviderMyCenterNotCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (ItemProviderMyCenterNotCertifiedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_my_center_not_certified, null, false, component);
  }
  
  /**
   * Implementations store the value and flag the binding dirty. Writing the field directly would
   * skip the dirty bit, so the views would keep the old colour.
   */
  public abstract void setTintColor(int tintColor);
  
  /**
   * Returns the stored value even when a rebind has not yet applied it to the views.
   */
  public int getTintColor()
  {
    return this.tintColor;
  }
}
