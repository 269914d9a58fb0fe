/*
 * Turns the generic input screen into a self-introduction editor with a 30-character limit. It
 * sets the title and hint text, a character counter, and a taller minimum height.
 */
package com.star.cosmo.mine.ui.settings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import databinding.CareerInputBinding;

import util.DpConverter;

@Route(path = "/module_mine/IntroduceInputActivity")
public final class IntroduceInputActivity extends InputContentActivity {
    @Override
    public final void configureViews() {
        ((TextView) findViewById(R.id.title)).setText("介绍下自己");
        AppCompatEditText appCompatEditText = ((CareerInputBinding) getBinding()).inputContent;
        appCompatEditText.setHint("介绍下自己");
        TextView textView = ((CareerInputBinding) getBinding()).numberTag;
        // Counter starts at "0/" plus the limit, which gives "0/30" here.
        textView.setText("0/" + maxLength());
        AppCompatEditText appCompatEditText2 = ((CareerInputBinding) getBinding()).inputContent;
        // 140 dp is converted to pixels so the box keeps the same physical height at any screen
        // density.
        appCompatEditText2.setMinHeight(DpConverter.dpToPx(140.0f));
    }

    @Override
    public final int maxLength() {
        // Replaces the parent's limit of 9; the parent's initView reads this value for the
        // LengthFilter and configureViews reads it for the counter.
        return 30;
    }
}
