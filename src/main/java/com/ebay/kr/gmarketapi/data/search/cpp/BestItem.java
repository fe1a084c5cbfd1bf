/*
 * Empty GMKTBaseDTO subtype that CppBestSellerItem extends; its constructor only calls the base
 * one.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

public class BestItem extends GMKTBaseDTO {
	private static final long serialVersionUID = 3846088691834014533L;
	public BestItem() {
        super();
    }
}
