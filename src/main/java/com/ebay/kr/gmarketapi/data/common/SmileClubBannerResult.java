/*
 * Smile Club banner response: the member type, whether the user is a member and whether the banner
 * shows, its landing URL and log JSON, and five view slots for texts and buttons.
 */
package com.ebay.kr.gmarketapi.data.common;

import com.ebay.kr.base.data.ListItem;

/**
 * 스마일 클럽 배너 응답 데이터
 */
public class SmileClubBannerResult extends ListItem {
	public SmileClubMemberType	Type;
	public boolean				IsMember;
	public boolean				IsShowBanner;
	public String				LandingUrl;
	public String				PdsLogJson;
	public SmileClubViewInfo	MainText1;
	public SmileClubViewInfo	MainText2;
	public SmileClubViewInfo	SubText;
	public SmileClubViewInfo	Button1;
	public SmileClubViewInfo	Button2;
	
	public static enum SmileClubMemberType {
		Unknown, Free, Payed, Withdrawal
	}
	
	/**
	 * Each text or button slot carries its own text, colour, landing URL and log JSON, apart from
	 * the banner's.
	 */
	public static class SmileClubViewInfo {
		public String Description;
		public String Color;
		public String LandingUrl;
		public String PdsLogJson;
	}

}
