/*
 * Function0 bound to the dialog fragment. Kind 2 dismisses the dialog and returns Unit. Every
 * other kind reads a UTSTrackingDataV2 from the fragment arguments under its own key and returns
 * null when there are no arguments.
 */
package com.ebay.kr.welmetec.simpleoption.frament;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Unit;

public final class SimpleOptionArgumentProvider implements Function0 {

	public final int kind;
	public final RenewalSimpleOptionDialogFragment fragment;

	public SimpleOptionArgumentProvider(RenewalSimpleOptionDialogFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override public final Object invoke() {
		switch (this.kind) {
			case 0:
				Bundle arguments = fragment.getArguments();
				if (arguments != null) {
					// getParcelable yields null for a missing key, so absent tracking data also
					// gives null. A value of another type under the key makes the cast throw.
					return (UTSTrackingDataV2) arguments.getParcelable("CART_UTS");
				} else {
					return null;
				}

			case 1:
				Bundle arguments2 = fragment.getArguments();
				if (arguments2 != null) {
					return (UTSTrackingDataV2) arguments2.getParcelable("OPTIONCLOSE_UTS");
				} else {
					return null;
				}

			case 2:
				this.fragment.dismiss();

				return Unit.INSTANCE;

			// Negative kinds and kinds above 2 also read COUNT_UTS.
			default:
				Bundle arguments3 = fragment.getArguments();
				if (arguments3 != null) {
					return (UTSTrackingDataV2) arguments3.getParcelable("COUNT_UTS");
				} else {
					return null;
				}

		}
	}

}
