/*
 * A tap-to-toggle control with two pages that animates between two constraint sets and recolors
 * two titles. The active label gets the theme color and the other a translucent white. Each
 * constructor attaches the data-bound layout and installs a throttled tap handler. A tap flips
 * toggleChange between 0 and 1 so observers can follow the page. page writes toggleChange only.
 * showPage sets layout and labels without an animation and without touching toggleChange.
 */
package com.ebay.kr.main.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SectionSwitchBinding
import com.ebay.kr.main.domain.home.content.section.data.SubSectionTitleData

@StabilityInferred(parameters = 0)
class SectionSwitch : ConstraintLayout {

    /**
     * Property initializers have already run by the time this body executes, so addView is the
     * first access to binding and inflates it.
     */
    constructor(context: Context) : super(context) {
        addView(binding.root)
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        addView(binding.root)
        setupClickListener()
    }

    /**
     * Time in milliseconds of the last tap that was accepted.
     */
    private var lastClickTime = 0L
    /**
     * Taps that come sooner than this after the last accepted one are dropped; with 800, a tap
     * accepted at 1000 means one at 1500 is ignored (800 > 500) and one at 1900 is accepted.
     */
    var clickDelayDuration = 800L

    /**
     * Inflated with attachToRoot false because each constructor adds the root itself.
     */
    val binding: SectionSwitchBinding by lazy {
        DataBindingUtil.inflate<SectionSwitchBinding>(LayoutInflater.from(context), R.layout.section_switch, this, false)
    }

    /**
     * While true, toggleLayout ignores taps; only the listener on trans changes it.
     */
    var nowTransition = false

    /**
     * ARGB colour string whose 0x99 alpha makes the inactive label a semi-transparent white.
     */
    val whiteMask = "#99ffffff"

    val trans = ChangeBounds().apply {
        setInterpolator(AccelerateInterpolator())

        addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                nowTransition = true
            }

            override fun onTransitionEnd(transition: Transition) {
                nowTransition = false
                // Any value other than 0, null included, becomes 0.
                toggleChange.value = if (toggleChange.value == 0) 1 else 0
            }

            override fun onTransitionCancel(transition: Transition) {
                nowTransition = false
            }

            override fun onTransitionPause(transition: Transition) {
                nowTransition = false
            }

            override fun onTransitionResume(transition: Transition) {
                nowTransition = true
            }
        })
    }

    val toggleChange = MutableLiveData<Int?>(0)
    /**
     * Applying either set rearranges the children of the binding root into that layout's
     * constraints.
     */
    private val firstLayout = ConstraintSet().apply { clone(context, R.layout.section) }
    private val secondLayout = ConstraintSet().apply { clone(context, R.layout.section_switch) }

    fun setupClickListener() {
        // Rejects a tap inside the delay window, otherwise stamps the time and toggles.
        binding.root.setOnClickListener { if (clickDelayDuration > (System.currentTimeMillis() - lastClickTime)) return@setOnClickListener else lastClickTime = System.currentTimeMillis(); toggleLayout() }
    }

    // Swaps to the other constraint set and flips the current page
    private fun toggleLayout() {
        if (!nowTransition) {
            // Must run before applyTo so the constraint change animates instead of jumping.
            TransitionManager.beginDelayedTransition(binding.root as ConstraintLayout)
            val current = toggleChange.value

            // Page 0 applies firstLayout, the same set showPage uses for pages other than 0; 1 or
            // null applies secondLayout.
            if (current == 0)
                firstLayout.applyTo(binding.root as ConstraintLayout)
            else
                secondLayout.applyTo(binding.root as ConstraintLayout)

            toggleChange.value = if (current == 0) 1 else 0
            // Labels use the page read before the flip, with null treated as 0.
            updatePageLabels(current ?: 0)
        }
    }

    /**
     * Page 0 colors the first title with the theme color and the second with the white mask; any
     * other value reverses them, and executePendingBindings applies the change at once.
     */
    private fun updatePageLabels(currentPage: Int) {
        if (currentPage == 0) {
            binding.setFirstTextColor(binding.getThemeColor())
            binding.setSecondTextColor(whiteMask)
        } else {
            binding.setFirstTextColor(whiteMask)
            binding.setSecondTextColor(binding.getThemeColor())
        }
        binding.executePendingBindings()
    }

    var subSectionTitleData: SubSectionTitleData? = null
        set(value) {
            field = value
            value?.let { data ->
                val items = data.items
                // Titles change only with at least two items; extra items are ignored and a null
                // or shorter list keeps the old titles.
                if (items != null && items.size > 1) {
                    binding.setFirstTitle(items[0].title)
                    binding.setSecondTitle(items[1].title)
                }
            }
        }

    var themeColor: String? = null
        set(value) {
            field = value
            binding.setThemeColor(value)

            // A label takes the theme color only while it has no color yet, so one already set by
            // updatePageLabels is kept.
            if (binding.getFirstTextColor().isNullOrEmpty()) binding.setFirstTextColor(value)
            if (binding.getSecondTextColor().isNullOrEmpty()) binding.setSecondTextColor(value)

            binding.executePendingBindings()
        }

    var page: Int = 0
        set(value) {
            field = value
            // Layout and labels stay as they are; showPage is what changes them.
            toggleChange.value = value
        }

    fun showPage(page: Int) {
        // No transition is begun, so the switch is immediate.
        if (page == 0) secondLayout.applyTo(binding.root as ConstraintLayout) else firstLayout.applyTo(binding.root as ConstraintLayout)
        updatePageLabels(page)
    }

}
