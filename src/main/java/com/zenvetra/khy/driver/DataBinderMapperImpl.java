/*
 * Resolves data-binding objects for this module's two layouts, activity_banner_test and
 * activity_welcome. getDataBinder maps a layout resource ID to a small local constant, checks the
 * root view's tag against the expected tag string and builds the matching binding class.
 * getLayoutId does the reverse lookup from tag to layout ID. convertBrIdToString turns numeric
 * binding variable IDs into names, and collectDependencies lists the mappers of other modules and
 * libraries so the layouts they own can be resolved too.
 */
package com.zenvetra.khy.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.khy.driver.databinding.ActivityBannerTestBindingImpl;
import com.zenvetra.khy.driver.databinding.ActivityWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of these two.
   */
  private static final int LAYOUT_ACTIVITYBANNERTEST = 1;

  private static final int LAYOUT_ACTIVITYWELCOME = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_test, LAYOUT_ACTIVITYBANNERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout ID from another module looks up to 0, skips this block and yields
    // null.
    if(localizedLayoutId > 0) {
      // The root tag names the layout and variant, such as layout/activity_welcome_0; a missing
      // tag is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANNERTEST: {
          if ("layout/activity_banner_test_0".equals(tag)) {
            return new ActivityBannerTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller this mapper does not own the layout.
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
    // An unknown or null tag gives 0, the same not-found value the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an ID not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.qrcode.mix.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.mirrorcf.materialedittext.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.arouter.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.bridge.v2.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.common.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module.adapter.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module.home.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module.login.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module.scan.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module.search.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module.suggestion.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module.web.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module_location_sdk.DataBinderMapperImpl());
    result.add(new com.zenvetra.khy.baidutts.DataBinderMapperImpl());
    result.add(new com.zenvetra.khy.module.resource.DataBinderMapperImpl());
    result.add(new com.zenvetra.khy.module.setting.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0, _all, stands for every variable; the rest follow in name order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "editor");
      sKeys.put(5, "id");
      sKeys.put(6, "listener");
      sKeys.put(7, "model");
      sKeys.put(8, "priceAndUnit");
      sKeys.put(9, "receiveName");
      sKeys.put(10, "safeListener");
      sKeys.put(11, "sendName");
      sKeys.put(12, "showTitle");
      sKeys.put(13, "statusStr");
      sKeys.put(14, "time");
      sKeys.put(15, "title");
      sKeys.put(16, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, so both lookups agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_banner_test_0", R.layout.activity_banner_test);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
    }
  }
}
