/*
 * Restart lambda that re-invokes a blocking composable with the captured isBlocked flag and
 * onToggle callback whenever its scope recomposes. sectionKind 0 selects BlockSection, and any
 * other value selects BlockToggle.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** 재구성 시 차단 관련 컴포저블을 다시 호출하는 람다. */
public final class ProfileToggleSectionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean isBlocked;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final int changedFlags;
    public final int sectionKind;

    public ProfileToggleSectionLambda(boolean isBlocked, kotlin.jvm.functions.Function1 onToggle, int changedFlags, int sectionKind) {
        this.sectionKind = sectionKind;
        this.isBlocked = isBlocked;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (sectionKind) {
            case 0: {
                // Setting bit 0 of the saved flags forces the composable to execute rather than
                // skip. For example, flags 48 become 49 before updateChangedFlags.
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ProfileBlockComposables.BlockSection(isBlocked, onToggle, composer, changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ProfileBlockComposables.BlockToggle(isBlocked, onToggle, composer, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
