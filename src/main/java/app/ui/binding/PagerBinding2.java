package app.ui.binding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.mage.ui.widget.ViewPagerPointView;

/**
 * pointCount and lastPosition are Integer, so both can be null until something assigns them.
 */
public abstract class PagerBinding2 extends s_2 {
    public final ViewPager pager;
    public final ViewPagerPointView pointView;
    public Integer pointCount;
    public Integer lastPosition;

    public PagerBinding2(f_2 component, View root, ViewPager pager, ViewPagerPointView pointView) {
        super(0, root, component);
        this.pager = pager;
        this.pointView = pointView;
    }
}
