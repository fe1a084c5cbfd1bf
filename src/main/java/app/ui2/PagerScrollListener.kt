package app.ui2

/** Listener of a ViewPagerEx's scrolling, set with ViewPagerEx.setOnViewPagerScrollListener. */
interface PagerScrollListener
