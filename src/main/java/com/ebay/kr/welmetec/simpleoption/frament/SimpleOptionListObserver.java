package com.ebay.kr.welmetec.simpleoption.frament;

import androidx.lifecycle.Y_2;

import java.util.List;

/**
 * Casts the value to List. A non-list value throws ClassCastException.
 */
public final class SimpleOptionListObserver implements Y_2 {

	@Override public final void j(Object obj) {
		List list = (List) obj;
	}

}
