@file:JvmName("BindingInflate")

package viewbinding

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.inflateBinding

/**
 * Inflates [layoutId] as a data binding with this group's context, into [parent] (attached when
 * [attachToParent]); [inflateBinding] under the name the home coupon section calls.
 */
fun <T : ViewDataBinding> ViewGroup.inflate(layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
    inflateBinding(this, layoutId, parent, attachToParent)
