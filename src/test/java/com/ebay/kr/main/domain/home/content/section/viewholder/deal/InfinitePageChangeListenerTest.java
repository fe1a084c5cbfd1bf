/*
 * Drives InfinitePageChangeListener directly with page positions and reads which tab of a Material
 * TabLayout ends up selected. With a count of 3, page 7 lands on tab 1, as 7 % 3 gives. With -1 as
 * the count, page 4 selects nothing new, so the first tab added stays selected.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import com.google.android.material.R;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home deal carousel loops its pages; its tabs follow the wrapped position. */
@RunWith(RobolectricTestRunner.class)
public class InfinitePageChangeListenerTest {

    private static TabLayout tabs(int count) {
        // TabLayout needs a MaterialComponents theme for its styling, hence the
        // ContextThemeWrapper around the application.
        TabLayout tabLayout = new TabLayout(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        // TabLayout selects the first tab added, so a fresh layout already reports position 0.
        for (int i = 0; i < count; i++) tabLayout.addTab(tabLayout.newTab().setText("tab " + i));
        return tabLayout;
    }

    @Test
    public void loopedPageSelectsItsTab() {
        TabLayout tabLayout = tabs(3);
        new InfinitePageChangeListener(tabLayout, 3).onPageSelected(7);

        assertEquals(1, tabLayout.getSelectedTabPosition());
    }

    @Test
    public void withoutWrappingAPageBeyondTheTabsSelectsNothing() {
        TabLayout tabLayout = tabs(3);
        new InfinitePageChangeListener(tabLayout, -1).onPageSelected(4);

        assertEquals(0, tabLayout.getSelectedTabPosition());
    }
}
