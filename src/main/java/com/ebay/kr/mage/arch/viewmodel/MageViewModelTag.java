package com.ebay.kr.mage.arch.viewmodel;

/**
 * [MageViewModelHolder]의 태그 프라퍼티 타입
 */
public interface MageViewModelTag {
}
