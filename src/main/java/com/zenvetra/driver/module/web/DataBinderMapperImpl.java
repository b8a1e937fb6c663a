/*
 * Maps this module's three data-binding layouts to their binding classes and gives the framework a
 * list of other mappers to consult. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The root view's tag string is then
 * checked against the expected layout tag before the matching Impl is built. Ids missing from the
 * table produce null. getLayoutId and convertBrIdToString work in the other direction through the
 * two nested lookup tables.
 */
package com.zenvetra.driver.module.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.web.databinding.FragmentCommonWebBindingImpl;
import com.zenvetra.driver.module.web.databinding.FragmentRevealPdfBindingImpl;
import com.zenvetra.driver.module.web.databinding.LayoutWebTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENT_COMMON_WEB = 1;

  private static final int LAYOUT_FRAGMENT_REVEAL_PDF = 2;

  private static final int LAYOUT_LAYOUTWEBTITLE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web, LAYOUT_FRAGMENT_COMMON_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reveal_pdf, LAYOUT_FRAGMENT_REVEAL_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_title, LAYOUT_LAYOUTWEBTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout known here that reaches this point without a view tag cannot be matched, so it
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENT_COMMON_WEB: {
          // Only the exact tag string is accepted; any other tag throws instead of building a
          // binding.
          if("layout/fragment_common_web_0".equals(tag)) {
            return new FragmentCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REVEAL_PDF: {
          if("layout/fragment_reveal_pdf_0".equals(tag)) {
            return new FragmentRevealPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reveal_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBTITLE: {
          if("layout/layout_web_title_0".equals(tag)) {
            return new LayoutWebTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the tag is checked for presence only; after that check this method
    // returns null for all three layouts.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded, so a missing key yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the ten mappers added below. Each call builds a new list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.qrcode.mix.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.mirrorcf.materialedittext.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.arouter.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.bridge.v2.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.common.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.module_location_sdk.DataBinderMapperImpl());
    result.add(new com.zenvetra.khy.module.resource.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the _all entry; ids 1 to 3 name the binding variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "showTitle");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These tags match the ones getDataBinder checks, so the two directions agree.
      sKeys.put("layout/fragment_common_web_0", R.layout.fragment_common_web);
      sKeys.put("layout/fragment_reveal_pdf_0", R.layout.fragment_reveal_pdf);
      sKeys.put("layout/layout_web_title_0", R.layout.layout_web_title);
    }
  }
}
