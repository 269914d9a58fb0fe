package com.star.cosmo.common.ktx

// Kotlin extension forms of the StringKt helpers, for Kotlin callers that write url.xxx().

fun String.isHttpUrl(): Boolean = StringKt.isHttpUrl(this)

fun String.avatarThumbnail(): String = StringKt.avatarThumbnail(this)

fun String.imageThumbnail20dp(): String = StringKt.imageThumbnail20dp(this)

fun String.imageThumbnail100dp(): String = StringKt.imageThumbnail100dp(this)

/** The URLs of a comma-joined list such as a user's album; null or blank text gives none. */
fun String?.buildImageUrls(): List<String> =
    orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
