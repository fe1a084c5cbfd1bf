/*
 * Result notice row that wraps the total count as a nullable string and holds the sort-view
 * callback.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import android.view.View
import kotlin.Unit

class WelmeTecSearchResultNotiViewData(totalCount: String?, override val showSortView: (view: View) -> Unit) :
    ListDataItem<String?, WelmeTecSearchResultNotiViewData>(totalCount),
    WelmeTecSearchResultNotiInterface
