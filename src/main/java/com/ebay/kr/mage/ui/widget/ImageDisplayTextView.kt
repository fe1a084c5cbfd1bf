package com.ebay.kr.mage.ui.widget


import app.display.image.ImageComponentData
import app.display.image.ImageDisplayContent
import app.ui2.DeferredAction
import app.ui2.DeferredRunnable
import app.ui2.ImageEndMarginRunnable
import util.AppUtils

import bindings.ImageTextBinding

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams

import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ebay.kr.mage.ui.common.toSpannableText
import androidx.databinding.DataBindingUtil
import com.ebay.kr.ralmelix.R

import util.ViewUtils

class ImageDisplayTextView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * The binding is inflated on first access, not in the constructor.
     */
    private val bindingLazy : Lazy<ImageTextBinding> = lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_display_view, this, true) }

    private val binding : ImageTextBinding
        get() = bindingLazy.value

    companion object {
        /** The default-argument mask of a [bindItem] call that passes every argument: none is defaulted. */
        const val DEFAULT_FLAGS: Int = 0

        @JvmStatic
        fun applyImageEndMargin(view : ImageDisplayTextView, imageEndMargin: Int) {
            val binding = view.binding
            val imageView = binding.imageView
            OneShotPreDrawListener.add(imageView, ImageEndMarginRunnable(imageView, binding, imageEndMargin, view))
        }
    }

    init {

        // Layout-preview sample only. The dp values become px through the system density: 2 and 14
        // at density 3 give 6 px and 42 px.
        if (isInEditMode) {
            val image = ImageComponentData("https://example.com/image.jpg",
                "Example Image")

            setImage(image,
                (2 * Resources.getSystem().displayMetrics.density).toInt(),
                (14 * Resources.getSystem().displayMetrics.density).toInt())

            val displayText = DisplayText("무료배송", 10)

            setDisplayText(displayText, false)
        }
    }

    /**
     * Null or empty text hides the view and leaves the old text in place.
     */
    fun setDisplayText(displayText : DisplayText?, isExposingIcon : Boolean){
        binding.textView.apply {
            val hasText = AppUtils.isNotNullOrEmpty(displayText?.text)
            visibility = if (hasText) View.VISIBLE else View.GONE
            if (hasText) {
                text = toSpannableText(displayText, context)
            }
        }
    }

    /** Shows [content] as [setDisplayText] does, as the epin row's badge sets its tag. */
    fun setContent(content: DisplayText?, isExposingIcon: Boolean) = setDisplayText(content, isExposingIcon)

    fun setDisplayTexts(displayTexts : List<DisplayText>){

        // Visible if any entry has non-empty text, so an empty list hides it. maxWidth =
        // Int.MAX_VALUE lifts any earlier width cap.
        val hasText = displayTexts.any { !it.text.isNullOrEmpty() }
        binding.textView.apply {
            visibility = if (hasText) View.VISIBLE else View.GONE
            if (hasText) {
                maxWidth = Int.MAX_VALUE
                text = toSpannableListDefault(displayTexts, context, false, true, 10)
            }
        }

    }

    /** [setImage] with the image's own ratio, calling [onLoaded] once the image is loaded. */
    /**
     * Shows [image] at the image view's own size: its URL is loaded into the view; without a URL
     * the view shows [defaultImageForegroundResId], or hides when that is 0. A non-zero
     * [defaultImageBackgroundResId] is drawn behind the image, 0 clears the background. A non-empty
     * alt text becomes the row's description, as in the sized form.
     */
    fun setImage(image: ImageComponentData?, defaultImageForegroundResId: Int, defaultImageBackgroundResId: Int) {
        image?.altText?.takeIf { it.isNotEmpty() }?.let {
            binding.rootLayout.contentDescription = it
        }
        binding.imageView.apply {
            if (defaultImageBackgroundResId != 0) setBackgroundResource(defaultImageBackgroundResId) else background = null
            when {
                AppUtils.isNotNullOrEmpty(image?.imageUrl) -> {
                    visibility = View.VISIBLE
                    // Cleared first, so a reused view shows nothing while the new image loads.
                    setImageDrawable(null)
                    ImageLoader.displayImageWithOptions(context, image?.imageUrl, this, null)
                }
                defaultImageForegroundResId != 0 -> {
                    visibility = View.VISIBLE
                    setImageResource(defaultImageForegroundResId)
                }
                else -> ViewUtils.hide(this)
            }
        }
    }

    fun setImage(image: ImageComponentData?, imageEndMargin: Int, imageSize: Int, onLoaded: Function0<Any?>?) {
        setImage(image, imageEndMargin, imageSize, null, onLoaded)
    }

    fun setImage(image: ImageComponentData?, imageEndMargin: Int, imageSize: Int, ratio: Float? = null, callback: Function0<Any?>? = null) {

        // contentDescription changes only for non-empty alt text. Otherwise the previous one
        // stays.
        image?.altText?.takeIf { !it.isNullOrEmpty() }?.let {
            binding.rootLayout.contentDescription = it
        }

        binding.imageView.apply {
            // A zero size or a missing URL hides the image, and the callback runs right away.
            if (imageSize != 0 && AppUtils.isNotNullOrEmpty(image?.imageUrl)) {

                val hasRatio = ratio != null && ratio > 0f
                var isRatioChanged = false
                visibility = View.VISIBLE
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = imageSize
                    marginEnd = imageEndMargin
                    if (hasRatio) {
                        // Width 0 lets ConstraintLayout derive it from the fixed height and the
                        // ratio. A ratio of 2.0 yields "h,1:2.0".
                        val newRatio = "h,1:$ratio"
                        // Rebinding with the same ratio string counts as unchanged.
                        isRatioChanged = newRatio != dimensionRatio
                        dimensionRatio = newRatio
                        width = 0
                    }
                    else {
                        dimensionRatio = null
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                }


                // The extension check is case-insensitive. A URL with no '.' yields "" and is not
                // a gif, and "a.gif?x" yields "gif?x", which is also not a gif.
                val isGifImage = (image?.imageUrl?.substringAfterLast('.', "").equals("gif", true))

                // Non-gif images with a new ratio or no ratio go through preload and return early.
                // The callback is handed on instead of being run here. Gifs and unchanged ratios
                // load directly and run the callback immediately.
                if (!isGifImage && (isRatioChanged || !hasRatio)) {
                    ImageLoader.loadImage(context, image?.imageUrl, null, object : ImageLoader.ImageLoadListener {
                        override fun onLoadFailed() {
                            callback?.invoke()
                        }

                        override fun onImageLoaded(url: String?, bm: Bitmap?) {
                            setImageBitmap(bm)
                            callback?.invoke()
                        }
                    })
                    return
                }

                // The old image is cleared first, so a reused view shows nothing while the new one loads.
                setImageDrawable(null)
                ImageLoader.displayImageWithOptions(context, image?.imageUrl, this, null)
                callback?.invoke()

            } else {
                ViewUtils.hide(this)
                callback?.invoke()
            }
        }
    }

    fun setCharSequence(charSequence: CharSequence){
        binding.textView.apply {
            // An empty sequence hides the view and keeps the old text.
            visibility = if (charSequence.length > 0) View.VISIBLE else View.GONE
            if(visibility == View.VISIBLE){
                maxWidth = Int.MAX_VALUE
                text = charSequence
            }
        }
    }

    fun setFlexBoxMaxSize(imageEndMargin: Int) {
        val binding = this.binding
        OneShotPreDrawListener.add(this, DeferredRunnable(this, binding, imageEndMargin))
    }

    fun bindItem(
        bind: ImageDisplayContent,
        imageEndMargin : Int,
        imageSize : Int
    ) {
        setImage(bind.image, imageEndMargin, imageSize, bind.imageRatio)
        setDisplayTexts(bind.text ?: arrayListOf())
    }

    fun bindItemWithCallback(
        bind: ImageDisplayContent,
        imageEndMargin : Int,
        imageSize : Int
    ) {
        setImage(bind.image, imageEndMargin, imageSize, bind.imageRatio, DeferredAction(this, imageEndMargin, 0))
        setDisplayTexts(bind.text ?: arrayListOf())
    }
}
