/*
 * Declares no members; it only gives footer entries their own MartEntity subtype.
 */
package com.ebay.kr.gmarketapi.data.main.mart;

public class MartFooterItem extends MartEntity{
}
