/*
 * Custom ConstraintLayout that renders a coupon-adjusted price block. setPriceWithCoupons reads
 * the couponPrice part of a PriceWithCoupons and fills the title, card text, logo, price and
 * prefix views through the data-bound layout. The companion extensions do the per-view work: they
 * hide a text view that has nothing to show and build the price text from hidden, fallback or
 * regular price fields. In the layout editor binding is null, so only a static preview is
 * inflated.
 */
package com.ebay.kr.main.domain.search.result.ui

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.gmarket.databinding.PriceWithCouponsLayoutBinding
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.priceToWonDisplayTextFormat
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.common.toStyledCharSequence
import com.ebay.kr.mage.ui.common.toStyledSpannable
import com.ebay.kr.main.domain.search.result.data.PriceWithCoupons
import color.ColorHelper
import kotlin.jvm.JvmOverloads

class PriceWithCouponsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null in the layout editor, so every binding?.run call below does nothing there.
     */
    private val binding: PriceWithCouponsLayoutBinding? =
        if (isInEditMode)
            null
        else
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.price_with_coupons_layout, this, true
            )

    /**
     * Preview only: inflates the layout without data binding and strikes through the replacement
     * text.
     */
    init {
        if (isInEditMode) {
            inflate(context, R.layout.price_with_coupons_layout, this)
            findViewById<TextView>(R.id.priceWithCouponsReplacementTextView).apply {
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    fun setPriceWithCoupons(priceWithCoupons: PriceWithCoupons?, isChangeablePrefixSize: Boolean = false) {
        // A null argument, or one without couponPrice, leaves all views as they were.
        priceWithCoupons ?: return
        binding?.run {
            priceWithCoupons.couponPrice?.let { data ->
                val isNoTitle = data.title == null
                priceWithCouponsTitleTextBox.checkAndDisplayText(data.title)
                priceWithCouponsCardTextTextView.checkAndDisplayText(data.cardText, false)

                priceWithCouponsLogoTextView.showIf(data.logoText?.text.isNotNullOrEmpty()) {
                    text = listOf(
                        data.logoText, data.logoSubText
                    ).filterNotNull().toCharSequence(context, useDp = true)
                }

                // isNoTitle is passed as isUseFallbackPrice, so the formatted priceValue fallback
                // is tried only when the coupon has no title. A null result leaves the price view
                // untouched, and an empty one hides it.
                priceWithCoupons.toPriceWithWonCharSequence(context, isNoTitle)?.let { itemPrice ->
                    priceWithCouponsTextView.showIf(itemPrice.isNotEmpty()) {
                        text = itemPrice
                    }
                }

                // A styled prefixDisplayText wins over the plain prefix string, but the sizing
                // below still measures data.prefix. For example, a one-character prefix gets 14sp,
                // while anything longer, or an empty string, gets 12sp.
                val priceWithCoupon = data.prefixDisplayText?.let { dp ->
                    dp.toCharInPriceWithCoupons(context, useDp = false)
                } ?: data.prefix
                // 세부 가격
                priceWithCouponsReplacementTextView.apply {
                    text = priceWithCoupon
                    contentDescription = priceWithCoupon
                    if (isChangeablePrefixSize) {
                        data.prefix?.let {
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                if (it.length == 1) 14f else 12f
                            )
                        }
                    }
                }

                // The root's spoken description is only built when accessibility is on.
                if (context.isAccessibilityEnabled()) {
                    root.contentDescription =
                        with(PriceWithCoupons) { priceWithCoupons.createDescriptionText(context) }
                }
            }
        }
    }

    /**
     * Hands the data to the layout's binding variable. It does not run the manual view setup done
     * by setPriceWithCoupons.
     */
    fun setItemData(data: PriceWithCoupons) {
        binding?.setItem(data)
    }

    companion object {

        fun AppCompatTextView?.checkAndDisplayText(
            displayText: DisplayText?,
            useDp: Boolean = true,
            fallbackText: String? = null,
            isVisiblePredicate: (() -> Boolean)? = null,
            withCustomSetSpan: (SpannableStringBuilder.() -> Unit)? = null,
        ) {
            if (this == null) return
            // With neither display text nor fallback the view is hidden and keeps its old text.
            if (displayText?.text.isNullOrEmpty() && fallbackText.isNullOrEmpty()) {
                visibility = View.GONE
                return
            }

            // The predicate only decides visibility; text is still assigned below even when it
            // hides the view.
            visibility = if (isVisiblePredicate?.invoke() ?: true) View.VISIBLE else View.GONE

            val text =
                if (!displayText?.text.isNullOrEmpty()) {
                    // When a span callback is given, it is applied to the styled spannable. If
                    // that spannable is null, the plain styled sequence is used instead.
                    if (withCustomSetSpan != null) {
                        val strString =
                            displayText.toStyledSpannable(
                                context, true, useDp, ""
                            ).apply { withCustomSetSpan(this) }

                        strString ?: displayText.toCharInPriceWithCoupons(context, useDp)

                    } else {
                        displayText.toCharInPriceWithCoupons(context, useDp)
                    }
                } else {
                    fallbackText
                }

            this.text = text
        }

        fun DisplayText?.toCharInPriceWithCoupons(
            context: Context,
            useDp: Boolean = true,
        ): CharSequence? = this?.let {
            it.toStyledCharSequence(
                context, true, useDp, ""
            )
        }


        /**
         * Returns null when there is no couponPrice and the hide-price string when isPriceHidden
         * is true. Otherwise it returns the price with its unit.
         */
        fun PriceWithCoupons.toPriceWithWonCharSequence(
            context: Context,
            isUseFallbackPrice: Boolean = false,
            fallbackPriceSize: Int = 14,
        ): CharSequence? = couponPrice?.run {
            if (this@toPriceWithWonCharSequence.isPriceHidden == true) {
                context.getString(R.string.txt_price_discount_hide)
            } else {
                // Fallback path: when the price text is empty and the flag is set, priceValue is
                // formatted in red, with fallbackPriceSize for both size arguments and supText as
                // supString. A null priceValue gives null.
                if (price?.text.isNullOrEmpty() && isUseFallbackPrice) {
                    val text = priceValue
                    if (text == null) {
                        null
                    } else {
                        text.priceToWonDisplayTextFormat(
                            context,
                            fallbackPriceSize,
                            fallbackPriceSize,
                            ColorHelper.getColor(
                                RalmelixApplication.getInstance(),
                                R.color.text_red
                            ),
                            supString = supText
                        )
                    }
                } else {
                    // Null parts are dropped, so a missing unit shows the price alone.
                    listOf(price, priceUnit).filterNotNull().toCharSequence(context)
                }
            }
        }

    }

}
