/*
 * Resolves layout ids and root-view tags to bindings for the five suggestion layouts.
 * getDataBinder turns a global layout id into a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It builds the matching Impl
 * only when that tag equals the layout's _0 tag string. getLayoutId and InnerLayoutIdLookup go the
 * other way, from tag to layout id. InnerBrLookup gives names for variable ids 0 to 5, the same
 * values SuggestionBindingIds declares. Layouts from other packages are left to the mappers
 * returned by collectDependencies.
 */
package com.zenvetra.driver.module.suggestion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionAddBindingImpl;
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionBindingImpl;
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionDetailBindingImpl;
import com.zenvetra.driver.module.suggestion.databinding.FragmentSuggestionListBindingImpl;
import com.zenvetra.driver.module.suggestion.databinding.ItemSuggestionListBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a layout id that was never
   * put.
   */
  private static final int LAYOUT_FRAGMENTSUGGESTION = 1;

  private static final int LAYOUT_FRAGMENTSUGGESTIONADD = 2;

  private static final int LAYOUT_FRAGMENTSUGGESTIONDETAIL = 3;

  private static final int LAYOUT_FRAGMENTSUGGESTIONLIST = 4;

  private static final int LAYOUT_ITEMSUGGESTIONLIST = 5;

  /**
   * Capacity 5 matches the five puts below, one case number per layout resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.suggestion.R.layout.fragment_suggestion, LAYOUT_FRAGMENTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.suggestion.R.layout.fragment_suggestion_add, LAYOUT_FRAGMENTSUGGESTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.suggestion.R.layout.fragment_suggestion_detail, LAYOUT_FRAGMENTSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.suggestion.R.layout.fragment_suggestion_list, LAYOUT_FRAGMENTSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.suggestion.R.layout.item_suggestion_list, LAYOUT_ITEMSUGGESTIONLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of item_suggestion_list maps to 5 and reaches the last case, while an id
    // from another package maps to 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view with no tag cannot be matched to a variant, so this throws instead of
        // letting another mapper try.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUGGESTION: {
          // Each case accepts only its own _0 tag. A view passed with this layout id but carrying
          // another tag throws IllegalArgumentException, which names the tag received.
          if ("layout/fragment_suggestion_0".equals(tag)) {
            return new FragmentSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTIONADD: {
          if ("layout/fragment_suggestion_add_0".equals(tag)) {
            return new FragmentSuggestionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTIONDETAIL: {
          if ("layout/fragment_suggestion_detail_0".equals(tag)) {
            return new FragmentSuggestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTIONLIST: {
          if ("layout/fragment_suggestion_list_0".equals(tag)) {
            return new FragmentSuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTIONLIST: {
          if ("layout/item_suggestion_list_0".equals(tag)) {
            return new ItemSuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. None of the five layouts has a case here, so a known layout
    // id still returns null once the first view's tag is confirmed non-null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Gives the layout resource id registered for the tag, or 0 when the tag is not one of the
    // five keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the same nine mappers, in the same order, as the scan package's mapper returns.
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

  private static class InnerBrLookup {
    /**
     * Names are indexed by variable id. They must stay in step with the constants in
     * SuggestionBindingIds, which hold the same numbers.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "detail");
      sKeys.put(3, "summary");
      sKeys.put(4, "title");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps the five tag strings to layout resource ids, the reverse of what getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_suggestion_0", com.zenvetra.driver.module.suggestion.R.layout.fragment_suggestion);
      sKeys.put("layout/fragment_suggestion_add_0", com.zenvetra.driver.module.suggestion.R.layout.fragment_suggestion_add);
      sKeys.put("layout/fragment_suggestion_detail_0", com.zenvetra.driver.module.suggestion.R.layout.fragment_suggestion_detail);
      sKeys.put("layout/fragment_suggestion_list_0", com.zenvetra.driver.module.suggestion.R.layout.fragment_suggestion_list);
      sKeys.put("layout/item_suggestion_list_0", com.zenvetra.driver.module.suggestion.R.layout.item_suggestion_list);
    }
  }
}
