/*
 * Holds one flat record of install, device and request attributes, with value equality over every
 * stored property. Most string properties are lateinit, so each must be assigned before equals,
 * hashCode or toString run. Each of those methods reads every property and throws
 * UninitializedPropertyAccessException at the first one left unset. The primitive fields start at
 * false or 0 and need no setup. hashCode and toString also carry fixed slots for attributes that
 * are not stored here, which keeps their layout in a set order.
 */
package app.cpx.model

class CpxModel() {
    /**
     * Declared without an initial value, so reading it before assignment throws; the same holds
     * for every other lateinit string below.
     */
    lateinit var appInstallId: String
    lateinit var bundleId: String
    lateinit var channel: String
    lateinit var appKey: String
    lateinit var adid: String
    @JvmField
    var lat: Boolean = false
    lateinit var androidId: String
    lateinit var utdid: String
    lateinit var umidToken: String
    lateinit var imeis: String
    lateinit var imsi: String
    lateinit var meids: String
    lateinit var networkOperator: String
    lateinit var oaid: String
    @JvmField
    var versionCode: Int = 0
    lateinit var deviceType: String
    lateinit var deviceName: String
    lateinit var deviceManufacturer: String
    lateinit var osVersion: String
    lateinit var apiLevel: String
    lateinit var hardwareName: String
    lateinit var abi: String
    lateinit var buildName: String
    lateinit var vmInstructionSet: String
    @JvmField
    var appInstallTime: Long = 0
    @JvmField
    var appLastUpdateTime: Long = 0
    lateinit var timeZoneId: String
    lateinit var exlaz: String
    lateinit var i_exlaz: String
    lateinit var sourceUrl: String
    lateinit var mkttid: String
    lateinit var venture: String
    lateinit var installer: String
    lateinit var pkgRefer: String
    lateinit var userId: String
    lateinit var romToken: String
    @JvmField
    var lastRequestTimestamp: Long = 0
    @JvmField
    var firstLauncherTime: Long = 0
    @JvmField
    var referChangeCount: Int = 0
    @JvmField
    var delay: Boolean = false
    lateinit var timeStampReal: String
    lateinit var sessionIdReal: String

    /**
     * Compares every stored property, including the primitive defaults. The fixed slots that
     * hashCode and toString add are constant, so leaving them out here still keeps equal objects
     * hashing equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpxModel) return false

        // Short-circuits left to right, so the first differing property ends the comparison. An
        // unset lateinit on either side that the comparison reaches throws instead of returning
        // false.
        return appInstallId == other.appInstallId && bundleId == other.bundleId && channel == other.channel &&
            appKey == other.appKey && adid == other.adid && lat == other.lat &&
            androidId == other.androidId && utdid == other.utdid && umidToken == other.umidToken &&
            imeis == other.imeis && imsi == other.imsi && meids == other.meids &&
            networkOperator == other.networkOperator && oaid == other.oaid && versionCode == other.versionCode &&
            deviceType == other.deviceType && deviceName == other.deviceName &&
            deviceManufacturer == other.deviceManufacturer && osVersion == other.osVersion &&
            apiLevel == other.apiLevel && hardwareName == other.hardwareName && abi == other.abi &&
            buildName == other.buildName && vmInstructionSet == other.vmInstructionSet &&
            appInstallTime == other.appInstallTime && appLastUpdateTime == other.appLastUpdateTime &&
            timeZoneId == other.timeZoneId && exlaz == other.exlaz && i_exlaz == other.i_exlaz &&
            sourceUrl == other.sourceUrl && mkttid == other.mkttid && venture == other.venture &&
            installer == other.installer && pkgRefer == other.pkgRefer && userId == other.userId &&
            romToken == other.romToken && lastRequestTimestamp == other.lastRequestTimestamp &&
            firstLauncherTime == other.firstLauncherTime && referChangeCount == other.referChangeCount &&
            delay == other.delay && timeStampReal == other.timeStampReal && sessionIdReal == other.sessionIdReal
    }

    /**
     * Builds the usual polynomial hash with multiplier 31 in a fixed property order; Kotlin Int
     * arithmetic wraps silently when the running value overflows.
     */
    override fun hashCode(): Int {
        var result = appInstallId.hashCode()
        result = 31 * result + bundleId.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + appKey.hashCode()
        result = 31 * result + adid.hashCode()
        result = 31 * result + lat.hashCode()
        // mac is always empty
        result = 31 * result
        result = 31 * result + androidId.hashCode()
        result = 31 * result + utdid.hashCode()
        result = 31 * result + umidToken.hashCode()
        result = 31 * result + imeis.hashCode()
        result = 31 * result + imsi.hashCode()
        result = 31 * result + meids.hashCode()
        result = 31 * result + networkOperator.hashCode()
        result = 31 * result + oaid.hashCode()
        // Int properties are added directly, so a versionCode of 5 adds 5 after the running value
        // has been multiplied by 31.
        result = 31 * result + versionCode
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        // osName is always "Android"
        result = 31 * result + "Android".hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + apiLevel.hashCode()
        result = 31 * result + hardwareName.hashCode()
        result = 31 * result + abi.hashCode()
        result = 31 * result + buildName.hashCode()
        result = 31 * result + vmInstructionSet.hashCode()
        // Long.hashCode folds the high and low 32 bits together with xor, so the full timestamp
        // range affects the result.
        result = 31 * result + appInstallTime.hashCode()
        result = 31 * result + appLastUpdateTime.hashCode()
        result = 31 * result + timeZoneId.hashCode()
        // referrer is always empty
        result = 31 * result
        result = 31 * result + exlaz.hashCode()
        result = 31 * result + i_exlaz.hashCode()
        result = 31 * result + sourceUrl.hashCode()
        result = 31 * result + mkttid.hashCode()
        result = 31 * result + venture.hashCode()
        result = 31 * result + installer.hashCode()
        result = 31 * result + pkgRefer.hashCode()
        // channelReferrer and gpReferrer are always empty; gpReferrerClick, gpInstallBegin,
        // channelInstallBegin and channelReferrerClick are always 0
        repeat(6) { result = 31 * result }
        result = 31 * result + userId.hashCode()
        result = 31 * result + romToken.hashCode()
        result = 31 * result + lastRequestTimestamp.hashCode()
        result = 31 * result + firstLauncherTime.hashCode()
        result = 31 * result + referChangeCount
        result = 31 * result + delay.hashCode()
        result = 31 * result + timeStampReal.hashCode()
        result = 31 * result + sessionIdReal.hashCode()
        return result
    }

    /**
     * Prints every property in the same order as hashCode and writes the fixed slots literally:
     * nothing after mac=, referrer=, channelReferrer= and gpReferrer=, Android for osName, and 0
     * for the four counters. Like equals, it throws if a lateinit string is unset.
     */
    override fun toString(): String =
        "CpxModel(appInstallId=$appInstallId, bundleId=$bundleId, channel=$channel, appKey=$appKey, adid=$adid" +
            ", lat=$lat, mac=, androidId=$androidId, utdid=$utdid, umidToken=$umidToken, imeis=$imeis" +
            ", imsi=$imsi, meids=$meids, networkOperator=$networkOperator, oaid=$oaid, versionCode=$versionCode" +
            ", deviceType=$deviceType, deviceName=$deviceName, deviceManufacturer=$deviceManufacturer" +
            ", osName=Android, osVersion=$osVersion, apiLevel=$apiLevel, hardwareName=$hardwareName, abi=$abi" +
            ", buildName=$buildName, vmInstructionSet=$vmInstructionSet, appInstallTime=$appInstallTime" +
            ", appLastUpdateTime=$appLastUpdateTime, timeZoneId=$timeZoneId, referrer=, exlaz=$exlaz" +
            ", i_exlaz=$i_exlaz, sourceUrl=$sourceUrl, mkttid=$mkttid, venture=$venture, installer=$installer" +
            ", pkgRefer=$pkgRefer" +
            ", channelReferrer=, gpReferrer=, gpReferrerClick=0, gpInstallBegin=0, channelInstallBegin=0, channelReferrerClick=0" +
            ", userId=$userId, romToken=$romToken, lastRequestTimestamp=$lastRequestTimestamp" +
            ", firstLauncherTime=$firstLauncherTime, referChangeCount=$referChangeCount, delay=$delay" +
            ", timeStampReal=$timeStampReal, sessionIdReal=$sessionIdReal)"
}
