/*
 * Shows picture URLs full screen in a dialog that holds a ViewPager2, with one full-size ImageView
 * per page loaded through Coil; a tap on any page closes it. The page callback and the dismiss
 * listener share one hidden view, so at most one grid image is invisible at a time, and none stays
 * hidden after closing.
 */
package preview

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.star.cosmo.common.imageviewer.XLiveTransformer

/**
 * Full-screen preview of pictures: swipe between [urls], tap to close. While a picture is shown,
 * its on-screen image registered in the [XLiveTransformer] is hidden, and shown again on close.
 */
object ImagePreviewer {

    @JvmStatic
    fun show(activity: Activity, urls: List<String>, position: Int, transformer: XLiveTransformer) {
        // Also guards coerceIn below, which throws when its upper bound, urls.size - 1, falls
        // below 0.
        if (urls.isEmpty()) return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(activity)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = PictureAdapter(urls) { dialog.dismiss() }
        // Clamps a stray start index: with 3 URLs, 7 opens page 2 and -1 opens page 0. The false
        // argument jumps there without a scroll animation.
        pager.setCurrentItem(position.coerceIn(0, urls.size - 1), false)
        var hidden: View? = null
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(page: Int) {
                // Shows the previous page's image again before hiding the one registered under the
                // new page index. The safe calls let a page with no registered view hide nothing.
                hidden?.visibility = View.VISIBLE
                hidden = transformer.getView(page.toLong())
                hidden?.visibility = View.INVISIBLE
            }
        })
        dialog.setOnDismissListener { hidden?.visibility = View.VISIBLE }
        dialog.setContentView(pager)
        dialog.show()
    }

    private class PictureAdapter(
        private val urls: List<String>,
        private val onTap: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setOnClickListener { onTap() }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).load(urls[position])
        }

        override fun getItemCount(): Int = urls.size
    }
}
