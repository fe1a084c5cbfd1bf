package app.provider;

import com.ebay.kr.montelena.ObjectBuilder;

/**
 * Gives a click's area tracking one text read from its UTS data, such as the
 * origin, unchanged. kind tells the callers apart (14: the item card's origin).
 */
public final class IndexedStringProvider implements ObjectBuilder {
    public final String value;
    public final int kind;

    public IndexedStringProvider(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object build() {
        return this.value;
    }
}
