package view.holder;

import java.util.HashMap;

import com.ebay.kr.montelena.ObjectBuilder;

/**
 * All three branches return the stored map, so build() gives the same instance for any kind.
 */
public final class TripleMapBuilder implements ObjectBuilder {
    public final int kind;
    public final HashMap map;

    public TripleMapBuilder(int i, HashMap hashMap) {
        this.kind = i;
        this.map = hashMap;
    }

    @Override
    public final Object build() {
        switch (this.kind) {
            case 0:
                return this.map;
            case 1:
                return this.map;
            default:
                return this.map;
        }
    }
}
