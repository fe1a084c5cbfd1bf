/*
 * Supplies a user identifier as a Function0 whose source depends on kind. Kind 0 asks the
 * ConfigManager login adapter and returns null when no adapter is set. Any other kind reads the
 * current user from the installed StartupCoordinator and falls back to ImUtils.defaultIdentifier()
 * when that lookup gives no usable value.
 */
package com.ralmelix.elbenix.impl.im.accs;


import com.ralmelix.elbenix.impl.StartupCoordinator;

import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.LoginProvider;

import kotlin.jvm.functions.Function0;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import app.im.host.ElbeNixInstanceHolder;

public final class AccsIdentifierProvider implements Function0 {
    public final int kind;

    public AccsIdentifierProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LoginProvider instance = ConfigManager.getInstance().getLoginAdapter();
                return instance != null ? instance.getIdentifier() : null;

            default:
                Object runCatching;
                try {
                    StartupCoordinator startupCoordinator = ElbeNixInstanceHolder.instance;
                    if (startupCoordinator == null) {
                        throw new IllegalArgumentException("ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first");
                    }
                    // Any throwable here is caught and stored as a failure result instead of
                    // propagating, including a coordinator that is not installed or a failing user
                    // lookup.
                    runCatching = ResultJvm.constructor_impl(startupCoordinator.loginManager.currentUser().identifier);
                } catch (Throwable th) {
                    runCatching = kotlin.ResultKt.createFailure(th);
                }
                String identifier = (String) (ResultJvm.isFailure_impl(runCatching) ? null : runCatching);
                // A failed lookup, a null id or a blank id such as "  " all fall back to the
                // default identifier. The expression isBlank(identifier) ^ true is just a
                // negation.
                return (identifier != null && (kotlin.text.StringsKt.isBlank(identifier) ^ true)) ? identifier : ImUtils.defaultIdentifier();
        }
    }
}
