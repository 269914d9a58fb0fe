package com.star.cosmo.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A decoration in the user's backpack; goods type 8 is the custom label next to the nickname.
 * A Java bean because Kotlin callers read it through its getters.
 */
public final class GoodsItem {
    @SerializedName("goods_id")
    private int goodsId;
    @SerializedName("goods_type")
    private int goodsType;
    @SerializedName("goods_name")
    private String goodsName = "";
    @SerializedName("goods_icon")
    private String goodsIcon = "";
    @SerializedName("animation_url")
    private String animationUrl;
    /** End of validity, epoch seconds. */
    @SerializedName("goods_end_time")
    private long goodsEndTime;
    /** True while the user wears this item. */
    @SerializedName("is_actived")
    private boolean isActived;

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public long getGoodsEndTime() {
        return goodsEndTime;
    }

    public boolean isActived() {
        return isActived;
    }
}
