/*
 * Checks that a tab listener swaps the dot backgrounds of a pager's tabs when the selection moves.
 * It also checks that selecting the same tab again changes nothing.
 */
package app.coachmark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.material.R;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A banner pager's dots: the selected tab's dot is on, the one left goes back off. */
@RunWith(RobolectricTestRunner.class)
public class TabBadgeListenerTest {

    /**
     * Adds one tab whose custom view holds a dot with a fixed id and a given background resource,
     * and returns the dot so its background can be checked.
     */
    private static ImageView dot(TabLayout tabLayout, int background) {
        FrameLayout view = new FrameLayout(tabLayout.getContext());
        ImageView dot = new ImageView(tabLayout.getContext());
        dot.setId(2131362777);
        dot.setBackgroundResource(background);
        view.addView(dot);
        tabLayout.addTab(tabLayout.newTab().setCustomView(view));
        return dot;
    }

    @Test
    public void selectingAnotherTabTurnsTheLeftDotOff() {
        // TabLayout requires a Material Components theme, so a plain application context is
        // wrapped in one.
        TabLayout tabLayout = new TabLayout(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        ImageView first = dot(tabLayout, 2131231431);
        ImageView second = dot(tabLayout, 2131231430);
        // The listener is added after both tabs, so selecting the first tab when it was added
        // happens before it listens.
        tabLayout.addOnTabSelectedListener(new TabBadgeListener());

        // The first select moves the selection from tab 0 to tab 1. The second is a reselect of
        // the same tab and must leave the swap in place.
        tabLayout.getTabAt(1).select();
        tabLayout.getTabAt(1).select();

        // The two backgrounds trade places: the first dot gets the resource the second started
        // with, and the second dot gets the first dot's.
        assertEquals(2131231430, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(2131231431, shadowOf(second.getBackground()).getCreatedFromResId());
    }
}
