/*
 * Plain holder for a paged address search result: a total count, a page count, and entries that
 * each carry address names, a zipcode and coordinates.
 */
package com.ebay.kr.gmarketapi.data.main.delivery;

import java.util.List;

public class DeliveryAddressSearchList {
	public int totalCount;
	public int pageCount;
	public List<Item> item;
	
	public static class Item {
		public String title;
		public String newAddress;
		public String zipcode;
		public double lng;
		public double lat;
		public String localName_1;
		public String localName_2;
		public String localName_3;
	}
}
