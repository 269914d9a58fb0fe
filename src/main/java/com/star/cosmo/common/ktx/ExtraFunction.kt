package com.star.cosmo.common.ktx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import com.google.gson.reflect.TypeToken
import e5.JsonUtil
import org.json.JSONObject
import java.math.RoundingMode
import java.net.URL
import java.text.DecimalFormat

/** The UTF-8 text stored under [key] in an IM user's customInfo, or null when there is none. */
fun Map<String, ByteArray>.getStringFromByte(key: String): String? = this[key]?.let { String(it, Charsets.UTF_8) }

/**
 * The decoration map (goods type to goods id) stored as JSON under [key] in an IM user's
 * customInfo, or null when the entry is missing or not valid JSON.
 */
fun Map<String, ByteArray>.convertMap(key: String): Map<Int, Long>? {
    val json = getStringFromByte(key) ?: return null
    return try {
        JsonUtil.getInstance().fromJson<Map<Int, Long>>(json, object : TypeToken<Map<Int, Long>>() {}.type)
    } catch (e: Exception) {
        null
    }
}

/**
 * A count for display: below 10000 as is, otherwise in units of ten thousand with one decimal,
 * rounded half up, e.g. 12345 gives "1.2w" and 15000 gives "1.5w".
 */
fun Long.formatNumber2W(): String {
    if (this < 10000) return toString()
    val format = DecimalFormat("#.#")
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(this / 10000.0) + "w"
}

/** A room's heat value for display, in the same form as [formatNumber2W]. */
fun Long.formatHotValue(): String = formatNumber2W()

/**
 * The URL with the storage host swapped for the CDN one (see [StringKt.cosUrl2cdn]); strings
 * that are not http(s) URLs are returned as is. A malformed http(s) URL throws
 * MalformedURLException.
 */
fun String.urlToCdn(): String {
    if (!startsWith("http")) return this
    // Parsed only to reject a malformed URL before it reaches a download.
    URL(this)
    return StringKt.cosUrl2cdn(this)
}

fun CharSequence?.isNotNullOrNotEmpty(): Boolean = !isNullOrEmpty()

/** 1 means on; any other flag value means off. */
fun Int.toBoolean(): Boolean = this == 1

/**
 * Whether the user asked to enter rooms unannounced. [profile] is the customInfo "profile" JSON,
 * {"enter_room_status": 1} when hidden; null or unreadable text means not hidden.
 */
fun isHideEnterRoom(profile: String?): Boolean {
    if (profile.isNullOrEmpty()) return false
    return try {
        JSONObject(profile).optInt("enter_room_status") == 1
    } catch (e: Exception) {
        false
    }
}

/** The login password rule: 8 to 16 letters and digits, with at least one of each. */
fun isValidPassword(password: String?): Boolean =
    password != null && Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$").matches(password)

/**
 * Draws the level badge that entry animations show and hands it to [callback]: [type] 0 is the
 * user (wealth) level and 1 the anchor (live) level, [state] 1 means not active this week, which
 * greys the badge. The app holds no badge images, so the badge is drawn as "Lv.N".
 */
fun getLevelUrlForUserType(type: Int, state: Int, level: Int, callback: (Bitmap) -> Unit) {
    val width = 108
    val height = 42
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val background = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = when {
            state == 1 -> Color.parseColor("#B4B4B4")
            type == 1 -> Color.parseColor("#A46BFF")
            else -> Color.parseColor("#FF9A3C")
        }
    }
    canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), height / 2f, height / 2f, background)
    val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = height * 0.6f
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }
    val baseline = height / 2f - (text.descent() + text.ascent()) / 2f
    canvas.drawText("Lv.$level", width / 2f, baseline, text)
    callback(bitmap)
}
