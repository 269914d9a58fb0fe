/*
 * Builds a full-screen dialog around a ViewPager2 whose pages come from the private adapter, with
 * an optional overlay stacked above the pager. One page-change callback shares the local variables
 * hidden and current with the dismiss listener: it swaps which on-screen source image is invisible
 * and tracks the shown item. Dismissing, whether by tap, by back or by the lifecycle owner's
 * destruction, brings that image back, drops the lifecycle observer and reports the last item to
 * viewerCallback.
 */
package viewer

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Full-screen viewer over the items of [dataProvider], opening on its initial item: swipe between
 * items, tap to close. Each page is filled by [imageLoader]; the on-screen image of the shown item
 * (from [transformer]) is hidden while the viewer is open.
 */
class ImageViewerBuilder(
    private val activity: FragmentActivity,
    private val imageLoader: ViewerImageLoader,
    private val dataProvider: ListDataProvider,
    private val transformer: ViewerTransformer
) {
    /** Hears page changes and the closing of the viewer. */
    @JvmField
    var viewerCallback: ViewerCallback? = null

    /** Supplies a view drawn over the pages. */
    var overlayViewProvider: OverlayProvider? = null

    /** When set, the viewer closes as this owner is destroyed. */
    var lifecycleOwner: LifecycleOwner? = null

    fun show() {
        val photos = dataProvider.photos
        // With no items there is nothing to page through, so no dialog is built.
        if (photos.isEmpty()) return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity)
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager2(activity)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added after the pager, so the overlay draws above the pages.
        overlayViewProvider?.provideView(root)?.let { root.addView(it) }
        pager.adapter = PageAdapter(photos, imageLoader) { dialog.dismiss() }
        // indexOf gives -1 when initial is not in the list, so coercion opens on item 0.
        val start = photos.indexOf(dataProvider.initial).coerceAtLeast(0)
        var hidden: View? = null
        var current = photos[start]
        // Each selection first restores the previously hidden image, so at most one source image
        // stays invisible; current is what onRelease later receives.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                hidden?.visibility = View.VISIBLE
                current = photos[position]
                hidden = transformer.getView(current.id)
                hidden?.visibility = View.INVISIBLE
                viewerCallback?.onPageSelected(position, current)
            }
        })
        // The callback is registered first so that a jump to a start other than 0 reaches it;
        // false skips the scroll animation.
        pager.setCurrentItem(start, false)
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        }
        lifecycleOwner?.lifecycle?.addObserver(observer)
        // Removing the observer here means a later destroy of the owner does not touch a closed
        // dialog.
        dialog.setOnDismissListener {
            hidden?.visibility = View.VISIBLE
            lifecycleOwner?.lifecycle?.removeObserver(observer)
            viewerCallback?.onRelease(current)
        }
        dialog.setContentView(root)
        dialog.show()
    }

    /**
     * One full-size ImageView per item; tapping any page runs onTap, which dismisses the dialog.
     */
    private class PageAdapter(
        private val photos: List<ViewerPhoto>,
        private val loader: ViewerImageLoader,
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
            // The cast holds because onCreateViewHolder only ever makes ImageViews.
            loader.load(holder.itemView as ImageView, photos[position])
        }

        override fun getItemCount(): Int = photos.size
    }
}
