/*
 * Renders a header item into a lazily built binding: background color, an image or a text block, a
 * secondary text, tinted icons and a badge with a count. render first sets textColor from the
 * white-icon flag, later text colors and tints read that field, and the badge is refreshed last.
 * showMessage puts a message into the item's text and re-renders only when the item is unlocked
 * and has no text, secondary text or image. bindActivity registers an event observer for the
 * activity with the shared header manager.
 */
package app.header;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.binding.BindingFactory;
import app.callback2.ActionListener;
import app.image.ImageUtils;
import app.ui.binding.ItemInfoBinding;
import util.AppUtils;
import com.ebay.kr.gmarketui.common.header.HeaderItem;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager;
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import java.util.Arrays;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import log.LogDispatcher;
import color.ColorParser;

public final class NotificationHolder extends AppHeaderController implements EventKeyOwner {
    public final Lazy views;
    public final ActionListener headerBar;
    /**
     * Set at the start of each render; the subtitle and price text colors and the icon tints read
     * it afterwards.
     */
    public int textColor;

    public NotificationHolder(GMKTAppHeaderBar headerBar) {
        super(headerBar, 2131558431);
        this.headerBar = headerBar;
        this.views = LazyKt.lazy(new BindingFactory(this, 17));
    }

    @Override
    public final void bind(HeaderItem headerItem) {
        render(headerItem);
    }

    @Override
    public final void bindActivity(AppCompatActivity activity) {
        // Each call creates and registers a new observer wrapping this holder and a bubble click
        // handler.
        HeaderManager.INSTANCE.register(activity, new EventObserver(this, new BubbleClickHandler(this, 17)));
    }

    @Override 
    public final String getEventHandleKey() {
        // Returns a new random UUID on every call, so the key differs each time.
        return UUID.randomUUID().toString();
    }

    @Override 
    public final void showMessage(String message) {
        // A locked item ignores messages entirely.
        HeaderItem headerItem = (HeaderItem) getItem();
        if (headerItem.locked) {
            return;
        }
        // The message is only shown when the header has no text, secondary text or image of its own
        String str = ((HeaderItem) getItem()).text;
        if (str == null || str.length() == 0) {
            String str2 = ((HeaderItem) getItem()).secondaryText;
            if (str2 == null || str2.length() == 0) {
                String str3 = ((HeaderItem) getItem()).getImageUrl();
                if (str3 == null || str3.length() == 0) {
                    ((HeaderItem) getItem()).text = message;
                    render((HeaderItem) getItem());
                }
            }
        }
    }

    /**
     * badgeCount is inherited from the controller and can also be set by BadgeAnimationListener
     * when its animation ends, so this may run after render.
     */
    public final void updateBadge() {
        ItemInfoBinding itemHeaderInfoAreaBinding = (ItemInfoBinding) views.getValue();
        TextView textView = itemHeaderInfoAreaBinding.titleText;
        // The count shows only when it is nonzero, the session is a member session and the item
        // does not hide the badge; 8 is GONE and 0 is VISIBLE.
        if (this.badgeCount == 0 || !LoginPreferences.INSTANCE.isMemberSession() || ((HeaderItem) getItem()).hideBadge) {
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
        }

        // The count format is used when the count is shown and a separate string when it is
        // hidden; either way the text goes on the badge image, not on the count view.
        String quantityString = textView.getVisibility() == 0 ? 
            String.format(textView.getContext().getString(2131886275), Arrays.copyOf(new Object[]{Integer.valueOf(this.badgeCount)}, 1)) :
            textView.getContext().getString(2131886278);

        itemHeaderInfoAreaBinding.badgeImage.setContentDescription(quantityString);
        if (textView.getVisibility() == 0) {
            int cartCount = this.badgeCount;
            // Counts of 100 or more are capped: 42 shows as "42", 150 as "99+".
            textView.setText(cartCount < 100 ? String.valueOf(cartCount) : "99+");
        }
    }

    public final void render(HeaderItem headerItem) {
        ItemInfoBinding itemHeaderInfoAreaBinding = (ItemInfoBinding) views.getValue();
        // Picks one of two resource colors by the white-icon flag.
        this.textColor = headerItem.isWhiteIconTheme ? itemHeaderInfoAreaBinding.rootView.getContext().getColor(2131100704) : itemHeaderInfoAreaBinding.rootView.getContext().getColor(2131099682);

        String str = headerItem.getBackgroundColor();
        // A null or empty background color leaves the current background unchanged.
        if (!(str == null || str.length() == 0)) {
            View rootView = itemHeaderInfoAreaBinding.rootView;
            int color;
            try {
                color = ColorParser.parse(str);
            } catch (Throwable throwable) {
                // Unparsable color: report it and fall back to black
                LogDispatcher.instance.logException(throwable);
                color = -16777216;
            }
            rootView.setBackgroundColor(color);
        }

        AppCompatImageView appCompatImageView = itemHeaderInfoAreaBinding.fourthIcon;
        String str2 = headerItem.getImageUrl();
        // An image URL makes the image VISIBLE (0), otherwise GONE (8); the subtitle below uses
        // the inverse test, so exactly one of the two is shown.
        int i = str2 != null && str2.length() > 0 ? 0 : 8;
        appCompatImageView.setVisibility(i);
        if (appCompatImageView.getVisibility() == 0) {
            String imageUrl = headerItem.getImageUrl();
            if (imageUrl != null) {
                ImageUtils.loadImageWithOptions(appCompatImageView, imageUrl, null, null, false, 126);
            }
            appCompatImageView.setContentDescription(headerItem.getImageAltText());
            appCompatImageView.setOnClickListener(new SectionClickListener(headerItem, this, 0));
        }

        TextView textView = itemHeaderInfoAreaBinding.subtitleText;
        String str3 = headerItem.getImageUrl();
        textView.setVisibility(str3 != null && str3.length() > 0 ? 8 : 0);
        if (textView.getVisibility() == 0) {
            textView.setTextColor(this.textColor);
            textView.setText(headerItem.text);
            // Without a landing URL the subtitle is set non-clickable instead of getting a
            // listener.
            if (AppUtils.isNotNullOrEmpty(headerItem.getLandingUrl())) {
                textView.setOnClickListener(new SectionClickListener(headerItem, this, 1));
            } else {
                textView.setClickable(false);
            }
        }

        TextView textView2 = itemHeaderInfoAreaBinding.priceText;
        String str4 = headerItem.getImageUrl();
        // Shown only with no image and a non-empty secondary text; str2 is reassigned here and no
        // longer holds the image URL.
        textView2.setVisibility(((str4 == null || str4.length() <= 0) && (str2 = headerItem.secondaryText) != null && str2.length() > 0) ? 0 : 8);
        if (textView2.getVisibility() == 0) {
            textView2.setTextColor(this.textColor);
            textView2.setText(headerItem.secondaryText);
            textView2.setOnClickListener(new SectionClickListener(headerItem, this, 2));
        }

        View view2 = itemHeaderInfoAreaBinding.thirdIcon;
        String str5 = headerItem.text;
        // The third icon shows only when both text and secondary text are non-empty, and it gets
        // no tint or listener.
        view2.setVisibility((str5 == null || str5.length() <= 0 || (str2 = headerItem.secondaryText) == null || str2.length() <= 0) ? 8 : 0);

        View view3 = itemHeaderInfoAreaBinding.secondIcon;
        // Hidden icons use 4 (INVISIBLE), which keeps their layout space, unlike the GONE used for
        // the text views.
        view3.setVisibility(headerItem.hideSecondIcon ? 4 : 0);
        if (view3.getVisibility() == 0) {
            view3.setBackgroundTintList(ColorStateList.valueOf(this.textColor));
            view3.setOnClickListener(new CPPCategoryClickListener(this, 27));
        }

        ImageView appCompatImageView2 = itemHeaderInfoAreaBinding.badgeImage;
        appCompatImageView2.setVisibility(headerItem.hideBadge ? 4 : 0);
        if (appCompatImageView2.getVisibility() == 0) {
            appCompatImageView2.setBackgroundTintList(ColorStateList.valueOf(this.textColor));
            // The badge opens the cart through its own listener, which is given the badge view
            // itself.
            appCompatImageView2.setOnClickListener(new CartNavClickListener(appCompatImageView2, 2));
        }

        View view4 = itemHeaderInfoAreaBinding.firstIcon;
        view4.setVisibility(headerItem.hideFirstIcon ? 4 : 0);
        if (view4.getVisibility() == 0) {
            view4.setBackgroundTintList(ColorStateList.valueOf(this.textColor));
            view4.setOnClickListener(new SectionClickListener(headerItem, this, 3));
        }
        // Runs last, after the badge image's visibility is set, and writes the badge image's
        // content description.
        updateBadge();
    }

    @Override 
    public final TextView getTitleView() {
        // The title view is the badge count text, the same view updateBadge shows, hides and
        // fills.
        return ((ItemInfoBinding) views.getValue()).titleText;
    }

    @Override 
    public final View getIconView() {
        // The icon view is the badge image.
        return ((ItemInfoBinding) views.getValue()).badgeImage;
    }
}
