/*
 * Model for an item with no options: a fixed view type, NoOption type, number and seq 0, and a
 * quantity that starts at 1.
 */
package com.ebay.kr.gmarketui.activity.item.model;

import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;

/**
 * 옵션 없음 모델
 */
public class NoOptionModel extends OptionModel {

	private int mQuantity = 1;

	public NoOptionModel() {
		super(11);
		mType = OptionAgent.OptionType.NoOption;
		mOptionNo = 0;
		mIsAvailable = true;
		mSeq = 0;
	}

	public int getQuantity() {
		return mQuantity;
	}

	/**
	 * No range check is done, so 0 or negative values are stored as given.
	 */
	public void setQuantity(int quantity) {
		this.mQuantity = quantity;
	}
}
