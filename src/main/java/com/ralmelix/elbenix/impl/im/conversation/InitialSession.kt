package com.ralmelix.elbenix.impl.im.conversation

import kotlinx.coroutines.Deferred

/**
 * A conversation session's first load, as waitForMessageDataInit races it against the message
 * data's init result: [queue] completes once the session's queued first load has finished (null
 * when nothing is queued).
 */
class InitialSession(val queue: Deferred<*>?)
