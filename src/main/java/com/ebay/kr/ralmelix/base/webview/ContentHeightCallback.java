/*
 * Sizes the sheet's CardView from a height string returned to this callback, then shows the card.
 * The number is multiplied by the display density, padded by the sheet's corner radius and clamped
 * before being set as the layout height.
 */
package com.ebay.kr.ralmelix.base.webview;

import android.view.View;
import android.webkit.ValueCallback;

import androidx.cardview.widget.CardView;

import kotlin.text.StringsKt;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

public final class ContentHeightCallback implements ValueCallback<String> {
    public final WebBottomSheetDialogFragment sheet;

    public ContentHeightCallback(WebBottomSheetDialogFragment webBottomSheetDialogFragment) {
        this.sheet = webBottomSheetDialogFragment;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String str) {
        View view = this.sheet.getView();
        if (view != null) {
            // Nothing happens when the fragment has no view or the card is not in it.
            CardView cardView = (CardView) view.findViewById(2131361976);
            if (cardView != null) {
                Float parsedHeight;
                Integer contentHeight;
                if (str != null && (parsedHeight = StringsKt.toFloatOrNull(str)) != null) {
                    // For "300" at density 2.0 with a corner radius of 24, the height is 600 + 24
                    // = 624 px.
                    contentHeight = ((int) (parsedHeight.floatValue() * this.sheet.getResources().getDisplayMetrics().density)) + ((int) this.sheet.getCornerRadius());
                } else {
                    // Null or non-numeric input leaves null, which falls back to 90% of the screen
                    // height.
                    contentHeight = null;
                }
                // Limit the sheet to between 1px and 90% of the screen height.
                cardView.getLayoutParams().height = SpdyConnectionHelper.coerceInInt(contentHeight != null ? contentHeight.intValue() : (int) (ImUtilsKt.getScreenHeight(this.sheet.requireContext()) * 0.9d), 1, (int) (ImUtilsKt.getScreenHeight(this.sheet.requireContext()) * 0.9d));
                // 0 is View.VISIBLE; requestLayout applies the new height.
                cardView.setVisibility(0);
                cardView.requestLayout();
            }
        }
    }
}
