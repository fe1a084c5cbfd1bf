/*
 * Shows a short-lived dialog at the top of the screen with a progress gauge of how close the Smile
 * Fresh cart total is to its free-shipping price. onCreateView reads the event passed in the
 * arguments. That event is either the standard type or the ANNA type, and the standard one is used
 * when both are present. From it, onCreateView works out the gauge's start and end values, picks
 * the analytics area code, binds the texts and slides the view in. onViewCreated then runs three
 * timed value animators and reports a view event to the host activity. Because onViewCreated reads
 * the gauge values and area code, onCreateView must set them first.
 */
package com.ebay.kr.gmarketui.activity.cart

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.PathInterpolator
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding
import color.ColorParser
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.common.RalmelixLogDialogFragment
import com.ebay.kr.ralmelix.main.manager.coachmark.ModeAnimatorListener
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse.AddCartEvent.ANNASmileFreshEvent
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.AddCartEvent.SmileFreshEvent
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ralmelix.elbenix.impl.im.accs.ImUtils
import com.google.gson.Gson
import common.CommonUtils
import app.ui.binding.SequentialTextBinding
import app.ui.binding.SequentialListBinding
import log.LogDispatcher
import app.search.params.AreaParams

class SFGaugeAnimationDialogFragment : RalmelixLogDialogFragment() {
    private var freeShippingPrice: Long = 0L // 무료배송 조건 금액
	private var cartBeforeAmount: Long = 0L // 장바구니 담기전 총 구매금액
	private var smileFreshCartTotalAmount: Long = 0L // 장바구니총금액
    /**
     * Both gauge values lie in 0..maxGaugeValue: the start value reflects the amount before this
     * add and the end value the total after it.
     */
    private var gaugeStartValue: Int = 0 // 게이지 시작 값
    private var gaugeEndValue: Int = 0   // 게이지 종료 값

    internal lateinit var binding: SequentialTextBinding

    private var gaugeData: SmileFreshEvent? = null
    private var annaGaugeData: ANNASmileFreshEvent? = null

    /**
     * Serves as both the progress bar maximum and the scale for the gauge values, so one unit is a
     * thousandth of the free-shipping price.
     */
    internal val maxGaugeValue = 1000
    private val animationDuration = 500L

    // Timing details
    private val ringDuration = 500L
    /**
     * The fill animator starts 900 ms in and runs 100 ms. It ends at 1000 ms, when the two 500 ms
     * animators that start at 500 ms also finish.
     */
    private val fillDuration = 100L
    private val fillStartDelay = 900L
    val holdDuration = 2600L
    private val startDelay = 500L
    private val secondStartDelay = 500L

    /**
     * Sets up the window before any content exists. It is pinned to the top with a dimension-based
     * offset, has a transparent background and no dim, and is non-touch-modal so touches outside
     * it reach the screen behind. requestFeature has to be called before content is set, and this
     * point satisfies that.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                val params = WindowManager.LayoutParams().apply {
                    gravity = Gravity.TOP
                    y = resources.getDimensionPixelSize(R.dimen.cart_toast_msg_marginBottom)
                }
                it.attributes = params
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.view_smile_shipping_gauge_animation, container)
        binding = ViewDataBinding.bind(R.layout.view_smile_shipping_gauge_animation, rootView, null) as SequentialTextBinding
        gaugeData = arguments
            ?.getParcelable("smileFresh_gaugeData")
        annaGaugeData = arguments?.getParcelable("smileFresh_gaugeData_anna")
        // The events are copied to locals so the smart casts below hold.
        val smileFreshEvent = gaugeData
        val annaSmileFreshEvent = annaGaugeData
        // With neither event present, all amounts stay 0, both gauge values stay 0, and areaCode
        // keeps its initial value.
        if (smileFreshEvent != null || annaSmileFreshEvent != null) {
            if (smileFreshEvent != null) {
                freeShippingPrice = smileFreshEvent.freeShippingPrice.toLong()
                cartBeforeAmount = smileFreshEvent.cartBeforeAmount.toLong()
                smileFreshCartTotalAmount = smileFreshEvent.smileFreshCartTotalAmount?.toLong() ?: 0L
            } else if (annaSmileFreshEvent != null) {
                freeShippingPrice = annaSmileFreshEvent.freeShippingPrice.toLong()
                cartBeforeAmount = annaSmileFreshEvent.cartBeforeAmount.toLong()
                smileFreshCartTotalAmount = annaSmileFreshEvent.smileFreshCartTotalAmount?.toLong() ?: 0L
            }
            // Only a positive amount below the price reaches the division, so the price is always
            // positive there. Example: price 40000 and before-amount 10000 give 10000/40000*1000 =
            // 250, while a before-amount of 45000 caps at 1000.
            gaugeStartValue =
                if (cartBeforeAmount <= 0) 0
                else if (cartBeforeAmount < freeShippingPrice) ((cartBeforeAmount.toFloat() / freeShippingPrice) * maxGaugeValue).toInt()
                else maxGaugeValue

            // Uses the same mapping for the total after adding. Example: a total of 30000 against
            // 40000 ends at 750, so the gauge moves from 250 to 750.
            gaugeEndValue =
                if (smileFreshCartTotalAmount <= 0) 0
                else if (smileFreshCartTotalAmount < freeShippingPrice) ((smileFreshCartTotalAmount.toFloat() / freeShippingPrice) * maxGaugeValue).toInt()
                else maxGaugeValue

            eventTracker.apply {
                // The below-threshold code is used while the total is under the price. Otherwise
                // the meets-threshold code is used, including when price and total are both 0.
                areaCode = if (smileFreshCartTotalAmount < freeShippingPrice) {
                    "200002042" // 기준 미달
                } else {
                    "200002043" // 기준 충족
                }
                setAreaTypeUtility()
            }
        }

        binding.progressBar.max = maxGaugeValue
        // 데이터 바인딩 값 갱신
        val bindingImpl = binding as SequentialListBinding
        bindingImpl.mDefaultText = CommonUtils.formatNumber(smileFreshCartTotalAmount)
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x10L
        }
        bindingImpl.notifyPropertyChanged(213)
        bindingImpl.requestRebind()

        // The standard event's text binding runs first; the ANNA binder runs only when there is no
        // standard event.
        gaugeData?.let {
            bindSmileFreshEvent(binding, it)
        } ?: annaGaugeData?.run {
            bindAnnaEvent(binding, this)
        }

        // Slides the content down from one full screen height above into place over 500 ms.
        val animation: Animation = TranslateAnimation(
            0f, 0f,
            -ImUtils.getScreenHeight(context).toFloat(), 0f
        ).apply {
            duration = animationDuration
            interpolator = PathInterpolator(.65F, 0F, .35F, 1F)
        }
        binding.root.animation = animation
        animation.start()
        // The dialog title is for accessibility and reads out the total, the free-shipping text
        // and the amount still needed, with missing parts becoming empty strings. The ANNA variant
        // passes its formatted free-shipping text and an empty needed-amount part.
        gaugeData?.let {
            dialog?.setTitle("${
                getString(
                    R.string.accessibility_smilefresh_gauge_animation_dialog_title,
                    it.smileFreshCartTotalAmount?.toString() ?: "",
                    it.freeShippingText ?: "",
                    it.needMoneyText ?: "",
                )
            }")
        } ?: annaGaugeData?.run {
            dialog?.setTitle("${
                getString(
                    R.string.accessibility_smilefresh_gauge_animation_dialog_title,
                    this.smileFreshCartTotalAmount?.toString() ?: "",
                    toSpannableListDefault(this.freeShippingText, requireContext(), false, false, 14),
                    "",
                )
            }")
        }

        return binding.root
    }

    /**
     * Forces the window to full width on every resume, before the superclass runs.
     */
    override fun onResume() {
        dialog?.window?.run {
            attributes = dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        super.onResume()
    }

    /**
     * Binds the ANNA free-shipping text with the same dirty-flag rebind sequence, then sets the
     * two after-add texts through the binding's setters.
     */
    private fun bindAnnaEvent(view: SequentialTextBinding, data: ANNASmileFreshEvent) {
        // 데이터 바인딩 값 갱신
        val viewImpl = view as SequentialListBinding
        viewImpl.mItems = data.freeShippingText
        synchronized(viewImpl) {
            viewImpl.dirtyFlags = viewImpl.dirtyFlags or 0x8L
        }
        viewImpl.notifyPropertyChanged(89)
        viewImpl.requestRebind()
        with(view) {
            setFirstItems(data.afterAddCartText)
            setSecondItems(data.afterAddCartAgainText)
        }
    }

    /**
     * Builds the standard variant's two labels as spannables: a base style over the whole text,
     * plus a highlight over the first occurrence of the highlight substring. Null data or null
     * text gives an empty label, and without a context the text is kept but left unstyled.
     */
    private fun bindSmileFreshEvent(view: SequentialTextBinding, data: SmileFreshEvent?) {
        val freeShippingText = data?.freeShippingText
        val sc = if (data != null && freeShippingText != null) {
            SpannableStringBuilder(freeShippingText).apply {
                context?.apply {
                    setSpan(
                        CustomTypefaceSizeColorSpan(
                            "",
                            Typeface.defaultFromStyle(Typeface.NORMAL),
                            getColor(2131099854),
                            11f * Resources.getSystem().displayMetrics.scaledDensity
                        ),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    val span: Any = CustomTypefaceSizeColorSpan(
                        "sans-serif",
                        Typeface.defaultFromStyle(Typeface.NORMAL),
                        getColor(2131099854),
                        11f * Resources.getSystem().displayMetrics.scaledDensity
                    )

                    // takeIf drops any highlight not found in the text, so the span range is
                    // always valid. Example: "Free over 40,000" with highlight "40,000" styles
                    // indices 10 to 16.
                    val highlightText = data.freeShippingHighlightText
                        ?.takeIf { freeShippingText.indexOf(it) >= 0 }
                    if (highlightText != null) {
                        setSpan(
                            span,
                            freeShippingText.indexOf(highlightText),
                            freeShippingText.indexOf(highlightText) + highlightText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } else {
            ""
        }
        // 데이터 바인딩 값 갱신
        val viewImpl = view as SequentialListBinding
        // Applies the first label with the same dirty-flag, notify and rebind sequence used for
        // the total text.
        viewImpl.mFirstLabel = sc
        synchronized(viewImpl) {
            viewImpl.dirtyFlags = viewImpl.dirtyFlags or 0x2L
        }
        viewImpl.notifyPropertyChanged(88)
        viewImpl.requestRebind()

        // The needed-amount label uses the same base-plus-highlight scheme at 12 sp.
        val soldDisablePriceText = data?.needMoneyText
        val needMoneyTextSpanned = if (data != null && soldDisablePriceText != null) {
            SpannableStringBuilder(soldDisablePriceText).apply {
                context?.apply {
                    setSpan(
                        CustomTypefaceSizeColorSpan(
                            "",
                            Typeface.defaultFromStyle(Typeface.NORMAL),
                            data.needMoneyTextColor?.let { kotlin.runCatching { ColorParser.parseColor(it) }.onFailure { e -> LogDispatcher.instance.logError(e) }.getOrDefault(Color.BLACK) },
                            12f * Resources.getSystem().displayMetrics.scaledDensity
                        ),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // The highlight is bold in the same colour. The colour is parsed separately
                    // for each span: a parse failure is logged and falls back to black, and an
                    // absent colour passes null.
                    val span: Any = CustomTypefaceSizeColorSpan(
                        "sans-serif",
                        Typeface.defaultFromStyle(Typeface.BOLD),
                        data.needMoneyTextColor?.let { kotlin.runCatching { ColorParser.parseColor(it) }.onFailure { e -> LogDispatcher.instance.logError(e) }.getOrDefault(Color.BLACK) },
                        12f * Resources.getSystem().displayMetrics.scaledDensity
                    )

                    val highlightText = data.needMoneyHighlightText
                        ?.takeIf { soldDisablePriceText.indexOf(it) >= 0 }
                    if (highlightText != null) {
                        setSpan(
                            span,
                            soldDisablePriceText.indexOf(highlightText),
                            soldDisablePriceText.indexOf(highlightText) + highlightText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } else {
            ""
        }
        view.setSecondLabel(needMoneyTextSpanned)
    }

    /**
     * Sets the bar to the start value first so the earlier amount shows during the 500 ms delay.
     * The gauge animator then moves from the start value to the end value between 500 and 1000 ms.
     * A 0..100 animator with a mode listener runs over the same window. A 0..100 fill animator
     * runs from 900 to 1000 ms.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial gauge value setting
        binding.progressBar.setProgress(gaugeStartValue)

        // Gauge animation
        ValueAnimator.ofInt(gaugeStartValue, gaugeEndValue).apply {
            startDelay = this@SFGaugeAnimationDialogFragment.startDelay
            duration = animationDuration
            interpolator = PathInterpolator(.33F, 1F, .68F, 1F)
            addUpdateListener(GaugeAnimationListener(this@SFGaugeAnimationDialogFragment, 1))
            start()
        }

        ValueAnimator.ofInt(0, 100).apply {
            startDelay = secondStartDelay
            duration = animationDuration
            interpolator = PathInterpolator(.33F, .1F, .68F, 1F)
            addUpdateListener(GaugeAnimationListener(this@SFGaugeAnimationDialogFragment, 2))
            addListener(ModeAnimatorListener(this@SFGaugeAnimationDialogFragment, 1))
            start()
        }

        ValueAnimator.ofInt(0, 100).apply {
            startDelay = fillStartDelay
            duration = fillDuration
            interpolator = PathInterpolator(.65F, 0F, .35F, 1F)
            addUpdateListener(GaugeAnimationListener(this@SFGaugeAnimationDialogFragment, 0))
            start()
        }
        // 유틸리티 노출 이벤트 전송, Area_code 200002042 = 기준미달, 200002043 = 기준충족
        (activity as? GMKTBaseActivity)?.apply {
            sendEvent(
                pageViewPath,
                "view",
                eventTracker.areaCode,
                "utility",
                Gson().toJson(eventTracker.parameter)
            )
        }
    }
    /**
     * Created with the fragment, so it already exists when onCreateView sets its area code and
     * when onViewCreated reads it later.
     */
    val eventTracker = AreaParams(0)
}
