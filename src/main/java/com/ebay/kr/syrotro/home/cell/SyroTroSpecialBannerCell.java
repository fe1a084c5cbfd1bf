/*
 * A banner cell that can collapse, whose height follows vertical drags and a toggle button; its
 * background and bottom images can be tapped. setData hides the banner unless all three image URLs
 * are present. Otherwise it sets the height to the larger of collapsedHeight and the data's
 * bannerHeight, loads the images, and sets isBinding until the next global layout clears it.
 * onDrag passes the negated vertical delta to updateBannerHeight, which resizes the cell, hides
 * the bottom image at the collapsed height, and fades the bottom image in and lifts the text image
 * near the top heights. toggleHeight animates between the collapsed and expanded heights over 400
 * ms.
 */
package com.ebay.kr.syrotro.home.cell;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;

import logging.AppLogger;
import lib.core.app.feature.data.model.BenefitItemData;

public class SyroTroSpecialBannerCell extends BaseCell<BenefitItemData> implements View.OnClickListener {

    public static final int BANNER_ID = 1797845;
    /**
     * Set from each bind until the next global layout. After binding a banner with a missing image
     * it stays set, because no listener is added on that path. onDrag ignores drags while it is
     * set.
     */
    private boolean isBinding = false;
    /**
     * Holds the toggle animation so isAnimating can reject a new toggle while one runs.
     */
    private ValueAnimator heightAnimator;

	// Gif 배경 Img
	@ViewId(id = R.id.giv_animated_bg)
    ImageView gifBgView;

    // 정적 배경 Img
    @ViewId(click = "this", id = R.id.iv_static_bg)
    ImageView staticBgView;


    @ViewId(click = "this", id = R.id.btn_banner_toggle)
    View btnBannerToggle;

    @ViewId(id = R.id.btn_move_event)
    View btnMoveEvent;

    @ViewId(id = R.id.ll_root_view)
    RelativeLayout mRoot;

    @ViewId(id = R.id.rl_initial_banner)
    RelativeLayout totalBanner;

    @ViewId(click = "this", id = R.id.iv_contents_bottom)
    ImageView contentsImgBottom;

	@ViewId(id = R.id.iv_text1)
	ImageView textImage;

    // 드래그 거리 대비 높이 변화 비율
    private  final float dragFactor = 1.5f;

    /**
     * A downward drag collapses the banner only while the cell's top is below this offset, which
     * is 115/360 of the first screen-size value; with 1080 that is 345 px.
     */
    private final int collapseThreshold = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] * 115) / 360;

    /**
     * Heights are fractions of the first screen-size value over 360, with integer division
     * truncating; with 1080, expanded is 690 px and collapsed is 354 px.
     */
    public static final int expandedHeight = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] * 230) / 360;   // 최대높이
    public static final int collapsedHeight = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] * 118) / 360;       // 최소 높이
    private final int minTextHeight = AppComponents.getInstance().getDeviceInfo().dpToPx(65);
    /**
     * midHeight and upperHeight bound the fade range; with 1080 they are 585 and 675 px, so the
     * bottom image fades in above 585 and is fully opaque from 675.
     */
    private final int midHeight = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] * 195) / 360;
    private final int upperHeight = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] * 225) / 360;


    private final int designWidth = 640;
    private final int designHeight = 460;

    /**
     * Clears isBinding once the layout after setData has run, then removes itself so it fires once
     * per bind.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (slidingFrame != null) {
                isBinding = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                }
            }
        }
    };

    /**
     * y is the requested change, scaled down by dragFactor: a negative y grows the banner and a
     * positive y shrinks it. For example, height 400 and y = -60 give 400 + 40 = 440, capped at
     * expandedHeight.
     */
    private void updateBannerHeight(View view, float x, float y) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int currentHeight = params.height;
        int newHeight = (int) (currentHeight - y / dragFactor);
        boolean changeHeight = false;

        if (y < 0) { // Scroll up - expand
            if (currentHeight - y / dragFactor >= expandedHeight) {
                newHeight = expandedHeight;
            }
            changeHeight = true;

        } else if (view.getTop() > collapseThreshold) { // Scroll down - collapse
            // Snaps to collapsedHeight when the drag would reach or pass it, or when x is exactly
            // 0.
            if (params.height - y / dragFactor <= collapsedHeight || x == 0f) {
                newHeight = collapsedHeight;
            }
            changeHeight = true;
        }

        if (changeHeight) {
            params.height = newHeight;
            view.setLayoutParams(params);

            // The bottom image disappears at the collapsed height and comes back at any larger
            // height.
            if (newHeight <= collapsedHeight) {
                contentsImgBottom.setVisibility(View.GONE);

            } else {
                contentsImgBottom.setVisibility(View.VISIBLE);
            }
        }

		if (newHeight > minTextHeight) {
			float heightRate = (float) (newHeight - minTextHeight) / (float) (midHeight - minTextHeight);

			heightRate = heightRate < 0f ? 0f : heightRate;
		}

        // Between midHeight and upperHeight, heightRate runs from 0 to 1 and is clamped at 1, so
        // the text image rises by at most 24dp. For example, at 1080 a height of 630 gives rate
        // 0.5, alpha 0.5 and a 12dp lift.
        if (newHeight > midHeight) {
            float heightRate = (float) (newHeight - midHeight) / (float) (upperHeight - midHeight);
			int delta = (int)DisplayUtils.dpToPx(getContext(), 24);

            heightRate = heightRate < 0f ? 0f : heightRate;

			int translateY = (int) (delta * (heightRate > 1f ? 1f : heightRate));

			contentsImgBottom.setAlpha(heightRate > 1f ? 1f : heightRate);

			textImage.setTranslationY(-1 * translateY);
        }
    }

    public SyroTroSpecialBannerCell(Context context) {
        super(context);
    }
    @ViewId(id = R.id.fl_sliding_frame)
    FrameLayout slidingFrame;

    /**
     * Each frame writes the animated value into the view's RecyclerView.LayoutParams height, so
     * the view must already carry params of that type.
     */
    private ValueAnimator createHeightAnimator(View view, int currentHeight, int targetHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(currentHeight, targetHeight);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                layoutParams.height = animatedValue;
                view.setLayoutParams(layoutParams);
            }
        });

        animator.setDuration(400);
        return animator;
    }

    private boolean isAnimating() {
        // isStarted is checked as well as isRunning; it is true from start() until the animator
        // ends.
        return heightAnimator != null && (heightAnimator.isRunning() || heightAnimator.isStarted());
    }

    private void toggleHeight(View view) {

        if (isAnimating()) {
            return; // Ignore input if animation is in progress
        }

        if (heightAnimator != null) {
            heightAnimator.cancel();
        }

        heightAnimator = null;

        int currentHeight = view.getLayoutParams().height;

        // At 90% of expandedHeight or more the banner collapses, otherwise it expands; with 1080
        // the cut-off is 621 px, so a 650 px banner collapses.
        if (currentHeight >= expandedHeight * 0.9) {
            heightAnimator = createHeightAnimator(view, currentHeight, collapsedHeight);
        } else {
            heightAnimator = createHeightAnimator(view, currentHeight, expandedHeight);

        }

        heightAnimator.start();
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_special_banner, null);

        ViewInjector.bind(this, view);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Tapping the bottom image or the background opens the same landing URL, but each sends a
        // different log payload.
        if (v.getId() == R.id.iv_contents_bottom) {
            BenefitItemData info = getData();

            if (info == null) return;

            Navigator.openUrl(getContext(), info.getLandingUrl(), null);

            if (getContext() instanceof GMKTBaseActivity) {
                AppLogger.debug("AreaCode", "player info : " + info.getBottomPlayerInfo());
                ((GMKTBaseActivity) getContext()).sendPdsLog(info.getBottomPlayerInfo());
            }

        } else if(v.getId() == R.id.iv_static_bg) {
            BenefitItemData info = getData();

            if (info == null) return;

            Navigator.openUrl(getContext(), info.getLandingUrl(), null);

            if (getContext() instanceof GMKTBaseActivity) {
                AppLogger.debug("AreaCode", "player info : " + info.getBackgroundPlayerInfo());
                ((GMKTBaseActivity) getContext()).sendPdsLog(info.getBackgroundPlayerInfo());
            }
        } else if (v.getId() == R.id.btn_banner_toggle) {
            // Passes the cell itself, since its layout params are what the animator changes.
            toggleHeight(this);
        }
    }

    @Override
    public void onDrag(float x, float y) {
        // Drags that arrive during a bind are dropped until the layout listener clears isBinding.
        if (isBinding) return;

        // The sliding frame is raised to at least expandedHeight before the cell is resized.
        if (slidingFrame.getLayoutParams().height < expandedHeight) {
            slidingFrame.getLayoutParams().height = expandedHeight;
        }

        // y is negated, so a drag reported with positive y expands the banner and a negative y
        // collapses it.
        updateBannerHeight(this, x, -y);
	}

    @Override
    public void setData(BenefitItemData data) {
        super.setData(data);

		if (isReady()) {
			// All three images are required; if any URL is empty the banner is hidden and drags
			// stay blocked by isBinding.
			if (TextUtils.isEmpty(data.getTextImageUrl()) ||
				TextUtils.isEmpty(data.getBackgroundImageUrl()) ||
				TextUtils.isEmpty(data.getBottomImageUrl())) {
				mRoot.setVisibility(View.GONE);

				isBinding = true;

				return;
			}

			mRoot.setVisibility(View.VISIBLE);

			// isBinding is set before the listener is added, so drags stay blocked until the next
			// layout pass.
			isBinding = true;
			getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

			RecyclerView.LayoutParams params = null;

			// The starting height is collapsedHeight, raised to bannerHeight when that is larger.
			// For example, at 1080 a bannerHeight of 500 gives 500 px and a bannerHeight of 0
			// gives 354 px.
			int defaultHiehgt = collapsedHeight;    // 기본 높이

			if (data != null) {
				if(data.bannerHeight > defaultHiehgt) {
					defaultHiehgt = data.bannerHeight;
				}
			}

			// A fresh cell may have no layout params yet; they are then created at full width.
			// Otherwise only the height is changed in place.
			if (getLayoutParams() == null) {
				params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, defaultHiehgt);

				setLayoutParams(params);

			} else {
				getLayoutParams().height = defaultHiehgt;
			}

			// The sliding frame starts at the same height; onDrag later raises it to
			// expandedHeight.
			slidingFrame.getLayoutParams().height = defaultHiehgt;

			// The empty case returned above, so these checks pass here; the static background is
			// shown and the animated one is hidden.
			if (!TextUtils.isEmpty(data.getBackgroundImageUrl())) {
				gifBgView.setVisibility(View.GONE);
				staticBgView.setVisibility(View.VISIBLE);
				loadImage(data.getBackgroundImageUrl(), staticBgView);
			}

			if (!TextUtils.isEmpty(data.getBottomImageUrl())) {
				loadImage(data.getBottomImageUrl(), contentsImgBottom);
			}

			if (!TextUtils.isEmpty(data.getTextImageUrl())) {
				loadImage(data.getTextImageUrl(), textImage);
			}
		}
    }
}
