package com.ebay.kr.ralmelix.feature.vip.composable

import app.home.TabData
import app.home.V2HomeModuleUiData
import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData

/*
 * A home v2 module's UI data under the names the merged compose dispatcher's title area (kind 18)
 * reads.
 */

/** The module's representative banner, shown above its tabs. */
val V2HomeModuleUiData.banner: BannerPagerData?
    get() = representativeBannerData

/** Whether the module shows its tab row: it has more than one tab. */
val V2HomeModuleUiData.showTab: Boolean
    get() = hasMultipleTabs

/** The module's tabs and the selected one. */
val V2HomeModuleUiData.tab: TabData
    get() = tabData

/** The module's title heading, drawn first in its title area. */
val V2HomeModuleUiData.itemComponent: ui.heading.ModuleTitleHeaderData?
    get() = moduleTitleHeaderData

/** The padding around the module's representative banner: the layout's edge padding. */
fun app.home.SectionLayout.bannerPadding(): androidx.compose.foundation.layout.PaddingValues = createEdgePadding()
