/*
 * Promotion banner row that wraps one banner info and carries the click callback the banner
 * interface requires; it overrides no diff checks, so comparison falls to whatever ListItem
 * defines.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import android.view.View
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import kotlin.Unit

class WelmeTecPromotionBannerViewData(
    data: NewWelmeTecSearchResult.WelmeTecBannerInfo,
    override val clickBanner: (view: View, banner: NewWelmeTecSearchResult.WelmeTecBannerInfo) -> Unit
) : ListDataItem<NewWelmeTecSearchResult.WelmeTecBannerInfo, WelmeTecPromotionBannerViewData>(data),
    WelmeTecBannerInterface
