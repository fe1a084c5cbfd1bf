/*
 * Observer whose kind picks one of two reactions on the fragment. Kind 0 hands a new item list to
 * the grouped adapter and swaps the loading layout for the content. Any other kind writes an
 * Integer count into the count text.
 */
package com.ebay.kr.welmetec.simpleoption.frament;

import bindings.AreaBuilder;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.diff2.GroupedAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class SimpleOptionCountObserver implements Observer {

	public final int kind;
	public final RenewalSimpleOptionDialogFragment fragment;

	public SimpleOptionCountObserver(RenewalSimpleOptionDialogFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override public final void onChanged(Object obj) {
		switch (this.kind) {
			case 0:
				ArrayList arrayList = (ArrayList) obj;
				((GroupedAdapter) this.fragment.adapter.getValue()).submitItems(arrayList);
				// With a null binding the items are still submitted, but the layouts keep their
				// current visibility.
				AreaBuilder areaBuilder = this.fragment.binding;
				if (areaBuilder != null) {
					((ConstraintLayout) areaBuilder.loadingLayout).setVisibility(8);
					((ConstraintLayout) areaBuilder.contentLayout).setVisibility(0);
				}

				return;

			default:
				Integer num = (Integer) obj;
				// A null count leaves the text as it was.
				if (num != null) {
					int intValue = num.intValue();
					AreaBuilder areaBuilder2 = this.fragment.binding;
					if (areaBuilder2 != null) {
						TextView textView = (AppCompatTextView) areaBuilder2.countText;
						if (textView != null) {
							// Formats with the device locale, so a locale with its own digits
							// shows the count in those digits.
							textView.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[] { Integer.valueOf(intValue)}, 1)));
						}
					}
				}

		}
	}

}
