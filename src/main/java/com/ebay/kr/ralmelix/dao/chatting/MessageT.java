/*
 * Maps one chat message, its text and date, to a row of the CHATTING_MESSAGE table through
 * DatabaseEntity.
 */
package com.ebay.kr.ralmelix.dao.chatting;

import com.ebay.kr.base.database.DatabaseEntity;
import com.ebay.kr.base.database.annotation.Column;

import java.util.Date;

public class MessageT extends DatabaseEntity {

	@Column(name = "_id", primaryKey = true, autoIncrement = true)
	public long id;
	
	@Column(name = "TEXT")
	public String text;
	
	@Column(name = "DATE")
	public Date date;

	@Override
	public String getTableName() {
		
		return "CHATTING_MESSAGE";
	}

	public MessageT() {}
	
	public MessageT(long id, String text, Date date) {
		
		this.id = id;
		this.text = text;
		this.date = date;
	}
	
	/**
	 * Leaves id at 0, for a new row whose _id the database assigns by auto-increment.
	 */
	public MessageT(String text, Date date) {
		
		this.text = text;
		this.date = date;
	}
}
