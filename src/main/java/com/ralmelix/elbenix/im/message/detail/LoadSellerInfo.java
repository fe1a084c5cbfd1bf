/*
 * Stateless singleton event for DetailListener. Any two LoadSellerInfo objects compare equal,
 * share one constant hash and print as LoadSellerInfo, so INSTANCE is the only one needed.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class LoadSellerInfo implements DetailListener {
    public static final LoadSellerInfo INSTANCE = new LoadSellerInfo();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadSellerInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1135193805;
    }

    @Override
    public final String toString() {
        return "LoadSellerInfo";
    }
}
