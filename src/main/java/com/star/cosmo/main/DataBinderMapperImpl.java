package com.star.cosmo.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ChooseRelationBinding;
import cn.tjldxq.tuyin.R;

/**
 * Maps the main module's data-binding layouts to their binding classes; only the relation
 * chooser (main_dialog_choose_relation) uses data binding here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String CHOOSE_RELATION_TAG = "layout/main_dialog_choose_relation_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.main_dialog_choose_relation) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (CHOOSE_RELATION_TAG.equals(tag)) {
            return new ChooseRelationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_choose_relation is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The layout is not merge-rooted, so there is never a multi-view binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return CHOOSE_RELATION_TAG.equals(tag) ? R.layout.main_dialog_choose_relation : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
