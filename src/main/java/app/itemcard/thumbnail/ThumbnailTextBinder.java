/*
 * Fills a thumbnail text view and tints its background from a colour string. Kind 0 uses the
 * content's hooking message, and any other kind uses its label. Both branches follow the same
 * steps: force a leading '#' onto the normalised colour, cut it to nine characters and parse it.
 * If any step throws, the error is logged and the tint falls back to -16777216, the value of
 * Color.BLACK.
 */
package app.itemcard.thumbnail;

import kotlin.jvm.functions.Function1;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

import util.AppUtils;
import itemcard.thumbnail.ThumbnailContent;
import log.LogDispatcher;

import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.ThumbnailView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;

import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.n_2;

/**
 * The receiver passed to invoke must be an AppCompatTextView, or the cast throws.
 */
public final class ThumbnailTextBinder implements Function1 {
    public final int kind;
    public final ThumbnailContent content;

    public ThumbnailTextBinder(ThumbnailContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ThumbnailContent thumbnailContent = this.content;
        int i = this.kind;
        AppCompatTextView thumbnailBadgeLabel = (AppCompatTextView) obj;
        switch (i) {
            case 0: {
                float cornerRadius = ThumbnailView.cornerRadius;
                HookingMessage hookingMessage = thumbnailContent.hookingMessage;
                if (hookingMessage != null) {
                    List list = hookingMessage.getText();
                    // A null text list sets null text, which clears any earlier text instead of
                    // keeping it.
                    thumbnailBadgeLabel.setText(list != null
                            ? TextSpanUtils.toSpannableListDefault(list, thumbnailBadgeLabel.getContext(), false, false, 14) : null);
                    String str = hookingMessage.backgroundColor;
                    // With no background colour, the background keeps whatever tint it already
                    // had.
                    if (str != null) {
                        Drawable background = thumbnailBadgeLabel.getBackground();
                        Object color;
                        try {
                            String normalized = AppUtils.normalizeColor(str);
                            StringBuffer buffer = new StringBuffer(normalized);
                            // An empty string is rejected here so that it goes through the same
                            // failure path as an unparsable one.
                            if (buffer.length() == 0) {
                                throw new IllegalArgumentException("Empty string is invalid");
                            }
                            // For example, "ff0000" becomes "#ff0000"; a string that already
                            // starts with '#' is left as it is.
                            if (!kotlin.text.StringsKt.startsWith(buffer, '#', false)) {
                                buffer.insert(0, '#');
                            }
                            // #AARRGGBB is at most nine characters long
                            if (buffer.length() > 9) {
                                // For example, "#FF112233AA" becomes "#FF112233". Color.parseColor
                                // accepts only six or eight hex digits after '#', so any other
                                // length still throws.
                                buffer.setLength(9);
                            }
                            // The success is wrapped in a Result so that parsed and failed
                            // outcomes meet at the same check below.
                            color = ResultJvm.constructor_impl(Color.parseColor(buffer.toString()));
                        } catch (Throwable th) {
                            // Catching Throwable also covers failures thrown by normalizeColor
                            // itself.
                            color = kotlin.ResultKt.createFailure(th);
                        }
                        Throwable error = ResultJvm.exceptionOrNull_impl(color);
                        if (error != null) {
                            LogDispatcher.instance.logError(error);
                            color = -16777216;
                        }
                        background.setTint(((Number) color).intValue());
                    }
                }
                return unit;
            }
            default: {
                float cornerRadius = ThumbnailView.cornerRadius;
                // Same steps as kind 0, but the text comes from labelText and the tint from
                // firstBackgroundColor.
                Label2 label2 = thumbnailContent.label;
                if (label2 != null) {
                    thumbnailBadgeLabel.setText(label2.labelText);
                    String str2 = label2.firstBackgroundColor;
                    if (str2 != null) {
                        Drawable background2 = thumbnailBadgeLabel.getBackground();
                        Object color;
                        try {
                            String normalized = AppUtils.normalizeColor(str2);
                            StringBuffer buffer = new StringBuffer(normalized);
                            if (buffer.length() == 0) {
                                throw new IllegalArgumentException("Empty string is invalid");
                            }
                            if (!kotlin.text.StringsKt.startsWith(buffer, '#', false)) {
                                buffer.insert(0, '#');
                            }
                            // #AARRGGBB is at most nine characters long
                            if (buffer.length() > 9) {
                                buffer.setLength(9);
                            }
                            color = ResultJvm.constructor_impl(Color.parseColor(buffer.toString()));
                        } catch (Throwable th) {
                            color = kotlin.ResultKt.createFailure(th);
                        }
                        Throwable error = ResultJvm.exceptionOrNull_impl(color);
                        if (error != null) {
                            LogDispatcher.instance.logError(error);
                            color = -16777216;
                        }
                        background2.setTint(((Number) color).intValue());
                    }
                }
                return unit;
            }
        }
    }
}
