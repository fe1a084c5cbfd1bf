@file:JvmName("BindingInflation")

package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates [layoutId] as a data binding with [group]'s context, into [parent] (attached when
 * [attachToParent]).
 */
fun <T : ViewDataBinding> inflateBinding(group: ViewGroup, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
    DataBindingUtil.inflate(LayoutInflater.from(group.context), layoutId, parent, attachToParent)

/** The same as [inflateBinding], with this group's context. */
@JvmName("inflateBindingIn")
fun <T : ViewDataBinding> ViewGroup.inflateBinding(layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
    inflateBinding(this, layoutId, parent, attachToParent)
