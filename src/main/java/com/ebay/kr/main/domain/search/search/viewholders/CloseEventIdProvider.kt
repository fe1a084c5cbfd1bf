/*
 * Supplies a fixed area code for recent-keyword chip delete tracking.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import com.ebay.kr.montelena.AreaCodeProvider

class CloseEventIdProvider : AreaCodeProvider {
    override fun build(): String {
        return "200004373"
    }
}
