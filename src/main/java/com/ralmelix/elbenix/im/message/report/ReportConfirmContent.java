package com.ralmelix.elbenix.im.message.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the report screen's confirm steps: on recomposition it calls the composable
 * again with the callback it was first called with and the caller's changed flags plus the forced
 * bit. Kind 1: MessageReportComponents.ReportDialog(onConfirmClick); kind 2:
 * MessageReportComponents.BottomSubmitBar(onReportClick).
 */
public final class ReportConfirmContent implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public ReportConfirmContent(Function0 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Kind 0: the body of MessageReportComponents.ReportDialog (the report-sent dialog), whose
     * confirm button calls onConfirm.
     */
    public ReportConfirmContent(Function0 onConfirm) {
        this(onConfirm, 0, 0);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The body is skipped when the dialog's own flags say nothing changed.
                if (composerImpl.shouldExecute((ignored & 3) != 2, ignored & 1)) {
                    ReportCompletedDialogKt.ReportCompletedDialogBody(this.onClick, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                MessageReportComponents.ReportDialog(this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            case 2:
                MessageReportComponents.BottomSubmitBar(this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ReportConfirmContent: unknown kind " + this.kind);
        }
    }
}
