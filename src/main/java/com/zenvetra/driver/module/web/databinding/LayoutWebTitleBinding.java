/*
 * Abstract binding for the web title layout; it exposes no view fields and only passes
 * construction on to ViewDataBinding.
 */
package com.zenvetra.driver.module.web.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWebTitleBinding extends ViewDataBinding {
  protected LayoutWebTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
