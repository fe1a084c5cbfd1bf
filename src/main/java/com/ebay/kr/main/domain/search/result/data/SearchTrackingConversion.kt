package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData as FeatureATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData as FeatureAUTData

/*
 * The item card data carries its tracking in the feature module's form; the search result's rows
 * and clickable elements carry the same fields in the benchmarkable form. These copy one into the
 * other (data entries without a value are left out, as the benchmarkable form holds no nulls).
 */

/** This tracking (page view, exposure, click) in the search result's form. */
fun FeatureATrackingData.toSearchTracking(): ATrackingData =
    ATrackingData(pageView = pageView?.toSearchTracking(), exposure = exposure?.toSearchTracking(), click = click?.toSearchTracking())

/** This tracking event in the search result's form. */
fun FeatureAUTData.toSearchTracking(): AUTData =
    AUTData(
        arg1 = arg1,
        spm = spm,
        spmc = spmc,
        spmd = spmd,
        data = data?.entries?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(),
        sPMEvent = sPMEvent,
        pageName = pageName,
    )
