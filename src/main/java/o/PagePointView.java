package o;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The page dots under a pager of the older list cells (the mart's brand and category pagers): count
 * dots, the selected one drawn with selectedDrawable and the others with unselectedDrawable, spaced
 * by the point margins (dp); the layouts name it.
 */
public class PagePointView extends LinearLayout {
    public int count;
    public int selectedDrawable;
    public int unselectedDrawable;
    private int leftMarginDp;
    private int rightMarginDp;

    public PagePointView(Context context) {
        super(context);
    }

    public PagePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The space (dp) left and right of each dot. */
    public void setPointMargin(int left, int right) {
        this.leftMarginDp = left;
        this.rightMarginDp = right;
    }

    /** Draws count dots with the one at index selected. */
    public void setSelection(int index) {
        removeAllViews();
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginDp, getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginDp, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            int drawable = i == index ? selectedDrawable : unselectedDrawable;
            if (drawable != 0) dot.setImageResource(drawable);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = left;
            params.rightMargin = right;
            addView(dot, params);
        }
    }
}
