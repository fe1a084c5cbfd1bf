/*
 * Shows a top-anchored, non-modal dialog with a progress gauge that animates from the achieved
 * amount to the gauge amount, both scaled against the total amount. onCreateView reads the
 * parcelable gauge data from the arguments, derives start and end positions on a 0–1000 scale,
 * binds the formatted amount and styled texts, and starts the slide-in; onViewCreated then starts
 * the progress animation, the two label fades and a view tracking event. When the second label's
 * fade ends, a DismissRunnable posted 2600 ms later slides the dialog up off screen and dismisses
 * it. readArguments must fill the shared fields before bindViews or any animation reads them.
 */
package com.ebay.kr.renewal_vip.presentation.smilefresh

import model.SmileFreshModel
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.common.RalmelixLogDialogFragment
import com.ebay.kr.gmarket.databinding.SfGaugeBinding
import com.ebay.kr.mage.common.CustomTypefaceSpan
import com.ebay.kr.mage.common.extension.NumberFormatter
import com.ebay.kr.mage.common.extension.getDisplayHeight
import com.google.gson.Gson

/**
 * 스마일프레시 게이지 애니메이션 다이얼로그
 */
internal class SFGaugeAnimationDialogFragment : RalmelixLogDialogFragment() {

    /**
     * Scale of the progress bar: amounts are mapped onto 0..MAX_PROGRESS, which bindViews also
     * sets as the bar's max.
     */
    private val MAX_PROGRESS = 1000

    //UI Delay
    private val SLIDE_DURATION = 500L
    private val SLIDE_OUT_DURATION = 500L
    private val ALPHA_DURATION = 100L
    /**
     * The first label fades from 900 ms for 100 ms, and the second from 500 ms for 500 ms, so both
     * fades end at 1000 ms.
     */
    private val ALPHA_DELAY = 900L
    private val DISMISS_DELAY = 2600L
    /**
     * The progress animation waits 500 ms and runs for SLIDE_DURATION, so it fills the bar during
     * 500–1000 ms, after the slide-in.
     */
    private val PROGRESS_DELAY = 500L
    private val FADE_DELAY = 500L

    /**
     * Each amount falls back to 0 when the gauge data or that field is missing.
     */
    private var totalAmount: Long = 0
    private var achievedAmount : Long = 0
    private var gaugeValue : Long = 0

    /**
     * Bar positions on the 0..MAX_PROGRESS scale; the progress animator runs from startProgress to
     * endProgress.
     */
    private var startProgress: Int = 0
    private var endProgress : Int = 0

    private lateinit var binding: SfGaugeBinding
    private var gaugeData : SmileFreshModel.Data.GaugeData? = null
    /**
     * Collects the area code and tracking type that readArguments sets and startEntranceAndTrack
     * sends with the view event.
     */
    private val tracker = SmileFreshTracker.Builder()

    private fun slideIn() {
        // Starts one full display height above the final position and moves down to it, so the
        // top-anchored dialog drops in from above.
        val animator = TranslateAnimation(0F, 0F, -context.getDisplayHeight().toFloat(), 0F).apply {
            duration = SLIDE_DURATION
            interpolator = PathInterpolatorCompat.create(0.65f, 0f, 0.35f, 1f)
        }
        binding.root.animation = animator
        animator.start()
    }

    private fun fadeInFirstLabel() {
        // Animates an int from 0 to 100 that firstLabelAlpha divides by 100 to get the alpha.
        ValueAnimator.ofInt(0,100).apply {
            startDelay = ALPHA_DELAY
            duration = ALPHA_DURATION
            interpolator = PathInterpolatorCompat.create(0.65f, 0f, 0.35f, 1f)
            addUpdateListener {
                firstLabelAlpha(it)
            }
            start()
        }
    }

    private fun fadeInSecondLabel() {
        ValueAnimator.ofInt(0, 100).apply {
            startDelay = FADE_DELAY
            duration = SLIDE_DURATION
            interpolator = PathInterpolatorCompat.create(0.33f, 0.10f, 0.68f, 1.00f)
            addUpdateListener {
                secondLabelAlpha(it)
            }
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    // The auto-dismiss countdown starts only here, so this fade decides how long
                    // the dialog stays up.
                    override fun onAnimationEnd(p0: Animator) {
                        binding.progressBar.postDelayed(
                            DismissRunnable(this@SFGaugeAnimationDialogFragment), DISMISS_DELAY)
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                }
            )
            start()
        }
    }

    private fun animateProgress() {
        // The animator only interpolates between the two ints, so the bar moves backwards if
        // endProgress is below startProgress.
        ValueAnimator.ofInt(startProgress, endProgress).apply {
            startDelay = PROGRESS_DELAY
            duration = SLIDE_DURATION
            interpolator = PathInterpolatorCompat.create(0.33f, 1.00f, 0.68f, 1.00f)
            addUpdateListener {
                updateProgress(it)
            }
            start()
        }
    }

    private fun startEntranceAndTrack() {
        // Puts the bar at the achieved position at once, so it shows that value during the 500 ms
        // start delay instead of its layout default.
        binding.progressBar.setProgress(startProgress)

        animateProgress()

        // Each animator has its own start delay, so the call order does not change their timing.
        fadeInSecondLabel()
        fadeInFirstLabel()

        (activity as? GMKTBaseActivity)?.run {
            // The view event is sent only when the host activity is a GMKTBaseActivity; the
            // tracker's utility data is serialised to JSON with Gson.
            sendEvent(
                this.pageViewPath,
                "view",
                tracker.areaCode(),
                "utility",
                Gson().toJson(tracker.utilityData())
            )
        }
    }


    internal fun slideOut() {
        // The delayed DismissRunnable can fire after the fragment has left its activity; this
        // returns before the animation needs the context or binding.
        if (activity == null) return

        // The reverse of slideIn: moves up by the full display height over SLIDE_OUT_DURATION.
        val animator = TranslateAnimation(0F, 0F, 0F, -context.getDisplayHeight().toFloat()).apply {
            duration = SLIDE_OUT_DURATION
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    // Allowing state loss lets the dismissal go through even if the activity state
                    // was saved while the slide-out ran.
                    dismissAllowingStateLoss()
                }

                override fun onAnimationRepeat(p0: Animation?) {}
            })
        }

        binding.root.startAnimation(animator)
    }

    private fun readArguments() {
        gaugeData = arguments?.getParcelable(GAUGE_DATA_KEY)
        totalAmount = gaugeData?.totalAmount ?: 0
        achievedAmount = gaugeData?.achievedAmount ?: 0
        gaugeValue = gaugeData?.gaugeAmount?.toLong() ?: 0

        // Example: achieved 30000 of total 50000 gives 1000 × 0.6 = 600. Achieved at or above the
        // total gives 1000, and a non-positive amount gives 0. A positive amount with a total of 0
        // also lands in the else branch, so no division by zero happens.
        startProgress = when {
            achievedAmount <= 0 -> 0
            achievedAmount < totalAmount -> (MAX_PROGRESS * (achievedAmount.toFloat() / totalAmount)).toInt()
            else -> MAX_PROGRESS
        }

        // Same mapping for the gauge amount, e.g. 45000 of 50000 gives 900.
        endProgress = when {
            gaugeValue <= 0 -> 0
            gaugeValue < totalAmount -> (MAX_PROGRESS * (gaugeValue.toFloat() / totalAmount)).toInt()
            else -> MAX_PROGRESS
        }

        // The area code depends only on whether the gauge amount has reached the total amount.
        tracker.setAreaCode( if (gaugeValue < totalAmount) "200002042" else "200002043")
        tracker.setTrackingType( "utility")
    }

    private fun setDialogTitle() {
        // Without gauge data no title is set.
        with(gaugeData ?: return) {
            // Missing satisfied or goal texts are passed as empty strings into the title format.
            dialog?.setTitle(
                getString(
                    R.string.smile_fresh_pop_titleFormat,
                    this.gaugeAmount.toString(),
                    this.satisfiedText ?: "",
                    this.goalText ?: ""
                )
            )
        }
    }

    private fun bindViews() {
        binding.progressBar.max = MAX_PROGRESS
        binding.setGaugeAmount(NumberFormatter.format(gaugeValue))
        binding.setSatisfiedText(mutableSpannableString)
        binding.setGoalText(spannableString)

        // slideIn starts from onCreateView, before onViewCreated starts the progress and fade
        // animations.
        slideIn()
    }

    /**
     * Returns an empty string when there is no satisfied text, and the plain text when the
     * fragment has no context. Otherwise an 11 sp span (scaledDensity × 11 in pixels) covers the
     * whole text, and a second span marks the first occurrence of satisfiedKeyword.
     */
    private val mutableSpannableString: CharSequence
        get(){
            val satisfiedString = gaugeData?.satisfiedText ?: return ""

            return SpannableStringBuilder(satisfiedString).apply {
                context?.run {
                    // 공통 전체 Default Span
                    this@apply.setSpan(
                        CustomTypefaceSpan("", Typeface.defaultFromStyle(Typeface.NORMAL), ContextCompat.getColor(this, R.color.sf_gauge_text), Resources.getSystem().displayMetrics.scaledDensity * 11f),
                        0, this@apply.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // Differs from the whole-text span only in its sans-serif family.
                    val span = CustomTypefaceSpan("sans-serif", Typeface.defaultFromStyle(Typeface.NORMAL), ContextCompat.getColor(this, R.color.sf_gauge_text), 11f * Resources.getSystem().displayMetrics.scaledDensity)

                    gaugeData?.satisfiedKeyword?.let {
                        // A keyword that the text does not contain gets no span.
                        if (indexOf(it) < 0) return@let
                        this@apply.setSpan(
                            span,
                            indexOf(it),
                            indexOf(it).plus(it.length),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

    /**
     * Same construction as the satisfied text, but 12 sp and coloured with goalColor parsed as a
     * colour string, with the goal keyword in bold.
     */
    private val spannableString : CharSequence
        get() {
            val goalString = gaugeData?.goalText ?: return ""

            return SpannableStringBuilder(goalString).apply {
                context?.run {
                    // 공통 전체 Default Span
                    this@apply.setSpan(
                        CustomTypefaceSpan("", Typeface.defaultFromStyle(Typeface.NORMAL), Color.parseColor(gaugeData?.goalColor), Resources.getSystem().displayMetrics.scaledDensity * 12f),
                        0, this@apply.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    val span = CustomTypefaceSpan("sans-serif", Typeface.defaultFromStyle(Typeface.BOLD), Color.parseColor(gaugeData?.goalColor), 12f * Resources.getSystem().displayMetrics.scaledDensity)

                    gaugeData?.goalKeyword?.let {
                        // A keyword that the text does not contain gets no span.
                        if (indexOf(it) < 0) return@let
                        this@apply.setSpan(
                            span,
                            indexOf(it),
                            indexOf(it).plus(it.length),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dw = dialog.window

        dw?.run {
            // A fresh LayoutParams replaces the window's attributes, anchoring the dialog to the
            // top of the screen.
            val wl = WindowManager.LayoutParams().apply {
                gravity = Gravity.TOP
            }
            attributes = wl
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it,
            // and clearing FLAG_DIM_BEHIND leaves them undimmed.
            this.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            )
            this.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // requestFeature must be called before the window's content is set, which is why it
            // happens here rather than in onCreateView.
            this.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onResume() {
        dialog?.window?.run {
            // Widens the dialog to the full screen width each time it resumes.
            attributes = dialog?.window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SfGaugeBinding.bind(inflater.inflate(R.layout.sf_gauge, container))

        // Order matters: readArguments fills the fields that bindViews and setDialogTitle read.
        readArguments()
        bindViews()
        setDialogTitle()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startEntranceAndTrack()
    }

    companion object {
        /**
         * Key under which callers must put the parcelable gauge data in the fragment arguments.
         */
        const val GAUGE_DATA_KEY = "smileFresh_gaugeData"

        /**
         * Maps the animated 0..100 value to an alpha of 0.0..1.0.
         */
        private fun SFGaugeAnimationDialogFragment.firstLabelAlpha(animator: ValueAnimator){
            binding.firstLabel.alpha = (animator.animatedValue as Int).toFloat().div(100)
        }

        private fun SFGaugeAnimationDialogFragment.secondLabelAlpha(animator: ValueAnimator){
            binding.secondLabel.alpha = (animator.animatedValue as Int).toFloat().div(100)
        }

        private fun SFGaugeAnimationDialogFragment.updateProgress(it : ValueAnimator){
            val progress = it.animatedValue as Int
            // Example: a bar 800 px wide at progress 600 gives 800 × 0.6 = 480 px for the label.
            val progressWidth = binding.progressBar.width * (progress.toFloat() / MAX_PROGRESS)
            // 라벨 폭은 진행 폭만큼 늘어나기만 하고 줄어들지 않음
            binding.secondLabel.width = if (binding.secondLabel.width <= progressWidth) progressWidth.toInt() else binding.secondLabel.width

            binding.progressBar.progress = progress
        }
    }
}
