/*
 * Drives one app-header layout chosen by an integer view type. The constructor picks a layout
 * resource and a lazily built binding for that type, and bind, bindItemViews, getIconView and
 * getTitleView cast that binding back to the class for the type. Binding shows or hides child
 * views based on the HeaderItem's keyword, title, subtitle, url and hide flags, and attaches click
 * listeners that report back through headerBar. bindActivity registers an observer with
 * HeaderManager, and setDefaultText, setKeyword and updateCountBadge change the held item or the
 * badge and redraw it. Each switch branch assumes the binding class of its own type.
 */
package app.header;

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
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.HeaderIconViews;
import app.ui.binding.HeaderMenuViews;
import app.ui.binding.HeaderNoticeViews;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.ItemInfoBinding;

import com.ebay.kr.gmarketui.common.header.HeaderItem;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager;
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener;
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import java.util.Arrays;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HeaderViewHolder extends AppHeaderController implements EventKeyOwner {
    /**
     * Fixed at construction and read by every switch below to pick the layout, the binding class
     * and the listeners.
     */
    public final int viewType;
    /**
     * Built through BindingFactory on the first getValue call, so the binding only exists once a
     * bind or getter method reads it. Callers cast it to the class that matches viewType.
     */
    public final Lazy binding;
    /**
     * Receives navigation callbacks from the click listeners. Every constructor branch stores the
     * same header bar that was passed in.
     */
    public final ActionListener headerBar;

    // Each view type inflates its own header layout and binding
    public HeaderViewHolder(GMKTAppHeaderBar headerBar, int i) {
        // Types 1 to 5 each get their own layout resource, and type 0 and any other value use the
        // last one. The resource must match the binding that the factory below builds for the same
        // type.
        super(headerBar, i == 1 ? 2131558430 : i == 2 ? 2131558432 : i == 3 ? 2131558434 : i == 4 ? 2131558435 : i == 5 ? 2131558437 : 2131558431);
        Lazy lazyBinding;
        this.viewType = i;
        // The branches differ only in the factory code the lazy binding is built from; each one
        // stores the same header bar.
        switch (i) {
            case 1:
                this.headerBar = headerBar;
                lazyBinding = LazyKt.lazy(new BindingFactory(this, 16));
                break;
            case 2:
                this.headerBar = headerBar;
                lazyBinding = LazyKt.lazy(new BindingFactory(this, 18));
                break;
            case 3:
                this.headerBar = headerBar;
                lazyBinding = LazyKt.lazy(new BindingFactory(this, 20));
                break;
            case 4:
                this.headerBar = headerBar;
                lazyBinding = LazyKt.lazy(new BindingFactory(this, 21));
                break;
            case 5:
                this.headerBar = headerBar;
                lazyBinding = LazyKt.lazy(new BindingFactory(this, 24));
                break;
            default:
                this.headerBar = headerBar;
                lazyBinding = LazyKt.lazy(new BindingFactory(this, 15));
                break;
        }
        this.binding = lazyBinding;
    }

    /**
     * Each branch, for any type, returns a new random UUID string, so successive calls return
     * different keys.
     */
    @Override
    public final String getEventHandleKey() {
        switch (this.viewType) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return UUID.randomUUID().toString();
            case 3:
                return UUID.randomUUID().toString();
            case 4:
                return UUID.randomUUID().toString();
            default:
                return UUID.randomUUID().toString();
        }
    }

    /**
     * Types 0, 3 and any unlisted value pass the item to bindItemViews. Types 1, 2 and 4 bind
     * their own views here and never reach bindItemViews.
     */
    @Override
    public final void bind(HeaderItem headerItem) {
        switch (this.viewType) {
            case 0:
                bindItemViews(headerItem);
                return;
            case 1:
                final IconTextItemBinding iconTextItemBinding = (IconTextItemBinding) this.binding.getValue();
                View view = iconTextItemBinding.leadingIcon;
                // Visibility 4 is INVISIBLE, so a hidden item keeps the icon's space in the
                // layout. The listener is attached only when the icon ends up VISIBLE (0).
                view.setVisibility(headerItem.hidden ? 4 : 0);
                if (view.getVisibility() == 0) {
                    view.setOnClickListener(new CPPCategoryClickListener(this, 26));
                }
                ImageView imageView = iconTextItemBinding.trailingIcon;
                // The trailing icon opens the cart with kind 1, which tracks under the Core type
                // and the LP domain.
                imageView.setOnClickListener(new CartNavClickListener(imageView, 1));
                return;
            case 2:
                final CardLayoutBinding cardLayoutBinding = (CardLayoutBinding) this.binding.getValue();
                cardLayoutBinding.label2.setOnClickListener(new ShopClickListener(this, 0));
                View view2 = cardLayoutBinding.image1;
                view2.setVisibility(headerItem.hidden ? 4 : 0);
                if (view2.getVisibility() == 0) {
                    view2.setOnClickListener(new ShopClickListener(this, 1));
                }
                ImageView imageView2 = cardLayoutBinding.icon;
                // This method never sets the icon's visibility. The kind 3 cart listener, which
                // opens the stored express cart address, is attached only if the icon is already
                // visible from the layout or an earlier change.
                if (imageView2.getVisibility() == 0) {
                    imageView2.setOnClickListener(new CartNavClickListener(imageView2, 3));
                }
                View view3 = cardLayoutBinding.image2;
                view3.setOnClickListener(new CPPCategoryClickListener(view3, 28));
                return;
            case 3:
                bindItemViews(headerItem);
                return;
            case 4:
                final HeaderNoticeViews headerNoticeViews = (HeaderNoticeViews) this.binding.getValue();
                TextView textView = headerNoticeViews.noticeText;
                String title = headerItem.getTitle();
                // Visibility 8 is GONE, so the notice text takes no space when the item's title is
                // null or empty.
                textView.setVisibility((title == null || title.length() <= 0) ? 8 : 0);
                if (textView.getVisibility() == 0) {
                    textView.setText(headerItem.getTitle());
                    final String url = headerItem.getUrl();
                    // A null or empty url attaches no SectionClickListener to the visible text.
                    if (url != null && url.length() != 0) {
                        textView.setOnClickListener(new SectionClickListener(url, 29, this));
                    }
                }
                View view4 = headerNoticeViews.container;
                view4.setVisibility(headerItem.hidden ? 4 : 0);
                if (view4.getVisibility() == 0) {
                    view4.setOnClickListener(new ItemCardClickAction(this, 0));
                }
                ImageView imageView3 = headerNoticeViews.closeButton;
                // The close button uses cart kind 5, which tracks and opens exactly like kind 1.
                imageView3.setOnClickListener(new CartNavClickListener(imageView3, 5));
                return;
            default:
                bindItemViews(headerItem);
                return;
        }
    }

    /**
     * Registers an observer for the activity with the shared HeaderManager. The observer carries
     * this holder and a BubbleClickHandler whose code depends on the type.
     */
    @Override
    public final void bindActivity(AppCompatActivity appCompatActivity) {
        switch (this.viewType) {
            case 0:
                HeaderManager.INSTANCE.register(appCompatActivity, new EventObserver(this, new BubbleClickHandler(this, 15)));
                return;
            case 1:
                HeaderManager.INSTANCE.register(appCompatActivity, new EventObserver(this, new BubbleClickHandler(this, 16)));
                return;
            case 2:
                HeaderManager.INSTANCE.register(appCompatActivity, new EventObserver(this, new BubbleClickHandler(this, 18)));
                return;
            case 3:
                HeaderManager.INSTANCE.register(appCompatActivity, new EventObserver(this, new BubbleClickHandler(this, 19)));
                return;
            case 4:
                HeaderManager.INSTANCE.register(appCompatActivity, new EventObserver(this, new BubbleClickHandler(this, 20)));
                return;
            default:
                HeaderManager.INSTANCE.register(appCompatActivity, new EventObserver(this, new BubbleClickHandler(this, 22)));
                return;
        }
    }

    /**
     * Shows the item's fields for type 0 (ItemInfoBinding), type 3 (HeaderMenuViews) and any other
     * type through the HeaderIconViews branch, which type 5 reaches from bind or setKeyword.
     * setDefaultText and setKeyword call it again after they change the held item.
     */
    public void bindItemViews(final HeaderItem headerItem) {
        switch (this.viewType) {
            case 0:
                final ItemInfoBinding itemInfoBinding = (ItemInfoBinding) this.binding.getValue();
                AppCompatImageView appCompatImageView = itemInfoBinding.fourthIcon;
                String keyword = headerItem.getKeyword();
                // A non-empty keyword is used as an image source: the fourth icon loads it and
                // becomes visible, and otherwise the icon is GONE.
                appCompatImageView.setVisibility((keyword == null || keyword.length() <= 0) ? 8 : 0);
                if (appCompatImageView.getVisibility() == 0) {
                    String keyword2 = headerItem.getKeyword();
                    if (keyword2 != null) {
                        ImageUtils.loadImageWithOptions(appCompatImageView, keyword2, null, null, false, 126);
                    }
                    appCompatImageView.setContentDescription(headerItem.getDescription());
                    appCompatImageView.setOnClickListener(new ItemClickListener(headerItem, this, 0));
                }
                TextView textView = itemInfoBinding.subtitleText;
                String keyword3 = headerItem.getKeyword();
                // This is the inverse of the icon test, so exactly one of the keyword image and
                // this text is visible. The text shows the item's title.
                textView.setVisibility((keyword3 == null || keyword3.length() <= 0) ? 0 : 8);
                if (textView.getVisibility() == 0) {
                    textView.setText(headerItem.getTitle());
                    textView.setOnClickListener(new ItemClickListener(headerItem, this, 1));
                }
                TextView textView2 = itemInfoBinding.priceText;
                String keyword4 = headerItem.getKeyword();
                String subtitle;
                int priceVisibility;
                // The subtitle shows only in text mode, when the keyword is empty and the subtitle
                // is non-empty. Example: a null keyword with subtitle "B" gives 0 (VISIBLE), while
                // a keyword of "k" hides it whatever the subtitle is.
                if ((keyword4 == null || keyword4.length() <= 0) && (subtitle = headerItem.getSubtitle()) != null && subtitle.length() > 0) {
                    priceVisibility = 0;
                } else {
                    priceVisibility = 8;
                }
                textView2.setVisibility(priceVisibility);
                if (textView2.getVisibility() == 0) {
                    textView2.setText(headerItem.getSubtitle());
                    textView2.setOnClickListener(new ItemClickListener(headerItem, this, 2));
                }
                View view3 = itemInfoBinding.thirdIcon;
                String title = headerItem.getTitle();
                String subtitle2;
                int dividerVisibility;
                // The separator needs both title and subtitle to be non-empty and ignores the
                // keyword. Example: with keyword "k", title "A" and subtitle "B", the separator is
                // visible while both text views are GONE.
                if (title != null && title.length() > 0 && (subtitle2 = headerItem.getSubtitle()) != null && subtitle2.length() > 0) {
                    dividerVisibility = 0;
                } else {
                    dividerVisibility = 8;
                }
                view3.setVisibility(dividerVisibility);
                View view4 = itemInfoBinding.secondIcon;
                view4.setVisibility(headerItem.hidden ? 4 : 0);
                if (view4.getVisibility() == 0) {
                    view4.setOnClickListener(new ItemClickListener(headerItem, this, 3));
                }
                ImageView imageView = itemInfoBinding.badgeImage;
                // hideBadge makes the badge image INVISIBLE. A visible badge opens the cart with
                // kind 0, which tracks under the Core type and the WebView domain.
                imageView.setVisibility(headerItem.hideBadge ? 4 : 0);
                if (imageView.getVisibility() == 0) {
                    imageView.setOnClickListener(new CartNavClickListener(imageView, 0));
                }
                // The count text is GONE when the count is 0, the session is not a member session,
                // or the held item hides the badge. This test reads getItem() rather than the
                // headerItem argument, and updateCountBadge repeats it.
                itemInfoBinding.titleText.setVisibility((this.badgeCount == 0 || !LoginPreferences.INSTANCE.isMemberSession() || ((HeaderItem) getItem()).hideBadge) ? 8 : 0);
                View view5 = itemInfoBinding.firstIcon;
                view5.setVisibility(headerItem.hideFirstIcon ? 4 : 0);
                if (view5.getVisibility() == 0) {
                    view5.setOnClickListener(new ItemClickListener(headerItem, this, 4));
                }
                // Runs last and fills in the count text and the badge description from badgeCount.
                updateCountBadge();
                return;
            case 3:
                final HeaderMenuViews headerMenuViews = (HeaderMenuViews) this.binding.getValue();
                AppCompatImageView appCompatImageView2 = headerMenuViews.icon;
                String keyword5 = headerItem.getKeyword();
                appCompatImageView2.setVisibility((keyword5 == null || keyword5.length() <= 0) ? 8 : 0);
                if (appCompatImageView2.getVisibility() == 0) {
                    String keyword6 = headerItem.getKeyword();
                    if (keyword6 != null) {
                        ImageUtils.loadImageWithOptions(appCompatImageView2, keyword6, null, null, false, 126);
                    }
                    appCompatImageView2.setContentDescription(headerItem.getDescription());
                    appCompatImageView2.setOnClickListener(new SectionClickListener(this, 28, headerItem));
                }
                View view6 = headerMenuViews.container;
                view6.setVisibility(headerItem.hidden ? 4 : 0);
                if (view6.getVisibility() == 0) {
                    view6.setOnClickListener(new CPPCategoryClickListener(this, 29));
                }
                ImageView imageView2 = headerMenuViews.badge;
                // This listener is attached without any visibility check, unlike the icon and
                // container above.
                imageView2.setOnClickListener(new CartNavClickListener(imageView2, 4));
                return;
            default:
                // Reached for type 5 and for any type without its own branch, and casts the
                // binding to HeaderIconViews.
                final HeaderIconViews headerIconViews = (HeaderIconViews) this.binding.getValue();
                AppCompatImageView appCompatImageView3 = headerIconViews.icon;
                String keyword7 = headerItem.getKeyword();
                appCompatImageView3.setVisibility((keyword7 == null || keyword7.length() <= 0) ? 8 : 0);
                if (appCompatImageView3.getVisibility() == 0) {
                    String keyword8 = headerItem.getKeyword();
                    if (keyword8 != null) {
                        ImageUtils.loadImageWithOptions(appCompatImageView3, keyword8, null, null, false, 126);
                    }
                    appCompatImageView3.setContentDescription(headerItem.getDescription());
                    appCompatImageView3.setOnClickListener(new BannerClickListener(headerItem, appCompatImageView3, 2));
                }
                View view7 = headerIconViews.container;
                view7.setVisibility(headerItem.hidden ? 4 : 0);
                if (view7.getVisibility() == 0) {
                    view7.setOnClickListener(new HeaderActionClickListener(this, 0));
                }
                ImageView imageView3 = headerIconViews.iconButton;
                imageView3.setOnClickListener(new CartNavClickListener(imageView3, 6));
                // The help and action buttons get HeaderActionClickListener codes 1 and 2, while
                // code 0 went to the container above. This method does not change either button's
                // visibility.
                HeaderActionClickListener helpClickListener = new HeaderActionClickListener(this, 1);
                headerIconViews.helpButton.setOnClickListener(helpClickListener);
                HeaderActionClickListener actionClickListener = new HeaderActionClickListener(this, 2);
                headerIconViews.actionButton.setOnClickListener(actionClickListener);
                return;
        }
    }

    /**
     * Returns, for each type, the view that bind or bindItemViews gives a CartNavClickListener.
     * Reading the lazy binding here builds it if no bind has run yet.
     */
    @Override
    public final View getIconView() {
        Lazy lazyBinding;
        switch (this.viewType) {
            case 0:
                lazyBinding = this.binding;
                return ((ItemInfoBinding) lazyBinding.getValue()).badgeImage;
            case 1:
                lazyBinding = this.binding;
                return ((IconTextItemBinding) lazyBinding.getValue()).trailingIcon;
            case 2:
                lazyBinding = this.binding;
                return ((CardLayoutBinding) lazyBinding.getValue()).icon;
            case 3:
                lazyBinding = this.binding;
                return ((HeaderMenuViews) lazyBinding.getValue()).badge;
            case 4:
                lazyBinding = this.binding;
                return ((HeaderNoticeViews) lazyBinding.getValue()).closeButton;
            default:
                lazyBinding = this.binding;
                return ((HeaderIconViews) lazyBinding.getValue()).iconButton;
        }
    }

    /**
     * Returns each layout's title view. For type 0 this is titleText, which bindItemViews and
     * updateCountBadge use as the count label.
     */
    @Override
    public final TextView getTitleView() {
        Lazy lazyBinding;
        switch (this.viewType) {
            case 0:
                lazyBinding = this.binding;
                return ((ItemInfoBinding) lazyBinding.getValue()).titleText;
            case 1:
                lazyBinding = this.binding;
                return ((IconTextItemBinding) lazyBinding.getValue()).labelText;
            case 2:
                lazyBinding = this.binding;
                return ((CardLayoutBinding) lazyBinding.getValue()).label1;
            case 3:
                lazyBinding = this.binding;
                return ((HeaderMenuViews) lazyBinding.getValue()).label;
            case 4:
                lazyBinding = this.binding;
                return ((HeaderNoticeViews) lazyBinding.getValue()).titleText;
            default:
                lazyBinding = this.binding;
                return ((HeaderIconViews) lazyBinding.getValue()).label;
        }
    }

    // Uses the given text as title only while the item has no title, subtitle or image of its own
    @Override
    public void setDefaultText(String str) {
        // Only type 0 accepts a default text, and all other types return without any change.
        switch (this.viewType) {
            case 0:
                // A locked item is never overwritten, even when all three of its fields are empty.
                if (!((HeaderItem) getItem()).locked) {
                    String title = ((HeaderItem) getItem()).getTitle();
                    if (title == null || title.length() == 0) {
                        String subtitle = ((HeaderItem) getItem()).getSubtitle();
                        if (subtitle == null || subtitle.length() == 0) {
                            String keyword = ((HeaderItem) getItem()).getKeyword();
                            if (keyword == null || keyword.length() == 0) {
                                ((HeaderItem) getItem()).setTitle(str);
                                // With no keyword, rebinding makes subtitleText visible showing
                                // the new title.
                                bindItemViews((HeaderItem) getItem());
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setKeyword(String str) {
        // Only types 3 and 5 accept a keyword. Both store it with a fixed content description and
        // rebind, so the icon loads the keyword as an image and becomes visible when it is
        // non-empty.
        switch (this.viewType) {
            case 3:
                ((HeaderItem) getItem()).setKeyword(str);
                ((HeaderItem) getItem()).setDescription("홈 쇼핑");
                bindItemViews((HeaderItem) getItem());
                return;
            case 5:
                ((HeaderItem) getItem()).setKeyword(str);
                ((HeaderItem) getItem()).setDescription("홈 쇼핑");
                bindItemViews((HeaderItem) getItem());
                return;
            default:
                return;
        }
    }

    /**
     * Always casts the binding to ItemInfoBinding, so it fits the type 0 layout, and the type 0
     * branch of bindItemViews calls it at its end.
     */
    public void updateCountBadge() {
        final ItemInfoBinding itemInfoBinding = (ItemInfoBinding) this.binding.getValue();
        TextView textView = itemInfoBinding.titleText;
        textView.setVisibility((this.badgeCount == 0 || !LoginPreferences.INSTANCE.isMemberSession() || ((HeaderItem) getItem()).hideBadge) ? 8 : 0);
        // While the count is visible, the description formats a resource string with the uncapped
        // count as its only argument; otherwise it uses a second fixed resource string.
        String string = textView.getVisibility() == 0
                ? String.format(textView.getContext().getString(2131886275), Arrays.copyOf(new Object[]{Integer.valueOf(this.badgeCount)}, 1))
                : textView.getContext().getString(2131886278);
        itemInfoBinding.badgeImage.setContentDescription(string);
        if (textView.getVisibility() == 0) {
            int currentCount = this.badgeCount;
            // Caps the label at two digits: 7 shows "7", 99 shows "99", and 100 or 250 show "99+".
            textView.setText(currentCount >= 100 ? "99+" : String.valueOf(currentCount));
        }
    }
}
