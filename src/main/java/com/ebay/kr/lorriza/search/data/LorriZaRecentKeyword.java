/*
 * Maps one recent search keyword and its timestamp to a row of EXPRESS_SHOP_RECENT_KEYWORD,
 * supplying the table name and insert values to DatabaseEntity.
 */
package com.ebay.kr.lorriza.search.data;

import android.content.ContentValues;

import java.util.Calendar;

import com.ebay.kr.base.database.DatabaseEntity;
import com.ebay.kr.base.database.annotation.Column;

/**
 * 최근검색어 테이블
 */
public class LorriZaRecentKeyword extends DatabaseEntity {
	
	@Column(name = "DATE")
	public String date;
	
	/**
	 * Primary key, so each keyword occupies a single row.
	 */
	@Column(name = "KEYWORD", primaryKey = true)
	public String keyword;
	
	private static final String TABLE_NAME = "EXPRESS_SHOP_RECENT_KEYWORD";
	
	@Override
	public String getTableName() {
		
		return TABLE_NAME;
	}

	@Override
	public ContentValues getInsertContentValues() {
		
		final ContentValues cv = new ContentValues();
		
		cv.put("KEYWORD", keyword);
		cv.put("DATE", date);
		
		return cv;
	}
	
	public LorriZaRecentKeyword() {}
	
	public LorriZaRecentKeyword(String keyword, String date) {
		
		this.keyword = keyword;
		this.date = date;
	}

	public LorriZaRecentKeyword(String keyword, boolean flag) {
		
		this.keyword = keyword;
		
		// With flag false the date stays null; with true it is the current time in epoch
		// milliseconds, stored as decimal text.
		if(flag) {
			
			this.date = Calendar.getInstance().getTimeInMillis() + "";
		}
	}
}
