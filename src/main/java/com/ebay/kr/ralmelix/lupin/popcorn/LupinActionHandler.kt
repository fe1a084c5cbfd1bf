/*
 * Runs one popup action on the owning LupinFragment each time it is invoked, and the mode given at
 * construction decides which action. Modes 0 and 1 treat the argument as a URL, run it through the
 * URL executor and close the fragment at once. Mode 1 also records the popup as shown when URL
 * landing is its only button type. Mode 2 treats the argument as a ResultAction and acts on at
 * most one of its toast, alert or redirect fields. Any other mode closes Lupin through the host
 * activity, and every path that returns gives Unit.
 */
package com.ebay.kr.ralmelix.lupin.popcorn

import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.gmarketui.activity.common.SystemAlertDialogActivity
import app.navigation.UrlExecutorFactory
import app.api.result.ResultAction

/**
 * The mode is fixed for each instance, so the argument passed to invoke must have the type that
 * mode casts to, or the cast throws.
 */
class LupinActionHandler(private val fragment: LupinFragment, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                // A null or non-String argument makes this cast throw.
                val url = it as String
                // While the fragment is animating, the call is ignored completely: there is no
                // navigation and no close.
                if (fragment.isAnimating.not()) {
                    UrlExecutorFactory.instance.resolveExecutorFromString(fragment.context, url, false, true)
                        .execute(fragment.requireContext())
                    fragment.close(LupinFragment.CloseType.IMMEDIATE)
                }
                return Unit
            }

            1 -> {
                val url = it as String
                if (fragment.isAnimating.not()) {
                    UrlExecutorFactory.instance.resolveExecutorFromString(fragment.context, url, false, true)
                        .execute(fragment.requireContext())
                    // 버튼이 URL 이동 하나뿐인 팝업이면 노출 처리
                    val action = fragment.viewModel.uiState?.run { actionButtons?.map { it?.buttonComponentType }?.toSet() ?: emptySet() }.orEmpty()
                    // For example, buttons [UrlLanding, UrlLanding] give {UrlLanding} and are
                    // saved. [UrlLanding, null] gives {UrlLanding, null} and is not saved, and
                    // neither is an empty set.
                    if (action == setOf(LupinActionButtonComponent.ButtonComponentType.UrlLanding)) {
                        fragment.viewModel.saveShownPopup()
                    }
                    fragment.close(LupinFragment.CloseType.IMMEDIATE)
                }
                return Unit
            }

            2 -> {
                // Priority is toast, then alert, then redirect URL, and only the first non-empty
                // one is used. All empty does nothing, and nothing happens when the fragment has
                // no context.
                val result = it as ResultAction
                fragment.context?.let { context ->
                    if (!result.toastMessage.isNullOrEmpty()) {
                        // 토스트 메시지
                        Toast.makeText(context, result.toastMessage, Toast.LENGTH_SHORT)
                            .show()
                    } else if (!result.alertMessage.isNullOrEmpty()) {
                        // 얼럿 메시지
                        context.startActivity(
                            Intent(
                                context,
                                SystemAlertDialogActivity::class.java
                            ).putExtras(
                                bundleOf(
                                    "ALERT_MESSAGE" to result.alertMessage,
                                    "ALERT_POSITIVE_BUTTON" to context.getString(R.string.confirm)
                                )
                            )
                        )
                    } else if (!result.redirectUrl.isNullOrEmpty()) {
                        // 주소
                        fragment.viewModel.openUrl(result.redirectUrl)
                    }
                }
            }

            else -> {
                // A detached fragment does nothing here, and a host activity of another type makes
                // the cast throw.
                fragment.activity?.let {
                    (it as sydaRenRalmelixActivity).closeLupinAndFinish()
                }
            }
        }
        return Unit
    }
}
