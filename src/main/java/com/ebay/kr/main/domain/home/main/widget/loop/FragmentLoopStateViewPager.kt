/*
 * Presents a looping pager whose raw ViewPager page runs over the adapter's larger itemCount,
 * while callers see and set positions wrapped to the adapter's count. setCurrentItem routes
 * through selectPosition to turn a wrapped position into a raw one. getCurrentItem maps the raw
 * page back with modulo.
 */
package com.ebay.kr.main.domain.home.main.widget.loop

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.main.domain.home.main.widget.HomeTabPagerAdapter
import app.home.pager.HomeSectionPagerAdapter

class FragmentLoopStateViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context,attrs) {
    val pageListener = object:
        ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
           currentItem
        }
    }

    @JvmField
    var loopAdapter: HomeSectionPagerAdapter? = null

    /**
     * Any other adapter type throws. Setting currentItem to 0 then goes through selectPosition, so
     * a looping adapter starts mid-range.
     */
    override fun setAdapter(adapter: PagerAdapter?) {
        if(adapter !is HomeSectionPagerAdapter){
            throw IllegalStateException("Adapter type is FragmentLoopStatePagerAdapter Only")
        }else{
            super.setAdapter(adapter)
            this.loopAdapter = adapter
        }
        currentItem = 0

    }

    override fun setCurrentItem(item: Int) {
       selectPosition(item)
    }

    fun selectPosition(item: Int){
        var nextPosition = item

        val adapter = loopAdapter
        if (adapter != null) {
            // Mapping applies only when itemCount differs from count; otherwise the position is
            // used as given.
            if((adapter as HomeTabPagerAdapter).itemCount != adapter.count){
                if(super.getCurrentItem() >= adapter.count){
                    // A delta of ±(count-1) counts as a one-page wrap: with count 5 and raw 10
                    // (wrapped 0), item 4 gives raw 9 and item 2 gives raw 12.
                    nextPosition = when(nextPosition - currentItem){
                        (adapter.count-1) -> super.getCurrentItem() -1
                        -(adapter.count-1)-> super.getCurrentItem() + 1
                        else -> super.getCurrentItem() + nextPosition - currentItem
                    }
                }else{
                    // With count 5 and itemCount 100, item 3 gives raw 53.
                    nextPosition = loopAdapter?.let { nextPosition % it.count + (it as HomeTabPagerAdapter).itemCount/2 } ?: 0
                }
            }
        } else {
            nextPosition = 0
        }
        if (super.getCurrentItem() != nextPosition) {
            // The two-argument ViewPager setter isn't overridden here, so this does not recurse.
            setCurrentItem(nextPosition, true)
        }
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        }catch (e : Exception){
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        }catch (e:Exception){
            false
        }
    }

    override fun getCurrentItem(): Int {
        // With a count of 0 the modulo fails, and that failure returns 0, as a null adapter does.
        return runCatching {
            loopAdapter?.let {
                super.getCurrentItem() % it.count
            }
        }.getOrNull() ?: 0
    }

    override fun getAdapter(): HomeSectionPagerAdapter? {
        return loopAdapter
    }


    init {
        addOnPageChangeListener(pageListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnPageChangeListener(pageListener)
    }
}
