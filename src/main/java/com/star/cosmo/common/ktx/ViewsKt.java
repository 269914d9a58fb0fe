/*
 * Styles an age-and-gender badge. It finds three child views by ID, applies the male or female
 * background, icon and text colour, and hides the whole container for any other gender code.
 */
package com.star.cosmo.common.ktx;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.tjldxq.tuyin.R;

public final class ViewsKt {
    public static final void bindAgeAndGender(View container, int age, int gender) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) container.findViewById(R.id.genderContainer);
        ImageView imageView = (ImageView) container.findViewById(R.id.ivGender);
        TextView textView = (TextView) container.findViewById(R.id.tvAge);
        // Visibility 0 is VISIBLE and 8 is GONE. Resetting to visible first lets a reused
        // container that was hidden before show again.
        container.setVisibility(0);
        if (gender == 1) {
            linearLayoutCompat.setBackgroundResource(R.drawable.common_shape_bg_corners_9);
            imageView.setImageResource(R.mipmap.common_message_boy_img);
            textView.setTextColor(Color.parseColor("#43B0FF"));
        } else if (gender != 2) {
            container.setVisibility(8);
        } else {
            linearLayoutCompat.setBackgroundResource(R.drawable.common_shape_bg_girl_corners_9);
            imageView.setImageResource(R.mipmap.common_message_girl_img);
            textView.setTextColor(Color.parseColor("#FF8989"));
        }
        // The age text is set on every path, including the hidden one.
        textView.setText(String.valueOf(age));
    }
}
