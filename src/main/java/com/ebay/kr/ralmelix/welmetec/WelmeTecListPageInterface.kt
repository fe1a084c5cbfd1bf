/*
 * Callbacks the list rows call: a banner click with its banner info, and a "more" click with a
 * position.
 */
package com.ebay.kr.ralmelix.welmetec

import android.view.View
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult

interface WelmeTecListPageInterface {
    fun onClickBanner(view: View, data: NewWelmeTecSearchResult.WelmeTecBannerInfo)
    fun searchResultMore(view: View, position: Int)
}
