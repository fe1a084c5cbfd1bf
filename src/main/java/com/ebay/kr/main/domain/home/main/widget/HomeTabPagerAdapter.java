/*
 * A pager adapter over home section items whose page count is worked out once, in the constructor.
 * When accessibility is on for a non-null context, the count equals the number of items; otherwise
 * it is the superclass's real count times LOOP_MULTIPLIER, so the pager can loop.
 */
package com.ebay.kr.main.domain.home.main.widget;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentManager;

import app.home.pager.HomeSectionPagerAdapter;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

public final class HomeTabPagerAdapter extends HomeSectionPagerAdapter {
    public final List items;
    public final int itemCount;

    public HomeTabPagerAdapter(ContextWrapper context, FragmentManager fragmentManager, List items) {
        super(context, fragmentManager, items);
        this.items = items;
        // Exact page count when the check passes, otherwise a multiplied count
        itemCount = context != null && ImUtilsKt.isAccessibilityEnabled(context) ? items.size()
                : getRealCount() * HomeSectionPagerAdapter.LOOP_MULTIPLIER;
    }

    @Override
    public final int getCount() {
        // Fixed at construction, so it does not follow later changes to items or to the
        // accessibility setting; with 5 real pages and accessibility off it reports 5 times
        // LOOP_MULTIPLIER.
        return itemCount;
    }
}
