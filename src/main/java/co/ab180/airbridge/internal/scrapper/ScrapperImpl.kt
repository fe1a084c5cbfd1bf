/*
 * Collects app, device, network, advertising-identifier and install-referrer data for one SDK
 * instance and turns it into network model objects. Each collaborator is resolved lazily from
 * DebrisComponent under the qualifierName binding, so every instance reads its own providers and
 * settings. createDeviceInfo reads identifiers from uuidProvider, addresses from
 * NetworkAddressProvider and device facts from deviceInfoProvider, then passes them all through
 * buildModel to get a DeviceInfo. createEventBodyPart works on its own, gathering store referrers
 * only when asked, plus the first install time. Tracking allow/block and ad ID refresh go straight
 * to uuidProvider, the same provider the identifier reads use.
 */
package co.ab180.airbridge.internal.scrapper

import android.content.Context
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.core.collecting.advertisementid.UUIDProvider
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.deviceinfo.DeviceInfoProvider
import co.ab180.airbridge.core.collecting.deviceinfo.common.ConnectionType
import co.ab180.airbridge.core.collecting.installreferrer.InstallReferrerProvider
import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.internal.api.ModelMapper
import co.ab180.airbridge.internal.network.model.AppInfo
import co.ab180.airbridge.internal.network.model.DeviceInfo
import co.ab180.airbridge.internal.network.model.LocationInfo
import co.ab180.airbridge.internal.network.model.NetworkInfo
import co.ab180.airbridge.internal.network.model.ScreenInfo
import co.ab180.airbridge.internal.state.SdkStateStore
import co.ab180.airbridge.internal.util.DeviceIdentifiers
import co.ab180.airbridge.internal.util.IpVersion
import co.ab180.airbridge.internal.util.NetworkAddressProvider
import co.ab180.airbridge.internal.util.OrientationUtils

/**
 * qualifierName selects the named bindings for the injected collaborators and also names the log
 * tree used for referrer messages.
 */
internal class ScrapperImpl(private val qualifierName: String) : DeviceInfoProvider2 {
    /**
     * Context is injected without a qualifier, unlike the other fields; it is used only for the
     * address lookup.
     */
    private val context by DebrisComponent.inject(Context::class.java)
    /**
     * Supplies the SDK version and the initialized flag, which feed both the UUID resolution and
     * the sessionStarted field.
     */
    private val deviceSettings by DebrisComponent.inject(SdkStateStore::class.java, named(qualifierName))

    private val installReferrerProvider by DebrisComponent.inject(InstallReferrerProvider::class.java, named(qualifierName))
    private val deviceInfoProvider by DebrisComponent.inject(DeviceInfoProvider::class.java, named(qualifierName))
    private val uuidProvider by DebrisComponent.inject(UUIDProvider::class.java, named(qualifierName))

    /**
     * The version code is sent as a string, so a code of 42 becomes "42".
     */
    override suspend fun fetchAppInfo(): AppInfo {
        return AppInfo(
            deviceInfoProvider.getAppVersionName(),
            deviceInfoProvider.getAppVersionCode().toString(),
            deviceInfoProvider.getPackageName()
        )
    }

    /**
     * Either identifier is null when its provider returns no info; DeviceIdentifiers.resolve picks
     * the final UUID from both, together with the SDK version and the initialized flag.
     */
    override suspend fun getDeviceUUID(): String {
        val gaid = uuidProvider.getGAIDInfo()?.uuid
        val appSetId = uuidProvider.getAppSetIdInfo()?.appSetID

        return DeviceIdentifiers.resolve(
            gaid,
            appSetId,
            getSdkVersion(),
            deviceSettings.isInitialized()
        )
    }

    override fun getSdkVersion(): String {
        // A missing SDK version becomes an empty string rather than null.
        return deviceSettings.getSdkVersion().orEmpty()
    }

    override suspend fun fetchUserAgent(): String {
        return deviceInfoProvider.getUserAgent()
    }

    override suspend fun createDeviceInfo(
        includeLocation: Boolean, headers: Map<String, String>, extras: Map<String, Any>
    ): DeviceInfo {
        // Addresses are grouped by IpVersion: only the first IPv4 address is sent, or "" if there
        // is none, while every IPv6 address is passed as a list, or null when that family has no
        // entry.
        val ipAddressMap = NetworkAddressProvider.groupAddressesByFamily(context)
        val gaidInfo = uuidProvider.getGAIDInfo()
        val oaidInfo = uuidProvider.getOAIDInfo()
        val faidInfo = uuidProvider.getFAIDInfo()
        val appSetIdInfo = uuidProvider.getAppSetIdInfo()

        // getDeviceUUID reads GAID and App Set ID again, so the UUID comes from a second read and
        // not from the values held above. getScreenInfo is also called twice, once for the
        // orientation name and once for the mapped screen model. An empty headers map is sent as
        // null.
        return buildModel(
            deviceUUID = getDeviceUUID(),
            sessionStarted = deviceSettings.isInitialized(),
            sdkVersion = getSdkVersion(),
            gaidInfo = gaidInfo,
            oaidInfo = oaidInfo,
            faidInfo = faidInfo,
            appSetId = appSetIdInfo?.appSetID,
            appSetIdScope = appSetIdInfo?.appSetIDScope,
            deviceName = deviceInfoProvider.getDeviceModel(),
            deviceType = deviceInfoProvider.getDeviceType(),
            ip = ipAddressMap[IpVersion.IPv4]?.firstOrNull() ?: "",
            ipv6 = ipAddressMap[IpVersion.IPv6],
            deviceBrand = deviceInfoProvider.getDeviceManufacturer(),
            osVersion = deviceInfoProvider.getOsVersion(),
            localizationInfo = deviceInfoProvider.getLocale(),
            timezone = deviceInfoProvider.getTimezone(),
            orientation = OrientationUtils.orientationName(deviceInfoProvider.getScreenInfo().orientation),
            screenInfo = ModelMapper.toScreenInfo(deviceInfoProvider.getScreenInfo()),
            networkInfo = buildNetworkInfoModel(),
            // Location is only read from the device when it was requested
            locationInfo = if (includeLocation) deviceInfoProvider.getLocationInfo()?.let { ModelMapper.toLocationInfo(it) } else null,
            headers = headers.takeIf { it.isNotEmpty() },
            extras = extras
        )
    }

    /**
     * All four referrers stay null unless includeReferrers is true; each store is then queried in
     * turn and logged only when it returns something.
     */
    override suspend fun createEventBodyPart(includeReferrers: Boolean): EventBodyPart {
        var googleInstallReferrerInfo: GoogleReferrerInfoDto? = null
        var huaweiInstallReferrerInfo: HuaweiReferrerInfoDto? = null
        var galaxyStoreInstallReferrerInfo: GalaxyStoreReferrerInfoDto? = null
        var oculusInstallReferrerInfo: MetaReferrerInfoDto? = null

        // The four store queries run one after another, so a slow provider delays the ones after
        // it.
        if (includeReferrers) {
            googleInstallReferrerInfo = installReferrerProvider.getGoogleInstallReferrer()
            googleInstallReferrerInfo?.let {
                AbTimber.getTree(qualifierName).i("Google install referrer received : ${it.referrer}")
            }
            huaweiInstallReferrerInfo = installReferrerProvider.getHuaweiInstallReferrer()
            huaweiInstallReferrerInfo?.let {
                AbTimber.getTree(qualifierName).i("Huawei install referrer received : ${it.referrer}")
            }
            galaxyStoreInstallReferrerInfo = installReferrerProvider.getGalaxyStoreInstallReferrer()
            galaxyStoreInstallReferrerInfo?.let {
                AbTimber.getTree(qualifierName).i("Galaxy store install referrer received : ${it.referrer}")
            }
            oculusInstallReferrerInfo = installReferrerProvider.getMetaInstallReferrer()
            oculusInstallReferrerInfo?.let {
                AbTimber.getTree(qualifierName).i("Meta install referrer received : ${it.referrer}")
            }
        }

        // First install time is read whether or not referrers were requested.
        val firstInstallTime = deviceInfoProvider.getFirstInstallTimeMillis()

        return EventBodyPart(
            googleInstallReferrerInfo,
            huaweiInstallReferrerInfo,
            galaxyStoreInstallReferrerInfo,
            oculusInstallReferrerInfo,
            firstInstallTime
        )
    }

    /**
     * Each flag is true only when the connection type equals that value, so a type other than
     * MOBILE or WIFI leaves both false.
     */
    private fun buildNetworkInfoModel(): NetworkInfo {
        return NetworkInfo(
            deviceInfoProvider.getCarrierName(),
            deviceInfoProvider.getMobileCountryCode(),
            deviceInfoProvider.getMobileNetworkCode(),
            deviceInfoProvider.getConnectionType() == ConnectionType.MOBILE,
            deviceInfoProvider.getConnectionType() == ConnectionType.WIFI,
            deviceInfoProvider.isBluetoothEnabled()
        )
    }

    /**
     * Takes the collected values as named parameters so that createDeviceInfo can pass them by
     * name and avoid mixing up the many nullable strings.
     */
    private fun buildModel(
        deviceUUID: String,
        sessionStarted: Boolean,
        sdkVersion: String,
        gaidInfo: IdentifierInfoDto?,
        oaidInfo: IdentifierInfoDto?,
        faidInfo: IdentifierInfoDto?,
        appSetId: String?,
        appSetIdScope: Int?,
        deviceName: String?,
        deviceType: String?,
        ip: String?,
        ipv6: List<String>?,
        networkInfo: NetworkInfo,
        deviceBrand: String?,
        localizationInfo: String,
        timezone: String,
        orientation: String?,
        osVersion: String?,
        screenInfo: ScreenInfo,
        locationInfo: LocationInfo?,
        extras: Map<String, Any>,
        headers: Map<String, String>?
    ): DeviceInfo {
        // Arguments are positional, so their order must follow the DeviceInfo constructor. Each
        // IdentifierInfoDto is split into its uuid and limitAdTracking values, and a null dto
        // gives null for both. The OS name is always "Android".
        return DeviceInfo(
            deviceUUID,
            sessionStarted,
            sdkVersion,
            gaidInfo?.uuid,
            gaidInfo?.limitAdTracking,
            oaidInfo?.uuid,
            oaidInfo?.limitAdTracking,
            faidInfo?.uuid,
            faidInfo?.limitAdTracking,
            appSetId,
            appSetIdScope,
            deviceName,
            deviceType,
            ip,
            ipv6,
            deviceBrand,
            "Android",
            osVersion,
            localizationInfo,
            timezone,
            orientation,
            screenInfo,
            networkInfo,
            locationInfo,
            headers,
            extras
        )
    }

    /**
     * Allowing and blocking are handled entirely by uuidProvider, which the identifier reads above
     * also go through.
     */
    override fun allowTrackingItem(item: AirbridgeTrackingBlocklist) {
        uuidProvider.allowTrackingItem(item)
    }

    override fun blockTrackingItem(item: AirbridgeTrackingBlocklist) {
        uuidProvider.blockTrackingItem(item)
    }

    /**
     * Delegates to uuidProvider; nothing held in this class is cleared, since it keeps no
     * identifier values of its own.
     */
    override fun refreshAdIdInfo() {
        uuidProvider.refreshAdIdInfo()
    }
}
