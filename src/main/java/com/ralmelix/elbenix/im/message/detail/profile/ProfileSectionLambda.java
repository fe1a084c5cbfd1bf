/*
 * Restart lambda that re-invokes one of three button composables with the stored onClick when its
 * scope recomposes. sectionKind 0 picks FooterButton, 1 picks LeaveChatButton and any other value
 * picks MessageReportComponents.SubmitButton.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** 재구성 시 프로필 화면의 컴포저블을 다시 호출하는 람다. */
public final class ProfileSectionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Flags recorded from the original call. Each branch ORs in 1 to set the force bit, so 6
     * becomes 7 before updateChangedFlags.
     */
    public final int changedFlags;
    public final int sectionKind;

    public ProfileSectionLambda(kotlin.jvm.functions.Function0 onClick, int changedFlags, int sectionKind) {
        this.sectionKind = sectionKind;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (sectionKind) {
            case 0: {
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProfileBlockComposables.FooterButton(this.onClick, composer, changedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProfileBlockComposables.LeaveChatButton(this.onClick, composer, changedFlags2);
                return Unit.INSTANCE;
            }
            // Covers every sectionKind other than 0 and 1.
            default: {
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.ralmelix.elbenix.im.message.report.MessageReportComponents.SubmitButton(this.onClick, composer, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
