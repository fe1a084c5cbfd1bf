package com.ebay.kr.gmarketapi.data.main.mart;

import com.ebay.kr.base.model.BaseModel;

/**
 * 대용량매장이 갖고 있는 클래스들의 base class.
 */
public class MartEntity extends BaseModel {
}
