package com.zenvetra.driver.module.adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zenvetra.khy.module.resource.response.commoditysupply.CommoditySupplyData;
import java.lang.String;

import com.zenvetra.driver.module.adapter.R;

public abstract class ItemCommoditySupplyHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView routeView;

  @NonNull
  public final TextView txtPickUpOrder;

  @Bindable
  protected CommoditySupplyData mItem;

  @Bindable
  protected String mSenderAddress;

  @Bindable
  protected String mReceiverAddress;

  @Bindable
  protected String mPrice;

  protected ItemCommoditySupplyHallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPhone, LinearLayout priceLayout, TextView routeView, TextView txtPickUpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhone = imgPhone;
    this.priceLayout = priceLayout;
    this.routeView = routeView;
    this.txtPickUpOrder = txtPickUpOrder;
  }

  public abstract void setItem(@Nullable CommoditySupplyData item);

  @Nullable
  public CommoditySupplyData getItem() {
    return mItem;
  }

  public abstract void setSenderAddress(@Nullable String senderAddress);

  @Nullable
  public String getSenderAddress() {
    return mSenderAddress;
  }

  public abstract void setReceiverAddress(@Nullable String receiverAddress);

  @Nullable
  public String getReceiverAddress() {
    return mReceiverAddress;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static ItemCommoditySupplyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommoditySupplyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommoditySupplyHallBinding>inflateInternal(inflater, R.layout.item_commodity_supply_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommoditySupplyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommoditySupplyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommoditySupplyHallBinding>inflateInternal(inflater, R.layout.item_commodity_supply_hall, null, false, component);
  }

  public static ItemCommoditySupplyHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommoditySupplyHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommoditySupplyHallBinding)bind(component, view, R.layout.item_commodity_supply_hall);
  }
}
