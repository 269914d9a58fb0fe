/*
 * Maps data-binding layout ids and BR ids for this module, and hands other lookups to the mappers
 * it lists as dependencies. Both local tables start nearly empty: no layout names are registered,
 * and the only BR id is 0. So getLayoutId and getDataBinder resolve nothing locally, and
 * convertBrIdToString knows only id 0.
 */
package com.star.cosmo.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats only positive
     * values as local layouts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static final class LayoutIds {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    public static final class BrIds {
        /**
         * Id 0 maps to "_all", the name used for the id that stands for every bound property; any
         * other id gives null.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(1);
        
        static {
            sKeys.put(0, "_all");
        }
    }
    
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below, and they are returned in this
        // order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.tuiconversation.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public final String convertBrIdToString(int id) {
        return BrIds.sKeys.get(id);
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A locally known layout must carry a tag on its root view; otherwise this fails fast. In
        // every other case the method returns null.
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both yield 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpObj = LayoutIds.sKeys.get(tag);
        if (tmpObj != null) {
            return tmpObj.intValue();
        }
        return 0;
    }
}
