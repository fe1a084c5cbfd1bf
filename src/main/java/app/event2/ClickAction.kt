package app.event2

import plugin.ComponentAction

/**
 * A click-side action a content section hands to its view model's content intent processor, which
 * turns each kind into a UI effect (see the classes of package `event`).
 */
interface ClickAction : ComponentAction
