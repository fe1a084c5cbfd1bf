/*
 * Renders a chatting-in-progress cell with three dots that bounce one after another in an endless
 * loop, plus an optional user name. createView chains three translate animations through listener
 * objects, so that each animation's end starts the next and the third restarts the first. setData
 * only toggles the name row. The dot listeners read the shared interpolator through the static
 * accessor.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import androidx.core.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;

import o.ViewId;
import common.ChattingMessage;
import common.FirstDotAnimationListener;
import common.SecondDotAnimationListener;
import common.ThirdDotAnimationListener;
import o.ViewInjector;

public class IngCell extends BaseListCell<ChattingMessage>{
	
	/**
	 * Length in milliseconds of one dot's animation.
	 */
	private final int animationDuration = 150;
	/**
	 * A cubic Bézier ease-in-out curve with control points (0.40, 0.00) and (0.60, 1.00), shared
	 * by all three dot animations.
	 */
	private final Interpolator interpolator = PathInterpolatorCompat.create(0.40f, 0.00f, 0.60f, 1.00f);

	/** Gives the dot animation listeners access to the shared interpolator. */
	public static Interpolator getInterpolator(IngCell cell) {
		return cell.interpolator;
	}
	
	public IngCell(final Context context) {
		super(context);		
	}	

	@Override
	public View createView(final Context context, final LayoutInflater inflater){
		
		View view = inflater.inflate(2130903058, null);

		ViewInjector.bindViews(this, view);
		ViewInjector.bindListeners(this);
		
		float nX = chatting_ing_iv1.getX();
		float nY = chatting_ing_iv1.getY();
		
		float nX2 = chatting_ing_iv2.getX();
		float nY2 = chatting_ing_iv2.getY();
		
		float nX3 = chatting_ing_iv3.getX();
		float nY3 = chatting_ing_iv3.getY();
		
		Context appContext = getContext();
		// The rise height is 5 dp in pixels, so a density of 3.0 gives 15 px; with no context it
		// is -1.
		float fEndY = appContext == null ? -1.0f : appContext.getResources().getDisplayMetrics().density * 5.0f;
				
		// Each animation keeps X fixed and moves its dot on Y by fEndY.
		TranslateAnimation anim01 = new TranslateAnimation(nX, nX, nY, nY-fEndY);
		TranslateAnimation anim02 = new TranslateAnimation(nX2, nX2, nY2, nY2-fEndY);
		TranslateAnimation anim03 = new TranslateAnimation(nX3, nX3, nY3, nY3-fEndY);
		
		anim01.setInterpolator(interpolator);
		anim01.setDuration(animationDuration);
		// Each listener receives the next dot's animation, forming the cycle 1 → 2 → 3 → 1.
		anim01.setAnimationListener(new FirstDotAnimationListener(this, nX, nY, fEndY, anim02));
		
		anim02.setInterpolator(interpolator);
		anim02.setDuration(animationDuration);
		anim02.setAnimationListener(new SecondDotAnimationListener(this, nX2, nY2, fEndY, anim03));
		
		anim03.setInterpolator(interpolator);
		anim03.setDuration(animationDuration);
		anim03.setAnimationListener(new ThirdDotAnimationListener(this, nX3, nY3, fEndY, anim01));
		
		// Only the first dot is started here; the listeners start the other two and keep the loop
		// running.
		chatting_ing_iv1.startAnimation(anim01);
		
		return view;
	}	
	
	@ViewId(id=2131427453)
	ImageView chatting_ing_icon_iv;

	@ViewId(id=2131427454)
	TextView chatting_ing_name_tv;
	
	@ViewId(id=2131427455)
	public ImageView chatting_ing_iv1;
	
	@ViewId(id=2131427456)
	public ImageView chatting_ing_iv2;
	
	@ViewId(id=2131427457)
	public ImageView chatting_ing_iv3;
	
	@Override
	public void setData(final ChattingMessage data) {		
		super.setData(data);
		
		// The icon and name are shown only when userName is non-empty. Otherwise GONE removes them
		// from the layout entirely, rather than leaving blank space.
		if(!TextUtils.isEmpty(data.userName)){
			chatting_ing_icon_iv.setVisibility(View.VISIBLE);
			chatting_ing_name_tv.setVisibility(View.VISIBLE);
			chatting_ing_name_tv.setText(data.userName);
		} else {
			chatting_ing_icon_iv.setVisibility(View.GONE);
			chatting_ing_name_tv.setVisibility(View.GONE);
		}
	}
}
