package androidx.recyclerview.widget

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The project's own holder (its class was lost under this shrunk name), chosen by [a]. Kind 19 is
 * the item card thumbnail's image frame as ThumbnailView looks it up: the frame layout [b], the
 * text over the image [c], the overlay view [d] and the image view [e].
 */
class D0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField var d: Any?,
    @JvmField var e: Any?,
    @JvmField val a: Int,
) {
    /**
     * Kind 7 is the home screen's tab state (HomeFragment's adapter, HomeFragmentCallback2's
     * tabState): [b] the selected page index and [c] the tab items, each a MutableStateFlow; [d] the
     * home view model, which this form leaves out, and [e] the action run when a page is selected,
     * set once the pager has its tabs.
     */
    constructor(a: Int) : this(MutableStateFlow(0), MutableStateFlow(emptyList<Any?>()), null, null, a)
}
