/*
 * Wraps a Spannable so that every read goes straight to the current delegate. setSpan and
 * removeSpan first call ensureCopied, which may swap the delegate for a SpannableString copy
 * before the change is applied. The stream methods bridge the platform IntStream and the desugared
 * j$ IntStream: chars and codePoints convert the j$ stream back to the platform type, and the
 * desugared variants return it directly.
 */
package app.text.compat;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

import shared.CharSequenceMatcher;

public final class SpannableCopyOnWrite implements Spannable {
    /**
     * Set by the first mutation whether or not a copy was made, so the matcher check runs at most
     * once.
     */
    public boolean copied = false;
    public Spannable delegate;

    public SpannableCopyOnWrite(Spannable spannable) {
        this.delegate = spannable;
    }

    // Before the first change, precomputed text is replaced by a plain SpannableString copy.
    public final void ensureCopied() {
        Spannable spannable = this.delegate;
        // Below API 28 a plain CharSequenceMatcher with kind 6 decides instead of
        // PrecomputedTextChecker.
        if (!this.copied && (Build.VERSION.SDK_INT < 28 ? new CharSequenceMatcher(6) : new PrecomputedTextChecker(6)).matches(spannable)) {
            // SpannableString's copy constructor carries over the existing spans, but spans set
            // from here on no longer reach the original Spannable.
            this.delegate = new SpannableString(spannable);
        }
        this.copied = true;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int index) {
        // Reads before the first mutation see the original object; after a swap they see the copy.
        return this.delegate.charAt(index);
    }

    @Override // java.lang.CharSequence
    public final IntStream chars() {
        return IntStream$Wrapper.convert(CharSequenceStreams.toIntStream(this.delegate));
    }

    @Override // java.lang.CharSequence
    public final IntStream codePoints() {
        return IntStream$Wrapper.convert(CodePointStreams.toIntStream(this.delegate));
    }

    @Override // android.text.Spanned
    public final int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    @Override // android.text.Spanned
    public final int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    @Override // android.text.Spanned
    public final int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    @Override // android.text.Spanned
    public final <T> T[] getSpans(int start, int end, Class<T> cls) {
        return (T[]) this.delegate.getSpans(start, end, cls);
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.delegate.length();
    }

    @Override // android.text.Spanned
    public final int nextSpanTransition(int start, int limit, Class cls) {
        return this.delegate.nextSpanTransition(start, limit, cls);
    }

    @Override // android.text.Spannable
    public final void removeSpan(Object obj) {
        ensureCopied();
        this.delegate.removeSpan(obj);
    }

    @Override // android.text.Spannable
    public final void setSpan(Object obj, int start, int end, int flags) {
        ensureCopied();
        this.delegate.setSpan(obj, start, end, flags);
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int start, int end) {
        return this.delegate.subSequence(start, end);
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        return this.delegate.toString();
    }

    public final j$.util.stream.IntStream desugaredChars() {
        return CharSequenceStreams.toIntStream(this.delegate);
    }

    public final j$.util.stream.IntStream desugaredCodePoints() {
        return CodePointStreams.toIntStream(this.delegate);
    }

    public SpannableCopyOnWrite() {
    }
}
