package app.header;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;

/**
 * One kind of app header that GMKTAppHeaderBar shows: the header's view, inflated from the layout
 * the kind passes in, the header item it shows and the cart count its badge shows. The bar hands a
 * new item to bind, the screen's activity to bindActivity (where a header registers for the header
 * events), and reads the badge and icon views when the cart count changes. The options that only
 * some headers have (a keyword or default text, an overlay or footer, an expanded state, a message,
 * click debounce) do nothing unless a header overrides them.
 */
public abstract class AppHeaderController {
    public final View itemView;
    private Object item;
    public int badgeCount;

    public AppHeaderController(GMKTAppHeaderBar headerBar, int layoutId) {
        this.itemView = LayoutInflater.from(headerBar.getContext()).inflate(layoutId, headerBar, false);
    }

    public final View getView() {
        return itemView;
    }

    public final Object getItem() {
        return item;
    }

    public final void setItem(Object item) {
        this.item = item;
    }

    public final int getCount() {
        return badgeCount;
    }

    /** Shows or hides the header's view (the item page hides it while its own header takes over). */
    public void setVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public abstract void bind(com.ebay.kr.gmarketui.common.header.HeaderItem item);

    public void bindActivity(AppCompatActivity activity) {
    }

    public TextView getTitleView() {
        return null;
    }

    /** Shows the title in the header's title view; a header without one shows no title. */
    public void setTitle(String title) {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public View getIconView() {
        return null;
    }

    public void setKeyword(String keyword) {
    }

    public void setDefaultText(String text) {
    }

    public void showMessage(String message) {
    }

    public void setOverlayVisible(boolean visible) {
    }

    public void setFooterVisible(boolean visible) {
    }

    public void setExpandedState(boolean expanded) {
    }

    public void enableClickDebounce() {
    }

    /**
     * The page's list went back to its top (the item page's scroll-to-top button): a header whose
     * look follows the page's scroll goes back to its top state; the others do nothing.
     */
    public void resetScroll() {
    }

    /** Shows the logo image at url (the live-shopping corner tabs' header); a header without a logo shows none. */
    public void setLogoImage(String url) {
    }
}
