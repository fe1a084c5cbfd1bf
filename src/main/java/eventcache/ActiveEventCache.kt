package eventcache

import com.taobao.message.kit.monitor.IMMonitorInfo
import java.util.concurrent.ConcurrentHashMap

/** The IM monitor's open chains: each chain's timing info by its chain (request) id. */
class ActiveEventCache {
    @JvmField
    val monitorInfos: ConcurrentHashMap<String, IMMonitorInfo> = ConcurrentHashMap()
}
