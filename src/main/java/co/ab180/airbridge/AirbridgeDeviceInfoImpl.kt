/*
 * Exposes device identifiers, install referrers and attribution results by delegating to four
 * injected collaborators and reshaping their results into public types. Each query has a suspend
 * form that does the work and a callback form that launches that suspend form in a GlobalScope
 * coroutine on Dispatchers.Main. The callback form then reports through onSuccess followed by
 * onComplete. Device alias calls pass straight through to the storage object on the caller's
 * thread. The class holds no mutable state of its own, so the methods can be called in any order.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionManager
import co.ab180.airbridge.internal.device.AdvertisingIdSource
import co.ab180.airbridge.internal.device.EventSender
import co.ab180.airbridge.internal.storage.preference.AirbridgeStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * uuidProvider serves both advertising ID lookups and UUID lookups, while referrerInfo serves all
 * four store referrer lookups.
 */
internal class AirbridgeDeviceInfoImpl(
    private val uuidProvider: AdvertisingIdSource,
    private val referrerInfo: EventSender,
    private val attribution: AttributionManager,
    private val preferences: AirbridgeStorage,
) : AirbridgeDeviceInfo {

    override suspend fun getAttributionResult(): Map<String, String> {
        return attribution.getAttributionResult()
    }

    /**
     * Returns null when referrerInfo has no Galaxy Store referrer. Otherwise it builds a
     * ReferrerDetails from the referrer string and the two timestamps, all in seconds. The Google,
     * Huawei and One Store variants below follow the same pattern.
     */
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        val referrerDetails = referrerInfo.galaxyStoreReferrer()
        return referrerDetails?.let {
            ReferrerDetails(
                it.installReferrer,
                it.referrerClickTimestampSeconds,
                it.installBeginTimestampSeconds
            )
        }
    }

    /**
     * Never returns null. A null lookup result becomes AdvertisingIdInfo("", false), and so does a
     * result whose advertisingId is null. Callers therefore see an empty ID rather than an absence
     * and must check for the empty string.
     */
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        val result = uuidProvider.getGoogleAdvertisingId()
        return AdvertisingIdInfo(
            result?.advertisingId.orEmpty(),
            result?.limitAdTrackingEnabled ?: false,
        )
    }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        val referrerDetails = referrerInfo.googleReferrer()
        return referrerDetails?.let {
            ReferrerDetails(
                it.installReferrer,
                it.referrerClickTimestampSeconds,
                it.installBeginTimestampSeconds
            )
        }
    }

    /**
     * Applies the same null-to-empty fallback as the Google variant, so an unavailable Huawei ID
     * also yields an empty string with limitAdTrackingEnabled set to false.
     */
    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        val result = uuidProvider.getHuaweiAdvertisingId()
        return AdvertisingIdInfo(
            result?.advertisingId.orEmpty(),
            result?.limitAdTrackingEnabled ?: false,
        )
    }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        val referrerDetails = referrerInfo.huaweiReferrer()
        return referrerDetails?.let {
            ReferrerDetails(
                it.installReferrer,
                it.referrerClickTimestampSeconds,
                it.installBeginTimestampSeconds
            )
        }
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        val referrerDetails = referrerInfo.oneStoreReferrer()
        return referrerDetails?.let {
            ReferrerDetails(
                it.installReferrer,
                it.referrerClickTimestampSeconds,
                it.installBeginTimestampSeconds
            )
        }
    }

    override suspend fun getUUID(): String {
        return uuidProvider.fetchUUID()
    }

    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>) {
        // The coroutine is not tied to any caller lifecycle, and both callbacks run on the main
        // thread. If the suspend call throws, neither onSuccess nor onComplete is reached.
        GlobalScope.launch(Dispatchers.Main) {
            val result = getAttributionResult()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            // referrerDetails is null when the store gave no referrer; onSuccess is then skipped
            // and only onComplete is called.
            val referrerDetails = getGalaxyStoreInstallReferrerDetails()
                ?: return@launch callback.onComplete()
            callback.onSuccess(referrerDetails)
            callback.onComplete()
        }
    }

    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        // getGoogleAdvertisingIdInfo never yields null, so unlike the referrer variants this path
        // calls onSuccess whenever the lookup completes.
        GlobalScope.launch(Dispatchers.Main) {
            val result = getGoogleAdvertisingIdInfo()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        // The elvis return handles nulls the same way as the Galaxy Store variant, so a missing
        // Google referrer is signalled only by onComplete without a prior onSuccess.
        GlobalScope.launch(Dispatchers.Main) {
            val referrerDetails = getGoogleInstallReferrerDetails()
                ?: return@launch callback.onComplete()
            callback.onSuccess(referrerDetails)
            callback.onComplete()
        }
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getHuaweiAdvertisingIdInfo()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            val referrerDetails = getHuaweiInstallReferrerDetails()
                ?: return@launch callback.onComplete()
            callback.onSuccess(referrerDetails)
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
        GlobalScope.launch(Dispatchers.Main) {
            val referrerDetails = getOneStoreInstallReferrerDetails()
                ?: return@launch callback.onComplete()
            callback.onSuccess(referrerDetails)
            callback.onComplete()
        }
    }

    override fun getUUID(callback: AirbridgeCallback<String>) {
        // Wraps the suspend fetchUUID call, which may suspend; the value reaches the callback on
        // the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val uuid = getUUID()
            callback.onSuccess(uuid)
            callback.onComplete()
        }
    }

    /**
     * Runs synchronously, with no coroutine; clearing all aliases affects only what preferences
     * stores.
     */
    override fun clearDeviceAlias() {
        preferences.clearDeviceAlias()
    }

    /**
     * Unlike getUUID, this is a plain synchronous call into uuidProvider and has no callback form.
     */
    override fun getAirbridgeGeneratedUUID(): String {
        return uuidProvider.getAirbridgeGeneratedUUID()
    }

    override fun removeDeviceAlias(key: String) {
        preferences.removeDeviceAlias(key)
    }

    /**
     * Writes through to preferences immediately; a repeated key is passed on as is.
     */
    override fun setDeviceAlias(key: String, value: String) {
        preferences.setDeviceAlias(key, value)
    }

}
