package anim

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/*
 * The view transitions of the search screen's bar under the names its code gives them: AndroidX
 * Transition's set (played together), bounds change and delayed-transition runner.
 */

/** Transitions played together (addTransition, setDuration, setInterpolator). */
typealias TransitionGroup = TransitionSet

/** Animates the position and size changes of the views in the scene. */
typealias BoundsChange = ChangeBounds

/** beginDelayedTransition(sceneRoot, transition): animates the next layout change of the root. */
typealias TransitionRunner = TransitionManager

/**
 * A bounds change limited to the views named in targetIds (the search bar's views that move when
 * the image search balloon goes), with its length in milliseconds as [durationMillis].
 */
class ViewTransition : ChangeBounds() {
    var durationMillis: Long
        get() = duration
        set(value) {
            setDuration(value)
        }
}
