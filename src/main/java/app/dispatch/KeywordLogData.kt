package app.dispatch

import app.search.SuggestedKeywordItem

/**
 * What a suggested keyword's pick logs (MultiLambda kind 3 hands it to eventlog.EventLogger as a
 * keyword event): the keyword itself.
 */
val SuggestedKeywordItem.logData: String?
    get() = keyword
