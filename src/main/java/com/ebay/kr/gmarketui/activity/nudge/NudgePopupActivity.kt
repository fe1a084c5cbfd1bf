/*
 * Shows a NudgePopupFragment as a popup inside its own activity, which callers open through the
 * companion open function with the chosen style stored as an ordinal extra. onCreate reuses a
 * fragment that was restored under its tag, or builds a new one from the intent extras, then shows
 * the new one after 200 ms on the section view model's coroutine scope. Back presses and NudgeHost
 * callers close it through finishWithTransition, which dismisses the fragment and finishes 400 ms
 * later, and finish turns off the closing animation.
 */
package com.ebay.kr.gmarketui.activity.nudge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.ebay.kr.main.domain.section.viewmodel.SectionViewModel
import com.ebay.kr.main.domain.welvoria.viewmodel.WelvoRiaViewModel
import com.ebay.kr.mage.common.extension.findActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class NudgePopupActivity : Hilt_NudgePopupActivity(), NudgeHost {

    enum class NudgeStyle {
        Section,
    }

    companion object {
        const val EXTRA_NUDGE_STYLE = "NUDGE_STYLE"
        fun open(
            context: Context,
            style: NudgeStyle,
            bundle: Bundle? = null
        ) {
            val activity = context.findActivity() as? Activity
            if (activity != null) {
                // The style extra is added after the bundle, so it replaces any NUDGE_STYLE value
                // the bundle already holds.
                val intent = Intent(activity, NudgePopupActivity::class.java)
                    .apply {
                        if (bundle != null) {
                            putExtras(bundle)
                        }
                    }.putExtra(EXTRA_NUDGE_STYLE, style.ordinal)
                when (style) {
                    NudgeStyle.Section -> {
                        // Started for a result with request code 800, and the zero transition
                        // turns off the opening animation.
                        activity.startActivityForResult(intent, 800)
                        activity.overridePendingTransition(0, 0)
                    }
                }
            } else {
                // With no Activity behind the context, the bundle is dropped and no result is
                // requested.
                context.startActivity(
                    Intent(
                        context,
                        NudgePopupActivity::class.java
                    ).putExtra(EXTRA_NUDGE_STYLE, style.ordinal)
                )
            }
        }
    }

    val sectionViewModel: SectionViewModel by viewModels()
    val welvoRiaViewModel: WelvoRiaViewModel by viewModels()

    private var fragment: NudgePopupFragment? = null
    /**
     * The delayed show and finish jobs run in the section view model's viewModelScope, so they are
     * cancelled if that view model is cleared first.
     */
    val scope: NudgeViewModel<*>
        get() = sectionViewModel

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishWithTransition()
        }
    }

    override fun finishWithTransition() {
        // Stops a second back press from scheduling another dismissal and finish.
        if (isFinishing) {
            return
        }
        // Any exception thrown while dismissing is swallowed, so the delayed finish is still
        // scheduled.
        runCatching {
            (fragment)?.dismissAllowingStateLoss()
        }
        // Give the popup time to animate out before closing the activity.
        scope.viewModelScope.launch {
            delay(400)
            finish()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the FragmentManager has already restored the fragment under this tag,
        // so reusing it avoids showing a second copy.
        val restored = supportFragmentManager.findFragmentByTag("NudgePopupFragment") as? NudgePopupFragment
        fragment = restored ?: NudgePopupFragment().apply {
            arguments = intent.extras
        }
        // Show the popup after a short delay, unless it was restored or the state has already been saved.
        scope.viewModelScope.launch {
            if (restored != null) return@launch
            delay(200)
            if (!supportFragmentManager.isStateSaved) {
                fragment?.show(supportFragmentManager, "NudgePopupFragment")
            } else {
                // Clearing the reference keeps finishWithTransition from dismissing a fragment
                // that was never shown.
                fragment = null
                finish()
            }
        }
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
