/*
 * Opens a popup activity that adds nothing to what BasePopupActivity does on creation.
 */
package com.ebay.kr.gmarketui.main.popup;

import android.os.Bundle;

import com.ebay.kr.ralmelix.base.activity.BasePopupActivity;

public class GroupCategoryPopup extends BasePopupActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
