package com.ebay.kr.base.context;

/**
 * A part of the {@link AppComponents} that the application sets up once, in its onCreate.
 */
public interface Component {
    void initialize();
}
