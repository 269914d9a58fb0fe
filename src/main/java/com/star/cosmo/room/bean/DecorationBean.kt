package com.star.cosmo.room.bean

/**
 * Decoration goods (avatar frames, entry effects, chat bubbles, name labels ...): a plain JSON
 * array. goods_type tells the kind, animation_path the effect file and goods_image the picture.
 */
class DecorationBean : ArrayList<DecorationBean.DecorationBeanItem>() {
    data class DecorationBeanItem(
        val id: Int = 0,
        val goods_type: Int = 0,
        val goods_image: String = "",
        val animation_path: String = ""
    )
}
