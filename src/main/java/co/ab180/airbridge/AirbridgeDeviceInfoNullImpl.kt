/*
 * No-op AirbridgeDeviceInfo. Alias methods do nothing, and suspend lookups return null, an empty
 * string or a fixed placeholder advertising-ID record. Every callback overload returns without
 * calling onSuccess, onFailure or onComplete.
 */
package co.ab180.airbridge

class AirbridgeDeviceInfoNullImpl : AirbridgeDeviceInfo {
    /**
     * A single shared instance with a blank id and limitAdTrackingEnabled false, returned by both
     * the Google and Huawei advertising-ID lookups.
     */
    private val advertisingIdInfo: AdvertisingIdInfo = AdvertisingIdInfo("", false)

    override fun clearDeviceAlias() {
    }

    /**
     * Returns an empty string to satisfy the non-null return type.
     */
    override fun getAirbridgeGeneratedUUID(): String {
        return ""
    }

    override suspend fun getAttributionResult(): Map<String, String>? {
        return null
    }

    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>) {
    }

    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        return null
    }

    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
    }

    /**
     * Unlike the referrer lookups, which give null, this returns the placeholder record, so
     * callers always receive a non-null value here.
     */
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo? {
        return advertisingIdInfo
    }

    /**
     * The callback is dropped unused, so none of its methods ever runs.
     */
    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
    }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        return null
    }

    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
    }

    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo? {
        return advertisingIdInfo
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
    }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        return null
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        return null
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>) {
    }

    override fun removeDeviceAlias(key: String) {
    }

    override fun setDeviceAlias(key: String, value: String) {
    }

    /**
     * Returns an empty string, not null, even though the signature allows null.
     */
    override suspend fun getUUID(): String? {
        return ""
    }

    override fun getUUID(callback: AirbridgeCallback<String>) {
    }
}
