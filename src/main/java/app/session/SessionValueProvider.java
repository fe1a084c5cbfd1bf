package app.session;

import com.ebay.kr.montelena.ObjectBuilder;

/**
 * Gives a click's area tracking the extra value read from its UTS data,
 * unchanged. kind tells the callers apart (8: the item card's extra).
 */
public final class SessionValueProvider implements ObjectBuilder {
    public final String value;
    public final int kind;

    public SessionValueProvider(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object build() {
        return this.value;
    }
}
