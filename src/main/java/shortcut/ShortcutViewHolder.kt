package shortcut

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewHolder
import plugin.Initializer

/**
 * The row of shortcut entries: a tap on an entry is tracked through the row's intent processor and
 * then hands the entry's shown text (or its value) to [onValueClick] (app.annotations.ClickDispatcher 10).
 */
abstract class ShortcutViewHolder(
    binding: ViewDataBinding,
    lifecycleOwner: LifecycleOwner,
    viewModel: Initializer?,
) : BaseViewHolder<ViewDataBinding>(binding, lifecycleOwner, viewModel) {
    abstract val onValueClick: (String?) -> Unit
}
