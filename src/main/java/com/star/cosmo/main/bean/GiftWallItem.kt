package com.star.cosmo.main.bean

import SerializedName

import com.google.gson.annotations.SerializedName
/**
 * Each property maps to the JSON key named in its b_2 annotation, so renaming a property leaves
 * the wire format unchanged.
 */
data class GiftWallItem(
    @b_2("genre")
    val genre: Int,
    @b_2("gift_banner")
    val giftBanner: String,
    @b_2("gift_desc")
    val giftDesc: String,
    @b_2("gift_gif")
    val giftGif: String,
    @b_2("gift_icon")
    val giftIcon: String,
    @b_2("gift_img")
    val giftImg: String,
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("num")
    val num: Int
)
