package base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

/**
 * Base of the design system's data-driven views (the GDS Badge and InfoBox): a frame that holds
 * its layout's binding [B], reads its xml attributes into a data object [D] in [initAttributes]
 * and binds such an object through [applyData]. The subclass creates [binding] (inflated into
 * this view) and calls [initAttributes] from its own init block, after [binding] is declared.
 */
abstract class BaseDataView<D, B : ViewDataBinding>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** The binding of the view's layout. */
    abstract val binding: B

    /** Reads the view's xml attributes and applies them. */
    abstract fun initAttributes(context: Context, attrs: AttributeSet?)

    /** Binds [data] to the view. */
    abstract fun applyData(data: D)
}
