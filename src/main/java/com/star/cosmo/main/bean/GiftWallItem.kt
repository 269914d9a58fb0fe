/*
 * Holds one gift wall entry read from JSON by Gson, each property filled from the snake_case key
 * named in its SerializedName annotation.
 */
package com.star.cosmo.main.bean


import com.google.gson.annotations.SerializedName
/**
 * As a data class, equality, hashing and copy cover all nine properties, including the num count.
 */
data class GiftWallItem(
    @SerializedName("genre")
    val genre: Int,
    @SerializedName("gift_banner")
    val giftBanner: String,
    @SerializedName("gift_desc")
    val giftDesc: String,
    @SerializedName("gift_gif")
    val giftGif: String,
    @SerializedName("gift_icon")
    val giftIcon: String,
    @SerializedName("gift_img")
    val giftImg: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("num")
    val num: Int
)
