/*
 * Supplies a fixed area code for recent-keyword chip click tracking.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import com.ebay.kr.montelena.AreaCodeProvider

class ClickEventIdProvider : AreaCodeProvider {
    override fun build(): String {
        return "200004370"
    }
}
