/*
 * Declares an empty final class with no fields or methods.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

public final class ReservedHolderE {
}
