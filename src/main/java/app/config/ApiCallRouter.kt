/*
 * Adapts SyroTroApi to CacheContract: a cache layer calls load, and the route fixed at
 * construction picks the endpoint.
 */
package app.config

import alarm.model.TimetablePostParam

import com.ebay.kr.mage.arch.data.CacheContract

class ApiCallRouter(
    val api: SyroTroApi,
    private val route: Int
) : CacheContract<Any?, Any?> {
    // The route value selects which home-shopping request this loader performs.
    override suspend fun load(postBody: Any?, useLog: Boolean): Any? = when (route) {
        0 -> api.fetchAlarm()
        1 -> api.fetchBest()
        // Routes 0 and 1 ignore postBody, while routes 2 and above cast it, throwing
        // ClassCastException on a mismatched type.
        2 -> api.fetchHome(postBody as Boolean)
        else -> {
            postBody as TimetablePostParam
            api.fetchTimetable(postBody.getDate(), postBody.getCompanyId())
        }
    }
}
