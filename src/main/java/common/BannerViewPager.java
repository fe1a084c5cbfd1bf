package common;

import android.content.Context;
import android.util.AttributeSet;

/** The older cells' banner pager (o.BannerViewPager) under the package some cells and layouts name it by. */
public class BannerViewPager extends o.BannerViewPager {
    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
