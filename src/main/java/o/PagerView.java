package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The item page's tab pager (its layouts name it): a plain ViewPager. */
public class PagerView extends ViewPager {
    public PagerView(Context context) {
        super(context);
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
