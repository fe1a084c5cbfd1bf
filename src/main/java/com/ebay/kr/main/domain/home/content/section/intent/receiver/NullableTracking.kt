package com.ebay.kr.main.domain.home.content.section.intent.receiver

import app.home.ModuleDataTracking
import app.home.model2.ExposurePack
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import tracking.UtsData

/*
 * The home events carry their tracking as nullable values ("every field may be null"), and the
 * intent block reads them in null-safe chains: a missing tracking reads as missing data, so its
 * impression or exposure is simply not sent.
 */

/** The A tracking data of a tracking that may be missing (null when it is). */
internal val ModuleDataTracking?.trackingData: ATrackingData?
    get() = this?.trackingData

/** The UTS data of a tracking that may be missing (null when it is). */
internal val ModuleDataTracking?.trackingInfo: UtsData?
    get() = this?.trackingInfo

/** The raw data tracking of a tracking that may be missing (null when it is). */
internal val ModuleDataTracking?.data: app.tracking5.DataTracking?
    get() = this?.data

/** The A exposure data of an exposure pack that may be missing (null when it is). */
internal val ExposurePack?.autData: AUTData?
    get() = this?.autData
