package com.ebay.kr.main.domain.search.result.data

/**
 * A result row laid out from the server's dynamic design. A row drawn without rounded corners
 * makes the list show the flat divider under its header.
 */
interface SrpDynamicItem {
    val isRounded: Boolean
}
