/*
 * Base type for the item_way_bill_manager layout. It exposes that layout's views as final fields
 * and holds three bindable values: a WayBillData, a price-and-unit string and a receive name.
 * Subclasses must supply the setters for those values, while the getters here only read the stored
 * fields. The static inflate and bind methods build an instance from a fresh inflation or from an
 * existing view, always for this one layout.
 */
package com.zenvetra.driver.module.adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.coorchice.library.SuperTextView;
import com.zenvetra.khy.module.resource.response.waybill.WayBillData;
import com.zenvetra.khy.module.resource.widget.DividerView;
import java.lang.String;

import com.zenvetra.driver.module.adapter.R;

public abstract class ItemWayBillManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final DividerView dashLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPriceAndUnit;

  @NonNull
  public final TextView txtReceiveName;

  @NonNull
  public final TextView txtTransportCar;

  @NonNull
  public final TextView shipperName;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView txtTransportBillStatus;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtOrderTimeTips;

  @NonNull
  public final SuperTextView txtPickUpOrder;

  @NonNull
  public final TextView transportCost;

  @NonNull
  public final TextView txtSymbolCoin;

  /**
   * These fields are set only through the abstract setters below and are read by the matching
   * getters. Each getter returns null until its setter has been called.
   */
  @Bindable
  protected WayBillData mWayBillData;

  @Bindable
  protected String mPriceAndUnit;

  @Bindable
  protected String mReceiveName;

  /**
   * Several parameters share the type TextView, so passing views in the wrong order would still
   * compile but would wire the wrong view to each field. The order must match the subclass call
   * exactly.
   */
  protected ItemWayBillManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOrderInfo, ConstraintLayout clPrice, DividerView dashLine, View divider, ImageView ivCopy, ImageView ivReceive, ImageView ivSend, TextView txtGoodsName, TextView tvOrderNum, TextView tvPriceAndUnit, TextView txtReceiveName, TextView txtTransportCar, TextView shipperName, TextView payStatus, TextView txtTransportBillStatus, TextView txtPay, TextView txtOrderTimeTips, SuperTextView txtPickUpOrder, TextView transportCost, TextView txtSymbolCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderInfo = clOrderInfo;
    this.clPrice = clPrice;
    this.dashLine = dashLine;
    this.divider = divider;
    this.ivCopy = ivCopy;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.txtGoodsName = txtGoodsName;
    this.tvOrderNum = tvOrderNum;
    this.tvPriceAndUnit = tvPriceAndUnit;
    this.txtReceiveName = txtReceiveName;
    this.txtTransportCar = txtTransportCar;
    this.shipperName = shipperName;
    this.payStatus = payStatus;
    this.txtTransportBillStatus = txtTransportBillStatus;
    this.txtPay = txtPay;
    this.txtOrderTimeTips = txtOrderTimeTips;
    this.txtPickUpOrder = txtPickUpOrder;
    this.transportCost = transportCost;
    this.txtSymbolCoin = txtSymbolCoin;
  }

  /**
   * Abstract so that the layout-specific subclass can store the value and schedule its own rebind.
   * Because the getter only returns the field, it shows the last value set, not what is currently
   * on screen.
   */
  public abstract void setWayBillData(@Nullable WayBillData wayBillData);

  @Nullable
  public WayBillData getWayBillData() {
    return mWayBillData;
  }

  public abstract void setPriceAndUnit(@Nullable String priceAndUnit);

  @Nullable
  public String getPriceAndUnit() {
    return mPriceAndUnit;
  }

  public abstract void setReceiveName(@Nullable String receiveName);

  @Nullable
  public String getReceiveName() {
    return mReceiveName;
  }

  @NonNull
  public static ItemWayBillManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil and delegates to the
    // deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWayBillManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters, which is the usual choice for list items.
    return ViewDataBinding.<ItemWayBillManagerBinding>inflateInternal(inflater, R.layout.item_way_bill_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWayBillManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWayBillManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemWayBillManagerBinding>inflateInternal(inflater, R.layout.item_way_bill_manager, null, false, component);
  }

  public static ItemWayBillManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWayBillManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view came from
    // item_way_bill_manager.
    return (ItemWayBillManagerBinding)bind(component, view, R.layout.item_way_bill_manager);
  }
}
