package app.dispatch;

import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.montelena.TitleBuilder;
import com.ebay.kr.montelena.TrackingNameProvider;

/**
 * Fills one slot of a click's tracking (tracking.AreaBuilder): the area code, the domain, the page
 * or the origin and extra values, given as the text the caller read from its tracking data. kind
 * tells the callers apart; every kind hands the value on unchanged.
 */
public final class AreaClickAction implements TitleBuilder, ObjectBuilder, TrackingNameProvider {
    public final String value;
    public final int kind;

    public AreaClickAction(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String build() {
        return this.value;
    }
}
