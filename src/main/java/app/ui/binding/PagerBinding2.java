/*
 * Abstract binding for a ViewPager and its page-point indicator view, plus two Integer variables
 * for the point count and the last position. The constructor leaves both variables null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.mage.ui.widget.ViewPagerPointView;

public abstract class PagerBinding2 extends ViewDataBinding {
    public final ViewPager pager;
    public final ViewPagerPointView pointView;
    public Integer pointCount;
    public Integer lastPosition;

    public PagerBinding2(DataBindingComponent component, View root, ViewPager pager, ViewPagerPointView pointView) {
        super(0, root, component);
        this.pager = pager;
        this.pointView = pointView;
    }
}
