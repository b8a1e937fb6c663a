/*
 * Concrete service-item binding that fills the card's icon and name from a ServiceData. setService
 * stores the data and sets dirty bit 0x1, and invalidateAll sets bit 0x2. On either bit,
 * executeBindings reads the icon resource id and name id from the current service and writes them
 * through loadImage and setText. The card root and the name text stay private fields here, while
 * the icon goes to the parent as its public field.
 */
package com.zenvetra.driver.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetra.driver.module.home.BR;
import com.zenvetra.driver.module.home.model.ServiceData;
import com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt;

public class ItemServiceBindingImpl
  extends ItemServiceBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null: no view in this layout is mapped by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final CardView card;
  @NonNull
  private final TextView name;
  private long mDirtyFlags = -1L;
  
  public ItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Three slots, holding the card at 0, the icon at 1 and the name at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private ItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1]);
    this.icon.setTag(null);
    this.card = ((CardView)bindings[0]);
    this.card.setTag(null);
    this.name = ((TextView)bindings[2]);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // These defaults are used when service is null. Resource id 0 goes to loadImage and null text
    // to setText, so a null service still rewrites both views rather than leaving the previous
    // item's values.
    int serviceIconResId = 0;
    ServiceData service = this.service;
    String serviceNameId = null;
    // Both checks test the same mask: the first decides whether to read the model, the second
    // whether to touch the views.
    if ((dirtyFlags & 0x3L) != 0L)
    {
      if (service != null)
      {
        // Values are read once per pass. onFieldChange returns false, so changes made inside the
        // ServiceData object do not refresh the views; only a new setService or invalidateAll
        // does.
        serviceIconResId = service.getIconResId();
        serviceNameId = service.getNameId();
      }
    }
    if ((0x3L & dirtyFlags) != 0L)
    {
      DataBindingAdapterExtKt.loadImage(this.icon, serviceIconResId);
      TextViewBindingAdapter.setText(this.name, serviceNameId);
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
  public void setService(@Nullable ServiceData service)
  {
    this.service = service;
    synchronized (this)
    {
      // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.service);
    super.requestRebind();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning drops a pending 0x1, but 0x2 alone still passes the 0x3 test.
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
    if (BR.service == variableId) {
      // A value of another type fails this cast with ClassCastException.
      setService((ServiceData)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
