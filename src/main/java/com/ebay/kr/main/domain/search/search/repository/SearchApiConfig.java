package com.ebay.kr.main.domain.search.search.repository;

/**
 * 검색 서비스와 관련된 요소를 관리합니다.
 */
final public class SearchApiConfig {

    /**
     * Base address for the search service, fixed at compile time.
     */
    public final static String BASE_URL = "https://api.example" ;
    public final static SearchApiConfig INSTANCE = new SearchApiConfig();

}
