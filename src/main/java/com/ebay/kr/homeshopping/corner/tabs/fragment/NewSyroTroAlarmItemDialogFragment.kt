/*
 * Saves an alarm agreement and then a per-item alarm as two chained coroutine requests made
 * through the dialog repository. saveAlarmAgreement builds Y/N flags and the alarm type from the
 * dialog's current state. Only after that save succeeds does it call saveItemAlarm with itemNo.
 * saveItemAlarm picks the timing from beforeThirtyCheck. On a non-null reply it closes the dialog
 * and runs the dismiss and saved callbacks. On failure it shows the error message in an alert.
 */
package com.ebay.kr.homeshopping.corner.tabs.fragment

import android.content.DialogInterface
import android.widget.Toast
import com.ebay.kr.ralmelix.common.SettingsHelper
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingAlarmItemDialogRepository
import com.ebay.kr.homeshopping.corner.tabs.data.AlarmAgreementRequest
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.concurrent.CoroutineContextProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s4.a_2
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class NewSyroTroAlarmItemDialogFragment : Hilt_NewSyroTroAlarmItemDialogFragment(), CoroutineScope {

    @a_2 lateinit var syroTroAlarmItemDialogRepository: HomeShoppingAlarmItemDialogRepository

    override fun saveAlarmAgreement() {
        val params = HashMap<String, String>()
        // Each boolean becomes a "Y" or "N" string. For example, broadcastReceive true with
        // nightReceive false sends Y and N.
        params["BroadcastReceiveYn"] = if (broadcastReceive) "Y" else "N" // 방송알림
        params["NightReceiveYn"] = if (nightReceive) "Y" else "N"
        params["AlarmType"] = alarmType

        launch {
            runCatching { syroTroAlarmItemDialogRepository.saveAlarmAgreement(params)}
                .onSuccess {
                    // These values are stored locally only while the agreement is still required;
                    // later saves leave SettingsHelper unchanged.
                    if (SettingsHelper.isSyroTroAlarmAgree()) {
                        SettingsHelper.setSyroTroAlarmAgree(false)
                        // These values are read back from params, so the stored values match
                        // exactly what was sent.
                        SettingsHelper.setSyroTroAlarmType(params["AlarmType"])
                        SettingsHelper.setSyroTroAlarmOn(params["BroadcastReceiveYn"])
                    }

                    // The item alarm is saved only after the agreement call succeeds, so a failed
                    // agreement never reaches saveItemAlarm.
                    saveItemAlarm(itemNo)
                }
                .onFailure {
                    // The message is logged to Crashlytics and a long toast is shown, while the
                    // dialog stays open.
                    FirebaseCrashlytics.getInstance().log("SyroTroAlarmItemDialogFragment setAlarmAgreement error msg : ${it.message}")
                    Toast.makeText(context, "설정을 저장할 수 없습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_LONG).show()
                }
        }
    }

    private fun saveItemAlarm(itemNo: String) {
        // A selected beforeThirtyCheck sends BEFORE30, and any other state sends LIVETIME.
        val value: String = if (beforeThirtyCheck.isSelected) {
            "BEFORE30"
        } else {
            "LIVETIME"
        }

        val params = AlarmAgreementRequest(itemNo, value)

        launch {
            runCatching { syroTroAlarmItemDialogRepository.saveItemAlarm(params) }
                .onSuccess {
                    // Only a non-null reply closes the dialog and then runs dismissCallback and
                    // onSaved, in that order.
                    if (it != null) {
                        dialog?.dismiss()
                        dismissCallback?.onDismiss()
                        onSaved()
                    }
                }
                .onFailure { error ->
                    context?.let {
                        AlertDialogBuilder(it)
                            .setMessage(error.message)
                            .setPositiveButton("확인", ::onConfirmClick)
                            .show()

                        dialog?.dismiss()
                    }
                }
        }
    }

    /**
     * Does nothing; it exists only to give setPositiveButton a listener reference.
     */
    private fun onConfirmClick(dialogInterface: DialogInterface, whichButton: Int) {
    }

    /**
     * Each launch in this dialog runs on the context returned by CoroutineContextProvider.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineContextProvider.scopeContext()
}
