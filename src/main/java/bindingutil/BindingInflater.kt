package bindingutil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-bound layout for a list row. */
object BindingInflater {

    /**
     * Inflates [layoutId] with the context of [contextView] into [parent] (attached only when
     * [attachToRoot]) and returns the layout's binding.
     */
    @JvmStatic
    fun <T : ViewDataBinding> inflate(
        contextView: ViewGroup,
        @LayoutRes layoutId: Int,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): T = DataBindingUtil.inflate(LayoutInflater.from(contextView.context), layoutId, parent, attachToRoot)
}
