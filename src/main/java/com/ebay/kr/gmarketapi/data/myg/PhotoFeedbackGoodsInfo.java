/*
 * Holds goods details for a photo review as public String fields on a ListItem.
 */
package com.ebay.kr.gmarketapi.data.myg;

import com.ebay.kr.base.data.ListItem;

public class PhotoFeedbackGoodsInfo extends ListItem {

	/**
	 * Every field starts as an empty string, so an unassigned field reads as empty rather than
	 * null.
	 */
	public String GdNm = "";

	public String GdImgUrl = "";

	public String MakerNm = "";

	public String GdlcCd = "";

	public String GdlcNm = "";

	public String GdmcCd = "";

	public String GdmcNm = "";

	public String GdscCd = "";

	public String GdscNm = "";

	public String SelInfo = "";

	public String SellerCustNo = "";

	public String C2GoodsYn = "";
	
	public String IsDeliveryPointYN = "";
}
