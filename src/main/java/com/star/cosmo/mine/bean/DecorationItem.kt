/*
 * Holds one decoration goods record as parsed from JSON by Gson, with each property bound to its
 * snake_case key through the aliased SerializedName annotation. The object only carries data:
 * every property is a read-only val, and times, flags and levels stay as raw Int values as they
 * arrive.
 */
package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName as JsonField

data class DecorationItem(
        @field:JsonField("can_buy")
        val canBuy: Int,
        @field:JsonField("category_id")
        val categoryId: Int,
        @field:JsonField("create_time")
        val createTime: Int,
        @field:JsonField("down_time")
        val downTime: Int,
        @field:JsonField("end_time")
        val endTime: Int,
        @field:JsonField("goods_animation_path")
        val goodsAnimationPath: String,
        @field:JsonField("animation_path")
        val animationPath: String,
        @field:JsonField("goods_bg_big")
        val goodsBgBig: String,
        @field:JsonField("goods_bg_small")
        val goodsBgSmall: String,
        @field:JsonField("goods_describe")
        val goodsDescribe: String,
        @field:JsonField("goods_image")
        val goodsImage: String,
        @field:JsonField("goods_name")
        val goodsName: String,
        @field:JsonField("goods_type")
        val goodsType: Int,
        @field:JsonField("goods_video")
        val goodsVideo: String,
        @field:JsonField("id")
        val id: Int,
        @field:JsonField("in")
        val inX: Int,
        @field:JsonField("is_first")
        val isFirst: Int,
        @field:JsonField("noble_level")
        val nobleLevel: Int,
        @field:JsonField("play_type")
        val playType: Int,
        @field:JsonField("price")
        val price: Int,
        @field:JsonField("reason")
        val reason: String,
        @field:JsonField("show_special")
        val showSpecial: Int,
        @field:JsonField("start_time")
        val startTime: Int,
        @field:JsonField("status")
        val status: Int,
        @field:JsonField("time_limit")
        val timeLimit: List<TimeLimit>,
        @field:JsonField("up_time")
        val upTime: Int,
        @field:JsonField("up_user")
        val upUser: String,
        @field:JsonField("update_time")
        val updateTime: Int,
        @field:JsonField("update_user")
        val updateUser: String,
        @field:JsonField("duration")
        val duration: Int,
        @field:JsonField("days")
        val days: Int)
