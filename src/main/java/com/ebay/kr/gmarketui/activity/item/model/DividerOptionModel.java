/*
 * Divider row model with a fixed view type and neutral option values, plus a flag for extra top
 * margin that starts as false.
 */
package com.ebay.kr.gmarketui.activity.item.model;

import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;

/**
 * 구분선 옵션 모델
 */
public class DividerOptionModel extends OptionModel {
	// 추가 마진 필요 여부
	private boolean mIsExtraMarginTopNeeded;

	public DividerOptionModel() {
		super(12);
		// Divider rows carry type None, number 0 and seq 0 instead of the values of a real option,
		// and are marked available.
		mType = OptionAgent.OptionType.None;
		mOptionNo = 0;
		mIsAvailable = true;
		mSeq = 0;
		mIsExtraMarginTopNeeded = false;
	}

	public boolean isExtraMarginTopNeeded() {
		return mIsExtraMarginTopNeeded;
	}

	public void setExtraMarginTopNeeded(boolean isExtraMarginTopNeeded) {
		this.mIsExtraMarginTopNeeded = isExtraMarginTopNeeded;
	}
}
