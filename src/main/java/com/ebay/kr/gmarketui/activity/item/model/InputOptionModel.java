/*
 * Model for a direct-input option row that carries, on top of the OptionModel fields, the
 * OptionAgent handling it and the OptionValueData used to calculate it. Both stay null until their
 * setters are called.
 */
package com.ebay.kr.gmarketui.activity.item.model;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;

/**
 * 직접입력옵션 모델
 */
public class InputOptionModel extends OptionModel {
	// 현재 옵션의 에이전트
	private OptionAgent mOptionAgent;
	// 현재 옵션을 계산하기 위한 OptionValueData
	private GoodsGroupData.OptionValueData mCalculateOption;

	public InputOptionModel(int viewTypeId) {
		super(viewTypeId);
	}

	public OptionAgent getOptionAgent() {
		return mOptionAgent;
	}

	public void setOptionAgent(OptionAgent agent) {
		this.mOptionAgent = agent;
	}

	public GoodsGroupData.OptionValueData getCalculateOption() {
		return mCalculateOption;
	}

	/**
	 * Only the reference is stored, so later changes to the passed OptionValueData show through
	 * this model.
	 */
	public void setCalculateOption(GoodsGroupData.OptionValueData calculateOption) {
		this.mCalculateOption = calculateOption;
	}
}
