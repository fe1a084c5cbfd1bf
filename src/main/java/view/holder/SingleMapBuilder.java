package view.holder;

import java.util.HashMap;

import com.ebay.kr.montelena.ObjectBuilder;

/**
 * The kind value has no effect: build() always returns the map given at construction.
 */
public final class SingleMapBuilder implements ObjectBuilder {
    public final int kind;
    public final HashMap map;

    public SingleMapBuilder(int i, HashMap hashMap) {
        this.kind = i;
        this.map = hashMap;
    }

    @Override
    public final Object build() {
        switch (this.kind) {
            default:
                return this.map;
        }
    }
}
