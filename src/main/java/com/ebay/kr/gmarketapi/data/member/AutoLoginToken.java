/*
 * Response item holding a single auto-login token string.
 */
package com.ebay.kr.gmarketapi.data.member;

import com.ebay.kr.base.model.ListItem;

public class AutoLoginToken extends ListItem {

    public String Token;    // 토큰
}
