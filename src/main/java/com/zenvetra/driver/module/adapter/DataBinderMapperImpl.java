package com.zenvetra.driver.module.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.adapter.databinding.ItemCommoditySupplyHallBindingImpl;
import com.zenvetra.driver.module.adapter.databinding.ItemWayBillManagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMCOMMODITYSUPPLYHALL = 1;

  private static final int LAYOUT_ITEMWAYBILLMANAGER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity_supply_hall, LAYOUT_ITEMCOMMODITYSUPPLYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_way_bill_manager, LAYOUT_ITEMWAYBILLMANAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMMODITYSUPPLYHALL: {
          if ("layout/item_commodity_supply_hall_0".equals(tag)) {
            return new ItemCommoditySupplyHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity_supply_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAYBILLMANAGER: {
          if ("layout/item_way_bill_manager_0".equals(tag)) {
            return new ItemWayBillManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_way_bill_manager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "price");
      sKeys.put(3, "priceAndUnit");
      sKeys.put(4, "receiveName");
      sKeys.put(5, "receiverAddress");
      sKeys.put(6, "senderAddress");
      sKeys.put(7, "wayBillData");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_commodity_supply_hall_0", R.layout.item_commodity_supply_hall);
      sKeys.put("layout/item_way_bill_manager_0", R.layout.item_way_bill_manager);
    }
  }
}
