package app.core.lib.util;

import core.common.lib.util.ItemList;

/** A list of rows read from a JSON array ({@link ItemList}) under the name the mount location search reads its results by. */
public class CouponItemList<T> extends ItemList<T> {
}
