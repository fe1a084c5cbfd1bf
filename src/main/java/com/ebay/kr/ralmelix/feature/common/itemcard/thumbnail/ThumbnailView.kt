/*
 * Builds an item card thumbnail as a ConstraintLayout: the constructor inflates the layout, finds
 * each child by id and keeps them in one binding, and the static bind fills them from a card data
 * object. bind first runs four private steps on the card and image: shape, overlay and stroke,
 * image aspect ratio, then image and badge loading. After those steps it sets the cart button,
 * title, ad label, tag badge and image text. Every step reaches the children only through the
 * binding. Most steps set both their shown and hidden states, so the same view can be bound again
 * with new data.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.media3.common.audio.AppUiUtils
import androidx.recyclerview.widget.D0_2
import binding.ItemCardThumbnailBinding
import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType
import com.ebay.kr.ralmelix.feature.common.itemcard.ItemCardCartButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.RelativeCornerSize
import itemdata.ThumbnailCardData
import app.itemcard.thumbnail.ThumbnailItemInfo
import strings.hasValue
import viewext.showIf
import kotlin.math.roundToInt

/**
 * Only the XML-style constructor is declared; it needs a non-null AttributeSet and passes zero for
 * both the default style attribute and the default style resource.
 */
class ThumbnailView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Assigned once in init, after every child lookup has succeeded; bind and all the private
     * steps read the children through it.
     */
    val binding: ItemCardThumbnailBinding

    init {
        // Inside the layout editor preview, an extra layout is inflated into this view before the
        // main one.
        if (isInEditMode) {
            View.inflate(context, 2131558645, this)
        }
        // The main layout is inflated with this view as parent and attached at once, which lets
        // the lookups below find its children.
        LayoutInflater.from(context).inflate(2131558644, this)

        // Looks up the inflated children and fails the same way a generated view binding does.
        val cardView = ViewBindings.findChildViewById(this, 2131362079) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362079))
        val cartButton = ViewBindings.findChildViewById(this, 2131362081) as ItemCardCartButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362081))
        val titleView = ViewBindings.findChildViewById(this, 2131362745) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362745))
        // The image frame is kept as a plain View for the lookups under it, then cast; if the
        // frame is not a ConstraintLayout, the cast on the next line throws ClassCastException.
        val imageFrame: View = ViewBindings.findChildViewById(this, 2131362810)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362810))
        val imageFrameLayout = imageFrame as ConstraintLayout
        // The next three lookups search under the image frame rather than this view, and a missing
        // child names its id through the frame's resources.
        val imageText = ViewBindings.findChildViewById(imageFrame, 2131363199) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + imageFrame.resources.getResourceName(2131363199))
        val overlayView: View = ViewBindings.findChildViewById(imageFrame, 2131363535)
            ?: throw NullPointerException("Missing required view with ID: " + imageFrame.resources.getResourceName(2131363535))
        val imageView = ViewBindings.findChildViewById(imageFrame, 2131363954) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + imageFrame.resources.getResourceName(2131363954))
        // The frame and its three children are grouped into one object that the binding holds as
        // overlay; later steps reach its children through its fields and casts.
        val overlay = D0_2(imageFrameLayout, imageText, overlayView, imageView, 19)
        val thumbnailBadge = ViewBindings.findChildViewById(this, 2131363576) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363576))
        val labelView = ViewBindings.findChildViewById(this, 2131363997) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363997))
        val badgeView = ViewBindings.findChildViewById(this, 2131364413) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131364413))

        // Built only after every lookup returns a view, so the binding never holds a missing
        // child.
        binding = ItemCardThumbnailBinding(
            this,
            cardView,
            cartButton,
            titleView,
            overlay,
            thumbnailBadge,
            labelView,
            badgeView
        )
    }

    companion object {
        /**
         * Thumbnail edge sizes in dp, turned into pixels in the companion fields below.
         */
        private const val TINY_SIZE = 32
        private const val SMALL_SIZE = 42
        private const val MEDIUM_SIZE = 56
        private const val LARGE_SIZE = 72

        /**
         * An 8 dp corner radius for the non-circular shape.
         */
        private const val CORNER_RADIUS_RECT = 4 * 2

        /**
         * Converted with the system density once, when the companion loads; at density 3.0, 8 dp
         * becomes 24f px, and later density changes are not picked up.
         */
        @JvmField
        val cornerRadius: Float = CORNER_RADIUS_RECT * Resources.getSystem().displayMetrics.density

        /**
         * Rounded to whole pixels; for example, 72 dp at density 2.625 is 189.0 px and at 1.5 it
         * is 108.
         */
        @JvmField
        val largeSize: Int = (LARGE_SIZE * Resources.getSystem().displayMetrics.density).roundToInt()

        @JvmField
        val mediumSize: Int = (MEDIUM_SIZE * Resources.getSystem().displayMetrics.density).roundToInt()

        @JvmField
        val smallSize: Int = (SMALL_SIZE * Resources.getSystem().displayMetrics.density).roundToInt()

        @JvmField
        val tinySize: Int = (TINY_SIZE * Resources.getSystem().displayMetrics.density).roundToInt()

        /**
         * Static for Java callers; it applies shape, overlay, ratio and image in that order, then
         * the text and badge views.
         */
        @JvmStatic
        fun bind(view: ThumbnailView, imageInfo: ThumbnailCardData) {
            view.apply {

                setAppearance(imageInfo)
                setLayerType(imageInfo)
                setRatio(imageInfo)
                setImage(imageInfo)

                with(binding) {

                    // This bind always hides the cart button, whatever the data says.
                    cartButton.visibility = View.GONE

                    // The title gets a constant false, unlike the badge and image text, whose
                    // visibility is computed from the data.
                    titleView.showIf(false) {
                        text = imageInfo.contentDescription
                    }

                    // The label shows for any ad tag type other than None; its text, size in sp
                    // and a cleared click listener come from that type.
                    val isLabelShow = imageInfo.adTagType != ADTagType.None
                    labelView.apply {
                        isVisible = isLabelShow
                        if (isLabelShow) {
                            text = imageInfo.adTagType.label
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, imageInfo.adTagType.textSize)
                            setOnClickListener(null)
                        }
                    }
                    val tag = imageInfo.tagInfo
                    // True only when the tag, its item list and at least one item all exist; a
                    // null tag, a null list or an empty list hides the badge.
                    val tagVisible = tag?.items?.isNotEmpty() == true
                    badgeView.showIf(tagVisible) {
                        // Items are joined with single spaces, e.g. ["Free", "New"] becomes "Free
                        // New".
                        text = tag?.items?.joinToString(" ")
                    }
                    // A null imageText, a null text or an empty string all hide the image text.
                    val imageTextVisible = !imageInfo.imageText?.text.isNullOrEmpty()
                    (overlay.c as AppCompatTextView).showIf(imageTextVisible) {
                        text = imageInfo.imageText?.text
                    }
                }
            }
        }
    }

    /**
     * Fixes the card radius, removes elevation and compat padding, then picks the shape from the
     * type's ordinal.
     */
    private fun setAppearance(imageInfo: ThumbnailItemInfo) {
        with(binding) {
            with(cardView) {
                radius = cornerRadius
                cardElevation = 0f
                useCompatPadding = false
                setPreventCornerOverlap(true)
                // Ordinal 2 sets each corner to half the shape's shorter side, e.g. 36 px on a 72
                // px square, making a circle. Every other ordinal gets the same 8 dp as
                // cornerRadius.
                shapeAppearanceModel = when (imageInfo.type.ordinal) {
                    // circular thumbnail
                    2 -> {
                        // The cart button is clipped to its outline for every shape except the
                        // circular one.
                        cartButton.clipToOutline = false
                        shapeAppearanceModel.toBuilder().setAllCornerSizes(RelativeCornerSize(0.5f)).build()
                    }
                    else -> {
                        cartButton.clipToOutline = true
                        shapeAppearanceModel.toBuilder()
                            .setAllCornerSizes(CORNER_RADIUS_RECT * Resources.getSystem().displayMetrics.density)
                            .build()
                    }
                }
            }
        }
    }

    /**
     * Loads the main image and describes it, then shows or hides the badge depending on whether a
     * badge URL has a value.
     */
    private fun setImage(imageInfo: ThumbnailItemInfo) {
        with(binding) {
            val imageView = overlay.e as AppCompatImageView
            // 이미지 로드
            AppUiUtils.loadImage(imageView, imageInfo.imageUrl, 0, 3996)
            imageView.contentDescription = imageInfo.contentDescription

            with(thumbnailBadge) {
                // Clears the badge first, so a reused view never shows the previous data's badge
                // while the new one loads.
                setImageDrawable(null)
                if (hasValue(imageInfo.badgeImageUrl)) {
                    isVisible = true
                    // The badge load is deferred until the main image view's next pre-draw.
                    imageView.doOnPreDraw {
                        AppUiUtils.loadImage(thumbnailBadge, imageInfo.badgeImageUrl, 0, 3996)
                    }
                    contentDescription = imageInfo.badgeContentDescription
                } else {
                    isVisible = false
                    setImageDrawable(null)
                }
            }
        }
    }

    /**
     * visibility and setBackgroundColor act on the overlay view, while strokeWidth and
     * setStrokeColor resolve to the card view, because a plain View has neither.
     */
    private fun setLayerType(imageInfo: ThumbnailItemInfo) {
        with(binding) {
            with(cardView) {
                with(binding.overlay.d as View) {
                    // Ordinal 0 shows a colored overlay with no stroke. Ordinal 1 hides the
                    // overlay and draws a 1 dp stroke, e.g. 2 px at density 2.0. Ordinal 2 hides
                    // both. Any other ordinal leaves them unchanged.
                    when (imageInfo.overlayType.ordinal) {
                        0 -> {
                            visibility = View.VISIBLE
                            setBackgroundColor(this@ThumbnailView.context.getColor(2131099685))
                            strokeWidth = 0
                        }
                        1 -> {
                            visibility = View.GONE
                            strokeWidth = (1 * Resources.getSystem().displayMetrics.density).roundToInt()
                            setStrokeColor(
                                ColorStateList.valueOf(
                                    this@ThumbnailView.context.getColor(2131099686)
                                )
                            )
                        }
                        2 -> {
                            visibility = View.GONE
                            strokeWidth = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the image's dimension ratio string from the thumbnail type.
     */
    private fun setRatio(imageInfo: ThumbnailItemInfo) {
        with(binding.overlay.e as AppCompatImageView) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = imageInfo.type.ratio
            // Reassigning the params makes the view request a new layout, which changing the field
            // alone would not do.
            layoutParams = params
        }
    }
}
