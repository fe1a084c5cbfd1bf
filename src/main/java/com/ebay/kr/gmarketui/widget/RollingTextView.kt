/*
 * Shows a text that rolls to a new value, using two stacked texts from PriceTextBinding. firstText
 * holds the text at rest, and secondText waits one view height off-screen. setTextWithAnimation
 * puts the new text in secondText and animates the first out and the second in over duration, 300
 * ms when unset. slideUp picks the direction. endAction then copies secondText into firstText and
 * parks secondText again. Style comes from XML attributes in init or from setTextWithStyle, and a
 * roll cut short by detaching still leaves the latest text showing.
 */
package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.StyleableAttrs
import app.ui.binding.PriceTextBinding
import androidx.core.content.res.ResourcesCompat

//롤링 애니메이션 - 텍스트 변경시 처리

class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =
        null
) : ConstraintLayout(context, attrs, 0, 0) {
    /**
     * Runs when the incoming text's animation finishes normally; resetTexts makes that text the
     * resting one.
     */
    private val endAction = Runnable { resetTexts(this) }
    /**
     * Lazy, and first read in init through applyStyle, which inflates the layout into this view.
     */
    private val bindingLazy = lazy {
        PriceTextBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val binding
        get() = bindingLazy.value

    /**
     * True: the new text enters from below and both texts move up; false: it enters from above and
     * they move down.
     */
    private var slideUp = false
    /**
     * Roll length in ms; null means the 300 ms default.
     */
    var duration: Long? = null

    init {
        var duration: Int
        var textColor: Int
        var textSize: Int
        var rollingTextType: RollingTextType
        var fixedHeight: Boolean
        // Attributes are read by index from StyleableAttrs.cardAttrs: 0 duration, 1 fixedHeight, 2
        // colour, 3 size, 4 type, 5 slideUp.
        if (attrs != null) {
            val resources: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttrs.cardAttrs, 0, 0
            )
            textColor = resources.getColor(2, context.getColor(R.color.gif_lemon))
            textSize = resources.getInt(3, 12)
            // The attribute is an ordinal into RollingTextType.entries: 0 GR, 1 GB, 2 SR, 3 SB.
            rollingTextType = RollingTextType.entries[resources.getInt(4, INITIAL_VALUE)]
            // INITIAL_VALUE (0) is both the duration's index and its default, meaning none set.
            duration = resources.getInt(INITIAL_VALUE, INITIAL_VALUE)
            slideUp = resources.getBoolean(5, false)
            fixedHeight = resources.getBoolean(1, false)
            resources.recycle()
        } else {
            textSize = 12
            textColor = context.getColor(R.color.gif_lemon)
            rollingTextType = RollingTextType.GR
            duration = INITIAL_VALUE
            slideUp = false
            fixedHeight = false
        }
        // A duration of 0 leaves duration null, so rolls use 300 ms.
        if (duration != INITIAL_VALUE) {
            this.duration = duration.toLong()
        }
        applyStyle(RollingTextViewData(textSize, textColor, rollingTextType))

        if (fixedHeight) {
            // A height of -1 is MATCH_PARENT, so both texts take the view's full height.
            binding.firstText.layoutParams = binding.firstText.layoutParams.apply { height = -1 }
            binding.secondText.layoutParams = binding.secondText.layoutParams.apply { height = -1 }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
        /**
         * Also clears duration to null (300 ms) when none is given, and resets the direction to
         * downward.
         */
        fun setTextWithStyle(
            rollingTextView: RollingTextView,
            textSize: Int,
            textColor: Int,
            rollingTextType: RollingTextType,
            duration: Int? = null
        ) {
            rollingTextView.duration = duration?.toLong()
            rollingTextView.slideUp = false
            rollingTextView.applyStyle(RollingTextViewData(textSize, textColor, rollingTextType))
        }

        /**
         * After a roll, the incoming text becomes the resting firstText at 0, and the emptied
         * secondText is parked one height on the side the next text enters from: below for
         * slideUp, above otherwise.
         */
        fun resetTexts(rollingTextView: RollingTextView) {
            val priceTextBinding = rollingTextView.binding
            val first = priceTextBinding.firstText
            val second = priceTextBinding.secondText
            first.text = second.getText()
            priceTextBinding.firstText.translationY = 0f
            second.text = null

            if (rollingTextView.slideUp) {
                second.translationY = rollingTextView.height.toFloat()
            } else {
                second.translationY = (-rollingTextView.height).toFloat()
            }
        }
    }

    /**
     * Cancels both animators, which skips any pending endAction, and puts firstText at rest and
     * fully opaque. It parks an empty secondText, so a roll or a stop starts from a known state.
     */
    fun resetPositions() {
        binding.firstText.animate().cancel()
        binding.secondText.animate().cancel()
        binding.firstText.translationY = 0F
        binding.firstText.alpha = 1F
        binding.secondText.text = null
        if (slideUp) {
            binding.secondText.translationY = this.height.toFloat()
        } else {
            binding.secondText.translationY = (-this.height).toFloat()
        }
    }

    private fun applyStyle(rollingTextViewData: RollingTextViewData) {
        binding.run {
            // Before layout, as in init, height is 0 and this offset is 0; setTextWithAnimation
            // sets secondText's start position before each roll anyway.
            if (slideUp) {
                binding.secondText.translationY = (-this@RollingTextView.height).toFloat()
            } else {
                binding.secondText.translationY = this@RollingTextView.height.toFloat()
            }
            listener = rollingTextViewData
            // The binding applies the listener's colour and size on its next rebind; the field alone asks for none.
            invalidateAll()
            // Both texts get the same typeface: GR and GB load their font resources, SB and SR use
            // the system bold and regular typefaces.
            when (rollingTextViewData.textType) {
                RollingTextType.GB -> {
                    firstText.setTypeface(
                        ResourcesCompat.getFont(
                            context,
                            RollingTextType.GB.fontResId
                        )
                    )
                    secondText.setTypeface(
                        ResourcesCompat.getFont(
                            context,
                            RollingTextType.GB.fontResId
                        )
                    )
                }

                RollingTextType.GR -> {
                    firstText.setTypeface(
                        ResourcesCompat.getFont(
                            context,
                            RollingTextType.GR.fontResId
                        )
                    )
                    secondText.setTypeface(
                        ResourcesCompat.getFont(
                            context,
                            RollingTextType.GR.fontResId
                        )
                    )
                }

                RollingTextType.SB -> {
                    firstText.setTypeface(Typeface.DEFAULT_BOLD)
                    secondText.setTypeface(Typeface.DEFAULT_BOLD)
                }

                RollingTextType.SR -> {
                    firstText.setTypeface(Typeface.DEFAULT)
                    secondText.setTypeface(Typeface.DEFAULT)
                }
            }
        }
    }

    fun setText(text: String) {
        // Sets the text at once without cancelling a roll; a roll in progress still ends by
        // copying its incoming text over this one.
        binding.firstText.text = text
    }

    /** The text shown now (the first text); setting it shows the new text at once, without rolling. */
    var text: CharSequence?
        get() = binding.firstText.text
        set(value) {
            binding.firstText.text = value
        }

    /** The roll's duration in milliseconds ([duration]; 300 ms when unset). */
    var durationValue: Long
        get() = duration ?: 300L
        set(value) {
            duration = value
        }

    /** Whether the next text rolls in from below, moving the texts upward ([slideUp]). */
    var forwardDirection: Boolean
        get() = slideUp
        set(value) {
            slideUp = value
        }

    /** Applies the text size (sp), colour and typeface of both texts. */
    fun setTextWithStyle(data: RollingTextViewData) {
        applyStyle(data)
    }

    /** Applies [desiredTextSize] (sp), [desiredTextColor] and [desiredTypeface] to both texts. */
    fun setTextWithStyle(desiredTextSize: Int, desiredTextColor: Int, desiredTypeface: RollingTextType) {
        applyStyle(RollingTextViewData(desiredTextSize, desiredTextColor, desiredTypeface))
    }

    /**
     * Example: from "1,000" to "2,000", secondText gets "2,000", firstText moves one height out,
     * secondText moves from one height off to 0, and endAction leaves "2,000" as firstText.
     */
    fun setTextWithAnimation(nextText: String) {
        binding.run {
            // Asked again for the text a roll is leaving, the roll stops and that text stays.
            if (!secondText.text.isNullOrEmpty() && firstText.text.toString() == nextText) resetPositions()
            // Same text as shown: nothing to roll.
            if (firstText.text.toString() == nextText) return
            if (firstText.text == null || firstText.text.isEmpty()) {
                //초기값이 없으면 animation 불필요
                firstText.text = nextText
                return
            }
            // The roll distance is the view height, which is only known after layout.
            if (!isLaidOut || !isShown) {
                //view 가 visible 상태가 아닌 동안에는 preset text 만 변경함
                resetPositions()
                firstText.text = nextText
                return
            }
            // Stops a roll in progress; its endAction does not run, so its incoming text is
            // dropped in favour of nextText.
            resetPositions()
            secondText.text = nextText
            if (slideUp) {
                // Upward: firstText goes to -height while secondText rises from +height to 0.
                firstText.animate().translationY(-height.toFloat())
                    .setDuration(duration ?: 300).start()
                secondText.translationY = this@RollingTextView.height.toFloat()
                secondText.animate().translationY(0F).setDuration(duration ?: 300)
                    .withEndAction(endAction).start()
            } else {
                // Downward: firstText goes to +height while secondText drops from -height to 0.
                firstText.animate().translationY(this@RollingTextView.height.toFloat())
                    .setDuration(duration ?: 300).start()
                secondText.translationY = (-this@RollingTextView.height).toFloat()
                secondText.animate().translationY(0F).setDuration(duration ?: 300)
                    .withEndAction(endAction).start()
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A roll cut off by detaching loses its endAction, so the pending text is committed here
        // first.
        if (!binding.secondText.text.isNullOrEmpty()) binding.firstText.text = binding.secondText.text
        resetPositions()
    }
}
