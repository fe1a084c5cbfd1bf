package com.ebay.kr.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.mage.ui.widget.FragmentLoopStatePagerAdapter;

/**
 * The pager under the loop pagers of this package: a ViewPager that, over a
 * {@link FragmentLoopStatePagerAdapter} (whose positions repeat its pages many times over), turns a
 * page index into the position of that page in the round the pager is showing now.
 */
public class ViewPagerBase extends ViewPager {

    public ViewPagerBase(Context context) {
        super(context);
    }

    public ViewPagerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pager position that shows page {@code item}: unchanged for any other adapter, or while
     * the loop adapter has no pages; otherwise the position of that page in the current round, so
     * with 3 pages at position 1004 (page 2 of the round that starts at 1002) page 0 is 1002.
     */
    protected int toLoopPosition(int item) {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof FragmentLoopStatePagerAdapter)) {
            return item;
        }
        int count = ((FragmentLoopStatePagerAdapter) adapter).getPageCount();
        if (count <= 0) {
            return item;
        }
        int current = super.getCurrentItem();
        return current - current % count + Math.floorMod(item, count);
    }
}
