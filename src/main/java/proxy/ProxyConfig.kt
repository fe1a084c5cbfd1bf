package proxy

/** A proxy to connect through: its host and port ("host:port" as SharedHelper.parseAddress reads it). */
class ProxyConfig(
    @JvmField var host: String? = null,
    @JvmField var port: Int = 0,
)
