package com.ebay.kr.montelena

/**
 * Older names of the tracker's builders, under which screens and holders write their tracking
 * values: each one that builds an area code, unique name, page id or title is an
 * [AreaCodeProvider]; each one that builds an origin, extra data, properties or a data map is a
 * [TrackingDataProvider]. [MontelenaBuilder] builds a value of any given type.
 */
typealias StringProvider = AreaCodeProvider

typealias TrackingCodeBuilder = AreaCodeProvider

typealias MontelenaCodeBuilder = AreaCodeProvider

typealias MontelenaIdBuilder = AreaCodeProvider

typealias UniqueNameBuilder = AreaCodeProvider

typealias AreaCodeBuilder = AreaCodeProvider

typealias TrackingTextProvider = AreaCodeProvider

typealias TrackingKeySupplier = AreaCodeProvider

typealias ObjectProvider = TrackingDataProvider

typealias TrackingPropertiesProvider = TrackingDataProvider

typealias OriginBuilder = TrackingDataProvider

typealias ExtraBuilder = TrackingDataProvider

typealias TrackingOriginProvider = TrackingDataProvider

typealias TrackingValueSupplier = TrackingDataProvider

typealias MontelenaDataBuilder = TrackingDataProvider

/** Builds the code of an event the tracker sends ([MontelenaTracker.eventCode]). */
typealias EventCodeProvider = MontelenaBuilder<String>

/** Builds the parameters of an event the tracker sends ([MontelenaTracker.params]). */
typealias EventParamsProvider = MontelenaBuilder<HashMap<String, Any>>

fun interface MontelenaBuilder<T> {
    fun build(): T
}
