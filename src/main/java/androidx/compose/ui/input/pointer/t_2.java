package androidx.compose.ui.input.pointer;

import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain;
import com.ebay.kr.gmarketui.common.header.manager.TrackingType;
import com.ebay.kr.montelena.ObjectBuilder;

import java.util.HashMap;

/**
 * A holder of two values, [b] and [c], whose kind [a] says what they are. Kind 23 is the origin of
 * a header button's click: [b] is the TrackingType and [c] the TrackingDomain, and build() gives
 * the parameters that HeaderTracker sends for them (type and domain, each under its own key).
 * Callers also read [b] and [c] directly (a geolocation callback and its origin, a storage
 * service, an overlay content and its views).
 */
public final class t_2 implements ObjectBuilder {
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
}
