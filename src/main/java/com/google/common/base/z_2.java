package com.google.common.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Guava's Splitter.SplittingIterator under its shrunk name: walks the text from separator to
 * separator, dropping empty pieces when the splitter says so and putting the rest of the text in
 * the last piece once the splitter's limit is reached. Kind 1 splits on a fixed string, the value
 * of the app.dispatch.EmptyTracker that made it (Splitter.on(String)).
 */
public final class z_2 implements Iterator<String> {
    private final Object owner;
    private final CharSequence toSplit;
    private final boolean omitEmptyStrings;
    private final int kind;
    private int offset;
    private int limit;
    private String next;

    public z_2(Object owner, app.text.StringSplitter splitter, CharSequence toSplit, int kind) {
        this.owner = owner;
        this.toSplit = toSplit;
        this.omitEmptyStrings = splitter.omitEmptyStrings;
        this.limit = splitter.limit;
        this.kind = kind;
    }

    private String separator() {
        switch (kind) {
            case 1:
            default:
                return ((app.dispatch.EmptyTracker) owner).value;
        }
    }

    /** Where the next separator starts at or after start, or -1. */
    private int separatorStart(int start) {
        String separator = separator();
        int separatorLength = separator.length();
        positions:
        for (int p = start, last = toSplit.length() - separatorLength; p <= last; p++) {
            for (int i = 0; i < separatorLength; i++) {
                if (toSplit.charAt(i + p) != separator.charAt(i)) {
                    continue positions;
                }
            }
            return p;
        }
        return -1;
    }

    private String computeNext() {
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = separatorStart(offset);
            if (separatorPosition == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = separatorPosition + separator().length();
            }
            if (offset == nextStart) {
                // An empty separator matched where the piece starts: look one character further.
                offset++;
                if (offset > toSplit.length()) {
                    offset = -1;
                }
                continue;
            }
            if (omitEmptyStrings && start == end) {
                nextStart = offset;
                continue;
            }
            if (limit == 1) {
                // The last allowed piece takes the rest of the text.
                end = toSplit.length();
                offset = -1;
            } else {
                limit--;
            }
            nextStart = offset;
            return toSplit.subSequence(start, end).toString();
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        if (next == null) {
            next = computeNext();
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String result = next;
        next = null;
        return result;
    }
}
