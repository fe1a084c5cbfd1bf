/*
 * An InputFilter with two behaviours chosen by mode. Mode 0 strips the characters ^ , ' \ " & ;
 * from typed or pasted text, and any other mode limits the whole field to 50 units as measured by
 * ClickTracker.textLength. Both return null to accept the source unchanged, as the InputFilter
 * contract allows.
 */
package app.input2;

import app.shared.ClickTracker;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class SanitizingInputFilter implements InputFilter {
    public final int mode;

    public SanitizingInputFilter(int mode) {

        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0:
                // drop the disallowed characters from the input
                StringBuilder pattern = new StringBuilder(end - start);
                Character c;
                    boolean keepOriginal = true;
                    while (start < end) {
                        c = source.charAt(start);
                        if (!StringsKt.contains("^,'\\\"&;", c.toString(), false)) {
                            pattern.append(c.charValue());
                        } else {
                            keepOriginal = false;
                        }
                        start ++;
                    }
                    // Null accepts the source as is; once any character was dropped the builder
                    // holds the rest, and it is empty if every character was disallowed.
                    return keepOriginal ? null : pattern;

            default:
                // cut the input so that the text stays within 50
                int keep = 50 - (ClickTracker.textLength(dest) - ClickTracker.textLength(dest.subSequence(dstart, dend)));
                if (keep <= 0) {
                    return "";
                }
                if (keep >= ClickTracker.textLength(source)) {
                    // keep original
                    return null; // keep original
                }

                // Moves the end back one step at a time until the prefix fits: with keep = 2 and
                // source "abcd" at start 0, end_index goes from 3 to 2 and stops, so "ab" is
                // returned.
                int end_index = end - 1;
                if (1  <= end_index) {
                    while (true) {
                        int i = end_index - 1;
                        if (keep >= ClickTracker.textLength(source.subSequence(start, end_index))) {
                            break;
                        } else if (i < 1) {
                            end_index = 0;
                            break;
                        } else {
                            end_index = i;
                        }
                    }
                } else {
                    end_index = 0;
                }
                return source.subSequence(start, end_index);


        }
    }
}
