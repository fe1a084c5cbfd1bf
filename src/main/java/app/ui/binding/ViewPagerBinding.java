/*
 * View binding for a LinearLayout holding a ViewPagerEx and its ViewPagerPointView indicator;
 * getRoot returns the LinearLayout. The constructor assigns the same indicator instance to both
 * viewPagerPoint and pointView, so either field reaches the one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPagerEx viewPager;
    public final ViewPagerPointView viewPagerPoint;
    /** The page indicator ({@link #viewPagerPoint}), under the name the carousel row (app.binding.CarouselViewHolder) reads it. */
    public final ViewPagerPointView pointView;

    public ViewPagerBinding(LinearLayout linearLayout, ViewPagerEx viewPagerEx, ViewPagerPointView viewPagerPointView) {
        this.rootView = linearLayout;
        this.viewPager = viewPagerEx;
        this.viewPagerPoint = viewPagerPointView;
        this.pointView = viewPagerPointView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
