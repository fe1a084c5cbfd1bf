/*
 * Declares the Retrofit endpoints for home-shopping screens and favorites as suspend functions, so
 * callers must run them in a coroutine. It covers reads for home, broadcast, alarm, best and
 * timetable data, plus alarm, keyword and favorite changes. Each call returns the model that the
 * converter parses from the response. ApiCallRouter reaches the home, alarm, best and timetable
 * reads by route number.
 */
package app.config

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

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

interface SyroTroApi {
    companion object

    @GET("/hermes/flux/v1/home-shopping/home")
    suspend fun fetchHome(@Query("isHomeTab") isHomeTab : Boolean) : SyroTroResult

    /**
     * broadcastSeq is nullable, and Retrofit leaves out a null query, so that request carries only
     * companyId.
     */
    @GET("/hermes/flux/v1/home-shopping/broadcast")
    suspend fun fetchBroadcast(
        @Query("companyId") companyId : String,
        @Query("broadcastSeq") seq : Int?
    ): BroadcastInfoResult

    @GET("/hermes/flux/v1/home-shopping/alarm")
    suspend fun fetchAlarm(): CornerAlarmResult

    @GET("/hermes/flux/v1/home-shopping/alarm/management")
    suspend fun fetchManagement() : AlarmManagementModel

    @DELETE("/hermes/flux/v1/home-shopping/alarm")
    suspend fun deleteAlarm() : AlarmAddDeleteResult

    @DELETE("/hermes/flux/v1/home-shopping/alarm/items")
    suspend fun deleteAlarmItems() : AlarmAddDeleteResult

    @POST("/hermes/flux/v1/home-shopping/alarm/exception")
    suspend fun postAlarmException(@Body alarmExceptionParam: AlarmExceptionParam) : AlarmAddDeleteResult

    /**
     * Shares the deleteAlarmItems path and differs only by adding the itemNo query.
     */
    @DELETE("/hermes/flux/v1/home-shopping/alarm/items")
    suspend fun deleteAlarmItem(@Query("itemNo") itemNo: String) : AlarmAddDeleteResult

    @GET("/hermes/flux/v1/home-shopping/best")
    suspend fun fetchBest() : CornerBestResult

    /**
     * Retrofit repeats a list query once per element, so ["a","b"] sends keywords=a&keywords=b.
     */
    @GET("/hermes/flux/v1/home-shopping/alarm/broadcast-schedules")
    suspend fun fetchBroadcastSchedules(@Query("keywords") keywords: List<String>) : AlarmBroadcastModel

    @POST("/hermes/flux/v1/home-shopping/alarm/keyword")
    suspend fun postAlarmKeyword(@Body alarmKeywordParam: AlarmKeywordParam) : AlarmAddDeleteResult

    @HTTP(method = "DELETE", path = "/hermes/flux/v1/home-shopping/alarm/keyword", hasBody = true)
    suspend fun deleteAlarmKeyword(@Body alarmKeywordParam: AlarmKeywordParam) : AlarmAddDeleteResult

    /**
     * Adding uses GET while deleting uses POST, and both put goodsNo in the path and callType in
     * the query.
     */
    @GET("/hermes/facade/v1/favorite/add-item/{goodsNo}")
    suspend fun addFavoriteItem(@Path("goodsNo") goodsNo: String, @Query("callType") callType: String) : StarGateApiResult<Any>

    @POST("/hermes/facade/v1/favorite/delete-item/{goodsNo}")
    suspend fun deleteFavoriteItem(@Path("goodsNo") goodsNo: String, @Query("callType") callType: String) : StarGateApiResult<Any>

    /**
     * Both queries are nullable so ApiCallRouter can pass TimetablePostParam values through
     * unchanged, and Retrofit leaves out any that are null.
     */
    @GET("/hermes/flux/v1/home-shopping/broadcast/time-table")
    suspend fun fetchTimetable(@Query("date") date: String?, @Query("companyId") companyId: String?) : CornerTimetableResult

}
