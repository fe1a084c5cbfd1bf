package com.ebay.kr.gmarketapi.data.chatting;

import com.google.gson.annotations.SerializedName;

import common.DataList;
import com.ebay.kr.base.model.ListItem;

public class ChattingModel extends ListItem {

	/**
	 * Starts as an empty instance, so the field is never null before data is assigned.
	 */
	public ChattingApiUrls ChattingApiUrl = new ChattingApiUrls();

	public ChattingInfo ChattingStatusInfo = new ChattingInfo();
	
	/**
	 * Gson reads these from the numeric string codes "0" to "5", so the constant names can change
	 * but the strings must match the server exactly.
	 */
	public enum ServiceStatus {
		/** 
		 * 종료 
		 * */
		@SerializedName("0")
		Ended,
		/** 
		 * 서비스 가능 
		 * */
		@SerializedName("1")
		Available,
		/** 
		 * 서비스 지연 
		 * */
		@SerializedName("2")
		Delay,
		/** 
		 * 서비스 불가능
		 * */
		@SerializedName("3")
		NotAvailable,
		/** 
		 * 휴식 시간 
		 * */
		@SerializedName("4")
		BreakTime, 
		/**
		 * 다른 기기에서 채팅 중
		 */
		@SerializedName("5")
		OnOtherDevice,
	}

	/**
	 * A separate code table from ServiceStatus: it starts at "1", and "1" here means Chatting, not
	 * Available.
	 */
	public enum ChattingStatus {		
		@SerializedName("1")
		Chatting,
		@SerializedName("2")
		Connecting,
		@SerializedName("3")
		FullQueue,
		@SerializedName("4")
		SessionNotValid,
		@SerializedName("5")
		OnOtherDevice,
	}

	public static enum CustomerTypes {
		Buyer,
		Seller
	}

	public static class ChattingApiUrls {
		public ChattingUrl ChattingStartUrl;
		public ChattingUrl ChattingEndUrl;
		public ChattingUrl ChattingDeleteUrl;
		public ChattingUrl MessageSaveUrl;
	}

	public static class ChattingUrl {
		public String Name;
		public String Url;
		public String Method;
		public String Message;
	}
	
	public static class ChattingInfo {
		/** 채팅 유형 */
		public String ChannelCode;
		/** 우측앱바 버튼 */
		public String ButtonText;
		/** 우측앱바 버튼 URL */
		public String CustomerCenterUrl;
		/** 고객유형 */
		public CustomerTypes CustomerType;
		/** 최초 채팅 시스템 메세지 */
		public DataList<String> SystemMessage;
		/** 서비스 상태 */
		public ServiceStatus ServiceStatus;
		public String UserName;
	}

	/**
	 * This class's ServiceStatus field uses the ChattingStatus table, not ServiceStatus.
	 */
	public static class ChattingSessionInfo {
		/** 채팅세션ID */
		public String SessionId;
		/** 사용자 이름 */
		public String UserName;
		/** 채팅 시스템 메세지 */
		public DataList<String> SystemMessage;
		/** 서비스 상태 */
        public ChattingStatus ServiceStatus;
		/** 서비스 프로파일 경로 */
		public String ProfileImageUrl;
	}

	public static class ChattingHistoryTalk {
		/** 시간 */
		public String Time;
		/** 사용자 타입 */
		public String UserType;
		/** 사용자 이름 */
		public String UserName;
		/** 채팅세션ID */
		public String SessionId;
		/** 사용자 ID */
		public String UserId;
		/** 메세지 */
		public String Message;
		/** ID */
		public String Id;
		/** 메세지 Type */
		public String Type;
		/** 파일 URL */
		public String FileUrl;
	}
	
	public static class ChattingBasicResponse {
		public boolean IsResponse;
		public String Message;
	}

	public DataList<ChattingHistoryTalk> ChattingHistoryData = new DataList<ChattingHistoryTalk>();
	public ChattingSessionInfo Chatting = new ChattingSessionInfo();
	
	/** 플러스버튼 표시 여부 **/
	public boolean NeedPlusButton;
}
