package com.ebay.kr.ralmelix.main.receiver

import plugin.ComponentAction

/**
 * Reduces the intents [Intent] of one screen component into its state [State]; the main view model
 * hands each component action to [sendIntent].
 */
abstract class ComponentIntentProcessor<Intent : ComponentAction, State> {

    abstract fun processIntent(intent: ComponentAction)

    fun sendIntent(intent: ComponentAction) = processIntent(intent)
}
