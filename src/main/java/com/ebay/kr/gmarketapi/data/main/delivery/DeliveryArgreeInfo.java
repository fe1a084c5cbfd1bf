/*
 * Holds two consent flags, one for position information and one for third parties.
 */
package com.ebay.kr.gmarketapi.data.main.delivery;

import com.ebay.kr.base.data.ListItem;

public class DeliveryArgreeInfo extends ListItem{
		public boolean IsAgreePositionInfo;
        public boolean IsAgreeThirdParty;
}
