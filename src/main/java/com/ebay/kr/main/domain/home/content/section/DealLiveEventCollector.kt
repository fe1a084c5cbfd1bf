/*
 * Turns deal-live events from a flow into UI on the hosting fragment. Each emitted value is
 * matched by type and leads to a confirmation dialog, a login toast or a custom snackbar. Positive
 * dialog buttons are handled by listener objects built from the fragment, an int and, for alarm
 * deletion, the event itself; cancel buttons only dismiss. emit calls requireContext and builds
 * views, so collection must happen on the main thread while the fragment is attached, or
 * requireContext throws.
 */
package com.ebay.kr.main.domain.home.content.section

import com.google.android.material.snackbar.Snackbar
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveEvent
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveTrackingTarget
import com.ebay.kr.main.domain.home.content.section.composable.deallive.LoginRequiredEvent
import com.ebay.kr.main.domain.home.content.section.composable.deallive.ShowDeleteAlarmDialog
import com.ebay.kr.main.domain.home.content.section.composable.deallive.ShowLiveEndDialogEvent
import com.ebay.kr.main.domain.home.content.section.composable.deallive.ShowSnackbar
import app.ui.binding.SnackbarTextBinding
import kotlinx.coroutines.flow.FlowCollector
import app.search.compose.DialogClickListener

class DealLiveEventCollector(private val fragment: ContentFragment) : FlowCollector<DealLiveEvent> {
    override suspend fun emit(value: DealLiveEvent) {
        when (value) {
            LoginRequiredEvent -> {
                showLoginScreen()
            }

            is ShowDeleteAlarmDialog -> {
                // The event itself goes to the positive-button listener, so that listener receives
                // the eventLiveSettingSeq it carries.
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.dealLive_noty_delete_alarm)
                    .setPositiveButton(R.string.text_ok, DialogClickListener(fragment, 3, value))
                    .setNegativeButton(R.string.text_cancel, null)
                    .create()
                    .show()
            }

            // This branch and the next show the same message and button labels. Their listeners
            // differ only in the int passed along with the fragment.
            DealLiveTrackingTarget -> {
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.deallive_confimation_notification)
                    .setPositiveButton(R.string.follow_alram_settings_button, NotificationSettingsClickListener(fragment, 0))
                    .setNegativeButton(R.string.text_cancel, null)
                    .create()
                    .show()
            }

            ShowLiveEndDialogEvent -> {
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.deallive_confimation_notification)
                    .setPositiveButton(R.string.follow_alram_settings_button, NotificationSettingsClickListener(fragment, 1))
                    .setNegativeButton(R.string.text_cancel, null)
                    .create()
                    .show()
            }

            is ShowSnackbar -> {
                // The snackbar is anchored to the menu_button view in the activity's decor view.
                // If the activity, the window or that view is missing, the event is dropped and
                // nothing is shown.
                val rootView = fragment.activity?.window?.decorView?.findViewById<View?>(R.id.menu_button) ?: return

                val snackbarBinding = DataBindingUtil.inflate<SnackbarTextBinding>(
                    LayoutInflater.from(fragment.context),
                    2131559021,
                    null,
                    false
                )
                // Elevation and corner radius are dp values scaled by the system display density.
                // At density 2.0, for example, they become 2 px and 24 px.
                snackbarBinding.root.elevation = 1 * Resources.getSystem().displayMetrics.density

                // resId is resolved through the fragment's resources, so the text follows the
                // fragment's configuration.
                val dialogContent = fragment.resources.getString(value.resId)
                snackbarBinding.setMessage(dialogContent)
                snackbarBinding.setDarkTheme(true)
                val cornerRadius = 12 * Resources.getSystem().displayMetrics.density
                snackbarBinding.setCornerRadius(cornerRadius)

                snackbarBinding.root?.let { view ->
                    Snackbar.make(rootView, "", 2200)
                        .apply {
                            (this.view as? ViewGroup)?.apply {
                                // Pads the snackbar's own view by the system bar insets on the
                                // left and right, with zero at the top. The insets are returned
                                // unchanged, so other handlers still receive them.
                                ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                                    val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                                    v.updatePadding(
                                        left = systemBarInsets.left,
                                        top = 0,
                                        right = systemBarInsets.right
                                    )
                                    insets
                                }
                                setAnimationMode(0)
                                apply {
                                    // Removes the snackbar's default content and padding and makes
                                    // its background transparent. Only the inflated binding root,
                                    // with the corner radius set above, stays visible.
                                    removeAllViews()
                                    setPadding(0, 0, 0, 0)
                                    setBackgroundColor(context.getColor(android.R.color.transparent))
                                    addView(view)
                                }
                            }
                            // Called only after the content has been replaced, so the snackbar
                            // appears already holding the custom view.
                            show()
                        }
                }
            }
        }
    }

    private fun showLoginScreen() {
        LoginWebViewActivity.buildSpmIntent(fragment.requireContext())
        Toast.makeText(fragment.context, R.string.loginWeb_required_sign_in, Toast.LENGTH_SHORT).show()
    }
}
