/*
 * Search-result page header controller. It creates its layout binding lazily on first getBinding,
 * fills the keyword title and wires click listeners in bind, and toggles the overlay and footer
 * views. The listeners it creates read its enabled flag at click time. Clearing that flag
 * therefore disables the search icon, logo and cart thumbnail without removing their listeners.
 * bindActivity subscribes to HeaderManager events through an EventObserver keyed by this header.
 */
package app.header;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import java.util.UUID;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.binding.BindingFactory;
import app.dispatch3.ActionInvoker;
import com.ebay.kr.gmarketui.common.header.HeaderItem;
import app.ui.binding.PriceCardBinding;
import util.AppUtils;
import util.ViewUtils;

public final class SearchHeader extends AppHeaderController  implements EventKeyOwner {

    /**
     * The header bar given to the constructor; SearchHeaderClickListener calls onConfirm on it for
     * the logo.
     */
    public final app.callback2.ActionListener headerBar;
    /**
     * Builds the binding on the first getValue and returns that same instance afterwards.
     */
    public final kotlin.Lazy bindingLazy;
    /**
     * Starts true and is read at click time by the cart, search-icon and logo listeners.
     */
    public boolean enabled;

    public SearchHeader(GMKTAppHeaderBar headerBar) {
        super(headerBar, 2131558438);
        this.headerBar = headerBar;
        bindingLazy = kotlin.LazyKt.lazy(new BindingFactory(this, 25));
        enabled = true;
    }

    /**
     * The image search button follows the same flag as the header's other buttons.
     */
    public final boolean isImageSearchEnabled() {
        return enabled;
    }

    @Override
    public final String getEventHandleKey() {
        // Returns a new random UUID on each call, so the key differs between calls.
        return UUID.randomUUID().toString();
    }

    @Override
    public final void bind(HeaderItem item) {
        PriceCardBinding binding = getBinding();

        // With a null or empty keyword, the title, content description and content click listener
        // keep whatever an earlier bind set.
        if (AppUtils.isNotNullOrEmpty(item.getKeyword())) {
            binding.titleText.setText(item.getKeyword());
            String keyword = item.getKeyword();
            View contentLayout = binding.contentLayout;
            contentLayout.setContentDescription(keyword == null ?

                    contentLayout.getContext().getString(2131886288)
                    :
                    keyword);
            // Replaces the spoken label of the click action with a Korean phrase meaning open
            // search screen.
            ViewCompat.replaceAccessibilityAction(contentLayout, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    "검색 화면 열기", null);
            ViewUtils.setClickListener(contentLayout, new ListItem(this, 23, contentLayout, item));
        }


        binding.iconImage.setOnClickListener(new SearchHeaderClickListener(this, 0));

        ActionInvoker invoker3 = new ActionInvoker( this,3 );
        ViewUtils.setClickListener(binding.arrowImage, invoker3);
        View logoView = binding.logoImage;
        // INVISIBLE keeps the logo's space in the layout. The listener is only set when the logo
        // is shown, so a hidden logo keeps any listener from an earlier bind.
        logoView.setVisibility(item.leftButtonHidden ? View.INVISIBLE : View.VISIBLE);
        if (logoView.getVisibility() == View.VISIBLE) {
            logoView.setOnClickListener(new SearchHeaderClickListener(this, 1));
        }

        View thumbnailView = binding.thumbnailImage;
        // The thumbnail is both the clicked view and the holder; the cart listener takes its
        // Context from it.
        thumbnailView.setOnClickListener(new ActionClickListener(this,1, thumbnailView));
    }
    @Override
    public final void setOverlayVisible(boolean bool) {
        getBinding().overlayView.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setFooterVisible(boolean bool) {
        // The divider and footer are shown in opposite states: showing the footer hides the
        // divider, and the reverse.
        getBinding().bottomDivider.setVisibility(bool ? View.GONE : View.VISIBLE);
        getBinding().footerLayout.setVisibility(bool ? View.VISIBLE : View.GONE);
    }
    @Override
    public final TextView getTitleView() {
        return getBinding().descriptionText;
    }
    @Override
    public final View getIconView() {
        return getBinding().thumbnailImage;
    }

    @Override
    public final void bindActivity(AppCompatActivity activity) {
        HeaderManager.INSTANCE.observe(
                activity,
                new EventObserver(this, new BubbleClickHandler(this, 23)));
    }

    public final PriceCardBinding getBinding() {
        return (PriceCardBinding)bindingLazy.getValue();
    }


}
