/*
 * Renders one footer button from a FooterResponse.Button and, for gift buttons, prepares a tooltip
 * popup anchored to it. bind builds a BottomBtnViewData with spannable title and description text
 * and hands it to the data-binding layout. For the GIFT category it then fills the popup's text,
 * width and layout id from the tooltip type, and adds a layout listener on the anchor that keeps
 * the view's content description in step with the title text. show reads the same data to decide
 * visibility, so bind must run before show, and detaching from the window dismisses the popup.
 */
package com.ebay.kr.vip.presentation.detail.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ebay.kr.vip.presentation.claim.ui.ClaimFragment
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse
import com.ebay.kr.vip.presentation.detail.ui.CouponDownloadFragment
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment
import com.ebay.kr.renewal_vip.presentation.qna.ui.QnaFragment
import com.ebay.kr.vip.presentation.review.ui.ReviewFragment
import lorriza.footer.BottomBtnViewData
import lorriza.footer.TooltipPopUp
import app.ui.binding.ConstraintBinding
import util.ViewUtils

class BottomBtnView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {

    /**
     * Inflated and attached to this view on first access, so the layout does not exist until
     * something reads binding.
     */
    val binding: ConstraintBinding by lazy {
        ConstraintBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null until bind runs; show hides the view while it stays null.
     */
    var data: BottomBtnViewData? = null

    val popUp = TooltipPopUp(context)

    private val fragmentClasses =
        listOf<Class<*>>(
            CouponDownloadFragment::class.java,
            ReviewFragment::class.java,
            QnaFragment::class.java,
            ClaimFragment::class.java,
            GroupDetailFragment::class.java,
        )

    /**
     * One listener instance is kept so bind can remove exactly the one it added before possibly
     * adding it again, which prevents duplicates across rebinds.
     */
    private val layoutChangeListener = setContentDescriptionWithPopUpText()

    // Set once the popup width listener is on the popup's text view, so rebinding adds no more.
    private var popUpWidthListenerAdded = false

    // Refreshes the content description once the anchor has been laid out again.
    private fun setContentDescriptionWithPopUpText() =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            post {
                contentDescription = data?.titleText
            }
        }

    fun bind(button: FooterResponse.Button, pinButtons: Boolean) {
        this.data = BottomBtnViewData(
            button,
            button.tooltip,
            button.tracking,
            button.aTracking,
            pinButtons
        ).apply {
            // Sold-out buttons start with isTooltipShown true; other categories keep whatever
            // BottomBtnViewData starts with.
            if (button.categoryType == FooterResponse.BottomButtonCategoryType.SOLD_OUT) {
                isTooltipShown = true
            }
            // Both texts are converted with the same flags and size 14, and textExtended becomes
            // the description.
            titleText = toSpannableListDefault(
                button.text,
                context,
                false,
                false,
                14
            )
            descText = toSpannableListDefault(
                button.textExtended,
                context,
                false,
                false,
                14
            )
        }

        with(binding) {
            model = data
            // Removed before rebinding so that a non-gift rebind leaves no listener behind and a
            // gift rebind re-adds it just once at the end.
            anchorView.removeOnLayoutChangeListener(layoutChangeListener)
            // Forces the new model into the views now rather than on the next frame, before the
            // popup and listener set-up below.
            executePendingBindings()
            data?.apply {
                if (this.button.categoryType == FooterResponse.BottomButtonCategoryType.GIFT) {
                    // A gift button with no tooltip leaves the popup untouched but still gets the
                    // anchor listener.
                    model?.tooltip?.let { tooltip ->
                        with(this@BottomBtnView.popUp) {
                            layoutResId = when (tooltip.type) {
                                FooterResponse.TooltipType.STAMP_TOOLTIP -> {
                                    // If tooltip.text is null, the let yields null and toString
                                    // gives the text "null"; takeIf then drops it and orEmpty
                                    // returns "", so the popup shows an empty string rather than
                                    // "null".
                                    val tooltipString = tooltip.text?.let {
                                        toSpannableListDefault(
                                            it,
                                            context,
                                            false,
                                            false,
                                            14
                                        )
                                    }.toString()
                                        .takeIf { tooltip.text != null }.orEmpty()
                                    textView.text = tooltipString
                                    textView.requestLayout()
                                    // The flag is shared by both tooltip branches, so only the
                                    // first gift bind adds a listener. After each later layout of
                                    // the text view, that listener sets the popup width to the
                                    // text view's right edge.
                                    if (!popUpWidthListenerAdded) {
                                        popUpWidthListenerAdded = true
                                        textView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                                            width = textView.right
                                        }
                                    }
                                    // Each branch ends with its resource id, which becomes the
                                    // value of the when assigned to layoutResId. The else branch
                                    // reuses the GIFT_ICON id and leaves the text and tooltipText
                                    // unchanged.
                                    tooltipText = tooltipString
                                    2131232044
                                }

                                FooterResponse.TooltipType.GIFT_ICON -> {
                                    val tooltipString = tooltip.text?.let {
                                        toSpannableListDefault(
                                            it,
                                            context,
                                            false,
                                            false,
                                            14
                                        )
                                    }.toString()
                                        .takeIf { tooltip.text != null }.orEmpty()
                                    textView.text = tooltipString
                                    textView.requestLayout()
                                    if (!popUpWidthListenerAdded) {
                                        popUpWidthListenerAdded = true
                                        textView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                                            width = textView.right
                                        }
                                    }
                                    tooltipText = tooltipString
                                    2131232043
                                }

                                else -> 2131232043
                            }
                        }
                    }
                    anchorView.addOnLayoutChangeListener(layoutChangeListener)
                }
            }
        }
    }

    fun show() {
        // Visibility depends only on whether bind has ever run, not on the button's content.
        if (data != null) {
            this@BottomBtnView.visibility = View.VISIBLE
            return
        }
        ViewUtils.gone(this@BottomBtnView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissed here so the popup does not stay showing after its anchor leaves the window.
        popUp.dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
