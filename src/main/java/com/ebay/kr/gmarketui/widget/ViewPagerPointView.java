/*
 * Draws one indicator image per page in a centred horizontal row, using the selected drawable for
 * the current page and the unselected one for the rest. setup stores the page count and both
 * drawables, then draws through setSelection. setSelection rebuilds every indicator on each call,
 * so spacing changed through setSpacing appears from the next call.
 */
package com.ebay.kr.gmarketui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.gmarketui.activity.myg.editor.d.DensityUtil;

/**
 * ViewPager의 page 개수만큼 View를 출력하는 클래스
 */
public class ViewPagerPointView extends LinearLayout {

    private int total = 0;
    private int currentPage = 0;

    private int selectedDrawableRes;
    private int unselectedDrawableRes;

    /**
     * 아이콘 사이 좌우 여백
     */
    private float leftSpacing = 3f;
    /**
     * Both values go through DensityUtil.dpToPx when the indicators are built. With the default of
     * 3 on each side, neighbouring indicators are 6 apart.
     */
    private float rightSpacing = 3f;

    public ViewPagerPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerPointView(Context context) {
        super(context);
    }

    public void setup(int currentPage, int total, int selected, int unselected) {
        this.total = total;

        this.selectedDrawableRes = selected;
        this.unselectedDrawableRes = unselected;

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        setSelection(currentPage);
    }

    /**
     * 아이콘 사이 좌우 여백 지정.
     */
    public void setSpacing(float leftSpacing, float rightSpacing) {
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Removes and recreates all total images instead of changing backgrounds, and a step outside 0
     * to total − 1 leaves every indicator unselected. Every image shares one LayoutParams object,
     * so all get identical margins.
     */
    public void setSelection(int step) {
        removeAllViews();

        int leftPadding = (int) DensityUtil.dpToPx(leftSpacing, getContext());
        int rightPadding = (int) DensityUtil.dpToPx(rightSpacing, getContext());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        lp.leftMargin = leftPadding;
        lp.rightMargin = rightPadding;
        lp.topMargin = 0;
        lp.bottomMargin = 0;
        for (int i = 0; i < total; i++) {
            ImageView v = new ImageView(getContext());
            v.setLayoutParams(lp);

            if (i == step) {
                v.setBackgroundResource(selectedDrawableRes);
            } else {
                v.setBackgroundResource(unselectedDrawableRes);
            }

            addView(v);
        }
    }
}
