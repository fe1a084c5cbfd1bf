package com.ralmelix.elbenix.impl.im;

import kotlin.jvm.functions.Function0;

/**
 * The IM service's source of the signed-in session: the service graph builds it around a supplier
 * that yields the login session only while it is authenticated (null otherwise), and hands it to
 * the IM service with its other inputs.
 */
public final class AuthSessionSource {
    public final Function0 sessionSupplier;

    public AuthSessionSource(Function0 sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }
}
