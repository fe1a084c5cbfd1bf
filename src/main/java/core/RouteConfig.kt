package core

/** The entry context a chat detail route provider hands its screen (where the conversation was opened from). */
typealias RouteConfig = entry.EntryContext
