package app.home

// The fixed actions that a home module's buttons hand to their action callback (the v2 module's
// ActionDispatcher and SelectionEventLambda send one of them per button kind); the callback tells
// them apart by identity.

/** The module's item was tapped. */
object ItemClickAction : SectionAction

/** The module's more button was tapped. */
object MoreClickAction : SectionAction

/** The module's retry button was tapped after a failed load. */
object RetryAction : SectionAction

/** The module's list was scrolled by its button. */
object ScrollAction : SectionAction

/** The module's refresh button was tapped. */
object RefreshAction : SectionAction

/** A selection that is not the module's default one. */
object OtherAction : SectionAction

/** Any other button kind: the module's default action. */
object DefaultAction : SectionAction
