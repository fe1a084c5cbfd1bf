/*
 * Drives a product-page header bar: bindHeader fills the logo or title, back, icon, search and
 * cart views from a HeaderItem, applies its colours and icon theme, and finishes by calling
 * updateBadge to show the cart count. All view access goes through getBinding, which builds the
 * view binding lazily on first use. bindHeader records the header's shop type in four boolean
 * flags, and updateBadge reads them to pick which cart count to show, so the flags have to be set
 * before the badge is refreshed. setExpandedState and bind both rerun the full bind, and
 * bindActivity subscribes the holder to the local event bus for the activity's lifetime.
 */
package app.header;

import kotlin.ResultKt;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.binding.BindingFactory;
import app.callback2.ActionListener;
import app.ui.binding.HeaderBinding4;
import cart.count.CartCountData;
import com.ebay.kr.gmarketui.common.header.HeaderItem;
import color.ColorParser;
import com.ebay.kr.ralmelix.apps.AppState;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.gmarketui.common.header.manager.LocalEventBus;
import com.ebay.kr.vip.presentation.detail.data.sections.VipHeaderType;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;
import logging.ErrorReporter;
import app.image.ImageUtils;
import net.valrorel.monitor.ViewExtensions;
import util.AppUtils;
import vip.HeaderResponse;

import java.util.Arrays;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class VipHeaderHolder extends AppHeaderController implements EventKeyOwner {

    public final ActionListener headerBar;

    /**
     * Built by BindingFactory on the first getBinding call and reused afterwards, so every caller
     * gets the same binding instance.
     */
    public final Lazy bindingLazy;

    /**
     * Set by bindHeader when the header type is SMILE_DELIVERY, which makes updateBadge show the
     * Smile cart count; the four flags each compare the same type with a different value, so at
     * most one is true.
     */
    public boolean isWelmeTec;

    /**
     * Set for an EXPRESS_SHOP header; updateBadge then shows the mart total count.
     */
    public boolean isLorriZa;

    /**
     * Set for a SMILE_FRESH header; updateBadge then shows the Smile Fresh count.
     */
    public boolean isSmileFresh;
    public boolean isSelecti;
    /**
     * Counts read by updateBadge; while this is null every branch yields 0, which hides the badge.
     */
    public CartCountData cartCount;

    public VipHeaderHolder(GMKTAppHeaderBar headerBar) {
        // Hands the header bar and this header's layout resource to the superclass.
        super(headerBar, 2131558439);
        this.headerBar = headerBar;
        this.bindingLazy = LazyKt.lazy(new BindingFactory(this, 26));
    }

    @Override
    public final TextView getTitleView() {
        return getBinding().titleView;
    }

    @Override
    public final View getIconView() {
        return getBinding().iconView;
    }

    @Override
    public final String getEventHandleKey() {
        // A fresh random UUID is generated on every call rather than stored, so the key is not
        // stable from one call to the next.
        return UUID.randomUUID().toString();
    }

    @Override
    public final void setExpandedState(boolean showBadge) {
        ((HeaderItem) getItem()).showBadge = showBadge;
        HeaderItem headerItem = (HeaderItem) getItem();
        bindHeader(headerItem);
    }

    @Override
    public final void bindActivity(AppCompatActivity activity) {
        // Observes the shared LocalEventBus with the activity as lifecycle owner, wrapping a
        // BubbleClickHandler that is given this holder.
        LocalEventBus.INSTANCE.observe(activity, new EventObserver(this, new BubbleClickHandler(this, 24)));
    }

    @Override
    public final void bind(HeaderItem item) {
        bindHeader(item);
    }

    public final void updateBadge(HeaderItem item) {
        // the cart count shown depends on the shop type of the header
        int count;
        // The flag set by the last bindHeader call selects the count; for example a SMILE_FRESH
        // header with smileFreshCnt 3 shows 3 whatever totalCnt is, and a header of any other type
        // falls through to totalCnt.
        if (this.isWelmeTec) {
            CartCountData cartCountData = this.cartCount;
            count = cartCountData != null ? cartCountData.getSmileCnt() : 0;
        } else if (this.isLorriZa) {
            CartCountData cartCountData = this.cartCount;
            count = cartCountData != null ? cartCountData.getMartTotalCnt() : 0;
        } else if (this.isSmileFresh) {
            CartCountData cartCountData = this.cartCount;
            count = cartCountData != null ? cartCountData.getSmileFreshCnt() : 0;
        } else if (this.isSelecti) {
            CartCountData cartCountData = this.cartCount;
            count = cartCountData != null ? cartCountData.getSelectiCnt() : 0;
        } else {
            CartCountData cartCountData = this.cartCount;
            count = cartCountData != null ? cartCountData.getTotalCnt() : 0;
        }
        // Views change only when the count differs from the inherited badgeCount, so a repeat call
        // with the same count leaves the badge text and visibility as they were.
        if (count != this.badgeCount) {
            this.badgeCount = count;
            TextView badgeView = getBinding().badgeView;
            int currentCount = this.badgeCount;
            // 8 is View.GONE and 0 is View.VISIBLE: the badge is hidden when the count is 0 or the
            // app-wide badge setting is off.
            badgeView.setVisibility((currentCount == 0 || !AppState.INSTANCE.isBadgeEnabled()) ? 8 : 0);
            if (badgeView.getVisibility() == 0) {
                // Counts of 100 or more are capped in the text; 150 shows "99+", while 99 shows
                // "99".
                if (currentCount >= 100) {
                    badgeView.setText("99+");
                } else {
                    badgeView.setText(String.valueOf(currentCount));
                }
            }
        }
        HeaderBinding4 binding = getBinding();
        View iconView = binding.iconView;
        String description;
        // When the badge is visible the icon is described with a format string filled with the
        // count; otherwise the server's icon alt text is used, falling back to the default string
        // when it is missing or blank.
        if (binding.badgeView.getVisibility() == 0) {
            String string = iconView.getContext().getString(2131886275);
            description = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.badgeCount)}, 1));
        } else {
            HeaderResponse.HeaderTrackingObject headerTrackingObject = item.iconTracking;
            description = headerTrackingObject != null ? headerTrackingObject.getImageAltText() : null;
            String defaultDescription = iconView.getContext().getString(2131886274);
            if (!AppUtils.hasText(description)) {
                description = defaultDescription;
            }
        }
        iconView.setContentDescription(description);
    }

    @Override
    public final void enableClickDebounce() {
        // Back-button taps are throttled to one per 500 ms, so a quick double tap does not fire
        // twice.
        ViewExtensions.throttleClick(getBinding().backButton, 500L, 1);
    }

    public final void bindHeader(HeaderItem item) {
        HeaderBinding4 binding = getBinding();
        AppCompatImageView logoView = binding.logoView;
        VipHeaderType type = item.getType();
        // The flags are recomputed on every bind, so a header that changes type drops its old flag
        // before updateBadge reads them at the end.
        this.isWelmeTec = type == VipHeaderType.SMILE_DELIVERY;
        this.isLorriZa = type == VipHeaderType.EXPRESS_SHOP;
        this.isSmileFresh = type == VipHeaderType.SMILE_FRESH;
        this.isSelecti = type == VipHeaderType.SELECTI;
        String logoUrl = item.logoImageUrl;
        // The logo is shown only for a non-null, non-empty URL; the same test decides below
        // whether the title may show.
        boolean hasLogo = !(logoUrl == null || logoUrl.length() <= 0);
        logoView.setVisibility(hasLogo ? 0 : 8);
        if (logoView.getVisibility() == 0) {
            String imageUrl = item.logoImageUrl;
            if (imageUrl != null) {
                ImageUtils.loadImageWithOptions(logoView, imageUrl, null, null, false, 126);
            }
            try {
                ResultJvm.constructor_impl(null);
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            logoView.setContentDescription(item.logoDescription);
            // Logo, title and back button share ShopTrackClickListener, told apart by the last
            // argument (0, 1, 2).
            logoView.setOnClickListener(new ShopTrackClickListener(item, this, 0));
        }
        TextView textView = binding.titleView;
        String titleLogoUrl = item.logoImageUrl;
        String title;
        // The title appears only when there is no logo URL and the title is non-empty, so logo and
        // title are never both visible; with logoImageUrl "" and title "Shop", the title shows and
        // the logo is gone.
        boolean showTitle = (titleLogoUrl == null || titleLogoUrl.length() <= 0) && (title = item.getTitle()) != null && title.length() > 0;
        textView.setVisibility(showTitle ? 0 : 8);
        if (textView.getVisibility() == 0) {
            textView.setText(item.getTitle());
            textView.setOnClickListener(new ShopTrackClickListener(item, this, 1));
        }
        View backButton = binding.backButton;
        // INVISIBLE rather than GONE keeps the back button's space, so the rest of the bar does
        // not shift when it is hidden.
        backButton.setVisibility(item.getHideBack() ? View.INVISIBLE : View.VISIBLE);
        if (backButton.getVisibility() == 0) {
            HeaderResponse.HeaderTrackingObject headerTrackingObject = item.backTracking;
            // As for search and cart below, the server's alt text wins whenever it has text;
            // otherwise the localized default string is used.
            String imageAltText = headerTrackingObject != null ? headerTrackingObject.getImageAltText() : null;
            String string = backButton.getContext().getString(2131886271);
            if (AppUtils.hasText(imageAltText)) {
                string = imageAltText;
            }
            backButton.setContentDescription(string);
            backButton.setOnClickListener(new ShopTrackClickListener(item, this, 2));
        }
        AppCompatImageView iconView = binding.iconView;
        // The icon's visibility is not changed here, so it only gets a click listener if it is
        // already visible.
        if (iconView.getVisibility() == 0) {
            iconView.setOnClickListener(new BannerClickListener(item, iconView, 3));
        }
        HeaderResponse.HeaderTrackingObject searchTracking = item.searchTracking;
        String searchAltText = searchTracking != null ? searchTracking.getImageAltText() : null;
        AppCompatImageView searchButton = binding.searchButton;
        String searchDescription = searchButton.getContext().getString(2131886285);
        if (AppUtils.hasText(searchAltText)) {
            searchDescription = searchAltText;
        }
        searchButton.setContentDescription(searchDescription);
        searchButton.setOnClickListener(new BannerClickListener(item, searchButton, 4));
        HeaderResponse.HeaderTrackingObject cartTracking = item.cartTracking;
        String cartAltText = cartTracking != null ? cartTracking.getImageAltText() : null;
        View cartButton = binding.cartButton;
        String cartDescription = cartButton.getContext().getString(2131886287);
        if (AppUtils.hasText(cartAltText)) {
            cartDescription = cartAltText;
        }
        cartButton.setContentDescription(cartDescription);
        cartButton.setOnClickListener(new ClickDispatcher(item, 0, cartButton, this));
        // The smile badge follows item.showBadge, which setExpandedState writes before rebinding.
        getBinding().smileBadge.setVisibility(!item.showBadge ? 8 : 0);
        Object result;
        // Theming runs in a try whose failure is only captured as a Result, so an error here, such
        // as a badge background that is not a GradientDrawable, skips the remaining theming while
        // updateBadge still runs.
        try {
            HeaderBinding4 themeBinding = getBinding();
            String backgroundColor = item.getBackgroundColor();
            if (backgroundColor != null) {
                int color;
                try {
                    // Each colour string is parsed on its own; a parse failure is reported and
                    // falls back to black instead of ending the theming.
                    color = ColorParser.parse(backgroundColor);
                } catch (Throwable th) {
                    ErrorReporter.INSTANCE.report(th);
                    // opaque black when the colour can't be parsed
                    color = -16777216;
                }
                themeBinding.backgroundView.setBackgroundColor(color);
            }
            // isWhiteIconTheme picks between two drawable sets for the icon, search, back and cart
            // views.
            themeBinding.iconView.setBackgroundResource(item.isWhiteIconTheme ? 2131230991 : 2131230988);
            themeBinding.searchButton.setBackgroundResource(item.isWhiteIconTheme ? 2131231440 : 2131231437);
            themeBinding.backButton.setBackgroundResource(item.isWhiteIconTheme ? 2131231012 : 2131231009);
            themeBinding.cartButton.setImageResource(item.isWhiteIconTheme ? 2131232089 : 2131232086);
            TextView badgeView = themeBinding.badgeView;
            // The badge background is reset to its drawable before tinting, so the getBackground
            // call below returns that drawable for setColor.
            badgeView.setBackgroundResource(2131230876);
            String badgeBackgroundColor = item.getBadgeBackgroundColor();
            if (badgeBackgroundColor != null) {
                GradientDrawable background = (GradientDrawable) badgeView.getBackground();
                int color;
                try {
                    color = ColorParser.parse(badgeBackgroundColor);
                } catch (Throwable th) {
                    ErrorReporter.INSTANCE.report(th);
                    color = -16777216;
                }
                background.setColor(color);
            }
            String badgeTextColor = item.getBadgeTextColor();
            if (badgeTextColor != null) {
                int color;
                try {
                    color = ColorParser.parse(badgeTextColor);
                } catch (Throwable th) {
                    ErrorReporter.INSTANCE.report(th);
                    color = -16777216;
                }
                badgeView.setTextColor(color);
            }
            result = ResultJvm.constructor_impl(themeBinding);
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        ResultJvm.exceptionOrNull_impl(result);
        // The badge is updated last, once the shop-type flags and badge colours are in place.
        updateBadge(item);
    }

    public final HeaderBinding4 getBinding() {
        return (HeaderBinding4) this.bindingLazy.getValue();
    }
}
