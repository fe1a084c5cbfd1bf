/*
 * Loads and saves a user's home shopping alarm consent through the injected repository, with
 * coroutines on the main context. Loading shows an empty state when the response is null, binds
 * the data when it is present, and shows a failure view when the call throws. Saving turns the
 * checkbox selections into string parameters and sends them. On success it mirrors the values into
 * SettingsHelper, shows a confirmation dialog whose button dismisses this fragment, and notifies
 * resultListener. On failure it logs to Crashlytics and shows a toast.
 */
package com.ebay.kr.homeshopping.corner.tabs.fragment

import android.widget.Toast
import com.ebay.kr.ralmelix.common.SettingsHelper
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingAlarmAgreeRepository
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.concurrent.CoroutineContextProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class NewSyroTroAlarmAgreeDialogFragment : Hilt_NewSyroTroAlarmAgreeDialogFragment(),
    CoroutineScope {

    @Inject
    internal lateinit var syroTroAlarmAgreeRepository: HomeShoppingAlarmAgreeRepository

    override fun loadAlarmAgreement() {
        launch {
            runCatching {
                syroTroAlarmAgreeRepository.fetchAlarmAgreement()
            }.onSuccess {
                // A null response without an exception counts as having no data, which is handled
                // apart from a load failure.
                if (it == null) {
                    showEmptyState()
                } else {
                    alarmAgreementData = it
                    bindAlarmAgreement()
                }
            }.onFailure {
                showLoadFailure()
            }
        }
    }

    override fun saveAlarmAgreement() {
        val parameters = HashMap<String, String>()
        // A selected checkbox maps to "Y" and an unselected one to "N"; both keys are always sent.
        parameters["BroadcastReceiveYn"] = if (broadcastReceiveCheckBox.isSelected) "Y" else "N"
        parameters["NightReceiveYn"] = if (nightReceiveCheckBox.isSelected) "Y" else "N"

        // App push wins when both boxes are selected; if neither is selected, AlarmType is left
        // out, so the setSyroTroAlarmType call below receives null.
        if (appPushCheckBox.isSelected) {
            parameters["AlarmType"] = "APPPUSH"
        } else if (alimTalkCheckBox.isSelected) {
            parameters["AlarmType"] = "ALIMTALK"
        }

        launch {
            runCatching {
                syroTroAlarmAgreeRepository.setAlarmAgreement(parameters)
            }.onSuccess {
                // Local settings change only after the server call succeeds; on failure they stay
                // as they were.
                SettingsHelper.setSyroTroAlarmAgree(false)
                SettingsHelper.setSyroTroAlarmType(parameters["AlarmType"])
                // The alarm-on flag copies the broadcast receive value, for example "Y" when the
                // broadcast checkbox is selected.
                SettingsHelper.setSyroTroAlarmOn(parameters["BroadcastReceiveYn"])

                AlertDialogBuilder(context)
                    .setMessage("설정이 저장되었습니다.")
                    .setPositiveButton("확인") { _, _ ->
                        dismiss()
                    }.show()

                // The listener is notified as soon as the dialog is shown, not when it is
                // dismissed.
                resultListener?.onAlarmAgreementSaved()
            }.onFailure {
                // Only the exception message is logged, not the exception or its stack trace.
                FirebaseCrashlytics.getInstance().log(
                    "SyroTroAlarmAgreeDialogFragment setAlarmAgreement error msg : " + it.message
                )

                Toast.makeText(
                    context,
                    "설정을 저장할 수 없습니다.\n잠시 후 다시 시도해주세요.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The context carries no Job, so this class does not cancel coroutines launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineContextProvider.mainContext()
}
