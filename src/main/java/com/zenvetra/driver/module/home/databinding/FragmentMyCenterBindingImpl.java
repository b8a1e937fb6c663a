/*
 * Binds the my-center fragment layout. It walks the inflated view tree once and collects the root
 * LinearLayout and twenty identified child views into a slot array. It then hands those views to
 * the parent binding's constructor as typed fields. No variables or observable fields are wired,
 * so the dirty-flag cycle only records that an initial rebind is pending and clears it when
 * bindings execute.
 */
package com.zenvetra.driver.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zenvetra.driver.module.home.BR;
import com.zenvetra.driver.module.home.R;

public class FragmentMyCenterBindingImpl extends FragmentMyCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so the ids take slots 1 through 20 and the array size passed to mapBindings is 21.
    // Adding a view means adding its id with the next free slot, a matching cast in the private
    // constructor and a larger array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.assistant_list, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.balance_label, 3);
    sViewsWithIds.put(R.id.balance_text, 4);
    sViewsWithIds.put(R.id.bank_card_count_text, 5);
    sViewsWithIds.put(R.id.bank_card_label, 6);
    sViewsWithIds.put(R.id.base_info_list, 7);
    sViewsWithIds.put(R.id.driver_layout, 8);
    sViewsWithIds.put(R.id.fl_fleet, 9);
    sViewsWithIds.put(R.id.fleet_layout, 10);
    sViewsWithIds.put(R.id.identity_text, 11);
    sViewsWithIds.put(R.id.menu_button, 12);
    sViewsWithIds.put(R.id.name_text, 13);
    sViewsWithIds.put(R.id.phone_text, 14);
    sViewsWithIds.put(R.id.refresh_layout, 15);
    sViewsWithIds.put(R.id.rl_forwarding, 16);
    sViewsWithIds.put(R.id.title_bar, 17);
    sViewsWithIds.put(R.id.tv_driver_auth_error_tips, 18);
    sViewsWithIds.put(R.id.tv_driver_auth_waring_tips, 19);
    sViewsWithIds.put(R.id.tv_fleet, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before anything
   * reads it.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast relies on the slot numbers in sViewsWithIds; a slot holding a view of another type
   * throws ClassCastException here.
   */
  private FragmentMyCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1]
      , (ImageView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (RecyclerView) bindings[7]
      , (LinearLayout) bindings[8]
      , (FrameLayout) bindings[9]
      , (LinearLayout) bindings[10]
      , (TextView) bindings[11]
      , (LinearLayout) bindings[12]
      , (TextView) bindings[13]
      , (TextView) bindings[14]
      , (SmartRefreshLayout) bindings[15]
      , (RelativeLayout) bindings[16]
      , (View) bindings[17]
      , (TextView) bindings[18]
      , (TextView) bindings[19]
      , (TextView) bindings[20]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the same lock that invalidateAll uses, so a request made
    // during this call is not lost. Afterwards hasPendingBindings returns false until the next
    // invalidateAll.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
