package app.config

import Ci.a_2
import Ci.b_2
import Ci.f_2
import Ci.h_2
import Ci.o_2
import Ci.s_2
import Ci.t_2

import alarm.model.AlarmAddDeleteResult
import alarm.model.AlarmBroadcastModel
import alarm.model.AlarmExceptionParam
import alarm.model.AlarmKeywordParam
import alarm.model.AlarmManagementModel

import app.api.result.StarGateApiResult
import app.home.model.SyroTroResult
import broadcast.model.BroadcastInfoResult

import com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestResult
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult

/**
 * ApiCallRouter picks fetchAlarm, fetchBest, fetchHome or fetchTimetable by its route number.
 */
interface SyroTroApi {
    companion object

    @f_2("/hermes/flux/v1/home-shopping/home")
    suspend fun fetchHome(@t_2("isHomeTab") isHomeTab : Boolean) : SyroTroResult

    @f_2("/hermes/flux/v1/home-shopping/broadcast")
    suspend fun fetchBroadcast(
        @t_2("companyId") companyId : String,
        @t_2("broadcastSeq") seq : Int?
    ): BroadcastInfoResult

    @f_2("/hermes/flux/v1/home-shopping/alarm")
    suspend fun fetchAlarm(): CornerAlarmResult

    @f_2("/hermes/flux/v1/home-shopping/alarm/management")
    suspend fun fetchManagement() : AlarmManagementModel

    @b_2("/hermes/flux/v1/home-shopping/alarm")
    suspend fun deleteAlarm() : AlarmAddDeleteResult

    @b_2("/hermes/flux/v1/home-shopping/alarm/items")
    suspend fun deleteAlarmItems() : AlarmAddDeleteResult

    @o_2("/hermes/flux/v1/home-shopping/alarm/exception")
    suspend fun postAlarmException(@a_2 alarmExceptionParam: AlarmExceptionParam) : AlarmAddDeleteResult

    /**
     * This shares its path with deleteAlarmItems; only the itemNo parameter tells them apart.
     */
    @b_2("/hermes/flux/v1/home-shopping/alarm/items")
    suspend fun deleteAlarmItem(@t_2("itemNo") itemNo: String) : AlarmAddDeleteResult

    @f_2("/hermes/flux/v1/home-shopping/best")
    suspend fun fetchBest() : CornerBestResult

    @f_2("/hermes/flux/v1/home-shopping/alarm/broadcast-schedules")
    suspend fun fetchBroadcastSchedules(@t_2("keywords") keywords: List<String>) : AlarmBroadcastModel

    @o_2("/hermes/flux/v1/home-shopping/alarm/keyword")
    suspend fun postAlarmKeyword(@a_2 alarmKeywordParam: AlarmKeywordParam) : AlarmAddDeleteResult

    /**
     * hasBody = true lets this DELETE carry the keyword parameter as a body, like
     * postAlarmKeyword.
     */
    @h_2(method = "DELETE", path = "/hermes/flux/v1/home-shopping/alarm/keyword", hasBody = true)
    suspend fun deleteAlarmKeyword(@a_2 alarmKeywordParam: AlarmKeywordParam) : AlarmAddDeleteResult

    /**
     * The favorite endpoints sit under facade rather than flux, and their results come wrapped in
     * StarGateApiResult.
     */
    @f_2("/hermes/facade/v1/favorite/add-item/{goodsNo}")
    suspend fun addFavoriteItem(@s_2("goodsNo") goodsNo: String, @t_2("callType") callType: String) : StarGateApiResult<Any>

    @o_2("/hermes/facade/v1/favorite/delete-item/{goodsNo}")
    suspend fun deleteFavoriteItem(@s_2("goodsNo") goodsNo: String, @t_2("callType") callType: String) : StarGateApiResult<Any>

    @f_2("/hermes/flux/v1/home-shopping/broadcast/time-table")
    suspend fun fetchTimetable(@t_2("date") date: String, @t_2("companyId") companyId: String) : CornerTimetableResult

}
