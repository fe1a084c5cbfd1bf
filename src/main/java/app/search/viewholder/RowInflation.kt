package app.search.viewholder

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.inflateBinding

/**
 * Inflates a search row's layout [layoutId] as its data binding, with this list's context and
 * layout parameters, not yet attached (the list attaches the row).
 */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(layoutId: Int): T =
    inflateBinding(this, layoutId, this, false)
