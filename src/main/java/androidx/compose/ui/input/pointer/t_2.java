package androidx.compose.ui.input.pointer;

import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain;
import com.ebay.kr.gmarketui.common.header.manager.TrackingType;
import com.ebay.kr.montelena.ObjectBuilder;

import java.util.HashMap;

import android.view.View;
import android.view.animation.AlphaAnimation;

import app.ui2.IndexCallback;

/**
 * A holder of two values, [b] and [c], whose kind [a] says what they are. Kind 23 is the origin of
 * a header button's click: [b] is the TrackingType and [c] the TrackingDomain, and build() gives
 * the parameters that HeaderTracker sends for them (type and domain, each under its own key).
 * Callers also read [b] and [c] directly (a geolocation callback and its origin, a storage
 * service, an overlay content and its views).
 * Kind 25 follows the item page's sliding web page as it scrolls ([onIndex], the web view's
 * vertical offset): [b] is the page's view binding (com.google.firebase.messaging.n_2, whose c is
 * the scroll-to-top button) and [c] the page.
 * Kind 26 is an option row's quantity stepper (made by the t_2(stepper, listener, tracked) of
 * StockQuantityStepper.kt): [b] the minus button and [c] the quantity field that
 * StockQuantityClickListener steps.
 */
public final class t_2 implements ObjectBuilder, IndexCallback {
    public final int a;
    public final Object b;
    public final Object c;

    public t_2(Object b, int a, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public t_2(Object b) {
        this(b, 0, null);
    }

    @Override
    public final Object build() {
        switch (this.a) {
            case 23: {
                TrackingType type = (TrackingType) this.b;
                TrackingDomain domain = (TrackingDomain) this.c;
                HashMap<String, Object> params = new HashMap<>();
                params.put(type.getKey(), type.getValue());
                params.put(domain.getKey(), domain.getValue());
                return params;
            }
            default:
                return null;
        }
    }

    /**
     * Kind 25: back at the top (offset 0) a shown top button fades out and turns invisible; once
     * scrolled down an invisible one fades in again. Other kinds ignore the offset.
     */
    @Override
    public final void onIndex(int index) {
        if (this.a != 25) {
            return;
        }
        View topButton = ((com.google.firebase.messaging.n_2) this.b).c;
        if (index == 0 && topButton.getVisibility() == View.VISIBLE) {
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setDuration(300);
            topButton.startAnimation(fadeOut);
            fadeOut.reset();
            topButton.setVisibility(View.INVISIBLE);
        } else if (index > 0 && topButton.getVisibility() == View.INVISIBLE) {
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(300);
            topButton.startAnimation(fadeIn);
            topButton.setVisibility(View.VISIBLE);
            fadeIn.reset();
        }
    }
}
