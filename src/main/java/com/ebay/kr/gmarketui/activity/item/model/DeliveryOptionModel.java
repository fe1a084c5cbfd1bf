/*
 * An option cell model that adds one URL string to the option fields inherited from
 * OptionBaseModel, held through a plain getter and setter.
 */
package com.ebay.kr.gmarketui.activity.item.model;

/**
 * 배송 옵션을 가진 셀의 모델
 */
public class DeliveryOptionModel extends OptionBaseModel {
	private String mUrl;

	public DeliveryOptionModel(int viewTypeId) {
		super(viewTypeId);
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String url) {
		this.mUrl = url;
	}
}
