/*
 * Connects the service fragment layout to its view model. The constructor maps the root and two
 * identified views into a three-slot array. setViewModel stores the model, marks bit 0x1 dirty,
 * notifies listeners of BR.viewModel and requests a rebind. Bit 0x2 is the invalidate-all flag,
 * and executeBindings takes and clears all bits under the lock without writing any model values
 * into views.
 */
package com.zenvetra.driver.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvetra.driver.module.home.viewmodel.ServiceViewModel;

import com.zenvetra.driver.module.home.BR;
import com.zenvetra.driver.module.home.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers matter, not insertion order: status_bar_view is slot 1 and recycler_view slot
    // 2, matching the casts passed to the parent constructor.
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.status_bar_view, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (View) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
    // false. A value under that id that is not a ServiceViewModel fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ServiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ServiceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: after construction the flags are 0x2; setting a model ORs in 0x1, giving 0x3, and
      // the next executeBindings resets them to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
