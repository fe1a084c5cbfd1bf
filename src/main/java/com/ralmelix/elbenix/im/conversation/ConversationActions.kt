package com.ralmelix.elbenix.im.conversation

/** Reloads the conversation list from the start. */
object Refresh : ConversationTag

/** Loads the next page of conversations. */
object LoadMore : ConversationListAction

/** Repeats the step that the error bar recorded as failed. */
object ErrorRetry : ConversationTag

/** The network came back. */
object ConnectivityRestored : ConversationTag

/** Expands or collapses the notification banner. */
object ToggleBanner : ConversationTag
