/*
 * Backs the app settings screen, turning server settings and stored preferences into LiveData and
 * one-shot events. fetchPage maps a fetched AppSettings into the one-click payment model, and
 * onFetchException swaps in an error model. clickOneClickPayment must first pass ensureLoggedIn,
 * then sends an on/off toggle request and posts its result or error. togglePreferenceUseCache
 * flips the cache preference and emits an alert through alertChannel, and subscribePushListener
 * starts the fetch and loads push agreements. Many public fields are extra names for the same
 * LiveData object, so a post under one name reaches observers of every alias.
 */
package com.ebay.kr.ralmelix.settings.ui

import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.FetchEvent
import androidx.lifecycle.viewModelScope
import app.arch.binding.RequestDispatcher
import app.arch.event.OneShotEvent
import app.config.DefaultDataSource
import app.config2.AppSettingsApi
import app.oneclick.AppSettings
import app.oneclick.OneClickSettingRequest
import app.oneclick.OneClickSettingResponse
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.fcm.FcmRegisterer
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.mage.common.extension.updateValue
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import payment.oneclick.OneClickPaymentModel
import oneclick.OneClickRegistrationResult

class SettingsViewModel(
        private val settingsRepository: DefaultDataSource,
) : MageViewModel<Any?, Any?>(settingsRepository) {

    val settingsState: MutableLiveData<OneClickPaymentModel> = MutableLiveData()
    /**
     * Same object as settingsState, not a copy; the aliases below follow this pattern, so for
     * example posting loginLogoutEvent also fires topItemClickEvent.
     */
    val settingsLiveData: MutableLiveData<OneClickPaymentModel> = settingsState
    val oneClickErrorState: MutableLiveData<OneShotEvent<String>> = MutableLiveData()
    val oneClickErrorLiveData: MutableLiveData<OneShotEvent<String>> = oneClickErrorState
    val cardPaymentState: MutableLiveData<Any> =
            MutableLiveData()

    /**
     * A default Channel is rendezvous, so each send suspends until something collecting alertFlow
     * takes the value.
     */
    val alertChannel = Channel<AlertMessageType>()
    /**
     * receiveAsFlow shares the channel instead of broadcasting it, so with several collectors each
     * alert reaches only one of them.
     */
    val alertFlow = alertChannel.receiveAsFlow()
    /**
     * Because this is oneClickErrorState, token error messages from clickOneClickPayment arrive
     * here too.
     */
    @JvmField val alertMessageEvent: MutableLiveData<OneShotEvent<String>> = oneClickErrorState
    /** Posted by ensureLoggedIn when neither a login nor a member session is there. */
    @JvmField val loginRequestEvent =
            MutableLiveData<OneShotEvent<Unit>>()
    @JvmField val closeEvent = MutableLiveData<OneShotEvent<Unit>>()
    @JvmField val loginLogoutEvent = MutableLiveData<OneShotEvent<Unit>>()
    @JvmField val topItemClickEvent = loginLogoutEvent
    @JvmField val clearCacheEvent = MutableLiveData<OneShotEvent<Unit>>()
    @JvmField val firstInfoClickEvent = clearCacheEvent
    @JvmField val appDetailSettingsEvent = MutableLiveData<OneShotEvent<Unit>>()
    @JvmField val secondInfoClickEvent = appDetailSettingsEvent
    @JvmField val customerCenterEvent = MutableLiveData<OneShotEvent<Unit>>()
    @JvmField val thirdInfoClickEvent = customerCenterEvent
    @JvmField val callCenterEvent = MutableLiveData<OneShotEvent<Unit>>()
    @JvmField val customerServiceClickEvent = callCenterEvent
    /** True from the header button (show the manage view), false from the footer one. */
    @JvmField val oneClickVisibleEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val imageButtonClickEvent = oneClickVisibleEvent
    /** The toggle's result: null when the request failed. */
    @JvmField val oneClickResultLiveData = MutableLiveData<OneClickRegistrationResult?>()
    @JvmField val oneClickInfoLiveData = MutableLiveData<OneClickInfo>()
    /** Order push agreement (PushAgree.Type.Order). */
    @JvmField val autoLoginEnabled = MutableLiveData<Boolean>(LoginPreferences.isSystemPushPermitted())
    /**
     * This alias and the next share one object, seeded once from isSystemPushPermitted when the
     * view model is built and not reread later.
     */
    @JvmField val systemPushLive = autoLoginEnabled
    @JvmField val orderPushCancelState = autoLoginEnabled
    @JvmField val orderPushEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val systemPushChangedEvent = orderPushEvent
    /** Event (marketing) push agreement (PushAgree.Type.Event). */
    @JvmField val systemPushEnabled = MutableLiveData<Boolean>(LoginPreferences.isEventPushPermitted())
    /**
     * Shares the object seeded once from isEventPushPermitted at construction.
     */
    @JvmField val eventPushLive = systemPushEnabled
    @JvmField val pushAgreeResultEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val eventPushChangedEvent = pushAgreeResultEvent
    @JvmField val importantPushEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val importantPushChangedEvent = importantPushEvent
    @JvmField val importantPushEnabled = MutableLiveData<Boolean>(LoginPreferences.isImportantPushPermitted())
    @JvmField val importantPushLive = importantPushEnabled
    /**
     * importantPushLive and importantPushCancelState both name the object seeded from
     * isImportantPushPermitted.
     */
    @JvmField val importantPushCancelState = importantPushEnabled
    @JvmField val pushStatusEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val showPushChangedEvent = pushStatusEvent
    /**
     * Starts without a value; init fills it from the stored preference.
     */
    @JvmField val showPushEnabled = MutableLiveData<Boolean>()
    @JvmField val showPushLive = showPushEnabled
    private val useCacheEvent = MutableLiveData<OneShotEvent<Boolean>>()
    @JvmField val useCacheEnabled = MutableLiveData<Boolean>()
    @JvmField val useCacheLive = useCacheEnabled
    @JvmField val oneClickPaymentSettingsLive = settingsState
    /**
     * Starts out holding an event built from the stored IS_CONTACT_ACCESS_AGREE flag, false when
     * absent, with false as the second UserClickEvent argument; the preference is read only at
     * construction.
     */
    @JvmField val contactAccessState: MutableLiveData<OneShotEvent<UserClickEvent>> =
            MutableLiveData(
                    OneShotEvent(
                            UserClickEvent(
                                    PrefsStore.getPreferences().getBoolean("IS_CONTACT_ACCESS_AGREE", false),
                                    false
                            ), null)
            )
    @JvmField
    val contactAccessLiveData: MutableLiveData<OneShotEvent<UserClickEvent>> = contactAccessState
    @JvmField val contactAccessData = contactAccessState

    /**
     * Same construction as the contact state, reading IS_GALLERY_ACCESS_AGREE instead.
     */
    @JvmField val galleryAccessState: MutableLiveData<OneShotEvent<UserClickEvent>> =
            MutableLiveData(
                    OneShotEvent(
                            UserClickEvent(
                                    PrefsStore.getPreferences().getBoolean("IS_GALLERY_ACCESS_AGREE", false),
                                    false
                            ), null)
            )
    @JvmField
    val galleryAccessLiveData: MutableLiveData<OneShotEvent<UserClickEvent>> = galleryAccessState
    @JvmField val galleryAccessData = galleryAccessState

    /**
     * Missing keys default to push shown (true) and cache off (false).
     */
    init {
        showPushEnabled.updateValue(
                LoginPreferences.getPreferences().getBoolean("push_nitifi", true)
        )
        useCacheEnabled.updateValue(
                PrefsStore.getPreferences().getBoolean("checkbox_preference_usecache", false)
        )
    }

    /**
     * Casts the fetched data to AppSettings, where null is allowed but another type throws. It
     * builds the one-click model and info from oneClickPayment and returns an empty list.
     */
    override fun fetchPage(data: Any?): Any {
        val navigator = data as AppSettings?
        val title = navigator?.oneClickPayment?.title
        val description = navigator?.oneClickPayment?.description
        val popupItems = navigator?.oneClickPayment?.popupInfo?.items
        val isOn = navigator?.oneClickPayment?.oneClickPaymentEnabled ?: false
        // True when oneClickPayment is present and false when it is missing, passed as the model's
        // fifth argument.
        val isEmpty = navigator?.oneClickPayment != null
        // A missing enabled flag, or a result code of -1, counts as an error
        val isError = navigator?.oneClickPayment?.oneClickPaymentEnabled == null || navigator.oneClickPayment?.resultCode?.code == -1
        // Example: enabled false with resultCode 0 gives isOn false and isError false, while an
        // absent enabled flag gives isOn false and isError true.
        settingsState.updateValue(OneClickPaymentModel(title, description, popupItems, isOn, isEmpty, isError))
        // The popup's texts are not in this response; the screen falls back to its own guide texts.
        oneClickInfoLiveData.updateValue(OneClickInfo(null, isOn))
        return emptyList<Any>()
    }

    /**
     * Any fetch failure replaces the model with no texts, the switch off and isError true.
     */
    override suspend fun onFetchException(errorCode: Exception, callEvent: MutableLiveData<FetchEvent>) {
        val newSettingsState = OneClickPaymentModel(null, null, null, false, true, true)
        settingsState.updateValue(newSettingsState)
    }

    /**
     * Returns true with no side effect for a logged-in user or a member session; otherwise it
     * posts the login request and returns false so the caller stops.
     */
    fun ensureLoggedIn(): Boolean {
        if (LoginPreferences.isLoggedIn() || LoginPreferences.isMemberSession()) {
            return true
        }
        loginRequestEvent.updateValue(OneShotEvent(Unit, null))
        return false
    }

    fun clickOneClickPayment() {
        if (!ensureLoggedIn()) return

        viewModelScope.launch {
            // Names the requested state: a model that is currently on sends "Off", while off or no
            // model loaded yet sends "On".
            val toggleLabel = if (settingsLiveData.value?.oneClickPaymentEnabled == true) "Off" else "On"
            val appContext = AppInfo2.appContext
            val deviceId = AppInfo2.getDeviceId()
            // Falls back to an empty string when the key is absent or stored as null.
            val androidId = PrefsStore.getPreferences().getString("bradevan_android_id", "") ?: ""
            val osVersion = AppInfo2.OS_VERSION
            val pcId = LoginPreferences.getPcid()
            val dguid = PrefsStore.getDguid()
            val requestBody = OneClickSettingRequest(
                    toggleLabel,
                    deviceId,
                    androidId,
                    osVersion,
                    pcId,
                    dguid
            )
            try {
                // Reaches the API by casting the repository's source and its target; a type
                // mismatch throws inside the try and ends up as a null result below.
                val api = (settingsRepository.source as RequestDispatcher).target as AppSettingsApi
                val response = api.toggleOneClickPayment(requestBody)
                // A null response posts nothing, so observers get no update at all.
                if (response != null) {
                    // A request url in the answer means the toggle goes on in a web page.
                    oneClickResultLiveData.updateValue(OneClickRegistrationResult(
                            response.requestUrl != null, response.requestUrl, settingsLiveData.value?.title))
                }
            } catch (ex: TokenException) {
                // Without an alert message in the token error, nothing is posted.
                val message = ex.resultAction?.alertMessage
                if (message != null) {
                    oneClickErrorState.updateValue(OneShotEvent(message, null))
                }
            } catch (ex: Exception) {
                // Any other exception is reported by posting null.
                oneClickResultLiveData.updateValue(null)
            }
        }
    }

    /**
     * Does nothing until useCacheEnabled holds a value, which init sets. The flipped flag is
     * committed on the IO dispatcher in a scope not tied to this view model, while the LiveData,
     * event and alert update at once. Example: a value of false stores true, posts true and sends
     * USE_CACHE_ON.
     */
    fun togglePreferenceUseCache() {
        useCacheEnabled.value?.let {
            with(CoroutineScope(AppCoroutines.ioDispatcher)) {
                launch() {
                    val editor: SharedPreferences.Editor =
                            PrefsStore.getPreferences().edit()
                    editor.putBoolean("checkbox_preference_usecache", !it)
                    editor.commit()
                }
            }
            useCacheEnabled.updateValue(!it)
            useCacheEvent.updateValue(OneShotEvent(!it, null))
            sendAlertMessageEvent(if (!it) AlertMessageType.USE_CACHE_ON else AlertMessageType.USE_CACHE_OFF)
        }

    }

    /**
     * Returns the launched Job; the send waits for a collector of alertFlow and is cancelled along
     * with viewModelScope.
     */
    fun sendAlertMessageEvent(alertMessageType: AlertMessageType) =
            viewModelScope.launch {
                alertChannel.send(alertMessageType)
            }

    /**
     * Fetches the page with Unit as request data and false as the second argument, then has
     * FcmRegisterer load push agreements into a PushAgreeCallback bound to this view model.
     */
    fun subscribePushListener() {
        fetchData(Unit, false)

        FcmRegisterer.loadPushAgrees(PushAgreeCallback(this@SettingsViewModel))
    }

    /**
     * Each alert carries the string resource the screen shows for it; within this class only the
     * two cache values are sent.
     */
    enum class AlertMessageType(@StringRes val resourceValue: Int) {
        AUTO_LOGIN_ON(R.string.settings_alert_auto_login_on),
        AUTO_LOGIN_OFF(R.string.settings_alert_auto_login_off),
        SYSTEM_PUSH_ON(R.string.settings_alert_system_push_on),
        IMPORTANT_PUSH_ON(R.string.settings_alert_important_push_on),
        SHOW_PUSH_ON(R.string.settings_alert_show_push_on),
        SHOW_PUSH_OFF(R.string.settings_alert_show_push_off),
        USE_CACHE_ON(R.string.settings_alert_use_cache_on),
        USE_CACHE_OFF(R.string.settings_alert_use_cache_off),
        RESPONSE_ERROR(R.string.settings_general_response_error),
        ERROR(R.string.settings_general_error)
    }

}
