/*
 * Concrete binding for the common item layout. It maps the root and three id-listed child views
 * out of the inflated layout and passes them to the parent constructor as its view fields. The
 * layout has no variables, so one dirty bit is the only state. invalidateAll sets that bit and
 * schedules a rebind, and executeBindings only clears it. After the first pass hasPendingBindings
 * reports false, and no values are written to the views.
 */
package com.zenvetra.driver.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.zenvetra.driver.module.home.R;

public class ItemProviderMyCenterCommonBindingImpl
  extends ItemProviderMyCenterCommonBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with the
   * single bit this class uses.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Maps each child view id to its slot in the bindings array, with slot 0 left for the root. The
   * indexes must stay in step with the casts in the private constructor, or a view of the wrong
   * type is handed to the parent.
   */
  static
  {
    sViewsWithIds.put(R.id.img_logo, 1);
    sViewsWithIds.put(R.id.txt_name, 2);
    sViewsWithIds.put(R.id.txt_status_name, 3);
  }
  
  public ItemProviderMyCenterCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The array size 4 covers the root plus the three ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private ItemProviderMyCenterCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ShapeRelativeLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[3]);
    this.rootLayout.setTag(null);
    // Records this binding on the root view so the binding can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    // There is no data to push, so a pass only resets the flag, under the same lock that
    // invalidateAll uses.
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int bitfieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    return true;
  }
}
