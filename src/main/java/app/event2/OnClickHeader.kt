/*
 * Home event with header content data, nullable title-area tracking and a shortcut-click flag.
 */
package app.event2

import app.home.ContentModuleData
import app.home.ModuleDataTracking

data class OnClickHeader(
    val headerOnClickInfo: ContentModuleData,
    val titleAreaTracking: ModuleDataTracking?,
    val isShortCutClick: Boolean
) : HomeEvent()
