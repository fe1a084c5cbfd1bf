/*
 * Data-free list item; it overrides nothing, so only its class identifies the row.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import com.ebay.kr.mage.arch.list.ListItem

class WelmeTecFooterViewData : ListItem<WelmeTecFooterViewData>
