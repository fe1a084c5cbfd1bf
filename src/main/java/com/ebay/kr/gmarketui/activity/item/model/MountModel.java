/*
 * Mount option model built from a DeliveryAgent: the constructor copies the agent's group seq and
 * branch name and derives the selected flag, after which the setters change only this model.
 */
package com.ebay.kr.gmarketui.activity.item.model;

import com.ebay.kr.gmarketui.activity.item.agent.DeliveryAgent;

/**
 * 마운트 옵션 모델
 */
public class MountModel extends OptionBaseModel {

	// mMountSeq 값이 동일한 mount option들은 같은 그룹에 속한다.
	private long mMountSeq;
	// 선택된 옵션 이름
	private String mSelectedName;

	/**
	 * mountAgent must be non-null, since it is dereferenced at once.
	 */
	public MountModel(int viewTypeId, DeliveryAgent mountAgent) {
		super(viewTypeId);
		this.mMountSeq = mountAgent.getMountGroupSeq();
		// A branch seq of 0 leaves the row unselected, and any other value selects it; for
		// example, branch seq 5 gives mIsSelected true.
		this.mIsSelected = (mountAgent.getMountBranchSeq() != 0);
		this.mSelectedName = mountAgent.getMountBranchName();
	}

	public long getMountSeq() {
		return mMountSeq;
	}

	public void setMountSeq(long mountSeq) {
		this.mMountSeq = mountSeq;
	}

	public String getSelectedName() {
		return mSelectedName;
	}

	public void setSelectedName(String selectedName) {
		this.mSelectedName = selectedName;
	}
}
