/*
 * Address row list item; its wrapped address display may be null, so readers must check for null.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult

class WelmeTecAddressViewData(data: NewWelmeTecSearchResult.AddressDisplay?) :
    ListDataItem<NewWelmeTecSearchResult.AddressDisplay?, WelmeTecAddressViewData>(data)
