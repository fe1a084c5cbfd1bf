package com.ebay.kr.main.domain.home.content.section;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes a stream after its use failed, as Kotlin's {@code use} does ({@code kotlin.io.closeFinally}):
 * a failure while closing is added to the first failure as suppressed, and without a first failure
 * it is thrown. Written by part app-ui for mage's WebViewDownloader, in the package it names.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
