/*
 * Carries one height in dp, fixed at construction, for a padding cell.
 */
package com.ebay.kr.gmarketapi.data.search.search;

import com.ebay.kr.base.model.BaseModel;

public class PaddingCellData extends BaseModel {
    public int mHeightDp;

    public PaddingCellData(int heightDp) {
        this.mHeightDp = heightDp;
    }
}
