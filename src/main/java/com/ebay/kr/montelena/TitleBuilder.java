/*
 * Single-method builder that produces a title string on demand, without arguments.
 */
package com.ebay.kr.montelena;

public interface TitleBuilder {
    String build();
}
