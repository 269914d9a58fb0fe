package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** The "mine" page's group of entry rows; it works like {@link SettingLayout}. */
public class SettingLayoutV2 extends SettingLayout {
    public SettingLayoutV2(Context context) {
        super(context);
    }

    public SettingLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
