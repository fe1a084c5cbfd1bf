/*
 * Sets a text view's content from a price info's second text, as a Function1 invoked with the
 * view. When that text is non-empty it is styled through TextSpanUtils. Otherwise the plain
 * getText2Text value is used if useFallback is set, and null is set if it is not. The two types
 * differ only in the boolean and number passed to the styler: type 0 passes false and 14, and any
 * other type passes true and 10.
 */
package app.search.card;

import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;

import kotlin.Unit;

import app.listing.PriceInfo;

public final class DisplayTextBinder implements kotlin.jvm.functions.Function1 {

	public final int type;
	public final PriceInfo priceInfo;
	public final boolean useFallback;

	public DisplayTextBinder(PriceInfo priceInfo, boolean z, int i) {
		this.type = i;
		this.priceInfo = priceInfo;
		this.useFallback = z;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.type;
		DisplayTextBinder binder = this;
		switch (i) {
			case 0:
				AppCompatTextView appCompatTextView = (AppCompatTextView) obj;
				PriceInfo priceInfo = binder.priceInfo;
				// A null priceInfo makes displayText and text2 null, so the view gets the fallback
				// branch, which then also yields null.
				DisplayText displayText = priceInfo != null ? priceInfo.getText2() : null;
				String text2 = displayText != null ? displayText.getText() : null;
				appCompatTextView.setText(text2 != null && text2.length() != 0
						? TextSpanUtils.toStyledText(priceInfo != null ? priceInfo.getText2() : null, appCompatTextView.getContext(), false, 14)
						: (binder.useFallback && priceInfo != null ? priceInfo.getText2Text() : null));
				// Returns Unit because the binder runs only for its effect on the view.
				return Unit.INSTANCE;
			default:
				AppCompatTextView appCompatTextView2 = (AppCompatTextView) obj;
				PriceInfo priceInfo2 = binder.priceInfo;
				DisplayText displayText2 = priceInfo2 != null ? priceInfo2.getText2() : null;
				String text22 = displayText2 != null ? displayText2.getText() : null;
				appCompatTextView2.setText(text22 != null && text22.length() != 0
						? TextSpanUtils.toStyledText(priceInfo2 != null ? priceInfo2.getText2() : null, appCompatTextView2.getContext(), true, 10)
						: (binder.useFallback && priceInfo2 != null ? priceInfo2.getText2Text() : null));
				return Unit.INSTANCE;
		}
	}
}
