package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner pager of the older list cells (home, mart, e-coupon, department store, delivery and
 * tour banners): a pager inside a list cell ({@link CellViewPager}) whose adapters report many
 * pages so swiping looks endless; the layouts name it.
 */
public class BannerViewPager extends CellViewPager {
    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
