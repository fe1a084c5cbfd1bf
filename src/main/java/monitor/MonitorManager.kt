package monitor

import com.taobao.message.kit.monitor.IMMonitorInfo
import eventcache.ActiveEventCache
import java.util.concurrent.ConcurrentHashMap

/**
 * The IM message monitor: the timing info of each open request chain (started by
 * ImUtils.startMonitorChain, timed as the request goes on, committed and dropped by the monitor).
 */
object MonitorManager {
    @JvmField
    val eventCache: ActiveEventCache = ActiveEventCache()

    @JvmStatic
    fun getInstance(): MonitorManager = this

    /** The open chains by chain id. */
    val cache: ConcurrentHashMap<String, IMMonitorInfo>?
        get() = eventCache.monitorInfos

    /** The info of chain [chainId]; null for an empty id or an unknown chain. */
    @JvmStatic
    fun getMonitorInfo(chainId: String?): IMMonitorInfo? {
        if (chainId.isNullOrEmpty()) return null
        return eventCache.monitorInfos[chainId]
    }
}
