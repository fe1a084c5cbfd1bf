package app.tutorial

/**
 * The outcome of the home tutorial (its coach mark overlay): whether it was finished, and the step
 * it was left at (null when finished). app.broadcast.ViewFactoryTask kind 15 posts a finished one
 * when the overlay is dismissed.
 */
data class TutorialResult(
    val completed: Boolean,
    val step: Any?,
)
