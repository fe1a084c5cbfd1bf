/*
 * Registers this device's push token and push-consent choices with a backend service, keeping the
 * dguid, the current token and the previous token in PrefsStore. A dguid must exist before any
 * token post. When a consent call fails, setTokenThenRedo fetches the dguid, posts SetToken and
 * retries the call once, in that order. Each launched call runs in a new IO scope whose handler
 * drops exceptions. A foreground listener posts AppActive and clears appStarted when the app goes
 * to background.
 */
package com.ebay.kr.ralmelix.fcm

import com.ebay.kr.ralmelix.apps.RalmelixApplication

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import com.ebay.kr.ralmelix.common.ForegroundTracker
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.fcm.repository.FcmTokenParam
import com.ebay.kr.ralmelix.fcm.repository.PushAgree
import com.ebay.kr.mage.common.AppInfo2
import fcm.push.FcmTokenService
import fcm.push.create
import fcm.push.PushAgreeParam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FcmRegisterer {

    /**
     * Set only after an AppActive post succeeds and cleared on going to background, so later
     * foreground events in the same session skip the AppActive post.
     */
    @JvmField
    var appStarted = false

    init {
        // The listener is added when the object is first accessed, so foreground changes before
        // that are not reported.
        ForegroundTracker.listeners.add { isForeground: Boolean ->
            if (isForeground) setTokenStatus(FcmTokenParam.Operator.AppActive)
            else appStarted = false
        }
    }

    /**
     * Created on first use, so building the service is deferred until a network call needs it.
     */
    val api: FcmTokenService by lazy { FcmTokenService.create() }

    // 이 전용 코루틴에서 발생한 예외는 밖으로 전파하지 않는다.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    // 전용 코루틴
    private val scope: CoroutineScope
        get() = CoroutineScope(Dispatchers.IO + exceptionHandler)

    /**
     * A null response is thrown into the catch, so null and errors are handled the same way; with
     * redo true the retry passes false, so there is at most one retry.
     */
    suspend fun getPushAgrees(redo: Boolean): List<PushAgree>? {
        val registerId = PrefsStore.getRegisterId()
        val dguid = PrefsStore.getDguid()
        val oldRegisterId = PrefsStore.getPrefs().getString("old_register_id", "") ?: ""
        val carrier = carrierName
        val deviceModel = Build.MODEL

        return try {
            api.getPushAgree(
                registerId,
                dguid,
                oldRegisterId,
                carrier,
                deviceModel
            )?.pushAgreeList ?: throw Exception("result is null, so move to catch block")
        } catch (e: Throwable) {
            if (redo) return setTokenThenRedo { getPushAgrees(false) } else return null
        }
    }

    /**
     * Unlike getPushAgrees, this also sends whether OS notifications are enabled, and it catches
     * only Exception.
     */
    suspend fun setPushAgrees(agrees: List<PushAgree>, redo: Boolean): List<PushAgree>? {
        val registerId = PrefsStore.getRegisterId()
        val dguid = PrefsStore.getDguid()
        val oldRegisterId = PrefsStore.getPrefs().getString("old_register_id", "") ?: ""
        val carrier = carrierName
        val deviceModel = Build.MODEL
        val manager = NotificationManagerCompat.from(RalmelixApplication.getInstance().applicationContext)
        val param = PushAgreeParam(agrees, registerId, dguid, oldRegisterId, carrier, deviceModel, manager.areNotificationsEnabled())
        return try {
            api.postPushAgree(param, null)?.pushAgreeList ?: throw Exception("result is null, so move to catch block")
        } catch (e: Exception) {
            if(redo) setTokenThenRedo { setPushAgrees(agrees, false) } else null
        }
    }

    /**
     * Uses redo false, so there is no retry; the callback runs on the IO thread and only for a
     * non-null result, so a failure never reaches the caller.
     */
    fun updatePushAgrees(agrees: List<PushAgree>, callback: PushResultCallback?) {
        scope.launch {
            setPushAgrees(agrees, false)?.let { result ->
                callback?.onSuccess(result)
            }
        }
    }

    /**
     * As with updatePushAgrees, a failed or null load leaves the callback uncalled.
     */
    fun loadPushAgrees(callback: PushResultCallback?) {
        scope.launch {
            getPushAgrees(false)?.let { result ->
                withContext(Dispatchers.Main) {
                    // The callback is switched to Main, unlike the callback of updatePushAgrees.
                    callback?.onSuccess(result)
                }
            }
        }
    }

    fun register(token: String?) {
        // 등록 안한다.
        if(token == null) return
        // 새 token을 저장하기 전에 기존 token값을 기억한다.
        PrefsStore.putOrRemoveString("old_register_id", PrefsStore.getRegisterId())
        PrefsStore.putOrRemoveString("register_id", token)
        // SetToken is posted only when a dguid is stored or has just been fetched; otherwise the
        // new token stays saved locally and is not reported.
        scope.launch { if (getDguid()) setPushToken(FcmTokenParam.Operator.SetToken) }
    }

    fun checkStartApp() {
        scope.launch { checkFirstStart() }
    }

    private suspend fun checkFirstStart() {
        // dguid가 이미 있으면 앱 시작만 알린다.
        if (PrefsStore.getDguid().isNotEmpty()) {
            // A returning install without a stored token sends nothing.
            if (PrefsStore.getRegisterId().isNotEmpty()) setPushToken(FcmTokenParam.Operator.AppStart)
            return
        }
        // 처음이면 dguid 발급, token 등록, 설치 순으로 알린다.
        if (!getDguid()) return
        // AppInstall is reported only after SetToken succeeds, so a failed token post skips the
        // install notice.
        if (!setPushToken(FcmTokenParam.Operator.SetToken)) return
        setPushToken(FcmTokenParam.Operator.AppInstall)
    }

    /**
     * Fire-and-forget: all values are read on the caller's thread before launching, and unlike
     * setPushToken it posts even when the dguid or token is empty.
     */
    fun setTokenStatus(type: FcmTokenParam.Operator) {
        if (type == FcmTokenParam.Operator.AppActive && appStarted) return

        val registerId = PrefsStore.getRegisterId()
        val oldRegisterId = PrefsStore.getPrefs().getString("old_register_id", "") ?: ""
        val dguid = PrefsStore.getDguid()
        val carrier = carrierName
        val deviceModel = Build.MODEL
        val manager = NotificationManagerCompat.from(RalmelixApplication.getInstance().applicationContext)
        val param = FcmTokenParam(
            pushToken = registerId,
            oldPushToken = oldRegisterId,
            telecom = carrier,
            dguid = dguid,
            operator = type,
            osPushAgree = manager.areNotificationsEnabled()
        )
        scope.launch {
            try {
                api.postToken(param)
                if (type == FcmTokenParam.Operator.AppActive) appStarted = true
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still ends as cancelled; all other
                // failures are ignored and leave appStarted unchanged.
                throw e
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Returns true only when the response has non-null data; an empty dguid, an empty token or any
     * thrown error gives false.
     */
    private suspend fun setPushToken(operator: FcmTokenParam.Operator): Boolean {
        if (PrefsStore.getDguid().isEmpty()) return false

        val registerId = PrefsStore.getRegisterId()
        val oldRegisterId = PrefsStore.getPrefs().getString("old_register_id", "") ?: ""
        val dguid = PrefsStore.getDguid()
        val carrier = carrierName
        val deviceModel = Build.MODEL
        val manager = NotificationManagerCompat.from(RalmelixApplication.getInstance().applicationContext)
        val param = FcmTokenParam(pushToken = registerId, oldPushToken = oldRegisterId, telecom = carrier, dguid = dguid, operator = operator, osPushAgree = manager.areNotificationsEnabled())
        if (param.pushToken.isNullOrEmpty()) return false

        return try {
            api.postToken(param)?.data != null
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * A stored dguid short-circuits with true; otherwise it requests one by device id, using an
     * empty string when that id is null.
     */
    private suspend fun getDguid(): Boolean {
        if (PrefsStore.getDguid().isNotEmpty()) return true
        return try {
            api.getDguid(AppInfo2.getDeviceId().orEmpty())
                ?.dguid
                ?.let {
                    // Only a non-null dguid is stored; a null response or field falls through to
                    // false.
                    PrefsStore.putOrRemoveString("dguid", it)
                    true
                }
                ?: false
        } catch (e: Throwable) {
            false
        }
    }

    // dguid 발급과 token 등록에 성공한 경우에만 redo를 다시 수행한다.
    private suspend fun <T> setTokenThenRedo(redo: suspend () -> T?): T? {
        if (!getDguid()) return null
        if (!setPushToken(FcmTokenParam.Operator.SetToken)) return null
        return redo()
    }

    /**
     * Recomputed on every read, so it reflects the current network; any failure gives an empty
     * string.
     */
    private val carrierName : String
        get() = try {
            val manager = RalmelixApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            manager.networkOperatorName
        } catch (_: Throwable) { "" }
}
