/*
 * Contract exposing the filter text and keyword text for a no-result message.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

interface WelmeTecNoSearchResultInterface {
    val filterText: String
    val keywordText: String
}
