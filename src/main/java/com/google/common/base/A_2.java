package com.google.common.base;

import java.util.Iterator;

/**
 * Guava's Splitter.Strategy under its shrunk name (the interface is private in the library, so the
 * project's copy is written here): makes the iterator over the pieces of a text for a splitter.
 */
public interface A_2 {
    Iterator a(app.text.StringSplitter splitter, CharSequence toSplit);
}
