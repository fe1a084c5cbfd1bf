package o;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.lang.ref.WeakReference;

/**
 * The item page's pager: the page being dragged away from is told it leaves the view, the page
 * turned to is told it comes into view.
 */
public class VipPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final WeakReference<VIPActivity> activityRef;

    public VipPageChangeListener(VIPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        VIPActivity activity = activityRef.get();
        if (activity != null && state == ViewPager.SCROLL_STATE_DRAGGING) {
            activity.updateCurrentFragment(false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        VIPActivity activity = activityRef.get();
        if (activity != null) {
            activity.updateCurrentFragment(true);
        }
    }
}
