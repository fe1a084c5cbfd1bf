/*
 * Contract exposing the callback that opens the sort view for a clicked view.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import android.view.View
import kotlin.Unit

interface WelmeTecSearchResultNotiInterface {
    val showSortView: (view: View) -> Unit
}
