/*
 * Declares the typed view holder for the item_suggestion_list layout: three TextView references,
 * four bindable values, and static entry points that either inflate the layout or attach to a view
 * that already exists. The setters are abstract, so a subclass decides how a changed value reaches
 * the views. The getters only return the last stored value. Every inflate and bind overload ends
 * in the ViewDataBinding helpers with the same layout resource, and passes the default binding
 * component when the caller gives none.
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

import com.zenvetra.driver.module.suggestion.R;

public abstract class ItemSuggestionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView detailView;

  /**
   * Each bindable value is null until its subclass setter stores it, and the matching getter below
   * reads it back.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String summary;

  @Bindable
  protected String detail;

  /**
   * This is a boxed Boolean so callers may pass null; the subclass turns null into false when it
   * applies the value.
   */
  @Bindable
  protected Boolean active;

  /**
   * The subclass resolves the view references before passing them in. _localFieldCount goes
   * unchanged to the base class.
   */
  protected ItemSuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView summaryView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.detailView = detailView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSummary(@Nullable String summary);

  public abstract void setDetail(@Nullable String detail);

  public abstract void setActive(@Nullable Boolean active);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSummary() {
    return summary;
  }

  @Nullable
  public String getDetail() {
    return detail;
  }

  @Nullable
  public Boolean getActive() {
    return active;
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without attaching it anywhere.
    return ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, null, false, component);
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, root, attachToRoot, component);
  }

  public static ItemSuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's resource id and casts the result to this type.
    return (ItemSuggestionListBinding)bind(component, view, R.layout.item_suggestion_list);
  }
}
