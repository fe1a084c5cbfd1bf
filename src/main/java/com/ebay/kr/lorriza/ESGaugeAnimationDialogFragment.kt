/*
 * Relies on the fragment lifecycle order: onCreate turns the arguments into gauge positions,
 * amounts and a tracking area code; onCreateDialog pins an undimmed window to the top;
 * onCreateView binds the views and starts a slide-in; onResume widens the window; and
 * onViewCreated fills the message, image and colours before starting the gauge, amount and colour
 * animators. The fields written in onCreate, including the tracker, and the binding written in
 * onCreateView carry the state between these callbacks, and onViewCreated reads both.
 */
package com.ebay.kr.lorriza

import binding.ContentSecondarySliderViewBinding
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.image.ImageUtils
import app.search.params.AreaParams
import app.search.params.KeywordParams
import util.AppUtils
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.main.manager.coachmark.ModeAnimatorListener
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.AddCartEvent.LorriZaEvent
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.google.gson.Gson
import color.ColorParser
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.LogDispatcher
import java.text.DecimalFormat

/**
 * Top-anchored, non-modal popup built from an LorriZaEvent. It animates the free-shipping
 * gauge and amount from their before-add state to their after-add state, then dismisses itself. It
 * reads a parcelable under "gaugeData" and a Long under "addedPrice" from its arguments.
 */
class ESGaugeAnimationDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView only once every required child view is found; onViewCreated and the
     * animator listeners read it afterwards.
     */
    internal lateinit var binding: ContentSecondarySliderViewBinding
    private var gaugeData: LorriZaEvent? = null
    private var addedPrice: Long = 0L
    private var progressStart = 0
    private var progressEnd = 0
    /**
     * Holds the cart total minus addedPrice, floored at 0, which is the total before this add; the
     * amount text counts up from it to cartTotalAmount.
     */
    private var remainigAmount: Long = 0L
    private var cartTotalAmount: Long = 0L
    private var freeShippingPrice: Long = 0L

    private val GAUGE_DATA_KEY = "gaugeData"
    private val ADDED_PRICE_KEY = "addedPrice"
    /**
     * Scale of the gauge bar; integer division makes the partial steps 1000 / 3 = 333 and 1000 * 2
     * / 3 = 666.
     */
    private val MAX_PROGRESS = 1000
    /**
     * Used as the slide-in duration, the start delay of the gauge and amount animators (so they
     * begin as the slide ends), and the wait before dismiss.
     */
    private val START_DELAY = 1000L
    private val ANIMATION_DURATION = 1000L
    private val AMOUNT_DURATION = 1000L
    private val COLOR_DURATION = 1000L
    private val COLOR_DELAY = 1000L

    /** How long the filled gauge shows before the dialog closes (ModeAnimatorListener mode 3). */
    val colorDelay: Long
        get() = COLOR_DELAY

    private val amountFormat = DecimalFormat("#,##0.#")

    /** The amount format, for the gauge's update listener (lorriza.gauge). */
    internal val gaugeAmountFormat: DecimalFormat
        get() = amountFormat
    /**
     * Filled with area code, utility type and seller parameters in onCreate, then read back in
     * onViewCreated for the view event.
     */
    private val tracker: AreaParams = AreaParams(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no parcelable, every numeric field stays 0 and the gaugeData block
        // in onViewCreated is skipped.
        arguments?.let { bundle ->
            gaugeData = bundle.getParcelable(GAUGE_DATA_KEY)
            addedPrice = bundle.getLong(ADDED_PRICE_KEY)

            gaugeData?.let {
                freeShippingPrice = it.freeShippingPrice.toLong()
                // Example: a total of 35,000 and an addedPrice of 10,000 give 25,000; an
                // addedPrice above the total would go negative, hence the floor at 0.
                remainigAmount = it.cartTotalAmount - addedPrice
                if (remainigAmount < 0) remainigAmount = 0
                cartTotalAmount = it.cartTotalAmount.toLong()
                // Start position from the before-add total: 0 gives 333, below freeShippingPrice
                // gives 666, otherwise 1000. With a threshold of 30,000 and 25,000 before, the
                // start is 666.
                progressStart =
                    when {
                        (remainigAmount <= 0) -> MAX_PROGRESS / 3
                        (remainigAmount < freeShippingPrice) -> MAX_PROGRESS * 2 / 3
                        else -> MAX_PROGRESS
                    }
                // End position from the after-add total is only ever 666 or 1000; 35,000 against
                // 30,000 gives 1000, so the bar fills from 666 to full.
                progressEnd =
                    when {
                        (cartTotalAmount < freeShippingPrice) -> MAX_PROGRESS * 2 / 3
                        else -> MAX_PROGRESS
                    }
                val keywordParams = KeywordParams(0)
                gaugeData?.shopId?.let { keywordParams.setSellerId(it) }
                // The code is chosen by the same after-add comparison as progressEnd: below the
                // threshold picks the first, otherwise the second.
                val areaCode =
                    if (cartTotalAmount < freeShippingPrice)
                        "200002042"
                    else
                        "200002043"
                tracker.setAreaCode(areaCode)
                tracker.setAreaTypeUtility()
                tracker.setParameter(keywordParams)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            val windowLayoutParam = WindowManager.LayoutParams().apply {
                gravity = Gravity.TOP
                y = resources.getDimensionPixelSize(R.dimen.size_32sdp)
            }
            attributes = windowLayoutParam
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // FLAG_NOT_TOUCH_MODAL lets touches outside the popup reach the windows behind it, and
            // clearing the dim keeps that screen visible and usable while the gauge plays.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // requestFeature must be called before the dialog's content is set, which is why it
            // happens here.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Inside run, cartTotalAmount and normalText resolve to the event's own properties; the
        // message falls back from normalText to the converted afterAddCartText, then to an empty
        // string.
        gaugeData?.run {
            val tts = cartTotalAmount.toString()
            val stt = normalText ?: afterAddCartText?.let { it1 ->
                toSpannableListDefault(it1, dialog.context, false)
            } ?: ""
            dialog.setTitle(getString(R.string.lorriza_space_gauge_sr, tts, stt))
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.fragment_content_secondary_slider_view,
            null,
            false
        )
        // 필요한 하위 뷰를 모두 찾았을 때만 바인딩을 만들고, 없으면 그 뷰의 ID로 예외를 던진다
        var missingViewId = 2131362596
        val shopImage = ViewBindings.findChildViewById(view, missingViewId) as ImageView?
        if (shopImage != null) {
            missingViewId = 2131362597
            val gaugeBar = ViewBindings.findChildViewById(view, missingViewId) as ProgressBar?
            if (gaugeBar != null) {
                missingViewId = 2131362598
                val freeAmountTextView = ViewBindings.findChildViewById(view, missingViewId) as TextView?
                if (freeAmountTextView != null) {
                    missingViewId = 2131362704
                    val normalTextView = ViewBindings.findChildViewById(view, missingViewId) as TextView?
                    if (normalTextView != null) {
                        missingViewId = 2131363655
                        // The fifth view is only checked for presence; it is not passed into the
                        // binding.
                        if (ViewBindings.findChildViewById(view, missingViewId) as RelativeLayout? != null) {
                            binding = ContentSecondarySliderViewBinding(
                                view as RelativeLayout,
                                shopImage,
                                gaugeBar,
                                freeAmountTextView,
                                normalTextView,
                                2
                            )
                            binding.let {
                                // With max 1000, the positions from onCreate map straight onto the
                                // bar: 333 fills a third, 666 two thirds.
                                it.gaugeBar.max = MAX_PROGRESS
                            }
                            // The content starts one full screen height above its place and slides
                            // down over START_DELAY (1 s).
                            val slideUp =
                                TranslateAnimation(
                                    0f,
                                    0f,
                                    -getScreenHeight(context).toFloat(),
                                    0f
                                )
                            slideUp.duration = START_DELAY
                            slideUp.interpolator = PathInterpolator(0.4f, 0.3f, -0.2f, 1f)
                            view.animation = slideUp
                            slideUp.start()
                            return binding.root
                        }
                    }
                }
            }
        }
        // missingViewId is overwritten before each lookup, so here it holds the ID of the first
        // view that came back null.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        //************************ 다이얼로그 사이즈 가로영역 전체를 차지하도록
        val params: ViewGroup.LayoutParams? = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The live attributes are changed, then assigned back, because the window applies
        // attribute changes through this setter; the gravity and offset from onCreateDialog are
        // kept.
        dialog?.window?.attributes = params as android.view.WindowManager.LayoutParams?
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gaugeBar.progress = progressStart
        gaugeData?.let {
            // A non-empty afterAddCartText wins; otherwise normalText is styled by hand, and with
            // neither the message is empty. Without a context the text is not set.
            context?.let { context ->
                binding.normalTextView.text = if (it.afterAddCartText.isNullOrEmpty()) {
                    if (it.normalText != null && it.normalText!!.isNotEmpty()) {
                        val spannable = SpannableStringBuilder(it.normalText)
                        // The whole message gets a regular black span of 11 * scaledDensity
                        // pixels, 11sp converted to pixels; at scaledDensity 3.0 that is 33 px.
                        spannable.setSpan(
                            CustomTypefaceSizeColorSpan(
                                "",
                                Typeface.defaultFromStyle(Typeface.NORMAL),
                                context.getColor(R.color.black),
                                (11 * Resources.getSystem().displayMetrics.scaledDensity)
                            ),
                            0,
                            spannable.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        val boldSpan = CustomTypefaceSizeColorSpan(
                            "sans-serif",
                            Typeface.defaultFromStyle(Typeface.BOLD),
                            context.getColor(R.color.black),
                            (11 * Resources.getSystem().displayMetrics.scaledDensity)
                        )
                        // Only the first occurrence of highlightText becomes bold, since indexOf
                        // finds the earliest match; a highlight absent from the message leaves it
                        // all regular.
                        gaugeData?.let { gaugeData ->
                            gaugeData.highlightText?.let { highlightText ->
                                if (spannable.indexOf(highlightText) >= 0) {
                                    spannable.setSpan(
                                        boldSpan,
                                        spannable.indexOf(highlightText),
                                        spannable.indexOf(highlightText) + highlightText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                        spannable
                    } else
                        ""
                } else
                    toSpannableListDefault(it.afterAddCartText!!, context, false)
            }
            // Shows the before-add amount with grouping and at most one decimal, e.g. 25000 as
            // "25,000".
            binding.freeAmountTextView.text = amountFormat.format(remainigAmount)
            // shopImageWidth is halved, taken as dp and converted with the system density: 120 at
            // density 3.0 gives 60 dp, so 180 px.
            val screenWidthInDp = it.shopImageWidth * 0.5f
            binding.shopImage.layoutParams.width =
                (screenWidthInDp * Resources.getSystem().displayMetrics.density).toInt()
            binding.shopImage?.let { imageView ->
                ImageUtils.loadImageWithOptions(
                    imageView,
                    it.shopImageUrl
                )
            }
            // runCatching makes a colour that fails to parse leave the bar and amount text with
            // their layout colours instead of crashing the view.
            runCatching {
                it.shopColor?.let {
                    if (it.isNotEmpty()) {
                        binding.gaugeBar.progressTintList = ColorStateList.valueOf(
                            ColorParser.parseColor(it)
                        )
                        binding.freeAmountTextView.setTextColor(
                            ColorParser.parseColor(it)
                        )
                    }
                }
            }

            // Fill runs from start to end position after the 1 s slide-in, taking 1 s; when both
            // are equal the bar stays put.
            val animator = ValueAnimator.ofInt(progressStart, progressEnd).apply {
                startDelay = START_DELAY
                duration = ANIMATION_DURATION
                interpolator = PathInterpolator(0.4f, 0.3f, 0f, 1f)
            }
            // True only when this add crossed the free-shipping mark, e.g. 666 to 1000; then the
            // amount text fades from the shop colour to white.
            if (progressStart < MAX_PROGRESS && MAX_PROGRESS <= progressEnd) {
                val handler = Handler(Looper.getMainLooper())
                gaugeData?.let { gaugeData ->
                    gaugeData.shopColor?.let { color ->
                        if (color.isNotEmpty()) {
                            // The string is normalised first: spaces removed, '#' prepended if
                            // absent, cut to 9 characters, so " ff5500 " becomes "#ff5500". An
                            // empty result or parse error is logged and black is used as the start
                            // colour.
                            runCatching {
                                Color.parseColor(
                                    StringBuffer(AppUtils.removeWhitespace(color)).apply {
                                        if (isEmpty()) throw IllegalArgumentException("Empty string is invalid")
                                        if (!contains('#')) insert(0, '#')
                                        if (length > 9) {
                                            setLength(9)
                                        }
                                    }.toString()
                                )
                            }.onFailure {
                                LogDispatcher.instance.logError(it)
                            }.getOrDefault(Color.BLACK)
                        } else {
                            // A missing or empty shopColor makes the chain null, so no fade is
                            // scheduled.
                            null
                        }
                    }
                }?.let { fromColor ->
                    runCatching {
                        requireContext().getColor(R.color.absolute_white).let { toColor ->
                            val colorAnimator = ValueAnimator.ofObject(
                                ArgbEvaluator(), fromColor, toColor
                            ).apply {
                                duration = COLOR_DURATION
                                addUpdateListener { animation ->
                                    binding.freeAmountTextView.setTextColor(animation.animatedValue as Int)
                                }
                            }
                            // Posted 1 s after onViewCreated, so the 1 s fade runs alongside the
                            // gauge fill, which also waits 1 s.
                            handler.postDelayed(
                                { colorAnimator.start() },
                                COLOR_DELAY
                            )
                        }
                    }.onFailure {
                        // If the context or animator setup fails, the text turns white at once
                        // with no fade.
                        binding.freeAmountTextView.setTextColor(
                            Color.WHITE
                        )
                    }
                }
            } else if (progressEnd >= MAX_PROGRESS) {
                // Reached when the bar was already full before this add (start and end both 1000),
                // so the text turns white without a fade; a bar that stays below full keeps the
                // shop colour.
                binding.freeAmountTextView.setTextColor(
                    Color.WHITE
                )
            }
            animator.addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                binding.gaugeBar.progress = progress
            }
            animator.start()

            // Both Long amounts are narrowed to Int for ofInt; each frame is formatted like the
            // initial text.
            ValueAnimator.ofInt(remainigAmount.toInt(), cartTotalAmount.toInt()).run {
                addUpdateListener { animation ->
                    val value =
                        amountFormat.format((animation.animatedValue as Int).toLong())
                    binding.freeAmountTextView.text = value
                }
                addListener(
                    ModeAnimatorListener(
                        {
                            // The callback passed to ModeAnimatorListener waits START_DELAY, then
                            // clears the amount and dismisses; in lifecycleScope the wait is
                            // cancelled if the fragment is destroyed first.
                            lifecycleScope.launch {
                                delay(START_DELAY)
                                withContext(Main) {
                                    binding.freeAmountTextView.text = ""
                                    dismiss()
                                }
                            }
                        }
                    )
                )
                startDelay = START_DELAY
                duration = AMOUNT_DURATION
                interpolator = PathInterpolator(0.4f, 0.3f, -0.2f, 1f)
                start()
            }
            binding.root.announceForAccessibility(it.normalText)

            (activity as? GMKTBaseActivity)?.run {
                // The view event is sent only when the host is a GMKTBaseActivity, with the area
                // code from onCreate and the seller parameters serialised to JSON by Gson.
                sendEvent(
                    pageViewPath,
                    "view",
                    this@ESGaugeAnimationDialogFragment.tracker.getAreaCode(),
                    "utility",
                    Gson().toJson(this@ESGaugeAnimationDialogFragment.tracker.getParameter())
                )
            }
        }
    }
}
