/*
 * Hands back a stored HashMap through both builder interfaces; kind never changes the result.
 */
package view.holder;

import java.util.HashMap;

import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.montelena.ParamsBuilder;

public final class MapBuilder2 implements ObjectBuilder, ParamsBuilder {
    public final int kind;
    public final HashMap map;

    public MapBuilder2(int i, HashMap hashMap) {
        this.kind = i;
        this.map = hashMap;
    }

    /**
     * Returns the stored map itself, so later changes to it show in every result.
     */
    public Object buildObject() {
        switch (this.kind) {
            default:
                return this.map;
        }
    }

    /**
     * The no-argument form starts with kind 1 and an empty map.
     */
    public MapBuilder2() {
        this.kind = 1;
        this.map = new HashMap();
    }

    @Override
    public HashMap build() {
        switch (this.kind) {
            case 3:
                return this.map;
            default:
                return this.map;
        }
    }
}
