package com.ebay.kr.gmarketapi.data.member;

import common.CellModel;

/**
 * Holds only the token string.
 */
public class AutoLoginToken extends CellModel {

    public String Token;    // 토큰
}
