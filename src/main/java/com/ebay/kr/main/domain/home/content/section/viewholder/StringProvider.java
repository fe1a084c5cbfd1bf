/*
 * Supplies a fixed string to a tracking title builder. The value is captured at construction, and
 * build returns it unchanged.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import com.ebay.kr.montelena.TitleBuilder;

public final class StringProvider implements TitleBuilder {
    public final int kind;
    public final String value;

    public StringProvider(String str, int i2) {
        this.kind = i2;
        this.value = str;
    }

    @Override
    public final String build() {
        // Every kind, including unlisted ones, returns the same stored value. The kind only tells
        // instances apart, and a null value is returned as null.
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value;
            case 4:
                return this.value;
            case 5:
                return this.value;
            case 6:
                return this.value;
            case 7:
                return this.value;
            case 8:
                return this.value;
            case 9:
                return this.value;
            case 10:
                return this.value;
            case 11:
                return this.value;
            default:
                return this.value;
        }
    }
}
