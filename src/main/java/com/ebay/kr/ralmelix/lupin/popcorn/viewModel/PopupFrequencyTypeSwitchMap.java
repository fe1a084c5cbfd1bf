/*
 * Builds, once when the class loads, a table indexed by a popup frequency type's ordinal that
 * gives a small case number: ONCE_A_DAY 1, ONLY_ONCE 2, ALWAYS 3, ONCE_N_DAYS 4, ONCE_VIEWED 5.
 * Any constant not listed keeps 0.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.viewModel;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData;

// Maps PopupFrequencyType constants to switch case indices.
public abstract class PopupFrequencyTypeSwitchMap {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] iArr = new int[LupinData.LupinPopup.PopupFrequencyType.values().length];
		// Each entry has its own try, so a constant missing from the enum at run time throws
		// NoSuchFieldError, leaves its slot at 0, and does not stop the rest.
		try {
			iArr[LupinData.LupinPopup.PopupFrequencyType.ONCE_A_DAY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[LupinData.LupinPopup.PopupFrequencyType.ONLY_ONCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[LupinData.LupinPopup.PopupFrequencyType.ALWAYS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[LupinData.LupinPopup.PopupFrequencyType.ONCE_N_DAYS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[LupinData.LupinPopup.PopupFrequencyType.ONCE_VIEWED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = iArr;
	}
}
