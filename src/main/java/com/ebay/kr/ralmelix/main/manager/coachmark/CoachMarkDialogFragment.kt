/*
 * Shows a full-screen coach mark dialog with a transparent background and no dim, whose content is
 * chosen by an integer type and a lottie flag read from the arguments. onCreateView inflates the
 * layout and finds the image and animation children, throwing if either is absent. onViewCreated
 * then either plays an animation picked by the type's ordinal, which a mode-0 ModeAnimatorListener
 * turns into a dismiss when it ends, or shows a static image and dismisses after 2.5 seconds.
 * Dismiss and cancel events are passed on to optional listeners that the caller assigns.
 */
package com.ebay.kr.ralmelix.main.manager.coachmark

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import app.click.ActionClickListener
import app.coachmark.CancelHandler
import app.coachmark.DismissHandler
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.main.manager.CoachMarkType
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.google.firebase.messaging.n_2
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.LogDispatcher
import androidx.viewbinding.ViewBindings

class CoachMarkDialogFragment : DialogFragment() {

    private var binding: n_2? = null
    /**
     * Holds the screen as an Int that is compared with CoachMarkType ordinals and read on first
     * use; a missing key yields 0, which is the Home ordinal, and only absent arguments throw.
     */
    private val coachMarkTypeLazy = lazy {
        arguments?.getInt("COACH_TYPE") ?: throw IllegalArgumentException("coachMarkType is null")
    }
    @JvmField
    var dismissListener: DismissHandler? = null
    @JvmField
    var cancelListener: CancelHandler? = null

    /**
     * Absent arguments or a missing key give false, which selects the static image path with its
     * timed dismiss.
     */
    private val useLottieLazy = lazy {
        arguments?.getBoolean("IS_LOTTIE") ?: false
    }
    /**
     * Mode 0 makes the listener call dismissAllowingStateLoss on this fragment when the animation
     * ends.
     */
    private val animatorListener = ModeAnimatorListener(this, 0)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Lets touches outside the dialog's window reach the screen behind it, while the dim
            // flag cleared below keeps that screen from being darkened.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Requested here, before any content is set, because a window feature must be
            // requested before its content exists.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558456, container)
        val layout = view as ConstraintLayout
        // id of the first required child that was not found
        var missingId = 2131363168
        val imageView = ViewBindings.findChildViewById(view, 2131363168) as ImageView?
        if (imageView != null) {
            // Advanced before the second lookup so the exception below names whichever child was
            // missing.
            missingId = 2131363213
            val animationView = ViewBindings.findChildViewById(view, 2131363213) as LottieAnimationViewEx?
            if (animationView != null) {
                binding = n_2(layout, layout, imageView, animationView, 3)
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Removing the animator listeners keeps the mode-0 listener from dismissing after the view is
     * gone; the animation view is then cleared and destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.let {
            with(it.e as LottieAnimationViewEx) {
                removeAllAnimatorListeners()
                clearAnimation()
                onDestroyed()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * A width and height of -1 equal MATCH_PARENT, so the window fills the screen; this is set on
     * every resume, before super.
     */
    override fun onResume() {
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                height = -1
                width = -1
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            with(it.c as ConstraintLayout) {
                setOnClickListener(ActionClickListener(this@CoachMarkDialogFragment, 21))
            }

            if (useLottieLazy.value) {
                with(it.e as LottieAnimationViewEx) {
                    visibility = if (useLottieLazy.value) View.VISIBLE else View.GONE
                    if (coachMarkTypeLazy.value == CoachMarkType.Home.ordinal) {
                        // Only Home announces its two description strings, joined by a space,
                        // after a 10 ms delay; the lifecycle scope cancels this if the fragment's
                        // lifecycle is destroyed first.
                        this@CoachMarkDialogFragment.lifecycle.coroutineScope.launch {
                            delay(10)
                            announceForAccessibility(
                                "${getString(R.string.coachmark_home_desc_01)} ${getString(R.string.coachmark_home_desc_02)}"
                            )
                        }
                    }
                    // Ordinals not listed, Home and Section included, fall back to home_intro.
                    setAnimation(
                        when (coachMarkTypeLazy.value) {
                            CoachMarkType.VIP.ordinal -> R.raw.vip_membership
                            CoachMarkType.SRP.ordinal -> R.raw.tooltip_search_new
                            CoachMarkType.MYG.ordinal -> R.raw.tooltip_activity_new
                            CoachMarkType.ShippingAddress.ordinal -> R.raw.shipping_address_swipe
                            CoachMarkType.VIP_REVIEW.ordinal -> R.drawable.ic_re_r
                            else -> R.raw.home_intro
                        }
                    )
                    // Attached before playAnimation so the end event that dismisses the dialog is
                    // not missed.
                    addAnimatorListener(animatorListener)
                    playAnimation()
                }
            } else {
                with(it.d as ImageView) {
                    visibility = if (useLottieLazy.value) View.GONE else View.VISIBLE
                    when (coachMarkTypeLazy.value) {
                        CoachMarkType.VIP_REVIEW.ordinal -> {
                            setImageResource(R.drawable.ic_re_r)
                        }
                        else -> {
                            setImageResource(R.drawable.ic_re_r)
                        }
                    }
                }
                // With no animation to end, the dialog dismisses itself 2500 ms later on the app's
                // main dispatcher; an exception from the delay or the dismiss is logged instead of
                // thrown.
                CoroutineScope(AppCoroutines.mainDispatcher).launch {
                    this@CoachMarkDialogFragment.runCatching {
                        delay(2500)
                        dismissAllowingStateLoss()
                    }.onFailure {
                        LogDispatcher.instance.logInfo("main thread ui error in coach mark")
                    }
                }
            }
        }
    }
}
