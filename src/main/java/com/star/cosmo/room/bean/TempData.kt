package com.star.cosmo.room.bean

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

/**
 * The user's state in the wish game. bingo_card maps a wished gift id (as a string) to its
 * state: 0 default, 1 wishing, 2 failed, 3 succeeded. The server sends the card either as an
 * object or as a JSON string, so it is read raw and turned into the map by [convert].
 */
data class TempData(
    @SerializedName("bingo_card")
    val bingo_card_raw: JsonElement? = null
) {
    @Transient
    var bingo_card: Map<String, Int>? = null

    /** Fills [bingo_card] from the raw value; call once after parsing. */
    fun convert() {
        val raw = bingo_card_raw ?: return
        val obj = when {
            raw.isJsonObject -> raw.asJsonObject
            raw.isJsonPrimitive && raw.asJsonPrimitive.isString && raw.asString.isNotBlank() ->
                JsonParser.parseString(raw.asString).takeIf { it.isJsonObject }?.asJsonObject
            else -> null
        } ?: return
        val card = LinkedHashMap<String, Int>()
        for ((key, value) in obj.entrySet()) {
            card[key] = if (value.isJsonPrimitive) value.asInt else 0
        }
        bingo_card = card
    }
}
