/*
 * Builds one of two objects for a SearchListHolder each time it is invoked: the binding of its
 * item view, or a new GroupedAdapter whose registry holds a single entry for the holder's list
 * items. Nothing is kept between calls, so every invoke returns a new object.
 */
package app.search.holder2

import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.diff2.AbstractItemDelegate
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.card.ViewHolderFactory
import app.search.view.ViewFactoryChecker
import app.ui.binding.RecyclerLayoutBinding
import com.ebay.kr.ralmelix.R

// Kind 0 creates the holder's view binding, any other kind its adapter.
class ViewBindingFactory(private val owner: SearchListHolder, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val rootView: View = owner.itemView
                val found: View? = ViewBindings.findChildViewById(rootView, R.id.recyclerView)
                // A missing RecyclerView fails with its resource name in the message.
                val recyclerView = found as RecyclerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.recyclerView)
                    )
                // The root must be a ConstraintLayout; any other view fails this cast.
                val layout = rootView as ConstraintLayout
                return RecyclerLayoutBinding(layout, recyclerView)
            }
            else -> {
                val registry = ItemRegistry()
                // resolves the holder's KClass
                TextViewHolder::class
                val checker = ViewFactoryChecker(2)
                val factory = ViewHolderFactory(owner, 24)
                // The checker and factory go in as one pair, and the adapter gets no extra
                // delegates.
                registry.addEntry(CallbackPair(checker, factory))
                return GroupedAdapter(registry, *arrayOf<AbstractItemDelegate>())
            }
        }
    }
}
