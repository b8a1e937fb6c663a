/*
 * Concrete binding for fragment_commodity_supply. It captures the layout's id-bearing views by
 * slot and keeps the root LinearLayout privately. setVm stores the view model and sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears those bits but writes no view, so
 * the view model is only held here for callers to read through getVm.
 */
package com.zenvetra.driver.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetra.driver.module.home.viewmodel.CommoditySupplyViewModel;

import com.zenvetra.driver.module.home.BR;
import com.zenvetra.driver.module.home.R;

public class FragmentCommoditySupplyBindingImpl extends FragmentCommoditySupplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is the root, and the title bar
    // through the recycler view take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_end_arrow, 5);
    sViewsWithIds.put(R.id.iv_search, 6);
    sViewsWithIds.put(R.id.iv_start_arrow, 3);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.tv_end, 4);
    sViewsWithIds.put(R.id.tv_start, 2);
    sViewsWithIds.put(R.id.view_title_bar, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with all bits set until invalidateAll narrows it. 0x1 marks the view model and 0x2
   * marks everything.
   */
  private long mDirtyFlags = -1L;

  public FragmentCommoditySupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 9 covers slots 0 to 8, the highest being recycler_view at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCommoditySupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; for example, slot 5
    // is passed first because ivEndArrow is the first parameter.
    super(bindingComponent, root, 0
      , (ImageView) bindings[5]
      , (ImageView) bindings[6]
      , (ImageView) bindings[3]
      , (RecyclerView) bindings[8]
      , (SmartRefreshLayout) bindings[7]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (View) bindings[1]);
    // The root LinearLayout is not among the base fields, so it is kept here.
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
    // Only BR.vm is accepted. Any other id returns false, and a value that is not a
    // CommoditySupplyViewModel throws ClassCastException.
    if (BR.vm == variableId) {
      setVm((CommoditySupplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CommoditySupplyViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // The flag is raised under the lock and the rebind is scheduled afterwards, so the pending
      // pass sees the new bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The swap clears the pending state so that hasPendingBindings turns false, even though there
    // is nothing to write.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
