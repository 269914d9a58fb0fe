// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.DataBinderMapperImpl, the data-binding mapper that the build generates for
// that TUIKit module. The module has no data-binding layouts here, so the mapper knows none.
package com.tencent.qcloud.tuikit.tuiconversation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Only the "_all" id (0) exists. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
