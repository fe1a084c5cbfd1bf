/*
 * Handles a tap on a cart button in the app header. Kinds 0 to 5 first send a click-tracking event
 * through AreaBuilder, tagged with the cart button area and a tracking type and domain that depend
 * on the kind. Every kind then resolves an executor for a cart address through UrlExecutorFactory
 * and opens it with the image view's context. The kind is fixed at construction and decides both
 * the tracking tags and the target, and only kind 3 reads its target from shared preferences.
 */
package app.header;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.input.pointer.t_2;

import app.navigation.UrlExecutorFactory;

import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.gmarketui.common.header.manager.ButtonType;
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain;
import com.ebay.kr.gmarketui.common.header.manager.TrackingType;

import tracking.AreaBuilder;

public final class CartNavClickListener implements View.OnClickListener {
    /**
     * Supplies the context used to resolve and to open the cart target, instead of the clicked
     * view passed to onClick.
     */
    public final ImageView imageView;
    /**
     * Selects the branch in onClick: 0 to 5 each carry tracking tags, and any other value falls to
     * the untracked default.
     */
    public final int kind;

    public CartNavClickListener(ImageView imageView, int i) {
        this.kind = i;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 2 are identical, as are 1 and 5. Kind 4 reports as LorriZa/CORNER like
        // kind 3, but opens the standard cart instead of the stored express shop URL.
        switch (this.kind) {
            case 0: {
                // The event is built from the clicked view and sent before the cart is opened.
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new ButtonAreaCode(ButtonType.Cart, 13);
                clickEvent.origin = new t_2(TrackingType.Core, 23, TrackingDomain.WebView);
                clickEvent.send();
                UrlExecutorFactory.instance.resolveExecutorFromString(this.imageView.getContext(), "http://cart.shop.example/ko/m/cart", false, true).open(this.imageView.getContext());
                return;
            }
            case 1: {
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new ButtonAreaCode(ButtonType.Cart, 13);
                clickEvent.origin = new t_2(TrackingType.Core, 23, TrackingDomain.LP);
                clickEvent.send();
                UrlExecutorFactory.instance.resolveExecutorFromString(this.imageView.getContext(), "http://cart.shop.example/ko/m/cart", false, true).open(this.imageView.getContext());
                return;
            }
            case 2: {
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new ButtonAreaCode(ButtonType.Cart, 13);
                clickEvent.origin = new t_2(TrackingType.Core, 23, TrackingDomain.WebView);
                clickEvent.send();
                UrlExecutorFactory.instance.resolveExecutorFromString(this.imageView.getContext(), "http://cart.shop.example/ko/m/cart", false, true).open(this.imageView.getContext());
                return;
            }
            case 3: {
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new ButtonAreaCode(ButtonType.Cart, 13);
                clickEvent.origin = new t_2(TrackingType.LorriZa, 23, TrackingDomain.CORNER);
                clickEvent.send();
                PrefsStore prefsStore = PrefsStore.INSTANCE;
                // Reads the stored express cart address with the empty string as default; the null
                // check below turns a null result into empty, so the isEmpty test handles both
                // cases.
                String string = PrefsStore.getPrefs().getString("express_shop_cart_url", "");
                if (string == null) {
                    string = "";
                }
                // Fall back to the default express shop cart when no URL is stored
                String str = TextUtils.isEmpty(string) ? "http://cart.shop.example/ko-m/cart/lorriza" : string;
                // Example: with nothing stored, the string stays empty and the fixed express cart
                // address opens; a stored non-empty value is opened unchanged.
                UrlExecutorFactory.instance.resolveExecutorFromString(this.imageView.getContext(), str, false, true).open(this.imageView.getContext());
                return;
            }
            case 4: {
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new ButtonAreaCode(ButtonType.Cart, 13);
                clickEvent.origin = new t_2(TrackingType.LorriZa, 23, TrackingDomain.CORNER);
                clickEvent.send();
                UrlExecutorFactory.instance.resolveExecutorFromString(this.imageView.getContext(), "http://cart.shop.example/ko/m/cart", false, true).open(this.imageView.getContext());
                return;
            }
            case 5: {
                AreaBuilder clickEvent = new AreaBuilder(view);
                clickEvent.areaCode = new ButtonAreaCode(ButtonType.Cart, 13);
                clickEvent.origin = new t_2(TrackingType.Core, 23, TrackingDomain.LP);
                clickEvent.send();
                UrlExecutorFactory.instance.resolveExecutorFromString(this.imageView.getContext(), "http://cart.shop.example/ko/m/cart", false, true).open(this.imageView.getContext());
                return;
            }
            // Unlisted kinds send no tracking event and open the standard cart. HeaderViewHolder
            // passes 6 for the icon-button layout, which lands here.
            default:
                // Passes the same two flags as the tracked branches, so resolving and opening work
                // the same way here and only the tracking event is skipped.
                UrlExecutorFactory.instance.resolveExecutorFromString(this.imageView.getContext(), "http://cart.shop.example/ko/m/cart", false, true).open(this.imageView.getContext());
                return;
        }
    }
}
