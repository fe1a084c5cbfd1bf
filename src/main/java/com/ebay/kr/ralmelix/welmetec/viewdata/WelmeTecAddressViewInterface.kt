/*
 * Address view contract that adds a click handler for the address layout.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import com.ebay.kr.ralmelix.welmetec.viewdata.AddressViewBase

interface WelmeTecAddressViewInterface : AddressViewBase {
    fun clickAddressLayout()
}
