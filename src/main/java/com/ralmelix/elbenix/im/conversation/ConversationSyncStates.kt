package com.ralmelix.elbenix.im.conversation

/** A conversation sync was started. */
object SyncStarted : ConversationState

/** A conversation sync ended without data. */
object SyncStopped : ConversationState

/** A refresh finished. */
object RefreshCompleted : ConversationState
