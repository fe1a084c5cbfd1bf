/*
 * Holds the details of one photo review as public fields on a ListItem, with no behavior of its
 * own. It has ten PhtUrl fields and ten PhtUrlDesc fields.
 */
package com.ebay.kr.gmarketapi.data.myg;

import com.ebay.kr.base.data.ListItem;

public class PhotoFeedbackDetailInfoResult extends ListItem {

	public String SelInfo;

	public String RcdmGdNo;

	public String PhtUrl;

	public String PRvwTxt;

	public String PhtUrl2;

	public String PhtUrl3;

	public String PhtUrl4;

	public String PhtUrl5;

	public String PhtUrlDesc;

	public String PhtUrlDesc2;

	public String PhtUrlDesc3;

	public String PhtUrlDesc4;

	/**
	 * Int fields such as this one stay 0 when never assigned, and String fields stay null.
	 */
	public int PRvwNo;

	public String RegId;

	public boolean IsBlockContent;

	public int ReadCnt;

	public String PRvwNm;

	public String WinYn;

	public String RegDt;
 
	public String PhtUrlDesc5;

	public String FromWhere;

	public String CustNo;

	public String WrtrNm;

	public String PhtRvwYn;

	public int TotalPoint;

	public int DeliverySatisPoint;

	/**
	 * This is a String, not a boolean, despite the Is prefix.
	 */
	public String IsPowerReviewer;

	public String PhtUrl6;

	public String PhtUrl7;

	public String PhtUrlDesc6;

	public String PhtUrlDesc7;
    
	public String PhtUrl8;

	public String PhtUrl9;

	public String PhtUrl10;

	public String PhtUrlDesc8;

	public String PhtUrlDesc9;

	public String PhtUrlDesc10;
    
}
