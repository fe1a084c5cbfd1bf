/*
 * Section action carrying a broadcast component for visibility tracking.
 */
package app.home

import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel

data class OnBroadcastBItemVisibleForTracking(val component: BroadcastComponentModel) : SectionAction
