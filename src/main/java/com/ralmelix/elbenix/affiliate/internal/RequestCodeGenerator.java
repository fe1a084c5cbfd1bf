package com.ralmelix.elbenix.affiliate.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The counter starts between 0 and 9999. For example, a millisecond value ending in 2345 starts it
 * at 2345.
 */
public abstract class RequestCodeGenerator {
    // 현재 시각(ms)의 하위 네 자리에서 시작하는 카운터
    public static final AtomicInteger counter = new AtomicInteger((int) (System.currentTimeMillis() % 10000L));
}
