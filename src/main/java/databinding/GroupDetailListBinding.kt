package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * One view binding shared by three small list layouts of the item page; type says which layout
 * the root holds and what its two views are: 3 the group detail list (the list, then the view a
 * tap toggles the sheet with), 6 the claim page (the action button's binding, then the header's
 * binding), 7 the related-items dialog (the content layout, then the list).
 */
class GroupDetailListBinding(
    private val rootView: View,
    val type: Int,
    private val first: Any,
    private val second: Any,
) : ViewBinding {
    override fun getRoot(): View = rootView

    val recyclerView: RecyclerView
        get() = (if (type == 7) second else first) as RecyclerView

    val clickView: View
        get() = second as View

    val layout: View
        get() = first as View

    val buttonBinding: Any
        get() = first

    val headerBinding: Any
        get() = second
}
