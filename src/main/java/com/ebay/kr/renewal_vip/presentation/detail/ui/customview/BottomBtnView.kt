/*
 * A bottom action button that inflates a data-bound layout into itself and, for gift buttons,
 * floats a tooltip popup just above it. init builds a BottomBtnViewData from the button model and
 * binds it. For gift buttons it also picks the popup text and background from the tooltips and
 * registers a layout listener on the bottom button. On each layout, showTooltip decides whether to
 * show, counts non-card tooltips in preferences, and shows the popup 1100 ms later unless a listed
 * detail fragment is on top. The tooltipDismissed flag blocks showing until restoreTooltip clears
 * it, and the popup closes on fragment attach, detach from window or dismissTooltip.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui.customview

import com.ebay.kr.gmarketui.common.header.manager.ButtonType

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment

import model.BottomButtonModel

import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager
import com.ebay.kr.gmarket.databinding.RDetailBottomBtnLayoutBinding
import com.ebay.kr.mage.common.extension.activityOrNull
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.setTextColorRes
import com.ebay.kr.renewal_vip.presentation.claim.ui.RenewalClaimFragment
import com.ebay.kr.renewal_vip.presentation.detail.ui.CouponDownloadFragment
import com.ebay.kr.renewal_vip.presentation.group.ui.GroupDetailFragment
import com.ebay.kr.renewal_vip.presentation.qna.ui.QnaFragment
import com.ebay.kr.renewal_vip.presentation.review.ui.ReviewFragment

import format.toCharSequence

class BottomBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view on the first access of binding, so the child
     * views exist only after binding is first read, as init does through updateBinding.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<RDetailBottomBtnLayoutBinding>(
            LayoutInflater.from(context), R.layout.r_detail_bottom_btn_layout, this, true
        )
    }

    val binding: RDetailBottomBtnLayoutBinding get() = bindingLazy.value

    /**
     * One popup per view, shared by updateBinding (text and background), showTooltip and
     * hideTooltipForFragment.
     */
    val popUp = TooltipPopup(context)

    /**
     * Null until init; while null, show() hides the view.
     */
    var data: BottomBtnViewData? = null

    /**
     * The delayed tooltip is skipped when the activity's last fragment has exactly one of these
     * classes; the check compares javaClass by equality, so subclasses do not match.
     */
    private val fragmentClasses = listOf(
        CouponDownloadFragment::class.java,
        ReviewFragment::class.java,
        QnaFragment::class.java,
        RenewalClaimFragment::class.java,
        GroupDetailFragment::class.java
    )

    /**
     * While registered, every layout pass of the bottom button calls showTooltip.
     * hideTooltipForFragment removes it once the popup is shown, and updateBinding removes it
     * before each rebind.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        showTooltip(view)
    }

    data class BottomBtnViewData(
        val button: BottomButtonModel.Button,
        val tooltips: List<BottomButtonModel.Tooltip>? = null,
        val tracking: BottomButtonModel.Tracking? = null,
        private val isTooltipEnable: Boolean = false
    ) {
        /**
         * Set by dismissTooltip and cleared by restoreTooltip; while true, neither showTooltip nor
         * the delayed show does anything.
         */
        var tooltipDismissed = false
        /**
         * Declared in the class body, so text, description and tooltipDismissed are not part of
         * the data class equals, hashCode or copy. applyButton fills the two text fields after
         * construction.
         */
        var text: CharSequence? = null
        var description: CharSequence? = null

        val isGiftButton: Boolean
            get() = button.buttonType == ButtonType.Gift
        val isTooltipAllowed: Boolean
            get() = isTooltipEnable
    }

    fun show() {
        if (data != null) {
            visibility = View.VISIBLE
        } else {
            gone()
        }
    }

    /**
     * Calling init again replaces data and rebinds, and the previous layout listener is removed
     * first.
     */
    fun init(button: BottomButtonModel.Button, isTooltipEnable: Boolean = false) {
        applyButton(button, isTooltipEnable)
        updateBinding()
    }

    private fun applyButton(button: BottomButtonModel.Button, isTooltipEnable: Boolean) {
        data = BottomBtnViewData(
            button = button,
            tooltips = button.tooltips,
            tracking = button.tracking,
            isTooltipEnable = isTooltipEnable
        ).also {
            it.text = button.text.toCharSequence(context)
            it.description = button.description.toCharSequence(context)
        }
    }
    /**
     * The layout listener is removed before rebinding and added back only for gift buttons, so a
     * non-gift button never keeps it.
     */
    private fun updateBinding() {
        binding.also {
            it.data = data
            it.bottomButton.removeOnLayoutChangeListener(layoutChangeListener)
            it.executePendingBindings()
            val data = data
            if (data?.isGiftButton == true) {
                val cartData = it.data
                if (cartData?.tooltips != null) {
                    val tooltip = cartData.tooltips!!
                    // A card-discount tooltip wins over a normal one. For example, [Normal "A",
                    // CardDiscount "B"] gives text "B" on r_tooltip_card, and [Normal "A"] gives
                    // "A" on r_tooltip_normal. With neither type, the text is left as it was and
                    // the normal background is used.
                    val card = tooltip.firstOrNull { it.type == BottomButtonModel.TooltipType.CardDiscount }
                    val drawableId = if (card == null) {
                        val normal = tooltip.firstOrNull { it.type == BottomButtonModel.TooltipType.Normal }
                        normal?.let { popUp.text = it.text }
                        R.drawable.r_tooltip_normal
                    } else {
                        popUp.text = card.text
                        R.drawable.r_tooltip_card
                    }
                    popUp.backgroundRes = drawableId
                }
                it.bottomButton.addOnLayoutChangeListener(layoutChangeListener)
            }
        }
    }

    private fun showTooltip(view: View?) {
        // True when any tooltip has the CardDiscount type. Null tooltips give false.
        val tooltips = data?.tooltips?.let {
            it.any { it.type == BottomButtonModel.TooltipType.CardDiscount }
        } ?: false
        // The tooltip shows when there is a card tooltip or tooltips are allowed, and it has not
        // been dismissed. For example, with no card tooltip and isTooltipAllowed false, nothing
        // happens. With a card tooltip present and not dismissed, it shows and is not counted.
        val showTooltip = if (tooltips || data?.isTooltipAllowed == true) {
            data?.tooltipDismissed?.not() ?: false
        } else false
        if (showTooltip) {
            // Only tooltips without a card discount are counted
            if (!tooltips) {
                // Read-then-write of the stored counter; each qualifying layout pass before the
                // listener is removed adds one.
                val showCount = RalmelixPreferenceManager.instance.getBottomBtnTooltipShowCount()
                RalmelixPreferenceManager.instance.setBottomBtnTooltipShowCount(showCount + 1)
            }
            binding.bottomButton.animation = AnimationUtils.loadAnimation(
                popUp.context, R.anim.r_fade_out_30_sec
            )
            binding.bottomButton.animate()
            // After 1100 ms, hideTooltipForFragment checks dismissal and visibility again, since
            // either can change during the delay. A null view means nothing is scheduled.
            view?.postDelayed({
                hideTooltipForFragment(
                    popUp, showTooltip, this, view
                )
            }, 1100 )
            val activity = popUp.context.activityOrNull
            // Every call that reaches here adds another attach listener to the activity's fragment
            // manager. Any fragment attached afterwards dismisses the popup.
            activity?.supportFragmentManager?.addFragmentOnAttachListener { fragmentManager, fragment ->
                dismissPopUp(this, fragmentManager, fragment)
            }
        }
    }


    // Shows the popup unless one of the listed detail fragments is on top
    private fun hideTooltipForFragment(
        b: TooltipPopup, showTooltip: Boolean, view: BottomBtnView, it: View
    ) {
        val fragment = b.context.activityOrNull?.supportFragmentManager?.fragments?.last()
        // The checks repeat at show time, and the view must be VISIBLE.
        if ((showTooltip && view.data?.tooltipDismissed?.not() == true) && view.visibility == View.VISIBLE) {
            if (fragment == null || view.fragmentClasses.none { fragment.javaClass == it }) {
                b.showAtAnchor(it)
                view.setContentDescriptionWithPopUpText()
                // Removing the listener after the popup is shown stops repeated shows and counter
                // increments on later layouts.
                it.removeOnLayoutChangeListener(view.layoutChangeListener)
            }
        }
    }

    private fun dismissPopUp(
        view: BottomBtnView, fragmentManager: FragmentManager, fragment: Fragment
    ) {

        // Only closes the popup if it is currently showing; the fragment arguments are not
        // consulted.
        if (popUp.isShowing)  popUp.dismiss()


    }

    private fun setContentDescriptionWithPopUpText() {
        // Announces the button text together with the tooltip. For example, text "Gift" and popup
        // "10% off" give "Gift, 10% off". When the popup closes, the description reverts to the
        // button text alone.
        contentDescription = if (popUp.text.isNullOrEmpty()) {
            data?.text
        } else data?.text.toString() + ", " + popUp.text
        popUp.setOnDismissListener {
            contentDescription = data?.text
        }
    }

    fun dismissTooltip() {
        popUp.dismiss()
        binding.also {
            // The same data object is mutated and then reassigned so the binding refreshes its
            // views.
            val dismissData = it.data?.apply { tooltipDismissed = true }
            it.data = dismissData
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes the popup so it does not stay on screen after this view leaves the window.
        popUp.dismiss()
    }

    fun restoreTooltip() {
        binding.also {
            val dismissData = it.data?.apply { tooltipDismissed = false }
            it.data = dismissData
        }
    }

    /**
     * A popup that never takes focus or touches and shows a single-line text view on a chosen
     * background.
     */
    @SuppressLint("ClickableViewAccessibility")
    class TooltipPopup(val context: Context) : PopupWindow(context) {

        /**
         * Read when the text view next lays out after a text change, so it can be assigned right
         * after text, as updateBinding does.
         */
        var backgroundRes: Int = 0

        var text: String? = null
            set(value) {
                // Below API 23 the popup size is set by hand: height 36dp and width equal to the
                // text bounds plus horizontal padding. For example, at density 2 with a 100px-wide
                // text and 20px padding on each side, the popup is 140 by 72 px.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val textBounds = Rect()
                    textView.paint.getTextBounds(value, 0, value?.length ?: 0, textBounds)
                    height = (Resources.getSystem().displayMetrics.density * 36).toInt()
                    width = textBounds.width() + textView.paddingLeft + textView.paddingRight
                }
                textView.apply {
                    text = value
                    requestLayout()
                    val tx = this
                    // A one-shot listener that removes itself, then applies the current
                    // backgroundRes. A drawable background can replace a view's padding, so the
                    // construction-time padding is set again.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            tx.removeOnLayoutChangeListener(this)
                            tx.setBackgroundResource(backgroundRes)
                            tx.setPadding(
                                (Resources.getSystem().displayMetrics.density * 10).toInt(),
                                (Resources.getSystem().displayMetrics.density * 7).toInt(),
                                (Resources.getSystem().displayMetrics.density * 10).toInt(),
                                (Resources.getSystem().displayMetrics.density * 17).toInt()
                            )
                            tx.animate()
                        }
                    })
                }
                field = value
            }

        /**
         * backgroundRes is still 0 here, so this initial call leaves the view with no background
         * drawable.
         */
        private val textView = TextView(context).apply {
            isSingleLine = true
            setBackgroundResource(backgroundRes)

            val animEnd = AnimationUtils.loadAnimation(context, R.anim.r_fade_in_500_500_tooltip)
            // Keeps the loaded fade-in animation but overrides its duration to 800 ms.
            animEnd.duration = 800
            animation = animEnd
            setTextColorRes(R.color.white)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            gravity = Gravity.BOTTOM or Gravity.CENTER_VERTICAL
            includeFontPadding = false
            typeface = ResourcesCompat.getFont(context, R.font.r_en_medium)
            setPadding(
                (Resources.getSystem().displayMetrics.density * 10).toInt(),
                (Resources.getSystem().displayMetrics.density * 7).toInt(),
                (Resources.getSystem().displayMetrics.density * 10).toInt(),
                (Resources.getSystem().displayMetrics.density * 17).toInt()
            )
        }
        init {

            animationStyle = android.R.style.Animation_Dialog
            // Full-width ConstraintLayout with the text pinned to its top and a 10dp top margin.
            contentView = ConstraintLayout(context).also { layout ->
                val lp = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = (Resources.getSystem().displayMetrics.density * 10).toInt()
                }
                textView.layoutParams = lp
                layout.addView(textView)
            }
            isFocusable = false
            isTouchable = false
            isOutsideTouchable = true
            // Returns true, consuming the event, only for touches outside the content view's
            // bounds.
            setTouchInterceptor { _, event ->

                event.x < 0 || event.x > contentView.width ||
                        event.y < 0 || event.y > contentView.height
            }
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        fun showAtAnchor(parent: View) {
            // findFragment throws when the anchor has no hosting fragment, and that case is
            // treated as null.
            val fragment = try {
                parent.findFragment<Fragment>()
            } catch (e: Throwable) {
                null
            }

            val activity = parent.context.activityOrNull
            // Shown only for a live activity whose host fragment is absent or visible. The offsets
            // are -27dp horizontally and -56dp vertically from the anchor's bottom-left corner, so
            // at density 3 the popup sits 81px left and 168px above that corner.
            if (activity != null && !activity.isFinishing && (fragment == null || fragment.isVisible)) {
                (Resources.getSystem().displayMetrics.density * -56).toInt().also { yOffset ->
                    showAsDropDown(
                        parent,
                        (Resources.getSystem().displayMetrics.density * -27).toInt(),
                        yOffset,
                        0
                    )
                }
            }
        }
    }
}
