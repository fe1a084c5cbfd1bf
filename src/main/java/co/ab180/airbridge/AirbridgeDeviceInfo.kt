/*
 * Declares queries and alias setters for device identity. Every lookup except
 * getAirbridgeGeneratedUUID comes in two forms: a suspend function returning a nullable value, and
 * an overload that delivers the same type through an AirbridgeCallback.
 */
package co.ab180.airbridge

interface AirbridgeDeviceInfo {
    fun clearDeviceAlias()

    /**
     * The only lookup that is neither suspending nor nullable, so implementations must return a
     * String directly.
     */
    fun getAirbridgeGeneratedUUID(): String

    /**
     * The suspend form may return null, while the callback overload's type argument is a non-null
     * Map.
     */
    suspend fun getAttributionResult(): Map<String, String>?

    fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>)

    suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails?

    fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>)

    suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo?

    fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>)

    suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails?

    fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>)

    suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo?

    fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>)

    suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails?

    fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>)

    suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails?

    fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails>)

    suspend fun getUUID(): String?

    fun getUUID(callback: AirbridgeCallback<String>)

    /**
     * Together with setDeviceAlias and clearDeviceAlias, this edits key-value device aliases and
     * returns nothing.
     */
    fun removeDeviceAlias(key: String)

    fun setDeviceAlias(key: String, value: String)
}
