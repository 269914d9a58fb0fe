package com.star.cosmo.common.ktx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextPaint
import android.util.Log
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * Loads the image at [url] as a Bitmap and passes it to [callback] on the main thread; a failed
 * load passes null.
 */
fun getBitmap(context: Context, url: String?, callback: (Bitmap?) -> Unit) {
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .target(
            onError = { callback(null) },
            onSuccess = { drawable -> callback(drawable.toBitmap()) }
        )
        .build()
    context.imageLoader.enqueue(request)
}

/** Loads [url] into this view with a short cross-fade. */
fun ImageView.loadImage(url: String?) {
    load(url) {
        crossfade(true)
    }
}

/**
 * Plays the SVGA animation at this URL (or asset name) in [view], looping. An empty string
 * stops the view and clears it.
 */
fun String.loadSvga(view: SVGAImageView) {
    playSvga(this, view, null)
}

/** The same as [String.loadSvga], for callers that pass the URL. */
@JvmName("loadSvgaFor")
fun loadSvga(url: String, view: SVGAImageView) {
    url.loadSvga(view)
}

/**
 * Plays an entry-effect SVGA in [view] with the user's avatar and " [nickName] 进入了房间" filled
 * into its "avatar" and "nickname" slots, as the room's entry animation does.
 */
fun loadSvgaWithEntity(url: String, nickName: String, avatar: String, view: SVGAImageView) {
    val entity = SVGADynamicEntity()
    entity.setDynamicImage(avatar.urlToCdn(), "avatar")
    val textPaint = TextPaint().apply {
        color = Color.WHITE
        textSize = 22f
    }
    entity.setDynamicText(" $nickName 进入了房间", textPaint, "nickname")
    playSvga(url, view, entity)
}

private fun playSvga(source: String, view: SVGAImageView, entity: SVGADynamicEntity?) {
    if (source.isEmpty()) {
        view.stopAnimation(true)
        return
    }
    val completion = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            if (entity != null) view.setVideoItem(videoItem, entity) else view.setVideoItem(videoItem)
            view.startAnimation()
        }

        override fun onError() {
            Log.e("loadSvga", "cannot play $source")
        }
    }
    val parser = SVGAParser.shareParser()
    if (source.startsWith("http")) {
        parser.decodeFromURL(URL(source.urlToCdn()), completion)
    } else {
        parser.decodeFromAssets(source, completion)
    }
}
