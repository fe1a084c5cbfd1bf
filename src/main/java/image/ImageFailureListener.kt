package image

/**
 * Hears that an image load failed. The merged holder com.google.common.reflect.w_2 implements it
 * with the same onLoadFailed as mage's ImageLoader.ImageLoadListener (its failure callback, then
 * the image view reset).
 */
interface ImageFailureListener {
    fun onLoadFailed()
}
