/*
 * Fetches an item's alarm status from the injected repository on a work dispatcher, then, back on
 * the scope's own context, either shows a dialog fragment or reports failure to an AlarmListener.
 * Both item methods clear the shared alarmStatus field first and set it only after a non-null
 * result, so it stays null while a fetch is pending or after it fails. Each dialog fragment is
 * added under a fixed tag, and any dialog already under that tag is dismissed first.
 * TokenException result codes choose between a login prompt and a plain failure callback, and
 * network errors end in a toast. repository is lateinit, so it must be injected before either item
 * method runs.
 */
package com.ebay.kr.homeshopping.common

import alarm.AlarmAgreeListener
import alarm.AlarmListener
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.homeshopping.corner.repository.AlarmRepository
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmAgreeDialogFragment
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmItemDialogFragment
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.extension.findFragmentActivity
import di.Injectable
import dispatcher.DispatcherProvider
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AlarmStatus
import retrofit2.HttpException

class AlarmLayerManager @Injectable constructor() : CoroutineScope {

    /**
     * The getter runs on every access, so each launch gets whatever
     * DispatcherProvider.scopeContext() returns at that moment.
     */
    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.scopeContext()

    @Injectable
    lateinit var repository: AlarmRepository

    /**
     * Cleared at the start of each item call and set only when the repository returns a non-null
     * status.
     */
    private var alarmStatus: AlarmStatus ? = null

    /**
     * Lets showAlarmAgreeDialog find the agree dialog from an earlier call so it can dismiss it.
     */
    private val settingFragmentTag: String = "alarmSettingFragmentTag"
    private val itemSettingFragmentTag: String = "alarmItemSettingFragmentTag"

    private fun showMessageDialog(
        context: Context,
        message: String,
        onPositive: () -> Unit,
    ) {
        AlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(
                context.resources.getString(R.string.confirm)
            ) { _, _ -> onPositive() }
            .show()
    }

    // region Setting
    fun showAlarmAgreeDialog(
        context: Context,
        listener: AlarmAgreeListener? = null,
        isSettingFromKeyword: Boolean = false,
    ) {
        // If the context does not resolve to a FragmentActivity, the call does nothing.
        context.findFragmentActivity()?.also { fragmentActivity ->
            val dialogFragment = fragmentActivity.supportFragmentManager.findFragmentByTag(settingFragmentTag) as? DialogFragment
            // A second call replaces the open dialog instead of stacking another one under the
            // same tag.
            dialogFragment?.dismiss()

            SyroTroAlarmAgreeDialogFragment().let { fragment ->
                fragment.setSettingFromKeyword(isSettingFromKeyword)
                listener?.let {
                    fragment.setListener(listener)
                }
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, though the add may then be lost when the activity is restored.
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(fragment, settingFragmentTag)
                    .commitAllowingStateLoss()
            }
        }
    }
    // endregion

    // region ItemSetting
    val firstResultCode: Int = 3000
    /**
     * A TokenException carrying this code (3001) leads to onLoginRequired in both item methods.
     */
    val secondResultCode: Int = 3001
    val thirdResultCode: Int = 3002

    // 상태체크만 진행
    fun checkOnlyStatusAlarm(itemNo: String, listener: AlarmListener?) {
        alarmStatus = null

        // The fetch runs on the work dispatcher, and the result handlers run on the scope context.
        launch {
            runCatching {
                withContext(DispatcherProvider.workDispatcher()) {
                    repository.getAlarmStatus(itemNo)
                }
            }.onSuccess { result ->
                val status = result
                // A non-null status is only stored, and the listener gets no success callback. A
                // null status counts as a failure.
                if (status != null) {
                    alarmStatus = result
                } else {
                    listener?.onFailure()
                }
            }.onFailure { throwable ->
                throwable?.let {
                    // Any other throwable leaves resultCode null. For example, a TokenException
                    // with 3001 calls onLoginRequired, while 3000 or an IOException calls
                    // onFailure.
                    val resultCode = (throwable as? TokenException)?.resultCode
                    listener?.let {
                        if (resultCode != null && resultCode == secondResultCode) {
                            listener.onLoginRequired()
                        } else {
                            listener.onFailure()
                        }
                    }
                }
            }
        }
    }

    fun showAlarmItemDialog(
        context: Context,
        itemNo: String?,
        listener: AlarmListener?,
    ) {
        alarmStatus = null

        val failedMessage: String = context.resources.getString(R.string.alarm_dialog_failed_message)
        // For a null or empty itemNo, the failure dialog is shown without calling the repository
        // or notifying the listener.
        if (itemNo.isNullOrEmpty()) {
            showMessageDialog(context, failedMessage) { }
        } else {
            launch {
                runCatching {
                    withContext(DispatcherProvider.workDispatcher()) {
                        repository.getAlarmStatus(itemNo)
                    }
                }.onSuccess { result ->
                    val status = result
                    if (status != null) {
                        alarmStatus = result
                        // If no FragmentActivity is found, the status is still stored, but no
                        // dialog opens and the listener is not called.
                        context.findFragmentActivity()?.also { fragmentActivity ->
                            fragmentActivity.supportFragmentManager.findFragmentByTag(itemSettingFragmentTag)?.also {
                                (it as? DialogFragment)?.dismiss()
                            }

                            SyroTroAlarmItemDialogFragment().let { fragment ->
                                listener?.let {
                                    fragment.setListener(listener)
                                }
                                // itemNo reaches the fragment through its arguments under the
                                // "itemNo" key, while the status goes in through setAlarmStatus.
                                val bundle = Bundle()
                                bundle.putString("itemNo", itemNo)
                                fragment.arguments = bundle
                                fragment.setAlarmStatus(status)

                                fragmentActivity.supportFragmentManager.beginTransaction()
                                    .add(fragment, itemSettingFragmentTag)
                                    .commitAllowingStateLoss()
                            }
                        }
                    } else {
                        // A null status both shows the failure dialog and calls onFailure.
                        showMessageDialog(context, failedMessage) { }
                        listener?.onFailure()
                    }
                }.onFailure { throwable ->
                    throwable?.let {
                        when (throwable) {
                            is TokenException -> {
                                // Uses the server-supplied message when it is present and
                                // non-empty, and otherwise falls back to the generic failure text.
                                val message = throwable.resultAction?.message
                                showMessageDialog(
                                    context,
                                    message = if (!message.isNullOrEmpty()) message else failedMessage
                                ) {
                                    // Runs only when the user confirms the dialog and the code
                                    // equals firstResultCode (3000).
                                    if (throwable.resultCode == firstResultCode) {
                                        LoginWebViewActivity.buildSpmIntent(context)
                                    }
                                }
                                listener?.let {
                                    // This callback fires right away, not after the dialog is
                                    // confirmed.
                                    if (throwable.resultCode == secondResultCode) {
                                        listener.onLoginRequired()
                                    } else {
                                        listener.onFailure()
                                    }
                                }
                            }
                            else -> {
                                val toastMessage = when (throwable) {
                                    is HttpException -> {
                                        // Only 5xx codes produce a message. For example, 503 shows
                                        // the server-error toast, while 404 maps to an empty
                                        // string.
                                        when (throwable.code()) {
                                            in 500..599 -> { context.getString(R.string.msg_network_server_error) }
                                            else -> { "" }
                                        }
                                    }
                                    is IOException -> { context.getString(R.string.msg_network_connection_error) }
                                    else -> { "" }
                                }
                                // An empty message means the error passes silently. The listener
                                // is never notified for any non-token error.
                                if (toastMessage.isNotEmpty()) {
                                    Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // endregion
}
