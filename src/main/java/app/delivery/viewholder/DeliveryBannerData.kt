package app.delivery.viewholder

import app.home.model2.ServiceNoticeTemplateModel
import app.home.model2.SmileFreshArrivalNotice
import app.home.model2.TimeTable
import app.home.model2.UserAddressInfo
import com.ebay.kr.main.domain.home.content.section.viewholder.service.AddressExposeCommonType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/*
 * The delivery banner's reads of the home section models, under the getter names the banner
 * holder calls them by (the models are Kotlin data classes, whose properties Kotlin callers
 * cannot reach through getX() calls).
 */

/** The Smile Fresh arrival notice the section carries (its time slots, address and timetable). */
fun ServiceNoticeTemplateModel.getTimeSlots(): SmileFreshArrivalNotice? = smileFreshArrivalNotice

fun SmileFreshArrivalNotice.getUserAddressInfo(): UserAddressInfo? = userAddressInfo

fun SmileFreshArrivalNotice.getUts(): UTSTrackingDataV2? = uts

fun SmileFreshArrivalNotice.getTimetable(): TimeTable? = timetable

fun UserAddressInfo.getAddressExposeType(): AddressExposeCommonType? = addressExposeType

fun UserAddressInfo.getLandingUrl(): String? = landingUrl

fun TimeTable.getLandingUrl(): String = landingUrl

fun TimeTable.getUts(): UTSTrackingDataV2 = uts
