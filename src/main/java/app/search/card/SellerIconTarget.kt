package app.search.card

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a same-image card's seller icon at [size] pixels square: the loaded icon goes to
 * [onLoaded], a failed load runs [onMissing] (the title is then built without an icon).
 */
class SellerIconTarget(
    size: Int,
    private val onLoaded: (Any?) -> Any?,
    private val onMissing: () -> Any?,
) : CustomTarget<Drawable>(size, size) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onLoaded(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onMissing()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
