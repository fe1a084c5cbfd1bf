/*
 * No-search-result row that wraps the response model and overrides no diff checks.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel

class WelmeTecNoSearchResultViewData(data: WelmeTecNoSearchResultModel) :
    ListDataItem<WelmeTecNoSearchResultModel, WelmeTecNoSearchResultViewData>(data)
