package viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import intent.ActionTracker

/**
 * A list row drawn by Compose: the row's view (a [ComposeView] unless the caller hands another)
 * shows [ItemComposable] for the bound item, and recomposes on each bind. The row hands its view
 * intents to [receiver]. Attach and detach of the row's view reach [onAttachedToWindow] and
 * [onDetachedFromWindow].
 */
abstract class ComposeViewHolder<Item>(
    parent: ViewGroup,
    outerView: View = ComposeView(parent.context),
) : RecyclerView.ViewHolder(outerView) {

    /** The bound item; null until the first non-null bind. */
    private val itemState = mutableStateOf<Item?>(null)

    /** The handler of the row's view intents; a row without one sends them nowhere. */
    open val receiver: ActionTracker?
        get() = null

    init {
        (outerView as? ComposeView)?.setContent {
            itemState.value?.let { ItemComposable(it) }
        }
        outerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                onAttachedToWindow()
            }

            override fun onViewDetachedFromWindow(v: View) {
                onDetachedFromWindow()
            }
        })
    }

    /** Draws the bound item. */
    @Composable
    abstract fun ItemComposable(item: Item)

    fun getContext(): Context = itemView.context

    /** The row's context, for subclasses that read it as a property. */
    val context: Context
        @JvmName("rowContext")
        get() = itemView.context

    /** The bound item; reading it before the first non-null bind throws. */
    fun getItem(): Item = itemState.value ?: throw IllegalStateException("no item bound")

    /** The bound item as a property, as the search rows read it; reading it before the first non-null bind throws. */
    val currentItem: Item
        get() = getItem()

    /** The bound item as a property, as the home rows read it ([getItem]); reading it before the first non-null bind throws. */
    @get:JvmName("boundItem")
    protected val item: Item
        get() = getItem()

    /** Binds [item]; a null item hides the row and keeps the last bound item. */
    open fun bindItemNullable(item: Item?) {
        itemView.visibility = if (item == null) View.GONE else View.VISIBLE
        if (item == null) return
        itemState.value = item
    }

    open fun onAttachedToWindow() {}

    open fun onDetachedFromWindow() {}

    /** Hands [intent] to the row's [receiver]. */
    open fun dispatchIntent(intent: ActionTracker.ViewIntent<*>) {
        receiver?.onIntent(intent)
    }

    /** Hands an action of the row (an ActionDispatcher.Action, a view intent) to its [receiver]. */
    fun dispatch(intent: ActionTracker.ViewIntent<*>) {
        dispatchIntent(intent)
    }
}
