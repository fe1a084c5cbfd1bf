/*
 * An ImageView that can force a square measured size. fixedWidth and fixedHeight come from the
 * styled attributes, but they only decide whether squaring runs. When both are non-zero and the
 * measured width differs from fixedWidth, width and height are both set to the measured width.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ebay.kr.base.R;

public class SquareImageView extends ImageView {
    /**
     * Stays 0 in the one-argument constructor, so squaring never runs for views built that way.
     */
    private float fixedWidth = 0;
    private float fixedHeight = 0;
    private boolean squareEnabled = true;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The attributes are read from the theme with no default style; a missing attribute gives
        // 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareImageView, 0, 0);

        try {
            fixedWidth = a.getDimension(R.styleable.SquareImageView_fixedWidth, 0);
            fixedHeight = a.getDimension(R.styleable.SquareImageView_fixedHeight, 0);
        } finally {
            a.recycle();
        }
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareImageView, 0, 0);

        try {
            fixedWidth = a.getDimension(R.styleable.SquareImageView_fixedWidth, 0);
            fixedHeight = a.getDimension(R.styleable.SquareImageView_fixedHeight, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Only read during measure, so a change shows after the next layout pass.
     */
    public void setSquareEnabled(boolean squareEnabled) {
        this.squareEnabled = squareEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (squareEnabled && fixedWidth != 0 && fixedHeight != 0) {
            if (getMeasuredWidth() != fixedWidth) {
                // This local shadows the field and holds the measured width. Example: with
                // fixedWidth 100 and a measured width of 240 the view becomes 240 by 240, while a
                // measured width of 100 leaves the measured height as it is.
                int fixedWidth = getMeasuredWidth();
                setMeasuredDimension(fixedWidth, fixedWidth);
            }
        }
    }
}
