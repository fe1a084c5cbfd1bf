/*
 * Holds a PRvwNo and two boolean flags on a ListItem.
 */
package com.ebay.kr.gmarketapi.data.myg;

import com.ebay.kr.base.data.ListItem;

public class PhotoFeedbackRegistResult extends ListItem {

	/// 등록 된 PRvwNo
	public int PRvwNo;

	public boolean IsSaveSmilePoint;

	public boolean IsSaveFast5SmilePoint;
}
