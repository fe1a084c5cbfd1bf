package adapter

import android.view.ViewGroup
import app.diff2.CallbackPair
import app.diff2.GroupedViewHolder

/**
 * One entry of a [ViewHolderRegistry]: the rows whose item [matches] accepts are built by [create]
 * from the list's parent view. It is the grouped list's [CallbackPair] with typed callbacks.
 */
class ViewHolderBinder(
    val matches: (Any?) -> Boolean,
    val create: (ViewGroup) -> GroupedViewHolder,
) {
    fun toCallbackPair(): CallbackPair = CallbackPair(matches, create)
}
