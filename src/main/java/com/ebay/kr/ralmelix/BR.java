package com.ebay.kr.ralmelix;

/**
 * The data binding ids of the app's binding variables (data binding's generated BR class), with
 * the ids the code names. clickHandler is 188, the id every binding's setClickHandler notifies.
 */
public class BR {
    public static final int clickHandler = 188;
}
