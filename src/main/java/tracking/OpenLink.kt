package tracking

import app.tracking2.ATrackingEvent

/**
 * A link a content section asks its page to open (the section's text action carries the address);
 * the home content page resolves and runs it (ContentFragmentEventCollector).
 */
data class OpenLink(@JvmField val url: String?) : ATrackingEvent
