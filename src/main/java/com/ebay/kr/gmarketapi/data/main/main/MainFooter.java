package com.ebay.kr.gmarketapi.data.main.main;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

/**
 * 메인 하단 푸터 데이터 모델: the footer row that ends a main page list.
 */
public class MainFooter extends GMKTBaseDTO {

	private static final long serialVersionUID = 1L;

}
