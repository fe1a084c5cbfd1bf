package app.gnb

import plugin.ComponentAction

/**
 * An action for the main screen's intro component: the main view model hands each one to its
 * intro intent processor.
 */
interface ComponentIntentEvent : ComponentAction

/** The main screen resumed; the view model acknowledges it to the intro processor with [ResumeAck]. */
object ResumeEvent : ComponentAction
