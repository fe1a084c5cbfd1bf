/*
 * Maps a searched keyword and its date to a row of RECENT_KEYWORD, keyed by an auto-increment _id.
 */
package com.ebay.kr.ralmelix.dao.recentkeyword;

import com.ebay.kr.base.database.DatabaseEntity;
import com.ebay.kr.base.database.annotation.Column;

import java.util.Date;

public class RecentKeyword extends DatabaseEntity {

	@Column(name = "DATE")
	public Date date;
	
	/**
	 * Not marked as a key, so the same keyword can occupy several rows.
	 */
	@Column(name = "KEYWORD")
	public String keyword;
	
	@Column(name = "_id", primaryKey = true, autoIncrement = true)
	public long id;
	
	@Override
	public String getTableName() {
		
		return "RECENT_KEYWORD";
	}
	
	public RecentKeyword() {}
	
	public RecentKeyword(String keyword, Date date) {
		
		this.keyword = keyword;
		this.date = date;
	}
}
