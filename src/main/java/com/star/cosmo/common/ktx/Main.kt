package com.star.cosmo.common.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import e5.JsonUtil

/** This object as JSON, through the app's shared Gson; null gives "null". */
fun Any?.toJson(): String = JsonUtil.toJson(this)

/** The same as [Any.toJson], for callers that pass the object. */
@JvmName("toJsonOf")
fun toJson(obj: Any?): String = obj.toJson()

/** A copy of [obj] made by a JSON round trip, so nested objects are copied too. */
fun <T : Any> deepClone(obj: T): T = JsonUtil.fromJson(JsonUtil.toJson(obj), obj.javaClass)

/** The items joined as "a,b,c"; an empty list gives "". */
fun concatByComma(list: List<*>): String = list.joinToString(",")

/**
 * Splits a birthday of the form "MMdd" (or "yyyyMMdd"; other characters are ignored) into
 * (year, month, day). The year is 0 when the text has none, and missing parts are 0.
 */
fun birthday(birthday: String?): Triple<Int, Int, Int> {
    val digits = birthday.orEmpty().filter { it in '0'..'9' }
    val year = if (digits.length >= 8) digits.substring(0, 4).toInt() else 0
    val monthDay = if (digits.length >= 8) digits.substring(4, 8) else digits.take(4)
    val month = monthDay.take(2).toIntOrNull() ?: 0
    val day = monthDay.drop(2).take(2).toIntOrNull() ?: 0
    return Triple(year, month, day)
}

/** Shows [fragments] as the pages of [viewPager], one page each, in list order. */
fun bindFragment(
    viewPager: ViewPager2,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
) {
    viewPager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
