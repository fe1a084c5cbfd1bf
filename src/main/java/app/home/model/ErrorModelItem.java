/*
 * A stateless error row for a diffing list: equality depends only on the type, so any two
 * instances count as the same item, yet their contents never compare as same.
 */
package app.home.model;

import app.diff2.DiffableItem;

public final class ErrorModelItem implements DiffableItem {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ErrorModelItem ? true : false;
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        ErrorModelItem errorModelItem = (ErrorModelItem) obj;
        return false;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        return equals((ErrorModelItem) obj);
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats every ErrorModelItem as equal.
        return 0;
    }

    @Override
    public final String toString() {
        return "HomeTabErrorModel(errorMessage=null)";
    }
}
