package app.home.holder

import androidx.viewpager2.widget.ViewPager2

/**
 * The page callback of the home shopping best-pick pager ([TabViewHolder]): a selected page
 * becomes the holder's [TabViewHolder.currentPage], as the best-pick list holder of the home
 * shopping screen keeps it.
 */
class InputViewsFactory(private val holder: TabViewHolder) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        holder.currentPage = position
    }
}
