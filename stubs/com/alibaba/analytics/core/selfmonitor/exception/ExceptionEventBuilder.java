// Stand-in for the UT analytics SDK's self-monitor (com.alibaba.analytics, not on Maven Central):
// the kinds of exceptions it reports about itself. Nothing is sent.
package com.alibaba.analytics.core.selfmonitor.exception;

public final class ExceptionEventBuilder {
    private ExceptionEventBuilder() {}

    public enum ExceptionType {
        UT, AP
    }
}
