package com.ebay.kr.gmarketapi.data.main.space;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

/**
 * Base of the rows of the space page (shortcut, section list, section item).
 */
public abstract class SpaceItem extends GMKTBaseDTO {
    private static final long serialVersionUID = 1L;
}
