/*
 * Draws a row of page-indicator dots, one ImageView per page, where the selected page shows the on
 * drawable and the others show the off drawable. configure stores the page count and drawables and
 * then builds the row. setSelection removes and rebuilds every dot, so margins changed through
 * setMargins only appear after the next setSelection call.
 */
package com.ebay.kr.lorriza.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import utils.GMKTFunction;

public class LorriZaViewPagerPointView extends LinearLayout {

	private int pageCount = 0;							// 페이지 갯수

	private int selectedIndex = 0;						// 선택된 페이지

	private int onImageResId; 						// 온 이미지 ( drawable )
	private int offImageResId;						// 오프 이미지 ( drawable )

	private int dotWidthPx;
	private int dotSpacingPx;

	/**
	 * Gap on each side of every dot. With the 5dp dot size and these 3dp defaults, each dot takes
	 * 11dp of row width.
	 */
	private float marginLeftDp = 3;
	private float marginRightDp = 3;

	private Context context;

	public LorriZaViewPagerPointView(Context context) {
		super(context);
		this.context = context;
	}


	public LorriZaViewPagerPointView(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
	}	
	
	/**
	 * Must run before setSelection can draw anything, because pageCount starts at 0 and the loop
	 * would add no dots.
	 */
	public void configure(int mSelected,int total, int onImageResId, int offImageResId)
	{
		this.pageCount = total;
		this.onImageResId = onImageResId;
		this.offImageResId = offImageResId;

		setOrientation(LinearLayout.HORIZONTAL);

		setGravity(Gravity.CENTER_HORIZONTAL);

		setSelection(mSelected);
	}

	public void setMargins(float leftDp, float rightDp){
		marginLeftDp = leftDp;
		marginRightDp = rightDp;
	}

	/**
	 * For example, with 4 pages and index 1, the second dot gets the on image and the other three
	 * get the off image. An index outside 0..pageCount-1 leaves every dot off.
	 */
	public void setSelection(int mSelected)
	{

		// remove all prior views
		removeAllViews();

		// dp -> px
		int sLeftMarginPixels = (int)GMKTFunction.dpToPx(getContext(),marginLeftDp);
		int sRightMarginPixels = (int)GMKTFunction.dpToPx(getContext(),marginRightDp);

        // All dots added in this pass share this one LayoutParams instance, so they all get the
        // same 5dp square size and margins.
        LayoutParams sImgParams = new LinearLayout.LayoutParams(
                (int) GMKTFunction.dpToPx(context, 5),
                (int) GMKTFunction.dpToPx(context, 5));
		sImgParams.leftMargin = sLeftMarginPixels;
		sImgParams.rightMargin = sRightMarginPixels;
		sImgParams.topMargin = 0;
		sImgParams.bottomMargin = 0;

		for(int i = 0; i < pageCount; i++)
		{
			View sImgView = new ImageView(getContext());
			sImgView.setLayoutParams(sImgParams);

			if(i==mSelected)
				sImgView.setBackgroundResource(onImageResId);
            else
                sImgView.setBackgroundResource(offImageResId);

            addView(sImgView);
		}
	}
	
	public int getTotal(){
		return pageCount;
	}

}
