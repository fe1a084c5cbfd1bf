package com.ebay.kr.gmarketapi.data.common;

// 회원정보가져오기 결과 데이터 모델
public class GetUserInfoResult {
	// 회원번호
	public String custNo;
	// 제휴번호
	public String jaehuCustNo;
	// 회원명
	public String custNm;
	// 회원여부
	public String isMember;
	// 회원구분
	public String regType;
	// 구매자등급
	public String buyerGrade;
	// 회원타입
	public String custType;
	// 어른여부
	public String isAdult;
	// 나이
	public int age;
	// 어른사용자여부
	public String isAdultUse;
	// 기부대상여부
	public String isDonatee;
	// 이딜러여부
	public String isEdealer;
	// 스폰여부
	public String isSponsor;
	// 0마진여부
	public String isZeroMargin;
	// 안전로그인
	public String safeLogin;
	// 로그인아이디
	public String LoginId;
	// 이메일 유효 여부
	public String isEmailValid;
	// 연령 그룹
	public String ageGroup;
}
