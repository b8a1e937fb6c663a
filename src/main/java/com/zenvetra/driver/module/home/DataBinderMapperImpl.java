/*
 * Resolves the layout resource ids of this module's layouts to their binding classes for the
 * data-binding framework. It also answers reverse lookups from layout tag strings and from
 * variable ids. A layout id is first narrowed to a local constant from 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected "layout/<name>_0"
 * string before the binding is built. Layouts not in the table return null, and
 * collectDependencies lists the mappers of other modules that the framework can consult instead.
 * Two nested holder classes keep the static tables for the tag and variable-name queries.
 */
package com.zenvetra.driver.module.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.home.databinding.ActivityMainBindingImpl;
import com.zenvetra.driver.module.home.databinding.FragmentCommoditySupplyBindingImpl;
import com.zenvetra.driver.module.home.databinding.FragmentHomeBindingImpl;
import com.zenvetra.driver.module.home.databinding.FragmentMyCenterBindingImpl;
import com.zenvetra.driver.module.home.databinding.FragmentServiceBindingImpl;
import com.zenvetra.driver.module.home.databinding.FragmentWaybillBindingImpl;
import com.zenvetra.driver.module.home.databinding.ItemMineAssistantBindingImpl;
import com.zenvetra.driver.module.home.databinding.ItemMineBaseInfoBindingImpl;
import com.zenvetra.driver.module.home.databinding.ItemProviderMyCenterCertifiedBindingImpl;
import com.zenvetra.driver.module.home.databinding.ItemProviderMyCenterCommonBindingImpl;
import com.zenvetra.driver.module.home.databinding.ItemProviderMyCenterLineBindingImpl;
import com.zenvetra.driver.module.home.databinding.ItemProviderMyCenterNotCertifiedBindingImpl;
import com.zenvetra.driver.module.home.databinding.ItemServiceBindingImpl;
import com.zenvetra.driver.module.home.databinding.LayoutTitleMainBindingImpl;
import com.zenvetra.driver.module.home.databinding.WayBillListDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout that is not in this table.
     */
    private static final int ID_ACTIVITY_MAIN = 1;
    private static final int ID_FRAGMENT_COMMODITY_SUPPLY = 2;
    private static final int ID_FRAGMENT_HOME = 3;
    private static final int ID_FRAGMENT_MY_CENTER = 4;
    private static final int ID_FRAGMENT_SERVICE = 5;
    private static final int ID_FRAGMENT_WAYBILL = 6;
    private static final int ID_FRAGMENT_WAYBILL_LIST = 7;
    private static final int ID_ITEM_MINE_ASSISTANT = 8;
    private static final int ID_ITEM_MINE_BASE_INFO = 9;
    private static final int ID_ITEM_PROVIDER_MY_CENTER_CERTIFIED = 10;
    private static final int ID_ITEM_PROVIDER_MY_CENTER_COMMON = 11;
    private static final int ID_ITEM_PROVIDER_MY_CENTER_LINE = 12;
    private static final int ID_ITEM_PROVIDER_MY_CENTER_NOT_CERTIFIED = 13;
    private static final int ID_ITEM_SERVICE = 14;
    private static final int ID_LAYOUT_TITLE_MAIN = 15;

    /**
     * Maps each layout resource id to its local constant. The capacity of 15 equals the number of
     * entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, ID_ACTIVITY_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity_supply, ID_FRAGMENT_COMMODITY_SUPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, ID_FRAGMENT_HOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_center, ID_FRAGMENT_MY_CENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, ID_FRAGMENT_SERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill, ID_FRAGMENT_WAYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_list, ID_FRAGMENT_WAYBILL_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_assistant, ID_ITEM_MINE_ASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_base_info, ID_ITEM_MINE_BASE_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_my_center_certified, ID_ITEM_PROVIDER_MY_CENTER_CERTIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_my_center_common, ID_ITEM_PROVIDER_MY_CENTER_COMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_my_center_line, ID_ITEM_PROVIDER_MY_CENTER_LINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_my_center_not_certified, ID_ITEM_PROVIDER_MY_CENTER_NOT_CERTIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, ID_ITEM_SERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_main, ID_LAYOUT_TITLE_MAIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id absent from the table yields 0, which fails the check below and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the layout and its variant. A view that carries no tag cannot be
            // matched to a binding class.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag on a known layout throws at once, before any case is tried.
                throw new RuntimeException("view must have a tag");
            }
            // Every local id from 1 to 15 has a case. Each case either returns a binding or
            // throws, so only unknown layout ids reach the final return.
            switch(localizedLayoutId) {
                case  ID_ACTIVITY_MAIN: {
                    // The "_0" form is the only tag accepted for each layout in this table. Any
                    // other tag passed with this layout id throws below and quotes the received
                    // tag.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  ID_FRAGMENT_COMMODITY_SUPPLY: {
                    if("layout/fragment_commodity_supply_0".equals(tag)) {
                        return new FragmentCommoditySupplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_commodity_supply is invalid. Received: " + tag);
                }
                case  ID_FRAGMENT_HOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  ID_FRAGMENT_MY_CENTER: {
                    if("layout/fragment_my_center_0".equals(tag)) {
                        return new FragmentMyCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_center is invalid. Received: " + tag);
                }
                case  ID_FRAGMENT_SERVICE: {
                    if("layout/fragment_service_0".equals(tag)) {
                        return new FragmentServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
                }
                case  ID_FRAGMENT_WAYBILL: {
                    if("layout/fragment_waybill_0".equals(tag)) {
                        return new FragmentWaybillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_waybill is invalid. Received: " + tag);
                }
                // This case builds WayBillListDataBindingImpl, a class whose name does not follow
                // its layout name the way the other cases do.
                case  ID_FRAGMENT_WAYBILL_LIST: {
                    if("layout/fragment_waybill_list_0".equals(tag)) {
                        return new WayBillListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_waybill_list is invalid. Received: " + tag);
                }
                case  ID_ITEM_MINE_ASSISTANT: {
                    if("layout/item_mine_assistant_0".equals(tag)) {
                        return new ItemMineAssistantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mine_assistant is invalid. Received: " + tag);
                }
                case  ID_ITEM_MINE_BASE_INFO: {
                    if("layout/item_mine_base_info_0".equals(tag)) {
                        return new ItemMineBaseInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mine_base_info is invalid. Received: " + tag);
                }
                case  ID_ITEM_PROVIDER_MY_CENTER_CERTIFIED: {
                    if("layout/item_provider_my_center_certified_0".equals(tag)) {
                        return new ItemProviderMyCenterCertifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_provider_my_center_certified is invalid. Received: " + tag);
                }
                case  ID_ITEM_PROVIDER_MY_CENTER_COMMON: {
                    if("layout/item_provider_my_center_common_0".equals(tag)) {
                        return new ItemProviderMyCenterCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_provider_my_center_common is invalid. Received: " + tag);
                }
                case  ID_ITEM_PROVIDER_MY_CENTER_LINE: {
                    if("layout/item_provider_my_center_line_0".equals(tag)) {
                        return new ItemProviderMyCenterLineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_provider_my_center_line is invalid. Received: " + tag);
                }
                case  ID_ITEM_PROVIDER_MY_CENTER_NOT_CERTIFIED: {
                    if("layout/item_provider_my_center_not_certified_0".equals(tag)) {
                        return new ItemProviderMyCenterNotCertifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_provider_my_center_not_certified is invalid. Received: " + tag);
                }
                case  ID_ITEM_SERVICE: {
                    if("layout/item_service_0".equals(tag)) {
                        return new ItemServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
                }
                case  ID_LAYOUT_TITLE_MAIN: {
                    if("layout/layout_title_main_0".equals(tag)) {
                        return new LayoutTitleMainBindingImpl(component, view);
                    }
                    // Every case ends in a return or a throw, so no case falls through into the
                    // next one.
                    throw new IllegalArgumentException("The tag for layout_title_main is invalid. Received: " + tag);
                }
            }
        }
        // Returns null here so that the layout id can be resolved by another mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and the remaining views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Whether or not the tag check passes, the array form returns null for every layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, and that null is turned into 0 below
        // instead of being unboxed.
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
        // The capacity of 10 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.qrcode.mix.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.luck.picture.lib.DataBinderMapperImpl());
        result.add(new com.mirrorcf.materialedittext.DataBinderMapperImpl());
        result.add(new com.zenvetra.driver.arouter.DataBinderMapperImpl());
        result.add(new com.zenvetra.driver.common.DataBinderMapperImpl());
        result.add(new com.zenvetra.driver.module.adapter.DataBinderMapperImpl());
        result.add(new com.zenvetra.driver.module_location_sdk.DataBinderMapperImpl());
        result.add(new com.zenvetra.khy.module.resource.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the variable-id table in a nested class. The JVM runs its static block only on the
     * first access to sKeys, which happens in convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            // Id 0, "_all", is the data-binding library's id for a change to all properties, not a
            // variable declared in a layout.
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "id");
            sKeys.put(3, "model");
            sKeys.put(4, "priceAndUnit");
            sKeys.put(5, "receiveName");
            sKeys.put(6, "sendName");
            sKeys.put(7, "vm");
        }
    }

    /**
     * Holds the tag table lazily, in the same way as InnerBrLookup, and fills it on the first
     * getLayoutId call with a non-null tag. Its keys are the same tag strings that getDataBinder
     * compares against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            // Each value is a raw layout resource id that getLayoutId returns as it is.
            sKeys.put("layout/activity_main_0", com.zenvetra.driver.module.adapter.R.layout.activity_main);
            sKeys.put("layout/fragment_commodity_supply_0", com.zenvetra.driver.module.adapter.R.layout.fragment_commodity_supply);
            sKeys.put("layout/fragment_home_0", com.zenvetra.driver.module.adapter.R.layout.fragment_home);
            sKeys.put("layout/fragment_my_center_0", com.zenvetra.driver.module.adapter.R.layout.fragment_my_center);
            sKeys.put("layout/fragment_service_0", com.zenvetra.driver.module.adapter.R.layout.fragment_service);
            sKeys.put("layout/fragment_waybill_0", com.zenvetra.driver.module.adapter.R.layout.fragment_waybill);
            sKeys.put("layout/fragment_waybill_list_0", com.zenvetra.driver.module.adapter.R.layout.fragment_waybill_list);
            sKeys.put("layout/item_mine_assistant_0", com.zenvetra.driver.module.adapter.R.layout.item_mine_assistant);
            sKeys.put("layout/item_mine_base_info_0", com.zenvetra.driver.module.adapter.R.layout.item_mine_base_info);
            sKeys.put("layout/item_provider_my_center_certified_0", com.zenvetra.driver.module.adapter.R.layout.item_provider_my_center_certified);
            sKeys.put("layout/item_provider_my_center_common_0", com.zenvetra.driver.module.adapter.R.layout.item_provider_my_center_common);
            sKeys.put("layout/item_provider_my_center_line_0", com.zenvetra.driver.module.adapter.R.layout.item_provider_my_center_line);
            sKeys.put("layout/item_provider_my_center_not_certified_0", com.zenvetra.driver.module.adapter.R.layout.item_provider_my_center_not_certified);
            sKeys.put("layout/item_service_0", com.zenvetra.driver.module.adapter.R.layout.item_service);
            sKeys.put("layout/layout_title_main_0", com.zenvetra.driver.module.adapter.R.layout.layout_title_main);
        }
    }
}
