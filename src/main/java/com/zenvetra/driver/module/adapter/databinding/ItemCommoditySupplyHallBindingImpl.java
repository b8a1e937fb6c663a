/*
 * Fills one list-item layout from a CommoditySupplyData record and three strings: sender address,
 * receiver address and price. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * rewrites only the text views whose inputs changed. The 0x10 bit, set by invalidateAll, stands
 * for every input, so the first pass after construction fills all six text views. Views that have
 * an id but no expression are only handed to the superclass.
 */
package com.zenvetra.driver.module.adapter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zenvetra.khy.module.resource.response.commoditysupply.CommoditySupplyData;
import java.lang.String;

import com.zenvetra.driver.module.adapter.BR;
import com.zenvetra.driver.module.adapter.R;

public class ItemCommoditySupplyHallBindingImpl extends ItemCommoditySupplyHallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to its slot in the array that mapBindings fills. Slots 0 to 6 are the
    // expression-bound views that the constructor reads directly, so these id-only views take
    // slots 7 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_phone, 8);
    sViewsWithIds.put(R.id.price_layout, 7);
    sViewsWithIds.put(R.id.route_view, 9);
    sViewsWithIds.put(R.id.txt_pick_up_order, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  /**
   * Starts with all bits set until invalidateAll narrows it to 0x10. The bits are 0x1 item, 0x2
   * senderAddress, 0x4 receiverAddress, 0x8 price and 0x10 everything.
   */
  private long mDirtyFlags = -1L;

  public ItemCommoditySupplyHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 must cover the highest slot used, which is 10 for txt_pick_up_order. A smaller
    // count would leave that view out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemCommoditySupplyHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed local fields, which is why onFieldChange has nothing to handle.
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
      , (ImageView) bindings[8]
      , (LinearLayout) bindings[7]
      , (TextView) bindings[9]
      , (TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag each bound view carried once it has been captured, so the marker used for
    // mapping is not left on the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes all six text views, even before
    // any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // Returns false for an id this layout does not declare, so the caller can see the value was
    // ignored. A known id given a value of the wrong type throws ClassCastException.
    if (BR.item == variableId) {
      setItem((CommoditySupplyData) variable);
    }
    else if (BR.senderAddress == variableId) {
      setSenderAddress((String) variable);
    }
    else if (BR.receiverAddress == variableId) {
      setReceiverAddress((String) variable);
    }
    else if (BR.price == variableId) {
      setPrice((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CommoditySupplyData item) {
    // The field is written outside the lock and the flag inside it. requestRebind schedules
    // executeBindings rather than running it here, so several setters in a row lead to one pass.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setSenderAddress(@Nullable String senderAddress) {
    this.mSenderAddress = senderAddress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.senderAddress);
    super.requestRebind();
  }

  @Override
  public void setReceiverAddress(@Nullable String receiverAddress) {
    this.mReceiverAddress = receiverAddress;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.receiverAddress);
    super.requestRebind();
  }

  @Override
  public void setPrice(@Nullable String price) {
    this.mPrice = price;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.price);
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
      // Copying and zeroing the flags in one locked step means a setter that runs during the pass
      // marks its change for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommoditySupplyData item = mItem;
    String goodsName = null;
    String cargoWeightStr = null;
    String distance = null;
    // Mask 0x11 is the item bit plus the everything bit. For example, after only setPrice the
    // flags are 0x8, and 0x8 & 0x11 = 0, so these three views are skipped. A null item or null
    // goods object leaves the strings null, and those nulls are written into the views.
    if ((dirtyFlags & 0x11L) != 0) {
      if (item != null) {
        com.zenvetra.khy.module.resource.response.waybill.GoodsInfoDTO goods = item.getDriverShippingBillGoodsVO();
        cargoWeightStr = item.getCargoWeightStr();
        distance = item.getDistance();
        if (goods != null) {
          goodsName = goods.getGoodsName();
        }
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cargoWeightStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, distance);
    }
    // 0x12 is the sender bit 0x2 plus 0x10. The receiver check uses 0x14 and the price check uses
    // 0x18 in the same way.
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mSenderAddress);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mReceiverAddress);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mPrice);
    }
  }
}
