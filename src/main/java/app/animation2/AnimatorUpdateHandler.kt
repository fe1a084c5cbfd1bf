// Kinds 1, 2 and 7 copy DefaultTimeBar's, LottieDrawable's and ClearTextEndIconDelegate's own
// update listeners, which read those classes' private and package-private members, hence the
// suppression.
// The last branch copies MaterialCardViewHelper's checked-icon animation (its private fields).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation2

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import androidx.media3.common.audio.AppUiUtils
import androidx.camera.view.ScreenFlashView as FlashOverlayView
import androidx.core.graphics.drawable.DrawableCompat as DrawableUtils
import com.ebay.kr.ralmelix.common.LogUtil
import app.ui.binding.PanelBinding
import app.ui.binding.SlidingPanelBinding
import com.google.android.material.card.MaterialCardViewHelper as CardViewHelper
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.L
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView as AdProgressController
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import com.google.android.material.textfield.DropdownMenuEndIconDelegate as h_2
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * Handles every frame by branching on type and casting target to the class that kind expects, so a
 * mismatched pair throws ClassCastException on the first update. Any type other than 0 to 9 takes
 * the card-helper branch.
 */
class AnimatorUpdateHandler(val target: Any?, val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                (target as CustomSwipeRefreshLayout).run {
                    val targetTop = animation.animatedValue as Int
                    this.circleView.visibility = View.VISIBLE
                    this.circleView.bringToFront()
                    // Moves the circle by the change from the stored offset and then stores the
                    // new top, e.g. going from 40 to 55 shifts it by 15.
                    this.circleView.offsetTopAndBottom(targetTop - this.currentTargetOffsetTop)
                    this.currentTargetOffsetTop = targetTop
                }
            }

            1 -> {
                (target as androidx.media3.ui.DefaultTimeBar).run {
                    this.scrubberScale = animation.animatedValue as Float
                    // Redraws only the seek bounds rather than the whole bar.
                    this.invalidate(this.seekBounds)
                }
            }

            2 -> {
                (target as com.airbnb.lottie.LottieDrawable).run {
                    // Without its own async setting, the library's default decides the branch.
                    when (this.asyncUpdates ?: L.getDefaultAsyncUpdates()) {
                        // ENABLED only requests a redraw. Any other value sets the composition
                        // layer's progress at once from the animator's absolute value, and does
                        // nothing when there is no composition layer.
                        AsyncUpdates.ENABLED -> {
                            this.invalidateSelf()
                        }
                        else -> {
                            this.compositionLayer?.setProgress(this.animator.getAnimatedValueAbsolute())
                        }
                    }
                }
            }

            3 -> {
                // A value that is not a Float ends this frame with no change.
                val progress = animation.animatedValue as? Float ?: return
                (target as AdProgressController).run {
                    // Clamped to 0..1, e.g. 1.2 becomes 1.0 and -0.1 becomes 0.0.
                    this.binding.progressView.setProgress(max(min(progress.toFloat(), 1.0f), 0.0f))
                }
            }

            4 -> {
                val height = animation.getAnimatedValue() as Int
                (target as SlidingPanelBinding).run {
                    val layoutParams = this.panel.layoutParams
                    // The height is applied only when the panel uses RelativeLayout params, and
                    // any other kind skips the frame. Assigning the params back makes the view lay
                    // out again.
                    if (layoutParams is RelativeLayout.LayoutParams) {
                        layoutParams.let { params ->
                            params.height = height
                            this.panel.layoutParams = params
                        }
                    }
                }
            }

            5 -> {
                (target as View).run {
                    // The params are changed in place, so requestLayout is what makes the new
                    // height show.
                    this.layoutParams.height = animation.animatedValue as Int
                    this.requestLayout()
                }
            }

            // target is a Ref holding the drawable, and a null element skips the tint. The
            // animated value is an Int color.
            6 -> {
                (target as Ref.ObjectRef<*>).run {
                    (this.element as Drawable?)?.let { drawable ->
                        DrawableUtils.setTint(
                            drawable,
                            animation.getAnimatedValue() as Int
                        )
                    }
                }
            }

            7 -> {
                (target as h_2).run {
                    this.endIconView.alpha = animation.animatedValue as Float
                }
            }

            8 -> {
                (target as FlashOverlayView).run {
                    // Logs the alpha of each frame before applying it.
                    LogUtil.log("ScreenFlashView", "animateToFullOpacity: value = ${animation.animatedValue as Float}")
                    this.alpha = animation.animatedValue as Float
                }
            }

            9 -> {
                val cardview = (target as PanelBinding).root
                val value = animation.animatedValue as Float
                // The animated Float is passed through as the root's new height.
                AppUiUtils.setViewHeight(cardview, value)
            }

            else -> {
                (target as CardViewHelper).run {
                    val value = animation.animatedValue as Float
                    // Maps alpha 0..1 to 0..255 with truncation, e.g. 0.5 gives 127. checkedIcon
                    // must be set, or the !! throws.
                    this.checkedIcon!!.setAlpha((value * 255f).toInt())
                    this.checkedAnimationProgress = value
                }
            }
        }
    }
}
