package com.ebay.kr.gmarketapi.data.main;

import com.ebay.kr.base.model.BaseModel;

// 모바일 하단 배너 API 결과 데이터 클래스
public class MobileBottomBannerResult extends BaseModel {
	
	/**
	 * Non-static inner class: each instance keeps a reference to its enclosing
	 * MobileBottomBannerResult.
	 */
	public class FloatingBannerResult extends BaseModel {
		// 이미지 Url
		public String ImageUrl;
		// 배너 타이틀
		public String Title;
		public String Seq;
		public String LinkUrl; 
		public String ImpUrl;
		public String ClickUrl;
		public String TrackingUrl;
		// 해당 배너에 대한 PDS 로그JSON
		public String PdsLogJson;
	}
	
	// 하단 배너 정보
	public FloatingBannerResult FloatingBanner;
}
