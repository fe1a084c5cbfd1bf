/*
 * A CharSequenceMatcher that matches platform PrecomputedText or a PrecomputedTextHolder;
 * SpannableCopyOnWrite uses it with kind 6 on API 28 and above.
 */
package app.text.compat;

import android.text.PrecomputedText;

import shared.CharSequenceMatcher;
import textutil.PrecomputedTextHolder;

public final class PrecomputedTextChecker extends CharSequenceMatcher {
    @Override // shared.CharSequenceMatcher
    public final boolean matches(CharSequence charSequence) {
        return (charSequence instanceof PrecomputedText) || (charSequence instanceof PrecomputedTextHolder);
    }

    public PrecomputedTextChecker(int kind) {
        super(kind);
    }
}
