/*
 * Resolves the data-binding layouts of six mine dialog boxes to their generated binding classes.
 * getDataBinder first translates a layout resource id to a local number from 1 to 6 through
 * layoutIds. The root view's tag must then match the expected "layout/<name>_0" string before the
 * matching BindingImpl is built. getLayoutId runs the other way, from tag to resource id, and
 * collectDependencies lists three more mappers, one from the data binding base adapters and one
 * from each of two libraries. Both lookup tables are filled in static initializers.
 */
package com.star.cosmo.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import minebinding.MineDialogBoxComposesBindingImpl;
import minebinding.MineDialogBoxComposesSuccessBindingImpl;
import minebinding.MineDialogBoxDecomposesBindingImpl;
import minebinding.MineDialogBoxDecomposesSuccessBindingImpl;
import minebinding.MineDialogBoxDescBindingImpl;
import minebinding.MineDialogBoxObtainBindingImpl;

import cn.tjldxq.tuyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps resource id to local number; SparseIntArray.get returns 0 for an absent key, so 0 means
     * the id is not one of these layouts.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.mine_dialog_box_composes, 1);

        layoutIds.put(R.layout.mine_dialog_box_composes_success, 2);

        layoutIds.put(R.layout.mine_dialog_box_decomposes, 3);

        layoutIds.put(R.layout.mine_dialog_box_decomposes_success, 4);

        layoutIds.put(R.layout.mine_dialog_box_desc, 5);

        layoutIds.put(R.layout.mine_dialog_box_obtain, 6);

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // For example, R.layout.mine_dialog_box_desc maps to 5, the tag must equal
        // "layout/mine_dialog_box_desc_0", and a MineDialogBoxDescBindingImpl is returned; an
        // unknown id gives 0 and falls through to null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error rather than answered
            // with null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag check is an exact string match; any other tag, such as one ending in
                    // "_1", throws IllegalArgumentException.
                    if ("layout/mine_dialog_box_composes_0".equals(tag)) {
                        return new MineDialogBoxComposesBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_box_composes is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/mine_dialog_box_composes_success_0".equals(tag)) {
                        return new MineDialogBoxComposesSuccessBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_box_composes_success is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/mine_dialog_box_decomposes_0".equals(tag)) {
                        return new MineDialogBoxDecomposesBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_box_decomposes is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/mine_dialog_box_decomposes_success_0".equals(tag)) {
                        return new MineDialogBoxDecomposesSuccessBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_box_decomposes_success is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/mine_dialog_box_desc_0".equals(tag)) {
                        return new MineDialogBoxDescBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_box_desc is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/mine_dialog_box_obtain_0".equals(tag)) {
                        return new MineDialogBoxObtainBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_box_obtain is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked: a missing tag on a known layout throws, and every
        // other path returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags both map to 0, the value that stands for no matching layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        // The null test keeps a missing entry from being unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
        String tmpVal = BrIdLookup.brIdMap.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The data binding framework also consults these three mappers, which cover layouts from
        // the base adapters and the two libraries.
        final ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
        return result;
    }

    public static final class BrIdLookup {
        public static final SparseArray<String> brIdMap = new SparseArray<>(1);

        static {
            brIdMap.put(0, "_all");
        }
    }

    public static final class LayoutIdLookup {
        /**
         * Keys are the exact tags that getDataBinder checks, each paired with its resource id, so
         * the two tables must list the same six layouts.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(6);

        static {
            layoutIdMap.put("layout/mine_dialog_box_composes_0", R.layout.mine_dialog_box_composes);
            layoutIdMap.put("layout/mine_dialog_box_composes_success_0", R.layout.mine_dialog_box_composes_success);
            layoutIdMap.put("layout/mine_dialog_box_decomposes_0", R.layout.mine_dialog_box_decomposes);
            layoutIdMap.put("layout/mine_dialog_box_decomposes_success_0", R.layout.mine_dialog_box_decomposes_success);
            layoutIdMap.put("layout/mine_dialog_box_desc_0", R.layout.mine_dialog_box_desc);
            layoutIdMap.put("layout/mine_dialog_box_obtain_0", R.layout.mine_dialog_box_obtain);
        }
    }
}
