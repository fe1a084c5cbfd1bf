/*
 * Position record with a zipcode, several names, coordinates, a code and a GPS flag. Extending
 * GMKTBaseDTO lets it be parsed from JSON and saved to or restored from a Bundle.
 */
package com.ebay.kr.gmarketapi.data.main.delivery;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

public class DeliveryMyPosition extends GMKTBaseDTO
{
	public String zipcode     	;
	public String name        	;
	public String name1       	;
	public String name2       	;
	public String name3       	;
	public String fullName    	;
	public double latitude    	;
	public double longitude   	;
	public String code        	;
	public boolean isGps      ;

}
