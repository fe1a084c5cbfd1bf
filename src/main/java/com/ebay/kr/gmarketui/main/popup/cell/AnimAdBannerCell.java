/*
 * List cell that shows one ad banner whose height is derived from the screen width. When its data
 * changes, it reports an impression, loads the image and sets a click listener. That listener
 * reports the click URL, opens the link and closes the hosting activity, but only for links that
 * are not internal. When both the layer-wide flag and the adapter allow it, the banner slides up
 * and fades in, delayed by an amount that grows with the cell's position.
 */
package com.ebay.kr.gmarketui.main.popup.cell;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.common.Logger;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarket.ui.common.display.DisplayUtils;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;
import com.ebay.kr.gmarketui.main.popup.AnimAdBannerListLayer;

import lib.common.core.analytics.Analytics;

/**
 * 설명 : 광고배너
 */

public class AnimAdBannerCell extends BaseListCell<MobileHomeResult.BannerListItemResult> {

    /**
     * Computed once in createContentView; it also sets the starting offset of the slide-in.
     */
    private int bannerHeight;

    @ViewId(id = R.id.banner_iv)
    ImageView banner_iv;

    /**
     * 설명 : 배너 영역 애니메이션
     */
    private void startBannerAnimation() {

        // A layer-wide static switch, checked in addition to the adapter-level check in setData.
        if(!AnimAdBannerListLayer.animationEnabled) return;

        // Staggers the cells; for example, position 4 starts 200 ms after position 0.
        int delay = 50 * getPosition();

        ViewCompat.postOnAnimationDelayed(banner_iv, new Runnable() {
            @Override
            public void run() {

                // Integer division happens first: a height of 140 gives 140 / 3 = 46, times 2 = 92
                // pixels below the final spot.
                float fromY = bannerHeight / 3 * 2;
                float toY = 0;
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, fromY, toY);

                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setFillAfter(true);

                AnimationSet animSet = new AnimationSet(false);
                animSet.addAnimation(translateAnimation);
                animSet.addAnimation(alphaAnimation);
                animSet.setInterpolator(PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1.0f));
                animSet.setDuration(300);

                setAnimation(animSet);
            }
        }, delay);
    }

    public AnimAdBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.new_main_home_popup_banner_row, null);
        ViewInjector.bind(this, view);
        // The height is derived from the screen width, with 320 and 140 passed as the reference
        // size.
        bannerHeight = (int) DisplayUtils.scaleToWidth(AppComponents.getInstance().getDisplay().getScreenSize()[0], 320, 140);
        banner_iv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight));

        return view;
    }

    @Override
    public void setData(final MobileHomeResult.BannerListItemResult item) {
        super.setData(item);

        // The work is skipped when the same item is bound again, so the impression is reported
        // once per data change.
        if(isDataChanged()) {
            if (!TextUtils.isEmpty(item.getImpTrackingUrl())) {
                Analytics.getInstance().trackUrl(item.getImpTrackingUrl());
            }
            loadImage(item.ImageUrl, banner_iv);
            banner_iv.setContentDescription(item.Title);
            banner_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String linkUrl = item.getLinkUrl();
                    // Internal links get no handling in this listener.
                    if(!Navigator.isInternalLink(linkUrl, getContext())) {
                        String clickUrl = item.getClickUrl();
                        if (!TextUtils.isEmpty(clickUrl)) {
                            Analytics.getInstance().trackUrl(clickUrl);
                            Logger.d("[AD] Click trackingUrl=" + clickUrl);
                        }
                        Navigator.openLink(getContext(), linkUrl, "ANIM_TYPE_NONE");
                        // The hosting screen is closed only when the cell's context is an
                        // activity.
                        if(getContext() instanceof Activity) ((Activity) getContext()).finish();
                    }
                }
            });

            if(getAdapter().isAnimationEnabled()) startBannerAnimation();
        }
    }
}
