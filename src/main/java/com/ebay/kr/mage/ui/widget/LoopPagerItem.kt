package com.ebay.kr.mage.ui.widget

import androidx.fragment.app.Fragment

/**
 * One page of a [FragmentLoopStatePagerAdapter]: the class of the fragment the page shows (made
 * through the fragment manager's factory) and what is done to a new fragment of it before it is
 * added (its arguments, listeners).
 */
class LoopPagerItem @JvmOverloads constructor(
    val fragmentClass: Class<out Fragment>?,
    val fragmentInitializer: ((Fragment) -> Unit)? = null,
)

/**
 * Whether the fragment's options menu shows: Fragment's own setMenuVisibility / isMenuVisible
 * under one property name, as the loop pager adapter sets it for pages it hides and shows.
 */
var Fragment.menuVisibility: Boolean
    get() = isMenuVisible
    set(value) = setMenuVisibility(value)
