/*
 * One Compose function object with two roles, chosen by the constructor used. Role 0 is a view
 * holder's ComposeView content: it reads the holder's paging state and draws PagingContent when a
 * state is present. Role 1 is the restart callback that PagingContent registers, and it re-calls
 * PagingContent with a saved load state. The target field holds the view holder for role 0 and the
 * load state for role 1.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    public final int type;
    public final DetailActionRunner detailActionRunner;
    public final Object target;

    public ComposeContentLambda(ComposeViewHolder composeViewHolder, DetailActionRunner detailActionRunner) {
        this.type = 0;
        this.target = composeViewHolder;
        this.detailActionRunner = detailActionRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (type) {
            case 0:
                {
                    int intValue = changed;
                    // The body runs unless the low two flag bits equal 2 (unchanged) with no force
                    // bit. For example, changed 2 skips, while changed 0 or 3 recomposes.
                    boolean shouldRender = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, force)) {
                        androidx.paging.LoadState loadState = (androidx.paging.LoadState) ((ComposeViewHolder) this.target).pagingState.getValue();
                        // Each branch uses its own replace-group key, so an empty (null) state and
                        // a filled state never share slots.
                        if (loadState == null) {
                            composerImpl.startReplaceGroup(965872319);
                        } else {
                            composerImpl.startReplaceGroup(965872320);
                            DetailComposeUtils.PagingContent(loadState, this.detailActionRunner, composer, 0);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    // Restarts pass flags derived from 1, the force bit, so the restarted
                    // PagingContent is not skipped. The changed value is only null-checked.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DetailComposeUtils.PagingContent((androidx.paging.LoadState) this.target, this.detailActionRunner, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposeContentLambda(androidx.paging.LoadState loadState, DetailActionRunner detailActionRunner, int changed) {
        this.type = 1;
        this.target = loadState;
        this.detailActionRunner = detailActionRunner;
    }
}
