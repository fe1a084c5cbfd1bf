/*
 * Banner contract exposing a callback that receives the clicked view and that banner's info.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import android.view.View
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult

interface WelmeTecBannerInterface {
    val clickBanner: (view: View, banner: NewWelmeTecSearchResult.WelmeTecBannerInfo) -> Unit
}
