/*
 * Extends a RecyclerView so it tracks its own drag state and passes vertical flings to a
 * SyroTroCornerTabActivity host. Each touch goes to a gesture detector first; onFling checks the
 * activity's app bar state and forwards fast flings through onContentFling. When the detector does
 * not consume an event, the down, move and up actions update the last raw coordinates, an
 * accumulated offset and the state. onTouch always returns false, so the list's normal scrolling
 * still runs.
 */
package com.ebay.kr.syrotro.corner.tabs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public class SyroTroCustomRecyclerView extends RecyclerViewCompat implements View.OnTouchListener {
	private final String TAG = SyroTroCustomRecyclerView.class.getSimpleName();


	/**
	 * Values stored in scrollState.
	 */
	private final int stateDown = 0;
	private final int stateMove = 1;
	private final int stateFling = 2;
	private final int stateUp = 3;

	private int scrollState;

	private long scrollOffset;
	private float lastRawY;
	private float lastRawX;

	private GestureDetectorCompat gestureDetector;
	/**
	 * Compared with the absolute fling velocity, which the detector gives in pixels per second.
	 */
	private final float flingVelocityThreshold = 500;

	public SyroTroCustomRecyclerView(Context context) {
		super(context);
		initGestureDetector(context);
	}

	public SyroTroCustomRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGestureDetector(context);
	}

	public SyroTroCustomRecyclerView(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initGestureDetector(context);
	}

	private void initGestureDetector(Context context) {
		gestureDetector = new GestureDetectorCompat(context, new FlingGestureListener());
		this.setOnTouchListener(this);
	}

	private class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (getContext() != null) {
				if (getContext() instanceof SyroTroCornerTabActivity) {
					SyroTroCornerTabActivity activity = (SyroTroCornerTabActivity) getContext();
					// Both app bar checks mark the fling and return before the threshold test, so
					// these flings never reach onContentFling whatever their speed.
					if (activity.getAppBarState() == 0
							&& velocityY > 0
					) {
						scrollState = stateFling;
						return false;
					}
					if (activity.getAppBarState() == 1
							&& velocityY <= 0
					) {
						scrollState = stateFling;
						return false;
					}
					// A velocityY of -800 passes, since |-800| > 500, and is forwarded as -800;
					// -300 falls through to the default handler.
					if (Math.abs(velocityY) > flingVelocityThreshold) {
						activity.onContentFling((int) velocityY);
						scrollState = stateFling;
						return false;
					}
				}
			}
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// Records coordinates while deciding on interception as well, so lastRawY stays current
		// even when a child view takes the down event.
		if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {
			this.lastRawX = e.getRawX();
			this.lastRawY = e.getRawY();
		}
		return super.onInterceptTouchEvent(e);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!gestureDetector.onTouchEvent(event)) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN: {
					lastRawX = event.getRawX();
					lastRawY = event.getRawY();
					scrollState = stateDown;
					break;
				}
				case MotionEvent.ACTION_MOVE:
					event.getRawX();
					// A positive value means the finger moved up: with lastRawY 500 and a new rawY
					// of 460, diffY is 40 and scrollOffset grows by 40.
					float diffY = this.lastRawY - event.getRawY();
					lastRawX = event.getRawX();
					lastRawY = event.getRawY();

					scrollOffset += diffY;
					scrollState = stateMove;
					break;
				case MotionEvent.ACTION_UP:
					// The offset is cleared only on ACTION_UP, so it sums every move since the
					// gesture began.
					scrollOffset = 0;
					scrollState = stateUp;
					break;
			}
		}
		return false;
	}
}
