/*
 * Adds no fields or methods to GMKTBaseDTO beyond its own serialVersionUID.
 */
package com.ebay.kr.gmarketapi.data.main.main;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

/**
 * 메인 바로가기 데이터 모델
 */
public class MainShortcut extends GMKTBaseDTO {

	private static final long serialVersionUID = -1820841803718272194L;

}
