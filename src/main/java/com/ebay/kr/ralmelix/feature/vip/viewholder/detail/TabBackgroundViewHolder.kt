/*
 * Fades in the holder's root once, the first time a scroll finds the holder fully visible. At that
 * moment it also tints the root background with the color parsed from bgColor. bindData hands the
 * item to the block built by g_2. The view model is exposed through getIntentProcessor and two
 * fields for child rows. Any failure during the scroll check is logged, not thrown.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.compose.runtime.x0_2
import androidx.compose.ui.text.input.g_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import app.vip.databinding.AbstractListBinding
import format.toColorString
import log.LogDispatcher
import app.tracking.view.TrackingViewHolder
import viewdata.VipUi
import app.diff2.DiffableItem

internal class TabBackgroundViewHolder(
    parent: ViewGroup,
    lifecycle: LifecycleOwner,
    private val intentProcessor: DetailViewModel,
) : TrackingViewHolder<AbstractListBinding>(
    AbstractListBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycle, null
) {
    // AtsProvider (a Java interface) hands the processor out through its getter.
    override fun getIntentProcessor(): DetailViewModel = intentProcessor

    /** The item page's view model (the intent processor), as the thumbnail rows' factory reads it. */
    val viewModel: DetailViewModel
        get() = intentProcessor

    /** The intent processor as the child-row factory (VipDetailViewHolderFactory) reads it. */
    @JvmField
    val intentProcessor6: DetailViewModel = intentProcessor

    /**
     * Becomes true after the fade starts and is never reset here, so the fade runs at most once
     * per holder instance.
     */
    private var animationPlayed = false
    /**
     * onScrolled reads bgColor, so it must be set before the holder first becomes fully visible.
     * If it is unset, the read throws after the fade has started. The outer runCatching logs it,
     * and since animationPlayed is already true, the tint is never retried.
     */
    private lateinit var bgColor: String
    /**
     * One Rect is reused for every visibility check during scrolling.
     */
    private val visibleRect: Rect by lazy { Rect() }
    private val targetView: View by lazy { binding.root }
    private val fadeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(itemView.context, android.R.anim.fade_in)
    }

    private val lazyObserver = lazy(x0_2(lifecycle, 14, this))

    override fun bindData(diffItem: DiffableItem) {
        withBinding(g_2(diffItem, 11, this))
    }

    override fun onScrolled(recyclerView: RecyclerView, dy: Int) {
        kotlin.runCatching {
            if (!animationPlayed) {
                // Counts as fully visible only when some of the view is on screen and the visible
                // height equals the view's height. A 300 px view with 120 px showing stays false,
                // and the check runs again on the next scroll.
                animationPlayed = itemView.getLocalVisibleRect(visibleRect) && visibleRect.height() == itemView.height
                if (animationPlayed) {
                    targetView.startAnimation(fadeAnimation)
                    targetView.background?.let { background ->
                        val colorString = bgColor
                        // Normalizes to "#AARRGGBB" at most and falls back to black when parsing fails
                        val color = kotlin.runCatching {
                            // The string returned by toColorString is normalized. "FF112233"
                            // becomes "#FF112233", and an 11-character "#AABBCCDDEE" is cut to
                            // "#AABBCCDD". An empty or unparseable string is logged and falls back
                            // to black.
                            val buffer = StringBuffer(toColorString(colorString))
                            if (buffer.isEmpty()) {
                                throw IllegalArgumentException("Empty string is invalid")
                            }
                            if (!buffer.startsWith('#')) {
                                buffer.insert(0, '#')
                            }
                            if (buffer.length > 9) {
                                buffer.setLength(9)
                            }
                            Color.parseColor(buffer.toString())
                        }.getOrElse {
                            LogDispatcher.error(it)
                            Color.BLACK
                        }
                        background.setTint(color)
                    }
                }
            }
        }.onFailure { LogDispatcher.error(it) }
    }
}
