package eventlog

import android.os.Bundle
import app.analytics.EcommerceEvents

/**
 * Reports a user event to the app's analytics client ([EcommerceEvents.getAnalytics]): the event
 * is sent under its [EventType]'s name with the logged value in the type's parameter. An event
 * with nothing to log (a null or empty value) is not sent.
 */
object EventLogger {
    @JvmStatic
    fun logEvent(logData: String?, type: EventType) {
        if (logData.isNullOrEmpty()) return
        val params = Bundle()
        params.putString(type.valueParam, logData)
        EcommerceEvents.getAnalytics().logEvent(type.eventName, params)
    }
}
