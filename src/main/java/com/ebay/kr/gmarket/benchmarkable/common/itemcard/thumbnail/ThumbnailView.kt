/*
 * Shows one item-card thumbnail: an image inside a card whose shape, overlay or stroke, and aspect
 * ratio come from the data, plus an optional secondary image and several optional badges and
 * texts. setData is the entry point and runs the steps in a fixed order: shape, overlay, ratio,
 * then image. It then asks updateVisibility to show or hide the cart button, tags, ad tag,
 * description and label, each with its own condition. The secondary image's width is chosen only
 * in a pre-draw callback, once the main image has a measured width. The overload taking the other
 * data class converts it and calls the same path.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.thumbnail

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.OneShotPreDrawListener
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.ADTagType
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardThumbnailBinding
import com.ebay.kr.gmarket.common.ViewLayerUtils
import com.ebay.kr.mage.common.binding.setSrcImage
import com.ebay.kr.mage.common.extension.getColorValue
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.updateVisibility
import com.ebay.kr.mage.ui.common.toCharSequence
import com.google.android.material.shape.RelativeCornerSize
import kotlin.math.roundToInt
import color.ColorHelper

class ThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set once in init. Every setter reaches the child views through this binding.
     */
    private val binding: ItemCardThumbnailBinding

    init {
        if (isInEditMode) {
            inflate(context, AppResources.LayoutIds.view_thumbnail, this)
        }
        // The binding is inflated with this view as its parent, so the thumbnail's children sit
        // directly in this ConstraintLayout.
        binding = ItemCardThumbnailBinding.inflate(LayoutInflater.from(context), this)
    }

    companion object {
        /**
         * These sizes use the system display density and are computed once per process. They do
         * not use this view's context. At density 2.0, the values are 16px, 144px, 112px, 84px and
         * 64px.
         */
        private val cornerRadiusPx: Float = (8 * Resources.getSystem().displayMetrics.density)

        private val largeImageSizePx: Int = (72 * Resources.getSystem().displayMetrics.density).roundToInt()

        private val mediumImageSizePx: Int = (56 * Resources.getSystem().displayMetrics.density).roundToInt()

        private val smallImageSizePx: Int = (42 * Resources.getSystem().displayMetrics.density).roundToInt()

        private val tinyImageSizePx: Int = (32 * Resources.getSystem().displayMetrics.density).roundToInt()
    }

    /**
     * Sets a fixed radius and no elevation or compat padding. It then replaces the shape model,
     * which decides the final corners.
     */
    private fun setAppearance(data: CardThumbnailInfoData) {
        binding.cardView.apply {
            radius = cornerRadiusPx
            cardElevation = 0f
            useCompatPadding = false
            preventCornerOverlap = true
            shapeAppearanceModel = when (data.type) {
                // A relative corner size of 0.5 rounds each corner by half the side length, so a
                // square image becomes a circle. Cart-button outline clipping is switched off for
                // this shape only.
                CardThumbnailInfoData.Type.Circle -> {
                    binding.cartButton.clipToOutline = false
                    shapeAppearanceModel.toBuilder()
                        .setAllCornerSizes(RelativeCornerSize(0.5f))
                        .build()
                }

                else -> {
                    binding.cartButton.clipToOutline = true
                    shapeAppearanceModel.toBuilder()
                        .setAllCornerSizes(8 * Resources.getSystem().displayMetrics.density)
                        .build()
                }
            }
        }
    }

    /**
     * Every call resets the secondary image first, so a reused view never shows an image left over
     * from earlier data.
     */
    private fun setImage(data: CardThumbnailInfoData) {
        binding.overlay.imageView.let { imageView ->
            setSrcImage(imageView, data.imageUrl, useTransition = false, usePlaceholder = true)
            imageView.contentDescription = data.contentDescription
        }
        binding.smallImage.setImageDrawable(null)
        // The secondary image is shown only when secondaryText is non-empty. That same value is
        // passed as the image source once the size is known.
        if (data.secondaryText.isNotNullOrEmpty()) {
            binding.smallImage.visibility = View.VISIBLE
            // Size the small image once the main image has been measured
            OneShotPreDrawListener.add(binding.overlay.imageView) {
                // Converts the measured main-image width back to dp and picks a size tier. For
                // example, 150dp is not above 180 but is above 136, so the medium width (56dp) is
                // used. Only the width is set here.
                val imageViewWidthDp = (binding.overlay.imageView.measuredWidth.toFloat() / binding.overlay.imageView.resources.displayMetrics.density).roundToInt()
                binding.smallImage.layoutParams = binding.smallImage.layoutParams.apply {
                    width = when {
                        imageViewWidthDp > 180 -> largeImageSizePx
                        imageViewWidthDp > 136 -> mediumImageSizePx
                        imageViewWidthDp > 72 -> smallImageSizePx
                        else -> tinyImageSizePx
                    }
                }
                setSrcImage(binding.smallImage, data.secondaryText, useTransition = false)
            }
            // The content description is set right away and does not wait for the pre-draw
            // callback.
            binding.smallImage.contentDescription = data.subtitle
        } else {
            binding.smallImage.visibility = View.GONE
            binding.smallImage.setImageDrawable(null)
        }
    }

    /**
     * Decides whether the thumbnail gets a tinted overlay, a 1dp border, or neither. Any other
     * overlay type leaves the view as the previous data left it.
     */
    private fun setLayerType(data: CardThumbnailInfoData) {
        val overlay = binding.overlay
        when (data.overlayType) {
            CardThumbnailInfoData.OverlayType.Default -> {
                overlay.overlayView.visibility = View.VISIBLE
                overlay.overlayView.setBackgroundColor(ContextCompat.getColor(context, AppResources.ColorIds.thumbnail_overlay))
                // The stroke is cleared so that a border from earlier Border data does not stay on
                // the card.
                binding.cardView.strokeWidth = 0
            }

            CardThumbnailInfoData.OverlayType.Border -> {
                overlay.overlayView.visibility = View.GONE
                binding.cardView.strokeWidth = (1 * Resources.getSystem().displayMetrics.density).roundToInt()
                binding.cardView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, AppResources.ColorIds.thumbnail_stroke)))
            }

            CardThumbnailInfoData.OverlayType.None -> {
                overlay.overlayView.visibility = View.GONE
                binding.cardView.strokeWidth = 0
            }

            else -> Unit
        }
    }

    /**
     * Applies the type's ratio string to the image's ConstraintLayout params. Assigning the params
     * back makes the image lay out again.
     */
    private fun setRatio(data: CardThumbnailInfoData) {
        val imageView = binding.overlay.imageView
        (imageView.layoutParams as LayoutParams).also { param ->
            param.dimensionRatio = data.type.ratio
            imageView.layoutParams = param
        }
    }

    fun setData(
        data: CardThumbnailInfoData,
        onClickCart: (() -> Unit)? = null,
        onClickADTag: ((View) -> Unit)? = null,
    ) {
        // These run before the optional parts. The secondary image's pre-draw callback reads the
        // image width from the layout that follows all of these calls.
        setAppearance(data)
        setLayerType(data)
        setRatio(data)
        setImage(data)

        // The cart button is shown only when a click callback is given.
        updateVisibility(
            target = binding.cartButton,
            visible = onClickCart != null,
            onUpdate = { it.setOnClickListener { onClickCart?.invoke() } },
        )

        // Shown only when the tag list has at least one entry.
        updateVisibility(
            target = binding.tagsText,
            visible = !data.tags.isNullOrEmpty(),
            onUpdate = { view ->
                data.tags?.let { tags ->
                    ViewLayerUtils.setViewLayerValue(binding.tagsText, "#ffffff", 4, "#E0E0E0")
                    val builder = SpannableStringBuilder()
                    val separatorColor = view.context.getColorValue(AppResources.ColorIds.tag_separator)
                    // Join the tags with a coloured separator
                    tags.forEachIndexed { index, tag ->
                        builder.append(tag)
                        // A separator goes between tags but not after the last one, and only the
                        // separator text is coloured. For tags A, B, C, the text is "A · B · C"
                        // with two coloured separators.
                        if (index != tags.lastIndex) {
                            val span = ForegroundColorSpan(separatorColor)
                            val start = builder.length
                            builder.append(" \u00b7 ")
                            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // An immutable copy of the built text is set on the view.
                    view.text = SpannedString(builder)
                }
            },
        )

        // Hidden when the ad tag type is None. Otherwise the label, a dp text size and an optional
        // click listener come from the type.
        updateVisibility(
            target = binding.adTagView,
            visible = data.adTagType != ADTagType.None,
            onUpdate = {
                it.text = data.adTagType.label
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, data.adTagType.textSize)
                it.setOnClickListener(onClickADTag?.let { invoke -> View.OnClickListener { invoke(it) } })
            },
        )

        // Shown only when the hooking message has a non-empty text list.
        updateVisibility(
            target = binding.descriptionText,
            visible = !data.hookingMessage?.textList.isNullOrEmpty(),
            onUpdate = {
                data.hookingMessage?.let {
                    binding.descriptionText.setText(
                        it.textList?.toCharSequence(binding.descriptionText.context),
                    )
                    // The background is tinted only when a colour is given. With no colour, any
                    // tint set by earlier data stays on the background.
                    it.background?.let {
                        val drawable: Drawable = DrawableCompat.wrap((binding.descriptionText.background))
                        DrawableCompat.setTint(drawable, ColorHelper.colorOf(it))
                    }
                }
            },
        )

        // Shown only when the label text is non-null and non-empty.
        updateVisibility(
            target = binding.overlay.labelText,
            visible = data.label?.labelText?.isNotEmpty() == true,
            onUpdate = {
                data.label?.let { hookingMessageItemData ->
                    binding.overlay.labelText.text = hookingMessageItemData.labelText
                    // As with the description, the label's background is tinted only when
                    // firstColor is present.
                    hookingMessageItemData.firstColor?.let { color ->
                        val drawable: Drawable = DrawableCompat.wrap((binding.overlay.labelText.background))
                        DrawableCompat.setTint(drawable, ColorHelper.colorOf(color))
                    }
                }
            },
        )
    }

    /** Shows the thumbnail an item card hands over, in this view's form ([toThumbnailInfoData]). */
    fun setData(
        data: com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData,
        onClickCart: (() -> Unit)? = null,
        onClickADTag: ((View) -> Unit)? = null,
    ) = setData(data.toThumbnailInfoData(), onClickCart, onClickADTag)
}
