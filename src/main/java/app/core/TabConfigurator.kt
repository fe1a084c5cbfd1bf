package app.core

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The callback with nothing to do that several callers hand over: a tab layout mediator's tab
 * configuration for pagers whose tabs are plain page indicators (no text or icon to set), and the
 * schedule callback of an analytics event whose outcome is not used. [kind] names the caller.
 */
class TabConfigurator(@JvmField val kind: Int = 0) : TabLayoutMediator.TabConfigurationStrategy,
    TransportScheduleCallback {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}

    override fun onSchedule(error: Exception?) {}
}
