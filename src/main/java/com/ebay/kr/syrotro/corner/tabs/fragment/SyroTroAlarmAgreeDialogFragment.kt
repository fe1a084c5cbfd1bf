package com.ebay.kr.syrotro.corner.tabs.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.y0_2
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.setAccessibilityChecked
import com.ebay.kr.mage.common.setAccessibilitySelected
import app.config.AlarmAgreementApi
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.SafeAlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ebay.kr.mage.concurrent.AppDispatchers
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractAlarmAgreeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.alarm.settings.AlarmAgreementPostRequest
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingAlarmAgreeRepository
import app.adapter.MultiTypeAdapter
import app.tracking.click.ViewTracker
import common.StringUtils
import app.syrotro.corner.AlarmKeywordViewHolder
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Dialog where the user agrees to home shopping broadcast alarms. It loads the current agreement
 * from AlarmAgreementApi and saves the switch values back to it.
 */
@AndroidEntryPoint
class SyroTroAlarmAgreeDialogFragment : Hilt_SyroTroAlarmAgreeDialogFragment(), CoroutineScope {

    @Inject
    lateinit var syroTroAlarmAgreeRepository: HomeShoppingAlarmAgreeRepository

    private var binding: AbstractAlarmAgreeBinding? = null

    @JvmField val dialogStyle = STYLE_NO_TITLE

    /**
     * Set by the caller. When true, the app push row and status title are hidden, a different
     * click id is tracked, and saving with the main switch off is refused.
     */
    @JvmField
    var agreed = false

    private val alarmState = MutableLiveData(AlarmAgreeDialogUiState())

    /** The popup's state ([alarmState]), as the compiled activity-result callback reads and sets it. */
    @JvmField
    val uiState: MutableLiveData<AlarmAgreeDialogUiState> = alarmState

    /** The same state for the binding, which reads it through a getter. */
    fun getUiState(): MutableLiveData<AlarmAgreeDialogUiState> = alarmState

    /**
     * Its value must be an AlarmKeywordViewHolder, because the cast after a successful save throws
     * on any other type.
     */
    @JvmField
    var viewHolder: MultiTypeAdapter? = null


    /**
     * Coroutines resume on the main dispatcher, so alarmState.value can be assigned directly after
     * withContext(io) returns.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.mainDispatcher

    /**
     * Runs on return from the notification settings screen. The state is switched on only if
     * notifications are now enabled. Otherwise it is left unchanged.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (hasNotificationPermission()) updateAlarmState()
    }
    private val secondActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(dialogStyle, R.style.AlarmDialogFragment_NoTitle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)


        dialog.window?.let { window ->

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Touches outside the dialog window pass to the windows behind it. Together with the
            // transparent background and no dim, the screen behind stays usable.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // requestFeature must run before content is added to the window, which is why it is
            // called here rather than after the view is inflated.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<AbstractAlarmAgreeBinding>(inflater, R.layout.home_shopping_alarm_agree_dialog_fragment, container, false).apply {
            alarmDialogFragment = this@SyroTroAlarmAgreeDialogFragment
            lifecycleOwner = viewLifecycleOwner
        }
        launch {
            runCatching {
                withContext(AppDispatchers.ioDispatcher) {
                   return@withContext ((syroTroAlarmAgreeRepository.dataSource as Lazy<*>).value as AlarmAgreementApi).fetchAgreementPopup()
                }
            }.onSuccess { item ->
                alarmState.value = item?.let { popupData ->
                    var state = AlarmAgreeDialogUiState(
                        title1 = popupData.alarmBroadcastAgreement?.title1
                            ?.takeIf { it.isNotEmpty() }
                            ?: "방송알림 수신 동의",
                        title1_2 = popupData.nightReceiveCheck?.title1
                            ?.takeIf { it.isNotEmpty() }
                            ?: "심야 방송알림 수신 동의",
                        title1_2_sub = popupData.nightReceiveCheck?.subTitle
                            ?.takeIf { it.isNotEmpty() }
                            ?: "심야(21시~익일8시)에도 알림 수신을 허용합니다",
                        titleAppPush = popupData.alarmBroadcastAgreement?.checks?.getOrNull(0)?.title ?: "APP PUSH",
                        title2 = popupData.alarmBroadcastAgreement?.checks?.getOrNull(0)?.guides?.getOrNull(0) ?: "APP설정에서 G마켓앱 > 알림허용이 되어야 수신 가능합니다.",
                        title3 = if (StringUtils.hasText(popupData.status?.title1) && StringUtils.hasText(popupData.status?.title2)) {
                            "${popupData.status?.title1}\n${popupData.status?.title2}"
                        } else {
                            "고객님께서 설정하신\n홈쇼핑 방송알림 수신 동의 현황입니다."
                        },
                        imgUrl = popupData.deviceSettingImageUrl ?: "",
                        message_setting = popupData.settingAlertMessage ?: ""

                    )

                    // Only an exact "Y" turns a switch on. "N", null or any other value leaves it
                    // off.
                    popupData.agreement?.let { agreement ->
                        val isAppPushEnabled = agreement.broadcastReceiveYn == "Y"
                        val isNightReceiveEnabled = agreement.nightReceiveYn == "Y"

                        state = state.copy(
                            isAgreeSwitchSelected = isAppPushEnabled,
                            isAgreeNightSwitchSelected = isNightReceiveEnabled,
                            isAppPushEnabled = isAppPushEnabled
                        )
                    }

                    // In agreed mode the app push row, the status block and its text are removed,
                    // overriding what the server sent.
                    if (agreed) {
                        state = state.copy(
                            isAppPushVisible = false,
                            isStatusVisible = false,
                            title3 = null
                        )
                    }

                    state
                } ?: AlarmAgreeDialogUiState().copy(
                    isAppPushVisible = !agreed
                )
            }.onFailure {
                alarmState.value = AlarmAgreeDialogUiState()
            }

        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The icons are set once from whatever state exists when the view is created. Later
        // changes to alarmState do not re-run this.
        binding?.let {binding ->
            alarmState.value?.let { state ->
                binding.leftIcon.setAccessibilityChecked(state.isAgreeSwitchSelected)
                binding.bottomIcon.setAccessibilitySelected(true)
                binding.rightIcon.setAccessibilityChecked(state.isAgreeNightSwitchSelected)
            }
        }
    }

    @JvmName("updateAlarmStateInternal")
    private fun updateAlarmState() {
        alarmState.value?.let { state ->
            alarmState.value = state.copy(
                isAgreeSwitchSelected = true,
                isAppPushEnabled = true,
                isAppPushVisible = true
            )
        }
    }

    /** Whether the app may post notifications ([hasNotificationPermission]). */
    fun isAlarmEnabled(): Boolean = hasNotificationPermission()

    /** Notifications were turned on: the agree switch and the app push row follow ([updateAlarmState]). */
    fun onAlarmEnabled() = updateAlarmState()

    // The click handlers of the binding (SyroTroAlarmAgreeBinding, Java) call the three private steps
    // under their own names: these bridges carry those JVM names.

    /** [updateAlarmState] for the binding's click handler. */
    @JvmName("updateAlarmState")
    fun updateAlarmStateFromBinding() = updateAlarmState()

    /** [hasNotificationPermission] for the binding's click handler. */
    @JvmName("hasNotificationPermission")
    fun hasNotificationPermissionFromBinding(): Boolean = hasNotificationPermission()

    /** [showAgreementDialog] for the binding's click handler. */
    @JvmName("showAgreementDialog")
    fun showAgreementDialogFromBinding(tabId: Int) = showAgreementDialog(tabId)

    @JvmName("hasNotificationPermissionInternal")
    private fun hasNotificationPermission(): Boolean {
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    fun onAlarmAgreeClick(view: View) {
            val trackingElementId = if(agreed) "200003218" else "200003116"
            trackClick(view, trackingElementId)
        alarmState.value?.let { state ->
            if (state.isAgreeSwitchSelected && !hasNotificationPermission()) {
                showAgreementDialog(0)
                return
            }

            // Agreed mode requires the broadcast switch on before anything is saved.
            if (agreed && !state.isAgreeSwitchSelected) {
                SafeAlertDialog(requireContext())
                    .setMessage("방송알림에 수신동의를 하셔야\n알림받기가 가능합니다.")
                    .setPositiveButton(R.string.ok) { _, _ ->

                    }.show()
                return
            }

            // Non-members are sent to login with request code 7000, and nothing is saved.
            if (!LoginPreferences.isMemberSession()) {
                LoginWebViewActivity.buildSpmIntent(requireContext(), 7000)
                return
            }

               // Reads the state again so the request carries the switch values as they are at
               // click time.
               alarmState.value?.let { state ->
                    val agreementRequest = AlarmAgreementPostRequest(
                        broadcastReceiveYn = if (state.isAgreeSwitchSelected) "Y" else "N",
                        nightReceiveYn = if (state.isAgreeNightSwitchSelected) "Y" else "N",
                        osType = "APPPUSH"
                    )

                    launch {
                        runCatching {
                            withContext(AppDispatchers.ioDispatcher) {
                                ((syroTroAlarmAgreeRepository.dataSource as Lazy<*>).value as AlarmAgreementApi).submitAgreement(agreementRequest)
                            }

                        }.onSuccess {
                            // After a successful save the "home_shopping_alarm_agree" flag is
                            // cleared. commit writes synchronously.
                            val agreeEditor = PrefsStore.preferences().edit()
                            agreeEditor.putBoolean("home_shopping_alarm_agree", false)
                            agreeEditor.commit()

                            // Stores the same "Y"/"N" value that was sent to the server.
                            val alarmOn = agreementRequest.broadcastReceiveYn
                            val alarmOnEditor = PrefsStore.preferences().edit()
                            alarmOnEditor.putString("PREF_SYROTRO_ALARM_ON", alarmOn)
                            alarmOnEditor.commit()

                            SafeAlertDialog(requireContext())
                                .setMessage("설정이 저장되었습니다.")
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    dismiss()
                                }.show()

                            // The holder's pending alarm is registered only when notifications are
                            // enabled and the id is non-empty.
                            viewHolder?.let { holder ->
                                val keywordViewHolder = holder.target as AlarmKeywordViewHolder
                                if (NotificationManagerCompat.from(keywordViewHolder.itemView.context).areNotificationsEnabled()) {
                                    val alarmId = keywordViewHolder.keyword
                                    if (!alarmId.isNullOrEmpty()) {
                                        keywordViewHolder.viewModel.postAlarmKeyword(alarmId)
                                    }
                                }
                            }
                        }
                            .onFailure {
                                // A failed save is logged to Crashlytics and shown as a toast.
                                // Preferences and the state are left unchanged.
                                val errorMessage = "SyroTroAlarmAgreeDialogFragment setAlarmAgreement error msg : " + it.message
                                FirebaseCrashlytics.getInstance().log(errorMessage)

                                Toast.makeText(
                                    context,
                                    "설정을 저장할 수 없습니다.\n잠시 후 다시 시도해주세요.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                    }
                }
        }
    }

    @JvmName("showAgreementDialogInternal")
    private fun showAgreementDialog(tabId: Int) {
        val dialogView = y0_2.p(requireActivity().layoutInflater)

        val dialog = SafeAlertDialog(requireContext())
            .setView(dialogView.b as LinearLayout)
            .show()

        (dialogView.f as TextView).text = requireContext().getString(R.string.pop_noti_title1)
        (dialogView.e as TextView).text = requireContext().getString(R.string.pop_noti_title2)

        val hasImage = StringUtils.hasText(alarmState.value?.imgUrl)
        val imageView = dialogView.c as ImageView
        if (hasImage) {
            ImageLoader.displayImageUrl(requireContext(), alarmState.value?.imgUrl, imageView)
        }

        imageView.visibility = View.VISIBLE

        (dialogView.g as TextView).setOnClickListener {
            // Opens the system notification settings of this app
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            // Only tabId 0 uses the launcher that refreshes the state on return. Other ids ignore
            // the result.
            if (tabId == 0) activityLauncher.launch(intent) else secondActivityLauncher.launch(intent)
        }
        (dialogView.d as TextView).setOnClickListener {
            // Closes both this fragment and the inner settings dialog.
            dismiss()
            dialog.cancel()
        }
    }

    companion object {
        @JvmStatic
        fun trackClick(view: View, trackingElementId: String) {
            ViewTracker().track(view) {
                id = trackingElementId
            }
        }
    }

}
