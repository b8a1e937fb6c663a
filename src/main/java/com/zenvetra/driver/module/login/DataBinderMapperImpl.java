/*
 * Turns a layout resource id from the login module into the matching binding class. It first maps
 * the id to a small local index, then checks the view's tag before constructing the binding.
 * getLayoutId and convertBrIdToString answer the reverse lookups, tag to layout id and BR id to
 * name, from two nested tables that load on first use. Layouts it does not know yield null or 0
 * rather than an error. collectDependencies lists the mappers of the libraries and modules this
 * one builds on, so their layouts can be resolved too.
 */
package com.zenvetra.driver.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvetra.driver.module.login.databinding.ActivityLoginBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentDebugBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentIdentitySelectionBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentLoginBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentLoginForgetNewPwdBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentLoginForgetPhoneBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentLoginForgetVerCodeBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentLoginPhoneBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentLoginPwdBindingImpl;
import com.zenvetra.driver.module.login.databinding.FragmentVerCodeChuckBindingImpl;
import com.zenvetra.driver.module.login.databinding.LayoutLoginContentBindingImpl;
import com.zenvetra.driver.module.login.databinding.LayoutLoginContentFooterBindingImpl;
import com.zenvetra.driver.module.login.databinding.LayoutLoginForgetContentBindingImpl;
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
   * Local indices run from 1 to 13 and 0 is left unused, because SparseIntArray.get returns 0 for
   * a missing key and the lookup treats 0 as a layout that belongs elsewhere.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_FRAGMENTDEBUG = 2;

  private static final int LAYOUT_FRAGMENTIDENTITYSELECTION = 3;

  private static final int LAYOUT_FRAGMENTLOGIN = 4;

  private static final int LAYOUT_FRAGMENTLOGINFORGETNEWPWD = 5;

  private static final int LAYOUT_FRAGMENTLOGINFORGETPHONE = 6;

  private static final int LAYOUT_FRAGMENTLOGINFORGETVERCODE = 7;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 8;

  private static final int LAYOUT_FRAGMENTLOGINPWD = 9;

  private static final int LAYOUT_FRAGMENTVERCODECHUCK = 10;

  private static final int LAYOUT_LAYOUTLOGINCONTENT = 11;

  private static final int LAYOUT_LAYOUTLOGINCONTENTFOOTER = 12;

  private static final int LAYOUT_LAYOUTLOGINFORGETCONTENT = 13;

  /**
   * Sized for the 13 layouts; keys are R.layout ids, values are the local indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout appears once here and once in InnerLayoutIdLookup; a layout put in one table but
    // not the other resolves in one direction only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_identity_selection, LAYOUT_FRAGMENTIDENTITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_login_forget_new_pwd, LAYOUT_FRAGMENTLOGINFORGETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_login_forget_phone, LAYOUT_FRAGMENTLOGINFORGETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_login_forget_ver_code, LAYOUT_FRAGMENTLOGINFORGETVERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_login_pwd, LAYOUT_FRAGMENTLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.fragment_ver_code_chuck, LAYOUT_FRAGMENTVERCODECHUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.layout_login_content, LAYOUT_LAYOUTLOGINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.layout_login_content_footer, LAYOUT_LAYOUTLOGINCONTENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvetra.driver.module.login.R.layout.layout_login_forget_content, LAYOUT_LAYOUTLOGINFORGETCONTENT);
  }

  /**
   * Resolves a single-root layout. The R.layout id picks the case, and the view's tag, which marks
   * the layout variant that was inflated, must match the one variant this module knows, the one
   * ending in _0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing key gives 0, so ids from other modules skip straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check, the string comparison and the error
      // message.
      final Object tag = view.getTag();
      // A known layout inflated without its tag cannot be bound, so this fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // For example, layoutId R.layout.fragment_login maps to 4; the tag
          // layout/fragment_login_0 returns a FragmentLoginBindingImpl, while any other tag throws
          // below and names the tag received.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // Reached when a tag is present but names another layout or variant.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBUG: {
          if ("layout/fragment_debug_0".equals(tag)) {
            return new FragmentDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYSELECTION: {
          if ("layout/fragment_identity_selection_0".equals(tag)) {
            return new FragmentIdentitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFORGETNEWPWD: {
          if ("layout/fragment_login_forget_new_pwd_0".equals(tag)) {
            return new FragmentLoginForgetNewPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_forget_new_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFORGETPHONE: {
          if ("layout/fragment_login_forget_phone_0".equals(tag)) {
            return new FragmentLoginForgetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_forget_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFORGETVERCODE: {
          if ("layout/fragment_login_forget_ver_code_0".equals(tag)) {
            return new FragmentLoginForgetVerCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_forget_ver_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPWD: {
          if ("layout/fragment_login_pwd_0".equals(tag)) {
            return new FragmentLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERCODECHUCK: {
          if ("layout/fragment_ver_code_chuck_0".equals(tag)) {
            return new FragmentVerCodeChuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ver_code_chuck is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINCONTENT: {
          if ("layout/layout_login_content_0".equals(tag)) {
            return new LayoutLoginContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINCONTENTFOOTER: {
          if ("layout/layout_login_content_footer_0".equals(tag)) {
            return new LayoutLoginContentFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_content_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINFORGETCONTENT: {
          if ("layout/layout_login_forget_content_0".equals(tag)) {
            return new LayoutLoginForgetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_forget_content is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids return null, which leaves them to the other mappers.
    return null;
  }

  /**
   * Multi-root variant: the tag is read from the first view, and a null or empty array returns
   * null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view version; 0 means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed because none of these layouts has more than one root, so even a known id
      // with a valid tag ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag table: a null or unknown tag gives 0 and never throws.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer, so a missing key shows up as null and can be told apart
    // from a real id before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable name for a BR id, or null for any id other than 0, 1 or 2, since
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call; the capacity of 8 matches the eight mappers added, which cover
   * the base adapters, third-party libraries and this app's other modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.qrcode.mix.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.mirrorcf.materialedittext.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.arouter.DataBinderMapperImpl());
    result.add(new com.zenvetra.driver.common.DataBinderMapperImpl());
    result.add(new com.zenvetra.khy.module.resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only when first used, so these tables are not built
   * until a lookup needs them.
   */
  private static class InnerBrLookup {
    /**
     * Entries mirror the constants in this module's BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "safeListener");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps each layout tag string to its R.layout id, the inverse of the tag checks in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys must match the tags checked in getDataBinder exactly, including the _0 suffix, or
      // getLayoutId returns 0 for that layout.
      sKeys.put("layout/activity_login_0", com.zenvetra.driver.module.login.R.layout.activity_login);
      sKeys.put("layout/fragment_debug_0", com.zenvetra.driver.module.login.R.layout.fragment_debug);
      sKeys.put("layout/fragment_identity_selection_0", com.zenvetra.driver.module.login.R.layout.fragment_identity_selection);
      sKeys.put("layout/fragment_login_0", com.zenvetra.driver.module.login.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_forget_new_pwd_0", com.zenvetra.driver.module.login.R.layout.fragment_login_forget_new_pwd);
      sKeys.put("layout/fragment_login_forget_phone_0", com.zenvetra.driver.module.login.R.layout.fragment_login_forget_phone);
      sKeys.put("layout/fragment_login_forget_ver_code_0", com.zenvetra.driver.module.login.R.layout.fragment_login_forget_ver_code);
      sKeys.put("layout/fragment_login_phone_0", com.zenvetra.driver.module.login.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_login_pwd_0", com.zenvetra.driver.module.login.R.layout.fragment_login_pwd);
      sKeys.put("layout/fragment_ver_code_chuck_0", com.zenvetra.driver.module.login.R.layout.fragment_ver_code_chuck);
      sKeys.put("layout/layout_login_content_0", com.zenvetra.driver.module.login.R.layout.layout_login_content);
      sKeys.put("layout/layout_login_content_footer_0", com.zenvetra.driver.module.login.R.layout.layout_login_content_footer);
      sKeys.put("layout/layout_login_forget_content_0", com.zenvetra.driver.module.login.R.layout.layout_login_forget_content);
    }
  }
}
