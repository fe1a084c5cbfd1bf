package common;

import java.util.ArrayList;

/**
 * A list of API values, as Gson reads a JSON array into a model's field. Written by part mage for
 * the API models of com.ebay.kr.gmarketapi.
 */
public class DataList<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;
}
