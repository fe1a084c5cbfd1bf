/*
 * Shows a popup for signing up to a home-shopping broadcast alarm for one item and sends the
 * user's choice to the alarm API. onCreateView reads alarmItemPopup once and does two things: it
 * builds a static view model for the binding, and it seeds the toggle flags in uiState from the
 * stored agreement. The click handlers then replace uiState, and the observer added in onStart
 * re-renders the binding. Whenever system notifications are off, a permission dialog opens the
 * app's notification settings and a launcher callback updates uiState on return. Agreeing posts
 * the agreement, then adds the item alarm, then dismisses the dialog and notifies
 * alarmResultCallback.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.camera2.internal.y0_2
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import alarm.model.AlarmAddParam
import app.alarm.settings.AlarmAgreementPostRequest
import app.alarm.settings.AlarmItemPopup
import app.config.AlarmApi
import com.ebay.kr.homeshopping.common.callback.AlarmCallback
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.gmarketui.widget.CenteredToast
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.SafeAlertDialog
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn
import com.google.android.gms.auth.api.signin.internal.h_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SyroTroCornerBinding
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.BadgeLayoutParams
import network.ServiceHolder
import retrofit2.HttpException
import app.tracking.click.ViewTracker
import common.StringUtils
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Hilt injects the repository field, so alarmItemPopup and the "itemNo" argument must be supplied
 * by whoever shows the dialog, before its view is created.
 */
@AndroidEntryPoint
class SyroTroAlarmItemDialogFragment : Hilt_SyroTroAlarmItemDialogFragment(),
    CoroutineScope {
    /**
     * Every launch block starts on the main dispatcher, so the onSuccess and onFailure handlers
     * can touch views and uiState directly; only the API calls move to ioDispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.mainDispatcher

    /**
     * Set in onCreateView and cleared in onDestroyView; every reader uses a safe call, so calls
     * after the view is gone skip binding work.
     */
    @JvmField
    var binding: SyroTroCornerBinding? = null

    /**
     * Filled from the "itemNo" argument after the view is built, and stays null if the argument is
     * missing; it is sent as-is in AlarmAddParam.
     */
    private var itemNo: String? = null

    /**
     * Holds the last dialog built by showLoginDialog so that its close view can dismiss it; each
     * call replaces it.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Invoked only after addAlarmItem succeeds with a non-null result.
     */
    var alarmResultCallback: AlarmCallback? = null

    /**
     * Its b property is cast to ServiceHolder and the service to AlarmApi inside runCatching, so a
     * failing cast ends up in the onFailure branches like any other error.
     */
    @Inject
    lateinit var syroTroAlarmItemDialogRepository: h_2

    /**
     * Return path for index 0 of showLoginDialog, which launches the app notification settings
     * screen. If notifications are enabled on return, uiState gets the same update that
     * onAlarmSettingClicked applies after its own permission check; otherwise the result is
     * ignored.
     */
    @JvmField val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (isNotificationEnabled()) {
            // Without a current uiState value, the result is dropped.
            val state = uiState.value ?: return@registerForActivityResult
            uiState.value = AlarmItemDialogUiState.copy(state, false, false, true, false, true, 55)
        }
    }

    /**
     * Same return path for index 1, used by the night toggle. Only isAlarmSelected is set; the
     * night choice and the permission-check flag (isAgreeBtnSelected) keep their values.
     */
    @JvmField val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (isNotificationEnabled()) {
            val state = uiState.value ?: return@registerForActivityResult
            uiState.value = AlarmItemDialogUiState.copy(state, false, false, true, false, false, 119)
        }
    }

    companion object {
        /**
         * A new ViewTracker is made for each click; the spm code is handed over as a lambda for
         * click tracking.
         */
        private fun trackClickSpm(view: View, spm: String) {
            ViewTracker().trackView(view, clickTracking = { spm })
        }

        /** The same click tracking, as the dialog's binding and click listeners call it on the class. */
        @JvmStatic
        fun trackClick(view: View, spm: String) = trackClickSpm(view, spm)
    }

    /**
     * Read only in onCreateView. If it is still null then, the binding gets no view model, uiState
     * keeps its initial value, and onAlarmAgreeClicked never sends a request, because it needs
     * binding.viewModel.
     */
    var alarmItemPopup: AlarmItemPopup? = null

    /**
     * Each handler replaces the whole value rather than changing fields, so every change reaches
     * the observer that invalidates the binding.
     */
    @JvmField
    val uiState = MutableLiveData(AlarmItemDialogUiState(false, false, false, false, false, 124))

    /**
     * Passed to showLoginDialog by the night toggle so that the settings return goes to
     * settingsLauncher.
     */
    private val dialogIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate and not in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SyroTroCornerDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The window is transparent and not dimmed, and it is not touch-modal, so touches outside
        // the dialog's views pass to windows behind it.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // requestFeature has to come before the window's content is set, which DialogFragment
            // does only later.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because DialogFragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_shopping_alarm_item_dialog_fragment, container, false)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner

            // All the binding setup below, including the accessibility text, runs only when a
            // popup was supplied.
            alarmItemPopup?.let { popup ->
                var staticState = AlarmItemDialogStaticUiState(
                    landingUrl = "",
                    isDimVisible = false,
                    isPlayTagVisible = false,
                    isProgressVisible = false,
                    isSoldOutVisible = false,
                    isProductNameVisible = true,
                    isProductPriceVisible = true,
                    productName = "",
                    productPrice = "",
                    companyName = "",
                    imgUrl = "",
                    companyLogoUrl = "",
                    alertImgUrl = "",
                    isCompanyLogoVisible = false,
                    extraText = "선택하신 상품을",
                    extraBgText = "방송전에 알려드립니다.",
                    alarmTypeMessage = "",
                    desc1 = "",
                    desc2 = "",
                )
                with(popup) {
                    // NO_VIDEO shows neither dim nor play tag, and NOT_ON_AIR shows both; a null
                    // type keeps the defaults. Any other type dims the image, shows the play tag
                    // only when a streaming URL is present, and puts the start and end date-times
                    // into desc1 and desc2 for the progress layout.
                    when (this.alarmBroadcast?.broadcast?.videoType) {
                        Broadcast.VideoType.NO_VIDEO -> {
                            staticState = staticState.copy(
                                isDimVisible = false,
                                isPlayTagVisible = false,
                            )
                        }
                        Broadcast.VideoType.NOT_ON_AIR -> {
                            staticState = staticState.copy(
                                isDimVisible = true,
                                isPlayTagVisible = true,
                            )
                        }
                        null -> Unit
                        else -> {
                            staticState = staticState.copy(
                                isDimVisible = true,
                                isPlayTagVisible = !this.alarmBroadcast?.broadcast?.streamingUrl.isNullOrEmpty(),
                                isProgressVisible = false,
                                desc1 = this.alarmBroadcast?.broadcast?.startDateTime.orEmpty(),
                                desc2 = this.alarmBroadcast?.broadcast?.endDateTime.orEmpty()
                            )
                        }
                    }

                    // A missing item or a missing flag both count as not sold out.
                    val isSoldOut = this.alarmBroadcast?.item?.isSoldOut ?: false

                    val landingUrl = this.alarmBroadcast?.item?.landingUrl.orEmpty()
                    val imgUrl = this.alarmBroadcast?.item?.imageUrl.orEmpty()
                    val productName = this.alarmBroadcast?.item?.name.orEmpty()
                    // A sold-out item shows fixed text in place of the price, and the name and
                    // price rows are hidden. A null price becomes an empty string.
                    val productPrice =
                        if (isSoldOut) "일시품절" else this.alarmBroadcast?.item?.price?.let { com.ebay.kr.mage.common.extension.PriceFormatter.format(it) } ?: ""
                    val companyName = this.alarmBroadcast?.company?.name.orEmpty()
                    // alertImgUrl comes from the company's logo1, while companyLogoUrl comes from
                    // deviceSettingImageUrl; the permission dialog loads the latter.
                    val alertLogoUrl = this.alarmBroadcast?.company?.logo1.orEmpty()
                    val isCompanyLogoVisible = !this.alarmBroadcast?.company?.logo1.isNullOrEmpty()
                    val alarmTypeMessage = this.settingAlertMessage.orEmpty()
                    val companyLogoUrl = this.deviceSettingImageUrl.orEmpty()

                    staticState = staticState.copy(
                        landingUrl = landingUrl,
                        isSoldOutVisible = isSoldOut,
                        isProductNameVisible = isSoldOut.not(),
                        isProductPriceVisible = isSoldOut.not(),
                        productName = productName,
                        productPrice = productPrice,
                        companyName = companyName,
                        imgUrl = imgUrl,
                        companyLogoUrl = companyLogoUrl,
                        alertImgUrl = alertLogoUrl,
                        isCompanyLogoVisible = isCompanyLogoVisible,
                        alarmTypeMessage = alarmTypeMessage,
                    )
                }

                // The static state (the binding's viewModel) must be set here because later steps
                // and showLoginDialog read it back from the binding.
                alarmDialog = this@SyroTroAlarmItemDialogFragment
                setViewModel(staticState)

                with(popup.agreement) {
                    // Only the exact value "Y" counts as agreed, so a null agreement or any other
                    // value leaves both choices off.
                    val broadcast = this?.broadcastReceiveYn == "Y"
                    val night = this?.nightReceiveYn == "Y"

                    // The flags come only from the two stored choices, each used both as-is and
                    // negated. For example, broadcast "Y" with night "N" gives (false, true, true,
                    // false, true, 0).
                    uiState.value = AlarmItemDialogUiState(broadcast.not(), broadcast, night.not(), night, broadcast, 0)
                }
                val currentState = uiState.value
                // A stored broadcast agreement is cleared when system notifications are off, so
                // the dialog does not start with an alarm selected that cannot be delivered.
                if (currentState?.isAlarmSelected == true && !isNotificationEnabled()) {
                    clearAlarmSelection()
                    uiState.value = uiState.value?.let { AlarmItemDialogUiState(it.isOptionTime30Selected, it.isOptionTimeLiveSelected, false, it.isAlarmSelected, false, it.isAlarmNightSelected, it.isAgreeBtnSelected) }
                }

                val videoType = popup.alarmBroadcast?.broadcast?.videoType
                // Only video types that get a progress bar widen the image, to 158 dp at the
                // system density; at density 3.0 that is 474 px.
                if (videoType != Broadcast.VideoType.NO_VIDEO && videoType != Broadcast.VideoType.NOT_ON_AIR) {
                    val width = (158 * Resources.getSystem().displayMetrics.density).toInt()
                    productImageView.layoutParams.width = width
                    val startDateStr = viewModel?.desc1
                    val endDateStr = viewModel?.desc2
                    progressLayout.apply {
                        setSyroTroData(
                            Broadcast(
                                endDateTime = endDateStr,
                                startDateTime = startDateStr,
                                videoType = popup.alarmBroadcast?.broadcast?.videoType,
                            )
                        )
                        setVisiblePlayIcon(false)
                    }
                    // The play badge keeps its left and top margins from BadgeLayoutParams, or 0
                    // when the params are of another type, and gets a right margin of 10 dp and a
                    // bottom margin of 11 dp. At density 2.0 that is 20 px and 22 px.
                    if (viewModel?.isPlayTagVisible == true) {
                        playView.apply {
                            val params = layoutParams as? BadgeLayoutParams
                            val leftMargin = params?.leftMargin ?: 0
                            val topMargin = params?.topMargin ?: 0
                            val right = (10 * Resources.getSystem().displayMetrics.density).toInt()
                            val bottom = (11 * Resources.getSystem().displayMetrics.density).toInt()

                            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                setMargins(leftMargin, topMargin, right, bottom)
                                requestLayout()
                            }
                            layoutParams = params
                        }
                    }
                }

                context?.let {
                    // Only while touch exploration is on does the root get one combined
                    // description built from extraText and extraBgText, and the close view gets
                    // the common close label.
                    if (it.isTouchExplorationOn()) {
                        binding?.apply {
                            root.contentDescription = "${staticState.extraText} 다음 라이브 ${staticState.extraBgText}"
                            closeView.contentDescription = context?.getString(R.string.common_close)
                        }
                    }
                }
            }
        }

        itemNo = this.arguments?.getString("itemNo", null)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the views after they are destroyed; the dialog
        // handlers' binding reads and view-model checks then find null.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is sized to full screen in onStart, because the dialog window is laid out
            // only once it is shown.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        // The observer does not bind fields; it re-evaluates every binding expression each time
        // uiState gets a new value.
        uiState.observe(viewLifecycleOwner) { state ->
            binding?.invalidateAll()
        }
    }

    /**
     * Used when the user turns the broadcast alarm off and when a stored agreement cannot be
     * delivered; it does nothing if uiState has no value.
     */
    private fun clearAlarmSelection() {
        val state = uiState.value ?: return
        uiState.value = AlarmItemDialogUiState.copy(state, false, false, false, false, false, 23)
    }

    /**
     * Reads the system setting for this app's notifications; requireContext throws if the fragment
     * is no longer attached.
     */
    private fun isNotificationEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(requireContext())
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * The checks run in order. Without a broadcast alarm a message is shown and nothing is sent.
     * With the agree flag set and notifications off, the permission dialog opens. Otherwise the
     * agreement is posted.
     */
    fun onAlarmAgreeClicked(view: View) {
        trackClickSpm(view, "200003212")

        val state = uiState.value ?: return
        if (!state.isAlarmSelected) {
            showMessageDialog("방송알림에 수신동의를 하셔야\n알림받기가 가능합니다.")
            return
        }

        if (state.isAgreeBtnSelected && isNotificationEnabled().not()) {
            showLoginDialog(0)
        } else if (uiState.value != null && binding?.viewModel != null) {
            // The broadcast alarm was checked just above, so this yields "Y". With night off, the
            // request is ("Y", "N", "APPPUSH").
            val alarmType = if (uiState.value?.isAlarmSelected == true) "Y" else "N"
            val alarmNightType = if (uiState.value?.isAlarmNightSelected == true) "Y" else "N"
            val alarmAgreement = AlarmAgreementPostRequest(
                broadcastReceiveYn = alarmType,
                nightReceiveYn = alarmNightType,
                pushCode = "APPPUSH"
            )
            setAlarmAgreement(alarmAgreement)
        }
    }

    /**
     * Posts the agreement on the IO dispatcher and handles the result on main. Success continues
     * to adding the item alarm, but only for a logged-in user.
     */
    private fun setAlarmAgreement(param: AlarmAgreementPostRequest) {
        launch {
            runCatching {
                withContext(AppDispatchers.ioDispatcher) {
                    ((syroTroAlarmItemDialogRepository.b as ServiceHolder).service as AlarmApi)
                        .setAlarmAgreement(param)
                }
            }
                .onSuccess {
                    val prefs = PrefsStore.getPrefs()
                    // A missing key reads as true, meaning a first agreement. Only then is the
                    // flag flipped and the broadcast choice stored. commit writes synchronously.
                    // Later agreements leave PREF_SYROTRO_ALARM_ON unchanged.
                    val isFirstAgreement = prefs.getBoolean("home_shopping_alarm_agree", true)
                    if (isFirstAgreement) {
                        PrefsStore.getPrefs().edit()
                            .putBoolean("home_shopping_alarm_agree", false)
                            .commit()

                        PrefsStore.getPrefs().edit()
                            .putString("PREF_SYROTRO_ALARM_ON", param.broadcastReceiveYn)
                            .commit()
                    }
                    val itemNo = itemNo
                    if (!LoginPreferences.isLoggedIn()) {
                        LoginWebViewActivity.buildSpmIntent(requireContext(), 7000)
                    } else {
                        // BEFORE30 is sent only when the 30-minute option is selected; otherwise,
                        // including when neither option is set, LIVETIME is sent.
                        addItemAlarm(
                            AlarmAddParam(
                                itemNo,
                                if (uiState.value?.isOptionTime30Selected == true) "BEFORE30" else "LIVETIME"
                            )
                        )
                    }
                }
                .onFailure {
                    // Every failure is logged to Crashlytics before a message is chosen.
                    FirebaseCrashlytics.getInstance()
                        .log("SyroTroAlarmItemDialogFragment setAlarmAgreement error msg : ${it.message}")
                    // A 5xx HTTP code gives the server-error string, other HTTP codes stay silent,
                    // an IOException gives the network-error string, and anything else gives fixed
                    // text. For example, 503 shows a toast and 404 shows nothing.
                    val errorMsg = when (it) {
                        is HttpException -> {
                            when (it.code()) {
                                in 500..599 -> {
                                    context?.getString(R.string.api_response_server_error).orEmpty()
                                }
                                else -> ""
                            }
                        }
                        is IOException -> {
                            context?.getString(R.string.api_response_network_error).orEmpty()
                        }
                        else -> {
                            "설정을 저장할 수 없습니다.\n잠시 후 다시 시도해주세요."
                        }
                    }

                    if (errorMsg.isNotEmpty()) {
                        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
                    }
                }
        }
    }

    /**
     * Adds the item alarm on the IO dispatcher. A non-null result dismisses the dialog, calls
     * alarmResultCallback and shows a centred toast with the common toast background. A null
     * result does nothing, and the dialog stays open.
     */
    private fun addItemAlarm(param: AlarmAddParam) {
        launch {
            runCatching {
                withContext(AppDispatchers.ioDispatcher) {
                    ((syroTroAlarmItemDialogRepository.b as ServiceHolder).service as AlarmApi)
                        .addAlarmItem(param)
                }
            }
                .onSuccess {
                    if (it != null) {
                        dialog?.dismiss()
                        alarmResultCallback?.onAlarmAdded()
                        CenteredToast(requireContext()).apply {
                            (this.binding.tertiary as RelativeLayout).setBackgroundResource(R.drawable.common_toast_background)
                            show()
                        }
                    }
                }
                .onFailure {
                    // HTTP and IO failures map to messages as in setAlarmAgreement and then
                    // dismiss the dialog. Any other failure shows its message, if it has one, and
                    // returns with the dialog still open.
                    val errorMsg = when (it) {
                        is HttpException -> {
                            when (it.code()) {
                                in 500..599 -> {
                                    context?.getString(R.string.api_response_server_error).orEmpty()
                                }
                                else -> ""
                            }
                        }
                        is IOException -> {
                            context?.getString(R.string.api_response_network_error).orEmpty()
                        }
                        else -> {
                            val message = it.message
                            if (!message.isNullOrEmpty()) {
                                showMessageDialog(message)
                            }
                            return@launch
                        }
                    }

                    if (errorMsg.isNotEmpty()) {
                        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
                    }
                    dialog?.dismiss()
                }
        }
    }

    /**
     * Turning the alarm off simply clears it. Turning it on first needs system notifications;
     * without them the permission dialog opens and uiState is left as it was.
     */
    fun onAlarmSettingClicked(view: View) {
        trackClickSpm(view, "200003209")

        val state = uiState.value ?: return
        if (state.isAlarmSelected) {
            clearAlarmSelection()
        } else {
            if (isNotificationEnabled().not()) {
                showLoginDialog(0)
                return
            }

            uiState.value?.let {
                uiState.value = AlarmItemDialogUiState.copy(it, false, false, true, false, true, 55)
            }
            // After the alarm is turned on, a first agreement shows a fixed notice. Later
            // agreements show the popup's settingAlertMessage, or nothing when that message is
            // empty.
            val prefs = PrefsStore.getPrefs()
            val isFirstAgreement = prefs.getBoolean("home_shopping_alarm_agree", true)
            if (isFirstAgreement) {
                showMessageDialog("APP에서 최초 동의시에는\n홈쇼핑 전용 방송 알림이\nApp Push로 수신됩니다.")
            } else {
                val binding = binding ?: return
                val alarmTypeMessage = binding.viewModel?.alarmTypeMessage
                if (alarmTypeMessage.isNullOrEmpty()) {
                    return
                } else {
                    showMessageDialog(alarmTypeMessage)
                }
            }
        }
    }

    /**
     * The night alarm can be turned on only while the broadcast alarm is selected and
     * notifications are enabled. Tapping it while it is already on turns it off without any
     * checks.
     */
    fun onNightAlarmClicked(view: View) {
        trackClickSpm(view, "200003211")

        val state = uiState.value ?: return
        if (state.isAlarmNightSelected) {
            uiState.value = AlarmItemDialogUiState.copy(state, false, false, false, false, false, 95)
        } else {
            if (state.isAlarmSelected) {
                if (isNotificationEnabled().not()) {
                    // Index 1 makes the settings return go through settingsLauncher rather than
                    // loginLauncher.
                    showLoginDialog(dialogIndex)
                    return
                }

                uiState.value?.let {
                    uiState.value = AlarmItemDialogUiState.copy(it, false, false, true, true, true, 23)
                }
            } else {
                showMessageDialog("방송알림에 수신동의를 하셔야\n심야수신동의가 가능합니다.")
            }
        }
    }

    fun onBroadcastOptionClicked(view: View) {
        trackClickSpm(view, "200003208")

        val state = uiState.value ?: return
        // A tap on an option that is already selected changes nothing.
        if (state.isOptionTimeLiveSelected) return

        uiState.value = AlarmItemDialogUiState.copy(state, false, true, false, false, false, 124)
    }

    /*
     * The handlers under the names the dialog's binding calls (AlarmItemDialogBinding): the option-time
     * row is the live-time option (isOptionTimeSelected = isOptionTimeLiveSelected), the option row the
     * 30-minutes-before one, then the broadcast alarm, the night alarm and the agree button.
     */
    fun onOptionTimeClick(view: View) = onBroadcastOptionClicked(view)

    /**
     * The option row is handled by onNightOptionClicked.
     */
    fun onOptionClick(view: View) = onNightOptionClicked(view)

    fun onAlarmClick(view: View) = onAlarmSettingClicked(view)

    fun onAlarmNightClick(view: View) = onNightAlarmClicked(view)

    fun onAgreeClick(view: View) = onAlarmAgreeClicked(view)

    fun onNightOptionClicked(view: View) {
        // Shares its click code with onBroadcastOptionClicked. Selecting the 30-minute option here
        // decides that addItemAlarm sends BEFORE30.
        trackClickSpm(view, "200003208")

        val state = uiState.value ?: return
        if (state.isOptionTime30Selected) return

        uiState.value = AlarmItemDialogUiState.copy(state, true, false, false, false, false, 124)
    }

    fun showMessageDialog(text: String) {
        // runCatching discards any failure to build or show the alert, for example when the
        // fragment is detached and requireContext throws.
        runCatching {
            SafeAlertDialog(requireContext())
                .setMessage(text)
                .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    fun showLoginDialog(index: Int) {
        // Each call inflates a fresh view and builds a new AlertDialog, which replaces
        // alertDialog.
        val binding = y0_2.p(requireActivity().layoutInflater)
        alertDialog =
            SafeAlertDialog(requireContext()).setView(binding.b as LinearLayout).create()

        (binding.f as TextView).text = requireContext().getString(R.string.home_shopping_alarm_login_title)
        (binding.e as TextView).text = requireContext().getString(R.string.home_shopping_alarm_login_subtitle)

        val img = binding.c as ImageView
        // This reads the fragment's own binding, named with the label to tell it apart from the
        // local binding, and loads the companyLogoUrl set in onCreateView.
        ImageLoader.displayImageUrl(
            requireContext(),
            this@SyroTroAlarmItemDialogFragment.binding?.viewModel?.companyLogoUrl,
            img
        )
        img.visibility = View.VISIBLE

        (binding.g as TextView).setOnClickListener {
            // EXTRA_APP_PACKAGE opens this app's own notification settings page. Index 0 returns
            // through loginLauncher and index 1 through settingsLauncher; any other index makes
            // the tap do nothing.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            when (index) {
                0 -> {
                    loginLauncher.launch(intent)
                }
                1 -> {
                    settingsLauncher.launch(intent)
                }
            }
        }
        (binding.root as TextView).setOnClickListener {
            // Tapping the root view closes the permission dialog without opening settings.
            alertDialog?.dismiss()
        }

        alertDialog?.show()
    }
}
