/*
 * Home event carrying a required action slot, a nullable button model and optional tracking
 * defaulting to null.
 */
package app.event2

import app.action.ActionSlot
import app.home.ModuleDataTracking
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel

data class OnModuleButtonClicked(
    val actionButtonIntent: ActionSlot,
    val model: ActionButtonComponentModel?,
    val tracking: ModuleDataTracking? = null
) : HomeEvent()
