package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * Marks this exposure log as coming from the list module designed as [designName]: its data map
 * gets the "designName" entry the list items' exposures carry (AUTData's list-module form). The
 * map is changed in place, so every later report of this log carries the name; a log whose map
 * cannot be changed (none, or a read-only one) is left as it is.
 */
fun AUTData.setBunsanFrom(designName: String) {
    @Suppress("UNCHECKED_CAST")
    val map = data as? MutableMap<String, String?> ?: return
    runCatching { map["designName"] = designName }
}
