/*
 * Supplies ViewPager pages, one for each image URL in items. The scalable type inflates a zoomable
 * page whose minimum zoom is 1, and a PagingZoomListener keeps paging on only near zoom 1. Other
 * types inflate a plain page with zoom turned off. Images load through ImageUtils with fading off,
 * and each image gets a click listener for its position. destroyItem finds the image by the same
 * id for each type, clears its Glide load and removes the page.
 */
package zoom.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.image.ImageUtils
import com.bumptech.glide.Glide
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.vip.utils.AdjustSwipeViewPager
import com.otaliastudios.zoom.ZoomApi
import com.otaliastudios.zoom.ZoomImageView
import kotlin.jvm.internal.Ref

class ZoomPagerAdapter(
    val items: List<String>,
    private val pagerType: AdjustSwipeViewPager.PagerType,
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View

        // The id chosen here must match the layout that instantiateItem inflated for the same
        // pager type.
        val imageView = when (pagerType) {
            AdjustSwipeViewPager.PagerType.SCALABLE -> {
                view.findViewById<ImageView>(R.id.zoom_image_view)
            }
            else -> {
                view.findViewById<ImageView>(R.id.image_view)
            }
        } // ZoomImageView (extends ImageView)

        // If the view is not found, nothing is cleared and the page is still removed.
        imageView?.let { iv ->
            Glide.with(iv.context.applicationContext).clear(iv)
        }

        (container as ViewPager).removeView(view)
    }


    override fun getCount() = items.size

    /**
     * Views are inflated with a null parent. addView attaches each one to the pager, and
     * destroyItem removes it again.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Both branches assign these before the first use.
        lateinit var view: View
        lateinit var imageView: ImageView

        if (pagerType == AdjustSwipeViewPager.PagerType.SCALABLE) {
            view =
                LayoutInflater.from(container.context).inflate(R.layout.pager_zoom_item, null)
            imageView = view.findViewById<View>(R.id.zoom_image_view) as ZoomImageView
            (imageView as ZoomImageView).engine.setMinZoom(1.0f, ZoomApi.TYPE_ZOOM)
            val rangeRef = Ref.ObjectRef<ClosedRange<Float>>().apply {
                // This narrow band around 1.0 absorbs float drift, so a zoom of 1.00003 still
                // counts as unzoomed.
                element = 0.99995f..1.00005f
            }

            val engine = (imageView as ZoomImageView).engine
            val listener = PagingZoomListener(
                rangeRef,
                imageView as ZoomImageView,
                container
            )
            // Registers the listener once; the engine must already have its container
            engine.addListener(listener)
        } else {
            view =
                LayoutInflater.from(container.context).inflate(R.layout.pager_image_item, null)
            imageView = view.findViewById<View>(R.id.image_view) as ImageView
            (imageView as ZoomImageView).setZoomEnabled(false)
        }
        // The position must be a valid index into items.
        val url = items[position]

        (imageView as? ImageView)?.let {
            // Mask 24 leaves the load option and the placeholder (none) to their defaults.
            ImageUtils.loadImageWithOptions(
                it,
                url,
                GlideImageOptions().apply {
                    useFade = false
                    // The memory cache is used only for non-scalable pages.
                    useMemoryCache = pagerType != AdjustSwipeViewPager.PagerType.SCALABLE
                },
                null,
                false,
                24
            )
        }

        (imageView as? ImageView)?.setOnClickListener(CPPCategoryClickListener(this, position))
        (container as ViewPager).addView(view)

        // The returned view is the page key that isViewFromObject compares against.
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
}
