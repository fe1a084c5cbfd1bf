package com.ebay.kr.montelena.data

import android.os.Parcelable
import app.delivery.DeliveryLocation
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field accepts several JSON key spellings, and "Origin" can also be read from a "data" key.
 * Kotlin reads the fields as properties; their JVM getters take other names, as getAreaCode,
 * getOrigin and getExtra are the Java-facing accessors below.
 */
@Parcelize
data class UTSTrackingDataV2(
	@SerializedName(value = "AreaCode", alternate = ["areaCode", "areacode"])
	@get:JvmName("areaCodeValue") val areaCode: String? = null,

	@SerializedName(value = "Origin", alternate = ["origin", "data"])
	@get:JvmName("originValue") val origin: String? = null,

	@SerializedName(value = "Extra", alternate = ["extra"])
	@get:JvmName("extraValue") val extra: String? = null
) : Parcelable, DeliveryLocation {

	fun getValueMap(): Map<String, String>?{
		return null
	}

	override fun getAreaCode(): String? = areaCode

	override fun getOrigin(): String? = origin

	fun getExtra(): String? = extra
}
