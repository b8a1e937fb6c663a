/*
 * Turns this module's layouts into binding objects. getLayoutId maps a root view's tag string to a
 * layout resource id. INTERNAL_LAYOUT_ID_LOOKUP maps that resource id to a small local id, and
 * getDataBinder checks the view's tag against that layout and builds the matching binding class.
 * Layouts not in the tables give 0 or null. collectDependencies lists the mappers of the libraries
 * and modules this one relies on, and convertBrIdToString names variable ids.
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup must list the same eight layouts; otherwise a
 * tag could resolve to a layout id that getDataBinder then answers with null.
 */
package com.zenvetra.khy.module.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.khy.module.setting.databinding.FragmentAccountSecurityBindingImpl;
import com.zenvetra.khy.module.setting.databinding.FragmentAccountSignOutBindingImpl;
import com.zenvetra.khy.module.setting.databinding.FragmentAccountSignOutSuccessBindingImpl;
import com.zenvetra.khy.module.setting.databinding.FragmentReplaceBindPhoneBindingImpl;
import com.zenvetra.khy.module.setting.databinding.FragmentReplaceBindPhoneVerCodeBindingImpl;
import com.zenvetra.khy.module.setting.databinding.FragmentReplacePhoneBindingImpl;
import com.zenvetra.khy.module.setting.databinding.FragmentRevisePasswordBindingImpl;
import com.zenvetra.khy.module.setting.databinding.FragmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not this module's layout". A new layout needs the next unused number, a put in the
   * static block, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTSIGNOUT = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTSIGNOUTSUCCESS = 3;

  private static final int LAYOUT_FRAGMENTREPLACEBINDPHONE = 4;

  private static final int LAYOUT_FRAGMENTREPLACEBINDPHONEVERCODE = 5;

  private static final int LAYOUT_FRAGMENTREPLACEPHONE = 6;

  private static final int LAYOUT_FRAGMENTREVISEPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTSETTING = 8;

  // Maps this module's layout resource ids to the local binding ids above
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each put pairs one layout with its switch case. A layout left out here makes getDataBinder
    // return null for it even when its tag is valid.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_sign_out, LAYOUT_FRAGMENTACCOUNTSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_sign_out_success, LAYOUT_FRAGMENTACCOUNTSIGNOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_bind_phone, LAYOUT_FRAGMENTREPLACEBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_bind_phone_ver_code, LAYOUT_FRAGMENTREPLACEBINDPHONEVERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_phone, LAYOUT_FRAGMENTREPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revise_password, LAYOUT_FRAGMENTREVISEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new mapper instances is built on each call. It includes the resource
    // module's mapper, whose layout_title is included by the fragment layouts bound here.
    ArrayList<DataBinderMapper> result = new ArrayList<>(8);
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

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, 1 or 2, so an unknown id returns null
    // rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is 0 for a layoutId that belongs to no layout of this module, which skips straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error for every layout of this module, so it throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, a view inflated from fragment_setting has resource id
      // R.layout.fragment_setting, which the table maps to 8. Case 8 then requires the tag
      // "layout/fragment_setting_0" and returns a FragmentSettingBindingImpl.
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTACCOUNTSECURITY:
          // Only the "_0" tag of this layout is accepted. A view tagged for any other layout fails
          // with IllegalArgumentException, which quotes the tag it received.
          if (!"layout/fragment_account_security_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
          }
          return new FragmentAccountSecurityBindingImpl(component, view);
        case LAYOUT_FRAGMENTACCOUNTSIGNOUT:
          if (!"layout/fragment_account_sign_out_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_account_sign_out is invalid. Received: " + tag);
          }
          return new FragmentAccountSignOutBindingImpl(component, view);
        case LAYOUT_FRAGMENTACCOUNTSIGNOUTSUCCESS:
          if (!"layout/fragment_account_sign_out_success_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_account_sign_out_success is invalid. Received: " + tag);
          }
          return new FragmentAccountSignOutSuccessBindingImpl(component, view);
        case LAYOUT_FRAGMENTREPLACEBINDPHONE:
          if (!"layout/fragment_replace_bind_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_replace_bind_phone is invalid. Received: " + tag);
          }
          return new FragmentReplaceBindPhoneBindingImpl(component, view);
        case LAYOUT_FRAGMENTREPLACEBINDPHONEVERCODE:
          if (!"layout/fragment_replace_bind_phone_ver_code_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_replace_bind_phone_ver_code is invalid. Received: " + tag);
          }
          return new FragmentReplaceBindPhoneVerCodeBindingImpl(component, view);
        case LAYOUT_FRAGMENTREPLACEPHONE:
          if (!"layout/fragment_replace_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_replace_phone is invalid. Received: " + tag);
          }
          return new FragmentReplacePhoneBindingImpl(component, view);
        case LAYOUT_FRAGMENTREVISEPASSWORD:
          if (!"layout/fragment_revise_password_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_revise_password is invalid. Received: " + tag);
          }
          return new FragmentRevisePasswordBindingImpl(component, view);
        case LAYOUT_FRAGMENTSETTING:
          if (!"layout/fragment_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          return new FragmentSettingBindingImpl(component, view);
        // A local id in the table that has no case falls through to null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for tags not listed; the check below turns that into 0 instead of a
    // NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for a layout this module owns. A null or
    // empty array skips the check entirely.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout here is bound from several root views, so every path that doesn't throw ends here
    // with null.
    return null;
  }

  /**
   * As a nested class, this holder's map is filled when getLayoutId first reads it rather than
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(8);

    static {
      sKeys.put("layout/fragment_account_security_0", R.layout.fragment_account_security);
      sKeys.put("layout/fragment_account_sign_out_0", R.layout.fragment_account_sign_out);
      sKeys.put("layout/fragment_account_sign_out_success_0", R.layout.fragment_account_sign_out_success);
      sKeys.put("layout/fragment_replace_bind_phone_0", R.layout.fragment_replace_bind_phone);
      sKeys.put("layout/fragment_replace_bind_phone_ver_code_0", R.layout.fragment_replace_bind_phone_ver_code);
      sKeys.put("layout/fragment_replace_phone_0", R.layout.fragment_replace_phone);
      sKeys.put("layout/fragment_revise_password_0", R.layout.fragment_revise_password);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
    }
  }

  private static class InnerBrLookup {
    /**
     * Each index is a variable id and each value is its name. "vm" is the variable that the
     * fragment bindings accept in setVariable.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "vm");
    }
  }
}
