/*
 * Singleton key where every instance equals every other, shares one constant hash code and prints
 * as "InStaticModule", so any StaticModuleKey matches any other as a key.
 */
package com.ebay.kr.gmarketui.activity.cart;

import app.compose.support.ComposeUtils;

public final class StaticModuleKey extends ComposeUtils {
    public static final StaticModuleKey instance = new StaticModuleKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof StaticModuleKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1624074796;
    }

    @Override
    public final String toString() {
        return "InStaticModule";
    }
}
