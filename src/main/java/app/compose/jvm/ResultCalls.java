package app.compose.jvm;

import kotlin.ResultKt;

/**
 * For Kotlin callers of the tree's Java classes that answer a kotlin.Result in its raw form (the
 * value itself, or the failure ResultKt.createFailure made): Kotlin cannot reach Result's
 * internal throwOnFailure, Java can.
 */
public final class ResultCalls {
    private ResultCalls() {
    }

    /** The raw result's value; a failure's exception is thrown. */
    public static Object getOrThrow(Object raw) {
        ResultKt.throwOnFailure(raw);
        return raw;
    }
}
