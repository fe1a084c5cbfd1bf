package app.tracking5

import app.json.JsonField
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

data class ATrackingDataPayload(
        @JsonField("common") private val common: AUTData? = null,
        @JsonField("pageView") private val rawPageView: AUTData? = null,
        @JsonField("exposure") private val rawExposure: AUTData? = null,
        @JsonField("click") private val rawClick: AUTData? = null
) {

    /**
     * A section absent from the payload stays null; common data alone never creates one.
     */
    fun toATrackingData(): ATrackingData = ATrackingData(
        pageViewData = rawPageView?.let { mergeData(it, common) },
        exposureData = rawExposure?.let { mergeData(it, common) },
        clickData = rawClick?.let { mergeData(it, common) }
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
            val mergedData = if (!commonMap.isNullOrEmpty()) {
                // On a key clash the section's own value wins, e.g. common {a:1,b:2} + data {b:3}
                // gives {a:1,b:3}.
                if (!dataMap.isNullOrEmpty()) commonMap + dataMap else commonMap
            } else dataMap

            // Each field falls back to common only when the section's own value is null.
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
