/*
 * Career entry screen built on InputContentActivity, with input limited to 6 characters and a
 * title, hint and counter starting at 0/6.
 */
package com.star.cosmo.mine.ui.settings;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import databinding.CareerInputBinding;

@Route(path = "/module_mine/CareerInputActivity")
public final class CareerInputActivity extends InputContentActivity {

    @Override
    public int maxLength() {
        return 6;
    }

    /**
     * The counter text is built from maxLength, so changing the limit updates it too.
     */
    @Override
    public void configureViews() {
        ((TextView) findViewById(R.id.title)).setText("请输入你的职业");
        ((CareerInputBinding) getBinding()).editText.setHint("请输入你的职业");
        ((CareerInputBinding) getBinding()).countView.setText("0/" + maxLength());
    }
}
