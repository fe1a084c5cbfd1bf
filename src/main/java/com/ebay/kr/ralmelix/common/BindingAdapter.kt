/*
 * Data Binding adapters that turn XML attributes into direct View setup: fonts and sizes, gradient
 * text, rounded and bordered backgrounds, Lottie playback, accessibility flags, tints, margins,
 * formatted price text and text with a remote image inlined. Every adapter is a stateless function
 * on the view it receives; none of them keeps state between calls. The one asynchronous path runs
 * through setImageSpanDisplayTextView or setImageSpanTextView into loadSpanImage, which starts a
 * Glide load into a SpanImageTarget. That target holds the view and the text builder until the
 * image arrives, and only then writes the final text.
 */
package com.ebay.kr.ralmelix.common

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams
import color.ColorHelper
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.common.binding.highlight
import com.ebay.kr.mage.common.extension.isColorString
import com.ebay.kr.mage.common.extension.parseNumber
import com.ebay.kr.mage.common.extension.setOnSingleClickListener
import com.ebay.kr.mage.common.extension.truncate
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ebay.kr.mage.ui.widget.ArrowImageSpan
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import logging.AppLogger
import app.ui.theme.ThemeColors
import java.text.NumberFormat
import java.util.Locale

object BindingAdapter {

    // region --------------------------------------------------------------
    // --------Text Font--------
    @androidx.databinding.BindingAdapter(value = ["ralmelixSans", "ralmelixSansBold"], requireAll = false)
    @JvmStatic
    fun setRalmelixSans(view: TextView, isRalmelixSans: Boolean?, isRalmelixSansBold: Boolean?) {
        // Both flags are applied in order, so when both attributes are bound the bold flag runs
        // last and its typeface wins; a false value resets to Typeface.DEFAULT rather than keeping
        // the previous font.
        isRalmelixSans?.let {
            view.typeface = if (it) ResourcesCompat.getFont(view.context, R.font.ralmelix_sans_medium) else Typeface.DEFAULT // 미디움
        }

        isRalmelixSansBold?.let {
            view.typeface = if (it) ResourcesCompat.getFont(view.context, R.font.ralmelix_sans_bold) else Typeface.DEFAULT // 볼드
        }
    }
    // ________________________________________________________________
    // --------Text Gradient--------
    @androidx.databinding.BindingAdapter(
        value = ["startColorArgId", "middleColorArgId", "endColorArgId", "gradientStr"],
        requireAll = false
    )
    @JvmStatic
    fun setGradientTextColor(
        view: TextView,
        startColorArgId: Int,
        middleColorArgId: Int?,
        endColorArgId: Int,
        gradientStr: String?
    ) {
        // Any exception in the block, such as a color id that cannot be resolved, lands in
        // onFailure, which leaves plain colored text with no shader.
        runCatching {
            // A solid text color is set before the shader is attached; onFailure sets the same
            // color, so success and failure start from one base color.
            view.setTextColor(ContextCompat.getColor(view.context, 2131099682))
            gradientStr?.let {
                view.text = it
            }
            // The gradient runs horizontally from x = 0 to the measured width of the current text,
            // so the new gradientStr must be assigned first; with CLAMP, anything past that width
            // keeps the end color.
            val textSize: Float = view.paint.measureText(view.text.toString())
            val colors = mutableListOf<Int>()

            colors.add(ContextCompat.getColor(view.context, startColorArgId))
            middleColorArgId?.let {
                colors.add(ContextCompat.getColor(view.context, it))
            }
            colors.add(ContextCompat.getColor(view.context, endColorArgId))

            // Positions must pair one-to-one with colors: two colors give [0, 1], and a middle
            // color gives [0, 0.5, 1], putting it at the text's horizontal center.
            val poss = mutableListOf<Float>()
            poss.add(0.0f)
            middleColorArgId?.let {
                if (it != 0) {
                    poss.add(0.5f)
                }
            }
            poss.add(1.0f)
            val shader: Shader = LinearGradient(
                0f, 0f, textSize, 0f,
                colors.toIntArray(),
                poss.toFloatArray(), Shader.TileMode.CLAMP
            )
            view.paint.shader = shader
        }.onFailure {
            view.setTextColor(ContextCompat.getColor(view.context, 2131099682))
            gradientStr?.let {
                view.text = it
            }
        }
    }
    // endregion
    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["setTextSizeSp"])
    @JvmStatic
    fun setTextSizeSp(view: TextView, textSize: Float) {

        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    @androidx.databinding.BindingAdapter(value = ["textSizeString"])
    @JvmStatic
    fun TextView.setTextSizeFromString(size: String?) {
        size?.let { _size ->
            try {
                setTextSize(_size.toFloat())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // endregion
    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter("vectorBg")
    @JvmStatic
    fun setVectorBackground(textView: TextView, drawable: Drawable) {
        textView.background = drawable
    }

    @androidx.databinding.BindingAdapter(
        value = ["backColor", "backRadius", "borderColor", "topLeftRadius", "topRightRadius", "bottomLeftRadius", "bottomRightRadius"],
        requireAll = false
    )
    @JvmStatic
    fun setViewLayerValue(
        view: View,
        backColor: Int?,
        radius: Int?,
        borderColor: Int?,
        topLeftRadius: Int = 0,
        topRightRadius: Int = 0,
        bottomLeftRadius: Int = 0,
        bottomRightRadius: Int = 0
    ) {

        // Failures are swallowed silently here; the String overload below catches and logs its own
        // exceptions.
        runCatching {
            // With neither color bound, the view's existing background is left untouched, even if
            // radii are bound.
            if (backColor != null || borderColor != null) {
                val drawable = GradientDrawable()
                backColor?.let {
                    drawable.setColor(ColorStateList.valueOf(it))
                }
                // A single radius is in dp and scaled by system density: 8 at density 2.75 gives
                // 22px. A negative value sets no rounding at all and does not fall back to the
                // per-corner values.
                radius?.let {
                    if (it >= 0) {
                        drawable.cornerRadius = (it * Resources.getSystem().displayMetrics.density).toFloat()
                    }
                } ?: run {
                    // Used only when no single radius is bound. GradientDrawable takes x/y pairs
                    // in the order top-left, top-right, bottom-right, bottom-left, so each
                    // corner's dp value is written twice.
                    drawable.cornerRadii = floatArrayOf(
                        (topLeftRadius * Resources.getSystem().displayMetrics.density).toFloat(),
                        (topLeftRadius * Resources.getSystem().displayMetrics.density).toFloat(),
                        (topRightRadius * Resources.getSystem().displayMetrics.density).toFloat(),
                        (topRightRadius * Resources.getSystem().displayMetrics.density).toFloat(),
                        (bottomRightRadius * Resources.getSystem().displayMetrics.density).toFloat(),
                        (bottomRightRadius * Resources.getSystem().displayMetrics.density).toFloat(),
                        (bottomLeftRadius * Resources.getSystem().displayMetrics.density).toFloat(),
                        (bottomLeftRadius * Resources.getSystem().displayMetrics.density).toFloat(),
                    )
                }

                borderColor?.let {
                    val strokeDp = 1
                    // The border is a fixed 1dp, truncated to whole pixels: at density 2.75 it
                    // becomes 2px.
                    drawable.setStroke((strokeDp * Resources.getSystem().displayMetrics.density).toInt(), it)
                }
                view.background = drawable
            }
        }
    }

    @androidx.databinding.BindingAdapter(
        value = ["backColor", "backRadius", "borderColor", "topLeftRadius", "topRightRadius", "bottomLeftRadius", "bottomRightRadius"],
        requireAll = false
    )
    @JvmStatic
    fun setViewLayerValue(
        view: View,
        backColor: String?,
        radius: Int?,
        borderColor: String?,
        topLeftRadius: Int = 0,
        topRightRadius: Int = 0,
        bottomLeftRadius: Int = 0,
        bottomRightRadius: Int = 0
    ) {
        try {
            // Strings that isColorString rejects, including null, become null here, so passing
            // both colors as invalid strings leaves the background as it was.
            setViewLayerValue(
                view,
                if (backColor.isColorString()) ColorHelper.toColorInt(backColor!!) else null,
                radius,
                if (borderColor.isColorString()) ColorHelper.toColorInt(borderColor!!) else null,
                topLeftRadius,
                topRightRadius,
                bottomLeftRadius,
                bottomRightRadius
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    @androidx.databinding.BindingAdapter("srcCompatIfExist")
    @JvmStatic
    fun setImageDrawableIfExists(view: AppCompatImageView, value: Drawable?) {
        // 값이 존재할 때만 실행
        value?.let {
            view.setImageDrawable(it)
        }
    }
    // endregion

    // region --------------------------------------------------------------
    // view_animation_toggle
    @androidx.databinding.BindingAdapter(value = ["toggleAnimation", "togglePlay"], requireAll = false)
    @JvmStatic
    fun toggleAnim(view: LottieAnimationView, checked: Boolean?, play: Boolean? = false) {
        // The sign of the speed sets the direction: a checked state plays forward toward the end
        // frame, and an unchecked or null state plays backward.
        view.speed = if (checked == true) {
            1.0f
        } else {
            -1.0f
        }
        // With play bound to true, the animation runs from its current progress in the direction
        // chosen above. Otherwise it jumps straight to the last frame (checked) or the first frame
        // (unchecked) with no animation.
        if (play == true) {
            view.playAnimation()
        } else {
            view.progress = if (checked == true) {
                1.0f
            } else {
                0.0f
            }
        }
    }

    @androidx.databinding.BindingAdapter("checkedChange")
    @JvmStatic
    fun setCheckedChangeListener(view: CheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        view.setOnCheckedChangeListener(listener)
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter("lottie_rawRes")
    @JvmStatic
    fun setLottieRawRes(view: LottieAnimationView, @RawRes value: Int?) {
        // Both null and 0 are skipped, so an unbound or empty resource id keeps whatever animation
        // is already loaded.
        value?.let { _value ->
            (if (_value == 0) null else _value)?.let {
                view.setAnimation(it)
            }
        }
    }

    @androidx.databinding.BindingAdapter("lottie_String")
    @JvmStatic
    fun setLottieString(view: LottieAnimationViewEx, value: String?) {
        value?.let { _value ->
            view.loadAnimationUrl(_value, null)
        }
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["notAnnounceContentDescription"])
    @JvmStatic
    fun notAnnounceContentDescription(view: View, value: String = "") {
        // The description changes while the view is marked not important for accessibility. The
        // view is then set to important whatever its earlier setting was.
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        view.contentDescription = value
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["backgroundDrawableTintString"])
    @JvmStatic
    fun setBackgroundTintString(view: View, color: String?) {
        // The literal text "null" is rejected along with null and empty, so a stringified null
        // value does not reach color parsing.
        if (color.isNullOrEmpty() || color == "null") return

        // The background is wrapped and tinted in place; this adapter never replaces the
        // background drawable itself.
        DrawableCompat.setTint(
            DrawableCompat.wrap(view.background),
            ColorHelper.toColorInt(color)
        )
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["backgroundResource"])
    @JvmStatic
    fun setBackgroundResourceId(view: View, res: Int?) {
        // A null or 0 id leaves the current background unchanged rather than clearing it.
        res?.let {
            if (it != 0) {
                view.setBackgroundResource(it)
            }
        }
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["backgroundTintList"])
    @JvmStatic
    fun setBackgroundTintList(
        view: View,
        color: ColorStateList?
    ) {
        // Unlike most adapters here, null is passed through, which clears any background tint
        // list.
        view.backgroundTintList = color
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["is_checked"])
    @JvmStatic
    fun setChecked(
        view: CompoundButton,
        isChecked: Boolean
    ) {
        // Setting isChecked also fires any OnCheckedChangeListener already attached, for example
        // one bound through checkedChange.
        view.isChecked = isChecked
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["drawableSolidColor"])
    @JvmStatic
    fun setDrawableSolidColor(view: View, @ColorInt color: Int) {
        // Color 0 is skipped, and the color is applied only when the background is a
        // GradientDrawable; any other background type is left as it is.
        if (color != 0) {
            (view.background as? GradientDrawable)?.setColor(color)
        }
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter("drawableTint")
    @JvmStatic
    fun TextView.setDrawableTint(@ColorInt color: Int) {
        // SRC_IN keeps each drawable's alpha shape and replaces its colors with the given one;
        // empty compound slots (start, top, end, bottom) are skipped.
        compoundDrawables.filterNotNull().forEach {
            it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        invalidate()
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["elevation", "useOutline"], requireAll = false)
    @JvmStatic
    fun setElevation(view: View, dp: Int, useOutline: Boolean = true) {
        // The bound number is assigned to elevation as is, with no density scaling applied in this
        // method.
        view.elevation = dp.toFloat()
        if (!useOutline) {
            // Clearing the outline provider leaves the view with no outline for the shadow to be
            // drawn from.
            view.outlineProvider = null // prevent edge shadow
        }
    }
    // endregion

    // region --------------------------------------------------------------
    // 기본 컬러만을 사용.
    @androidx.databinding.BindingAdapter(value = ["titleContent", "highLightText", "highLightText2"], requireAll = false)
    @JvmStatic
    fun setTitleHighlight(view: TextView, titleContent: String?, highLightText: String?, highLightText2: String?) {

        // A null or empty title does nothing, so the previous text stays on the view.
        if (titleContent.isNullOrEmpty()) return

        // A null highlight becomes an empty string, so its placeholder is removed from the title
        // instead of left in it. Each value is passed through truncate with a limit of 13 before
        // use.
        val highLightText = highLightText.truncate(13) ?: ""
        val highLightText2 = highLightText2.truncate(13) ?: ""
        // titleContent의 $arendelleTag$, $titleTag$를 갯수와 상관없이 replace
        val str = titleContent.replace("\\\$arendelleTag\\\$".toRegex(), Regex.escapeReplacement(highLightText))
            .replace("\\\$titleTag\\\$".toRegex(), Regex.escapeReplacement(highLightText2))
        // highlight text 업데이트
        val styledTxt = SpannableString(str)
        // Both highlight strings use the same theme color, and each is applied to the finished
        // string after every placeholder has been replaced.
        styledTxt.highlight(highLightText, ThemeColors.highlightColor())
        styledTxt.highlight(highLightText2, ThemeColors.highlightColor())

        view.text = styledTxt
    }

    /**
     * <p>DisplayText로 들어오는 List<DisplayText>를 TextView로 paint하는 함수</p>
     *
     * @param view        TextView
     * @param displayTexts List<DisplayText>
     * @param spanImgUrl   image span을 함께 사용할 때 Nullable String
     */
    @androidx.databinding.BindingAdapter(
        value = ["displayTexts", "spanImgUrlWithDisplayText", "spanImgPositionWithDisplayText", "spanImgEndMarginWithDisplayText", "spanImgWidthWithDisplayText", "spanImgHeightWithDisplayText"],
        requireAll = false
    )
    @JvmStatic
    fun setImageSpanDisplayTextView(
        view: TextView,
        displayTexts: List<DisplayText>?,
        spanImgUrl: String?,
        spanImgPosition: Int = 0,
        spanImgEndMargin: Float = 0f,
        spanImgWidth: Int = 0,
        spanImgHeight: Int = 0
    ) {
        // A null or empty list leaves the view's text untouched. With an image URL the text
        // appears only after the image loads; without one it is set at once.
        displayTexts?.isNotEmpty()?.let { isDisplayTextsNotEmpty ->
            if (isDisplayTextsNotEmpty) {
                spanImgUrl?.let { spanImgUrl ->
                    loadSpanImage(
                        view,
                        displayTexts.toSpannableListDefault(view.context),
                        spanImgUrl,
                        spanImgPosition,
                        spanImgWidth,
                        spanImgHeight,
                        spanImgEndMargin.toInt()
                    )
                } ?: kotlin.run {
                    view.text = displayTexts.toCharSequence(view.context)
                }
            }
        }
    }

    /**
     * <p>String으로 들어올 때</p>
     *
     * @param view          TextView
     * @param spanImgText   image span을 사용할 때 함께 보여줘야 하는 텍스트
     * @param spanImgUrl    image span을 함께 사용할 때 Nullable String
     */
    @androidx.databinding.BindingAdapter(
        value = ["spanImgText", "spanImgUrl", "spanImgPosition", "spanImgWidth", "spanImgHeight", "spanUseBlank"],
        requireAll = false
    )
    @JvmStatic
    fun setImageSpanTextView(
        view: TextView,
        spanImgText: String?,
        spanImgUrl: String?,
        spanImgPosition: Int = 0,
        spanImgWidth: Int = 0,
        spanImgHeight: Int = 0,
        spanUseBlank: Boolean = false
    ) {
        // A null or empty text does nothing. With spanUseBlank a leading space is added, so every
        // character shifts one place and spanImgPosition counts that space as index 0.
        spanImgText?.let { text ->
            if (text.isNotEmpty()) {
                spanImgUrl?.let { spanImgUrl ->
                    val spanStringBuilder = SpannableStringBuilder(if (spanUseBlank) " $text" else text)
                    // The end margin is always 0 on this path; only the DisplayText adapter passes
                    // a margin.
                    loadSpanImage(
                        view,
                        spanStringBuilder,
                        spanImgUrl,
                        spanImgPosition,
                        spanImgWidth,
                        spanImgHeight,
                        0
                    )
                } ?: kotlin.run {
                    view.text = spanImgText
                }
            }
        }
    }

    /**
     * Glide target that inlines one loaded image into a text builder. A width or height that is
     * not positive requests the image's original size on that axis. The target keeps a reference
     * to the view and to the builder it received, and mutates that same builder.
     */
    class SpanImageTarget(
        private val endMargin: Int,
        private val view: TextView,
        private val builder: SpannableStringBuilder,
        private val position: Int,
        width: Int,
        height: Int
    ) : CustomTarget<Drawable>(if (width > 0) width else SIZE_ORIGINAL, if (height > 0) height else SIZE_ORIGINAL) {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // The span draws the drawable at its intrinsic size, so its bounds are set from that
            // before the span is built.
            resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
            val span = ArrowImageSpan(resource, 0, endMargin)
            // Three placeholder characters go in at position and the span covers exactly them: at
            // position 0, "abc" becomes "imgabc" with the image over indices 0 to 3. Position must
            // lie between 0 and the builder's length for the insert to work.
            builder.insert(position, "img").setSpan(span, position, position + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This is the only place the target sets the view's text, so nothing on this path
            // changes the text unless the image loads.
            view.text = builder
        }

        /**
         * Nothing is undone when the load is cleared, so text already set with the image stays on
         * the view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * <p>공통으로 적용되는 Span Image load 함수</p>
     *
     * @param view                      TextView
     * @param spanStringBuilder         Builder로 만들어진 SpannbleStringBuilder
     * @param spanImgUrl                image url
     * @param spanImgPosition           image를 포함시킬 위치
     * @param spanImgWidth              image Width
     * @param spanImgHeight             image Height
     * @param spanImgEndMargin          image span 엔드 마진
     *
     */
    private fun loadSpanImage(
        view: TextView,
        spanStringBuilder: SpannableStringBuilder,
        spanImgUrl: String,
        spanImgPosition: Int,
        spanImgWidth: Int,
        spanImgHeight: Int,
        spanImgEndMargin: Int,
    ) {
        // Glide is tied to the view's context, so the request lifecycle follows that context.
        val drawableSpan = Glide.with(view.context)
            .load(spanImgUrl)

        // Width and height are converted from dp to pixels by system density; 20dp at density 3
        // gives 60px. SpanImageTarget takes a size that is not positive (an unbound attribute) as
        // the image's original size.
        drawableSpan.into(
            SpanImageTarget(
                endMargin = spanImgEndMargin,
                view = view,
                builder = spanStringBuilder,
                position = spanImgPosition,
                width = (spanImgWidth * Resources.getSystem().displayMetrics.density).toInt(),
                height = (spanImgHeight * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
    }
    // endregion

    // region --------------------------------------------------------------
    @Deprecated("use tint")
    @androidx.databinding.BindingAdapter(value = ["imageTint"])
    @JvmStatic
    fun setImageTint(imageView: ImageView, color: Any?) {
        // A String is parsed by ColorHelper, an Int is used as a color as it is, and any other
        // type, including null, leaves the image unchanged.
        val colorInt: Number? = when (color) {
            is String -> ColorHelper.toColorInt(color)
            is Int -> color
            else -> null
        }

        colorInt?.let {
            imageView.setColorFilter(colorInt.toInt())
        }
    }
    // endregion

    // region ----------------------------------------------------------------
    @androidx.databinding.BindingAdapter("layout_constraintBottom_margin")
    @JvmStatic
    fun setConstraintBottomMargin(view: View, bottomMargin: Int) {
        // The margin is in pixels and changes only when the view's params are ConstraintLayout
        // params; otherwise the same params object is assigned back unchanged. Assigning
        // layoutParams requests a new layout.
        view.layoutParams = view.layoutParams.apply {
            (this as? ConstraintLayout.LayoutParams)?.bottomMargin = bottomMargin
        }
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["layoutMarginBottom"])
    @JvmStatic
    fun setLayoutMarginBottom(view: View, dimen: Float) = view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        // The float is truncated toward zero, so 12.7 gives a 12px margin. updateLayoutParams
        // requires the params to be MarginLayoutParams.
        bottomMargin = dimen.toInt()
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["numberTextString", "numberTextPostfixSize", "numberTextPostfixGFont"], requireAll = true)
    @JvmStatic
    fun setNumberTextString(view: TextView, numberTextString: String?, numberTextPostfixSize: Int = 12, numberTextPostFixGFont: Boolean = false) {

        // With requireAll = true, Data Binding uses this adapter only when all three attributes
        // are bound. Input that parseNumber turns into null leaves the text as it was.
        numberTextString?.let {
            val str = it.parseNumber()
            str?.let { number ->
                val strMessage = String.format(view.context.getString(R.string.won_price), NumberFormat.getInstance(Locale.KOREA).format(number.toLong()))
                val message = SpannableString(strMessage)
                // The postfix span runs from the first '원' character to the end of the message,
                // giving that tail its own typeface and size.
                val index = message.indexOf('원')
                message.setSpan(
                    CustomTypefaceSizeColorSpan(
                        "",
                        if (numberTextPostFixGFont) Typeface.create(ResourcesCompat.getFont(view.context, R.font.ralmelix_sans_bold), Typeface.NORMAL) else Typeface.defaultFromStyle(Typeface.BOLD),
                        null,
                        numberTextPostfixSize * Resources.getSystem().displayMetrics.scaledDensity
                    ),
                    index,
                    message.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                view.text = message
            }
        }
    }
    // endregion

    // region --------------------------------------------------------------

    @androidx.databinding.BindingAdapter("onSingleClick")
    @JvmStatic
    fun setOnSingleClick(
        view: View,
        onClickListener: View.OnClickListener?
    ) {
        // A wrapper is installed even when the listener is null, so the view's existing click
        // listener is replaced by one that does nothing.
        view.setOnSingleClickListener {
            onClickListener?.onClick(it)
        }
    }

    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["resColorTint"])
    @JvmStatic
    fun setResColorTint(imageView: ImageView, @ColorRes color: Int) {
        // The argument is a color resource id, resolved through the view's context, and it tints
        // the image with a color filter.
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, color))
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["screenReaderFocusable"])
    @JvmStatic
    fun setScreenReaderFocusable(view: View, value: Boolean = false) {
        // isScreenReaderFocusable exists only from API 28 (P); on older versions the attribute is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isScreenReaderFocusable = value
        }
    }
    // endregion

    // region --------------------------------------------------------------
    @Deprecated("use isSelected")
    @androidx.databinding.BindingAdapter(value = ["is_selected"])
    @JvmStatic
    fun setSelectedState(
        view: View,
        isSelected: Boolean
    ) {
        view.isSelected = isSelected
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["setBold"])
    @JvmStatic
    fun setTextBold(view: TextView, setFlag: Boolean = false) {
        // Passing a null typeface with a style picks the default family, so any custom font set
        // earlier, such as by ralmelixSans, is replaced.
        if (setFlag) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }
    // endregion

    // region --------------------------------------------------------------
    @androidx.databinding.BindingAdapter(value = ["textColorInt"])
    @JvmStatic
    fun TextView.setTextColorInt(@ColorInt res: Int) {
        this.setTextColor(res)
    }
    // endregion
}
