/*
 * Shared base for option rows in a list. It extends ListItem with display text, name, number and
 * flags for availability, visibility, selection and a bottom dot line, each with a getter and
 * setter. Instances come only from subclasses, through two package-private constructors: one sets
 * just the view type and keeps the field defaults, and the other sets every field at once.
 */
package com.ebay.kr.gmarketui.activity.item.model;

import com.ebay.kr.base.model.ListItem;

/**
 * 옵션 모델의 BaseModel
 */
public class OptionBaseModel extends ListItem {
	// 옵션 전시 title
	protected String mDisplayText;
	// 옵션명
	protected String mOptionName;
	// 고유 번호
	protected long mOptionNo;
	// 선택 가능 여부
	protected boolean mIsAvailable = true;
	// 노출 여부
	protected boolean mIsVisible = true;
	// 선택 여부
	protected boolean mIsSelected;
	// 하단에 dotLine 여부
	protected boolean mNeedBottomDotLine = false;

	/**
	 * Only the view type is set; name, display text and number stay null or 0 until the setters
	 * fill them.
	 */
	OptionBaseModel(int viewTypeId) {
		setViewTypeId(viewTypeId);
	}

	/**
	 * Sets every field in one step; OptionModel's private constructor, which its Builder calls,
	 * goes through here.
	 */
	OptionBaseModel(int viewTypeId, String displayText, String optionName, long optionNo, boolean isAvailable,
                    boolean isVisible, boolean isSelected, boolean wantsBottomSpacingLine) {
		super.setViewTypeId(viewTypeId);
		this.mDisplayText = displayText;
		this.mOptionName = optionName;
		this.mOptionNo = optionNo;
		this.mIsAvailable = isAvailable;
		this.mIsVisible = isVisible;
		this.mIsSelected = isSelected;
		// wantsBottomSpacingLine fills the same flag that isNeedBottomDotLine returns.
		this.mNeedBottomDotLine = wantsBottomSpacingLine;
	}

	public String getDisplayText() {
		return mDisplayText;
	}

	public void setDisplayText(String mOptionDisplayText) {
		this.mDisplayText = mOptionDisplayText;
	}

	public String getOptionName() {
		return mOptionName;
	}

	public void setOptionName(String optionName) {
		this.mOptionName = optionName;
	}

	public long getOptionNo() {
		return mOptionNo;
	}

	public void setOptionNo(long mOptionNo) {
		this.mOptionNo = mOptionNo;
	}

	public boolean isAvailable() {
		return mIsAvailable;
	}

	public void setAvailable(boolean isAvailable) {
		this.mIsAvailable = isAvailable;
	}

	public boolean isVisible() {
		return mIsVisible;
	}

	public void setVisible(boolean isVisible) {
		this.mIsVisible = isVisible;
	}

	public boolean isSelected() {
		return mIsSelected;
	}

	public void setSelected(boolean isSelected) {
		this.mIsSelected = isSelected;
	}

	public boolean isNeedBottomDotLine() {
		return mNeedBottomDotLine;
	}

	public void setNeedBottomDotLine(boolean needBottomDotLine) {
		this.mNeedBottomDotLine = needBottomDotLine;
	}
}
