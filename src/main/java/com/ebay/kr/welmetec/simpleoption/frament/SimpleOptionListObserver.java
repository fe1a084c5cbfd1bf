/*
 * Observer that casts each received value to List and does nothing else.
 */
package com.ebay.kr.welmetec.simpleoption.frament;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SimpleOptionListObserver implements Observer {

	@Override public final void onChanged(Object obj) {
		List list = (List) obj;
	}

}
