/*
 * Integer codes 0 to 4 that rows store in CppCategoryRow.rowType.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

public class CppCategoryRowType {
	public static int FOOTER = 0;
    public static int EVENT = 1;
    public static int BEST_ITEM = 2;
    public static int CATEGORY = 3;
    public static int BEST_ITEM_HEADER = 4;
}
