package eventlog

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The kinds of user events [EventLogger] reports, each under the analytics event name it is sent
 * as and the parameter its logged value goes in. A keyword pick (the search screen's suggested
 * keyword, app.dispatch.MultiLambda kind 3) is a search for that keyword.
 */
enum class EventType(val eventName: String, val valueParam: String) {
    KEYWORD(FirebaseAnalytics.Event.SEARCH, FirebaseAnalytics.Param.SEARCH_TERM),
}
