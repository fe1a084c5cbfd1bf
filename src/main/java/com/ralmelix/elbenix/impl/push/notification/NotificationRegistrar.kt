package com.ralmelix.elbenix.impl.push.notification

/**
 * Registers the IM notification pipeline for message accounts, as the service graph's startup
 * step calls it: the filters are set up and one ACCS event listener is started per account
 * ([AgooAckSender.initPipeline]).
 */
object NotificationRegistrar {

    /** Starts the notification pipeline for [identifiers]; an empty list only ensures the channel. */
    @JvmStatic
    fun register(identifiers: List<String>) {
        AgooAckSender.initPipeline(identifiers)
    }
}
