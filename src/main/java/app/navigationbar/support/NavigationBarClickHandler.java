/*
 * Kotlin Function1 callback for the navigation bar, with caseId picking its behavior. Cases 0 and
 * 1 take a FrameLayout argument and load a background image and a logo image into two image views
 * of the bar's binding. Their URLs and text come from the bar's homeFloatingButton or
 * adCircleFloating field. Any other id forwards a View to the bar's onClick. Every case returns
 * Unit.
 */
package app.navigationbar.support;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.campaign.AdCircleFloating;
import app.campaign.HomeFloatingButton;
import app.image.ImageUtils;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;

import kotlin.Unit;

public final class NavigationBarClickHandler implements Function1 {
    public final int caseId;
    public final GMKTNavigationBar bar;

    public NavigationBarClickHandler(GMKTNavigationBar gMKTNavigationBar, int i) {
        this.caseId = i;
        this.bar = gMKTNavigationBar;
    }

    @Override
    public final Object invoke(Object it) {
        // Null fallback for the logo URL when the source object is absent.
        String str = null;
        Unit unit = Unit.INSTANCE;
        GMKTNavigationBar gMKTNavigationBar = this.bar;
        switch (this.caseId) {
            case 0:
                // The argument must be a FrameLayout, or this cast throws ClassCastException
                // before any image loads.
                FrameLayout frameLayout = (FrameLayout) it;
                AppCompatImageView ivFloatingBackground = gMKTNavigationBar.getBinding().ivFloatingBackground;
                HomeFloatingButton homeFloatingButton = gMKTNavigationBar.homeFloatingButton;
                // The source field is read again for each value rather than cached, so a null
                // homeFloatingButton yields null URLs and a null description instead of an
                // exception.
                ImageUtils.loadImageWithOptions$default(ivFloatingBackground, homeFloatingButton != null ? homeFloatingButton.getBackgroundImageUrl() : null, null, null, false, 126);
                HomeFloatingButton homeFloatingButton2 = gMKTNavigationBar.homeFloatingButton;
                // The alt text of the animated image is set on the background view, and the logo
                // view gets no description.
                ivFloatingBackground.setContentDescription(homeFloatingButton2 != null ? homeFloatingButton2.getAnimatedImageAltText() : null);
                AppCompatImageView ivFloatingLogo = gMKTNavigationBar.getBinding().ivFloatingLogo;
                HomeFloatingButton homeFloatingButton3 = gMKTNavigationBar.homeFloatingButton;
                ImageUtils.loadImageWithOptions$default(ivFloatingLogo, homeFloatingButton3 != null ? homeFloatingButton3.getAnimatedImageUrl() : str, null, null, false, 126);
                return unit;
            case 1:
                // The ad-circle variant takes its background URL and access text from
                // adCircleFloating and its logo from the logo URL. A null adCircleFloating loads
                // null into both views.
                FrameLayout frameLayout2 = (FrameLayout) it;
                AppCompatImageView ivChatFloatingSsgAdCircleBg = gMKTNavigationBar.getBinding().ivChatFloatingSsgAdCircleBg;
                AdCircleFloating adCircleFloating = gMKTNavigationBar.adCircleFloating;
                ImageUtils.loadImageWithOptions$default(ivChatFloatingSsgAdCircleBg, adCircleFloating != null ? adCircleFloating.getBackgroundImageUrl() : null, null, null, false, 126);
                AdCircleFloating adCircleFloating2 = gMKTNavigationBar.adCircleFloating;
                ivChatFloatingSsgAdCircleBg.setContentDescription(adCircleFloating2 != null ? adCircleFloating2.getAccessText() : null);
                AppCompatImageView ivChatFloatingSsgAdCircle = gMKTNavigationBar.getBinding().ivChatFloatingSsgAdCircle;
                AdCircleFloating adCircleFloating3 = gMKTNavigationBar.adCircleFloating;
                ImageUtils.loadImageWithOptions$default(ivChatFloatingSsgAdCircle, adCircleFloating3 != null ? adCircleFloating3.getLogoImageUrl() : str, null, null, false, 126);
                return unit;
            default:
                // Any other caseId expects a View and hands it to the bar's onClick. It returns
                // Unit to satisfy Function1.
                View it2 = (View) it;
                gMKTNavigationBar.onClick(it2);
                return unit;
        }
    }
}
