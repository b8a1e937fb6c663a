/*
 * Resolves the search module's three layouts to their binding classes when the data binding
 * library asks. A layout resource id is first turned into a small local code through layoutCodes;
 * that code, together with the view's tag, chooses which Impl to construct. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString turns variable ids into
 * names. collectDependencies lists the mappers this module builds on, so lookups for their layouts
 * can be handled there.
 */
package com.zenvetra.driver.module.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.search.databinding.FragmentSearchCommoditySupplyBindingImpl;
import com.zenvetra.driver.module.search.databinding.FragmentSearchWayBillBindingImpl;
import com.zenvetra.driver.module.search.databinding.SearchEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int COMMODITY_SUPPLY_LAYOUT = 1;

  private static final int WAY_BILL_LAYOUT = 2;

  private static final int SEARCH_EDIT_LAYOUT = 3;

  /**
   * Keys are resource ids and values are the local codes above. SparseIntArray.get returns 0 for
   * an absent key, which is why 0 is never used as a code.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.fragment_search_commodity_supply, COMMODITY_SUPPLY_LAYOUT);
    layoutCodes.put(R.layout.fragment_search_way_bill, WAY_BILL_LAYOUT);
    layoutCodes.put(R.layout.search_edit, SEARCH_EDIT_LAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.qrcode.mix.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.mirrorcf.materialedittext.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.arouter.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.common.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module.adapter.DataBinderMapperImpl());
    result.add(new com.zenvetra.khy.module.resource.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A result of 0 means the layout id belongs to another module, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  COMMODITY_SUPPLY_LAYOUT: {
          // Only the exact tag string is accepted. For example, a view tagged
          // "layout/fragment_search_way_bill_0" passed with the commodity-supply layout id reaches
          // the IllegalArgumentException below.
          if ("layout/fragment_search_commodity_supply_0".equals(tag)) {
            return new FragmentSearchCommoditySupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_commodity_supply is invalid. Received: " + tag);
        }
        case  WAY_BILL_LAYOUT: {
          if ("layout/fragment_search_way_bill_0".equals(tag)) {
            return new FragmentSearchWayBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_way_bill is invalid. Received: " + tag);
        }
        case  SEARCH_EDIT_LAYOUT: {
          if ("layout/search_edit_0".equals(tag)) {
            return new SearchEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_edit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. Null is
    // returned in every other case, so none of these layouts is bound from several root views.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_search_commodity_supply_0", R.layout.fragment_search_commodity_supply);
      sKeys.put("layout/fragment_search_way_bill_0", R.layout.fragment_search_way_bill);
      sKeys.put("layout/search_edit_0", R.layout.search_edit);
    }
  }
  private static class InnerBrLookup {
    /**
     * The index is the variable id and the value is its name; for example id 7 maps to "vm".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "editor");
      sKeys.put(2, "listener");
      sKeys.put(3, "model");
      sKeys.put(4, "priceAndUnit");
      sKeys.put(5, "receiveName");
      sKeys.put(6, "sendName");
      sKeys.put(7, "vm");
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 7 return null from SparseArray.get.
    return InnerBrLookup.sKeys.get(id);
  }
}
