/*
 * Concrete not-certified binding that maps five views out of the inflated layout and shows the
 * tint colour as a start drawable on the status text. Two dirty bits track state: 0x1 is set by
 * setTintColor and 0x2 by invalidateAll. executeBindings reapplies the drawable when either bit is
 * set. setVariable routes the tintColor variable id to setTintColor, so setting by id and the
 * typed setter take the same path.
 */
package com.zenvetra.driver.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetra.driver.module.home.R;
import com.zenvetra.driver.module.home.BR;

public class ItemProviderMyCenterNotCertifiedBindingImpl
  extends ItemProviderMyCenterNotCertifiedBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only three ids are listed. Slot 0 (the root) and slot 1 (the status text) are left out of this
   * map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.img_logo, 2);
    sViewsWithIds.put(R.id.img_direct, 3);
    sViewsWithIds.put(R.id.txt_certified_name, 4);
  }
  
  public ItemProviderMyCenterNotCertifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Five slots, indexes 0 to 4, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private ItemProviderMyCenterNotCertifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[2], (RelativeLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[1]);
    this.rootLayout.setTag(null);
    // The status text is the only child view that a rebind writes to. Its tag is cleared along
    // with the root's.
    this.txtCertifiedStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0L;
    int tintColorRoot = 0;
    // Flags are copied and reset under the lock. A setTintColor that arrives while the views
    // update sets a fresh bit and triggers another pass, so the change is not lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    tintColorRoot = this.tintColor;
    // 0x3 covers both bits. For example, right after construction the flags are 2 and 2 & 3 is 2,
    // so the first pass sets the drawable from the default colour 0.
    if ((0x3 & dirtyFlags) != 0L) {
      // convertColorToDrawable wraps the int in a ColorDrawable, so the colour appears as a solid
      // drawable at the text's start.
      TextViewBindingAdapter.setDrawableStart(this.txtCertifiedStatus, Converters.convertColorToDrawable(tintColorRoot));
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
  public void setTintColor(int tintColor)
  {
    this.tintColor = tintColor;
    synchronized (this)
    {
      // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
      this.mDirtyFlags |= 0x1;
    }
    // Observers of this binding hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.tintColor);
    super.requestRebind();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning drops a pending 0x1, but 0x2 alone still passes the 0x3 test in executeBindings.
      this.mDirtyFlags = 2L;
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
    boolean variableSet = true;
    if (BR.tintColor == variableId) {
      // The Integer is unboxed, so a null value for this id throws NullPointerException.
      setTintColor((Integer)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
