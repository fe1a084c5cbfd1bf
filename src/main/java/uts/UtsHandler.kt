package uts

import viewholder.BaseTrackingViewHolder

/**
 * The UTS tracking hook a tracking holder keeps (kind 6: BaseTrackingViewHolder.utsHandler):
 * given the supplier of a view and its delivery location, it tracks them through the holder's
 * trackUts.
 */
class UtsHandler(@JvmField val owner: Any?, @JvmField val kind: Int) : (() -> Any?) -> Unit {
    override fun invoke(supplier: () -> Any?) {
        (owner as BaseTrackingViewHolder<*>).trackUts(supplier)
    }
}
