package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** View helpers of the list rows. */
object ItemViewUtils {
    /**
     * Inflates [layoutId] with [parent]'s inflater into [root] (attached when asked) and returns
     * the layout's data binding.
     */
    @JvmStatic
    fun <T : ViewDataBinding> bind(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): T =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, root, attachToRoot)
}
