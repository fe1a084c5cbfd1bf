package com.ralmelix.elbenix.impl.startup

import app.event.Event2
import app.eventbus.TopicEventListener

/**
 * The bus listener the startup trigger keeps for AbstractParams events while its host is resumed,
 * and removes again when the trigger is released. It captures nothing, so it leaves the events as
 * they are.
 */
class StartupParamsListener : TopicEventListener {
    override fun onEvent(event: Event2) = Unit
}
