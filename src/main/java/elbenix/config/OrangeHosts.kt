package elbenix.config

/**
 * The Orange configuration service's hosts of one server environment (ImConfig.createOrangeConfig
 * picks them): the index (dc) and ack hosts, the ACS probe hosts, the dc and ack fallback
 * addresses, and the value Orange reports as the app version.
 */
class OrangeHosts(
    @JvmField val dcHost: String,
    @JvmField val ackHost: String,
    @JvmField val probeHosts: Array<String>,
    @JvmField val dcVips: Array<String>,
    @JvmField val ackVips: Array<String>,
    @JvmField val appVersion: String?,
)
