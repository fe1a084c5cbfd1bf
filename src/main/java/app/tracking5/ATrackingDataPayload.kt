/*
 * Reads A-tracking JSON through Gson names into per-event AUTData blocks. When converted to
 * ATrackingData, the shared common block is folded into each event that is present.
 */
package app.tracking5

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

data class ATrackingDataPayload(
        @SerializedName("common") private val common: AUTData? = null,
        @SerializedName("pageView") private val rawPageView: AUTData? = null,
        @SerializedName("exposure") private val rawExposure: AUTData? = null,
        @SerializedName("click") private val rawClick: AUTData? = null
) {

    /**
     * An event missing from the payload stays null, because common alone never creates an event.
     */
    fun toATrackingData(): ATrackingData = ATrackingData(
        pageView = rawPageView?.let { mergeData(it, common) },
        exposure = rawExposure?.let { mergeData(it, common) },
        click = rawClick?.let { mergeData(it, common) }
    )

    companion object {

        /**
         * 개별 데이터에 공통 데이터를 병합
         */
        private fun mergeData(data: AUTData, commonData: AUTData?): AUTData {
            if (commonData == null)
                return data

            val commonMap = commonData.data
            val dataMap = data.data
            // Event keys override common keys: common {a=1,b=2} plus event {b=3} gives {a=1,b=3}.
            // If one side is null or empty, the other side is used as is.
            val mergedData = if (!commonMap.isNullOrEmpty()) {
                if (!dataMap.isNullOrEmpty()) commonMap + dataMap else commonMap
            } else dataMap

            // Each scalar field keeps the event's value and falls back to common's value only when
            // the event's value is null.
            return data.copy(
                spm = data.spm ?: commonData.spm,
                spmc = data.spmc ?: commonData.spmc,
                spmd = data.spmd ?: commonData.spmd,
                arg1 = data.arg1 ?: commonData.arg1,
                ignore = data.ignore ?: commonData.ignore,
                data = mergedData
            )
        }
    }
}
