/*
 * General option row model that adds a type, a sequence number and a log string to
 * OptionBaseModel. Subclasses use the public view-type constructor and then assign fields
 * directly. Fully filled models come from the nested Builder instead: each setter stores one value
 * and returns the builder for chaining, and build hands every value to the private constructor.
 * The Builder's defaults match OptionBaseModel's, so available and visible are true unless turned
 * off.
 */
package com.ebay.kr.gmarketui.activity.item.model;

import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;

/**
 * 옵션 모델
 */
public class OptionModel extends OptionBaseModel {
	// 옵션 타입
	protected OptionAgent.OptionType mType;
	// 옵션 순서
	protected int mSeq;
	// 옵션 로그
	protected String mPdsJsonLog;

	/**
	 * Leaves type null and seq 0 until set; the divider and no-option models assign them in their
	 * own constructors.
	 */
	public OptionModel(int viewTypeId) {
		super(viewTypeId);
	}

	/**
	 * Private, so callers outside the class reach the full field set only through Builder.build.
	 */
	private OptionModel(int viewTypeId, String displayText, String optionName, long optionNo,
                        boolean isAvailable, boolean isVisible, boolean isSelected,
                        boolean wantsBottomSpacingLine, int seq, OptionAgent.OptionType type,
                        String pdsJsonLog) {
		super(viewTypeId, displayText, optionName, optionNo, isAvailable,
				isVisible, isSelected, wantsBottomSpacingLine);
		this.mSeq = seq;
		this.mType = type;
		this.mPdsJsonLog = pdsJsonLog;
	}

	public int getSeq() {
		return mSeq;
	}

	public void setSeq(int mSeq) {
		this.mSeq = mSeq;
	}

	public OptionAgent.OptionType getType() {
		return mType;
	}

	public void setType(OptionAgent.OptionType mType) {
		this.mType = mType;
	}

	public String getPdsJsonLog() {
		return mPdsJsonLog;
	}

	public void setPdsJsonLog(String pdsJsonLog) {
		this.mPdsJsonLog = pdsJsonLog;
	}

	/**
	 * Collects values for an OptionModel; fields never set keep Java defaults, such as view type
	 * 0, number 0 and a null type.
	 */
	public static class Builder {
		private int mViewType;
		private String mDisplayText;
		private String mOptionName;
		private long mOptionNo;
		/**
		 * Same defaults as OptionBaseModel, so a built model is available and visible unless set
		 * otherwise.
		 */
		private boolean mIsAvailable = true;
		private boolean mIsVisible = true;
		private boolean mIsSelected;
		private boolean mNeedBottomDotLine = false;
		private int mSeq;
		private OptionAgent.OptionType mType;
		private String mPdsJsonLog;

		public Builder setViewType(int viewType) {
			this.mViewType = viewType;
			return this;
		}

		public Builder setDisplayText(String mOptionDisplayText) {
			this.mDisplayText = mOptionDisplayText;
			return this;
		}

		public Builder setOptionName(String optionName) {
			this.mOptionName = optionName;
			return this;
		}

		public Builder setOptionNo(long mOptionNo) {
			this.mOptionNo = mOptionNo;
			return this;
		}

		public Builder setIsAvailable(boolean isAvailable) {
			this.mIsAvailable = isAvailable;
			return this;
		}

		public Builder setIsVisible(boolean isVisible) {
			this.mIsVisible = isVisible;
			return this;
		}

		public Builder setIsSelected(boolean isSelected) {
			this.mIsSelected = isSelected;
			return this;
		}

		public Builder setNeedBottomDotLine(boolean needBottomDotLine) {
			this.mNeedBottomDotLine = needBottomDotLine;
			return this;
		}

		public Builder setSeq(int seq) {
			this.mSeq = seq;
			return this;
		}

		public Builder setType(OptionAgent.OptionType type) {
			this.mType = type;
			return this;
		}

		public Builder setPdsJsonLog(String pdsJsonLog) {
			this.mPdsJsonLog = pdsJsonLog;
			return this;
		}

		/**
		 * Creates a new OptionModel on each call, so one builder can produce several models, and
		 * later setter calls do not change models already built.
		 */
		public OptionModel build() {
			return new OptionModel(mViewType, mDisplayText, mOptionName, mOptionNo,
					mIsAvailable, mIsVisible, mIsSelected, mNeedBottomDotLine,
					mSeq, mType, mPdsJsonLog);
		}
	}
}
